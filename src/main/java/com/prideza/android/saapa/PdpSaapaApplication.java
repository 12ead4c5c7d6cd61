/*
 * Sets up process-wide state when the app starts: multidex, vector drawable support, a
 * notification channel, a default font for inflated views and, when Logger reports that reporting
 * is enabled, an analytics SDK. The analytics setup is guarded by a shared AtomicBoolean. It
 * prepares the SDK, subscribes each provider from AnalyticsProviders to its matching listener in
 * AnalyticsListeners, adjusts a few settings, and then queues startup and init tasks on the
 * executor from AnalyticsAgent. The flag is set only after all those tasks are queued. A static
 * field gives code without its own Context access to the application context.
 */
package com.prideza.android.saapa;

import C1.AnalyticsAgent;
import C1.AnalyticsBootstrap;
import C1.AnalyticsExecutor;
import C1.AnalyticsListeners;
import C1.AnalyticsProviders;
import C1.ApiKeyConfig;
import C1.AppStateProvider;
import C1.DataProvider;
import C1.DeviceProvider;
import C1.IdProvider;
import C1.InitTask;
import C1.LifecycleProvider;
import C1.LocationProvider;
import C1.LocationUpdateTask;
import C1.Logger;
import C1.ProviderListener;
import C1.SessionProvider;
import C1.StartupTask;
import C1.StreamProvider;
import C1.UserProvider;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import X0.ContextHolder;

import a.FlurryLogger;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.prideza.android.saapa.Model.all_site_config.AllSiteConfigResponse;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class PdpSaapaApplication extends MultiDexApplication {

    /**
     * Set in onCreate; it is null until the application has been created.
     */
    public static Context appContext;
    public static AllSiteConfigResponse siteConfig;

    static {
        // Runs when the class loads, before any activity inflates vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context attaches, before onCreate
        // runs or any class in them is needed.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        // Push notifications (push/FCMService) go to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26 (Android O), hence the version check;
            // creating a channel with an id that already exists does not add a second one, so this
            // can run on every start.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("default_channel", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Only the first interceptor in this list is passed to ViewPump; it makes the
        // iranyekan.ttf asset the default font, with the fontPath attribute as the per-view
        // override.
        ArrayList<Interceptor> builder = new ArrayList<>();
        builder.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/iranyekan.ttf")
                .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                .build()));
        // Initialized once here for the whole process.
        ViewPump.init(ViewPump.builder().addInterceptor(builder.get(0)).build());
        // Passed empty to StartupTask as its device list.
        ArrayList<String> test_devices = new ArrayList<>();
        /*START FLURRY LOG REPORTER*/
        if (Logger.isReportingEnabled()) {
            if (TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
                throw new IllegalArgumentException("API key not specified");
            }
            // The context and key are assigned before the init guard, so they are set again even
            // on a repeat call.
            ContextHolder.appContext = getApplicationContext();
            ApiKeyConfig.getInstance().apiKey = "YOUR_FLURRY_API_KEY";
            AnalyticsExecutor executor = AnalyticsAgent.getExecutor();
            // Shared flag that keeps initialization to a single run per process; if it is already
            // set, only a log line is written.
            AtomicBoolean initialized = AnalyticsAgent.initialized;
            if (initialized.get()) {
                FlurryLogger.log(2, "Invalid call to Init. Flurry is already initialized");
            } else {
                FlurryLogger.log(2, "Initializing Flurry SDK");
                if (initialized.get()) {
                    FlurryLogger.log(2, "Overridden call to register. Flurry is already initialized");
                }
                // Preparation happens before the startup task is queued on the executor.
                AnalyticsBootstrap.prepare();
                executor.submit(new StartupTask(this, test_devices));
                AnalyticsListeners listeners;
                // Creates the shared listener set lazily under the class lock, so callers racing
                // here all get the same instance.
                synchronized (AnalyticsListeners.class) {
                    if (AnalyticsListeners.instance == null) {
                        AnalyticsListeners.instance = new AnalyticsListeners();
                    }
                    listeners = AnalyticsListeners.instance;
                }
                AnalyticsProviders providers = AnalyticsProviders.getInstance();
                // Each provider is paired with its matching listener; if getInstance() returns
                // null, no subscriptions are made.
                if (providers != null) {
                    ((LocationProvider) providers.locationProvider).subscribe((ProviderListener) listeners.locationListener);
                    ((DeviceProvider) providers.deviceProvider).subscribe((ProviderListener) listeners.deviceListener);
                    ((AppStateProvider) providers.appStateProvider).subscribe((ProviderListener) listeners.appStateListener);
                    ((DataProvider) providers.networkProvider).subscribe((ProviderListener) listeners.networkListener);
                    ((DataProvider) providers.timeProvider).subscribe((ProviderListener) listeners.timeListener);
                    ((SessionProvider) providers.sessionProvider).subscribe((ProviderListener) listeners.sessionListener);
                    ((LifecycleProvider) providers.lifecycleProvider).subscribe((ProviderListener) listeners.lifecycleListener);
                    ((IdProvider) providers.idProvider).subscribe((ProviderListener) listeners.idListener);
                    ((StreamProvider) providers.streamProvider).subscribe((ProviderListener) listeners.streamListener);
                    ((DataProvider) providers.configProvider).subscribe((ProviderListener) listeners.configListener);
                    ((UserProvider) providers.userProvider).subscribe((ProviderListener) listeners.userListener);
                    ((DataProvider) providers.reportProvider).subscribe((ProviderListener) listeners.reportListener);
                    ((StreamProvider) providers.errorStreamProvider).subscribe((ProviderListener) listeners.errorStreamListener);
                    ((DataProvider) providers.variantProvider).subscribe((ProviderListener) listeners.variantListener);
                    ((DataProvider) providers.consentProvider).subscribe((ProviderListener) listeners.consentListener);
                }
                ApiKeyConfig keyConfig = ApiKeyConfig.getInstance();
                // The active key falls back to the configured key only when none has been set yet.
                if (TextUtils.isEmpty(keyConfig.activeApiKey)) {
                    keyConfig.activeApiKey = keyConfig.apiKey;
                }
                ((StreamProvider) AnalyticsProviders.getInstance().streamProvider).refresh();
                LocationProvider locationProvider = (LocationProvider) AnalyticsProviders.getInstance().locationProvider;
                // Location reporting is switched off and a warning is logged; a location update
                // task is still queued on the provider afterwards.
                locationProvider.reportLocation = false;
                FlurryLogger.log(5,
                        "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics.");
                locationProvider.runAsync(new LocationUpdateTask(locationProvider, 1));
                ((SessionProvider) AnalyticsProviders.getInstance().sessionProvider).captureEnabled = true;
                // Turns off the SDK's own logging after the init messages above are written.
                FlurryLogger.enabled = false;
                // The four init tasks are queued after StartupTask in this order; the third one
                // receives the application itself.
                executor.submit(new InitTask(0));
                executor.submit(new InitTask(3));
                executor.submit(new InitTask(this));
                executor.submit(new InitTask(2));
                // Set last, so a later check sees the flag only once every task above has been
                // queued.
                initialized.set(true);
            }
        }
        /*END FLURRY LOG REPORTER*/
    }
}
