/*
 * Click callback that opens WebViewActivity with two extras: a title read from a string resource
 * and a URL taken from RemoteConfigManager.getFaqsUrl().
 */
package app.profile.ui

import android.content.Context
import android.content.Intent
import app.di3.StringIds2
import app.remoteconfig.RemoteConfigManager
import com.sydenex.android.ccnamobileapp.profile.view.WebViewActivity

class OpenWebViewAction(
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    fun run() {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra(
            "WebViewActivityTitle",
            context.resources.getString(StringIds2.M3)
        )
        intent.putExtra("WebViewActivityUrl", RemoteConfigManager.getFaqsUrl())
        context.startActivity(intent)
    }
}
