package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.R;

import java.util.List;

import app.http.NetworkOperation;

/**
 * The network log's rows (layout/network_log_item.xml): the request's name in its colour code
 * (green for a 2xx answer, red otherwise), then its status, method and URL. A tap hands the
 * request and its position to the listener.
 */
public class OperationsAdapter extends RecyclerView.Adapter<OperationsAdapter.OperationHolder> {

    public final List<NetworkOperation> operations;
    public final OperationClickListener listener;

    public OperationsAdapter(List<NetworkOperation> operations, OperationClickListener listener) {
        this.operations = operations;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return operations.size();
    }

    @Override
    public OperationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OperationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.network_log_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OperationHolder holder, int position) {
        NetworkOperation operation = operations.get(position);
        holder.name.setText(operation.getOperationName());
        // A request still without an answer has no colour code yet.
        if (operation.getColorCode() != null) {
            holder.name.setTextColor(Color.parseColor(operation.getColorCode()));
        }
        holder.summary.setText(operation.getStatusCode() + " " + operation.getHttpMethod() + " " + operation.getUrl());
        holder.itemView.setOnClickListener(view -> listener.onOperationClick(operation, holder.getBindingAdapterPosition()));
    }

    public static class OperationHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView summary;

        public OperationHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.network_log_item_name);
            summary = itemView.findViewById(R.id.network_log_item_summary);
        }
    }
}
