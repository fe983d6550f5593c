package br.com.fenriren.mylocalsestabelecimento.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a field while it is typed: in a mask, '#' stands for a digit and every other character
 * is put in as it is.
 */
public class Mask {

    /** Keeps the digits only: "(11)98765-4321" gives "11987654321". */
    public static String unmask(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    public static TextWatcher insert(final String mask, final EditText editText) {
        return watcher(mask, editText);
    }

    /** A phone: "(##)####-####" up to ten digits, "(##)#####-####" with eleven. */
    public static TextWatcher insertfone(final EditText editText) {
        return watcher(null, editText);
    }

    private static TextWatcher watcher(final String fixedMask, final EditText editText) {
        return new TextWatcher() {
            private boolean updating;

            @Override
            public void afterTextChanged(Editable s) {
                if (updating) {
                    return;
                }
                String digits = unmask(s.toString());
                String mask = fixedMask != null ? fixedMask : digits.length() > 10 ? "(##)#####-####" : "(##)####-####";
                updating = true;
                editText.setText(apply(mask, digits));
                editText.setSelection(editText.getText().length());
                updating = false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
    }

    /** The digits laid into the mask; the mask's literals stop where the digits run out. */
    static String apply(String mask, String digits) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char c = mask.charAt(i);
            out.append(c == '#' ? digits.charAt(next++) : c);
        }
        return out.toString();
    }
}
