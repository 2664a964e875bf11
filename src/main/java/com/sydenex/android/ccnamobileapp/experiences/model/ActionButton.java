/*
 * Models a button read from JSON through Gson, carrying an action, its value and variables, a
 * label, an analytics label and an enabled flag. The class is Parcelable: it writes its fields in
 * one fixed order and reads them back in the same order through the private constructor used by
 * CREATOR. The static getActionIconResource maps an action string to a drawable for the button.
 */
package com.sydenex.android.ccnamobileapp.experiences.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sydenex.android.ccnamobileapp.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActionButton implements Parcelable {

    public static final String ACTION = "ACTION";
    private static final String ACTION_SCAN_SIP_N_SCAN = "SIPSCAN";
    private static final String ACTION_SCAN_DUAL = "DUAL";
    private static final String ACTION_SCAN_PINCODE = "PINCODE";
    public static final Creator<ActionButton> CREATOR = new Creator<ActionButton>() {
        @Override
        public ActionButton createFromParcel(Parcel in) {
            return new ActionButton(in);
        }

        @Override
        public ActionButton[] newArray(int size) {
            return new ActionButton[size];
        }
    };
    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("actionValue")
    private String actionValue;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("actionVariable")
    private final List<String> actionVariables = new ArrayList<>();
    @Expose
    @SerializedName("analyticsLabel")
    private String analyticsLabel;
    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    /**
     * Matching ignores case and falls back to ic_arrow_next for null, empty or unknown actions.
     * For example, dual gives ic_dual_scan and NEXT gives ic_arrow_next.
     */
    public static int getActionIconResource(String buttonAction) {
        int actionIcon = R.drawable.ic_arrow_next;
        if (!TextUtils.isEmpty(buttonAction)) {
            if (buttonAction.equalsIgnoreCase(ACTION_SCAN_DUAL)) {
                actionIcon = R.drawable.ic_dual_scan;
            } else if (buttonAction.equalsIgnoreCase(ACTION_SCAN_PINCODE)) {
                actionIcon = R.drawable.ic_pin_code;
            } else if (buttonAction.equalsIgnoreCase(ACTION_SCAN_SIP_N_SCAN)) {
                actionIcon = R.drawable.ic_sip_scan;
            }
        }
        return actionIcon;
    }

    @Override
    public String toString() {
        return "ActionButton{" +
                "action='" + action + '\'' +
                ", actionValue='" + actionValue + '\'' +
                ", label='" + label + '\'' +
                ", actionVariables=" + actionVariables +
                ", analyticsLabel='" + analyticsLabel + '\'' +
                ", enabled=" + enabled +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (action, analyticsLabel, actionValue, actionVariables, label, enabled)
        // must match the reads in the Parcel constructor; changing only one side shifts every
        // later field.
        dest.writeString(this.action);
        dest.writeString(this.analyticsLabel);
        dest.writeString(this.actionValue);
        dest.writeList(this.actionVariables);
        dest.writeString(this.label);
        // The flag travels as 1 or 0 and is restored by comparing it with 1.
        dest.writeInt(this.enabled ? 1 : 0);
    }

    public ActionButton() {
    }

    private ActionButton(Parcel in) {
        action = in.readString();
        analyticsLabel = in.readString();
        actionValue = in.readString();
        in.readList(actionVariables, String.class.getClassLoader());
        label = in.readString();
        enabled = in.readInt() == 1;
    }
}
