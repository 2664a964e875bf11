package app.mix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tk.p_2;

/**
 * Subclasses fill the item view from an untyped model object in bind.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
        p_2.h(view, "itemView");
    }

    public abstract void bind(Object obj);
}
