/*
 * Zero-argument function object that dismisses the SnackbarData captured at construction and
 * returns Unit. WhyWeCareLambda2 remembers it as the snackbar's action, so invoking it does
 * nothing beyond dismissal.
 */
package give.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;

public final class WhyWeCareRefreshAction extends Lambda implements Function0 {
    public final SnackbarData $data;

    public WhyWeCareRefreshAction(SnackbarData data) {
        super(0);
        this.$data = data;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        this.$data.dismiss();
    }
}
