package com.sydenex.android.ccnamobileapp.pincodeaiscanner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A merchant a coupon can be used at (its campaign id and name), and the merchant list's helpers
 * the coupon screen calls: the names the picker shows and a picked name's campaign id.
 */
public class MerchantUtils implements Parcelable {
    private final int id;
    private final String name;

    public MerchantUtils(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static MerchantUtils fromJson(JSONObject json) {
        return new MerchantUtils(json.optInt("id", -1), json.optString("name"));
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static ArrayList<String> toNameList(List<MerchantUtils> merchants) {
        ArrayList<String> names = new ArrayList<>();
        if (merchants != null) {
            for (MerchantUtils merchant : merchants) {
                names.add(merchant.getName());
            }
        }
        return names;
    }

    /** The campaign id of the merchant of that name, or -1. */
    public static int getIdByName(String name, List<MerchantUtils> merchants) {
        if (merchants != null) {
            for (MerchantUtils merchant : merchants) {
                if (merchant.getName().equals(name)) {
                    return merchant.getId();
                }
            }
        }
        return -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
    }

    public static final Creator<MerchantUtils> CREATOR = new Creator<MerchantUtils>() {
        @Override
        public MerchantUtils createFromParcel(Parcel in) {
            return new MerchantUtils(in.readInt(), in.readString());
        }

        @Override
        public MerchantUtils[] newArray(int size) {
            return new MerchantUtils[size];
        }
    };
}
