/*
 * One labelled candidate with an id, a title and a confidence; only confidence can change after
 * construction. The copy constructor duplicates all three values, so OCRUtility.deepCopy can
 * adjust copies without touching the originals. toString writes the fields as a JSON object.
 */
package com.sydenex.android.ocrsdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Recognition {
    private final String id;
    private final String title;
    private float confidence;

    public Recognition(){
        id = "0";
        title = "0";
        confidence = 0;
    }

    /**
     * Every entry of the returned 20 by 14 array is null; callers must fill it, as ModelResponse
     * and OCRUtility.deepCopy do.
     */
    public static Recognition[][] defaultRecognitionMatrix(){
        return new Recognition[20][14];
    }

    public Recognition(final Recognition recognition){
        id = recognition.getId();
        title = recognition.getTitle();
        confidence = recognition.getConfidence();
    }

    public Recognition(final String id, final String title, final float confidence){
        this.id = id;
        this.title = title;
        this.confidence = confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public float getConfidence() {
        return confidence;
    }

    @Override
    public String toString() {
        JSONObject responseJson = new JSONObject();
        try {
            responseJson.put("id", id);
            responseJson.put("title", title);
            // The float is widened to double, so 0.1f appears as 0.10000000149011612.
            responseJson.put("confidence", confidence);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseJson.toString();
    }
}
