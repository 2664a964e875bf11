/*
 * Holds one mutable, nullable title, with equality and copy from the data class.
 */
package com.sydenex.android.ms.model

data class SweepstakesEmptyCard(var title: String?)
