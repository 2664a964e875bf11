/*
 * Wraps one HTTP call over HttpURLConnection as a Runnable with retries, logging and a pluggable
 * response handler. Callers set the method, URL and request name, and optionally params, headers,
 * a body and a StreamHandler, then call run or execute. execute builds the connection, sends a
 * body for POST, PUT and DELETE, reads the success or error stream into responseBody, and sets
 * state and httpStatus. Server errors and timeouts go through this request's copy of the retry
 * policy, which may sleep and call execute again. Each attempt ends in complete, which records the
 * NetworkOperation built at the start of that attempt.
 */
package app.http

import app.logging.AppLogger
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.zip.GZIPInputStream

/**
 * Abstract but declares no abstract members; subclasses may override url, responseText,
 * statusCode, the setters and onBackoff.
 */
abstract class HttpRequest (

) : Runnable {
    /**
     * Sent as the query string for GET, and as a form-encoded body for POST, PUT and DELETE when
     * no raw body is set.
     */
    val params: MutableMap<String, String> = hashMapOf()
    val headers: MutableMap<String, String> = hashMapOf()
    private var parser: StreamHandler? = null
    /**
     * The getter gets a JVM name so Java callers see getOperationListener.
     */
    @get:JvmName("getOperationListener") var listener: OperationListener? = null
    var acceptGzip = true

    /**
     * Holds one of the companion constants. It starts pending, becomes connecting once the
     * connection is configured, and ends as success, failed, stopped or timed out.
     */
    var state = STATE_PENDING

    enum class HttpMethod {
        GET,
        POST,
        PUT,
        DELETE,
        PATCH;
    }

    companion object {
        private const val STATE_SUCCESS = 0
        private const val STATE_FAILED = 1
        private const val STATE_STOPPED = 2
        private const val STATE_PENDING = 3
        private const val STATE_CONNECTING = 4
        private const val STATE_TIMED_OUT = 5
    }

    /* A copy of the retry config to work with - initialized with the global default */
    protected var config: RetryPolicy = NetworkManager.retryPolicy?.let {
        // Copies each field of the global policy so that advancing this request's retry count
        // leaves the shared default unchanged; without a global policy a default RetryPolicy is
        // used.
        RetryPolicy(it.maxGetRetries, it.connectTimeout, it.readTimeout, it.maxPostRetries, it.writeTimeout, it.totalTimeout)
    } ?: RetryPolicy()

    open var url: String = ""

    var requestName: String? = null

    private var connection : HttpURLConnection? = null
    private lateinit var httpMethod : HttpMethod

    private var body: ByteArray? = null

    /**
     * Filled from the success stream, from the error stream, or with a fixed message after a
     * timeout or IO error; cancel clears it.
     */
    var responseBody: ByteArray? = null
        private set

    /**
     * Rebuilt from the connection on every read, so it is empty while no connection exists; when a
     * header has several values, only the last one is kept.
     */
    val responseHeaders : Map<String, String>
        get() {
            val headers : MutableMap<String, String> = HashMap()
            connection?.let { conn ->
                conn.headerFields.forEach { entity ->
                    entity.value.forEach {
                        headers[entity.key] = it
                    }
                }
            }
            return headers
        }

    open val responseText : String?
        get() {
            return decodeResponse("UTF-8")
        }

    private var httpStatus = 0

    open val statusCode : Int
        get() = httpStatus

    private var cancelled = false

    /* The NetworkOperation object the Request encapsulates */
    private var operation: NetworkOperation? = null

    /**
     * Returns null while there is no response body.
     */
    fun decodeResponse(encoding: String): String? {
        return try {
            responseBody?.let { bytes ->
                String(bytes, Charset.forName(encoding))
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * setHttpMethod and requestName must be set first, because the lateinit method and the
     * non-null assertion in createRecord would throw otherwise. A fresh NetworkOperation is
     * created on each call, including each retry.
     */
    fun execute() {
        operation = createRecord()
        val startTime = formatTimestamp(now())
        val defaultErrorMessage = "Unable to reach the server. Please try again later."
        // Cancellation is checked only here, at the start of an attempt, so a request that is
        // already connecting is not interrupted.
        if (cancelled) {
            state = STATE_STOPPED
            complete()
            return
        }
        try {
            if (url == null) {
                state = STATE_FAILED
                complete()
                return
            } else {

                var requestUrl = url
                if(this.httpMethod == HttpMethod.GET) {
                    val query = buildQuery()
                    if (query.isNotEmpty())
                        // Uses ? or & depending on whether the URL already has a query; for
                        // example, "/items?x=1" plus "a=b" gives "/items?x=1&a=b".
                        requestUrl += (if (requestUrl.indexOf("?") < 0) "?" else "&") + query
                }

                connection = URL(requestUrl).openConnection() as HttpURLConnection
                // PATCH is sent as POST with an override header. The field is rewritten to POST so
                // that the body-writing branch below also covers it.
                if (this.httpMethod == HttpMethod.PATCH) {
                    connection?.setRequestProperty("X-HTTP-Method-Override", "PATCH")
                    this.httpMethod = HttpMethod.POST
                }

                connection?.requestMethod = httpMethod.name
                connection?.useCaches = false
                connection?.doInput = true

                state = STATE_CONNECTING
                // GET uses the connect and read timeouts, while other methods connect with
                // writeTimeout and read with totalTimeout.
                if (this.httpMethod == HttpMethod.GET) {
                    connection?.readTimeout = config.readTimeout
                    connection?.connectTimeout = config.connectTimeout
                } else {
                    connection?.readTimeout = config.totalTimeout
                    connection?.connectTimeout = config.writeTimeout
                }

                if (acceptGzip)
                    connection?.setRequestProperty("Accept-Encoding", "gzip")


                // Apply the custom headers
                headers.keys.forEach { key ->
                    connection?.setRequestProperty(key, headers[key])
                }


                // The recorded command shows the raw body if there is one, otherwise the encoded
                // params, otherwise no body.
                if (body != null && body?.isNotEmpty() == true)
                    operation?.buildCurlCommand(connection!!, body)
                else if (buildQuery().isNotEmpty())
                    operation?.buildCurlCommand(connection!!, buildQuery().toByteArray(StandardCharsets.UTF_8))
                else
                    operation?.buildCurlCommand(connection!!, null)

                // These methods carry a request body
                if ((httpMethod == HttpMethod.POST) ||
                    httpMethod == HttpMethod.PUT ||
                    this.httpMethod == HttpMethod.DELETE) {
                    // Send the body
                    try {
                        // Must be set before outputStream is fetched. When there is no raw body,
                        // the encoded params are written as UTF-8 even if they are empty.
                        connection?.doOutput = true

                        val os = connection?.outputStream

                        if (body != null && body?.isNotEmpty() == true) {
                            os?.write(body)
                        } else {
                            val formData = buildQuery()
                            val writer = BufferedWriter(OutputStreamWriter(os, StandardCharsets.UTF_8))
                            writer.write(formData)
                            writer.flush()
                            writer.close()
                        }
                        os?.close()
                    } catch (ex: UnsupportedEncodingException) {
                        state = STATE_FAILED

                        // Log error
                        ex.printStackTrace()
                        complete()
                        return
                    }
                }

                // connect does nothing more if writing the body already opened the connection;
                // reading responseCode then blocks until the status line arrives.
                connection?.connect()
                connection?.let {
                    httpStatus = it.responseCode
                }

                if (httpStatus in 200..299) {
                    // Responses marked gzip are unwrapped before reading, so responseBody holds
                    // decoded bytes.
                    val dataStream: InputStream? = if(responseHeaders.containsKey("Content-Encoding") && responseHeaders["Content-Encoding"].equals("gzip", true))
                        GZIPInputStream(connection?.inputStream)
                    else
                        connection?.inputStream


                    // Parse data
                    dataStream?.let {
                        // The whole body is buffered first, and the parser gets a new in-memory
                        // stream along with the exact byte count.
                        responseBody = readAll(it)
                        if (responseBody != null) {
                            val size = responseBody!!.size.toLong()
                            parser?.onStreamReceived(ByteArrayInputStream(responseBody), size)
                        }

                        it.close()
                    }

                    // Take note of the end time
                    val endTime = formatTimestamp(now())
                    logRequest(startTime, endTime, "")
                } else {
                    val dataStream: InputStream? = if(responseHeaders.containsKey("Content-Encoding") && responseHeaders["Content-Encoding"].equals("gzip", true))
                        GZIPInputStream(connection?.getErrorStream())
                    else
                        connection?.getErrorStream()

                    // Parse error data
                    dataStream?.let {
                        responseBody = readAll(it)
                        it.close()
                    }


                    // Throwing here routes 500 to 504 into the timeout handler below, which sets
                    // 408 and may retry; the error body read above becomes the exception message.
                    if (statusCode in 500..504) {
                        // Server errors are handled like timeouts so they can be retried
                        throw SocketTimeoutException(responseText);

                    } else {
                        // Take note of the end time
                        val endTime = formatTimestamp(now())
                        logRequest(startTime, endTime, "")
                        // Statuses outside 200..299 but below 400, such as 304, are changed to
                        // success by the check at the end.
                        state = STATE_FAILED
                    }
                }
            }

        } catch (e: SocketTimeoutException) {
            val endTime = formatTimestamp(now())
            logRequest(startTime, endTime, e.toString())

            try {
                // Construct a mock error response object
                state = STATE_TIMED_OUT
                // The server status is replaced by 408. The error text read earlier is kept as the
                // body when present; otherwise the default message is used.
                httpStatus = 408

                val text = responseText ?: ""
                responseBody = text.ifEmpty { defaultErrorMessage }.toByteArray()

                // Report the failed attempt before any retry
                complete()

                // Retry if the policy allows it, otherwise rethrow
                retry(this, e, httpMethod)

                // Reached after a retried execute returns, so state and body are those of the last
                // attempt.
                return
            } catch (ex: Exception) {
                // Reached when the policy refuses another attempt and retry rethrows, or when the
                // retry itself throws. complete has already run for this attempt, so it is not
                // called again.
                e.printStackTrace()
                state = STATE_TIMED_OUT
                httpStatus = 408
                val text = responseText ?: ""
                responseBody = text.ifEmpty { defaultErrorMessage }.toByteArray()
                return
            }

        } catch (e: IOException) {

            // Take note of the end time
            val endTime = formatTimestamp(now())
            logRequest(startTime, endTime, e.toString())
            state = STATE_FAILED
            // Any other IO failure, such as a refused connection, is reported as 500 with a fixed
            // message and is not retried.
            httpStatus = 500
            responseBody = "Unable to complete the request. Please try again later.".toByteArray()

            e.printStackTrace()

            complete()
            return
        }

        // 500 to 504 never reach this point, because they were rethrown as timeouts. Any status
        // below 400, including 0, counts as success.
        if (httpStatus >= 400) {
            state = STATE_FAILED
        } else {
            state = STATE_SUCCESS
        }

        complete()
    }

    private fun now(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * Formats with an ISO-like pattern that includes milliseconds and the zone offset; if
     * formatting throws, the Date text of the argument is returned.
     */
    private fun formatTimestamp(timestamp: Calendar): String {
        var result = timestamp.time.toString()
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            result = sdf.format(Calendar.getInstance().time)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return result
    }

    fun addParams(params: Map<String, String>) {
        this.params.putAll(params)
    }

    @Throws(UnsupportedEncodingException::class)
    fun buildQuery(): String {
        val result = StringBuilder()
        if (params.isNotEmpty()) {
            var first = true
            for ((first1, second) in params) {
                if (first) first = false else result.append("&")
                result.append(URLEncoder.encode(first1, "UTF-8"))
                result.append("=")
                result.append(URLEncoder.encode(second, "UTF-8"))
            }
            return result.toString()
        }
        return ""
    }

    fun addHeaders(headers: Map<String, String>) {
        this.headers.putAll(headers)
    }

    /**
     * Runs once per attempt, after state and the response fields are final for that attempt.
     */
    fun complete() {
        logResponse()
        AppLogger.logInfo(operation?.toString())
        operation?.logDetails()
        NetworkManager.snapshotLog?.add(operation)
    }

    private fun logRequest(startTime: String, endTime: String, throwable: String) {

        val data = JSONObject()
        try {
            data.put("httpMethod", httpMethod)
            // Attempt numbers start at one, so the first try, with retryCount 0, logs 1.
            data.put("attempt", config.retryCount + 1)
            data.put("startTimestamp", startTime)
            data.put("endTimestamp", endTime)
            if(statusCode != 0)
                data.put("httpStatus", statusCode.toString())
            data.put("endpoint", url)
            if (throwable.isNotEmpty())
                data.put("exception", throwable)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NetworkManager.addOperation(data)
    }

    /**
     * Override in subclass for diagnostic and observer functions.
     */
    open fun onBackoff(attempt: Int) { listener?.retryOccurred(attempt) }

    /**
     * advanceRetry decides whether this method may try again. currentTimeout, read afterwards, is
     * the sleep in milliseconds before execute runs again on the same thread.
     */
    @Throws(Exception::class)
    private fun retry(request: HttpRequest, e: java.lang.Exception, method: HttpMethod) {
        val retry = request.config.advanceRetry(method)
        val backoff = request.config.currentTimeout

        if (!retry) {
            throw e
        }

        onBackoff(request.config.retryCount)
        Thread.sleep(backoff.toLong())
        execute()
    }

    /**
     * Only flags the request. A running execute finishes its current attempt, and run then skips
     * the listener.
     */
    fun cancel() {
        cancelled = true
        state = STATE_STOPPED

        responseBody = null
    }

    private fun createRecord(): NetworkOperation {

        return NetworkOperation(
            this@HttpRequest.requestName!!,
            this@HttpRequest.url,
            this@HttpRequest.httpMethod,
            headers,
            params,
            this@HttpRequest.body?.let { body ->
                String(body, Charsets.UTF_8)
            },
            now().timeInMillis, null, null, null, 0L, null, null
        )
    }

    /** Log the response of the request **/
    private fun logResponse() {

        // The color is green for 2xx statuses and red for all others.
        operation?.setResponse(
            httpStatus,
            responseHeaders,
            responseText,
            now().timeInMillis,
            if (httpStatus in 200..299) "#6aa84f" else "#cc0000"
        )
    }

    /**
     * The listener receives onOperationStart when the final state is success, and onOperationEnd
     * for every other outcome that was not cancelled.
     */
    override fun run() {
        execute()

        if (cancelled) {
            return
        }

        if (this.state == STATE_SUCCESS)
            listener?.onOperationStart(this)
        else
            listener?.onOperationEnd(this)
    }

    @Throws(IOException::class)
    fun readAll(inputStream: InputStream): ByteArray {
        val buffer = ByteArrayOutputStream()

        // Reads in 16 KB chunks until end of stream; the stream is not closed here.
        val data = ByteArray(16384)
        var nRead: Int
        while (inputStream.read(data, 0, data.size).also { nRead = it } != -1) {
            buffer.write(data, 0, nRead)
        }

        buffer.flush()
        return buffer.toByteArray()
    }

    open fun setHttpMethod(httpMethod: HttpMethod) {
        this.httpMethod = httpMethod
    }

    fun setBody(body: ByteArray) {
        this.body = body
    }

    open fun setParser(parser: StreamHandler) {
        this.parser = parser
    }
}
