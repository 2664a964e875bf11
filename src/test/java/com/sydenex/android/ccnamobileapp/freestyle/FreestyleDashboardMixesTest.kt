package com.sydenex.android.ccnamobileapp.freestyle

import app.di2.ServiceFactory
import app.mix.Mix
import app.mix.MixItem
import app.mix.MixStore
import app.sdk.FreestyleSDKManager
import cache.Cache
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listener.ApiStringCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class FreestyleDashboardMixesTest {

    private fun mix(name: String, vararg beverages: Long) = Mix().apply {
        this.name = name
        items = beverages.map { id -> MixItem().apply { beverageId = id; ratio = 100 / beverages.size } }
        Mix.balanceRatios(items)
    }

    @Test
    fun dashboardSourceListsTheSavedMixes() {
        val app = RuntimeEnvironment.getApplication()
        FreestyleTestSupport.signIn(app)
        val saved = AtomicBoolean()
        FreestyleSDKManager.getInstance().updateMixes(
            Mix.toJson(listOf(mix("Cherry Twist", 1001, 1003), mix("Citrus Fizz", 2001, 2002, 4001))),
            object : ApiStringCallback {
                override fun onSuccess(response: JSONObject) = saved.set(true)
            })
        FreestyleTestSupport.waitFor { saved.get() }
        MixStore.getInstance().clear()

        val result = runBlocking { Cache(ServiceFactory.INSTANCE.createService(app)).onResult().first() }

        val mixes = (result as Success<*>).data as List<*>
        assertEquals(listOf("Cherry Twist", "Citrus Fizz"), mixes.map { (it as Mix).name })
        assertEquals("Cherry Cola", (mixes[0] as Mix).items[1].beverage.kitName)
    }
}
