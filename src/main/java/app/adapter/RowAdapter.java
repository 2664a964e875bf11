/*
 * Lays out a list of Brand2 items three to a RecyclerView row, so row p covers items 3p to 3p+2.
 * Even and odd rows use two different layouts. Each filled cell shows the brand name, loads the
 * image with Glide and reports clicks with the item's index in the whole list. Unused cells in a
 * short last row are hidden. For about the first 800 ms after the first bind, cells slide up from
 * below, delayed by column and row. After that shouldAnimate turns animation off for good.
 */
package app.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

import java.util.List;

import app.mix.Brand2;

import app.view.ViewHelper;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.di3.ViewIds;

public class RowAdapter extends RecyclerView.Adapter {

    public final List<Brand2> items;
    public final Context context;
    public final OnRowClickListener listener;
    public final RecyclerView recyclerView;
    /**
     * Zero means animation timing has not started. shouldAnimate sets it on its first call.
     */
    public long startTime = 0;

    /**
     * Once shouldAnimate sets this to false, nothing in this class sets it back to true.
     */
    public Boolean animationEnabled = true;

    public RowAdapter(Context context, RecyclerView recyclerView, List<Brand2> brandList, OnRowClickListener listener) {
        this.context = context;
        this.items = brandList;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Partial rows round up. For example, 7 items give ceil(2.33) = 3 rows.
        return items == null ? 0 : (int) Math.ceil(items.size() / 3f);
    }

    /**
     * Takes an item index, not a row position. For example, index 7 is row 2, and getColumn gives
     * column 1.
     */
    public final int getRow(int position) {

        return (int) Math.floor(position / 3f);
    }

    public final int getColumn(int position) {
        return position % 3;
    }

    public final long computeDelay(int position) {
        long columnDelay = 0;
        switch (getColumn(position)) {

            case 0:
                columnDelay = 0;

                break;
            case 1:
                columnDelay = 50;

                break;
            case 2:
                columnDelay = 100;

                break;
        }
        // Each column adds 50 ms and each row adds 20 ms. For example, index 7 gives 50 + 2*20 =
        // 90 ms.
        return columnDelay + (getRow(position) * 20);
    }

    public final void startItemAnimation(View view, long startTime) {
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        // The large downward offset starts the view below the visible area. onAnimationStart then
        // makes it visible once the delay has passed.
        view.setTranslationY(8000);
        final long duration = 1000;
        view.animate().translationY(0).setInterpolator(interpolator).setStartDelay(startTime).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Even rows inflate row_item_1 and odd rows inflate row_item_2.
        return position % 2;
    }

    public void bindRowHolder(RowViewHolder holder, int position) {
        holder.bindItems(position, shouldAnimate());
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        if (viewType == 0)
            view = LayoutInflater.from(context).inflate(LayoutIds.row_item_1, parent, false);
        else
            view = LayoutInflater.from(context).inflate(LayoutIds.row_item_2, parent, false);

        return new RowViewHolder(view);

    }

    /**
     * Returns true from the first call until 800 ms later. The first call later than that returns
     * false and disables animation. For example, with the first call at t, a call at t+500 returns
     * true, and a call at t+900 returns false, as do all calls after it.
     */
    public final Boolean shouldAnimate() {
        //records animation start time
        if (animationEnabled) {
            if (startTime == 0)
                startTime = SystemClock.elapsedRealtime();

            //disables animation 800ms after start time
            if (SystemClock.elapsedRealtime() - startTime > 800)
                return animationEnabled = false;

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRowHolder((RowViewHolder) holder, position);
    }

    public interface OnRowClickListener {
        void onItemClick(Brand2 brand, int position);
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatImageView[] images = new AppCompatImageView[3];
        public final ProgressBar[] progressBars = new ProgressBar[3];
        public final FrameLayout[] containers = new FrameLayout[3];
        public final android.widget.TextView[] names = new android.widget.TextView[3];


        public RowViewHolder(View itemView) {
            super(itemView);

            images[0] = itemView.findViewById(ViewIds.image_1);
            images[1] = itemView.findViewById(ViewIds.image_2);
            images[2] = itemView.findViewById(ViewIds.image_3);

            progressBars[0] = itemView.findViewById(ViewIds.progress_1);
            progressBars[1] = itemView.findViewById(ViewIds.progress_2);
            progressBars[2] = itemView.findViewById(ViewIds.progress_3);

            containers[0] = itemView.findViewById(ViewIds.item_1);
            containers[1] = itemView.findViewById(ViewIds.item_2);
            containers[2] = itemView.findViewById(ViewIds.item_3);

            names[0] = itemView.findViewById(com.sydenex.android.ccnamobileapp.R.id.name_1);
            names[1] = itemView.findViewById(com.sydenex.android.ccnamobileapp.R.id.name_2);
            names[2] = itemView.findViewById(com.sydenex.android.ccnamobileapp.R.id.name_3);
        }

        public final void bindItems(int position, boolean shouldAnimate) {
            int start = position * 3;
            // The upper bound stops at the list's end. For example, 7 items at row position 2 give
            // start 6 and only i = 6.
            for (int i = start; i < (Math.min(items.size(), start + 3)); i++) {
                final Brand2 brand = items.get(i);
                final int index = i;
                // i % 3 picks the cell slot within the row.
                final ImageView view = images[i % 3];
                final ProgressBar progressBar = progressBars[i % 3];
                final View container = containers[i % 3];

                // Recycled cells may have been hidden or already loaded, so visibility and offset
                // are reset before binding.
                progressBar.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                view.setAdjustViewBounds(true);
                container.setTranslationY(0);
                ((View) (view.getParent())).setBackground(null);
                ViewHelper.setupClickFeedback(container);
                // Captures the brand and its absolute index for the click.
                container.setOnClickListener(v -> onItemClicked(brand, index, v));
                names[i % 3].setText(brand.name);
                Glide
                        .with(context)
                        .load(brand.getImage())
                        .listener(new com.bumptech.glide.request.RequestListener() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                // A successful load hides the spinner and sets a gradient on the
                                // image's parent. The bind above clears that background before
                                // each load.
                                progressBar.setVisibility(View.GONE);
                                ((View) (view.getParent())).setBackground(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.gradient_background));
                                return false;
                            }
                        })
                        .into(view);


                if (shouldAnimate) {
                    // While animating, each bound cell scrolls the list back to its first row.
                    recyclerView.scrollToPosition(0);
                    startItemAnimation(container, computeDelay(index));
                } else {
                    container.setVisibility(View.VISIBLE);
                }

            }
            // Hides the slots left empty in a short row. For example, start 6 with 7 items gives
            // min(7,9) - 6 = 1, so slots 1 and 2 are hidden. Cancelling any pending slide stops
            // its start listener from making the cell visible again.
            for (int s = Math.max(0, Math.min(items.size(), start + 3) - start); s < 3; s++) {
                containers[s].animate().cancel();
                containers[s].setVisibility(View.INVISIBLE);
            }
        }

        private void onItemClicked(Brand2 brand, int index, View view) {
            if (listener != null) {
                // index is the item's position in the whole list, not its column.
                listener.onItemClick(brand, index);
            }
        }
    }
}
