package g1;

import android.content.Context;

/**
 * The theme the user chose, "dark" or "light" (the default).
 */
public final class ThemePreferences {

    private ThemePreferences() {
    }

    public static String getThemeName(Context context) {
        return context.getSharedPreferences("theme", Context.MODE_PRIVATE).getString("theme", "light");
    }
}
