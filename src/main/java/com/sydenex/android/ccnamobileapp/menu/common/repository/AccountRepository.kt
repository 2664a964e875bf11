package com.sydenex.android.ccnamobileapp.menu.common.repository

/**
 * The name the earlier account form's view model imports the zip code repository by (the account
 * screen creates it under `menu.user.repository`). A class, not an alias, so that its callback is
 * reached as `AccountRepository.ZipCodeCallback` here too.
 */
open class AccountRepository : com.sydenex.android.ccnamobileapp.menu.account.repository.AccountRepository() {
    interface ZipCodeCallback : com.sydenex.android.ccnamobileapp.menu.account.repository.AccountRepository.ZipCodeCallback
}
