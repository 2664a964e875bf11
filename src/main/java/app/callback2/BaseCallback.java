/*
 * Shared base of the callbacks, receiving a status code as an int.
 */
package app.callback2;

public interface BaseCallback {
    void onStatusCode(int status);
}
