package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.mix.MixStore
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.freestyle.FreestyleTestSupport
import com.sydenex.android.ccnamobileapp.freestyle.customviews.StaggeredGridView
import freestyle2.MixRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

/** The Freestyle tab's New mix: drinks picked from the brand and beverage lists, named and saved on the account. */
@RunWith(RobolectricTestRunner::class)
class MixBuilderTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    @Before
    fun signIn() {
        FreestyleTestSupport.signIn(app)
        // The dashboard's load: brands, then the saved mixes and favourites, into the shared store.
        MixStore.getInstance().clear()
        var loaded = false
        thread { runBlocking { MixRepository(app)() }; loaded = true }
        FreestyleTestSupport.waitFor { loaded }
    }

    private fun settle(activity: Activity) {
        FreestyleTestSupport.waitFor { true }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Taps brand [brand] of the brand list, then beverage [beverage] of that brand's grid. */
    private fun pick(activity: Activity, brand: Int, beverage: Int) {
        settle(activity)
        val row = activity.findViewById<RecyclerView>(R.id.brands_list)!!.getChildAt(brand / 3)
        row.findViewById<View>(listOf(R.id.item_1, R.id.item_2, R.id.item_3)[brand % 3])!!.performClick()
        settle(activity)
        activity.findViewById<StaggeredGridView>(R.id.beverages_grid)!!.views[beverage].performClick()
        settle(activity)
    }

    private fun buildMix(name: String): NewMixesActivity {
        val intent = Intent(app, NewMixesActivity::class.java).putExtra("Dashboard", true)
        val activity = Robolectric.buildActivity(NewMixesActivity::class.java, intent).setup().get()
        pick(activity, 0, 0) // Cola
        pick(activity, 1, 1) // Orange
        activity.findViewById<View>(R.id.save_button)!!.performClick() // Next: the mix form
        settle(activity)
        activity.findViewById<EditText>(R.id.mix_name)!!.setText(name)
        activity.findViewById<View>(R.id.mix_save_button)!!.performClick()
        return activity
    }

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun savedMix(name: String) = MixStore.getInstance().mixes.firstOrNull { it.name == name }

    @Test
    fun newMixOfTwoDrinksIsSavedAndListed() {
        val activity = buildMix("Sunrise")
        FreestyleTestSupport.waitFor(activity::isFinishing)
        val mix = savedMix("Sunrise")!!
        assertEquals(listOf("Cola" to 50, "Orange" to 50), mix.items.map { it.beverage.kitName to it.ratio })
    }

    @Test
    fun aMixWithoutANameIsNotSaved() {
        val activity = buildMix("   ")
        val refusal = activity.getString(R.string.mix_name_missing)
        FreestyleTestSupport.waitFor { texts(activity.window.decorView).contains(refusal) }
        assertFalse(activity.isFinishing)
        assertEquals(null, MixStore.getInstance().mixes.firstOrNull { it.name.isBlank() })
    }
}
