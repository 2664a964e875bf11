/*
 * Marks the node as a button for accessibility and gives it a click action that opens
 * RewardLevelScreenActivity, the same screen that OpenRewardLevelListener launches.
 */
package reward.view

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.reward.view.RewardLevelScreenActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

class RewardLevelSemantics(private val context: Context) {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
        semantics.onClick(action = OpenRewardLevelAction(context))
    }

    /**
     * Each invocation starts the activity again from the stored context and returns true to report
     * the click as handled.
     */
    class OpenRewardLevelAction(private val context: Context) : () -> Boolean {
        override operator fun invoke(): Boolean {
            context.startActivity(Intent(context, RewardLevelScreenActivity::class.java))
            return true
        }
    }
}
