/*
 * Checks the form rules that ErrorReporterFactory builds from numeric codes, the age check in
 * DateUtils, and TextValidationWatcher, which runs a rule on a text change and hands the result to
 * its callback.
 */
package com.sydenex.android.ccnamobileapp.common.validation

import android.text.SpannableStringBuilder
import com.sydenex.android.ccnamobileapp.common.validation.rules.DateUtils
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The rules that gate the oldest generation's form submits, and the watcher that reports them. */
@RunWith(RobolectricTestRunner::class)
class ValidationRulesTest {
    @Test
    fun theFormRulesTellValidFromInvalid() {
        // Each code yields a rule that is checked against one passing and one failing input. The
        // password rule fails both without an uppercase letter and on a six-character value that
        // has one.
        val email = ErrorReporterFactory.create(1002)
        assertTrue(email.isValid("test.user@plusone.test"))
        assertFalse(email.isValid("test.user@plusone"))
        val password = ErrorReporterFactory.create(1003)
        assertTrue(password.isValid("Plusone2024"))
        assertFalse(password.isValid("plusone2024"))
        assertFalse(password.isValid("Plus24"))
        val zip = ErrorReporterFactory.create(1005)
        assertTrue(zip.isValid("30301"))
        assertFalse(zip.isValid("3030"))
        // A birth date twelve years back, formatted with the same displayFormat the check parses,
        // counts as age-restricted, while one in 1990 does not.
        val young = Calendar.getInstance().apply { add(Calendar.YEAR, -12) }.time
        assertTrue(DateUtils.isAgeRestricted(DateUtils.displayFormat.format(young)))
        assertFalse(DateUtils.isAgeRestricted("04/12/1990"))
    }

    @Test
    fun theWatcherTellsACallbackUnderTheNameItImplements() {
        var valid: Boolean? = null
        val watcher = TextValidationWatcher(ErrorReporterFactory.create(1002), object : TextValidationWatcher.ValidationCallback {
            override fun onValidated(isValid: Boolean) { valid = isValid }
        })
        // The callback receives the rule's verdict on the whole text each time afterTextChanged is
        // called.
        watcher.afterTextChanged(SpannableStringBuilder("test.user@plusone.test"))
        assertEquals(true, valid)
        watcher.afterTextChanged(SpannableStringBuilder("test.user@"))
        assertEquals(false, valid)
    }
}
