/*
 * Feeds a RecyclerView with one header row for the list's place, then one row per item and, only
 * while loading with no items, a fixed number of placeholder rows. setItems and setLoadingState
 * replace the state and redraw every row through notifyDataSetChanged. Row type is worked out from
 * position alone; binding fills the header label or a card's texts, image and clicks, sending
 * header taps to the location listener and card or button taps to the card listener.
 */
package com.sydenex.android.ccnamobileapp.experiencemodule.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.experiencemodule.ui.location.ExperiencesLocationErrorListener
import com.sydenex.android.ms.model.ExperienceCard

/**
 * The experiences list: its place first (the home zip code or Nearby; a tap opens the location
 * choice), then the experience cards. While it loads with no cards it shows placeholder rows. A
 * card or its button goes to the card listener with the card.
 */
class ExperiencesAdapter(
    private val context: Context,
    private val cardListener: ExperienceCardActionListener,
    private val locationListener: ExperiencesLocationErrorListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A card (or its button) was tapped. */
    interface ExperienceCardActionListener {
        /**
         * position is the adapter position, counted with the header row, so the first card arrives
         * as 1.
         */
        fun onCardAction(position: Int, view: View?, card: ExperienceCard?)
    }

    /**
     * Only items that are ExperienceCard fill a card; any other item binds as an empty card, with
     * its time frame, snipe and button hidden.
     */
    private val items = ArrayList<Any>()
    /**
     * A null label falls back to the experiences_home string when the header binds.
     */
    private var placeLabel: String? = null
    private var loading = false

    fun setLoadingState(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    /**
     * The given list is copied into the adapter's own list, so later changes to the caller's list
     * show only after setItems is called again.
     */
    fun setItems(items: List<Any>, placeLabel: String?) {
        this.items.clear()
        this.items.addAll(items)
        this.placeLabel = placeLabel
        notifyDataSetChanged()
    }

    private fun placeholderCount() = if (loading && items.isEmpty()) PLACEHOLDER_ROWS else 0

    /**
     * Example: two cards while not loading gives 1 + 2 + 0 = 3 rows; loading with no cards gives 1
     * + 0 + 3 = 4, the header and three placeholders.
     */
    override fun getItemCount(): Int = 1 + items.size + placeholderCount()

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_PLACE
        // Positions 1 to items.size map to items[position - 1]; anything after that can only be a
        // placeholder.
        position - 1 < items.size -> TYPE_CARD
        else -> TYPE_PLACEHOLDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_PLACE -> PlaceHolder(inflater.inflate(R.layout.item_experience_place, parent, false))
            TYPE_CARD -> CardHolder(inflater.inflate(R.layout.item_experience_card, parent, false))
            else -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_experience_placeholder, parent, false)) {}
        }
    }

    /**
     * Placeholder holders match neither branch, so they show their layout as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlaceHolder -> {
                holder.place.text = placeLabel ?: context.getString(R.string.experiences_home)
                holder.itemView.setOnClickListener { locationListener.showLocationSelector() }
            }
            is CardHolder -> holder.bind(items[position - 1] as? ExperienceCard, position)
        }
    }

    private class PlaceHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws instead of returning null when the id is missing, and needs API
         * level 28.
         */
        val place: TextView = view.requireViewById(R.id.experience_place_label)
    }

    private inner class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.requireViewById(R.id.experience_card_image)
        private val title: TextView = view.requireViewById(R.id.experience_card_title)
        private val timeFrame: TextView = view.requireViewById(R.id.experience_card_time_frame)
        private val snipe: TextView = view.requireViewById(R.id.experience_card_snipe)
        private val action: TextView = view.requireViewById(R.id.experience_card_action)

        fun bind(card: ExperienceCard?, position: Int) {
            title.text = card?.title
            timeFrame.text = card?.timeFrame
            // A null or empty time frame hides its view, so it takes no space in the row.
            timeFrame.visibility = if (card?.timeFrame.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Only an explicit true shows the snipe; false, null or a missing card hides it.
            snipe.visibility = if (card?.showSnipe == true) View.VISIBLE else View.GONE
            action.text = card?.actionButton?.label
            action.visibility = if (card?.actionButton?.label.isNullOrEmpty()) View.GONE else View.VISIBLE
            Glide.with(context).load(card?.image)
                .apply(RequestOptions().placeholder(R.drawable.shape_square_grey_centered).error(R.drawable.shape_square_grey_centered))
                .into(image)
            // One listener serves the whole row and the action button, so both report the same
            // position and card, with the view passed being whichever was clicked.
            val open = View.OnClickListener { cardListener.onCardAction(position, it, card) }
            itemView.setOnClickListener(open)
            action.setOnClickListener(open)
        }
    }

    private companion object {
        const val TYPE_PLACE = 0
        const val TYPE_CARD = 1
        const val TYPE_PLACEHOLDER = 2
        /**
         * Placeholder rows added while loading with no items.
         */
        const val PLACEHOLDER_ROWS = 3
    }
}
