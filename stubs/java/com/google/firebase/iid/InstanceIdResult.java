package com.google.firebase.iid;

/** Stand-in for firebase-iid's result of getInstanceId(): the instance id and its push token. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
