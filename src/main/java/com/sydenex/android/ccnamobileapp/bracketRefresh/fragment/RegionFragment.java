/*
 * Builds a page for one group of two matches from its arguments: a heading row with the region
 * text, one line per match, and Previous and Next buttons. These buttons move the host screen one
 * page either way.
 */
package com.sydenex.android.ccnamobileapp.bracketRefresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketGroup;

/** A page of two matches (a region's sweet sixteen, the final four): its name, its matches, Previous and Next. */
public class RegionFragment extends BracketPage {
    public static RegionFragment newInstance() {
        return new RegionFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = column(requireContext());
        // Missing arguments become an empty bundle, which gives an empty heading and no match
        // rows.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        column.addView(row(requireContext(), arguments.getString(getString(R.string.region), "")));
        BracketGroup group = arguments.getParcelable(getString(R.string.tab_data));
        // Without a group, the match rows are left out, whereas the final page still adds an empty
        // row. A null match inside a group gives an empty line.
        if (group != null) {
            column.addView(row(requireContext(), match(requireContext(), group.getFirstMatch())));
            column.addView(row(requireContext(), match(requireContext(), group.getSecondMatch())));
        }
        column.addView(button(requireContext(), R.string.bracket_previous, () -> bracket().showPreviousPage()));
        column.addView(button(requireContext(), R.string.bracket_next, () -> bracket().showNextPage()));
        return column;
    }
}
