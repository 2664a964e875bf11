/*
 * Holds one recognised character and its probability, and toString renders both as a JSON object.
 * The private default of "0" and 0 is reached only through the package-private createDefault,
 * which Prediction uses to fill its fourteen placeholder entries.
 */
package com.sydenex.android.ocrsdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public class IndividualCharacterProbability {

    private String character;
    private float probability;

    private IndividualCharacterProbability(){
        character = "0";
        probability = 0;
    }

    static IndividualCharacterProbability createDefault(){
        return new IndividualCharacterProbability();
    }

    public IndividualCharacterProbability(String character, float probability){
        this.character = character;
        this.probability = probability;
    }

    public String getCharacter() {
        return character;
    }

    public float getProbability() {
        return probability;
    }

    @Override
    public String toString() {
        JSONObject responseJson = new JSONObject();
        try {
            responseJson.put("character", character);
            responseJson.put("probability", probability);
        } catch (JSONException e) {
            // A JSONException is only printed, and the object built so far is still returned.
            e.printStackTrace();
        }
        return responseJson.toString();
    }
}
