/*
 * Plain model of an establishment category holding the list of its subcategories. It has no Realm
 * or Parcelable support, so it only lives in memory.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import java.util.ArrayList;

/**
 * A category of establishments with its subcategories.
 */
public class Categoria {
    private int id_categoria;
    private String categoria;
    /**
     * Null until setLstSubCategoria is called. Callers must handle a category without a list.
     */
    private ArrayList<Subcategoria> lstSubCategoria;

    public Categoria() {
    }

    public int getId_categoria() {
        return id_categoria;
    }

    public void setId_categoria(int id_categoria) {
        this.id_categoria = id_categoria;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public ArrayList<Subcategoria> getLstSubCategoria() {
        return lstSubCategoria;
    }

    public void setLstSubCategoria(ArrayList<Subcategoria> lstSubCategoria) {
        this.lstSubCategoria = lstSubCategoria;
    }

    /**
     * Static nested class, so a Subcategoria can be created without an enclosing Categoria
     * instance.
     */
    public static class Subcategoria {
        private int id_subcategoria;
        private String subCategoria;

        public int getId_subcategoria() {
            return id_subcategoria;
        }

        public void setId_subcategoria(int id_subcategoria) {
            this.id_subcategoria = id_subcategoria;
        }

        public String getSubCategoria() {
            return subCategoria;
        }

        public void setSubCategoria(String subCategoria) {
            this.subCategoria = subCategoria;
        }
    }
}
