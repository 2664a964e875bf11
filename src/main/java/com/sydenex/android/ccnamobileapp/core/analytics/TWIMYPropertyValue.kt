/*
 * Lowercase string constants for twimy property values, with pass, fail, start and complete
 * markers.
 */
package com.sydenex.android.ccnamobileapp.core.analytics

object TWIMYPropertyValue {
    const val TWIMY = "twimy"
    const val HBCU_PASS = "hbcu pass"
    const val HBCU_FAIL = "hbcu fail"
    const val B2C_START = "b2c start"
    const val B2C_COMPLETE = "b2c complete"
}
