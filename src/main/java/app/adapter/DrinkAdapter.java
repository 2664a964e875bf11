/*
 * Shows a list of Favorite entries in a RecyclerView. Each row has a beverage image, a drag handle
 * and a delete button that is visible only while editMode is set. Long-pressing a handle calls the
 * fragment's enterEditMode. The adapter's own enterEditMode and exitEditMode flip the flag and
 * rebind every row. In edit mode, touching down on a handle passes that row's holder to the
 * ItemDismissListener. Tapping delete sends the row's current position to the fragment's
 * confirmDelete. onItemMove reorders items in place while rows are dragged.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.DrinksFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.mix.Beverage;
import app.mix.Favorite;

import ui.swipe.ItemDismissListener;
import ui.swipe.ItemMoveListener;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.di3.ViewIds;

public class DrinkAdapter extends RecyclerView.Adapter implements ItemMoveListener {

    public final ItemDismissListener listener;
    public final DrinksFragment fragref;
    /**
     * Replaced by a new list only when setItems receives null. Otherwise it is cleared and
     * refilled, so the list returned by getItems stays the one the adapter reads.
     */
    public List<Favorite> items = new ArrayList<>();
    /**
     * Assigned in onCreateViewHolder and used by Glide in bindItem, so it is null until the first
     * holder has been created.
     */
    public Context context;
    public LayoutInflater inflater;
    public boolean editMode = false;

    public DrinkAdapter(DrinksFragment fragment, ItemDismissListener listener) {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged, so each Favorite's
        // getId should differ from the others in the list.
        setHasStableIds(true);
        this.listener = listener;
        fragref = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    public List<Favorite> getItems() {
        return items;
    }

    /**
     * Built from the first parent's context and reused for every later inflation.
     */
    public final LayoutInflater getInflater(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return inflater;
    }

    public final void onItemSelected(int position) {

        fragref.confirmDelete(position);
    }

    private boolean onItemLongClick(View view) {
        fragref.enterEditMode();
        // Returning false leaves the long click unconsumed.
        return false;
    }

    private boolean onItemTouched(DrinkViewHolder holder, View view, MotionEvent event) {

        // Only the initial press reports the holder; move and up events are ignored. Returning
        // false lets the event continue to the view's other handling, including the long click.
        if ( event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            listener.onItemDismiss(holder);
        }
        return false;
    }

    private void onItemClicked(DrinkViewHolder holder, View view) {
        // The position is read at click time rather than captured at bind, so it reflects moves
        // made since the row was bound.
        onItemSelected(holder.getBindingAdapterPosition());
    }


    public void bindItem(final DrinkViewHolder viewHolder, int position) {
        // If the layout has no drag handle, image and edit-mode binding are skipped, but the
        // delete click is still wired below.
        if (null != DrinkViewHolder.getDragHandle(viewHolder)) {
            Favorite fav = items.get(position);
            Beverage beverage = fav.getBeverage();
            if (null != beverage) {
                String imageUrlString = beverage.getImage();
                // A null or empty URL shows the no-image drawable instead of starting a Glide
                // load.
                if (!TextUtils.isEmpty(imageUrlString)) {
                    Glide.with(context)
                            .load(imageUrlString)
                            .apply(new com.bumptech.glide.request.RequestOptions()
                                    .placeholder(DrawableIds.ic_placeholder))
                            .into(DrinkViewHolder.getImage(viewHolder));
                } else {
                    DrinkViewHolder.getImage(viewHolder).setImageResource(DrawableIds.ic_no_image);
                }
            } else {
                DrinkViewHolder.getImage(viewHolder).setImageResource(DrawableIds.ic_no_image);
            }

            DrinkViewHolder.getDragHandle(viewHolder).setOnLongClickListener(view -> DrinkAdapter.this.onItemLongClick(view));

            // Holders are recycled, so the touch listener must be cleared outside edit mode.
            // Otherwise a row first bound in edit mode would keep reporting touches.
            if (editMode) {
                DrinkViewHolder.getDeleteButton(viewHolder).setVisibility(View.VISIBLE);
                DrinkViewHolder.getDragHandle(viewHolder).setOnTouchListener((view, event) -> DrinkAdapter.this.onItemTouched(viewHolder, view, event));
            } else {
                DrinkViewHolder.getDeleteButton(viewHolder).setVisibility(View.GONE);
                DrinkViewHolder.getDragHandle(viewHolder).setOnTouchListener(null);
            }
        }

        if (null != DrinkViewHolder.getDeleteButton(viewHolder)) {
            DrinkViewHolder.getDeleteButton(viewHolder).setOnClickListener(view -> DrinkAdapter.this.onItemClicked(viewHolder, view));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DrinkViewHolder) holder, position);
    }

    @Override
    public DrinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = getInflater(parent).inflate(LayoutIds.favorite_item, parent, false);
        return new DrinkViewHolder(view);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The chain of adjacent swaps moves one item and shifts the ones in between. For example,
        // moving from 1 to 3 swaps (1,2) then (2,3): the item ends at 3 and the old items at 2 and
        // 3 move up one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // The fragment's showAddButton is called on every move step reported during a drag.
        fragref.showAddButton();
        notifyDataSetChanged();
        return true;
    }

    public void setItems(List<Favorite> items) {
        this.items.clear();

        // A null argument leaves the adapter with an empty list.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.addAll(items);

        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // The position must be in range, or List.remove throws.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void exitEditMode() {
        editMode = false;
        notifyDataSetChanged();
    }

    public void enterEditMode() {
        editMode = true;
        notifyDataSetChanged();
    }

    public static class DrinkViewHolder extends RecyclerView.ViewHolder {

        public final View dragHandle;
        public final ImageView image;
        public final ImageView deleteButton;

        public DrinkViewHolder(View itemView) {
            super(itemView);

            dragHandle = itemView.findViewById(ViewIds.drag_handle);
            image = (ImageView) itemView.findViewById(ViewIds.image);
            deleteButton = (ImageView) itemView.findViewById(ViewIds.delete_btn);
            // Every row starts with delete hidden until bindItem decides. This line requires the
            // layout to contain the delete view.
            deleteButton.setVisibility(View.GONE);
        }

        public static View getDragHandle(DrinkViewHolder instance) {
            return instance.dragHandle;
        }

        public static ImageView getImage(DrinkViewHolder instance) {
            return instance.image;
        }

        public static ImageView getDeleteButton(DrinkViewHolder instance) {
            return instance.deleteButton;
        }
    }
}
