/*
 * Feeds a RecyclerView with a mixed list of dispenser rows and message rows, choosing the row kind
 * from each item's type and casting the item to StoreLocation or InfoMessage when binding.
 * Dispenser rows show a name, a street, a "city, state postal" line and an optional distance;
 * message rows show a title and text. Taps go to one shared ItemClickListener: a dispenser tap
 * logs an analytics event and reports the item and its position, and a message tap calls
 * onActionClick. The items list and the hideDetails flag are read at bind time, so changes to them
 * apply to rows bound afterwards.
 */
package com.sydenex.android.ccnamobileapp.freestyle.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mix.BaseViewHolder;
import app.mix.InfoMessage;
import app.mix.ListItem;
import app.mix.StoreLocation;
import app.di3.MenuIds;
import app.di3.StringIds;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;

import java.util.ArrayList;
import java.util.List;

public class DispenserAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * When true, distance labels are hidden on dispenser rows.
     */
    public boolean hideDetails = true;
    public List<ListItem> items = new ArrayList<>();
    public final Context context;
    public ItemClickListener itemListener;

    public interface ItemClickListener {
        void onItemClick(ListItem item, int position);
        void onActionClick();
    }

    public DispenserAdapter(List<StoreLocation> data, ItemClickListener listener, Context context, List<ListItem> items, boolean hideDetails) {
        this.itemListener = listener;
        this.context = context;
        // Stored as given, so later changes to the caller's list show up on the next count or
        // bind.
        this.items = items;
        this.hideDetails = hideDetails;
    }

    @Override
    public int getItemViewType(int position) {
        // getItemType must return 0 or 1, the only values onCreateViewHolder accepts; any other
        // value throws there.
        return items.get(position).getItemType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a dispenser row, 1 is a message row
        switch (viewType) {
            case 1:
                // Inflated without attaching, because RecyclerView adds the row view itself.
                return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(MenuIds.itemMessage, parent, false));
            case 0:
                return new DispenserViewHolder(LayoutInflater.from(parent.getContext()).inflate(MenuIds.itemDispenser, parent, false));
            default:
                throw new IllegalStateException("Unexpected View type : " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ListItem item = items.get(position);
        // The item is cast to match the holder's kind, so an item's type must agree with its
        // class; for example, a StoreLocation reporting type 1 would fail the InfoMessage cast.
        if (holder instanceof DispenserViewHolder) {
            ((DispenserViewHolder) holder).bindItem((StoreLocation)item);
        } else if (holder instanceof MessageViewHolder) {
            ((MessageViewHolder) holder).bindMessage((InfoMessage)item);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder; otherwise the first payload is taken as the new item and
        // any further payloads are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ListItem item = (ListItem)payloads.get(0);
            if (holder instanceof DispenserViewHolder) {
                ((DispenserViewHolder) holder).bind(item);
            } else if (holder instanceof MessageViewHolder) {
                ((MessageViewHolder) holder).bind(item);
            } else {
                throw new IllegalStateException("Unexpected ViewHolder : " + holder);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return items == null ? 0 : items.size();
    }

    public class MessageViewHolder extends BaseViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView detailView;

        public MessageViewHolder(View view) {
            super(view);
            // The whole row is the click target.
            view.setOnClickListener(this);
            titleView = view.findViewById(StringIds.messageTitle);
            detailView = view.findViewById(StringIds.messageDetail);
        }

        @Override
        public void bind(Object o){
            bindMessage((ListItem) o);
        }

        public void bindMessage(ListItem o) {
            InfoMessage item = (InfoMessage)o;
            titleView.setText(item.getTitle());
            detailView.setText(item.getMessage());
        }

        @Override
        public void onClick(View view) {
            if (itemListener != null) {
                itemListener.onActionClick();
            }
        }

    }

    public class DispenserViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final CCTextView nameView;
        public final CCTextView addressView;
        public final CCTextView cityView;
        public final CCTextView hoursView;
        public final CCTextView distanceView;


        public DispenserViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            nameView = view.findViewById(StringIds.dispenserName);
            addressView = view.findViewById(StringIds.dispenserStreet);
            cityView = view.findViewById(StringIds.dispenserCity);
            hoursView = view.findViewById(StringIds.dispenserHours);
            distanceView = view.findViewById(StringIds.dispenserDistance);
        }

        @Override
        public void bind(Object i) {
            bindItem((ListItem)i);
        }

        public void bindItem(ListItem item) {
            bindDispenser((StoreLocation)item);
        }

        public void bindDispenser(StoreLocation item) {
            nameView.setText(item.getName());
            String streetName = item.getStreetName();
            // City, state and postal code are joined, e.g. "Springfield, IL 62701"; a null part
            // appears as the text null.
            String cityString = item.getCity() +", "+ item.getState() +" "+ item.getPostalCode();
            addressView.setText(streetName);
            cityView.setText(cityString);

            distanceView.setText(item.formatDistance(context));
            // The distance text is set even when hidden, so toggling hideDetails only needs a
            // rebind.
            if(!hideDetails)  distanceView.setVisibility(View.VISIBLE);
            else distanceView.setVisibility(View.GONE);

        }

        @Override
        public void onClick(View view) {
            // The row's location name goes with the label template to replaceLocationName, and the
            // result is logged as a tap.
            NAMobileAppAnalytics.getSharedInstance().logButtonTap(NAMobileAppAnalytics.getSharedInstance().replaceLocationName("Freestyle-Dispenser List-[[LocationName]]", ((StoreLocation)items.get(getAdapterPosition())).getName()));
           // The position comes from getAdapterPosition at click time, so it matches the row's
           // current place in items.
           if (itemListener != null) itemListener.onItemClick(items.get(getAdapterPosition()), getAdapterPosition());

        }
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
