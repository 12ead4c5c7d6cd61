package util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formatting of the bill screens.
 */
public final class Utils {

    private Utils() {
    }

    /** The amount rounded to a whole number, with its thousands grouped, e.g. 1,250,000. */
    public static String doubleToStringNoDecimal(double value) {
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
