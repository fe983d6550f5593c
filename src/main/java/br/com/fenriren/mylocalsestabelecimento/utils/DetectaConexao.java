/*
 * Answers whether a network is active and connected by asking the system ConnectivityManager on
 * each call.
 */
package br.com.fenriren.mylocalsestabelecimento.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class DetectaConexao {

    private final Context context;

    public DetectaConexao(Context context) {
        this.context = context;
    }

    public boolean existeConexao() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When no network is active the info is null, and this returns false rather than throwing.
        return info != null && info.isConnected();
    }
}
