package freestyle2

/** What ServiceModule provides for the Freestyle dashboard: the mix repository, called for its mixes. */
typealias MixSource = Callback<Any?>
