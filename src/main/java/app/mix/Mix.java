/*
 * Saved drink mix of beverage items whose ratios are percentages meant to add up to 100, with
 * helpers to build, copy, compare, serialise and parse mixes. Ratio edits run through adjustRatio,
 * which queues neighbouring items and hands them the freed or taken share via distribute.
 * distribute then ends with balanceRatios to bring the total back to 100. MixItem.setRatio clamps
 * every write to 25..100, so each step here sees clamped values.
 */
package app.mix;

import android.content.Context;
import android.text.TextUtils;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.di3.StringIds2;

public class Mix implements Cloneable {
    public String name;
    public long id;

    public List<MixItem> items;

    public Mix() {
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setItems(List<MixItem> items) {
        this.items = items;
    }

    /**
     * Acts only on one to three items and leaves longer lists untouched. For two items the partner
     * gets at most 75: [40, 40] becomes [60, 40], and [30, 90] becomes [25, 75]. For three items,
     * [50, 30, 30] becomes 100 - min(75, 60) = 40, then 100 - min(75, 70) = 30, then 100 - 70 =
     * 30.
     */
    public static void balanceRatios(List<MixItem> items) {
        if (sumRatios(items) == 100) {
            // ok
        } else if (items.size() == 1) {
            items.get(0).setRatio(100);
        } else if (items.size() == 2) {
            items.get(0).setRatio(100 - Math.min(75, items.get(1).getRatio()));
            items.get(1).setRatio(100 - items.get(0).getRatio());
        } else if (items.size() == 3) {
            items.get(0).setRatio(100 - Math.min(75, items.get(1).getRatio() + items.get(2).getRatio()));
            items.get(1).setRatio(100 - Math.min(75, items.get(0).getRatio() + items.get(2).getRatio()));
            items.get(2).setRatio(100 - (items.get(0).getRatio() + items.get(1).getRatio()));
        }
    }

    /**
     * Starting ratios are 50/50 for two beverages and 34/33/33 for three, with the extra point on
     * the first; any other count gives 100 to each item. A null beverage still yields an item,
     * with beverageId left at 0.
     */
    public static Mix fromBeverages(List<Beverage> beverages) {
        Mix mix = new Mix();
        if (beverages == null || beverages.isEmpty()) {
            return mix;
        }
        MixItem item;
        List<MixItem> items = new ArrayList<>();
        int index = 0;
        for (Beverage bev : beverages) {
            item = new MixItem();
            if (beverages.size() == 2) {
                item.setRatio(50);
            } else if (beverages.size() == 3) {
                if (index == 0) {
                    item.setRatio(34);
                } else {
                    item.setRatio(33);
                }
            } else {
                item.setRatio(100);
            }
            item.setBeverage(bev);
            if (bev != null) {
                item.setBeverageId(bev.getMaterial());
            }
            items.add(item);
            index++;
        }
        mix.setItems(items);
        return mix;
    }

    /**
     * Returns null for a null mix or a null item list; otherwise returns the beverages in item
     * order, nulls included.
     */
    public static List<Beverage> toBeverages(Mix mix) {
        if (mix != null) {
            List<MixItem> items = mix.getItems();
            if (items != null) {
                List<Beverage> beverages = new ArrayList<>();
                for (MixItem item : items) {
                    beverages.add(item.getBeverage());
                }
                return beverages;
            }
        }
        return null;
    }

    /**
     * Builds new MixItem objects so ratio edits on the copy leave the source untouched, while the
     * Beverage references are shared. A null source returns null.
     */
    public static Mix copyMix(Mix sourceMix) {
        if (sourceMix != null) {
            Mix mix = new Mix();
            mix.setName(sourceMix.getName());
            mix.id = sourceMix.id;
            if (sourceMix.items != null) {
                List<MixItem> items = new ArrayList<>();
                for (MixItem sourceItem : sourceMix.items) {
                    MixItem item = new MixItem();
                    item.setBeverageId(sourceItem.getBeverageId());
                    item.setBeverage(sourceItem.getBeverage());
                    item.setRatio(sourceItem.getRatio());
                    items.add(item);
                }
                mix.items = items;
            }
            mix.setId(sourceMix.getId());
            List<MixItem> items = sourceMix.getItems();
            if (items != null) {
                List<MixItem> mixItems = new ArrayList<>();
                MixItem mi;
                for (MixItem item : items) {
                    mi = new MixItem();
                    mi.setBeverageId(item.getBeverageId());
                    mi.setRatio(item.getRatio());
                    mi.setBeverage(item.getBeverage());
                    mixItems.add(mi);
                }
                mix.setItems(mixItems);
            }
            return mix;
        }
        return null;
    }

    /**
     * Writes each mix as name, id and mixItems under mixes, the shape parseMixes reads back.
     */
    public static JSONObject toJson(List<Mix> mixes) throws JSONException {
        JSONObject jo = new JSONObject();
        JSONArray ja = new JSONArray();
        for (Mix mix : mixes) {
            JSONObject mo = new JSONObject();
            mo.put("name", mix.name);
            mo.put("id", mix.id);
            mo.put("mixItems", MixItem.toJson(mix.items));
            ja.put(mo);
        }
        jo.put("mixes", ja);
        return jo;
    }

    public static int sumRatios(List<MixItem> items) {
        int res = 0;
        for (MixItem item : items) {
            res += item.getRatio();
        }
        return res;
    }

    /**
     * Null or empty names are rejected. Other names may hold only spaces, letters including the
     * listed accented ones, digits, parentheses, commas, apostrophes and full stops.
     */
    public static boolean isValidName(String name) {
        if (!TextUtils.isEmpty(name)) {
            return name.matches("^[ A-Za-z0-9()äåéöüùûàâæçèêëïîôœßÄÅÉÖÜÙÛÀÂÆÇÈÊËÏÎÔŒ,‘'.]*$");
        }
        return false;
    }

    /**
     * Reads errorCode from the JSON reply. 845 gives the mix-limit text; 840 logs an analytics
     * error event and gives the offensive-name text; 848 gives the name-exists text. Any other
     * code, a missing code (read as 0) or unparsable text gives the generic error.
     */
    public static String getErrorMessage(Context context, String errorMessage) {
        String message;
        try {
            final JSONObject jObject = new JSONObject(errorMessage);
            int errorCode = jObject.optInt("errorCode");
            switch (errorCode) {
                case 845:
                    message = context.getString(StringIds2.mixLimitReachedError);
                    break;
                case 840:
                    NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Offensive Words");
                    message = context.getString(StringIds2.mixOffensiveNameError);
                    break;
                case 848:
                    message = context.getString(StringIds2.mixNameExistsError);
                    break;
                default:
                    message = context.getString(StringIds2.genericError);
            }
        } catch (JSONException e) {
            message = context.getString(StringIds2.genericError);
        }
        return message;
    }

    public static List<Mix> parseMixes(JSONObject jo, List<Brand2> brands) throws JSONException {
        List<Mix> mixes = new ArrayList<>();
        JSONArray mixesArray = jo.optJSONArray("mixes");
        if (mixesArray != null) {
            int count = mixesArray.length();
            JSONArray mixItemsArray;
            JSONObject mo;
            Mix mix;
            // Ids are assigned by position (0, 1, 2 and so on), so any id stored in the JSON is
            // ignored.
            long index = 0;
            for (int i = 0; i < count; i++) {
                mix = new Mix();
                mo = mixesArray.getJSONObject(i);
                mix.name = mo.optString("name");
                mix.id = index;
                index++;
                mixItemsArray = mo.optJSONArray("mixItems");
                if (mixItemsArray != null) {
                    mix.items = MixItem.parseItems(mixItemsArray, brands);
                }
                mixes.add(mix);
            }
        }
        return mixes;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gives the queued items the ratio in turn. Since setRatio clamps, only the change actually
     * applied counts, and the rest passes to the next item. Example: an item at 30 asked to take
     * -20 is clamped to 25, so delta is -5 and -15 moves on. Once the queue is empty or nothing is
     * left, balance brings the total back to 100.
     */
    public final void distribute(Queue<MixItem> queue, int ratio) {
        MixItem mixItem = queue.poll();
        if (mixItem == null || ratio == 0) {
            balance();
            return;
        }

        final int ratio_ = mixItem.getRatio();
        mixItem.setRatio(ratio_ + ratio);
        final int delta = mixItem.getRatio() - ratio_;
        distribute(queue, ratio - delta);
    }

    /**
     * The dragged item takes currentAimRatio. The difference from its old ratio is shared out,
     * starting with the item at aimIndex and then each further item at the same step in that
     * direction. With [50, 50], dragging item 0 towards item 1 up to 70 leaves -20 for item 1,
     * which drops to 30.
     */
    public void adjustRatio(int dragIndex, int aimIndex, int currentAimRatio) {
        final int dragRatio = items.get(dragIndex).getRatio(); // the original drag ratio
        items.get(dragIndex).setRatio(currentAimRatio);
        int toBeDistributed = dragRatio - currentAimRatio;

        Queue<MixItem> allInBetween = new LinkedList<>();
        final int delta = aimIndex - dragIndex;
        int index = dragIndex;
        // The walk stops at either end of the list. With three items, drag 0 and aim 2 give a step
        // of 2 and queue only item 2.
        while (index < items.size() && index >= 0) {
            if (index != dragIndex) {
                allInBetween.add(items.get(index));
            }
            index += delta;
        }
        distribute(allInBetween, toBeDistributed);
    }

    public List<MixItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public final void balance() {
        balanceRatios(this.items);
    }

    public final Mix deepCopy() {
        return copyMix(this);
    }

    /**
     * A null argument counts as the same mix. Otherwise the names must match, and the items must
     * agree in count, beverage id and ratio.
     */
    public boolean isSameMix(Mix mix) {
        return mix == null || (mix.getName().equals(this.name) &&
                (mix.getItems() != null && mix.getItems().size() == items.size() && itemsMatch(mix.getItems())));
    }

    /**
     * Pairs each given item with this mix's item at the index that indexOf reports for it. A null
     * item list on this mix counts as a match.
     */
    public final boolean itemsMatch(List<MixItem> mixes) {
        if (items != null) {
            if (mixes.size() != this.items.size()) {
                return false;
            } else {
                MixItem item2;
                for (MixItem item : mixes) {
                    item2 = this.items.get(mixes.indexOf(item));
                    if (!(item.getBeverageId() == item2.getBeverageId() &&
                            item.getRatio() == item2.getRatio())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public boolean hasItems() {
        return getItemCount() > 0;
    }

    public boolean hasTwoOrMoreItems() {
        return getItemCount() >= 2;
    }

    public boolean hasThreeOrMoreItems() {
        return getItemCount() >= 3;
    }

    /**
     * MixItem keeps Object's equals, so this holds only when both mixes hold the very same item
     * objects in the same order.
     */
    public boolean hasSameItems(Mix mix2) {
        if (mix2 == null) {
            return false;
        } else if (mix2.getItemCount() == getItemCount()) {
            for (int i = 0; i < getItemCount(); i++) {
                if (!mix2.getItems().get(i).equals(getItems().get(i))) {
                    return false;
                }
            }
            // items are equal
            return true;
        }
        return false;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns a deep copy through copyMix rather than Object.clone.
     */
    @Override
    public Object clone() {
        return deepCopy();
    }


}
