/*
 * Carries one recognition result: an image-valid flag, a media kind string, a Recognition matrix,
 * a list of Prediction candidates and an image path. newInstance returns a placeholder state that
 * callers then overwrite through the setters. In that state the image is invalid, media is
 * CokeObject.NOTHING, there are ten default predictions, the matrix holds numbered zero-confidence
 * entries and the path is null. toString packs every field, plus the character set, into one JSON
 * object.
 */
package com.sydenex.android.ocrsdk.model;

import com.sydenex.android.ocrsdk.utility.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelResponse {
    private boolean isImageValid;
    private String media;
    private Recognition[][] pinCodeProbabilityMatrix;
    private List<Prediction> pinCodePredictions;
    private String imagePath;
    /**
     * Twenty characters, equal to the first dimension of Recognition.defaultRecognitionMatrix;
     * toString emits them as PIN_CODE_CHARACTERS.
     */
    private final String pinCodeCharacters = "BFHJKLMNPRTVWX456790";

    private ModelResponse(){
        setIsImageValid(false);
        setMedia(Type.CokeObject.NOTHING);

        List<Prediction> pinCodePredictions = new ArrayList<Prediction>();
        for(int i=0; i<10; i++)
            pinCodePredictions.add(Prediction.createDefault());
        setPinCodePredictions(pinCodePredictions);
        setPinCodeProbabilityMatrix(createDefaultProbabilityMatrix());
        setImagePath(null);
    }
    public static ModelResponse newInstance(){
        return new ModelResponse();
    }
    public void setIsImageValid(boolean isImageValid) {
        this.isImageValid = isImageValid;
    }
    public boolean getIsImageValid(){
        return isImageValid;
    }
    public String getMedia() {
        return media;
    }
    public Recognition[][] getPinCodeProbabilityMatrix() {
        return pinCodeProbabilityMatrix;
    }
    public void setPinCodeProbabilityMatrix(Recognition[][] pinCodeProbabilityMatrix) {
        this.pinCodeProbabilityMatrix = pinCodeProbabilityMatrix;
    }
    public void setPinCodePredictions(List<Prediction> pinCodePredictions) {
        this.pinCodePredictions = pinCodePredictions;
    }
    public List<Prediction> getPinCodePredictions() {
        return pinCodePredictions;
    }
    public String getImagePath() {
        return imagePath;
    }
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
    public void setMedia(String media) {
        this.media = media;
    }


    private static Recognition[][] createDefaultProbabilityMatrix(){
        Recognition[][] defaultRecognitionMatrix = Recognition.defaultRecognitionMatrix();
        int value = 1;
        // Fills the matrix column by column, so ids run 1 to 20 down column 0, then 21 to 40 down
        // column 1, and end at 280 in [19][13]; reading [0].length requires at least one row.
        for(int i = 0; i < defaultRecognitionMatrix[0].length; i++){
            for(int j=0; j<defaultRecognitionMatrix.length; j++){
                defaultRecognitionMatrix[j][i] = new Recognition(String.valueOf(value++),"0",0);
            }
        }
        return defaultRecognitionMatrix;
    }

    @Override
    public String toString() {
        JSONObject responseJson = new JSONObject();
        try {
            responseJson.put("isImageValid", isImageValid);
            responseJson.put("media", media);
            // Arrays.deepToString builds one string from each Recognition's toString, so the JSON
            // value is text, not a nested array; a null matrix throws NullPointerException, which
            // the JSONException handler does not catch.
            if(pinCodeProbabilityMatrix.length == 0) responseJson.put("pinCodeProbabilityMatrix", "[][]");
            else responseJson.put("pinCodeProbabilityMatrix", Arrays.deepToString(pinCodeProbabilityMatrix));
            responseJson.put("pinCodePredictions", pinCodePredictions);
            responseJson.put("PIN_CODE_CHARACTERS", pinCodeCharacters);
            // JSONObject.put removes the key when given null, so the literal string "null" keeps
            // imagePath present in the output.
            if (imagePath == null) responseJson.put("imagePath", "null");
            else responseJson.put("imagePath", imagePath);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return responseJson.toString();
    }

    public String getPinCodeCharacters(){
        return pinCodeCharacters;
    }
}
