/*
 * Zero-argument Kotlin function object that dismisses the SnackbarData captured at construction
 * and returns Unit. GiveScreenLambda3 remembers one per snackbar and passes it to SnackBarForError
 * as the snackbar's action.
 */
package give.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;

public final class DismissLambda extends Lambda implements Function0 {
    public final SnackbarData $data;

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public DismissLambda(SnackbarData data) {
        super(0);
        this.$data = data;
    }

    public final void dismiss() {
        this.$data.dismiss();
    }
}
