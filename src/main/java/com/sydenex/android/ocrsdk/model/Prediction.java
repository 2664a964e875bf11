/*
 * Represents one candidate code: a fourteen-character string, a score, and one
 * IndividualCharacterProbability per character. The default holds fourteen zeros, a score of 0 and
 * fourteen default entries. The public constructor and the setter store the given list itself, so
 * later changes to that list show through the getter and toString.
 */
package com.sydenex.android.ocrsdk.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Prediction {
    private String pinCode;
    private float confidence;
    private List<IndividualCharacterProbability> individualCharacterProbabilities;

    private Prediction(){
        pinCode = "00000000000000";
        confidence = 0;
        individualCharacterProbabilities = new ArrayList<IndividualCharacterProbability>();
        for(int i=0; i<14; i++) individualCharacterProbabilities.add(IndividualCharacterProbability.createDefault());
    }

    static Prediction createDefault(){
        return new Prediction();
    }

    /**
     * When built by OCRUtility.preparePredictionObjectFromSortedMatrix, confidence is
     * inverseLogConfidence of the product of the per-character confidences, so a higher value
     * means surer and it can be positive infinity.
     */
    public Prediction(String pinCode, float confidence, List<IndividualCharacterProbability> individualCharacterProbabilities){
        this.pinCode = pinCode;
        this.confidence = confidence;
        this.individualCharacterProbabilities = individualCharacterProbabilities;
    }
    public void setIndividualCharacterProbability(List<IndividualCharacterProbability> individualCharacterProbabilities) {
        this.individualCharacterProbabilities = individualCharacterProbabilities;
    }
    public String getPinCode() {
        return pinCode;
    }

    public float getConfidence(){
        return confidence;
    }

    public List<IndividualCharacterProbability> getIndividualCharacterProbability() {
        return individualCharacterProbabilities;
    }

    @Override
    public String toString() {
        JSONObject responseJson = new JSONObject();
        try {
            responseJson.put("pinCode", pinCode);
            responseJson.put("confidence", confidence);
            // Errors here are printed only, and the partly filled object is still returned.
            responseJson.put("individualCharacterProbability", individualCharacterProbabilities);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseJson.toString();
    }
}
