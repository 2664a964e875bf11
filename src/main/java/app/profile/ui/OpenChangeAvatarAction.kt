/*
 * Click callback that starts ChangeAvatarActivity through the given result launcher rather than
 * startActivity, so the launcher's owner receives that activity's result.
 */
package app.profile.ui

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.profile.view.ChangeAvatarActivity
import androidx.activity.compose.ManagedActivityResultLauncher

class OpenChangeAvatarAction(
    private val launcher: ManagedActivityResultLauncher<Intent, *>,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    fun run() {
        launcher.launch(Intent(context, ChangeAvatarActivity::class.java))
    }
}
