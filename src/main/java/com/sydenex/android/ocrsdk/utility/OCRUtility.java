/*
 * Helpers that turn model outputs into scored codes, plus image and file utilities. The instance
 * methods work on Recognition matrices whose first index picks a candidate row and whose second
 * picks one of fourteen character positions. sortMatrixOnLowestProbabilityFirst orders positions
 * by row-0 confidence; preparePredictionObjectFromSortedMatrix builds a Prediction that swaps in
 * row 1 at one chosen position; sortAllPredictions orders the results by score. The static helpers
 * write message-sequence log lines, resolve storage directories and save text.
 */
package com.sydenex.android.ocrsdk.utility;

import android.content.Context;
import android.graphics.Bitmap;

import com.sydenex.android.ocrsdk.logging.MscLogger;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.Prediction;
import com.sydenex.android.ocrsdk.model.Recognition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OCRUtility {

    @Retention(RetentionPolicy.SOURCE)
    public @interface MSCPointer{
        String
                MSC_OPENCV_TO_OPENCV = "OpenCV =>> OpenCV : \"%MSG%\";",
                MSC_CORE_TO_CORE = "Core =>> Core : \"%MSG%\";",
                MSC_CORE_TO_OPENCV = "Core =>> OpenCV : \"%MSG%\";",
                MSC_CORE_TO_MANAGER = "Core =>> OCRManager : \"%MSG%\";",
                MSC_TENSORFLOW_TO_TENSORFLOW = "TensorFlow =>> TensorFlow : \"%MSG%\";",
                MSC_OPENCV_TO_TENSORFLOW = "OpenCV =>> TensorFlow : \"%MSG%\";",
                MSC_TENSORFLOW_TO_OPENCV = "TensorFlow =>> OpenCV : \"%MSG%\";",
                MSC_PINCODEAI_SDK_TO_PINCODEAI_SDK = "PincodeAISDK =>> PincodeAISDK : \"%MSG%\";",
                MSC_NORDETOR_SDK_TO_PINCODEAI_SDK = "NordetorSDK >> PincodeAISDK : \"%MSG%\";",
                MSC_OPENCV_TO_CORE = "OpenCV =>> Core : \"%MSG%\";",
                MSC_MANAGER_TO_CORE = "OCRManager =>> Core : \"%MSG%\";",
                MSC_PINCODEAI_SDK_TO_NORDETOR_SDK = "PincodeAISDK =>> NordetorSDK : \"%MSG%\";",
                MSC_APP_TO_PINCODEAI_SDK = "App =>> PincodeAISDK : \"%MSG%\";",
                MSC_PINCODEAI_SDK_TO_APP = "PincodeAISDK =>> App : \"%MSG%\";";
    }

    /**
     * Every %MSG% in the template is replaced by message before MscLogger.add receives it; for
     * example, MSC_CORE_TO_CORE with "start" gives Core =>> Core : "start";.
     */
    public static void addMSC(@MSCPointer String mscParticipantInteraction, String message) {
        MscLogger.add(mscParticipantInteraction.replace("%MSG%",message));
    }

    /**
     * @return the application's external cache directory.
     **/
    public static File getExternalStoragePathForSavingImages(Context context){
        return context.getExternalCacheDir();
    }
    /**
     * Returns the "model" subfolder of the app's external files directory, which Android may
     * report as null when shared storage is unavailable.
     */
    public static File getExternalStoragePathForSavingDownloadedModels(Context context){
        return context.getExternalFilesDir("model");
    }
    /**
     * Rewrites input in place and returns the same array: each value becomes exp(x - ln(sum of
     * exp)), so {0, ln 3} gives {0.25, 0.75}.
     */
    protected float[] softMax(float[] input) {
        try {
            float total = 0.0f;
            for (float f : input) {
                total += Math.exp(f);
            }
            final double logTotal = Math.log(total);
            for (int i = 0; i < input.length; i++) {
                input[i] = (float) Math.exp(input[i] - logTotal);
            }
            return input;
        }catch (Exception e){
            float number = -1000000000.0f;
            int index = 0;
            for(int i = 0; i < input.length; i++){
                if(input[i] > number) {
                    number = input[i];
                    index = i;
                }
            }
            for(int i = 0; i < input.length; i++){
                if(i == index) input[i] = 1.0f;
                else input[i] = 0.0f;
            }
            return input;

        }
    }
    protected float sigmoid( final float x ) {
        final double exp = Math.exp(-x);
        return (float) (1/(1 + exp));
    }
    /**
     * Scans only the first size entries and keeps the first index on ties, so {1, 5, 5} gives 1;
     * size must be between 1 and the array length.
     */
    protected int indexOfMaxValue(final float[] inputArray,final int size){
        float temp = inputArray[0];
        int index = 0;
        for(int i=0; i<size; i++){
            if (inputArray[i] > temp){
                temp = inputArray[i];
                index = i;
            }
        }
        return index;
    }
    /**
     * Input must have at least 20 rows of 14 non-null entries; each entry becomes a new
     * Recognition, so confidences can change on the copy alone.
     */
    protected Recognition[][] deepCopy(Recognition[][] input){
        Recognition[][] output = Recognition.defaultRecognitionMatrix();
        for(int i = 0; i < 20; i++){
            for(int j = 0; j < 14; j++){
                output[i][j] = new Recognition(input[i][j]);
            }
        }
        return output;
    }
    /**
     * Computes -1/ln(p), which rises with p between 0 and 1. For example, p=0.5 gives about 1.44
     * and p=0.9 about 9.49. p=0 gives 0, and p=1 gives positive infinity.
     */
    private float inverseLogConfidence(float confidenceProduct){
        // Math.log(1) is 0, and -1/0.0 would give negative infinity, so a perfect product is
        // mapped to positive infinity here.
        if (confidenceProduct == 1.0f) return Float.POSITIVE_INFINITY;
        return (float) (-1/Math.log(confidenceProduct));
    }
    /**
     * Returns positions 0 to 13 in ascending order of row-0 confidence and leaves the matrix
     * untouched; for example, confidences 0.9, 0.4 and 0.7 in the first three positions, with all
     * others higher, start the result 1, 2, 0.
     */
    protected int[] sortMatrixOnLowestProbabilityFirst(Recognition[][] matrix){
        int[] dimensionPositionArray = new int[14];
        for(int i=0; i<14; i++) dimensionPositionArray[i] = i;
        for(int i=0; i<13; i++){
            for(int j=i; j<14; j++){
                if(matrix[0][dimensionPositionArray[i]].getConfidence() > matrix[0][dimensionPositionArray[j]].getConfidence()){
                    int temp = dimensionPositionArray[i];
                    dimensionPositionArray[i]=dimensionPositionArray[j];
                    dimensionPositionArray[j]=temp;
                }
            }
        }
        return dimensionPositionArray;
    }
    protected Prediction preparePredictionObjectFromSortedMatrix(Recognition[][] matrix, int dimension){
        List<IndividualCharacterProbability> individualCharacterProbabilities = new ArrayList<IndividualCharacterProbability>();
        float logConfidenceFinal = 1.0f;
        StringBuilder pinCode = new StringBuilder("");
        Recognition recognitionTemp;
        // Each position takes row 0 except the one equal to dimension, which takes row 1; a
        // dimension outside 0 to 13 yields the code built entirely from row 0.
        for(int i=0; i<14; i++){
            if(dimension == i)recognitionTemp = matrix[1][i];
            else recognitionTemp = matrix[0][i];
            pinCode.append(recognitionTemp.getTitle());
            // This accumulates a plain product of confidences: fourteen values of 0.99 multiply to
            // about 0.869, which inverseLogConfidence turns into about 7.1.
            logConfidenceFinal *= recognitionTemp.getConfidence();
            individualCharacterProbabilities.add(new IndividualCharacterProbability(recognitionTemp.getTitle(), recognitionTemp.getConfidence()));
        }
        logConfidenceFinal = inverseLogConfidence(logConfidenceFinal);
        return new Prediction(pinCode.toString(), logConfidenceFinal, individualCharacterProbabilities);
    }
    protected List<Prediction> sortAllPredictions(List<Prediction> pinCodePredictions){
        // Any later entry with a higher score moves to position i, so that position ends up
        // holding the largest remaining score. The list is reordered in place into descending
        // order, with equal scores never passing each other; for example, [1, 3, 2] becomes [3, 2,
        // 1].
        for(int i=0; i<pinCodePredictions.size()-1; i++){
            for(int j=i; j<pinCodePredictions.size(); j++){
                if(pinCodePredictions.get(i).getConfidence()<pinCodePredictions.get(j).getConfidence()){
                    pinCodePredictions.add(i, pinCodePredictions.remove(j));
                }
            }
        }
        return pinCodePredictions;
    }
    /**
     * Converts milliseconds to seconds text, so 1500 gives "1.5 sec".
     */
    public static String processTimeForPrinting(long processTime){
        return (processTime/1000.0)+ " sec";
    }



    protected Bitmap compressAndScaleDownImage(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        boolean isLanscape = false;
        if (width > height) isLanscape = true;
        // Only when the longer side exceeds 720 is it cut to 720, with integer math keeping the
        // ratio: 1920 by 1080 becomes 720 by 405.
        if ((isLanscape ? width : height) > 720) {
            if (isLanscape) {
                //calculating height to maintain aspect ratio
                height = 720 * height / width;
                width = 720;
            } else {
                //calculating width to maintain aspect ratio
                width = 720 * width / height;
                height = 720;
            }
        }
        //scaling down, aspect ratio preserving, square cropping
        Bitmap b = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap squareImage;
        // Keeps the centred square whose side equals the shorter side: for 720 by 405, the crop
        // starts at x = 360 - 202 = 158 and is 405 square.
        if (b.getWidth() >= b.getHeight()) {
            squareImage = Bitmap.createBitmap(b, b.getWidth() / 2 - b.getHeight() / 2, 0, b.getHeight(), b.getHeight());
        } else {
            squareImage = Bitmap.createBitmap(b, 0, b.getHeight() / 2 - b.getWidth() / 2, b.getWidth(), b.getWidth());
        }
        return squareImage;
    }




    /**
     * Writes content as UTF-8 to filename at the root of the app's external files directory,
     * replacing any earlier file; IO errors are not reported, and the stream is closed whenever it
     * was opened.
     */
    protected static void saveStringToFile(final Context context, final String filename, final String content){
        final File internalStoragePath = context.getExternalFilesDir(null);
        final File modelFile = new File(internalStoragePath, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(modelFile);
            fos.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {

        }finally {
            if(fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                }
        }
    }
}
