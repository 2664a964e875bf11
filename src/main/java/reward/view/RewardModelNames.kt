// The names the reward lambdas of this package read (OpenRewardDetailAgain, TieringSemantics), on the reward models.
@file:JvmName("RewardModelNames")

package reward.view

import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.reward.model.Avatar
import com.sydenex.android.ccnamobileapp.reward.model.Card

/** A reward card's action (its button). */
val Card.cta: CTAAction? get() = actionButton

/** The level's number on the avatar's badge. */
val Avatar.number: String? get() = badge

/** The avatar's text for accessibility. */
val Avatar.description: String? get() = alt
