/*
 * Declares a single injection hook that receives an AllRewardActivity.
 */
package reward.view;

import com.sydenex.android.ccnamobileapp.reward.view.AllRewardActivity;

public interface AllRewardActivityCallback {
    void inject(AllRewardActivity allRewardActivity);
}
