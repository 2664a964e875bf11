package com.sydenex.android.ccnamobileapp.reward.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ms.model.EarnedRewardsCard;

/** What the rewards lists share: a row of a title and a second line, a reward card's row opening its detail. */
final class RewardRows {
    static final String REWARD_DETAIL = "com.sydenex.android.ccnamobileapp.reward.views.RewardDetailActivity";

    private RewardRows() {
    }

    /** A row: its title and second line. */
    static final class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        Row(View view) {
            super(view);
            title = view.findViewById(R.id.reward_row_title);
            detail = view.findViewById(R.id.reward_row_detail);
        }

        void show(CharSequence titleText, CharSequence detailText, View.OnClickListener onClick) {
            title.setText(titleText);
            detail.setText(detailText);
            detail.setVisibility(detailText == null || detailText.length() == 0 ? View.GONE : View.VISIBLE);
            itemView.setOnClickListener(onClick);
            itemView.setClickable(onClick != null);
        }
    }

    static Row row(ViewGroup parent, int layoutId) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /** A reward card: its title and its indicator (or end date); a tap opens the reward's detail. */
    static void showCard(Row row, EarnedRewardsCard card, Context context) {
        String detail = card.getIndicator() != null ? card.getIndicator().getLabel()
                : card.getEndDate() != null ? card.getEndDate().getLabel() + " " + card.getEndDate().getValue() : null;
        row.show(card.getTitle(), detail, view -> {
            String actionValue = card.getActionButton() != null && card.getActionButton().getActionValue() != null
                    ? card.getActionButton().getActionValue() : card.getItemId();
            context.startActivity(new Intent().setClassName(context, REWARD_DETAIL).putExtra("ACTION_VALUE", actionValue));
        });
    }
}
