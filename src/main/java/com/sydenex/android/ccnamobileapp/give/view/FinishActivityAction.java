/*
 * Zero-argument callback that ends the given activity when invoked. DetailContent remembers one as
 * the detail screen's back action.
 */
package com.sydenex.android.ccnamobileapp.give.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
   public final GiveCauseDetailActivity activity;

   public FinishActivityAction(GiveCauseDetailActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      // Returns Unit so the call fits the Function0 contract.
      this.finishActivity();
      return Unit.INSTANCE;
   }

   public final void finishActivity() {
      this.activity.finish();
   }
}
