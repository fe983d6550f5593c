package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.os.Bundle;

/**
 * The staff screen for the establishment's cashiers (role "caixa").
 */
public class FuncionarioCaixaFragment extends FuncionarioFragment {

    public FuncionarioCaixaFragment() {
        Bundle args = new Bundle();
        args.putString("funcao", "caixa");
        setArguments(args);
    }
}
