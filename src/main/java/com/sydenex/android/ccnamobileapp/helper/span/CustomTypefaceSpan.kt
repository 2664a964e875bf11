package com.sydenex.android.ccnamobileapp.helper.span

/** The name the earlier experiences list imports the typeface span by. */
typealias CustomTypefaceSpan = com.sydenex.android.ccnamobileapp.common.spans.CustomTypefaceSpan
