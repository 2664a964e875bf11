/*
 * Robolectric test that the OCR SDK's authenticator and sync services resolve from the manifest by
 * their system actions and return a binder. It then checks that one sync run deletes an old scan
 * image from the external cache and keeps a recent one. Deletion is polled for up to ten seconds,
 * because the sync may complete it off the calling thread.
 */
package com.sydenex.android.ocrsdk.sync

import android.accounts.Account
import android.content.ContentProviderClient
import android.content.Intent
import android.content.SyncResult
import android.os.Bundle
import com.sydenex.android.ccnamobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The OCR SDK's account authenticator and sync, bound from their manifest entries as the system binds them. */
@RunWith(RobolectricTestRunner::class)
class OcrSyncTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theSystemBindsBothServicesAndASyncClearsOldScanImages() {
        for ((action, service) in listOf("android.accounts.AccountAuthenticator" to OCRAuthenticatorService::class.java,
                "android.content.SyncAdapter" to OCRSyncService::class.java)) {
            // setPackage limits resolution to this app, so only its own services can match the
            // action.
            val intent = Intent(action).setPackage(app.packageName)
            assertEquals(service.name, app.packageManager.resolveService(intent, 0)!!.serviceInfo.name)
            // create() runs onCreate first, then onBind has to return a non-null binder, as the
            // system would receive.
            assertNotNull(Robolectric.buildService(service, intent).create().get().onBind(intent))
        }

        // mkdirs makes sure the cache directory exists before the images are written.
        val cache = app.externalCacheDir!!.apply { mkdirs() }
        // The number in the name is a time in milliseconds, as in the fresh file's name. At 1000
        // it lies far in the past, so the file counts as old.
        val old = File(cache, "input_1000.jpg").apply { writeText("old") }
        val fresh = File(cache, "input_${System.currentTimeMillis()}.jpg").apply { writeText("new") }
        // The sync runs with no content provider client and an empty extras bundle.
        SyncAdapter(app, true).onPerformSync(Account("scanner", app.getString(R.string.ocr_account_type)), Bundle(),
                app.getString(R.string.ocr_sync_authority), null as ContentProviderClient?, SyncResult())
        val deadline = System.currentTimeMillis() + 10_000
        // Stops as soon as the old file is gone or the ten-second deadline passes; the assertions
        // below report which case happened.
        while (old.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(old.exists())
        assertTrue(fresh.exists())
    }
}
