/*
 * Checks the input masks: the phone mask chosen by digit count, a fixed pattern mask that stops
 * when the digits run out, and unmask returning only the digits.
 */
package br.com.fenriren.mylocalsestabelecimento;

import android.widget.EditText;

import br.com.fenriren.mylocalsestabelecimento.utils.Mask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The formats the fields are typed in: phones by their length, fixed masks, and back to digits.
 */
@RunWith(RobolectricTestRunner.class)
public class MaskTest {

    /**
     * Setting the text runs the mask's TextWatcher, so the field holds the formatted value right
     * after setText.
     */
    private static String typed(EditText field, String text) {
        field.setText(text);
        return field.getText().toString();
    }

    @Test
    public void phonesTakeTheMaskOfTheirLengthAndFixedMasksStopWithTheDigits() {
        EditText fone = new EditText(RuntimeEnvironment.getApplication());
        fone.addTextChangedListener(Mask.insertfone(fone));
        // Ten digits give a four-digit second group and eleven digits give a five-digit one. Two
        // digits show only the opened area code.
        assertEquals("(13)3222-1000", typed(fone, "1332221000"));
        assertEquals("(13)99000-1000", typed(fone, "13990001000"));
        assertEquals("(13", typed(fone, "13"));

        EditText cnpj = new EditText(RuntimeEnvironment.getApplication());
        cnpj.addTextChangedListener(Mask.insert("##.###.###/####-##", cnpj));
        assertEquals("12.345.678/0001-90", typed(cnpj, "12345678000190"));
        // Five digits fill the pattern up to the first digit slot they cannot fill, with no
        // trailing separator.
        assertEquals("12.345", typed(cnpj, "12345"));

        assertEquals("13990001000", Mask.unmask("(13)99000-1000"));
    }
}
