/*
 * Writes bitmaps as JPEG files into the app's external cache directory and sweeps old
 * input_<digits>.jpg files out of it, doing the file work on AsyncTask's background executor.
 * Instances must come from newInstance so that the context used to find that directory is set.
 */
package com.sydenex.android.ocrsdk.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.sydenex.android.ocrsdk.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;

public class OCRImageCacheHelper {

    private Context context;
    public static OCRImageCacheHelper newInstance(Context context){
        OCRImageCacheHelper ocrImageCacheHelper = new OCRImageCacheHelper();
        ocrImageCacheHelper.context = context;
        return ocrImageCacheHelper;
    }
    /**
     * @param imageName Filename extension will be picked as .jpg
     * @return absolute path of saved file else null(if unable to save)
     */
    public String save(String imageName, final Bitmap bitmapImage){
        if(bitmapImage == null) {
            return null;
        }
        String state = Environment.getExternalStorageState();
        // Saving is attempted only when external storage reports MEDIA_MOUNTED; otherwise the
        // failure is logged and null is returned.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            final String imageNameWithExtension = imageName + ".jpg";
            bitmap = bitmapImage;
            final File path = OCRUtility.getExternalStoragePathForSavingImages(context);
            final File file = new File(path, imageNameWithExtension);
            // The write runs later on a background thread; a failure there is only logged and
            // never reaches the caller.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    final FileOutputStream fos;
                    try {
                        fos = new FileOutputStream(file);
                        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        fos.close();
                    } catch (Exception e) {
                        Logger.error("OCRImageCacheHelper:Failed to write image file: " + e.toString());
                    }

                }
            });
            // The path comes back before the background write has run, so the file may not yet
            // exist, or may be incomplete, when the caller uses it.
            return file.getAbsolutePath();
        } else{
            Logger.error("OCRImageCacheHelper:Could not save images to ExternalCache. SD Card not Mounted!");
            return null;
        }
    }

    private Bitmap bitmap;
    public void removeOldImages(){
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                File root = OCRUtility.getExternalStoragePathForSavingImages(context);
                String[] image_files = root != null ? root.list() : null;
                long currentTimeInMin = System.currentTimeMillis();
                if (image_files != null && image_files.length != 0) {
                    for (String image : image_files) {
                        if(!image.matches("input_[0-9]+.jpg")) continue;
                        // Takes the digits between the underscore and the first dot, so
                        // input_2000000.jpg gives 2000000; a digit run too long for a long makes
                        // Long.valueOf throw, which ends the sweep.
                        long creationTimeInMin = Long.valueOf(image.split("\\.")[0].split("_")[1]);
                        // Compared against currentTimeMillis: at 4000000, input_2000000.jpg is
                        // deleted because 3440000 < 4000000, but input_3000000.jpg is kept.
                        if(creationTimeInMin+1440000 < currentTimeInMin){
                            File file = new File(OCRUtility.getExternalStoragePathForSavingImages(context), image);
                            if (file.exists()) {
                                boolean flag = file.delete();
                                if(!flag) Logger.warning("OCRImageCacheHelper:Image \""+ image + "\" could not be deleted");
                            }
                        }
                    }
                }

            }
        });
    }
}
