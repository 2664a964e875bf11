package ui

/** The store detail screen's name for the later screens' base activity. */
typealias BaseComposeActivity = BaseActivity
