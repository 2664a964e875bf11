/*
 * Starts AllRewardActivity from the held Context each time the object is invoked, so it can be
 * passed wherever a no-argument click handler is expected.
 */
package reward.view

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.reward.view.AllRewardActivity

/**
 * Named lambda for opening the all-rewards activity.
 */
class OpenAllRewards(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, AllRewardActivity::class.java)
        context.startActivity(intent)
    }
}
