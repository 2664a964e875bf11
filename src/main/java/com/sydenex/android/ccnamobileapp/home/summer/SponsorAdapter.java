/*
 * Shows sponsor logo URLs as a row of square images. Each holder is a bare ImageView built in
 * code, with its side taken from one of two dimensions chosen by large. Each bind loads the URL at
 * that position with Glide and shows the default programme image until it arrives.
 */
package com.sydenex.android.ccnamobileapp.home.summer;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydenex.android.ccnamobileapp.R;

import java.util.List;

/**
 * A programme's sponsor logos in a row (their image addresses): the program hub's logos are
 * larger ({@code large}) than a summer page's.
 */
public class SponsorAdapter extends RecyclerView.Adapter<SponsorAdapter.LogoHolder> {
    private final List<String> logos;
    private final Context context;
    private final boolean large;

    /**
     * Uses the smaller logo size.
     */
    public SponsorAdapter(List<String> logos, Context context) {
        this(logos, context, false);
    }

    public SponsorAdapter(List<String> logos, Context context, boolean large) {
        this.logos = logos;
        this.context = context;
        this.large = large;
    }

    @NonNull
    @Override
    public LogoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = context.getResources().getDimensionPixelSize(large ? R.dimen.sponsor_logo_large : R.dimen.sponsor_logo);
        ImageView logo = new ImageView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // The gap after each logo is a quarter of its side, by integer division; for example, a 48
        // px logo gets 12 px, and a 50 px logo also gets 12 px.
        params.setMarginEnd(size / 4);
        logo.setLayoutParams(params);
        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        logo.setContentDescription(context.getString(R.string.sponsor_logo));
        return new LogoHolder(logo);
    }

    @Override
    public void onBindViewHolder(@NonNull LogoHolder holder, int position) {
        // A recycled holder gets the new URL loaded into the same view, and Glide replaces the
        // earlier request on that target.
        Glide.with(context).load(logos.get(position)).placeholder(R.drawable.default_program_image).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return logos.size();
    }

    static final class LogoHolder extends RecyclerView.ViewHolder {
        LogoHolder(ImageView logo) {
            super(logo);
        }
    }
}
