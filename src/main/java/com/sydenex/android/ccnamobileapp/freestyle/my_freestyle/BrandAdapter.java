/*
 * Binds a list of Brand objects to rows inflated from my_freestyle_row. Each row shows the brand's
 * name and its image, loaded with Glide. A click hands the brand and its current adapter position
 * to the BrandSelectListener given at construction. The list is kept as passed, so rows show
 * whatever it holds when they are bound.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.freestyle.model.Brand;

import java.util.List;

/** The drinks catalogue's brands in a list, each with its logo and name; a tap goes to the listener. */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandHolder> {

    /** The screen that hears which brand was picked. */
    public interface BrandSelectListener {
        void onBrandSelected(Brand brand, int position);
    }

    private final List<Brand> brands;
    private final BrandSelectListener listener;

    /**
     * Only the list reference is stored, not a copy, so a change to that list shows only after the
     * adapter is notified.
     */
    public BrandAdapter(List<Brand> brands, BrandSelectListener listener) {
        this.brands = brands;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BrandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_freestyle_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BrandHolder holder, int position) {
        final Brand brand = brands.get(position);
        holder.name.setText(brand.getName());
        // Tying the Glide request to the row's view lets Glide cancel or replace an earlier load
        // when the row is recycled for another brand.
        Glide.with(holder.itemView).load(brand.getImage()).into(holder.image);
        // The brand is captured when the row is bound, but the position is read at click time, so
        // it follows any moves made since. It is NO_POSITION (-1) if the row has been removed.
        holder.itemView.setOnClickListener(view -> listener.onBrandSelected(brand, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    /**
     * The two child views are looked up once per holder, so binding does not search the view tree
     * each time.
     */
    static class BrandHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        BrandHolder(View view) {
            super(view);
            image = view.findViewById(R.id.row_image);
            name = view.findViewById(R.id.row_name);
        }
    }
}
