/*
 * Opens four style guide activities by class name through their manifest entries and checks the
 * controls they show. These are the toolbar titles, enabled and disabled buttons, checked and
 * unchecked checkboxes and switches, and the kit's input types. The second test types raw digits
 * into the birthday field, with a focus change around each entry, and reads back the field's
 * slash-formatted text and its error.
 */
package com.sydenex.android.ccnamobileapp.debug

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutBirthday
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputName
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputPassword
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The earlier generation's style guide, started from its manifest entries, on the kit. */
@RunWith(RobolectricTestRunner::class)
class StyleGuideTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Resolving the intent first makes an activity absent from the manifest fail as a clear
     * assertion. The class is then loaded reflectively from the same name, and the cast assumes
     * that name is an Activity subclass.
     */
    private fun start(simpleName: String): Activity {
        val className = "com.sydenex.android.ccnamobileapp.debug.$simpleName"
        val intent = Intent().setClassName(app, className)
        assertEquals(className, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(className) as Class<Activity>, intent).setup().get()
    }

    /**
     * Typed findViewById with the type chosen at the call site; a wrong id fails at once on the
     * non-null assertion.
     */
    private fun <T : android.view.View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun Activity.title() = view<Toolbar>(R.id.toolbar).title.toString()

    @Test
    fun styleGuideScreensShowTheKitsControlsInTheirStates() {
        val buttons = start("StyleGuideButtonActivity")
        assertEquals("Style guide: buttons", buttons.title())
        assertTrue(buttons.view<Button>(R.id.normalPrimaryPill).isEnabled)
        assertFalse(buttons.view<Button>(R.id.disabledPrimaryPill).isEnabled)
        val withoutLabel = buttons.view<ConstraintLayout>(R.id.normalPrimaryCircleWithoutLabel)
        // The circle buttons are layouts whose children the test reads by index, so reordering
        // those children changes what these checks see.
        assertEquals(android.view.View.INVISIBLE, withoutLabel.getChildAt(0).visibility)
        assertFalse(buttons.view<ConstraintLayout>(R.id.disabledPrimaryCircleWithLabel).getChildAt(1).isEnabled)

        val switches = start("StyleGuideSwitchActivity")
        assertEquals("Style guide: switches", switches.title())
        assertFalse(switches.view<CheckBox>(R.id.defaultCheckbox).isChecked)
        assertTrue(switches.view<CheckBox>(R.id.checkedCheckbox).isChecked)
        assertFalse(switches.view<SwitchCompat>(R.id.switchOff).isChecked)
        assertTrue(switches.view<SwitchCompat>(R.id.switchOn).isChecked)

        assertEquals("Style guide: text", start("StyleGuideTextViewActivity").title())

        val inputs = start("StyleGuideInputLayoutActivity")
        assertTrue(inputs.view<android.view.View>(R.id.name_field) is CCTextInputName)
        assertTrue(inputs.view<android.view.View>(R.id.password_field) is CCTextInputPassword)
    }

    @Test
    fun birthdayFieldRefusesAFutureDateAndAcceptsAValidOne() {
        val inputs = start("StyleGuideInputLayoutActivity")
        val birthday = inputs.view<CCTextInputLayoutBirthday>(R.id.birthday_field)
        val field = birthday.editText!!
        // Each entry focuses the field, sets the digits and clears focus, after which the test
        // reads the formatted text and the error.
        fun enter(digits: String) {
            field.requestFocus()
            field.setText(digits)
            field.clearFocus()
        }

        // a date in the future; an age limit is for the form to tell
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time
        // Tomorrow is computed from the current clock, so the case stays in the future on any day;
        // MMddyyyy gives eight digits with no slashes.
        enter(SimpleDateFormat("MMddyyyy", Locale.US).format(tomorrow))
        assertEquals(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(tomorrow), field.text.toString())
        assertEquals("Please enter a valid birthday", birthday.error.toString())

        enter("01151990")
        // Example: the digits 01151990 come back as 01/15/1990 with no error, a past date.
        assertEquals("01/15/1990", field.text.toString())
        assertNull(birthday.error)
    }
}
