package com.sydenex.android.ccnamobileapp.give.view.uimodels

/**
 * The cause a recommended card's button opens (written from its callers: the card passes its title
 * and id, the Give screen starts the cause detail with them).
 */
data class CauseButtonClickItemModel(val title: String, val contentId: String)
