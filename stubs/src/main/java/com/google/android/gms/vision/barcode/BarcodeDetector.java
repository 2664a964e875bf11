package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

/**
 * Stand-in for Google Play services' mobile vision BarcodeDetector (play-services-vision is not on
 * Maven Central): reads the QR code of a frame (the stand-in camera's frames carry its text) when
 * QR codes are among the formats asked for. The same text keeps the same id across frames.
 */
public class BarcodeDetector extends Detector<Barcode> {
    private final int formats;

    private BarcodeDetector(int formats) {
        this.formats = formats;
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        if (frame.code != null && (formats == 0 || (formats & Barcode.QR_CODE) != 0)) {
            Barcode barcode = new Barcode();
            barcode.format = Barcode.QR_CODE;
            barcode.rawValue = frame.code;
            barcode.displayValue = frame.code;
            barcode.boundingBox = frame.codeBounds;
            found.put(frame.code.hashCode() & 0x7fffffff, barcode);
        }
        return found;
    }

    public static class Builder {
        private int formats;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
