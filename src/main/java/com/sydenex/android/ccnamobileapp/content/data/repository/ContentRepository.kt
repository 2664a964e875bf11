package com.sydenex.android.ccnamobileapp.content.data.repository

import config.AppRemoteConfig

/**
 * The app's content the earlier home screen loads on each visit: the remote configuration (its
 * texts, such as the consent's, and links), fetched and made active. A failed fetch tells nothing.
 */
class ContentRepository private constructor() {

    fun loadContent(callback: ContentLoadCallback) {
        AppRemoteConfig.fetchConfigAsync { callback.onSuccess() }
    }

    companion object {
        private val INSTANCE = ContentRepository()

        @JvmStatic
        fun getInstance(): ContentRepository = INSTANCE
    }
}
