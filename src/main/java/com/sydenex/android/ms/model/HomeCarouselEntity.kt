/*
 * Wraps the home carousel's card list, which is null when absent.
 */
package com.sydenex.android.ms.model

data class HomeCarouselEntity(val cards: List<CardEntity>?)
