/*
 * Sets the theme, inflates and checks the splash layout, then runs a chain of root checks and
 * emulator heuristics before anything else happens. On a device that passes, it starts an
 * asynchronous security provider update, fades in the logo and app name, and posts a delayed task.
 * On a rooted or emulated device it shows a dialog instead. The network check and the choice
 * between registration and the main screen sit in checkNetwork and navigateToNextScreen, which are
 * public and not called from inside this class. The installRequested flag links onActivityResult
 * to onPostResume, and onStop cancels pendingCall.
 */
package com.prideza.android.saapa;

import A.BranchDisplayUtils;
import A.RootDetector;

import callbacks.BeneficiaryOtpCallback;

import views.ViewFinder;

import I3.SecurityLogger;

import R1.ProviderInstallCancelListener;

import T1.SplashCallback;
import T1.SplashRunnable;

import U1.ActivityHelper;

import B.ActivityOptionsHelper;

import B2.RootIndicators;

import a.AuthHeaderUtils;

import d2.PathJoiner;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import base.BaseActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.airbnb.lottie.LottieAnimationView;
import com.auth0.android.jwt.JWT;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.prideza.android.saapa.registration.RegisterActivity;
import com.scottyab.rootbeer.RootBeerNative;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

import retrofit2.Call;

/**
 * Implements ProviderInstallListener so the installIfNeededAsync calls made in onCreate and
 * onPostResume report back through onProviderInstalled and onProviderInstallFailed.
 */
public class SplashScreenActivity extends BaseActivity implements ProviderInstaller.ProviderInstallListener {
    public ActivityHelper session;
    /**
     * Set by onActivityResult for request code 1. onPostResume reads it and clears it, so the
     * install is retried once per returned result.
     */
    public boolean installRequested;
    /**
     * Registered in onCreate because the AndroidX result API requires registration before the
     * activity is started.
     */
    public ActivityResultLauncher<IntentSenderRequest> resolutionLauncher;
    public BeneficiaryOtpCallback binding;
    /**
     * Starts as this and is set to this again in onCreate. It is the Context passed to the helpers
     * and dialogs below.
     */
    public SplashScreenActivity activity = this;

    /**
     * Not assigned within this class. onStop cancels it only when it is non-null and already
     * executed.
     */
    public Call pendingCall;

    public final static int DEFAULT_FLAGS = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped before super is called, so resources this activity resolves
        // see the wrapped locale.
        Context adjustedContext = LocaleContextWrapper.wrap(newBase);
        super.attachBaseContext(adjustedContext);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one passed to showErrorDialogFragment in
        // onProviderInstallFailed, so this marks a return from the Play services error resolution.
        if (requestCode == 1) {
            installRequested = true;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated so the inflated views use its attributes.
        // Any value other than "dark" gives the light theme.
        String themeName = ThemePreferences.getThemeName(activity);
        if (themeName.equals("dark")) {
            this.setTheme(R.style.Theme_Orange_Dark);
        } else {
            this.setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated with no parent and not attached. The root is later cast to ConstraintLayout and
        // passed to setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);
        // Holds the id of the most recent lookup, so the exception after the labeled block can
        // name the view that was missing.
        int missingId;
        // Any null lookup breaks out to the throw at the end of onCreate. Every successful path
        // returns from inside this block, so that throw runs only for a missing view.
        missingView: {
            missingId = R.id.appNameText;
            TextView appNameText = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (appNameText == null) {
                break missingView;
            }
            ConstraintLayout layout = (ConstraintLayout) root;
            missingId = R.id.guidelineTop;
            // The three guidelines are only checked for presence; they are not stored in the
            // binding.
            if ((Guideline) ViewFinder.findChildViewById(missingId, root) == null) {
                break missingView;
            }
            missingId = R.id.guidelineCenter;
            if ((Guideline) ViewFinder.findChildViewById(missingId, root) == null) {
                break missingView;
            }
            missingId = R.id.guidelineBottom;
            if ((Guideline) ViewFinder.findChildViewById(missingId, root) == null) {
                break missingView;
            }
            missingId = R.id.logoImage;
            ImageView logoImage = (ImageView) ViewFinder.findChildViewById(missingId, root);
            if (logoImage == null) {
                break missingView;
            }
            missingId = R.id.splashAnimation;
            LottieAnimationView splashAnimation = (LottieAnimationView) ViewFinder.findChildViewById(missingId, root);
            if (splashAnimation == null) {
                break missingView;
            }

            // The binding keeps the views read later: logoImage and appNameText for the fade-in
            // and splashAnimation for the network check.
            binding = new BeneficiaryOtpCallback(layout, appNameText, logoImage, splashAnimation, 11);

            setContentView(layout);

            activity = this;
            session = new ActivityHelper(activity);
            resolutionLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                    new SplashCallback(this, 0));

            // Root checks: known apps, su binary, insecure props, writable system mounts,
            // test-keys build, "which su", native check and magisk binary
            RootDetector rootDetector = new RootDetector(activity, 2);
            List<String> rootAppPackages = Arrays.asList(RootIndicators.rootAppPackages);
            boolean isRooted;
            // Each check sits in the "not found" branch of the one before it. The first check that
            // finds something falls out of the nesting to isRooted = true. Only when every check
            // is negative does the innermost branch set false and break.
            rootCheck: {
                if (!rootDetector.isAnyPackageInstalled(new ArrayList<>(rootAppPackages))) {
                    ArrayList<String> dangerousAppPackages = new ArrayList<>();
                    dangerousAppPackages.addAll(Arrays.asList(RootIndicators.dangerousAppPackages));
                    if (!rootDetector.isAnyPackageInstalled(dangerousAppPackages) && !RootDetector.isBinaryFound("su")) {
                        HashMap<String, String> dangerousProps = new HashMap<>();
                        dangerousProps.put("ro.debuggable", "1");
                        dangerousProps.put("ro.secure", "0");
                        String[] propLines;
                        Process propProcess = null;
                        try {
                            propProcess = Runtime.getRuntime().exec("getprop");
                            InputStream inputStream = propProcess.getInputStream();
                            if (inputStream != null) {
                                // The "\A" delimiter makes Scanner return the whole stream as one
                                // token, which is then split into lines. Empty output throws
                                // NoSuchElementException, which is caught; propLines is then null
                                // and no property counts as found.
                                propLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                            } else {
                                propLines = null;
                            }
                        } catch (IOException | NoSuchElementException e) {
                            e.printStackTrace();
                            propLines = null;
                        } finally {
                            if (propProcess != null) {
                                propProcess.destroy();
                            }
                        }
                        boolean dangerousPropFound = false;
                        if (propLines != null) {
                            for (String line : propLines) {
                                for (String key : dangerousProps.keySet()) {
                                    if (line.contains(key)) {
                                        // The value check runs on the whole line. For example, the
                                        // getprop line "[ro.secure]: [0]" contains the key
                                        // "ro.secure" and the string "[0]", so it is flagged.
                                        String badValue = BranchDisplayUtils.concat("[", dangerousProps.get(key), "]");
                                        if (line.contains(badValue)) {
                                            SecurityLogger.log(key + " = " + badValue + " detected!");
                                            dangerousPropFound = true;
                                        }
                                    }
                                }
                            }
                        }
                        if (!dangerousPropFound) {
                            String[] mountLines;
                            Process mountProcess = null;
                            try {
                                mountProcess = Runtime.getRuntime().exec("mount");
                                InputStream inputStream = mountProcess.getInputStream();
                                if (inputStream != null) {
                                    mountLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                                } else {
                                    mountLines = null;
                                }
                            } catch (IOException | NoSuchElementException e) {
                                e.printStackTrace();
                                mountLines = null;
                            } finally {
                                if (mountProcess != null) {
                                    mountProcess.destroy();
                                }
                            }
                            boolean writablePathFound = false;
                            if (mountLines != null) {
                                // Above API 23 a line needs at least six space-separated fields
                                // and uses fields 2 and 5; at 23 or below it needs four and uses
                                // fields 1 and 3. Shorter lines are logged and skipped.
                                int sdkInt = Build.VERSION.SDK_INT;
                                for (String line : mountLines) {
                                    String[] parts = line.split(" ");
                                    if (sdkInt <= 23 && parts.length < 4 || sdkInt > 23 && parts.length < 6) {
                                        SecurityLogger.logError("Error formatting mount line: ".concat(line));
                                    } else {
                                        String mountPoint;
                                        String options;
                                        if (sdkInt > 23) {
                                            // Example: "/dev/block/dm-0 on /system type ext4
                                            // (ro,seclabel)" gives mountPoint "/system" and
                                            // options "(ro,seclabel)". The parentheses are then
                                            // stripped to "ro,seclabel" before the options are
                                            // split on commas.
                                            mountPoint = parts[2];
                                            options = parts[5];
                                        } else {
                                            mountPoint = parts[1];
                                            options = parts[3];
                                        }
                                        String[] nonWritablePaths = RootIndicators.nonWritablePaths;
                                        // Reads exactly the first seven entries of
                                        // nonWritablePaths, so that array must hold at least
                                        // seven.
                                        for (int index = 0; index < 7; index++) {
                                            String path = nonWritablePaths[index];
                                            if (mountPoint.equalsIgnoreCase(path)) {
                                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                                    options = options.replace("(", "").replace(")", "");
                                                }
                                                for (String option : options.split(",")) {
                                                    if (option.equalsIgnoreCase("rw")) {
                                                        SecurityLogger.log(path
                                                                + " path is mounted with rw permissions! "
                                                                + line);
                                                        writablePathFound = true;
                                                        // Leaves only the option loop. Scanning continues
                                                        // over the other paths and lines, logging each
                                                        // writable match.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (!writablePathFound) {
                                String tags = Build.TAGS;
                                // A build whose tags contain "test-keys" falls through to the
                                // rooted result.
                                if (!(tags != null && tags.contains("test-keys"))) {
                                    Process process = null;
                                    boolean suFound;
                                    try {
                                        // Any output line from "which su" means su is on the PATH.
                                        // Any Throwable, including a missing "which", counts as
                                        // not found.
                                        process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                        InputStream inputStream = process.getInputStream();
                                        InputStreamReader reader = new InputStreamReader(inputStream);
                                        suFound = new BufferedReader(reader).readLine() != null;
                                    } catch (Throwable e) {
                                        suFound = false;
                                    } finally {
                                        if (process != null) {
                                            process.destroy();
                                        }
                                    }
                                    if (!suFound) {
                                        // If the native library did not load, the native check is
                                        // logged and counts as negative instead of failing.
                                        boolean libraryLoaded = new RootBeerNative().wasNativeLibraryLoaded();
                                        boolean nativeRootFound;
                                        if (!libraryLoaded) {
                                            SecurityLogger.logError("We could not load the native library to test for root");
                                            nativeRootFound = false;
                                        } else {
                                            String[] binaryPaths = RootIndicators.binaryPaths();
                                            int length = binaryPaths.length;
                                            String[] suPaths = new String[length];
                                            for (int index = 0; index < length; index++) {
                                                // Builds one entry per element of binaryPaths(),
                                                // combining it with "su", as the candidate list for
                                                // the native check.
                                                suPaths[index] = PathJoiner.concat(new StringBuilder(), binaryPaths[index], "su");
                                            }
                                            RootBeerNative rootBeerNative = new RootBeerNative();
                                            try {
                                                rootBeerNative.setLogDebugMessages(true);
                                                // A positive count from the native check means at
                                                // least one candidate was found. An
                                                // UnsatisfiedLinkError counts as not rooted.
                                                nativeRootFound = rootBeerNative.checkForRoot(suPaths) > 0;
                                            } catch (UnsatisfiedLinkError e) {
                                                nativeRootFound = false;
                                            }
                                        }
                                        // The magisk binary lookup is the last check. Only here
                                        // can isRooted become false.
                                        if (!nativeRootFound && !RootDetector.isBinaryFound("magisk")) {
                                            isRooted = false;
                                            break rootCheck;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached by every positive check falling out of the nested branches.
                isRooted = true;
            }

            if (!isRooted) {
                // Emulator heuristics based on build properties
                String fingerprint = Build.FINGERPRINT;
                String model = Build.MODEL;
                // Any single match marks an emulator. Emulators share the root path and end at the
                // dialog below.
                boolean isEmulator = fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                        || model.contains("google_sdk") || model.contains("Emulator")
                        || model.contains("Android SDK built for x86")
                        || Build.MANUFACTURER.contains("Genymotion")
                        || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                        || "google_sdk".equals(Build.PRODUCT);

                if (!isEmulator) {
                    // Runs asynchronously alongside the animations; the outcome comes back through
                    // the listener methods.
                    ProviderInstaller.installIfNeededAsync(this, this);

                    // The logo fades in over 1800 ms and the name over 1200 ms. They start
                    // together, so the name finishes first.
                    ObjectAnimator alphaLogo = ObjectAnimator.ofFloat((ImageView) binding.logoImage, "alpha", 0f, 1f);
                    alphaLogo.setDuration(1800);

                    ObjectAnimator alphaAppName = ObjectAnimator.ofFloat((TextView) binding.appNameText, "alpha", 0f, 1f);
                    alphaAppName.setDuration(1200);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(alphaLogo, alphaAppName);
                    animatorSet.start();

                    // The no-argument Handler binds to the current looper, which is the main
                    // thread in onCreate. The task runs after 5000 ms, and the return skips the
                    // dialog.
                    new Handler().postDelayed(new SplashRunnable(this, 0), 5000);
                    return;
                }
            }

            // Shown for both rooted and emulated devices. What follows a button press depends on
            // SplashCallback variant 1.
            String title = activity.getResources().getString(R.string.root_check_helper_title_text);
            String message = activity.getResources().getString(R.string.root_check_helper_message_text);
            SplashCallback callback = new SplashCallback(this, 1);

            ActivityOptionsHelper.showDialog(activity, title, message, callback);
            return;
        }
        // getResourceName turns the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Retries the install after returning from the resolution dialog. The flag is cleared on
        // every resume, so only the resume right after the result retries.
        if (installRequested) {
            ProviderInstaller.installIfNeededAsync(this, this);
        }
        installRequested = false;
    }

    @Override
    public final void onProviderInstalled() {
    }

    @Override
    public final void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

        // Only user-resolvable errors show a dialog, using request code 1, which onActivityResult
        // recognises. Other error codes cause no action here.
        if (googleApiAvailability.isUserResolvableError(errorCode)) {
            googleApiAvailability.showErrorDialogFragment(this, errorCode,
                    1, new ProviderInstallCancelListener(this, 1));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // For a Retrofit Call, isExecuted is true once it has been executed or enqueued, so only a
        // started request is cancelled when the activity stops.
        if (pendingCall != null && pendingCall.isExecuted()) {
            pendingCall.cancel();
        }
    }

    /**
     * Check network availability
     */
    public final void checkNetwork() {
        // When the network is available, SplashRunnable variant 1 runs after 200 ms. Otherwise the
        // animation is hidden and a dialog with SplashCallback variant 2 is shown.
        if (ActivityOptionsHelper.isNetworkAvailable(activity)) {
            new Handler().postDelayed(new SplashRunnable(this, 1), 200);
        } else {
            ((LottieAnimationView) binding.splashAnimation).setVisibility(View.GONE);
            String title = getResources().getString(R.string.network_check_helper_title_text);
            String message = getResources().getString(R.string.network_check_helper_message_text);
            SplashCallback callback = new SplashCallback(this, 2);

            ActivityOptionsHelper.showDialog(activity, title, message, callback);
        }
    }

    public final void navigateToNextScreen() {
        // Drops the first seven characters of the header. For example, "Bearer abc.def" becomes
        // "abc.def". A header shorter than seven characters throws
        // StringIndexOutOfBoundsException.
        String auth = AuthHeaderUtils.getAuthHeader(activity).substring(7);

        // The short-circuit order ensures getTelNumber is only called when user info exists.
        // Missing user info, an empty phone number or an empty token all send the user to
        // registration with firstTimeInstall true.
        if (session.getUserInfo() == null || session.getUserInfo().getTelNumber().isEmpty() || auth.isEmpty()) {
            Intent registerIntent = new Intent(activity, RegisterActivity.class);
            registerIntent.putExtra("firstTimeInstall", true);
            startActivity(registerIntent, ActivityOptionsHelper.makeTransitionOptions(activity));
            finish();
        } else {
            // A malformed token makes the JWT constructor throw a DecodeException, which is not
            // caught here.
            JWT decodedJWT = new JWT(auth);
            // Null when the token has no exp claim. In that case only the TokenValidate preference
            // decides.
            Date expiresAt = decodedJWT.getExpiresAt();
            Date now = Calendar.getInstance().getTime();

            String tokenValidate = session.getPreference("TokenValidate");

            // An expired token, or TokenValidate equal to "1", returns the user to registration
            // with firstTimeInstall false. Otherwise MainActivity opens with ServerForUpdate set
            // to "MARKET".
            if ((expiresAt != null && expiresAt.before(now)) || tokenValidate.equals("1")) {
                Intent registerIntent = new Intent(activity, RegisterActivity.class);
                registerIntent.putExtra("firstTimeInstall", false);
                startActivity(registerIntent, ActivityOptionsHelper.makeTransitionOptions(activity));
                finish();
            } else {
                Intent mainIntent = new Intent(activity, MainActivity.class);
                mainIntent.putExtra("ServerForUpdate", "MARKET");
                startActivity(mainIntent, ActivityOptionsHelper.makeTransitionOptions(activity));
                finish();
            }
        }
    }
}
