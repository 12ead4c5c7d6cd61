package com.google.firebase.iid;

/* Stand-in for Firebase's instance-id result (the push service can't be reached here). */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
