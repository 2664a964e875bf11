package com.sydenex.android.ccnamobileapp.base.viewModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A label shown over content (a content page's media, a store story's page), e.g. "New". */
@Parcelize
data class Tag(val label: String?) : Parcelable
