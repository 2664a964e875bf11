package com.sydenex.android.ccnamobileapp.reward.views.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ms.model.EarnedRewardsCard;

import java.util.ArrayList;
import java.util.List;

/**
 * My Rewards: the reward cards of the last list given (state 1 current, 2 past, 3 an error that
 * keeps the rows shown); loading until a first state is set. A row opens the reward's detail.
 */
public class RewardsSeeAllAdapter extends RecyclerView.Adapter<RewardRows.Row> {
    private final Context context;
    private final List<EarnedRewardsCard> items = new ArrayList<>();
    private int state;

    public RewardsSeeAllAdapter(Context context) {
        this.context = context;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isLoading() {
        return state == 0;
    }

    public void setItems(List<EarnedRewardsCard> cards) {
        items.clear();
        if (cards != null) {
            items.addAll(cards);
        }
        notifyDataSetChanged();
    }

    @Override
    public RewardRows.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return RewardRows.row(parent, state == 2 ? R.layout.item_reward_row_past : R.layout.item_reward_row);
    }

    @Override
    public void onBindViewHolder(RewardRows.Row row, int position) {
        RewardRows.showCard(row, items.get(position), context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
