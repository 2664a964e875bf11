package com.sydenex.android.ccnamobileapp.bracketRefresh.listener;

/** The bracket screen, as its pages drive it: the page before or after, a team's region, and on to the scan. */
public interface BracketSelectionListener {
    void showPreviousPage();

    void showNextPage();

    void onContinue();

    /** Opens the page of the latest round of the user's team at that index of the my-teams list. */
    void selectRegionTab(int team);
}
