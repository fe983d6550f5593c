package br.com.fenriren.mylocalsestabelecimento.adapter;

/**
 * Has no fields or methods, so it holds no behaviour of its own.
 */
public class SimpleSectionsAdapter {
}
