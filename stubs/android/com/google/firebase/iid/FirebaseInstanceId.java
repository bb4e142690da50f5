// Stand-in for Firebase Instance ID (com.google.firebase.iid, the old API): only what the app calls.
package com.google.firebase.iid;

import java.util.UUID;

/** Holds one random id, made when first asked for and kept while the process runs. */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
