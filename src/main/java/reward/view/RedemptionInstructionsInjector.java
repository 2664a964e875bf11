/*
 * Interface the generated component is cast to in RedemptionInstructionsActivityBase so that it
 * can inject the activity.
 */
package reward.view;

import com.sydenex.android.ccnamobileapp.reward.view.RedemptionInstructionsActivity;

public interface RedemptionInstructionsInjector {
    void inject(RedemptionInstructionsActivity context);
}
