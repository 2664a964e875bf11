package auth;

import app.callback2.BaseCallback;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;

/**
 * Callback interface for notifying about API call results.
 */
public interface ApiResultCallback extends BaseCallback {
    /**
     * Called with the outcome of one API call.
     */
    void onApiResult(final APIResult apiResult);
}
