/*
 * Holds an id with start and end strings, compared by value across all three.
 */
package com.sydenex.android.ms.model

import java.util.Objects

class PermalinkModel(
    val id: String?,
    val start: String?,
    val end: String?
) {
    // Equality requires the exact same class, not a subclass
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as PermalinkModel
        return id == other.id && start == other.start && end == other.end
    }

    /**
     * Uses the fields equals compares, so equal models hash alike.
     */
    override fun hashCode(): Int = Objects.hash(id, start, end)
}
