package com.sydenex.android.service.listener;

/** Hears a free entry (ApiClient.submitEntry): its entry code, a retry's count, the failure, and the end of the call. */
public interface ResponseListener {
    void onSuccess(String entryCode);

    void onFinish();

    void onStatus(int statusId);

    void onError(int errorId, String errorMessage);
}
