package tasks;

/**
 * Receives the exception of a task that failed (not of one that was canceled).
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
