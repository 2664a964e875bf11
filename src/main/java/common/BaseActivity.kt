package common

/** The welcome and offer screens' name for the later screens' base activity. */
typealias BaseActivity = ui.BaseActivity
