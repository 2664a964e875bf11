/*
 * Pairs a display label with a status string, both of them nullable.
 */
package com.sydenex.android.ms.model

data class Indicator(val label: String?,
                     val status: String?)
