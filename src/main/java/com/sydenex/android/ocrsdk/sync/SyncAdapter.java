/*
 * Runs the OCR SDK's sync as a cleanup pass. onPerformSync logs one message-sequence line and then
 * asks OCRImageCacheHelper to remove old images. The account, extras, authority, provider and
 * syncResult arguments are all left unused.
 */
package com.sydenex.android.ocrsdk.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.sydenex.android.ocrsdk.utility.OCRImageCacheHelper;
import com.sydenex.android.ocrsdk.utility.OCRUtility;

/**
 * The OCR SDK's sync (bound by OCRSyncService): each sync clears the old scan images the SDK
 * cached (OCRImageCacheHelper.removeOldImages).
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
        OCRUtility.addMSC(OCRUtility.MSCPointer.MSC_PINCODEAI_SDK_TO_PINCODEAI_SDK, "Sync: removing old images");
        // A new helper is built from the adapter's context on each sync rather than kept in a
        // field.
        OCRImageCacheHelper.newInstance(getContext()).removeOldImages();
    }
}
