/*
 * Composable body that obtains the QuizViewModel for the current view-model store owner and draws
 * the all-results screen with it. The Object-typed invoke unboxes the composer and int flags and
 * delegates to the typed invoke. That method may skip its body; otherwise it resolves the view
 * model inside two replaceable groups, renders the screen, then asks the view model to load all
 * outcomes.
 */
package app.quiz.result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.compose.ShellShims;

public final class QuizAllResultLambda1 extends Lambda implements Function2 {
    public static final QuizAllResultLambda1 INSTANCE = new QuizAllResultLambda1();

    public QuizAllResultLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low flag bits of i equal 2 and the composer is skipping, the earlier output is
        // kept and the body does not run, so loadAllOutcomes is not called on that pass either.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1834753830, i, -1, "com.sydenex.android.ccnamobileapp.quiz.view.ComposableSingletons$QuizAllResultActivityKt.lambda-1.<anonymous> (QuizAllResultActivity.kt:33)");
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
        // Without a ViewModelStoreOwner in the composition there is nowhere to hold the view
        // model, so this stops with IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(564614654);
        ViewModel resolvedModel = ShellShims.viewModel(QuizViewModel.class, owner, null, factory, composer, 4168, 0);
        composer.endReplaceableGroup();
        // Each end closes one of the two groups opened above, innermost first; the starts and ends
        // must stay balanced.
        composer.endReplaceableGroup();

        QuizViewModel viewModel = (QuizViewModel) resolvedModel;
        QuizAllResultScreenKt.QuizAllResultScreen(viewModel, composer, 8);
        // Runs after the screen is emitted, and again on every pass that executes this body.
        viewModel.loadAllOutcomes();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
