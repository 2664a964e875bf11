package app.config;

import app.di3.BuildConfig;

/**
 * Where the backend is: its base URL and api key. Both are settings ("app.baseUrl" and "app.apiKey"
 * system properties) that the start command and the tests set to the local backend on 127.0.0.1.
 */
public final class AppConfig {
    public static final Environment ENVIRONMENT = BuildConfig.environment;

    private AppConfig() {
    }

    public static String getBaseUrl() {
        return System.getProperty("app.baseUrl", "http://127.0.0.1:8080");
    }

    public static String getApiKey() {
        return System.getProperty("app.apiKey", "");
    }
}
