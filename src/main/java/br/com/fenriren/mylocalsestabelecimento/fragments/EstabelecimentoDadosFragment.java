/*
 * Shows the establishment passed to the host activity as its "estabelecimento" extra as one block
 * of text: the name, street line, district, city and state, postal code, both phones and the
 * description. The data comes only from the activity's launching intent, so the screen stays as
 * inflated when that extra is absent.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;

/**
 * The first screen of the management drawer: the chosen establishment's data.
 */
public class EstabelecimentoDadosFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_estabelecimento_dados, container, false);
        // The data is read from the activity's intent, not from the fragment's own arguments. With
        // no such extra, the text view keeps whatever the layout gives it.
        Estabelecimento e = getActivity().getIntent().getParcelableExtra("estabelecimento");
        // Complement and description fall back to an empty string so that a missing value does not
        // appear as the text "null". Every other null field would still print that way through %s.
        if (e != null) {
            ((TextView) rootView.findViewById(R.id.txv_dados_estabelecimento)).setText(String.format(
                    "%s\n%s, %s %s\n%s\n%s-%s\nCEP %s\nTelefone %s\nCelular %s\n\n%s",
                    e.getEstabelecimento(), e.getEndereco(), e.getNumero(), e.getComplemento() != null ? e.getComplemento() : "",
                    e.getBairro(), e.getCidade(), e.getEstado(), e.getCep(), e.getTelefone(), e.getCelularSMS(),
                    e.getDescricao() != null ? e.getDescricao() : ""));
        }
        return rootView;
    }
}
