/*
 * Inflates the network log details layout and looks up its toolbar and twelve text views once, by
 * id, keeping them in final fields beside the root. inflate is the only way to build it. getRoot
 * hands that same LinearLayout back as the screen's content, and the caller writes into the
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sydenex.android.ccnamobileapp.R;

/**
 * The views of layout/network_logs_details.xml that NetworkLogsDetailsActivity fills (the binding
 * the Android build generates for that layout).
 */
public final class NetworkLogsDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView urlText;
    public final TextView statusCodeText;
    public final TextView httpMethodText;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView durationText;
    public final TextView requestHeadersText;
    public final TextView requestParamsText;
    public final TextView bodyText;
    public final TextView responseHeadersText;
    public final TextView responseBodyText;
    public final TextView curlCommandText;

    /**
     * Each lookup searches only under rootView. findViewById gives null for an id the layout
     * lacks, so a view dropped from the layout leaves its field null instead of failing here.
     */
    private NetworkLogsDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.urlText = rootView.findViewById(R.id.network_log_url_text);
        this.statusCodeText = rootView.findViewById(R.id.network_log_status_code_text);
        this.httpMethodText = rootView.findViewById(R.id.network_log_http_method_text);
        this.startTimeText = rootView.findViewById(R.id.network_log_start_time_text);
        this.endTimeText = rootView.findViewById(R.id.network_log_end_time_text);
        this.durationText = rootView.findViewById(R.id.network_log_duration_text);
        this.requestHeadersText = rootView.findViewById(R.id.network_log_request_headers_text);
        this.requestParamsText = rootView.findViewById(R.id.network_log_request_params_text);
        this.bodyText = rootView.findViewById(R.id.network_log_body_text);
        this.responseHeadersText = rootView.findViewById(R.id.network_log_response_headers_text);
        this.responseBodyText = rootView.findViewById(R.id.network_log_response_body_text);
        this.curlCommandText = rootView.findViewById(R.id.network_log_curl_command_text);
    }

    /**
     * Inflating with no parent and without attaching means the root gets no parent layout params.
     * The cast needs network_logs_details.xml's root to be a LinearLayout, otherwise it throws
     * ClassCastException.
     */
    public static NetworkLogsDetailsBinding inflate(LayoutInflater inflater) {
        return new NetworkLogsDetailsBinding((LinearLayout) inflater.inflate(R.layout.network_logs_details, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
