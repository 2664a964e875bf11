/*
 * Drives the home screen: a carousel of cards fed by HomeViewModel, a sign-in button and a welcome
 * line. Each resume refreshes the view model, and its LiveData streams choose a carousel layout
 * (linear, swipeable, or centered after an error) and clear the host's loading state. Navigation
 * and loading go through the host when it implements AuthSessionHost. The view model is created in
 * onCreate, and the binding and observers are set in onBindingInflated, before onResume reads
 * both.
 */
package com.sydenex.android.ccnamobileapp.home.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseFragmentKotlin
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import com.sydenex.android.ccnamobileapp.common.components.CCSnackbar
import com.sydenex.android.ccnamobileapp.dashboard.carousel.adapter.CarouselConstants
import com.sydenex.android.ccnamobileapp.dashboard.navigation.AuthSessionHost
import com.sydenex.android.ccnamobileapp.dashboard.viewmodel.HomeViewModel
import com.sydenex.android.ccnamobileapp.databinding.HomeFragmentBinding
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences
import com.sydenex.android.ccnamobileapp.profile.data.ProfileManager
import com.sydenex.android.ccnamobileapp.ui.ClickListenerWrapper
import com.sydenex.android.ms.model.CardEntity
import com.sydenex.android.ms.model.User
import com.google.android.material.snackbar.Snackbar
import com.urbanairship.UAirship
import core.platform.network.util.NetworkUtils
import java.util.LinkedList

class HomeFragment : BaseFragmentKotlin<HomeFragmentBinding>(R.layout.fragment_home_new, false) {

    /**
     * Assigned in onCreate; the observers and onResume read it, so they rely on onCreate having
     * run first.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Set in onBindingInflated; every layout update below writes through it.
     */
    private lateinit var homeBinding: HomeFragmentBinding
    /**
     * Stays null when the host context does not implement AuthSessionHost, which makes every
     * navigation and loading call a no-op.
     */
    private var navigator: AuthSessionHost? = null
    private var snackbar: Snackbar? = null

    companion object {
        fun create(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * One listener serves both the sign-in button and the welcome text and dispatches on view id;
     * other ids are ignored.
     */
    private val clickListener =
        ClickListenerWrapper(
            block = { v: View ->
                when (v.id) {
                    R.id.home_btn_sign_in_sign_up -> {
                        // When offline, a tap shows an OK snackbar with the network error instead
                        // of opening sign-in.
                        if (NetworkUtils.isConnected(requireContext())) {
                            AnalyticsTracker.getInstance().trackEvent("Home Login Sign Up")
                            navigator?.navigateToSignIn(
                                true,
                                "Home",
                                "Home"
                            )
                        } else
                            CCSnackbar.showActionable(
                                requireContext(),
                                homeBinding.root,
                                getString(R.string.network_error_message),
                                getString(R.string.ok),
                                null
                            )
                    }

                    R.id.home_text_welcome_user -> {
                        navigator?.openProfile()
                    }
                    else -> {
                    }
                }
            }
        )

    private fun updateSignInVisibility() {
        // Despite its name, this is true when the user is logged in, which hides the button and
        // lets the welcome text use the profile name.
        val showSignIn = ApplicationEx.applicationEx.isLoggedIn
        if (showSignIn) {
            homeBinding.homeBtnSignInSignUp.visibility = View.GONE
        } else {
            homeBinding.homeBtnSignInSignUp.visibility = View.VISIBLE
        }

        updateWelcomeText(showSignIn)
    }

    /**
     * The code is read from the view model's current error value, not the emitted one. Code 0 only
     * dismisses a visible snackbar. Any other code, including null, rebuilds the carousel in
     * centered mode from currentCards, shows an error with a refresh action and clears loading.
     */
    private val errorObserver = Observer<ErrorMessage> { errorMessage ->
        AnalyticsTracker.getInstance().trackError("ConnectTimeOut")
        val errorCode: Int? = homeViewModel.errorMessage.value?.errorCode

        val actionButtonText = getString(R.string.error_loading_home_content_button_label_refresh)
        if (errorCode != null && errorCode == 0) {
            if (snackbar != null && snackbar!!.isShown) {
                snackbar!!.dismiss()
            }
        } else {
            setupCenteredCarousel(homeViewModel.currentCards)

            context?.let {
                CCSnackbar.showError(
                    it,
                    homeBinding.homeSnackbarContainer,
                    homeViewModel.errorMessage.value?.errorMessage ?: "",
                    actionButtonText
                ) {
                    homeViewModel.refresh()
                    snackbar?.dismiss()
                }
            }
            navigator?.hideLoading()
            navigator?.setLoading(false)
        }
    }

    private val carouselObserver = Observer<LinkedList<CardEntity>> { listCard ->
        setupLinearCarousel(listCard)
    }

    /**
     * Lists from cards use the swipeable layout, and loading is cleared even for a null list; a
     * card view is recorded for the first card's label only when the list is non-empty.
     */
    private val cardsObserver = Observer<List<CardEntity>> { listCard ->
        listCard?.let {
            setupSwipeCarousel(it)
        }
        navigator?.hideLoading()
        navigator?.setLoading(false)
        var card: CardEntity? = null
        if (listCard != null && listCard.isNotEmpty()) {
            card = listCard.first()
            card?.analyticsLabel?.let {
                AnalyticsTracker.getInstance().trackCardView(it, "")
            }
        }
    }

    /**
     * Only status 1 acts, by dismissing a visible snackbar.
     */
    private val progressObserver = Observer<TaskProgress> { taskProgress ->
        when (taskProgress.status) {
            1 -> {
                if (snackbar != null && snackbar!!.isShown) {
                    snackbar!!.dismiss()
                }
            }
        }
    }

    private fun bindClickListeners(view: View) {
        // Runs each time the binding is inflated while an activity is present, so Home is tracked
        // once per view.
        AnalyticsTracker.getInstance().trackScreen("Home")
        homeBinding.homeBtnSignInSignUp.isActive = true
        homeBinding.homeBtnSignInSignUp.setOnClickListener(clickListener)
        homeBinding.homeTextWelcomeUser.setOnClickListener(clickListener)
    }

    /**
     * Used after errors: mode 3, no swiping, and a start at the middle, e.g. 5 cards open at index
     * 2, 4 cards at 2, none at 0.
     */
    private fun setupCenteredCarousel(
        carouselCardEntities: List<CardEntity>
    ) {
        val carouselViewPagerAdapter = CarouselConstants(
            childFragmentManager,
            carouselCardEntities
        )
        carouselViewPagerAdapter.layoutMode = 3
        homeBinding.homeCarouselViewPager.setSwipeable(false)
        homeBinding.homeCarouselViewPager.adapter = carouselViewPagerAdapter
        homeBinding.homeCarouselViewPager
            .setCurrentItem(
                carouselCardEntities.size / 2
            )
        homeBinding.homeTabLayout.reset()
    }

    /**
     * Same as the centered setup, except that it uses mode 1.
     */
    private fun setupLinearCarousel(
        carouselCardEntities: List<CardEntity>
    ) {
        val carouselViewPagerAdapter =
            CarouselConstants(
                childFragmentManager,
                carouselCardEntities
            )
        carouselViewPagerAdapter.layoutMode = 1
        homeBinding.homeCarouselViewPager.setSwipeable(false)
        homeBinding.homeCarouselViewPager.adapter = carouselViewPagerAdapter
        homeBinding.homeCarouselViewPager
            .setCurrentItem(
                carouselCardEntities.size / 2
            )
        homeBinding.homeTabLayout.reset()
    }

    private fun setupSwipeCarousel(
        carouselCardEntities: List<CardEntity>
    ) {
        // The duration grows by 250 per card, e.g. 4 cards give 1000.
        CarouselConstants.setDuration(250 * carouselCardEntities.size)
        val carouselViewPagerAdapter =
            CarouselConstants(
                childFragmentManager,
                carouselCardEntities
            )
        carouselViewPagerAdapter.layoutMode = 2
        homeBinding.homeCarouselViewPager.setSwipeable(true)
        homeBinding.homeCarouselViewPager.adapter = carouselViewPagerAdapter
        // Starts at the shared centerIndex rather than at size / 2.
        homeBinding.homeCarouselViewPager.setCurrentItem(
            CarouselConstants.centerIndex
        )
        // The old listener is removed here and replaced at the end with one bound to the new list
        // and adapter, so selections look up the current cards.
        homeBinding.homeCarouselViewPager
            .setPageChangeListener(null)
        val errorMessage: ErrorMessage? = homeViewModel.errorMessage.value
        // An error code of -1 skips rebuilding the tab indicator; no error or any other code
        // resets it for the new card count.
        if (errorMessage == null || errorMessage.errorCode != -1) {
            homeBinding.homeTabLayout.reset()
            homeBinding.homeCarouselViewPager.setItemCount(carouselCardEntities.size)
            homeBinding.homeCarouselViewPager.attachIndicator(homeBinding.homeTabLayout)
        }
        homeBinding.homeCarouselViewPager.setPageChangeListener(
            CarouselPageChangeListener(
                carouselCardEntities,
                carouselViewPagerAdapter
            )
        )
    }

    private fun updateWelcomeText(showSignIn: Boolean) {
        // Only a logged-in user with a first name gets the formatted greeting; every other case
        // uses the generic welcome.
        if (showSignIn) {
            val user: User? = ProfileManager.getInstance().user
            if (user != null && user.firstName != null) {
                homeBinding.homeTextWelcomeUser.text =
                    getString(R.string.user_name_string, user.firstName!!)
            } else {
                homeBinding.homeTextWelcomeUser.text = getString(R.string.home_welcome_text)
            }
        } else {
            homeBinding.homeTextWelcomeUser.text = getString(R.string.home_welcome_text)
        }
    }

    override fun onBindingInflated(binding: HomeFragmentBinding) {
        homeBinding = binding
        // With no activity, no listeners or observers are attached.
        if (activity != null) {
            bindClickListeners(binding.root)
            binding.homeCarouselViewPager.setAnimationEnabled(false)
            binding.homeCarouselViewPager.setFadeEnabled(false)
            binding.homeCarouselViewPager.setFadeFactor(0.6f)
            // With the fragment as lifecycle owner, each stream stops delivering once the fragment
            // is destroyed.
            homeViewModel.carouselCards.observe(this, carouselObserver)
            homeViewModel.errorMessage.observe(this, errorObserver)
            homeViewModel.cards.observe(this, cardsObserver)
            homeViewModel.taskProgress.observe(this, progressObserver)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is AuthSessionHost) {
            navigator = context
        }
    }

    /**
     * Scoped to this fragment, so the same HomeViewModel survives configuration changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel =
            ViewModelProvider(this).get(
                HomeViewModel::class.java
            )
    }

    override fun onResume() {
        super.onResume()
        updateSignInVisibility()
        // cardsObserver clears this, and so does errorObserver for codes other than 0.
        if (AppPreferences(ApplicationEx.applicationEx).shouldShowLoading()) {
            navigator?.setLoading(true)
        }

        homeViewModel.refresh()

        val application = ApplicationEx.getInstance()
        // Screen reporting to UAirship is skipped when tracking is disabled.
        if (!application.isTrackingDisabled) {
            UAirship.shared().h().J("HomeTab")
        }
    }
}
