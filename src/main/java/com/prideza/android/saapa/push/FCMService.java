/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification and tells the
 * rest of the app when the messaging token is refreshed. onMessageReceived picks a title and a
 * body from data keys, falling back to the notification payload. It builds a tap intent that opens
 * either a vetted https link inside this app's own package or the splash screen, then posts the
 * notification unless the notification permission is missing. The shared counter gives each
 * notification its own id and PendingIntent request code.
 */
package com.prideza.android.saapa.push;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.SplashScreenActivity;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;

public final class FCMService extends FirebaseMessagingService {

    /**
     * Shared by all messages in the process. incrementAndGet starts ids at 1 and keeps them
     * distinct even when messages arrive concurrently, so a new notification does not replace an
     * earlier one.
     */
    public static final AtomicInteger messageCounter = new AtomicInteger(0);

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();

        // A TITLE value from the data map wins; a null or whitespace-only value moves on to the
        // fallbacks. The payload title is taken as is, even if blank, and only a null title
        // reaches the app name.
        String title = data.get("TITLE");
        if (title == null || StringsKt.isBlank(title)) {
            // Falls back to the notification payload, then to the app name
            RemoteMessage.Notification payload = message.getNotification();
            title = payload != null ? payload.getTitle() : null;
            if (title == null) {
                title = getString(R.string.app_name);
            }
        }

        // Body keys are tried in the order BODY, MESSAGE, QUESTION, then the payload body. For
        // example, data {BODY:" ", MESSAGE:"Hi"} yields "Hi". If none is usable, the body becomes
        // an empty string, so the builder never receives null.
        String body = data.get("BODY");
        if (body == null || StringsKt.isBlank(body)) {
            body = data.get("MESSAGE");
            if (body == null || StringsKt.isBlank(body)) {
                body = data.get("QUESTION");
                if (body == null || StringsKt.isBlank(body)) {
                    RemoteMessage.Notification payload = message.getNotification();
                    body = payload != null ? payload.getBody() : null;
                    if (body == null) {
                        body = "";
                    }
                }
            }
        }

        int notificationId;
        NotificationCompat.Builder notificationBuilder;
        Intent activityIntent;
        int requestCode;
        notificationId = messageCounter.incrementAndGet();
        notificationBuilder = new NotificationCompat.Builder(this, "default_channel");

        notificationBuilder.setSmallIcon(R.mipmap.logo);

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);

        // BigTextStyle shows the full body when the notification is expanded, while setContentText
        // covers only the collapsed line.
        final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);

        notificationBuilder.setStyle(bigTextStyle);

        // High priority
        notificationBuilder.setPriority(1);
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true);

        String url = data.get("URL");
        activityIntent = null;
        if (url != null && !StringsKt.isBlank(url)) {
            Uri targetUri = Uri.parse(url);

            // Only https links to the app's own host without an explicit port are opened
            if (targetUri != null
                    && Objects.equals(targetUri.getScheme(), "https")
                    && Objects.equals(targetUri.getHost(), getString(R.string.twa_host))
                    && targetUri.getPort() == -1) {

                activityIntent = new Intent("android.intent.action.VIEW", targetUri)
                        .setPackage(getPackageName());
            }
        }

        // Any missing, blank or rejected URL opens the splash screen (the app's launcher) instead.
        if (activityIntent == null) {
            activityIntent = new Intent(this, SplashScreenActivity.class);
        }

        // Tying the request code to the notification id keeps PendingIntents for the same target
        // from merging, so each notification keeps its own link.
        requestCode = notificationId;

        // With CLEAR_TOP and SINGLE_TOP, a running instance of the target activity has the
        // activities above it closed and receives the intent, instead of a new copy being stacked.
        activityIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE stops the intent from being filled in by whoever fires it.
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent.
        notificationBuilder.setContentIntent(
                PendingIntent.getActivity(this, requestCode, activityIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                |
                                PendingIntent.FLAG_IMMUTABLE));


        final Notification notification = notificationBuilder.build();

        // From Android 13 (TIRAMISU), posting needs the runtime POST_NOTIFICATIONS permission.
        // Without it the message is only logged and dropped, with no retry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            Log.i("TwaTokenBridge",
                    "Notification not shown: permission not granted");

            return;
        }

        // notify can still throw SecurityException if the permission changes between the check and
        // the call. The exception is caught and logged so the service keeps running.
        try {
            NotificationManagerCompat.from(this).notify(notificationId, notification);
        } catch (SecurityException ex) {
            Log.w("TwaTokenBridge",
                    "Notification not shown: permission unavailable",
                    ex);
        }

    }

    @Override
    public final void onNewToken(String token) {
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        // The new token passed in is not forwarded; getToken is only started here, and its result
        // is not read.
        instance.getToken();

        // The broadcast stays inside this package and carries no token, so receivers must read the
        // token from FirebaseMessaging themselves.
        sendBroadcast(new Intent("com.prideza.android.saapa.FCM_TOKEN_CHANGED")
                .setPackage(getPackageName()));
        Log.d("TwaTokenBridge", "FCM token refreshed");

    }

}
