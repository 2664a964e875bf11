/*
 * Shared base for the profile service requests: subclasses supply an access token, a callback and
 * an error handler, and this class turns them into the common request headers, JSON response
 * parsing and error routing. Each subclass's setUpRequest calls addRequestHeaders$default with
 * mask 1, so addRequestHeaders falls back to getAccessToken() and gathers all the common headers
 * into one map before passing it to addHeaders. As the OperationListener, onError first offers a
 * failure to the optional errorHandler and calls the subclass's handleError unless the handler
 * reports it took care of it. retryOccurred forwards retry counts to getListener().
 */
package network.operation;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.config.JsonParser;
import app.config.SessionUuidProvider;
import app.callback.ActionListener;
import app.http.HttpRequest;
import app.http.OperationListener;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.logging.AppLogger;
import app.logging.AppLogger.FileLogWriter;
import tornedex.api.TorneDex;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for the profile service operations: adds the common request headers,
 * parses responses and passes failures to the error handler or {@link #handleError}.
 */
public abstract class BaseOperation extends HttpRequest implements OperationListener {
    /**
     * Optional; while it is null, every failure goes straight to handleError.
     */
    public ActionListener errorHandler;

    public ActionListener getErrorHandler() {
        return this.errorHandler;
    }

    public void setErrorHandler(ActionListener errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Called from onError with the HTTP status and the raw response text, which can be null here
     * because onError passes it unchanged.
     */
    public abstract void handleError(int errorCode, String errorMessage);

    public abstract BaseCallback getListener();

    public abstract String getAccessToken();

    @Override
    public void retryOccurred(int currentRetryCount) {
        AppLogger.INSTANCE.logInfo("retryOccurred called :: currentRetryCount = [" + currentRetryCount + ']');
        BaseCallback listener = this.getListener();
        if (listener != null) {
            listener.onStatusCode(currentRetryCount);
        }

    }

    public void addRequestHeaders(String accessToken) {
        AppLogger.INSTANCE.logInfo("addRequestHeaders called with access token = " + (accessToken != null ? "***" : null));
        HashMap requestHeaders = new HashMap();
        String token = accessToken;
        // Fall back to the operation's own token when none is given
        if (accessToken == null || accessToken.length() == 0 || StringsKt.isBlank(accessToken)) {
            token = this.getAccessToken();
        }

        boolean hasToken;
        if (token != null && token.length() > 0) {
            hasToken = true;
        } else {
            hasToken = false;
        }

        // The fallback token can itself be null, empty or blank, in which case no authorization
        // header is added at all.
        if (hasToken) {
            if (!StringsKt.isBlank(token)) {
                requestHeaders.put("authorization", "Bearer " + token);
            }
        }

        requestHeaders.put("Content-Type", "application/json");
        TorneDex.Companion sdkCompanion = TorneDex.Companion;
        CharSequence userAgent = sdkCompanion.getInstance().getUserAgent();
        // User-Agent is added only when the SDK reports a non-empty value.
        if (!(userAgent == null || userAgent.length() == 0)) {
            requestHeaders.put("User-Agent", userAgent);
        }

        requestHeaders.put("source-component", "example-mobile-app");
        requestHeaders.put("x-api-key", AppConfig.getApiKey());
        String sessionUuid = SessionUuidProvider.Companion.getInstance().getSessionUuid();
        requestHeaders.put("session-uuid", sessionUuid);
        JSONObject jsonObject = new JSONObject();
        try {
            // With no context the chain below yields a null PackageInfo, so the header still goes
            // out, with versionName as the text "null".
            Context context = sdkCompanion.getInstance().getContext();
            PackageManager manager;
            if (context != null) {
                manager = context.getPackageManager();
            } else {
                manager = null;
            }
            PackageInfo info;
            if (manager != null) {
                info = manager.getPackageInfo(context.getPackageName(), 0);
            } else {
                info = null;
            }
            // String.valueOf turns a missing PackageInfo into the four-character string "null"
            // rather than a null value.
            String versionName = String.valueOf(info != null ? info.versionName : null);
            Long versionCode = info != null ? info.getLongVersionCode() : null;
            jsonObject.put("versionName", versionName);
            // A null version code removes the key, since JSONObject.put with null removes it.
            jsonObject.put("version", versionCode);
            // The header value is JSON text, for example {"versionName":"2.1","version":42}.
            String appVersion = jsonObject.toString();
            requestHeaders.put("app-version", appVersion);
        } catch (JSONException e) {
            FileLogWriter logger = AppLogger.INSTANCE;
            logger.logError("JSONException in addRequestHeaders");
            logger.logError(e);
        } catch (PackageManager.NameNotFoundException e) {
            FileLogWriter logger = AppLogger.INSTANCE;
            logger.logError("PackageManager.NameNotFoundException in addRequestHeaders");
            logger.logError(e);
        }
        this.addHeaders(requestHeaders);
    }

    // Uses a null token when bit 0 of the mask is set
    public static void addRequestHeaders$default(BaseOperation operation, String accessToken, int mask, Object marker) {
        // A non-null marker always throws. With mask 0 the given token is passed through
        // unchanged, and blank or null still falls back inside addRequestHeaders.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRequestHeadersOAuth");
        } else {
            if ((mask & 1) != 0) {
                accessToken = null;
            }
            operation.addRequestHeaders(accessToken);
        }
    }

    /** The same as addRequestHeaders$default, under the request classes' name for it. */
    public static void addRequestHeadersWithDefaults$default(BaseOperation operation, String accessToken, int mask, Object marker) {
        addRequestHeaders$default(operation, accessToken, mask, marker);
    }

    /**
     * Despite having no $default suffix, this delegates the same way, so mask and marker keep the
     * same meaning.
     */
    public static void addRequestHeadersWithDefaults(BaseOperation operation, String accessToken, int mask, Object marker) {
        addRequestHeaders$default(operation, accessToken, mask, marker);
    }

    /**
     * Builds the whole header set again with the given token; a null or blank token falls back to
     * getAccessToken() as usual.
     */
    public final void updateAccessToken(String accessToken) {
        this.addRequestHeaders(accessToken);
    }

    /**
     * Reads the stream as UTF-8 and uses the shared Gson from JsonParser. A null stream and any
     * exception during reading or mapping both return null, so callers cannot tell a missing
     * stream from a parse failure.
     */
    public final Object parseResponse(InputStream inputStream, Class<?> type) {
        AppLogger.INSTANCE.logInfo("parseResponse called " + "inputStream as " + inputStream + " and type as " + type);
        if (inputStream != null) {
            try {
                Reader reader = (Reader)(new InputStreamReader(inputStream, "UTF-8"));
                return JsonParser.INSTANCE.getGson().fromJson(reader, type);
            } catch (Exception e) {
                FileLogWriter logger = AppLogger.INSTANCE;
                e.printStackTrace();
                logger.logError("Parse Exception while parsing response :: " + Unit.INSTANCE);
                return null;
            }
        }

        return null;
    }

    /**
     * Takes a reflect Type so a generic list type can be given, and uses a fresh default Gson
     * rather than JsonParser's instance. It returns null on a null stream or any exception.
     */
    public final List<?> parseResponseList(InputStream inputStream, Type type) {
        AppLogger.INSTANCE.logInfo("parseResponse called " + "inputStream as " + inputStream + " and type as " + type);
        if (inputStream != null) {
            try {
                Reader reader = (Reader)(new InputStreamReader(inputStream, "UTF-8"));
                return (List)(new Gson()).fromJson(reader, type);
            } catch (Exception e) {
                FileLogWriter logger = AppLogger.INSTANCE;
                e.printStackTrace();
                logger.logError("Parse Exception while parsing response :: " + Unit.INSTANCE);
                return null;
            }
        }

        return null;
    }

    /**
     * A new APIError with the fixed code 1000 on every call.
     */
    public final APIError getParseError() {
        return new APIError(1000, "Facing issue while parsing the response");
    }

    @Override
    public void onError(HttpRequest operation) {
        FileLogWriter logger = AppLogger.INSTANCE;
        String message = "onError called with" + "networkOperation = [" + operation + ']';
        logger.logInfo(message);
        int errorCode = operation.getStatusCode();
        String errorMessage = operation.getResponseText();
        logger.logInfo("Operation failed with errorCode as " + errorCode + " and errorMessage as " + errorMessage);
        if (this.getErrorHandler() == null) {
            this.handleError(errorCode, errorMessage);
        } else {
            // The handler returns false for errors it leaves to handleError
            ActionListener actionListener = this.getErrorHandler();
            // The handler receives "" in place of a null message. Only an explicit false result
            // leads to handleError, so a handler that returns true takes over the error
            // completely.
            if (Boolean.FALSE.equals(actionListener != null ? actionListener.handleError(errorCode, errorMessage != null ? errorMessage : "", this) : null)) {
                this.handleError(errorCode, errorMessage);
            }
        }

    }
}
