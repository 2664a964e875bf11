/* Stand-in for Firebase (firebase-common / firebase-config are not on Maven Central): only the members this app calls. */
package com.google.firebase.ktx;

/** Receiver of the Kotlin extension properties (Firebase.remoteConfig, Firebase.messaging). */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
