// Kotlin forms of the cause detail's Java cards, as the cause detail screen calls them.
@file:JvmName("GiveCards")

package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveCauseDetailsUIModel

@Composable
fun CauseFirstContentCard(giveCauseDetailsUIModel: GiveCauseDetailsUIModel) =
    CauseFirstContentCardKt.CauseFirstContentCard(giveCauseDetailsUIModel, currentComposer, 0)

@Composable
fun CauseSecondContentCard(giveCauseDetailsUIModel: GiveCauseDetailsUIModel) =
    CauseSecondContentCardKt.CauseSecondContentCard(giveCauseDetailsUIModel, currentComposer, 0)
