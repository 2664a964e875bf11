// The reward card with its brand under the name and parameters the all-rewards list calls it by
// (cards.BrandedRewardCard): app.cards.RewardCardWithTag, the brand's name as its logo's text.
package cards

import androidx.compose.runtime.Composable
import app.cards.RewardCardWithTag

@Composable
fun BrandedRewardCard(
    imageUrl: String, imageAltText: String, brandLogoUrl: String, brandName: String, label: String, title: String,
    description: String, ctaText: String, onClick: () -> Unit,
) = RewardCardWithTag(
    imageUrl = imageUrl, imageAlt = imageAltText, logoUrl = brandLogoUrl, logoAlt = brandName, tagLine = label, title = title,
    body = description, buttonText = ctaText, onButtonClick = onClick,
)
