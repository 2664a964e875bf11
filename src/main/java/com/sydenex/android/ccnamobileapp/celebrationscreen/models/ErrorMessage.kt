/*
 * Pairs an integer error code with an optional message. Equality, hashing and `toString` all use
 * both fields, so two instances with the same values compare equal.
 */
package com.sydenex.android.ccnamobileapp.celebrationscreen.models

class ErrorMessage constructor(val errorCode: Int = 0, val errorMessage: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorMessage) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = errorCode
        // A null message adds 0; for example, code -1 with a null message hashes to 31 × -1 + 0 =
        // -31.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ErrorMessage(errorCode=$errorCode, errorMessage=$errorMessage)"

}
