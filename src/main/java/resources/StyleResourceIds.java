package resources;

import com.prideza.android.saapa.R;

/**
 * The styles the screens set: the dark and the light theme of the activities.
 */
public final class StyleResourceIds {
    public static final int darkTheme = R.style.Theme_Orange_Dark;
    public static final int defaultTheme = R.style.Theme_Orange_Light;

    private StyleResourceIds() {
    }
}
