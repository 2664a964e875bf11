package com.sydenex.android.ccnamobileapp.menu.data.repository

/** The name an earlier account or address screen imports the zip code repository by. */
typealias AccountRepository = com.sydenex.android.ccnamobileapp.menu.account.repository.AccountRepository
