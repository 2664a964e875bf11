package com.sydenex.android.ccnamobileapp.dashboard.carousel.adapter

/** The home carousel's pages under the package the home tab imports them from. */
typealias CarouselConstants = com.sydenex.android.ccnamobileapp.feature.carousel.common.CarouselConstants
