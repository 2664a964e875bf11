// The reward card under the parameter names the all-rewards list calls it with: app.cards.RewardCard.
@file:JvmName("RewardCardCalls")

package app.cards

import androidx.compose.runtime.Composable

@Composable
fun RewardCard(imageUrl: String, imageAltText: String, title: String, description: String, ctaText: String, onClick: () -> Unit) =
    RewardCard(imageUrl = imageUrl, imageAlt = imageAltText, title = title, body = description, buttonText = ctaText, onButtonClick = onClick)
