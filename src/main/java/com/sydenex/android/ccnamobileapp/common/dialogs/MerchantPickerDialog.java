/*
 * Shows a dialog fragment listing the strings from its "data_items" argument and reports the
 * choice to the listener given to setListener. A row tap passes the row's text and index. Cancel
 * or Back reaches onCancel, which forwards to the listener. The listener is a plain field and is
 * not restored when the system recreates the fragment, so nothing is reported until setListener is
 * called again.
 */
package com.sydenex.android.ccnamobileapp.common.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sydenex.android.ccnamobileapp.R;

import java.util.ArrayList;

/**
 * A list of names to pick one from (its argument "data_items"): a tap hands the name and its
 * position to the listener and closes the list; Cancel or Back tells the listener it was cancelled.
 */
public class MerchantPickerDialog extends DialogFragment {
    public static final String DATA_ITEMS = "data_items";

    public interface OnItemSelectedListener {
        void onItemSelected(String item, int position);

        void onCancel();
    }

    private OnItemSelectedListener listener;

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments or a missing list give an empty array, so the dialog still opens with
        // only its title and Cancel.
        ArrayList<String> items = getArguments() != null ? getArguments().getStringArrayList(DATA_ITEMS) : null;
        final String[] names = items != null ? items.toArray(new String[0]) : new String[0];
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.select_merchant)
                .setItems(names, (dialog, which) -> {
                    if (listener != null) {
                        // which indexes into names, the same array the rows were built from. The
                        // AlertDialog closes itself after a row tap.
                        listener.onItemSelected(names[which], which);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
