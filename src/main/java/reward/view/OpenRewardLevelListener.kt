/*
 * Launches RewardLevelScreenActivity through an explicit intent built from the held context, the
 * same launch that RewardLevelSemantics performs on click.
 */
package reward.view

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.reward.view.RewardLevelScreenActivity

class OpenRewardLevelListener(private val context: Context) {
    @Suppress("UNUSED_PARAMETER")
    fun openLevelScreen(index: Int) {
        context.startActivity(Intent(context, RewardLevelScreenActivity::class.java))
    }
}
