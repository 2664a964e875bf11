/*
 * Callback reporting that a list item moved from one position to another.
 */
package ui.swipe;

public interface ItemMoveListener {
    boolean onItemMove(int fromPosition, int toPosition);
}
