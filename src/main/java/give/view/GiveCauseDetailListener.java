/*
 * Single-method callback that hands the implementer the GiveCauseDetailActivity when cause details
 * are requested.
 */
package give.view;

import com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity;

public interface GiveCauseDetailListener {
    void onCauseDetailRequested(GiveCauseDetailActivity giveCauseDetailActivity);
}
