/*
 * Interface the generated component is cast to in RewardLevelScreenActivityBase so that it can
 * inject the activity.
 */
package reward.view;

import com.sydenex.android.ccnamobileapp.reward.view.RewardLevelScreenActivity;

public interface RewardLevelScreenInjector {
    void inject(RewardLevelScreenActivity activity);
}
