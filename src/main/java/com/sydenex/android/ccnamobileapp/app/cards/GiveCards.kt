// The kit's recommended-cause card under the name and parameters the why-we-care screen calls.
@file:JvmName("GiveCards")

package com.sydenex.android.ccnamobileapp.app.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cards.CommonContentCard
import com.sydenex.android.ccnamobileapp.give.view.uimodels.CauseButtonClickItemModel
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCardView
import give.view.causeClick

/** One cause card; its button opens the cause (onClick gets the card's title and content id). */
@Composable
fun ShowRecommendedCards(recommendedCausesRow: RecommendedCardView, onClick: (CauseButtonClickItemModel) -> Unit) =
    CommonContentCard.ShowRecommendedCards(recommendedCausesRow, causeClick(listOf(recommendedCausesRow), onClick), currentComposer, 0)
