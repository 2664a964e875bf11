/*
 * Keeps its own copy of the last card list and binds every card into one shared row layout,
 * choosing the second line from the list type set beforehand; rows get no tap action.
 */
package com.sydenex.android.ccnamobileapp.reward.views.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ms.model.SweepstakesCard;

import java.util.ArrayList;
import java.util.List;

/**
 * The sweepstakes of the last list given (type 1 active: the account's entries; 2 ended; 3 an
 * error that keeps the rows shown); loading until a first type is set.
 */
public class SweepstakesListAdapter extends RecyclerView.Adapter<RewardRows.Row> {
    private final Context context;
    private final List<SweepstakesCard> items = new ArrayList<>();
    /**
     * 0 until setListType is called, which is what isLoading reports; setItems leaves it as it is.
     */
    private int listType;

    public SweepstakesListAdapter(Context context) {
        this.context = context;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public boolean isLoading() {
        return listType == 0;
    }

    public void setItems(List<SweepstakesCard> cards) {
        items.clear();
        if (cards != null) {
            items.addAll(cards);
        }
        notifyDataSetChanged();
    }

    @Override
    public RewardRows.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return RewardRows.row(parent, R.layout.item_reward_row);
    }

    @Override
    public void onBindViewHolder(RewardRows.Row row, int position) {
        SweepstakesCard card = items.get(position);
        // Only type 2 shows the ended text; types 1, 3 and any other show the entry count, with
        // missing entries as "0". Changing the type alone does not rebind shown rows.
        String detail = listType == 2 ? context.getString(R.string.sweepstakes_ended)
                : context.getString(R.string.sweepstakes_entries, card.getEntries() != null ? card.getEntries() : "0");
        row.show(card.getTitle(), detail, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
