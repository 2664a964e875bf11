/*
 * A suspending-style contract. Each call takes a promotion id plus the caller's continuation and
 * returns either a result or a suspension marker.
 */
package app.promotion.network;

import kotlin.coroutines.Continuation;

public interface PromotionDataSource {

    public Object fetchPromotionDetails(String promotionId, Continuation continuation);

    public Object playPromotion(String promotionId, Continuation continuation);
}
