/*
 * Declares a model class with no fields or methods, so its instances carry no data.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

public class Ticket {
}
