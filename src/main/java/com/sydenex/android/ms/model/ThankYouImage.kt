/*
 * Pairs an image name with its URL, both mutable and nullable.
 */
package com.sydenex.android.ms.model

data class ThankYouImage(var name: String?, var url: String?)
