/*
 * Menu of the establishment settings: each of its two buttons starts its own settings screen. No
 * extras are put in either intent, so those screens must find the establishment some other way.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import br.com.fenriren.mylocalsestabelecimento.R;

/**
 * The establishment's settings: its location and its questionnaire.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // A new screen starts on every tap, with no check for one already open.
        findViewById(R.id.btn_config_localizacao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, LocalizacaoSettingsActivity.class));
            }
        });
        findViewById(R.id.btn_config_questionario).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, QuestionarioSettingsActivity.class));
            }
        });
    }
}
