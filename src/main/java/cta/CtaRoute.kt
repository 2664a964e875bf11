package cta

import android.content.Context
import android.content.Intent
import app.deeplink.CtaActionRouter
import com.sydenex.android.ccnamobileapp.give.models.CTAAction

/** A call to action's screen (or deep link), as CtaActionRouter resolves it. */
fun route(context: Context, action: CTAAction?, onCallBack: (Intent?, String) -> Unit) =
    CtaActionRouter.route(context, action, onCallBack)
