/*
 * Owns one CancellationTokenImpl; cancel delegates to it, and getToken returns that same instance
 * as a CancellationToken.
 */
package tasks;

public class CancellationTokenSource {

    public final CancellationTokenImpl token = new CancellationTokenImpl();
    public CancellationTokenSource(){
    }
    public void cancel(){
        token.cancel();
    }
    public CancellationToken getToken(){
        return  token;
    }
}
