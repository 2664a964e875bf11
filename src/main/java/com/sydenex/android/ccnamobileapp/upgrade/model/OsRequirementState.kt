package com.sydenex.android.ccnamobileapp.upgrade.model

/**
 * The unsupported-OS screen's content, read under the short names its screen calls:
 * `a()` the requirement, its `a()` the content, whose `b()` is the button's text and `c()` the
 * message: `a()` its key points, `b()` the sub-message, `c()` the message.
 */
class OsRequirementState(private val requirement: OsRequirement?) {
    fun a(): OsRequirement? = requirement

    class OsRequirement(private val content: Content?) {
        fun a(): Content? = content
    }

    class Content(private val buttonText: String?, private val message: Message?) {
        fun b(): String? = buttonText

        fun c(): Message? = message
    }

    class Message(private val keyPoints: List<String>?, private val subMessage: String?, private val message: String?) {
        fun a(): List<String>? = keyPoints

        fun b(): String? = subMessage

        fun c(): String? = message
    }
}
