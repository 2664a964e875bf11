/*
 * Holds an optional status block: title, description, image, action button and a blocked flag,
 * each of which may be null.
 */
package com.sydenex.android.ccnamobileapp.freestyle.model

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.give.models.CTAAction

data class FreestyleStatus (
    val actionButton: CTAAction?,
    val description: String?,
    val image: ContentImage?,
    val isBlocked: Boolean?,
    val title: String?
)
