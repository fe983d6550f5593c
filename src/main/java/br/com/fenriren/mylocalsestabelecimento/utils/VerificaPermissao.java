package br.com.fenriren.mylocalsestabelecimento.utils;

import android.content.Context;

import br.com.fenriren.mylocalsestabelecimento.models.Funcao;

import io.realm.Realm;

/**
 * Role checks read from the Funcao rows stored for an establishment when it was chosen.
 */
public class VerificaPermissao {

    /** Owners, administrators and cashiers work the cash register. */
    public static boolean verificaPermissaoCaixa(Context context, int idEstabelecimento) {
        return temFuncao(idEstabelecimento, "dono", "admin", "caixa");
    }

    /** Owners, administrators and sellers handle the orders' prices. */
    public static boolean verificaPermissaoVendedor(int idEstabelecimento) {
        return temFuncao(idEstabelecimento, "dono", "admin", "vendedor");
    }

    private static boolean temFuncao(int idEstabelecimento, String... funcoes) {
        for (Funcao funcao : Realm.getDefaultInstance().where(Funcao.class).equalTo("id_estabelecimento", idEstabelecimento).findAll()) {
            for (String nome : funcoes) {
                if (nome.equalsIgnoreCase(funcao.getFuncao())) {
                    return true;
                }
            }
        }
        return false;
    }
}
