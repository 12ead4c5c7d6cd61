/*
 * Binds to a Custom Tabs browser service at start and, through the resulting session, requests a
 * post-message channel and an FCM instance-ID token. onCreate registers a non-exported receiver
 * for token-change broadcasts and then calls bindBrowser. A failed bind unbinds, clears the
 * session and shows a blocking dialog. Token requests run one at a time under the requesting flag
 * and are retried on the main-thread handler with the delays in RETRY_DELAYS_MS. onDestroy bumps
 * tokenGeneration, disables FCM and cancels retries before it unregisters and unbinds.
 */
package com.prideza.android.saapa;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityFunction;
import unnamed.BrowserConnection;
import unnamed.DialogAction;
import unnamed.DialogShowListener;
import unnamed.Holder;
import unnamed.RetryRunnable;
import unnamed.TokenCallback;
import unnamed.TokenReceiver;

public final class MainActivity extends FragmentActivity {
    /**
     * Delay by attempt: scheduleRetry indexes with min(retryCount, 3), so attempts 1 to 4 wait 5,
     * 15, 30 and 60 seconds, and every later attempt stays at 60 seconds.
     */
    public static final long[] RETRY_DELAYS_MS = {
            5_000,
            15_000,
            30_000,
            60_000
    };

    /**
     * Session from the bound browser service; requestToken and requestMessageChannel do nothing
     * while it is null, and showNoBrowserDialog resets it to null.
     */
    public CustomTabsSession session;

    /**
     * True only while bindCustomTabsService has succeeded; onDestroy and showNoBrowserDialog
     * unbind only when it is set, so a failed bind is never unbound.
     */
    public boolean bound;

    public boolean finishOnRestart;

    /**
     * requestMessageChannel proceeds only when both ready flags are set and channelRequested is
     * still false.
     */
    public boolean sourceReady;

    public boolean targetReady;

    public boolean channelRequested;

    public boolean fcmEnabled;

    public boolean receiverRegistered;

    /**
     * Incremented in onDestroy; requestToken hands the current value to each TokenCallback, so
     * earlier callbacks hold an older number than this field.
     */
    public long tokenGeneration;

    /**
     * Set by requestToken before the Firebase call; while it is true, further requestToken calls
     * return at once.
     */
    public boolean requesting;

    /**
     * Number of retries scheduled since the last cancelRetry; it picks the delay slot.
     */
    public int retryCount;

    public final Lazy<Uri> sourceUriHolder;

    public final Handler handler;

    public final RetryRunnable retryTask;

    public final TokenReceiver tokenReceiver;

    public final Holder activityCallback;

    public final BrowserConnection connection;

    public MainActivity() {
        ActivityFunction sourceUriFactory = new ActivityFunction(3, this);
        sourceUriHolder = LazyKt.lazy(sourceUriFactory);
        handler = new Handler(Looper.getMainLooper());
        retryTask = new RetryRunnable(8, this);
        tokenReceiver = new TokenReceiver(1, this);
        activityCallback = new Holder(21, this);
        connection = new BrowserConnection(this);
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // A non-null state means the activity is being recreated, so it finishes instead of
        // registering and binding a second time.
        if (state != null) {
            finish();
            return;
        }
        IntentFilter filter = new IntentFilter("com.prideza.android.saapa.FCM_TOKEN_CHANGED");
        int sdk = Build.VERSION.SDK_INT;
        TokenReceiver receiver = tokenReceiver;
        // API 33+ takes the not-exported flag directly; below API 26 a package-scoped permission
        // string is passed instead, so only senders holding that permission can deliver the
        // broadcast.
        if (sdk >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else if (sdk >= 26) {
            registerReceiver(receiver, filter);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // Recorded so onDestroy unregisters only a receiver that was registered; the early finish
        // path leaves it false.
        receiverRegistered = true;
        bindBrowser();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // When finishOnRestart is set, coming back to this activity from the stopped state closes
        // it rather than showing it again.
        if (finishOnRestart) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Bumping the generation and clearing fcmEnabled first means a token callback arriving
        // later carries a stale generation, and scheduleRetry returns without posting.
        tokenGeneration++;
        fcmEnabled = false;
        cancelRetry();
        if (receiverRegistered) {
            unregisterReceiver(tokenReceiver);
        }
        if (bound) {
            unbindService(connection);
        }
        super.onDestroy();
    }


    public final void bindBrowser() {
        // Null means no installed browser offers a Custom Tabs service, which leads straight to
        // the dialog.
        String packageName = CustomTabsClient.getPackageName(this, null);
        boolean success = false;
        if (packageName != null) {
            try {
                BrowserConnection conn = this.connection;
                // Binds with BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY.
                if (CustomTabsClient.bindCustomTabsService(this, packageName, conn)) {
                    success = true;
                }
            } catch (SecurityException e) {
                Log.w("TwaTokenBridge", "Browser service unavailable", e);
            }
        }
        // bound mirrors the bind result; a SecurityException is logged and treated like a refused
        // bind.
        bound = success;
        if (!success) {
            showNoBrowserDialog();
        }
    }

    public static final void requestMessageChannel(MainActivity activity) {
        // Both sides must report ready. A rejected or sessionless attempt leaves channelRequested
        // false, so a later call can try again, but an accepted request is never repeated.
        if (activity.sourceReady && activity.targetReady && !activity.channelRequested) {
            boolean requested = false;
            CustomTabsSession session = activity.session;
            if (session != null) {
                // Source and target are the same lazily built URI, so the channel is requested for
                // a single origin.
                Uri uri = activity.getSourceUri();
                Uri targetOrigin = activity.getSourceUri();
                Bundle extras = new Bundle();
                // The target origin travels in the extras ("target_origin"); a failed binder call
                // counts as a rejected request.
                boolean accepted = session.requestPostMessageChannel(uri, targetOrigin, extras);
                if (accepted) {
                    requested = true;
                }
            }
            activity.channelRequested = requested;
            Uri source = activity.getSourceUri();
            Uri target = activity.getSourceUri();
            Log.i("TwaTokenBridge", "Message channel requested=" + requested + " source=" + source + " target=" + target);
            if (!activity.channelRequested) {
                Log.w("TwaTokenBridge", "Channel unavailable: message channel request was rejected");
            }
        }
    }

    public final void cancelRetry() {
        handler.removeCallbacks(retryTask);
        retryCount = 0;
    }

    public final void scheduleRetry() {
        if (!fcmEnabled) {
            return;
        }
        // Example: with retryCount 5 the index is min(5, 3) = 3, giving 60 000 ms, which is logged
        // as 60 seconds.
        long delay = RETRY_DELAYS_MS[Math.min(retryCount, RETRY_DELAYS_MS.length - 1)];
        retryCount++;
        // Removing first keeps at most one retry pending.
        handler.removeCallbacks(retryTask);
        handler.postDelayed(retryTask, delay);
        Log.i("TwaTokenBridge", "FCM token retry scheduled in " + (delay / 1000) + " seconds");
    }

    public final void requestToken() {
        // Skipped while FCM is disabled or a request is in flight; with no session it also returns
        // without scheduling a retry.
        if (!fcmEnabled || requesting) {
            return;
        }
        CustomTabsSession session = this.session;
        if (session == null) {
            return;
        }
        // Captured before the async call so the callback can be matched against the generation
        // that was current when it was issued.
        long generation = tokenGeneration;
        handler.removeCallbacks(retryTask);
        requesting = true;
        Log.i("TwaTokenBridge", "Requesting FCM token");
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        Task<InstanceIdResult> prepared = instanceId.getInstanceId();
        // The same callback object serves as both success and failure listener, and both are
        // delivered on the main thread.
        TokenCallback callback = new TokenCallback(this, session, generation);
        Executor executor = TaskExecutors.MAIN_THREAD;
        prepared.addOnSuccessListener(executor, callback);
        prepared.addOnFailureListener(executor, callback);
    }

    public final void showNoBrowserDialog() {
        // Drops the binding and the session first, so nothing keeps using a service whose bind
        // failed.
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        session = null;
        // A finishing or destroyed activity gets no dialog, since its window is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Log.w("TwaTokenBridge", "No compatible browser available");
        // Corner radius of 24 dp in pixels; at density 2.75 that is 66 px.
        float radius = 24.0F * getResources().getDisplayMetrics().density;
        MaterialShapeDrawable background = new MaterialShapeDrawable(
                ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, radius).build());
        background.setFillColor(ColorStateList.valueOf(Color.WHITE));
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this);
        dialog.setBackground(background);
        dialog.setTitle("\u0645\u0631\u0648\u0631\u06af\u0631 \u0633\u0627\u0632\u06af\u0627\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a");
        dialog.setMessage("\u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0628\u0631\u0646\u0627\u0645\u0647\u060c Chrome \u06cc\u0627 \u0645\u0631\u0648\u0631\u06af\u0631 \u0633\u0627\u0632\u06af\u0627\u0631 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0641\u0639\u0627\u0644 \u06cc\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
        DialogAction positiveClick = new DialogAction(this, 0);
        dialog.setPositiveButton("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", positiveClick);
        DialogAction negativeClick = new DialogAction(this, 1);
        dialog.setNegativeButton("\u062e\u0631\u0648\u062c", negativeClick);
        // The neutral button has no click listener here. The dialog is not cancelable, so it
        // closes only through a button.
        dialog.setNeutralButton("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", null);
        dialog.setCancelable(false);
        AlertDialog dlg = dialog.create();

        dlg.setOnShowListener(new DialogShowListener(dlg, this));
        dlg.show();
    }

    public final Uri getSourceUri() {
        // The URI factory runs on the first call; later calls return the same cached Uri.
        Object value = sourceUriHolder.getValue();
        return (Uri) value;
    }
}
