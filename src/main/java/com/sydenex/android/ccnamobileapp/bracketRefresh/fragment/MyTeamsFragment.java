/*
 * Lists the user's picked teams from the arguments, one row each, then adds Next and Enter
 * buttons. Tapping a team row asks the host to open the region page for that team's index.
 */
package com.sydenex.android.ccnamobileapp.bracketRefresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketTeam;

import java.util.List;

/** The bracket's first page: the teams the user picked (a tap opens the page of the team's latest round), then Next and Enter. */
public class MyTeamsFragment extends BracketPage {
    public static MyTeamsFragment newInstance() {
        return new MyTeamsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = column(requireContext());
        // With no arguments or no list, the page shows only the two buttons.
        List<BracketTeam> teams = getArguments() != null ? getArguments().getParcelableArrayList(getString(R.string.my_team_list)) : null;
        for (int i = 0; teams != null && i < teams.size(); i++) {
            // The index is copied into a final local so that each row's listener keeps its own
            // index. For example, the third row sends 2.
            final int index = i;
            BracketTeam team = teams.get(i);
            // An empty seed shows the name alone. Otherwise the row shows the seed, two spaces,
            // then the name.
            column.addView(row(requireContext(), team.getSeed().isEmpty() ? team.getName() : team.getSeed() + "  " + team.getName()));
            column.getChildAt(column.getChildCount() - 1).setOnClickListener(v -> bracket().selectRegionTab(index));
        }
        column.addView(button(requireContext(), R.string.bracket_next, () -> bracket().showNextPage()));
        column.addView(button(requireContext(), R.string.enroll, () -> bracket().onContinue()));
        return column;
    }
}
