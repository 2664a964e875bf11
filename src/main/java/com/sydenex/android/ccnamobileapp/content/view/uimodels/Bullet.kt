/*
 * Holds one bullet's caption, icon and type; each may be null and can be changed.
 */
package com.sydenex.android.ccnamobileapp.content.view.uimodels

data class Bullet(
    var caption: String?,
    var icon: String?,
    var type: String?
)
