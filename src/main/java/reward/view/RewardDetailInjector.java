/*
 * Interface the generated component is cast to in RewardDetailActivityBase so that it can inject a
 * RewardDetailActivity.
 */
package reward.view;

import com.sydenex.android.ccnamobileapp.reward.view.RewardDetailActivity;

public interface RewardDetailInjector {
    void inject(RewardDetailActivity activity);
}
