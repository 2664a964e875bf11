package com.sydenex.android.ccnamobileapp.scanning.takephoto;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ms.model.RedemptionError;
import com.sydenex.android.ms.model.RedemptionResponse;

import java.io.File;

import sdk.core.client.network.callback.RedemptionCallback;

/**
 * Sends the photo of a code for the campaign's team to read ({@code RedemptionManager.redeemPhoto}).
 * While it is on its way loading is true; then either the redemption is given, or the upload failed
 * with its error code (the refusal's RedemptionError code, else the HTTP status; empty without an
 * answer). A page to go to instead would come as the redirect.
 */
public class PhotoPreviewViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<RedemptionResponse> redemption = new MutableLiveData<>();
    private final MutableLiveData<String> redirect = new MutableLiveData<>();
    private final MutableLiveData<Boolean> uploadFailed = new MutableLiveData<>(false);
    private final MutableLiveData<String> errorCode = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<RedemptionResponse> getRedemption() {
        return redemption;
    }

    public MutableLiveData<String> getRedirect() {
        return redirect;
    }

    public MutableLiveData<Boolean> getUploadFailed() {
        return uploadFailed;
    }

    public MutableLiveData<String> getErrorCode() {
        return errorCode;
    }

    public boolean isUploading() {
        return Boolean.TRUE.equals(loading.getValue());
    }

    /** Sends the photo (the file at photoPath) for the campaign; scanType is "pincode" or "sipscan". */
    public void submitPhoto(String campaignPermalink, String scanType, String photoPath) {
        if (isUploading()) {
            return;
        }
        loading.setValue(true);
        ApplicationEx.instance.getRedemptionManager().redeemPhoto(campaignPermalink, scanType, new File(photoPath == null ? "" : photoPath),
                new RedemptionCallback() {
                    @Override
                    public void onSuccess(RedemptionResponse response) {
                        loading.postValue(false);
                        redemption.postValue(response);
                    }

                    @Override
                    public void onError(int statusCode, String errorBody) {
                        RedemptionError error = DialogUtils.parseJson(errorBody, RedemptionError.class);
                        String code = error != null && error.getErrorCode() != 0 ? String.valueOf(error.getErrorCode())
                                : statusCode > 0 ? String.valueOf(statusCode) : "";
                        loading.postValue(false);
                        errorCode.postValue(code);
                        uploadFailed.postValue(true);
                    }
                });
    }
}
