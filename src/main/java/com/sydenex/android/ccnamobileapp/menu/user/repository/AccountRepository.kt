package com.sydenex.android.ccnamobileapp.menu.user.repository

/** The name the earlier account screen creates its view model's zip code repository by. */
typealias AccountRepository = com.sydenex.android.ccnamobileapp.menu.common.repository.AccountRepository
