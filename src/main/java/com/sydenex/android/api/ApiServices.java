package com.sydenex.android.api;

/**
 * The programs API client under the service names the oldest generation's screens reach it by
 * (ApplicationEx.serviceLocator.getUserService(), ApplicationEx.api.getApiService(), ...): one
 * client serves them all.
 */
public final class ApiServices {
    public static final ApiServices INSTANCE = new ApiServices();

    private ApiServices() {
    }

    public ApiClient getApiClient() {
        return ApiClient.getInstance();
    }

    public ApiClient getApi() {
        return ApiClient.getInstance();
    }

    public ApiClient getApiService() {
        return ApiClient.getInstance();
    }

    public ApiClient getUserService() {
        return ApiClient.getInstance();
    }

    public ApiClient getSurveyService() {
        return ApiClient.getInstance();
    }

    public ApiClient getOptInApi() {
        return ApiClient.getInstance();
    }

    public ApiClient getScanService() {
        return ApiClient.getInstance();
    }

    public ApiClient getRewardService() {
        return ApiClient.getInstance();
    }

    public ApiClient getBracketService() {
        return ApiClient.getInstance();
    }
}
