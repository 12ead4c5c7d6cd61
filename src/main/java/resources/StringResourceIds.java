/*
 * Gives screens named aliases for R.string ids, so each screen looks up text through getString by
 * alias; the alias names differ from the resource names, and the text is resolved at run time.
 */
package resources;

import com.prideza.android.saapa.R;

/**
 * The strings the screens read through getString.
 */
public final class StringResourceIds {
    public static final int year = R.string.omid_year;
    public static final int period = R.string.omid_period;
    public static final int residentRegisteredTitle = R.string.successfull;
    public static final int residentRegisteredMessage = R.string.successSave;
    public static final int requestError = R.string.ErrorCanNotConnectToServer;
    public static final int alertTitle = R.string.Error;
    public static final int familyNumberRequired = R.string.error12;

    private StringResourceIds() {
    }
}
