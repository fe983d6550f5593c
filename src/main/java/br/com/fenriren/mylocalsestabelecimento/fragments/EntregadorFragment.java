package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.os.Bundle;

/**
 * The staff screen for the establishment's delivery people (role "entregador").
 */
public class EntregadorFragment extends FuncionarioFragment {

    public EntregadorFragment() {
        Bundle args = new Bundle();
        args.putString("funcao", "entregador");
        setArguments(args);
    }
}
