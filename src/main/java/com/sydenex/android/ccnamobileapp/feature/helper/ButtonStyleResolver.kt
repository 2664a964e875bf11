package com.sydenex.android.ccnamobileapp.feature.helper

/** The name an earlier experience screen imports the button and rich-text helper by. */
typealias ButtonStyleResolver = com.sydenex.android.ccnamobileapp.ui.button.ButtonStyleResolver
