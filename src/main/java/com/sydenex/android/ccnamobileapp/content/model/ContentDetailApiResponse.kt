/*
 * API response for a content detail page: a list of components, an optional legal disclaimer and a
 * page title. Equality, hashing and toString are written by hand, in the way a data class would
 * generate them, and they include the private contentId.
 */
package com.sydenex.android.ccnamobileapp.content.model

import com.sydenex.android.ccnamobileapp.reward.model.Disclaimer

class ContentDetailApiResponse(
    val content: List<ContentComponent>,
    private val contentId: String?,
    val legalDisclaimer: Disclaimer?,
    val pageTitle: String?
) {

    /**
     * Two responses with the same content but different contentId values are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentDetailApiResponse) return false

        // ContentComponent does not override equals, so list equality holds only when both lists
        // hold the same component instances.
        if (content != other.content) return false
        if (contentId != other.contentId) return false
        if (legalDisclaimer != other.legalDisclaimer) return false
        if (pageTitle != other.pageTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes are combined with the factor 31, and each null property adds 0.
        var result = content.hashCode()
        result = 31 * result + (contentId?.hashCode() ?: 0)
        result = 31 * result + (legalDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (pageTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentDetailApiResponse(content=$content, contentId=$contentId, legalDisclaimer=$legalDisclaimer, pageTitle=$pageTitle)"
    }
}
