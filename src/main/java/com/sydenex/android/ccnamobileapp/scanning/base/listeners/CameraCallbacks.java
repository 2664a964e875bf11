package com.sydenex.android.ccnamobileapp.scanning.base.listeners;

/** A camera screen's callbacks ({@link com.sydenex.android.ccnamobileapp.scanning.base.listener.CameraCallbacks}) under the package the code scanner imports them from. */
public interface CameraCallbacks extends com.sydenex.android.ccnamobileapp.scanning.base.listener.CameraCallbacks {
}
