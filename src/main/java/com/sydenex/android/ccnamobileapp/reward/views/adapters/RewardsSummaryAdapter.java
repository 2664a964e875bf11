/*
 * Builds a flat list of rows from the sections map on each setItems call, then serves it to
 * RecyclerView. getItemViewType reads each row's kind, onCreateViewHolder inflates the section
 * layout for titles and the row layout otherwise, and onBindViewHolder picks the text and tap
 * action from the row's kind and its item's class. setItems reads the authenticated and error
 * flags, so those must be set before it; setting a flag alone rebuilds nothing.
 */
package com.sydenex.android.ccnamobileapp.reward.views.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.home.callbacks.RewardsSummaryListener;
import com.sydenex.android.ms.model.EarnedRewardsCard;
import com.sydenex.android.ms.model.RewardsEmptyCard;
import com.sydenex.android.ms.model.SweepstakesCard;
import com.sydenex.android.ms.model.SweepstakesEmptyCard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The rewards tab's list: an optional header text, each section (the account's rewards, its
 * sweepstakes) with its title, its cards (a reward opens its detail) or its empty card and its
 * See all row, then an optional footer text. Signed out, only the header and footer show; in the
 * error state, the error row. Loading until items or an error are given.
 */
public class RewardsSummaryAdapter extends RecyclerView.Adapter<RewardRows.Row> {
    /**
     * Keys of the sections map; any key other than SECTION_EARNED gets the sweepstakes title and
     * link.
     */
    public static final int SECTION_EARNED = 1;
    public static final int SECTION_SWEEPSTAKES = 2;

    /**
     * Row kinds, kept as the first element of each row and returned as the view type; ITEM and
     * LINK share the row layout.
     */
    private static final int TITLE = 0;
    private static final int ITEM = 1;
    private static final int LINK = 2;

    private final Context context;
    private final RewardsSummaryListener listener;
    /**
     * Each row is {kind, text, null, item}: titles and the error row carry text, card rows an
     * item, See all rows their text and the section key.
     */
    private final List<Object[]> rows = new ArrayList<>();
    private boolean authenticated;
    private boolean errorState;
    /**
     * Set by the first setItems call and never cleared, so isLoading stays false afterwards even
     * if the error flag is turned off.
     */
    private boolean itemsGiven;

    public RewardsSummaryAdapter(Context context, RewardsSummaryListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setErrorState(boolean errorState) {
        this.errorState = errorState;
    }

    public boolean isLoading() {
        return !itemsGiven && !errorState;
    }

    public void setItems(LinkedHashMap<Integer, List<Object>> sections, String header, String footer) {
        itemsGiven = true;
        // Rebuilt from scratch each time. Example: signed in, header "H", no footer, sections {1:
        // [reward card, empty card], 2: [sweepstakes card]} gives 8 rows: H, rewards title, 2
        // cards, See all, sweepstakes title, the card, See all.
        rows.clear();
        if (header != null) {
            rows.add(new Object[]{TITLE, header, null, null});
        }
        if (errorState) {
            rows.add(new Object[]{ITEM, context.getString(R.string.rewards_error_loading), null, null});
        } else if (authenticated && sections != null) {
            // A LinkedHashMap iterates in insertion order, so sections show in the order the
            // caller put them in.
            for (Map.Entry<Integer, List<Object>> section : sections.entrySet()) {
                boolean earned = section.getKey() == SECTION_EARNED;
                rows.add(new Object[]{TITLE, context.getString(earned ? R.string.my_rewards_title : R.string.sweepstakes_title), null, null});
                for (Object item : section.getValue()) {
                    rows.add(new Object[]{ITEM, null, null, item});
                }
                rows.add(new Object[]{LINK, context.getString(R.string.rewards_see_all), null, section.getKey()});
            }
        }
        if (footer != null) {
            rows.add(new Object[]{TITLE, footer, null, null});
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) rows.get(position)[0];
    }

    @Override
    public RewardRows.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return RewardRows.row(parent, viewType == TITLE ? R.layout.item_reward_section : R.layout.item_reward_row);
    }

    @Override
    public void onBindViewHolder(RewardRows.Row row, int position) {
        Object[] shown = rows.get(position);
        Object item = shown[3];
        // See all rows are matched by kind first, because their item is the Integer section key,
        // not a card.
        if ((Integer) shown[0] == LINK) {
            boolean earned = (Integer) item == SECTION_EARNED;
            row.show((String) shown[1], null, view -> {
                if (earned) {
                    listener.onViewMyRewards();
                } else {
                    listener.onViewAllSweepstakes();
                }
            });
        } else if (item instanceof EarnedRewardsCard) {
            RewardRows.showCard(row, (EarnedRewardsCard) item, context);
        } else if (item instanceof RewardsEmptyCard) {
            row.show(((RewardsEmptyCard) item).getTitle(), ((RewardsEmptyCard) item).getDescription(), null);
        } else if (item instanceof SweepstakesCard) {
            SweepstakesCard card = (SweepstakesCard) item;
            // Missing entries show as "0".
            row.show(card.getTitle(), context.getString(R.string.sweepstakes_entries, card.getEntries() != null ? card.getEntries() : "0"),
                    view -> listener.onViewAllSweepstakes());
        } else if (item instanceof SweepstakesEmptyCard) {
            row.show(((SweepstakesEmptyCard) item).getTitle(), null, view -> listener.onOpenRewardsTab());
        } else {
            // Titles and the error row have a null item and end up here, showing their text; show
            // makes the row unclickable when given no listener.
            row.show((String) shown[1], null, null);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
