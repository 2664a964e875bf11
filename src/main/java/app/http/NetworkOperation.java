/*
 * Holds one HTTP exchange for logging: the request half is fixed at construction and the response
 * half is filled in later by setResponse. buildCurlCommand turns a prepared HttpURLConnection and
 * its body into a curl command that can be copied, and logDetails and toString render the record
 * as text. The masked constructor lets callers build a request-only record, leaving status,
 * response headers, response body, colorCode and curl null and endTime 0 until the response
 * arrives.
 */
package app.http;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.logging.AppLogger;

public final class NetworkOperation {
    /**
     * Null until a response is recorded, which is why it is an Integer rather than an int.
     */
    public Integer statusCode;
    public String url;
    public String operationName;
    public HttpRequest.HttpMethod httpMethod;
    public String body;
    public Map requestHeaders;
    public Map requestParams;
    public String responseBody;
    public Map responseHeaders;
    public long startTime;
    public long endTime;
    public String colorCode;
    public String curlCommand;

    public NetworkOperation(String operationName, String url, HttpRequest.HttpMethod httpMethod, Map requestHeader, Map requestParams, String body, long startTime,
                            Integer statusCode, Map responseHeaders, String responseBody, long endTime, String colorCode,
                            String curlCommand) {
        this.operationName = operationName;
        this.url = url;
        this.httpMethod = httpMethod;
        this.body = body;
        this.requestHeaders = requestHeader;
        this.requestParams = requestParams;
        this.startTime = startTime;
        this.statusCode = statusCode;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
        this.endTime = endTime;
        this.colorCode = colorCode;
        this.curlCommand = curlCommand;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public NetworkOperation(String operationName, String url, HttpRequest.HttpMethod httpMethod, Map requestHeader, Map requestParams, String body, long startTime,
                            Integer statusCode, Map responseHeaders, String responseBody, long endTime, String colorCode,
                            String curlCommand, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 0x80 to 0x1000 are tested, matching the 8th to 13th parameters, so the first
        // seven arguments are always kept; for example, mask 0x1F80 gives a record with no
        // response data and an endTime of 0.
        this(operationName, url, httpMethod, requestHeader, requestParams, body, startTime,
                (mask & 0x80) != 0 ? null : statusCode, (mask & 0x100) != 0 ? null : responseHeaders,
                (mask & 0x200) != 0 ? null : responseBody, (mask & 0x400) != 0 ? 0L : endTime,
                (mask & 0x800) != 0 ? null : colorCode, (mask & 0x1000) != 0 ? null : curlCommand);
    }


    public String getColorCode() {
        return this.colorCode;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getCurlCommand() {
        return this.curlCommand;
    }

    public HttpRequest.HttpMethod getHttpMethod() {
        return this.httpMethod;
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public String getOperationName() {
        return this.operationName;
    }

    public String getBody() {
        return this.body;
    }

    public Map getRequestHeaders() {
        return this.requestHeaders;
    }

    public Map getRequestParams() {
        return this.requestParams;
    }

    public String getResponseBody() {
        return this.responseBody;
    }

    public Map getResponseHeaders() {
        return this.responseHeaders;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getUrl() {
        return this.url;
    }

    public final void logDetails() {
        AppLogger.FileLogWriter logger = AppLogger.instance;
        // String concatenation prints null for a response body or curl command that has not been
        // set yet.
        logger.logInfo("Operation Response : " + this.responseBody);
        logger.logInfo("Request Curl : " + getCurlCommand());
    }

    /**
     * Must run before the connection connects, since URLConnection.getRequestProperties throws
     * IllegalStateException once connected.
     */
    public final void buildCurlCommand(HttpURLConnection connection, byte[] body) {
        StringBuilder curlBuilder = new StringBuilder();
        curlBuilder.append("curl");
        curlBuilder.append(" -X ");

        String method = connection.getRequestMethod();
        curlBuilder.append(method);
        // Every part ends with a backslash, a newline and two spaces, so the command spans several
        // lines and ends on a trailing continuation.
        curlBuilder.append(" \\\n  ");


        curlBuilder.append(connection.getURL());
        curlBuilder.append(" \\\n  ");


        Map<String, List<String>> headers = connection.getRequestProperties();

        // A header with values a and b becomes -H "Accept: a b": each value gets a leading space,
        // and values are neither quoted nor escaped.
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String name = entry.getKey();
            List<String> values = entry.getValue();

            curlBuilder.append("-H \"");
            curlBuilder.append(name);
            curlBuilder.append(":");

            for (String value : values) {
                curlBuilder.append(" ");
                curlBuilder.append(value);
            }

            curlBuilder.append("\" \\\n  ");
        }

        // A null or empty body adds no -d option; otherwise the bytes are decoded as UTF-8 and
        // wrapped in single quotes without escaping.
        if (body != null && body.length != 0) {

            curlBuilder.append("-d '");
            curlBuilder.append(new String(body, kotlin.text.Charsets.UTF_8));
            curlBuilder.append("' \\\n  ");
        }

        this.curlCommand = curlBuilder.toString();
    }

    /**
     * The int status is boxed into the Integer field; the other four arguments overwrite the
     * response half, nulls included.
     */
    public void setResponse(int statusCode, Map responseHeaders, String responseBody, long endTime, String colorCode) {
        this.statusCode = statusCode;

        this.responseHeaders = responseHeaders;

        this.responseBody = responseBody;

        this.endTime = endTime;

        this.colorCode = colorCode;
    }


    public String toString() {
        StringBuilder snapshot = new StringBuilder();
        snapshot.append(" \n\n============================================================================== \n");
        snapshot.append("  Operation Name                            : " + this.operationName + " \n");
        snapshot.append("  Operation URL                             : " + this.url + " \n");
        snapshot.append("  Operation Request Headers                 : " + this.requestHeaders + " \n");
        snapshot.append("  Operation Request Params                 : " + this.requestParams + " \n");
        snapshot.append("  Operation Type                            : " + this.httpMethod + " \n");
        snapshot.append("  Operation Body                            : " + this.body + " \n");
        snapshot.append("  Operation Response Status Code            : " + this.statusCode + " \n");
        snapshot.append("  Operation Response Header:                : " + this.responseHeaders + " \n");
        // The time is endTime minus startTime, so a record whose endTime is still 0 shows a
        // negative time; the response body and curl command are left to logDetails.
        snapshot.append("  Operation Time                            : " + (this.endTime - this.startTime) + "ms \n");
        snapshot.append("  ==============================================================================\n\n");
        return snapshot.toString();
    }
}
