package com.prideza.android.saapa.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.SplashActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import unnamed.AppHolder;
import unnamed.BigTextStyle;
import unnamed.DataMap;
import unnamed.Helpers;
import unnamed.Map2;
import unnamed.NotificationBuilder;
import unnamed.NotificationBundle;
import unnamed.NotificationManagerCompat;
import unnamed.NotificationPayload;
import unnamed.NullSafe;
import unnamed.RemoteMessage;
import unnamed.StringsKt;

/**
 * Turns each incoming push message into a local notification and tells the app when the messaging
 * token changes.
 */
public final class FCMService extends FirebaseMessagingService {

    /**
     * Shared by all messages. Each message takes the next value as both its notification id and
     * its PendingIntent request code, so the first id is 1 and later ones never replace earlier
     * notifications.
     */
    public static final AtomicInteger messageCounter = new AtomicInteger(0);

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Bundle bundle = message.bundle;
        // Lazily collects the custom data entries of the message
        if (message.data == null) {
            // Only String values are kept, and keys starting with "google." or "gcm." and the
            // from, message_type and collapse_key entries are dropped. Storing the map in
            // message.data means it is built only once per message.
            DataMap dataMap = new DataMap(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, stringValue);
                    }
                }
            }
            message.data = dataMap;
        }
        Map2 data = message.data;

        String title = (String) data.get("TITLE");
        // Title order is the TITLE entry, then the notification payload title, then the app name.
        // A blank TITLE counts as missing, but the payload title is only checked for null.
        if (title == null || StringsKt.isBlank(title)) {
            // Falls back to the notification payload, then to the app name
            if (message.notification == null && NotificationBundle.isNotification(bundle)) {
                message.notification = new NotificationPayload(new NotificationBundle(bundle));
            }
            NotificationPayload payload = message.notification;
            title = payload != null ? payload.title : null;
            if (title == null) {
                title = getString(R.string.app_name);
            }
        }

        String body = (String) data.get("BODY");
        // Body order is BODY, then MESSAGE, then QUESTION, then the payload body, and finally an
        // empty string, so body is never null.
        if (body == null || StringsKt.isBlank(body)) {
            body = (String) data.get("MESSAGE");
            if (body == null || StringsKt.isBlank(body)) {
                body = (String) data.get("QUESTION");
                if (body == null || StringsKt.isBlank(body)) {
                    if (message.notification == null && NotificationBundle.isNotification(bundle)) {
                        message.notification = new NotificationPayload(new NotificationBundle(bundle));
                    }
                    NotificationPayload payload = message.notification;
                    body = payload != null ? payload.body : null;
                    if (body == null) {
                        body = "";
                    }
                }
            }
        }

        int notificationId;
        NotificationBuilder notificationBuilder;
        Intent activityIntent;
        int requestCode;
        // The counter advances even when the notification is later not shown, so shown ids can
        // skip numbers.
        notificationId = messageCounter.incrementAndGet();
        notificationBuilder = new NotificationBuilder(this, "default_channel");

        notificationBuilder.notification.icon = R.mipmap.logo;

        notificationBuilder.contentTitle = NotificationBuilder.sanitize(title);
        notificationBuilder.contentText = NotificationBuilder.sanitize(body);

        final BigTextStyle bigTextStyle = new BigTextStyle();
        bigTextStyle.bigText = NotificationBuilder.sanitize(body);

        notificationBuilder.setStyle(bigTextStyle);

        // High priority
        notificationBuilder.priority = 1;
        notificationBuilder.setAutoCancel(true);

        String url = (String) data.get("URL");
        activityIntent = null;
        if (url != null && !StringsKt.isBlank(url)) {
            Uri targetUri = Uri.parse(url);

            // Only https links to the app's own host without an explicit port are opened
            if (targetUri != null
                    && NullSafe.areEqual(targetUri.getScheme(), "https")
                    && NullSafe.areEqual(targetUri.getHost(), getString(R.string.twa_host))
                    && targetUri.getPort() == -1) {

                activityIntent = new Intent("android.intent.action.VIEW", targetUri)
                        .setPackage(getPackageName());
            }
        }

        // Any missing, blank or rejected URL opens the splash screen instead.
        if (activityIntent == null) {
            activityIntent = new Intent(this, SplashActivity.class);
        }

        // A distinct request code keeps each PendingIntent separate, so FLAG_UPDATE_CURRENT does
        // not rewrite the target of an older notification.
        requestCode = notificationId;

        activityIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE stops the receiver from altering the wrapped intent. Newer Android
        // versions require a mutability flag here.
        notificationBuilder.contentIntent =
                PendingIntent.getActivity(this, requestCode, activityIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                |
                                PendingIntent.FLAG_IMMUTABLE);


        final Notification notification = notificationBuilder.build();

        // From Android 13, posting needs the runtime notification permission. Without it the
        // message is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && Helpers.notificationPermissionState(this) != PackageManager.PERMISSION_GRANTED) {
            Log.i("TwaTokenBridge",
                    "Notification not shown: permission not granted");

            return;
        }

        // The permission can still be withdrawn between the check and notify, so a
        // SecurityException is logged instead of ending the service.
        try {
            new NotificationManagerCompat(this).notify(notificationId, notification);
        } catch (SecurityException ex) {
            Log.w("TwaTokenBridge",
                    "Notification not shown: permission unavailable",
                    ex);
        }

    }

    @Override
    public final void onNewToken(String token) {
        Pattern pattern = FirebaseMessaging.b;

        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(AppHolder.getDefaultApp());
        }
        instance.a();

        // The broadcast is limited to this package and carries no token, only the fact that it
        // changed.
        sendBroadcast(new Intent("com.prideza.android.saapa.FCM_TOKEN_CHANGED")
                .setPackage(getPackageName()));
        Log.d("TwaTokenBridge", "FCM token refreshed");

    }

}
