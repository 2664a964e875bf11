/*
 * Checks that My Freestyle's edit mode changes only the screen until its save button is pressed,
 * on both the mixes tab and the favourite drinks tab. Each test writes a known list to the account
 * through the SDK and opens the activity. It then enters edit mode with a long press, moves one
 * item through the list's drag callback and deletes another through its confirm dialog. The
 * account is read back to confirm it is unchanged; then save is pressed and the test polls until
 * the account holds the new order without the deleted item.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DrinkAdapter
import app.adapter.MixesAdapter
import app.mix.MixStore
import app.sdk.FreestyleSDKManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.freestyle.FreestyleTestSupport
import listener.ApiStringCallback
import listener.PutFavoritesListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import ui.swipe.ItemMoveTouchCallback

/** My Freestyle: saved mixes and favourite drinks reordered and deleted in edit mode stay local until Save changes sends them. */
@RunWith(RobolectricTestRunner::class)
class MyFreestyleTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    /**
     * Measuring and laying out the window at 1080 by 1920 makes the RecyclerView bind view
     * holders, which findViewHolderForAdapterPosition needs.
     */
    private fun settle(root: View) {
        FreestyleTestSupport.waitFor { true }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /**
     * Reads the mix names from the account through the SDK's fetch, not from the store, so the
     * check sees what the server holds; the answer comes on another thread, so names is polled.
     */
    private fun accountMixes(): List<String> {
        var names: List<String>? = null
        FreestyleSDKManager.getInstance().fetchMixes { response ->
            val list = response.getJSONArray("mixes")
            names = (0 until list.length()).map { list.getJSONObject(it).getString("name") }
        }
        FreestyleTestSupport.waitFor { names != null }
        return names!!
    }

    @Test
    fun mixesAreReorderedAndDeletedThenSaved() {
        FreestyleTestSupport.signIn(app)
        var saved = false
        val item = """"mixItems":[{"bevID":1001,"ratio":50},{"bevID":2002,"ratio":50}]"""
        FreestyleSDKManager.getInstance().updateMixes(JSONObject("""{"mixes":[{"name":"Alpha",$item},
            {"name":"Bravo",$item},{"name":"Charlie",$item}]}"""), ApiStringCallback { saved = true })
        FreestyleTestSupport.waitFor { saved }

        val activity = Robolectric.buildActivity(MyFreestyleActivity::class.java).setup().get()
        val root = activity.window.decorView
        settle(root)
        val list = activity.findViewById<RecyclerView>(R.id.mixes_recycler_view)!!
        // the tab's mixes come from the SDK's worker thread, which may answer after the screen is up
        FreestyleTestSupport.waitFor { list.adapter?.itemCount == 3 }
        settle(root)
        // Cards are looked up again on every call, because the view holder at a position changes
        // as items move.
        val card = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals("Alpha", (list.adapter as MixesAdapter).getItemAt(0).name)

        card(0).findViewById<View>(R.id.dashboard_mix_item)!!.performLongClick() // edit mode
        settle(root)
        // Alpha dragged past Bravo, as the list's drag helper reports it.
        ItemMoveTouchCallback(list.adapter as MixesAdapter).onMove(list, list.findViewHolderForAdapterPosition(0)!!,
            list.findViewHolderForAdapterPosition(1)!!)
        settle(root)
        card(2).findViewById<View>(R.id.btn_mix_delete_icon)!!.performClick() // Charlie
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(root)
        // Nothing has been sent yet, so the account still holds all three in their first order.
        assertEquals(listOf("Alpha", "Bravo", "Charlie"), accountMixes())

        activity.findViewById<View>(R.id.save_changes_button)!!.findViewById<View>(R.id.rounded_button)!!.performClick()
        // Save sends the screen's list: Charlie is gone and Bravo comes before Alpha.
        FreestyleTestSupport.waitFor { accountMixes() == listOf("Bravo", "Alpha") }
        // The store is polled separately, since it can be updated after the account.
        FreestyleTestSupport.waitFor { MixStore.getInstance().mixes.map { it.name } == listOf("Bravo", "Alpha") }
    }

    private fun accountFavourites(): List<Long> {
        var ids: List<Long>? = null
        FreestyleSDKManager.getInstance().fetchFavorites(object : listener.FavoritesListener {
            override fun onSuccess(response: JSONObject) {
                val list = response.getJSONArray("favorites")
                ids = (0 until list.length()).map { list.getLong(it) }
            }

            // A failed fetch throws with the server's message instead of setting ids.
            override fun onFailure(code: Int, message: String) = throw AssertionError(message)
        })
        FreestyleTestSupport.waitFor { ids != null }
        return ids!!
    }

    @Test
    fun favouriteDrinksAreReorderedAndDeletedThenSaved() {
        FreestyleTestSupport.signIn(app)
        var saved = false
        FreestyleSDKManager.getInstance().updateFavorites(JSONObject("""{"favorites":[1001,2002,3001]}"""),
            object : PutFavoritesListener {
                override fun onSuccess(response: JSONObject) { saved = true }
                override fun onFailure(code: Int, message: String) = throw AssertionError(message)
            })
        FreestyleTestSupport.waitFor { saved }

        val activity = Robolectric.buildActivity(MyFreestyleActivity::class.java).setup().get()
        val root = activity.window.decorView
        settle(root)
        activity.findViewById<View>(R.id.drinks_tab)!!.performClick()
        settle(root)
        val list = activity.findViewById<RecyclerView>(R.id.drinks_list_view)!!
        // the favourites come from the SDK's worker thread, which may answer after the tab is up
        FreestyleTestSupport.waitFor { list.adapter?.itemCount == 3 }
        settle(root)
        val drink = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        drink(0).findViewById<View>(R.id.drag_handle)!!.performLongClick() // edit mode
        settle(root)
        // Moving position 2 to 0 puts 3001 on top and shifts the others down, giving 3001, 1001,
        // 2002.
        ItemMoveTouchCallback(list.adapter as DrinkAdapter).onMove(list, list.findViewHolderForAdapterPosition(2)!!,
            list.findViewHolderForAdapterPosition(0)!!)
        settle(root)
        drink(1).findViewById<View>(R.id.delete_btn)!!.performClick() // 1001, now second
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(root)
        // The account still holds the first order.
        assertEquals(listOf(1001L, 2002L, 3001L), accountFavourites())

        activity.findViewById<View>(R.id.action_button)!!.findViewById<View>(R.id.rounded_button)!!.performClick()
        // Save sends 3001 then 2002, with 1001 removed.
        FreestyleTestSupport.waitFor { accountFavourites() == listOf(3001L, 2002L) }
    }
}
