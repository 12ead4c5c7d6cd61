package com.prideza.android.saapa;

import android.app.Activity;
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
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import unnamed.ActivityFunction;
import unnamed.AppDialog;
import unnamed.BinderInterface;
import unnamed.BinderStub;
import unnamed.BridgeSession;
import unnamed.BrowserConnection;
import unnamed.BrowserPicker;
import unnamed.CompatRegistry;
import unnamed.DialogAction;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.DialogShowListener;
import unnamed.FixedCornerSize;
import unnamed.FlatEdge;
import unnamed.Holder;
import unnamed.LazyValue;
import unnamed.ListenerAdapter;
import unnamed.MainExecutor;
import unnamed.MainExecutors;
import unnamed.ReceiverCompat;
import unnamed.RetryRunnable;
import unnamed.RoundCorner;
import unnamed.SessionToken;
import unnamed.ShapeAppearance;
import unnamed.ShapeBackground;
import unnamed.TaskHandle;
import unnamed.TokenCallback;
import unnamed.TokenReceiver;
import unnamed.TokenUtils;

/**
 * Binds a browser's custom-tabs service, requests a message channel once both ends are ready, and
 * fetches the FCM token with backoff retries while fcmEnabled is set.
 */
public final class MainActivity extends Activity {
    /**
     * Retry delays by attempt: 5 s, 15 s and 30 s, then 60 s for every later attempt.
     */
    public static final long[] RETRY_DELAYS_MS = {
            5_000,
            15_000,
            30_000,
            60_000
    };

    public BridgeSession session;

    public boolean bound;

    public boolean finishOnRestart;

    public boolean sourceReady;

    public boolean targetReady;

    public boolean channelRequested;

    public boolean fcmEnabled;

    public boolean receiverRegistered;

    public long tokenGeneration;

    public boolean requesting;

    public int retryCount;

    public final LazyValue sourceUriHolder;

    public final Handler handler;

    public final RetryRunnable retryTask;

    public final TokenReceiver tokenReceiver;

    public final Holder activityCallback;

    public final BrowserConnection connection;

    public MainActivity() {
        ActivityFunction sourceUriFactory = new ActivityFunction(3, this);
        sourceUriHolder = new LazyValue(sourceUriFactory);
        // Bound to the main looper, so retry tasks always run on the main thread.
        handler = new Handler(Looper.getMainLooper());
        retryTask = new RetryRunnable(8, this);
        tokenReceiver = new TokenReceiver(1, this);
        activityCallback = new Holder(21, this);
        connection = new BrowserConnection(this);
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // A recreated instance (saved state present) finishes at once rather than rebinding.
        // receiverRegistered stays false here, so onDestroy skips unregistering.
        if (state != null) {
            finish();
            return;
        }
        IntentFilter filter = new IntentFilter("com.prideza.android.saapa.FCM_TOKEN_CHANGED");
        int sdk = Build.VERSION.SDK_INT;
        TokenReceiver receiver = tokenReceiver;
        // On API 33+ the export flag must be given explicitly, and API 34+ throws without it.
        // Below 26 the receiver is guarded by a permission, so only holders of it can deliver the
        // broadcast.
        if (sdk >= 33) {
            ReceiverCompat.registerExported(this, receiver, filter);
        } else if (sdk >= 26) {
            CompatRegistry.registerFor26(this, receiver, filter);
        } else {
            registerReceiver(receiver, filter, CompatRegistry.receiverPermission(this), null);
        }
        // Set only after registration; unregisterReceiver throws for a receiver that was never
        // registered.
        receiverRegistered = true;
        bindBrowser();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (finishOnRestart) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Makes the stored generation differ from the one captured by any token request still in
        // flight.
        tokenGeneration++;
        fcmEnabled = false;
        // Also drops any pending retry and resets the backoff.
        cancelRetry();
        if (receiverRegistered) {
            unregisterReceiver(tokenReceiver);
        }
        if (bound) {
            unbindService(connection);
        }
        super.onDestroy();
    }


    /**
     * Binds to the chosen browser's custom-tabs service. No browser package, a refused bind or a
     * SecurityException all count as failure: bound is cleared and the no-browser dialog is shown.
     */
    public final void bindBrowser() {
        String str = BrowserPicker.pickBrowserPackage(this, null);
        boolean success = false;
        if (str != null) {
            try {
                BrowserConnection conn = this.connection;
                Context target = getApplicationContext();
                conn.context = target;
                Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                // An empty package leaves the intent implicit.
                if (!TextUtils.isEmpty(str)) {
                    intent.setPackage(str);
                }
                // 0x21 is BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY.
                if (bindService(intent, conn, 0x21)) {
                    success = true;
                }
            } catch (SecurityException e) {
                Log.w("TwaTokenBridge", "Browser service unavailable", e);
            }
        }
        bound = success;
        if (!success) {
            showNoBrowserDialog();
        }
    }

    /**
     * Runs only when both sides report ready and no request has succeeded yet. A rejected or
     * sessionless attempt leaves channelRequested false, so a later call tries again.
     */
    public static final void requestMessageChannel(MainActivity activity) {
        if (activity.sourceReady && activity.targetReady && !activity.channelRequested) {
            boolean requested = false;
            BridgeSession session = activity.session;
            if (session != null) {
                Uri uri = activity.getSourceUri();
                Uri targetOrigin = activity.getSourceUri();
                Bundle extras = new Bundle();
                SessionToken token = (SessionToken) session.token;
                BinderInterface src = (BinderInterface) session.service;
                boolean accepted = false;
                try {
                    Bundle localExtras = new Bundle();
                    localExtras.putParcelable("target_origin", targetOrigin);
                    if (localExtras.isEmpty()) {
                        localExtras = null;
                    }
                    // When extras are present, the target origin travels in the bundle through the
                    // extras variant of the call.
                    if (localExtras != null) {
                        extras.putAll(localExtras);
                        accepted = ((BinderStub) src).requestChannelWithExtras(token, uri, extras);
                    } else {
                        accepted = ((BinderStub) src).requestChannel(token, uri);
                    }
                } catch (RemoteException ignored) {
                    // A failed binder call counts as a rejected request.
                }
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

    /**
     * Resetting the count makes the next scheduled retry start again at 5 s.
     */
    public final void cancelRetry() {
        handler.removeCallbacks(retryTask);
        retryCount = 0;
    }

    /**
     * Does nothing unless FCM is enabled. For example, retryCount 0 waits 5 s, 2 waits 30 s, and 3
     * or more waits 60 s. The index is clamped, so counts past the table never run off its end.
     */
    public final void scheduleRetry() {
        if (!fcmEnabled) {
            return;
        }
        long delay = RETRY_DELAYS_MS[Math.min(retryCount, RETRY_DELAYS_MS.length - 1)];
        retryCount++;
        // Removing first keeps at most one retry pending.
        handler.removeCallbacks(retryTask);
        handler.postDelayed(retryTask, delay);
        Log.i("TwaTokenBridge", "FCM token retry scheduled in " + (delay / 1000) + " seconds");
    }

    /**
     * Starts at most one token fetch at a time. Skipped while disabled, while a fetch is in
     * flight, or without a session.
     */
    public final void requestToken() {
        if (!fcmEnabled || requesting) {
            return;
        }
        BridgeSession session = this.session;
        if (session == null) {
            return;
        }
        long generation = tokenGeneration;
        // A fetch is starting now, so a queued retry would duplicate it.
        handler.removeCallbacks(retryTask);
        requesting = true;
        Log.i("TwaTokenBridge", "Requesting FCM token");
        FirebaseInstanceId instanceId = FirebaseInstanceId.a();
        TaskHandle prepared = instanceId.c(TokenUtils.prepare(instanceId.b));
        TokenCallback callback = new TokenCallback(this, session, generation);
        ListenerAdapter successListener = new ListenerAdapter(1, callback);
        MainExecutor executor = MainExecutors.main;
        // Both listeners run on the main executor, the same thread as the handler's retries.
        prepared.addSuccessListener(executor, successListener);
        prepared.addFailureListener(executor, new ListenerAdapter(2, this));
    }

    /**
     * Drops the binding and session before showing the dialog, so a retry starts from an unbound
     * state.
     */
    public final void showNoBrowserDialog() {
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        session = null;
        // A dialog cannot be attached to a finishing or destroyed activity.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Log.w("TwaTokenBridge", "No compatible browser available");
        // 24 dp in pixels; for example, density 2.75 gives 66 px.
        float radius = 24.0F * getResources().getDisplayMetrics().density;
        Object shapeDefaults = ShapeBackground.DEFAULT;
        RoundCorner topLeftCorner = new RoundCorner();
        RoundCorner topRightCorner = new RoundCorner();
        RoundCorner bottomRightCorner = new RoundCorner();
        RoundCorner bottomLeftCorner = new RoundCorner();
        FlatEdge topEdge = new FlatEdge(0);
        FlatEdge rightEdge = new FlatEdge(0);
        FlatEdge bottomEdge = new FlatEdge(0);
        FlatEdge leftEdge = new FlatEdge(0);
        FixedCornerSize topLeftSize = new FixedCornerSize(radius);
        FixedCornerSize topRightSize = new FixedCornerSize(radius);
        FixedCornerSize bottomRightSize = new FixedCornerSize(radius);
        FixedCornerSize bottomLeftSize = new FixedCornerSize(radius);
        ShapeAppearance appearance = new ShapeAppearance();
        appearance.topLeftCorner = topLeftCorner;
        appearance.topRightCorner = topRightCorner;
        appearance.bottomRightCorner = bottomRightCorner;
        appearance.bottomLeftCorner = bottomLeftCorner;
        appearance.topLeftSize = topLeftSize;
        appearance.topRightSize = topRightSize;
        appearance.bottomRightSize = bottomRightSize;
        appearance.bottomLeftSize = bottomLeftSize;
        appearance.topEdge = topEdge;
        appearance.rightEdge = rightEdge;
        appearance.bottomEdge = bottomEdge;
        appearance.leftEdge = leftEdge;
        ShapeBackground background = new ShapeBackground(appearance);
        background.setFillColor(ColorStateList.valueOf(Color.WHITE));
        DialogBuilder dialog = new DialogBuilder(this);
        dialog.backgroundShape = background;
        DialogParams params = (DialogParams) dialog.params;
        params.title = "\u0645\u0631\u0648\u0631\u06af\u0631 \u0633\u0627\u0632\u06af\u0627\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a";
        params.message = "\u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0628\u0631\u0646\u0627\u0645\u0647\u060c Chrome \u06cc\u0627 \u0645\u0631\u0648\u0631\u06af\u0631 \u0633\u0627\u0632\u06af\u0627\u0631 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0641\u0639\u0627\u0644 \u06cc\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
        DialogAction positiveClick = new DialogAction(this, 0);
        params.positiveText = "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f";
        params.positiveListener = positiveClick;
        DialogAction negativeClick = new DialogAction(this, 1);
        params.negativeText = "\u062e\u0631\u0648\u062c";
        params.negativeListener = negativeClick;
        params.neutralText = "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a";
        // Not cancelable, so the dialog closes only through its buttons.
        params.cancelable = false;
        AppDialog dlg = dialog.create();

        dlg.setOnShowListener(new DialogShowListener(dlg, this));
        dlg.show();
    }

    public final Uri getSourceUri() {
        Object value = sourceUriHolder.getValue();
        return (Uri) value;
    }
}
