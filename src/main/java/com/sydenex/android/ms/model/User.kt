/*
 * Holds a user's profile in the JSON shape Gson reads and writes.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys dateOfBirth, zip and phone map to birthday, zipcode and phoneNumber, and only
 * emailOptIn cannot be null.
 */
data class User(val firstName: String?, val lastName: String?, val email: String?,
                @SerializedName("dateOfBirth")
                val birthday: String?, val emailOptIn: Boolean,
                val city: String?, val address1: String?, val address2: String?, val state: String?,
                @SerializedName("zip")
                val zipcode: String?,
                @SerializedName("phone")
                val phoneNumber: String?)
