package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Gives a screen a context in the app's locale (Persian), so its strings and layouts resolve in
 * that locale, wrapped by ViewPump so the app font still applies.
 */
public final class LocaleContextWrapper {

    private LocaleContextWrapper() {
    }

    public static Context wrap(Context base) {
        Locale locale = new Locale("fa");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return ViewPumpContextWrapper.wrap(base.createConfigurationContext(configuration));
    }
}
