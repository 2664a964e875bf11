/*
 * Callback reporting that a list item's view holder was dismissed.
 */
package ui.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDismissListener {
    void onItemDismiss(RecyclerView.ViewHolder vh);
}
