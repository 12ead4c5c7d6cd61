package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

/*
 * Stand-in for Firebase Cloud Messaging's entry point (the SDK is not served and the push service
 * can't be reached here): the registration token is the instance-id stand-in's token.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<String> getToken() {
        return FirebaseInstanceId.getInstance().getInstanceId().continueWith(task -> task.getResult().getToken());
    }
}
