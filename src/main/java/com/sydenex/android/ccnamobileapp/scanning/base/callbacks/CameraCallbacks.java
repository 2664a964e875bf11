package com.sydenex.android.ccnamobileapp.scanning.base.callbacks;

/** A camera screen's callbacks ({@link com.sydenex.android.ccnamobileapp.scanning.base.listener.CameraCallbacks}) under the package the dual scanner imports them from. */
public interface CameraCallbacks extends com.sydenex.android.ccnamobileapp.scanning.base.listener.CameraCallbacks {
}
