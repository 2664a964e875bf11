/*
 * Mutable data holder for one entry; every field, including date, time and action, may be null.
 */
package com.sydenex.android.ccnamobileapp.explore.models

import com.sydenex.android.ccnamobileapp.give.models.CTAAction

data class NextEntry(
    var date :String?,
    var time :String?,
    var title :String?,
    var description :String?,
    var actionButton: CTAAction?,
)
