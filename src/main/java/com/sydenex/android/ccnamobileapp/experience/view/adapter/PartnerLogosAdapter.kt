/*
 * Shows a list of logo URLs in a RecyclerView, one ImageView row per entry, with Glide loading
 * each image into its row as it binds. The adapter keeps the list it was given and reports its
 * size as the item count.
 */
package com.sydenex.android.ccnamobileapp.experience.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sydenex.android.ccnamobileapp.R

/** An experience's partner logos, one image each. */
class PartnerLogosAdapter(private val context: Context, private val logos: List<String?>) :
    RecyclerView.Adapter<PartnerLogosAdapter.LogoHolder>() {

    class LogoHolder(val logo: ImageView) : RecyclerView.ViewHolder(logo)

    override fun getItemCount(): Int = logos.size

    /**
     * The item layout's root must itself be an ImageView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoHolder =
        LogoHolder(LayoutInflater.from(context).inflate(R.layout.item_partner_logo, parent, false) as ImageView)

    override fun onBindViewHolder(holder: LogoHolder, position: Int) {
        // A null or failing URL leaves the grey square, since it serves as both placeholder and
        // error drawable; Glide also drops an earlier load on a recycled view.
        Glide.with(context).load(logos[position])
            .apply(RequestOptions().placeholder(R.drawable.shape_square_grey_centered).error(R.drawable.shape_square_grey_centered))
            .into(holder.logo)
    }
}
