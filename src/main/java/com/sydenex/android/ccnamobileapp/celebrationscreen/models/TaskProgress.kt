/*
 * Pairs an integer status with an optional progress message. Equality, hashing and `toString` use
 * both fields, so equal values compare equal.
 */
package com.sydenex.android.ccnamobileapp.celebrationscreen.models

class TaskProgress constructor(val status: Int, val progressMessage: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskProgress) return false
        if (status != other.status) return false
        if (progressMessage != other.progressMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status
        // A null message adds 0; for example, status 2 with a null message hashes to 62.
        result = 31 * result + (progressMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TaskProgress(status=$status, progressMessage=$progressMessage)"


}
