/*
 * Supplies views for a StaggeredGridView from a list of Beverage items. Inflated views are reused
 * through a GridViewHolder stored as the view's tag. Each view shows the kit name and loads the
 * item image with Glide. The first successful image load reveals the grid and runs its child
 * animation once, tracked by animationState. Items whose material id is in selectedIds are drawn
 * as selected and get no click listener. Other items get click feedback and report taps to the
 * OnItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.sydenex.android.ccnamobileapp.freestyle.customviews.StaggeredGridView;

import animation.state.AnimationState;

import java.util.List;

import app.mix.Beverage;

import app.view.ViewHelper;

import app.res.LayoutIds;
import app.di3.ViewIds;

/**
 * Adapter that fills the staggered grid with item images.
 */
public class ItemGridAdapter extends BaseAdapter {

    /**
     * May be null, in which case taps are ignored.
     */
    public final OnItemClickListener itemClickListener;
    public AnimationState animationState;
    public final Context context;
    public final List<Beverage> items;
    public final StaggeredGridView gridView;

    /**
     * Ids of items to draw as selected. Null means nothing is selected.
     */
    public final List<Long> selectedIds;

    public ItemGridAdapter(Context context, List<Beverage> items,
                           StaggeredGridView gridView, List<Long> selectedIds, OnItemClickListener itemClickListener) {

        // Starting at HAS_NOT_ANIMATED lets the first onResourceReady trigger animateIn.
        this.animationState = AnimationState.HAS_NOT_ANIMATED;
        this.context = context;
        this.items = items;
        this.gridView = gridView;
        this.itemClickListener = itemClickListener;
        this.selectedIds = selectedIds;

    }

    private void onItemClicked(Beverage freestyle, View view) {
        if (this.itemClickListener != null) {
            // The position passed is always 0, whatever the item's place in the grid.
            this.itemClickListener.onItemClick(freestyle, 0);
        }
    }

    public void animateIn() {
        if (animationState == AnimationState.HAS_NOT_ANIMATED) {
            // ANIMATING and then ANIMATED are set within this one call, so every later call skips
            // the block and the grid is revealed only once.
            animationState = AnimationState.ANIMATING;
            gridView.setVisibility(View.VISIBLE);
            gridView.animateChildren(-1, 1);
            animationState = AnimationState.ANIMATED;
        }
    }

    public final boolean isSelected(Long id) {
        if (selectedIds != null) {
            for (Long longId : selectedIds) {
                // The primitive long is boxed to a Long, so equal values match. A null id would
                // throw here.
                if (id.equals(longId.longValue())) {

                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Beverage getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GridViewHolder gridViewHolder;
        Beverage item = getItem(position);
        // A new container is inflated only when there is no recycled view. A recycled view gets
        // its holder back from the tag, with the item updated to the current one.
        if (convertView == null) {
            gridViewHolder = new GridViewHolder();
            gridViewHolder.container = (FrameLayout) LayoutInflater.from(context).inflate(LayoutIds.menu_item, parent, false);
            gridViewHolder.image = (ImageView) gridViewHolder.container.findViewById(ViewIds.image);
            gridViewHolder.progressBar = (ProgressBar) gridViewHolder.container.findViewById(ViewIds.progress_bar);
            gridViewHolder.name = gridViewHolder.container.findViewById(com.sydenex.android.ccnamobileapp.R.id.name);
            gridViewHolder.item = item;
            gridViewHolder.container.setTag(gridViewHolder);
        } else {
            gridViewHolder = (GridViewHolder) convertView.getTag();
            gridViewHolder.item = item;
        }

        gridViewHolder.name.setText(item.getKitName());
        // The background is cleared on every bind so a recycled container starts plain.
        gridViewHolder.container.setBackground(null);

        Glide.with(context)
                .load(gridViewHolder.item.getImage())
                .listener(new com.bumptech.glide.request.RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure itself. The progress bar
                        // stays visible because only a successful load hides it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        animateIn();
                        gridViewHolder.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(gridViewHolder.image);

        // getMaterial is the value compared against selectedIds.
        if (isSelected(item.getMaterial())) {
            showSelectedImage(gridViewHolder.image);
            // The listener is cleared because a recycled container may still carry one from an
            // unselected item.
            gridViewHolder.container.setOnClickListener(null);
        } else {
            bindClickListener(item, gridViewHolder.container);
        }
        return gridViewHolder.container;
    }

    public final void showSelectedImage(ImageView image) {
        ViewHelper.showSelected(image);
    }

    public final void bindClickListener(Beverage freestyle, View element) {
        ViewHelper.setupClickFeedback(element);
        element.setOnClickListener(v -> ItemGridAdapter.this.onItemClicked(freestyle, v));
    }

    public interface OnItemClickListener {
        void onItemClick(Beverage item, int position);
    }


    public static class GridViewHolder {
        public FrameLayout container;
        public ImageView image;
        public Beverage item;
        public ProgressBar progressBar;
        public android.widget.TextView name;
    }

}
