/*
 * Turns the client's events into the two naming styles its implementers use. The two-argument
 * onSuccess falls through to the one-argument form, and onFailure falls through to onError, so
 * overriding either name of a pair receives the event. Start, status and end go to
 * onRequestStarted, onStatusCode and onFinished.
 */
package com.sydenex.android.api.callback;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a programs call (sign-in, push token).
 * Implemented by LandingActivity (onSuccess with the operation, onFailure, onStatusCode) and CCNAAirshipReceiver (onRequestStarted, onError, onSuccess).
 */
public interface ApiCallback extends ApiResultHandler {
    default void onRequestStarted(int request) {
    }

    default void onStatusCode(int status) {
    }

    /**
     * Overriding this form replaces the fall-through, so the one-argument onSuccess is then
     * reached only if the override calls it.
     */
    default void onSuccess(String response, String operation) {
        onSuccess(response);
    }

    default void onSuccess(String response) {
    }

    default void onFailure(int status, String message) {
        onError(status, message);
    }

    default void onError(int status, String message) {
    }

    default void onFinished() {
    }

    @Override
    default void handleStarted() {
        // Always passes 0, because the client's start event carries no request number.
        onRequestStarted(0);
    }

    @Override
    default void handleStatus(int status) {
        onStatusCode(status);
    }

    @Override
    default void handleSuccess(String body, String operation) {
        onSuccess(body, operation);
    }

    @Override
    default void handleFailure(int status, String body) {
        onFailure(status, body);
    }

    @Override
    default void handleFinished() {
        onFinished();
    }

}
