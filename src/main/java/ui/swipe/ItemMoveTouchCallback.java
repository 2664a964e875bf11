/*
 * Lets RecyclerView items be reordered by long-press drag and passes each move's adapter positions
 * to an ItemMoveListener, with swiping turned off.
 */
package ui.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveTouchCallback extends ItemTouchHelper.Callback {
    public final ItemMoveListener listener;

    public ItemMoveTouchCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder vh, RecyclerView.ViewHolder target) {
        // The listener's result is ignored, and returning true tells ItemTouchHelper that the move
        // happened.
        listener.onItemMove(vh.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int actionState) { }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 15 is UP|DOWN|LEFT|RIGHT (1|2|4|8) as drag flags, and the swipe flags of 0 disable
        // swiping.
        return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
