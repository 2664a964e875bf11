package com.sydenex.android.ms.model

/**
 * POJO class for Authentication.
 */
data class AuthenticationModel(
    val image: String?,
    val title: String?,
    val isLocationBased: Boolean,
    val timeFrame: String?,
    val description: String?,
    val actionButtonList: List<ActionButton>?)
