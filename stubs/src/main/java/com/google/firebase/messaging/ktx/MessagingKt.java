/* Stand-in for Firebase Cloud Messaging (firebase-messaging is not on Maven Central): only the members this app calls. */
package com.google.firebase.messaging.ktx;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.FirebaseMessaging;

/** The Kotlin extension Firebase.messaging. */
public final class MessagingKt {
    private MessagingKt() {
    }

    public static FirebaseMessaging getMessaging(Firebase firebase) {
        return FirebaseMessaging.getInstance();
    }
}
