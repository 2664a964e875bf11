package com.sydenex.android.ccnamobileapp.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reward the user won, as the programs service's order lookup gives it: the order, the prize
 * (its id and name) and the order's status (an address still required, shipping, a coupon to use).
 * It travels in intents as its JSON.
 */
public class RewardEntity implements Parcelable, com.sydenex.android.ccnamobileapp.data.model.RewardEntity {
    private final JSONObject json;

    public RewardEntity(JSONObject json) {
        this.json = json;
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getRewardId() {
        return json.optString("rewardId");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getStatus() {
        return json.optString("status");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json.toString());
    }

    public static final Creator<RewardEntity> CREATOR = new Creator<RewardEntity>() {
        @Override
        public RewardEntity createFromParcel(Parcel in) {
            try {
                return new RewardEntity(new JSONObject(in.readString()));
            } catch (JSONException e) {
                return new RewardEntity(new JSONObject());
            }
        }

        @Override
        public RewardEntity[] newArray(int size) {
            return new RewardEntity[size];
        }
    };
}
