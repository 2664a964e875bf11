package com.sydenex.android.ccnamobileapp.explore.models

import com.sydenex.android.ccnamobileapp.give.models.CTAAction

/**
 * The sign-in / sign-up card of the For You feed and of the Rewards home (`signupCard` in both
 * answers). Written from its callers: the feed and the Rewards screen draw it with
 * `app.cards.SignInSignUpCardKt`, whose primary button asks to sign in and whose secondary button
 * goes on without signing in.
 */
data class SignInSignUpCard(
    val title: String? = null,
    val description: String? = null,
    val primaryButton: CTAAction? = null,
    val secondaryButton: CTAAction? = null
) : ExploreFeed()
