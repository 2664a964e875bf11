package com.sydenex.android.ccnamobileapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.sydenex.android.ccnamobileapp.home.summer.model.SummerContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One item of the summer programme (a contest, an event or a page of app content): its texts, image, category (its band), kind, the date its reward must be redeemed by, its sponsors and, for app content, the content. It travels in intents as its JSON.
 */
public class SummerEntity implements Parcelable, com.sydenex.android.ccnamobileapp.data.entity.SummerEntity {
    private final JSONObject json;

    public SummerEntity(JSONObject json) {
        this.json = json;
    }

    /** A JSON array of texts as a list (empty when missing). */
    private List<String> texts(String key) {
        List<String> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public int getItemId() {
        return json.optInt("itemId", -1);
    }

    /** Its id (the item's id unless it names another). */
    public int getId() {
        return json.optInt("id", getItemId());
    }

    public int getCampaignId() {
        return json.optInt("campaignId");
    }

    /** Its name (its title unless it names another). */
    public String getName() {
        return json.optString("name", getTitle());
    }

    public String getEndDate() {
        return json.optString("endDate");
    }

    public String getProgramRulesUrl() {
        return json.optString("programRulesUrl");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public String getImageUrl() {
        return json.optString("imageUrl");
    }

    public String getCategory() {
        return json.optString("category");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getKind() {
        return json.optString("kind");
    }

    public String getContestType() {
        return json.optString("contestType");
    }

    public String getDetailType() {
        return json.optString("detailType");
    }

    public String getEventDetail() {
        return json.optString("eventDetail");
    }

    public String getRedeemByDate() {
        return json.optString("redeemByDate");
    }

    public List<String> getSponsorImages() {
        return texts("sponsorImages");
    }

    public SummerContent getContent() {
        return getAppContent();
    }

    public SummerContent getAppContent() {
        JSONObject value = json.optJSONObject("appContent");
        return value != null ? new SummerContent(value) : null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json.toString());
    }

    public static final Creator<SummerEntity> CREATOR = new Creator<SummerEntity>() {
        @Override
        public SummerEntity createFromParcel(Parcel in) {
            try {
                return new SummerEntity(new JSONObject(in.readString()));
            } catch (JSONException e) {
                return new SummerEntity(new JSONObject());
            }
        }

        @Override
        public SummerEntity[] newArray(int size) {
            return new SummerEntity[size];
        }
    };
}
