// The dashboard's mix cards and loading view, written from the dashboard's calls (the Java forms FreestyleMixItem and
// ShimmerKt are built on obfuscated Compose internals and stay out of the build), the screens it starts that are not
// built yet, found by class name, and its analytics calls.
package app.freestyle.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.DrinkUIModel
import app.ui.theme.appTypography

/** A saved mix of two drinks: its name over its drinks; a click opens it. */
@Composable
fun freestyleCardView(drink1: DrinkUIModel, drink2: DrinkUIModel, name: String, onClick: () -> Unit) =
    MixCard(listOf(drink1, drink2), name, onClick)

/** A saved mix of three drinks. */
@Composable
fun doubleFreestyleCardView(drink1: DrinkUIModel, drink2: DrinkUIModel, drink3: DrinkUIModel?, name: String, onClick: () -> Unit) =
    MixCard(listOfNotNull(drink1, drink2, drink3), name, onClick)

@Composable
private fun MixCard(drinks: List<DrinkUIModel>, name: String, onClick: () -> Unit) {
    Card(modifier = Modifier.clickable(onClick = onClick), shape = RoundedCornerShape(12.dp)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(text = name, style = appTypography.subtitle)
            drinks.forEach { Text(text = it.name, style = appTypography.caption) }
        }
    }
}

/** The dashboard while its mixes load. */
@Composable
fun CustomProgress(paddingValues: PaddingValues) =
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }

/** A Freestyle screen of package com.sydenex.android.ccnamobileapp.freestyle, by its name under that package. */
internal fun freestyleScreen(name: String): Class<*> = Class.forName("com.sydenex.android.ccnamobileapp.freestyle.$name")

/** The app's analytics under the calls the dashboard makes (PlusOneAnalyticsFactory.getAnalytics().logErrorEvent(screen)). */
internal object FreestyleAnalytics {
    private val analytics get() = com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory.INSTANCE.analytics

    fun getAnalytics() = this

    fun logErrorEvent(screen: String) = analytics.logErrorEvent(screen, null, null)

    fun logScreenViewEvent(screen: String) = analytics.logScreenViewEvent(screen, null, null)
}
