package br.com.fenriren.mylocalsestabelecimento.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public class VerificaDatas {

    /** Now, in the given SimpleDateFormat pattern, for example "yyyy-MM-dd". */
    public static String capturarDataHoraAtual(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
