/*
 * Location shown as a map cluster item and as a list row, carried between Android components as a
 * Parcelable. Callers set the address and coordinate fields through setters. parseDetails builds a
 * separate instance holding only phone, website and today's opening hours from a place-details
 * JSON reply. Only the name, address fields, distance and coordinates travel in the parcel, so a
 * parcelled copy has phone, website, openNow and openingHours null or false.
 */
package app.mix;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import app.di3.StringIds2;
import com.google.maps.android.clustering.ClusterItem;

public class StoreLocation implements Parcelable, ClusterItem, ListItem {
    public String name;
    public String streetName;
    public String state;
    public String formattedAddress;
    public String city;
    public String regionCode;
    public String postalCode;
    public String phoneNumber;
    public String website;
    public boolean openNow;
    /**
     * One day's hours text, as parseDetails stores it for the current weekday.
     */
    public String openingHours;
    /**
     * Distance in miles, as formatDistance reads it.
     */
    public double distance;
    public double latitude;
    public double longitude;

    public StoreLocation() {
    }

    /**
     * Reads in exactly the writeToParcel order; a change to one side must be made to the other.
     */
    public StoreLocation(Parcel in) {
        name = in.readString();
        streetName = in.readString();
        state = in.readString();
        formattedAddress = in.readString();
        city = in.readString();
        regionCode = in.readString();
        postalCode = in.readString();
        distance = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    /**
     * The Creator Android uses to rebuild instances from a parcel through the reading constructor.
     */
    public static final Creator<StoreLocation> CREATOR = new Creator<StoreLocation>() {
        @Override
        public StoreLocation createFromParcel(Parcel in) {
            return new StoreLocation(in);
        }

        @Override
        public StoreLocation[] newArray(int size) {
            return new StoreLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both strings are built first, and the yards text replaces the miles text at or below 0.19
     * miles. 0.1 gives round(176.0) = 176 yards and 0.19 gives round(334.4) = 334, while 0.2 gives
     * 0.20 miles, with two decimals in the default locale.
     */
    public String formatDistance(Context context) {
        String res = String.format(context.getString(StringIds2.distanceMilesFormat),
                String.format("%.2f", distance));
        // short distances are shown in yards
        if (distance <= 0.19) {
            res = String.format(context.getString(StringIds2.distanceYardsFormat), (int) Math.round(distance * 1760));
        }
        return res;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * Type 0 marks a location row, against type 1 for an info message.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * A new LatLng is built on each call from the current coordinates, so later setter calls move
     * the marker.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }

    /**
     * Title and snippet both show the name.
     */
    @Override
    public String getSnippet() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(streetName);
        dest.writeString(state);
        dest.writeString(formattedAddress);
        dest.writeString(city);
        dest.writeString(regionCode);
        dest.writeString(postalCode);
        dest.writeDouble(distance);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public String getCity() {
        return city;
    }

    @Override
    public String getTitle() {
        return name;
    }

    /** Markers of dispensers are drawn at the map's default height. */
    @Override
    public Float getZIndex() {
        return null;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getState() {
        return state;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isOpenNow() {
        return openNow;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Returns the text after the first colon, trimmed, so "Monday: 9:00 AM – 5:00 PM" becomes
     * "9:00 AM – 5:00 PM". Text with no colon, empty text or null comes back unchanged.
     */
    public static String extractValue(String openingHoursText) {
        int index;
        if (!TextUtils.isEmpty(openingHoursText) && openingHoursText.contains(":")) {
            index = openingHoursText.indexOf(":");
            return openingHoursText.substring(index + 1).trim();
        }
        return openingHoursText;
    }

    /**
     * Returns null for null or empty input, unparsable JSON, or a reply without a result object.
     * Otherwise the instance holds only phone, website and hours, and missing strings come back
     * empty.
     */
    public static StoreLocation parseDetails(final String detailsJson) {
        StoreLocation res = null;
        if (!TextUtils.isEmpty(detailsJson)) {
            try {
                JSONObject jsonObject = new JSONObject(detailsJson);
                JSONObject result = jsonObject.optJSONObject("result");
                if (result != null) {
                    res = new StoreLocation();
                    res.setPhoneNumber(result.optString("formatted_phone_number"));
                    res.setWebsite(result.optString("website"));
                    JSONObject openingHours = result.optJSONObject("opening_hours");
                    // Without opening_hours, openNow stays false and openingHours stays null.
                    if (openingHours != null) {
                        res.setOpenNow(openingHours.optBoolean("open_now"));
                        //parse current day opening hours
                        JSONArray daysTimes = openingHours.optJSONArray("weekday_text");
                        // The day comes from the device clock in its default time zone.
                        Calendar cal = Calendar.getInstance();
                        int dayInt = cal.get(Calendar.DAY_OF_WEEK);
                        // Calendar counts Sunday as 1, but the weekday array is read Monday-first,
                        // so Monday takes index 0 and Sunday index 6. Each case checks that the
                        // array is long enough and otherwise leaves the hours null.
                        switch (dayInt) {
                            case Calendar.MONDAY:
                                if (daysTimes != null && daysTimes.length() > 0) {
                                    res.setOpeningHours(extractValue(daysTimes.optString(0)));
                                }
                                break;
                            case Calendar.TUESDAY:
                                if (daysTimes != null && daysTimes.length() > 1) {
                                    res.setOpeningHours(extractValue(daysTimes.optString(1)));
                                }
                                break;
                            case Calendar.WEDNESDAY:
                                if (daysTimes != null && daysTimes.length() > 2) {
                                    res.setOpeningHours(extractValue(daysTimes.optString(2)));
                                }
                                break;
                            case Calendar.THURSDAY:
                                if (daysTimes != null && daysTimes.length() > 3) {
                                    res.setOpeningHours(extractValue(daysTimes.optString(3)));
                                }
                                break;
                            case Calendar.FRIDAY:
                                if (daysTimes != null && daysTimes.length() > 4) {
                                    res.setOpeningHours(extractValue(daysTimes.optString(4)));
                                }
                                break;
                            case Calendar.SATURDAY:
                                if (daysTimes != null && daysTimes.length() > 5) {
                                    res.setOpeningHours(extractValue(daysTimes.optString(5)));
                                }
                                break;
                            case Calendar.SUNDAY:
                                if (daysTimes != null && daysTimes.length() > 6) {
                                    res.setOpeningHours(extractValue(daysTimes.optString(6)));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception is printed, and whatever was built so far, null if nothing, is
                // returned.
                e.printStackTrace();
            }
        }
        return res;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenNow(boolean openNow) {
        this.openNow = openNow;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Lists only the parcelled fields, under the LocationEntity label.
     */
    @Override
    public String toString() {
        return "LocationEntity{" +
                "name='" + name + '\'' +
                ", streetName='" + streetName + '\'' +
                ", state='" + state + '\'' +
                ", formattedAddress='" + formattedAddress + '\'' +
                ", city='" + city + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", distance=" + distance +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
