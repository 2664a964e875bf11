/*
 * Builds the last bracket page from its arguments: a heading row with the region text, the
 * championship's match line, and two buttons. Previous moves the host back a page, and Enter asks
 * it to continue.
 */
package com.sydenex.android.ccnamobileapp.bracketRefresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketSection;

/** The bracket's last page: the national championship's match, Previous and Enter. */
public class FinalFourFragment extends BracketPage {
    public static FinalFourFragment newInstance() {
        return new FinalFourFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = column(requireContext());
        // Missing arguments are read as an empty bundle, so the heading falls back to an empty
        // string.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        column.addView(row(requireContext(), arguments.getString(getString(R.string.region), "")));
        // The argument keys are string resources, and the code that fills the arguments must use
        // the same ones. A missing section gives an empty row through match.
        BracketSection championship = arguments.getParcelable(getString(R.string.tab_data));
        column.addView(row(requireContext(), match(requireContext(), championship)));
        column.addView(button(requireContext(), R.string.bracket_previous, () -> bracket().showPreviousPage()));
        column.addView(button(requireContext(), R.string.enroll, () -> bracket().onContinue()));
        return column;
    }
}
