/*
 * Application class that sets up process-wide UI behaviour before any activity starts and exposes
 * the application context statically. The static block turns on vector drawables from resources
 * when the class loads. onCreate installs a ViewPump with a Calligraphy interceptor, so activities
 * that wrap their context with ViewPumpContextWrapper get the default font.
 */
package com.prideza.android.saapa.push;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.prideza.android.saapa.R;

import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

public class PdpSaapaApplication extends MultiDexApplication {
    private static Context appContext;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Returns null until onCreate has reached its last line, so code running earlier in startup
     * cannot use it.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The font path is resolved from the app's assets, and the fontPath attribute lets a
        // layout override it per view.
        ViewPump.init(
                ViewPump.builder()
                        .addInterceptor(
                                new CalligraphyInterceptor(
                                        new CalligraphyConfig.Builder()
                                                .setDefaultFontPath("fonts/iransans.ttf")
                                                .setFontAttrId(R.attr.fontPath)
                                                .build()))
                        .build());
        new c.b.a.b_2.a_2()
                .b(true)
                .a(this, "YOUR_API_KEY");
        appContext = getApplicationContext();
    }
}
