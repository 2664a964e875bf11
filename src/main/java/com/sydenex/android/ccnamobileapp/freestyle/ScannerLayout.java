package com.sydenex.android.ccnamobileapp.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sydenex.android.ccnamobileapp.R;

/**
 * The root of activity_barcode_capture, the layout that three QR scanners set under one name: the
 * current generation's (freestyle.scanning.BarcodeCaptureActivity), the oldest generation's
 * (freestyle.barcodescanner.barcode.BarcodeCaptureActivity) and the Freestyle SDK's own
 * (fssdk.internal.scanner.barcode.BarcodeCaptureActivity). Each looks up views of its own under the
 * same ids (the two camera previews are different classes), so the root holds the views of the
 * scanner that sets it.
 */
public class ScannerLayout extends FrameLayout {
    private static final String OLDEST = "com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.barcode.BarcodeCaptureActivity";
    private static final String SDK = "com.sydenex.android.fssdk.internal.scanner.barcode.BarcodeCaptureActivity";

    public ScannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        String host = hostOf(context);
        int layout = OLDEST.equals(host) ? R.layout.barcode_capture_oldest
                : SDK.equals(host) ? R.layout.barcode_capture_sdk : R.layout.barcode_capture_current;
        LayoutInflater.from(context).inflate(layout, this, true);
    }

    private static String hostOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? context.getClass().getName() : "";
    }
}
