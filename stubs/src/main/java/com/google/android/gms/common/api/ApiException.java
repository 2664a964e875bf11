/* Stand-in for Google Play services' ApiException (play-services-base is not on Maven Central): the app's task continuations declare it. */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
