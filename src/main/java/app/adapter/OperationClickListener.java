package app.adapter;

import app.http.NetworkOperation;

/** Told which request of the network log was tapped, and its position in the list. */
public interface OperationClickListener {
    void onOperationClick(NetworkOperation networkOperationSnapshot, int position);
}
