/*
 * Shows a list of Mix objects in a RecyclerView, one row per mix with a mix view, a name, a delete
 * icon and a drag icon, and sends taps, long presses, drags and deletes back to the owning
 * MixesFragment. The adapter owns the items list, and bindMix reads it through getItemAt. bindMix
 * switches each row between the normal and edit layouts using the editMode flag, which
 * enableEditMode and disableEditMode set before forcing a full rebind. onItemMove reorders the
 * list in place during a drag. A delete tap only asks the fragment through confirmDelete, and
 * removeItem is the separate call that actually drops a row. When the user is not authenticated,
 * getItemCount shows at most three rows whatever the list size.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.mix.Mix;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;
import com.sydenex.android.ccnamobileapp.freestyle.dashboard.DashboardMixViewNew;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.MixesFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.swipe.ItemDismissListener;
import ui.swipe.ItemMoveListener;

public class MixesAdapter extends RecyclerView.Adapter implements ItemMoveListener {

    public final MixesFragment mixesFragment;
    public final ItemDismissListener dragHelper;
    public LayoutInflater inflater;
    /**
     * Raw list of Mix entries. setItems copies elements into it rather than keeping the caller's
     * list, and getItems hands out this live list.
     */
    public List items = new ArrayList<>();
    public boolean editMode = false;
    public Context context;
    /**
     * Selection flags keyed by adapter position. bindMix reads them with a default of false, so a
     * position with no entry shows as unselected.
     */
    public final SparseBooleanArray selectedPositions;

    public MixesAdapter(final MixesFragment mixesFragment, ItemDismissListener touchHelper) {
        // Stable ids let RecyclerView track rows through getItemId, which is the mix id, so rows
        // keep their identity across the notifyDataSetChanged calls used throughout.
        setHasStableIds(true);
        this.dragHelper = touchHelper;
        this.selectedPositions = new SparseBooleanArray();
        this.mixesFragment = mixesFragment;
    }

    /**
     * Creates the inflater once, from the first parent passed in, and reuses it for every later
     * row.
     */
    public final LayoutInflater getInflater(final ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return inflater;
    }

    /**
     * Bounds-checked lookup. A position of -1, or one equal to or beyond the list size, gives null
     * instead of throwing; bindMix and getItemId rely on this.
     */
    public final Mix getItemAt(final int position) {
        return (items.size() > position && position >= 0) ? (Mix) items.get(position) : null;
    }

    public final void deleteItem(final int position) {
        mixesFragment.confirmDelete(position);
    }

    public final MixViewHolder createHolder(final ViewGroup parent) {
        View view = getInflater(parent).inflate(R.layout.layout_mix_item_new, parent, false);
        return new MixViewHolder(view);
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Moves one item by swapping neighbours step by step, so the items in between shift by one
     * place instead of trading places. For [A,B,C,D] moving 1 to 3: swap(1,2) gives A,C,B,D, then
     * swap(2,3) gives A,C,D,B. Only the move is notified, so no row is rebound, and the fragment
     * is told to show its save button.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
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
        mixesFragment.showSaveChangesButton();

        return true;
    }

    /**
     * Removes directly from the list, which throws IndexOutOfBoundsException for a position
     * outside it. It then rebinds every row, which also refreshes the position each row's click
     * listener captured.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindMix((MixViewHolder) holder, position);
    }

    private boolean onMixLongClick(final View v) {
        mixesFragment.onEditMixClicked();
        return true;
    }

    public void disableEditMode() {
        editMode = false;
        notifyDataSetChanged();
    }

    /**
     * The click listener captures position as it is at bind time, while the delete click reads the
     * holder's current binding position. After a drag that only calls notifyItemMoved, the two can
     * differ until the row is rebound.
     */
    public void bindMix(MixViewHolder viewHolder, final int position) {
        viewHolder.mix = getItemAt(position);
        // A null mix (position out of range) leaves the row's views as the previous binding set
        // them; only the delete listener below is still attached.
        if (viewHolder.mix != null) {
            MixViewHolder.getMixView(viewHolder).setMix(viewHolder.mix);
            MixViewHolder.getNameView(viewHolder).setText(viewHolder.mix.getName());

            MixViewHolder.getMixView(viewHolder).setSelected(selectedPositions.get(position, false));

            MixViewHolder.getMixView(viewHolder).setOnLongClickListener(this::onMixLongClick);
            MixViewHolder.getMixView(viewHolder).setOnClickListener(v -> onMixClick(viewHolder, position, v));

            // Edit mode shows the delete icon, hides the drag icon and adds a touch listener that
            // hands the holder to the drag helper on ACTION_DOWN. Normal mode does the reverse and
            // clears the touch listener, so a recycled row does not keep it.
            if (editMode) {
                MixViewHolder.getDeleteIcon(viewHolder).setVisibility(View.VISIBLE);
                MixViewHolder.getDragIcon(viewHolder).setVisibility(View.GONE);
                MixViewHolder.getMixView(viewHolder).setOnTouchListener((view, motionEvent) -> onMixTouch(viewHolder, view, motionEvent));
            } else {
                MixViewHolder.getDeleteIcon(viewHolder).setVisibility(View.GONE);
                MixViewHolder.getDragIcon(viewHolder).setVisibility(View.VISIBLE);
                MixViewHolder.getMixView(viewHolder).setOnTouchListener(null);
            }

            // Keeps the drag icon only on the first nine rows: it stays visible only if the branch
            // above showed it and position is 0 to 8. In normal mode, position 9 hides it; in edit
            // mode it is already GONE and stays so.
            if (
                (MixViewHolder.getDragIcon(viewHolder).getVisibility() == View.VISIBLE)
                &&
                (position < 9)
            ) {
                MixViewHolder.getDragIcon(viewHolder).setVisibility(View.VISIBLE);
            } else {
                MixViewHolder.getDragIcon(viewHolder).setVisibility(View.GONE);
            }

        }

        if (MixViewHolder.getDeleteIcon(viewHolder) != null) {
            MixViewHolder.getDeleteIcon(viewHolder).setOnClickListener(v -> onDeleteClick(viewHolder, v));
        }
    }

    public void enableEditMode() {
        editMode = true;
        notifyDataSetChanged();
    }

    /**
     * Returns false so the touch is not consumed and the row's click and long-click listeners
     * still receive it.
     */
    private boolean onMixTouch(final MixViewHolder holder, final View view, final MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragHelper.onItemDismiss(holder);
        }
        return false;
    }

    private void onMixClick(final MixViewHolder holder, final int position, final View mixView) {
        mixesFragment.onMixClicked(holder.mix, MixViewHolder.getMixView(holder), position);
    }

    /**
     * Logs the tap to analytics first, then deletes by the holder's current binding position.
     * RecyclerView reports that position as NO_POSITION (-1) if the holder is no longer bound.
     */
    private void onDeleteClick(final MixViewHolder holder, final View deleteButton) {
        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Favorites-Edit Delete Mix");
        deleteItem(holder.getBindingAdapterPosition());
    }
    @Override
    public MixViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        this.context = parent.getContext();
        return createHolder(parent);
    }

    @Override
    public int getItemCount() {
        // Looks up authentication through the fragment's activity. requireActivity throws
        // IllegalStateException if the fragment is not attached when RecyclerView asks for the
        // count.
        boolean isAuthenticated = ((ApplicationEx) mixesFragment.requireActivity().getApplication()).isAuthenticated();

        // Signed-out users see at most three rows: with five items the count is 3, and with two it
        // is 2. Signed-in users with five items see all five.
        if(!isAuthenticated) {
            if(items.size() > 3) {
                return 3;
            }
        }
        return items.size();
    }

    @Override
    public long getItemId(final int position) {
        Mix mix = getItemAt(position);
        // Falls back to the position as the id when there is no mix at that position.
        return (mix != null) ? mix.getId() : position;
    }

    public List getItems() {
        return items;
    }

    public void setItems(final List items) {
        // Clears the existing list first. It then either copies the new elements in or, for null,
        // swaps in a fresh empty list; either way the adapter never holds the caller's list
        // object.
        this.items.clear();
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds a row's child views, looked up once when the row is created, plus the Mix last bound
     * to it. The delete icon starts hidden until bindMix decides.
     */
    public static class MixViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deleteIcon;
        public final ImageView dragIcon;
        public final DashboardMixViewNew mixView;
        public final CCTextView nameView;
        public Mix mix;

        public MixViewHolder(final View itemView) {
            super(itemView);

            mixView = (DashboardMixViewNew) itemView.findViewById(R.id.dashboard_mix_item);
            deleteIcon = (ImageView) itemView.findViewById(R.id.btn_mix_delete_icon);
            deleteIcon.setVisibility(View.GONE);
            dragIcon = (ImageView) itemView.findViewById(R.id.btn_mix_drag_icon);
            nameView = (CCTextView) itemView.findViewById(R.id.mix_name);
        }

        public static DashboardMixViewNew getMixView(MixViewHolder holder) {
            return holder.mixView;
        }

        public static CCTextView getNameView(MixViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getDeleteIcon(MixViewHolder holder) {
            return holder.deleteIcon;
        }

        public static ImageView getDragIcon(MixViewHolder holder) {
            return holder.dragIcon;
        }
    }
}
