/*
 * Identifiers and session token from authentication, each of which may be null.
 */
package com.sydenex.android.ms.model

data class AuthResponse(
        val analyticsId: String?,
        val freestyleId: String?,
        val sessionMToken: String?)
