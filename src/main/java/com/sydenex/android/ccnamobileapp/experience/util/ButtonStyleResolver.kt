package com.sydenex.android.ccnamobileapp.experience.util

/** The name an earlier experience screen imports the button and rich-text helper by. */
typealias ButtonStyleResolver = com.sydenex.android.ccnamobileapp.ui.button.ButtonStyleResolver
