/*
 * Supplies the lazy list content for ShimmerBoxContent. It passes the list scope, 5 and the
 * ShimmerItemContent lambda from ProfileSurveyShimmerSingletons to w_2.b.
 */
package survey.ui;

import e0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: ProfileSurveyShimmer.kt */
public final class ShimmerLazyColumnContent extends Lambda implements Function1 {
    public static final survey.ui.ShimmerLazyColumnContent INSTANCE = new survey.ui.ShimmerLazyColumnContent();
    
    public ShimmerLazyColumnContent() {
        super(1);
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p0) {
        addShimmerItems((w_2) p0);
        return Unit.INSTANCE;
    }
    
    public final void addShimmerItems(e0.w_2 $this$LazyColumn) {
        // Each call passes the object held in lambda_1, so no new lambda is built for each
        // composition of the list.
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // five placeholder items
        w_2.b($this$LazyColumn, 5, null, null, ProfileSurveyShimmerSingletons.INSTANCE.getLambda_1$app_prodRelease(), 6, null);
    }
}
