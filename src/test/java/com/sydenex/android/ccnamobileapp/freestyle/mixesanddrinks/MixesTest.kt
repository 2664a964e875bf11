/*
 * Drives the new-mix and edit-mix activities and the drink picker against the signed-in test
 * account, and checks what lands in the shared MixStore singleton. Each test starts from the
 * Before step, which empties the store and reloads it on a background thread, so the picker
 * screens have brand and beverage lists to show. The helpers measure and lay out the window by
 * hand after each tap, because the lists bind their child views only during layout. The tests
 * share the store and the account, so editSaved first drops any earlier mix with the name it is
 * about to save.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.mix.Brand2
import app.mix.Mix
import app.mix.MixStore
import app.sdk.FreestyleSDKManager
import listener.ApiStringCallback
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

/**
 * The Freestyle tab's New mix (drinks picked from the brand and beverage lists, named and saved on the account) and
 * Edit mix (a saved mix opened from the dashboard, renamed or deleted), and a drink added to the favourites.
 */
@RunWith(RobolectricTestRunner::class)
class MixesTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    @Before
    fun signIn() {
        FreestyleTestSupport.signIn(app)
        // The dashboard's load: brands, then the saved mixes and favourites, into the shared store.
        MixStore.getInstance().clear()
        var loaded = false
        // MixRepository's invoke suspends, and runBlocking on a separate thread lets the main
        // thread keep polling with waitFor while the load runs.
        thread { runBlocking { MixRepository(app)() }; loaded = true }
        FreestyleTestSupport.waitFor { loaded }
    }

    private fun settle(activity: Activity) {
        FreestyleTestSupport.waitFor { true }
        val root = activity.window.decorView
        // An exact 1080 by 1920 measure and layout gives the brand list and the beverage grid real
        // bounds, so their children exist for getChildAt and views to reach.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Taps brand [brand] of the brand list, then beverage [beverage] of that brand's grid. */
    private fun pick(activity: Activity, brand: Int, beverage: Int) {
        settle(activity)
        // The brand list shows three brands per row: brand 4 would be row 1 (4 / 3) and slot
        // item_2 (4 % 3 = 1).
        val row = activity.findViewById<RecyclerView>(R.id.brands_list)!!.getChildAt(brand / 3)
        row.findViewById<View>(listOf(R.id.item_1, R.id.item_2, R.id.item_3)[brand % 3])!!.performClick()
        settle(activity)
        // views is indexed in the grid's order, so beverage 1 is the second drink of the brand
        // just opened.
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
        // The name is set only after the form is laid out; the blank name in
        // aMixWithoutANameIsNotSaved goes through this same path.
        activity.findViewById<EditText>(R.id.mix_name)!!.setText(name)
        activity.findViewById<View>(R.id.mix_save_button)!!.performClick()
        return activity
    }

    /**
     * Collects every TextView's text under v depth-first, so a message shown anywhere in the
     * window can be matched.
     */
    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first mix with exactly this name, or null; the comparison is case-sensitive and
     * does not trim.
     */
    private fun savedMix(name: String) = MixStore.getInstance().mixes.firstOrNull { it.name == name }

    @Test
    fun newMixOfTwoDrinksIsSavedAndListed() {
        val activity = buildMix("Sunrise")
        FreestyleTestSupport.waitFor(activity::isFinishing)
        val mix = savedMix("Sunrise")!!
        // Two drinks picked one after the other come out as an even 50/50 split, in the order they
        // were picked.
        assertEquals(listOf("Cola" to 50, "Orange" to 50), mix.items.map { it.beverage.kitName to it.ratio })
    }

    @Test
    fun aMixWithoutANameIsNotSaved() {
        // Three spaces: a name that is blank after trimming must be refused just like an empty
        // one.
        val activity = buildMix("   ")
        val refusal = activity.getString(R.string.mix_name_missing)
        FreestyleTestSupport.waitFor { texts(activity.window.decorView).contains(refusal) }
        // The form stays open and no mix with a blank name reaches the store.
        assertFalse(activity.isFinishing)
        assertEquals(null, MixStore.getInstance().mixes.firstOrNull { it.name.isBlank() })
    }

    /** Saves a mix of Cola and Orange on the account and opens it from the dashboard's list, as openEditMix does. */
    private fun editSaved(name: String): EditMixActivity {
        var saved = false
        // Any mix already saved under this name is dropped before the new one is appended, so the
        // account holds exactly one mix of that name and indexOfFirst finds it.
        val mixes = MixStore.getInstance().mixesCopy.filter { it.name != name }
        FreestyleSDKManager.getInstance().updateMixes(JSONObject(Mix.toJson(mixes).toString()).also {
            it.getJSONArray("mixes").put(JSONObject("""{"name":"$name","id":0,"mixItems":
                [{"bevID":1001,"ratio":60},{"bevID":2002,"ratio":40}]}"""))
        }, ApiStringCallback { MixStore.getInstance().loadMixes(it); saved = true })
        FreestyleTestSupport.waitFor { saved }
        val index = MixStore.getInstance().mixes.indexOfFirst { it.name == name }
        // The selected mix and the Index extra must point at the same mix.
        MixStore.getInstance().setSelectedMix(MixStore.getInstance().mixes[index])
        val intent = Intent(app, EditMixActivity::class.java).putExtra("Dashboard", true).putExtra("Index", index)
        return Robolectric.buildActivity(EditMixActivity::class.java, intent).setup().get().also { settle(it) }
    }

    @Test
    fun savedMixIsRenamedThenDeleted() {
        val editor = editSaved("Fizz")
        editor.findViewById<EditText>(R.id.mix_name)!!.setText("Fizz Twist")
        editor.findViewById<View>(R.id.mix_save_button)!!.performClick()
        FreestyleTestSupport.waitFor(editor::isFinishing)
        assertEquals(listOf("Cola" to 60, "Orange" to 40), savedMix("Fizz Twist")!!.items.map { it.beverage.kitName to it.ratio })
        // The rename replaces the mix rather than adding a second one: the old name is gone.
        assertEquals(null, savedMix("Fizz"))

        val index = MixStore.getInstance().mixes.indexOfFirst { it.name == "Fizz Twist" }
        MixStore.getInstance().setSelectedMix(MixStore.getInstance().mixes[index])
        val intent = Intent(app, EditMixActivity::class.java).putExtra("Dashboard", true).putExtra("Index", index)
        val deleting = Robolectric.buildActivity(EditMixActivity::class.java, intent).setup().get()
        // In this editor the menu_settings item starts the deletion, which the dialog's positive
        // button then confirms.
        shadowOf(deleting).clickMenuItem(R.id.menu_settings)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FreestyleTestSupport.waitFor(deleting::isFinishing)
        assertEquals(null, savedMix("Fizz Twist"))
    }

    @Test
    fun leavingAnEditedMixAsksFirst() {
        val editor = editSaved("Lime Time")
        // Removing the second ingredient makes the mix differ from its saved form, and that
        // difference is what makes back ask before leaving.
        editor.findViewById<View>(R.id.ingredient_remove_2)!!.performClick()
        editor.onBackPressed()
        FreestyleTestSupport.waitFor { true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(editor.getString(R.string.mix_discard_message),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertFalse(editor.isFinishing)
        // The positive button discards the edit, so the saved mix keeps both drinks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FreestyleTestSupport.waitFor(editor::isFinishing)
        assertEquals(2, savedMix("Lime Time")!!.items.size)
    }

    @Test
    fun favouritesAndMixesAreReadWhenABrandHasNoDrinks() {
        val store = MixStore.getInstance()
        // A brand with no beverages is put first, ahead of the loaded brands, so any lookup that
        // walks the brands in order meets it before the real drinks.
        store.brands.addAll(0, Brand2.parseBrands(JSONObject("""{"brands":[{"id":9,"name":"Coming soon"}]}""")))
        store.loadFavorites(JSONObject("""{"favorites":[3002]}"""))
        store.loadMixes(JSONObject("""{"mixes":[{"name":"Fizz","mixItems":[{"bevID":1001,"ratio":60},{"bevID":2002,"ratio":40}]}]}"""))
        assertEquals(3002L, store.favorites.first().beverage.material)
        // bevID 1001 and 2002 resolve to Cola and Orange, the same drinks the picker-built mixes
        // hold.
        assertEquals(listOf("Cola", "Orange"), store.mixes.first().items.map { it.beverage.kitName })
    }

    @Test
    fun aDrinkAddedToASavedMixCountsAsAChange() {
        val store = MixStore.getInstance()
        // Both mixes share the name Fizz; the second changes the first two ratios and adds a third
        // drink.
        store.loadMixes(JSONObject("""{"mixes":[{"name":"Fizz","mixItems":[{"bevID":1001,"ratio":60},{"bevID":2002,"ratio":40}]},
            {"name":"Fizz","mixItems":[{"bevID":1001,"ratio":50},{"bevID":2002,"ratio":25},{"bevID":3002,"ratio":25}]}]}"""))
        val (saved, edited) = store.mixes
        // Destructuring takes the first two mixes in load order, and a same-named mix with an
        // extra drink must not count as the same.
        assertFalse(edited.isSameMix(saved))
    }

    @Test
    fun drinkIsAddedToTheFavourites() {
        val picker = Robolectric.buildActivity(NewDrinksActivity::class.java).setup().get()
        // Brand 2 sits in row 0 at slot item_3.
        pick(picker, 2, 1) // Vanilla Root Beer
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        // A new mix is offered too unless a signed-out user already has three mixes.
        val favourite = shadowOf(options).items.indexOfFirst { it.toString() == "Add to favourite drinks" }
        shadowOf(options).clickOnItem(favourite)
        FreestyleTestSupport.waitFor(picker::isFinishing)
        assertEquals(3002L, MixStore.getInstance().favorites.first().beverage.material)
    }
}
