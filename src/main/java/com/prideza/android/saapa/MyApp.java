/*
 * Runs once per process start. It creates the notification channel on API 26+, obtains the
 * FirebaseMessaging instance under a lock on its class, and attaches a main-thread failure
 * listener to the task it returns. Non-debuggable builds stop there. Debuggable ones also start an
 * instance-ID task and attach success and failure listeners to it, all on the same main executor.
 */
package com.prideza.android.saapa;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.regex.Pattern;

import unnamed.AppSource;
import unnamed.ChannelFactory;
import unnamed.IntCallback;
import unnamed.ListenerAdapter;
import unnamed.MainExecutor;
import unnamed.MainExecutors;
import unnamed.TaskHandle;
import unnamed.TokenHandler;
import unnamed.TokenUtils;

/**
 * Registers the notification channel on API 26+, starts an FCM request and,
 * in debuggable builds, checks the FCM registration before the splash screen.
 */
public final class MyApp extends Application {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26, so older versions skip creation entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelFactory.init();
            NotificationChannel channel = ChannelFactory.create();
            NotificationManager nm = getSystemService(NotificationManager.class);
            nm.createNotificationChannel(channel);
        }
        Pattern pattern = FirebaseMessaging.b;
        FirebaseMessaging fcm;
        // getInstance is called inside a lock on the FirebaseMessaging class object.
        synchronized (FirebaseMessaging.class) {
            fcm = FirebaseMessaging.getInstance(AppSource.getDefault());
        }
        TaskHandle topicTask = fcm.a();
        IntCallback topicLogger = new IntCallback(2);
        MainExecutor executor = MainExecutors.main;
        topicTask.addFailureListener(executor, topicLogger);

        ApplicationInfo appInfo = getApplicationInfo();
        // Only debuggable builds run the registration check.
        if ((appInfo.flags & 2) == 0) {
            return;
        }
        Log.i("TwaTokenBridge", "Debug: checking FCM registration before splash");
        FirebaseInstanceId iid = FirebaseInstanceId.a();
        String resolved = TokenUtils.prepare(iid.b);
        TaskHandle task = iid.c(resolved);
        TokenHandler tokenLogger = new TokenHandler(11);
        // The success listener is a ListenerAdapter wrapped around the TokenHandler, while the
        // failure side takes an IntCallback directly.
        task.addSuccessListener(executor, new ListenerAdapter(4, tokenLogger));
        IntCallback idLogger = new IntCallback(1);
        task.addFailureListener(executor, idLogger);
    }
}
