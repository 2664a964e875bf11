package reward.view

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.reward.model.Card
import com.sydenex.android.ccnamobileapp.reward.view.RewardDetailActivity

/**
 * Named lambda for opening reward detail activity from a card item.
 * Encapsulates the [context] and [card] references needed to build
 * the navigation intent.
 */
class OpenRewardDetail(
    private val context: Context,
    private val card:    Card
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, RewardDetailActivity::class.java).apply {
            // A missing cta or actionValue still starts the activity, with an empty CONTENT_ID.
            putExtra("CONTENT_ID", card.actionButton?.actionValue ?: "")
        }
        context.startActivity(intent)
    }
}
