package mixes

/** The Freestyle view model's name for its mixes source: the Cache over the mix repository that the graph hands it. */
typealias MixesRepository = cache.Cache
