package shared.library.utils.tracking.progress

/**
 * Where the progress of what a screen tracks (a campaign's steps) is heard: the experience detail
 * screen adds a listener that reports each change to analytics.
 */
class ProgressManager private constructor() {
    interface ProgressCallback {
        fun onProgressChanged(progress: Float)
    }

    private val listeners = mutableListOf<ProgressCallback>()

    fun addListener(listener: ProgressCallback) {
        listeners.add(listener)
    }

    companion object {
        private val INSTANCE = ProgressManager()

        @JvmStatic
        fun instance(): ProgressManager = INSTANCE
    }
}
