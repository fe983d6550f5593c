package br.com.fenriren.mylocalsestabelecimento;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Sets the default Realm that the screens open with Realm.getDefaultInstance().
 */
public class EstabelecimentoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder(this).build());
    }
}
