package com.sydenex.android.fssdk.api;

/** A change saved to the Freestyle cloud (FreestyleSdk.putFavorites, putMixes): onSuccess with its answer, else onFailure. */
public interface SaveCallback extends listener.PutFavoritesListener {
}
