/*
 * Shows one mix on the dashboard as a title and either two or three beverage images, with an
 * optional divider. setMix shows or hides the whole view and picks the slot arrangement from the
 * beverage count. A spacer's width, read once from the layout, is restored for three-beverage
 * mixes and set to 0 for the others.
 */
package com.sydenex.android.ccnamobileapp.freestyle.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage2;
import com.sydenex.android.ccnamobileapp.freestyle.model.Mix;

import java.util.List;

public class DashboardMixView extends FrameLayout {
    private View divider;
    private ImageView beverageOne;
    private ImageView beverageTwo;
    private ImageView beverageThree;
    private TextView title;
    private View container;
    private View selectionView;
    private View marginView;
    /**
     * The spacer's layout width as inflated, kept so it can be restored after a two-beverage mix
     * has set it to 0.
     */
    private int marginWidth;

    public DashboardMixView(Context context) {
        this(context, null);
    }

    public DashboardMixView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardMixView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // inflate with a root attaches the layout to that root and returns it, so container is
        // this view itself.
        container = inflate(getContext(), R.layout.dashboard_mix_view, this);

        marginView = findViewById(R.id.margin_view);
        selectionView = findViewById(R.id.mix_selection_view);
        beverageOne = findViewById(R.id.beverage_one);
        beverageTwo = findViewById(R.id.beverage_two);
        beverageThree = findViewById(R.id.beverage_three);
        divider = findViewById(R.id.divider);

        marginWidth = marginView.getLayoutParams().width;

        // Nothing in this class shows the overlay again once it is hidden here.
        selectionView.setVisibility(View.GONE);
        title = findViewById(R.id.dashboard_mix_title);
    }

    /**
     * A null mix hides the whole view; a non-null one makes it visible again and needs a non-null
     * beverage list.
     */
    public void setMix(Mix mix) {
        if (mix != null) {
            container.setVisibility(View.VISIBLE);
            setupBeverageImage(mix);
            title.setText(mix.getName());
        } else {
            container.setVisibility(View.GONE);
        }
    }

    private void setupBeverageImage(Mix mix) {
        int mixBeverageNum = mix.getBeverages().size();
        List<Beverage2> imageUrls = mix.getBeverages();
        // Exactly three beverages fill all three slots. Any other count reads indexes 0 and 1 into
        // the outer slots.
        if(mixBeverageNum == 3) {
            loadBeverageImage(beverageOne, imageUrls.get(0));
            loadBeverageImage(beverageTwo, imageUrls.get(1));
            loadBeverageImage(beverageThree, imageUrls.get(2));

            // The middle slot may have been hidden by an earlier two-beverage mix, so it is made
            // visible again here.
            beverageTwo.setVisibility(View.VISIBLE);

            marginView.getLayoutParams().width = marginWidth;
        } else  {
            // Two-beverage mixes use the outer slots and drop the middle margin
            loadBeverageImage(beverageOne, imageUrls.get(0));
            loadBeverageImage(beverageThree, imageUrls.get(1));

            beverageTwo.setVisibility(View.GONE);

            marginView.getLayoutParams().width = 0;
        }

        // The width was changed directly on the layout params, which does not trigger a new layout
        // by itself.
        marginView.requestLayout();
    }

    private void loadBeverageImage(ImageView beverageView, Beverage2 beverage) {
        // A null beverage or image leaves the slot untouched, so it keeps whatever image it showed
        // before.
        if ((beverage == null) || (beverage.getImage() == null)) {
            return;
        }
        String beverageUrl = beverage.getImage().getUrl();
        // Only a null URL shows not_available; any other string is handed to Glide.
        if (beverageUrl != null) {
            Glide.with(getContext())
                    .load(beverageUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.circle_placeholder))
                    .into(beverageView);
        } else {
            beverageView.setImageResource(R.drawable.not_available);
        }
    }

    /**
     * Alpha is changed instead of visibility, so the divider keeps its space and the layout does
     * not shift.
     */
    public void setDividerVisible(boolean visible) {
        if (visible) {
            divider.setAlpha(1.0f);
        } else {
            divider.setAlpha(0.0f);
        }
    }
}
