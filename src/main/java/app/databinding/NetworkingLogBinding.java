/*
 * Inflates the networking log layout and looks up its toolbar and the log list's RecyclerView by
 * id, keeping them in final fields next to the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydenex.android.ccnamobileapp.R;

/**
 * The views of layout/networking_log.xml that NetworkingLogActivity reads (the binding the
 * Android build generates for that layout).
 */
public final class NetworkingLogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    private NetworkingLogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.recyclerView = rootView.findViewById(R.id.network_log_recycler_view);
    }

    /**
     * With no parent and no attach, the caller must set the root as content itself. The cast
     * throws if the layout's root is not a LinearLayout.
     */
    public static NetworkingLogBinding inflate(LayoutInflater inflater) {
        return new NetworkingLogBinding((LinearLayout) inflater.inflate(R.layout.networking_log, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
