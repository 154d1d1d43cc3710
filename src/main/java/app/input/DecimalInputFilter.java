package app.input;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Restricts typed text to at most integerDigits digits before the point and decimalDigits after
 * it. For example, with (3, 2), "123.45" is accepted while "1234" and "12.345" are rejected.
 */
public class DecimalInputFilter extends DigitsKeyListener {
    private final int integerDigits;
    private final int decimalDigits;

    /**
     * Constructor for filter
     *
     * @param integerDigits number of digits to allow before decimal
     * @param decimalDigits number of digits to allow after decimal
     */
    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        // No sign is allowed, but a decimal point is.
        super(false, true);
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Checks the text as it would look after the edit, not the typed characters alone.
        StringBuilder result = new StringBuilder(dest);
        result.replace(dstart, dend, source.subSequence(start, end).toString());

        String input = result.toString();
        // a lone "." or "0" is replaced by "1" when typed
        if (end > start && (input.equals(".") || input.equals("0"))) {
            return "1";
        }

        if (input.indexOf('.') == -1) {
            if (input.length() > integerDigits) {
                // An empty result rejects the whole edit.
                return "";
            }
        } else {
            if (input.substring(0, (input.indexOf('.'))).length() > integerDigits
                    || input.substring(input.indexOf('.') + 1).length() > decimalDigits) {
                return "";
            }
        }

        // Only edits that pass the length limits reach the base digit filtering.
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
