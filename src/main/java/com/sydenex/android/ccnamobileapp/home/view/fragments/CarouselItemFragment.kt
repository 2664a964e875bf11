/*
 * Shows one card of a home carousel: a shimmering placeholder while loading, otherwise the card's
 * image, title and description, and a tap handler that routes on the card's action string.
 * newInstance stores the card as Gson JSON in the arguments, and updateViews reads it back once
 * onBindingReady has stored the binding. onAttach keeps the host as an AuthSessionHost when it
 * implements that interface, and the tap handler uses it to switch tabs. The card is also placed
 * on the image view's tag, and the click listener reads it from there.
 */
package com.sydenex.android.ccnamobileapp.home.view.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseFragmentKotlin
import com.sydenex.android.ccnamobileapp.common.components.CCInteractiveVideoComponentActivity
import com.sydenex.android.ccnamobileapp.common.components.CCYoutubeActivity
import com.sydenex.android.ccnamobileapp.databinding.CarouselBinding
import com.sydenex.android.ccnamobileapp.experiences.model.InteractionPoints
import com.sydenex.android.ccnamobileapp.experiences.view.activity.ExperienceDetailActivity
import com.sydenex.android.ccnamobileapp.experiences.view.activity.WebViewContentActivity
import com.sydenex.android.ccnamobileapp.navigation.callback.AuthSessionHost
import com.sydenex.android.ms.model.CardEntity

/**
 * The argument bundle built in newInstance carries the loading flag, the position and the card (as
 * JSON), so a recreated page shows the same card.
 */
class CarouselItemFragment : BaseFragmentKotlin<CarouselBinding>(R.layout.fragment_carousel_view, false) {

    /**
     * Assigned in onBindingReady, and updateViews reads it, so updateViews must not run before
     * onBindingReady has stored it or the lateinit access throws.
     */
    private lateinit var binding: CarouselBinding
    /**
     * Stays null when the host does not implement AuthSessionHost, and then the tab-switching
     * actions silently do nothing.
     */
    private var callback: AuthSessionHost? = null

    companion object {
        /**
         * The card travels as a JSON string, so CardEntity only has to round-trip through Gson,
         * not be Parcelable.
         */
        fun newInstance(isLoading: Boolean, cardEntity: CardEntity, position: Int): CarouselItemFragment {
            val bundle = Bundle().apply {
                putBoolean("IS_LOADING", isLoading)
                putInt("POSITION", position)
                putString("CARD_ENTITY", Gson().toJson(cardEntity))
            }
            return CarouselItemFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthSessionHost) {
            callback = context
        }
    }

    /**
     * Views are filled only while an activity is attached; with none, the layout keeps its
     * inflated defaults.
     */
    override fun onBindingReady(dataBinder: CarouselBinding) {
        binding = dataBinder
        if (activity != null) {
            updateViews()
        }
    }

    private fun updateViews() {
        if (arguments != null) {
            // A bundle without IS_LOADING reads as false, so the card view is shown rather than
            // the shimmer.
            val isLoading = arguments?.getBoolean("IS_LOADING") ?: false
            val position = arguments!!.getInt("POSITION")
            // Gson returns null for a null string, so a missing CARD_ENTITY gives a null card and
            // the not-loading branch just shows the empty card view.
            val cardEntity: CardEntity? = Gson().fromJson(arguments?.getString("CARD_ENTITY"), CardEntity::class.java)
            // In the loading branch the card view's visibility is left as inflated, and only the
            // placeholder and shimmer are switched on.
            if (isLoading) {
                binding.placeholderCarouselView.root.visibility = VISIBLE
                binding.shimmerViewContainer.visibility = VISIBLE
                // Start the shimmer effect
                binding.shimmerViewContainer.startShimmer()
            } else {
                binding.placeholderCarouselView.root.visibility = GONE
                binding.shimmerViewContainer.visibility = GONE
                binding.actualCarouselView.root.visibility = VISIBLE
                if (cardEntity != null) {
                    // A card without an image falls back to the static grey placeholder without
                    // shimmer, and no click listener is attached in that case.
                    if (cardEntity.image == null) {
                        binding.actualCarouselView.root.visibility = GONE
                        binding.placeholderCarouselView.root.visibility = VISIBLE
                        binding.shimmerViewContainer.visibility = GONE
                    } else {
                        // Storing the card on the tag lets the click listener read the card from
                        // the clicked view itself.
                        binding.actualCarouselView.cardImage.tag = cardEntity
                        binding.actualCarouselView.carouselItemTitleText.text = cardEntity.actionButton?.label
                        binding.actualCarouselView.homeTxtCarouselItemText.text = cardEntity.description
                        if (activity != null) {
                            // The image is non-null here, so this is a plain case-sensitive suffix
                            // check: "a/b.gif" gives true and an animated GIF load, while
                            // "a/b.GIF" or "a/b.png" gives false and a normal load.
                            val disableGIF = cardEntity.image?.endsWith(".gif")
                            when {
                                disableGIF!! -> {
                                    Glide.with(this).asGif().load(cardEntity.image)
                                            .apply(RequestOptions()
                                                    .placeholder(R.drawable.shape_square_grey)
                                                    .error(R.drawable.shape_square_grey))
                                            .into(binding.actualCarouselView.carouselItemImageView)

                                }
                                else -> {
                                    // In both branches the same grey square is shown while loading
                                    // and on a load failure.
                                    Glide.with(this)
                                            .load(cardEntity.image)
                                            .apply(RequestOptions().placeholder(R.drawable.shape_square_grey)
                                                    .error(R.drawable.shape_square_grey))
                                            .into(binding.actualCarouselView.carouselItemImageView)
                                }
                            }

                        }
                        binding.actualCarouselView.cardImage.setOnClickListener {
                            if (it.tag != null) {
                                val card = (it.tag as CardEntity?)
                                if (card != null) {
                                    val actionButton = card.actionButton
                                    if (actionButton != null) {
                                        val action = actionButton.action

                                        // The event is logged before the action is dispatched, so
                                        // taps on cards whose action is null or unmatched are
                                        // still tracked.
                                        AnalyticsTracker.getInstance().trackEvent(cardEntity.actionButton!!.analyticsLabel!!)

                                        if (action != null) {
                                            // Actions are matched as exact strings; "AR" and any
                                            // value not listed fall through with no effect.
                                            when (action) {
                                                "EXPERIENCES_LIST" -> {
                                                    if (callback != null) {
                                                        // The tab is picked by index, and what index 2 means
                                                        // is up to the host's switchToTab.
                                                        callback!!.switchToTab(2)
                                                    }
                                                }
                                                "EXPERIENCE", "CONTENT" -> {
                                                    if (activity != null) {
                                                        // The action is passed along with the permalink so
                                                        // the detail screen can tell an EXPERIENCE card from
                                                        // a CONTENT card.
                                                        val campaignPermalink = actionButton.actionValue
                                                        val intent = Intent(activity, ExperienceDetailActivity::class.java)
                                                        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink)
                                                        intent.putExtra("ACTION", action)
                                                        activity!!.startActivity(intent)
                                                    }
                                                }
                                                "FREESTYLE_HOME" -> {
                                                    if (callback != null) {
                                                        // Same routing as EXPERIENCES_LIST but to tab index
                                                        // 4.
                                                        callback!!.switchToTab(4)
                                                    }
                                                }
                                                "WEBVIEW" -> {
                                                    if (activity != null) {
                                                        val url = actionButton.actionValue
                                                        val browserIntent = Intent(activity, WebViewContentActivity::class.java)
                                                        // The action value goes to the web view screen under
                                                        // the "GameUrl" extra.
                                                        browserIntent.putExtra("GameUrl", url)
                                                        activity!!.startActivity(browserIntent)
                                                    }
                                                }
                                                "INTERACTIVE-VIDEO" -> {
                                                    if (activity != null) {
                                                        val url = actionButton.actionValue
                                                        val browserIntent = Intent(activity, CCInteractiveVideoComponentActivity::class.java)
                                                        browserIntent.putExtra(" VideoURL", url)

                                                        // Each action variable is parsed with toInt, so "12"
                                                        // becomes InteractionPoints(12), and a value that is
                                                        // not an integer string makes toInt throw.
                                                        val interActionPoints = ArrayList<InteractionPoints>()
                                                        actionButton.actionVariables?.let { variables ->
                                                            variables.forEach { point ->
                                                                interActionPoints.add(InteractionPoints(point.toInt()))
                                                            }
                                                            // The points list is attached only when
                                                            // actionVariables is non-null; otherwise the intent
                                                            // carries the URL and content name only.
                                                            browserIntent.putParcelableArrayListExtra(" InterActionPoints", interActionPoints)
                                                        }
                                                        // The content name comes from the card's analytics
                                                        // label, not from the action button's.
                                                        browserIntent.putExtra("ContentName", card.analyticsLabel)
                                                        activity!!.startActivity(browserIntent)
                                                    }
                                                }
                                                "YOUTUBE" -> {
                                                    if (activity != null) {
                                                        val url = actionButton.actionValue

                                                        val browserIntent = Intent(activity, CCYoutubeActivity::class.java)
                                                        // Here the action value is treated as a YouTube
                                                        // video id rather than a full URL.
                                                        browserIntent.putExtra("YoutubeVideoId", url)
                                                        activity!!.startActivity(browserIntent)
                                                    }
                                                }
                                                "URL" -> {
                                                    if (activity != null) {
                                                        val url = actionButton.actionValue
                                                        try{
                                                            // Uri.parse accepts any string, so an invalid value
                                                            // is found only when an app tries to open it; the
                                                            // catch keeps a failing start from escaping the
                                                            // click handler.
                                                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                                            // Opening is skipped when no installed app handles
                                                            // the URI, so the tap does nothing instead of
                                                            // raising ActivityNotFoundException.
                                                            if(browserIntent.resolveActivity(activity!!.packageManager)!=null) {
                                                                activity!!.startActivity(browserIntent)
                                                            }
                                                        }catch(e:Exception){
                                                            // A URL that cannot be opened is ignored
                                                        }
                                                    }
                                                }
                                                "AR" -> {
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
