/*
 * Java side of a native image-processing library. Most methods are native and receive an OpenCV
 * Mat as its native address, nativeObj; the small wrappers do that conversion for callers.
 * cropCircle turns a Bitmap into a Mat, lets native detectCircle write into an empty destination
 * Mat, and converts the result back.
 */
package com.sydenex.android.ocrsdk.tensorflow.opencv.helper;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class PincodeOpenCvJni {
    static {
        // Runs once at class initialisation; if the library cannot be loaded, an
        // UnsatisfiedLinkError is raised and nothing here can be used.
        System.loadLibrary("pincode_opencv_wrapper");
    }
    /**
     * A native method that is implemented by the 'pincode_opencv_wrapper' native library.
     */
    public static native String getConstantStrings(int typeofConstantString);
    public static native String convertYUV860SPToRGB540();
    public static native float[] binarizePaperboardAndConvertToFloatArrayNew(long cvMat, int isTwoLine);
    public static native float[] binarizeZumbielPaperboardAndConvertToFloatArray(long cvMat);
    public static native float[] binarizeBottlecapAndConvertToFloatArray(long cvMat);
    public static native float[] floatValuesForROI(long cvMat);
    static float[] normalizeIndependentMat(Mat mat){
        return normalizeIndependentImage255(mat.nativeObj);
    }
    private static native float[] normalizeIndependentImage255(long cvMat);
    static float[] normalizeMat(Mat mat){
        return normalizeImage255Single(mat.nativeObj);
    }
    private static native float[] normalizeImage255Single(long cvMat);

    static Bitmap cropCircle(Bitmap bitmap){
        Mat source = new Mat(bitmap.getWidth(),bitmap.getHeight(), CvType.CV_8UC4);
        Utils.bitmapToMat(bitmap, source);
        Mat dest = new Mat();
        detectCircle(source.nativeObj,dest.nativeObj);
        source.release();
        Bitmap finalImage = null;
        // Unless dest.g() is positive, no bitmap is made and null is returned, so callers must
        // handle null.
        if(dest.g() > 0){
            Bitmap modifiedBitmap = Bitmap.createScaledBitmap(bitmap, dest.j(), dest.i(), false);
            Utils.matToBitmap(dest, modifiedBitmap);
            finalImage = modifiedBitmap;
        }

        return finalImage;
    }
    private static native void detectCircle(long image,long circle);


}
