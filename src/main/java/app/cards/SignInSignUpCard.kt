/*
 * Draws the sign-in / sign-up card: a rounded card, inset 16dp at the sides, holding the card's
 * title and description and up to two full-width buttons. Both buttons report through the one
 * onClick and are told apart only by the Boolean. SignInSignUpCard just forwards its arguments to
 * SignInSignUpCardItem.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widgets.PrimaryButton
import app.ui.widgets.SecondaryButton
import app.ui.widgets.TCCCTextView
import com.sydenex.android.ccnamobileapp.explore.models.SignInSignUpCard
import theme.TextTheme
import theme.body
import theme.headline

/**
 * The sign-in / sign-up card of the feed and of the Rewards home, written from its callers: its
 * primary button reports false (sign in), its secondary button true (go on to the Explore tab).
 */
@Composable
fun SignInSignUpCardItem(card: SignInSignUpCard, onClick: (Boolean) -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(20.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // A null title or description is drawn as an empty string, so both text views are
            // always composed.
            TCCCTextView(text = card.title.orEmpty(), style = TextTheme.typography.headline)
            TCCCTextView(
                text = card.description.orEmpty(),
                modifier = Modifier.padding(top = 8.dp),
                style = TextTheme.typography.body
            )
            // Each button is drawn only when the card carries it, so a card with neither shows
            // just the texts. A null label gives a button with blank text.
            card.primaryButton?.let { button ->
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = button.label.orEmpty(),
                    onClick = { onClick(false) }
                )
            }
            // Sits 8dp under the primary button, or under the description when there is no primary
            // button; its tap passes true.
            card.secondaryButton?.let { button ->
                SecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    text = button.label.orEmpty(),
                    onClick = { onClick(true) }
                )
            }
        }
    }
}

/** The Rewards home's name for [SignInSignUpCardItem]. */
@Composable
fun SignInSignUpCard(cardData: SignInSignUpCard, onClick: (Boolean) -> Unit) = SignInSignUpCardItem(cardData, onClick)
