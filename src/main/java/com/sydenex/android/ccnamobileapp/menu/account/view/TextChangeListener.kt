package com.sydenex.android.ccnamobileapp.menu.account.view

/** The name an earlier form's view model imports the text listener by. */
typealias TextChangeListener = com.sydenex.android.ccnamobileapp.menu.common.listener.TextChangeListener
