/*
 * Shows the mixes held by DrinkRepository in a RecyclerView. The fragment copies them into a local
 * list, which the adapter reads and which is refilled when the view is built, on reload, and after
 * a delete the server accepts. Outside edit mode a tap stores the tapped mix as the selected one
 * and opens EditMixActivity. In edit mode a tap asks for confirmation and then sends the remaining
 * mixes through FreestyleSdk.putMixes. The host activity must implement MixesEditListener, because
 * listener() casts it.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.ErrorNotifier;
import com.sydenex.android.ccnamobileapp.freestyle.model.DrinkRepository;
import com.sydenex.android.ccnamobileapp.freestyle.model.Mix;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.ui.GridMixView;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.fssdk.FreestyleSdk;
import com.sydenex.android.fssdk.api.SaveCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * My Freestyle's mixes tab: the saved mixes (GridMixView cells); a tapped mix opens in the mix editor.
 * In edit mode a tapped mix is deleted once confirmed (the mixes left go to the Freestyle cloud), and
 * the screen (a MixesEditListener) hears the mode start and end.
 */
public class MixesFragment extends Fragment {

    /** The screen that hears the edit mode start and end. */
    public interface MixesEditListener {
        void onEditStarted();

        void onEditEnded();
    }

    /**
     * Local copy of the store's mixes, refilled only by refreshItems; adapter positions index into
     * it.
     */
    private final List<Mix> mixes = new ArrayList<>();
    private RecyclerView list;
    private TextView emptyText;
    private boolean editMode;
    /**
     * True from the putMixes call until either callback has run on the list's thread.
     */
    private boolean busy;

    public static MixesFragment newInstance() {
        return new MixesFragment();
    }

    private MixesEditListener listener() {
        // The cast throws ClassCastException if the activity does not implement MixesEditListener.
        return (MixesEditListener) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_freestyle_tab, container, false);
        list = view.findViewById(R.id.tab_list);
        emptyText = view.findViewById(R.id.tab_empty);
        emptyText.setText(R.string.fs_no_mixes);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new MixAdapter());
        // Runs after the adapter is set, so list is non-null here and the empty text gets its
        // visibility.
        refreshItems();
        return view;
    }

    /** Shows the mixes the store holds (a save or the dashboard's load keeps it current). */
    public void reload(boolean force) {
        // The force flag is not read; every reload just copies the store again.
        refreshItems();
    }

    public void refreshItems() {
        mixes.clear();
        mixes.addAll(DrinkRepository.getInstance().getMixes());
        // Before onCreateView has run, list is null, so only the data is refilled and the view
        // updates are skipped.
        if (list != null) {
            list.getAdapter().notifyDataSetChanged();
            emptyText.setVisibility(mixes.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void enableEditMode() {
        editMode = true;
        listener().onEditStarted();
    }

    public void disableEditMode() {
        editMode = false;
        listener().onEditEnded();
    }

    /** A deletion is being saved. */
    public boolean isBusy() {
        return busy;
    }

    public int getItemCount() {
        return mixes.size();
    }

    private void onMixTapped(int position) {
        if (editMode) {
            DialogUtils.showConfirmDialog(requireContext(), getString(R.string.fs_delete_mix_title), getString(R.string.fs_delete_mix_message),
                    getString(R.string.fs_delete), (dialog, which) -> delete(position), getString(R.string.fs_cancel),
                    (dialog, which) -> dialog.dismiss(), false);
        } else {
            // The mix is stored before the activity starts, so the editor can read it from the
            // repository when it opens.
            DrinkRepository.getInstance().setSelectedMix(mixes.get(position));
            Intent intent = new Intent(getContext(), EditMixActivity.class);
            intent.putExtra("Index", position);
            startActivity(intent);
        }
    }

    private void delete(int position) {
        // The deletion is made on a copy, so the shown list stays unchanged until the server
        // answers; with three mixes, deleting position 1 sends mixes 0 and 2.
        List<Mix> left = new ArrayList<>(mixes);
        left.remove(position);
        JSONObject body;
        try {
            body = app.mix.Mix.toJson(new ArrayList<app.mix.Mix>(left));
        } catch (JSONException e) {
            // If serialization fails, nothing is sent and busy is never set.
            return;
        }
        busy = true;
        FreestyleSdk.getInstance().putMixes(body, new SaveCallback() {
            @Override
            public void onSuccess(final JSONObject answer) {
                // View.post moves the callback's work onto the UI thread before the fields and
                // views are touched.
                list.post(() -> {
                    busy = false;
                    try {
                        // The server's answer replaces the store's mixes; if it cannot be parsed,
                        // the store keeps its old mixes, and refreshItems redraws from the store
                        // in both cases.
                        DrinkRepository.getInstance().updateMixes(answer);
                    } catch (JSONException ignored) {
                        // the store keeps its mixes
                    }
                    refreshItems();
                });
            }

            @Override
            public void onFailure(int code, String message) {
                list.post(() -> {
                    busy = false;
                    // On failure the local list is not refreshed, so the deleted mix is still
                    // shown.
                    ErrorNotifier.show(list.getContext(), list, getString(R.string.mixes_update_failed));
                });
            }
        });
    }

    private class MixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            GridMixView cell = new GridMixView(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((GridMixView) holder.itemView).setMix(mixes.get(position), true);
            // The position is read when the click happens rather than at bind time, so it follows
            // the row after the list changes.
            holder.itemView.setOnClickListener(view -> onMixTapped(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mixes.size();
        }
    }
}
