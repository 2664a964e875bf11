/*
 * Declares a one-method callback type through which an implementer receives a PromotionActivity
 * instance.
 */
package app.promotion.view;

import com.sydenex.android.ccnamobileapp.promotion.view.PromotionActivity;

public interface PromotionActivityCallback {

    public void onPromotionActivity(PromotionActivity promotionActivity);
}
