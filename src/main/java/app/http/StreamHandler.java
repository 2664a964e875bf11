/*
 * Receives a response body as an InputStream together with its size.
 */
package app.http;

import java.io.InputStream;

public interface StreamHandler {

    void onStreamReceived(InputStream inStream, long size);
}
