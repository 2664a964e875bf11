package he

/** The full-screen web page's name for the later screens' base activity. */
typealias BaseActivity = ui.BaseActivity
