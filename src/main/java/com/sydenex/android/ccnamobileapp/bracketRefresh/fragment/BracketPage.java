/*
 * Holds the helpers the bracket pages share to build their views in code: a padded vertical
 * column, rows with a minimum height, centered red rows that act as buttons, and one line of text
 * per match. When a button is tapped, the pages call back into their host activity through
 * bracket().
 */
package com.sydenex.android.ccnamobileapp.bracketRefresh.fragment;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.bracketRefresh.listener.BracketSelectionListener;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketSection;

/** What the bracket's pages share: their column of rows, a match's line, their buttons and the screen they drive. */
abstract class BracketPage extends Fragment {
    /** The bracket screen (the activity, a BracketSelectionListener). */
    BracketSelectionListener bracket() {
        // This cast throws if the hosting activity does not implement BracketSelectionListener,
        // and requireActivity throws if the fragment is detached. For that reason the pages call
        // it from click handlers.
        return (BracketSelectionListener) requireActivity();
    }

    static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.bracket_padding);
        column.setPadding(padding, padding, padding, padding);
        return column;
    }

    static TextView row(Context context, CharSequence text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight(context.getResources().getDimensionPixelSize(R.dimen.bracket_row_height));
        return row;
    }

    static TextView button(Context context, int label, Runnable action) {
        TextView button = row(context, context.getString(label));
        button.setGravity(Gravity.CENTER);
        button.setTextColor(context.getColor(R.color.coke_red));
        // The action runs on every tap, and the tapped view is ignored.
        button.setOnClickListener(v -> action.run());
        return button;
    }

    /** "First vs Second", and the picked winner when there is one. */
    static String match(Context context, BracketSection section) {
        // A page whose section is missing shows an empty row instead of failing.
        if (section == null) {
            return "";
        }
        String line = context.getString(R.string.bracket_match, section.getFirstTeam().getName(), section.getSecondTeam().getName());
        // An empty winner means no pick yet, so the row shows only the match line. A set winner
        // adds a second line that names it.
        return section.getWinner().isEmpty() ? line : line + "\n" + context.getString(R.string.bracket_winner, section.getWinner());
    }
}
