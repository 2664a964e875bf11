package com.sydenex.android.fssdk.api;

/** A scanned code looked up in the Freestyle cloud (FreestyleSdk.submitCode): onSuccess with its dispenser, else onFailure. */
public interface ResponseCallback extends listener.QrCodeListener {
}
