/*
 * Innermost profile survey content. It finds the current ViewModelStoreOwner, builds a Hilt
 * view-model factory for it, obtains a SurveyViewModel through ShellShims.viewModel, composes the
 * survey screen with it, and then calls loadSurvey. ProfileSurveyActivitySingletons stores it as
 * activityContent, which ProfileSurveyFillerLambda draws inside a Surface.
 */
package survey.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ProfileSurveyViewModelLambda extends Lambda implements Function2 {
    public static final ProfileSurveyViewModelLambda INSTANCE = new ProfileSurveyViewModelLambda();

    public ProfileSurveyViewModelLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-541907583, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$ProfileSurveyActivityKt.lambda-1.<anonymous> (ProfileSurveyActivity.kt:27)");
        }
        // The two replaceable groups nest: the outer one spans the owner lookup and factory
        // creation, and the inner one covers only the view-model call. Both must close, inner
        // first, before the screen is composed.
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
        // Without an owner no view model can be scoped, so composition stops with
        // IllegalStateException rather than continuing.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(564614654);
        ViewModel viewModel = app.compose.ShellShims.viewModel(SurveyViewModel.class, owner, null, factory, composer, 4168, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        SurveyViewModel surveyViewModel = (SurveyViewModel) viewModel;
        ProfileSurveyScreenKt.profileSurveyScreen(surveyViewModel, composer, 8);
        // Runs after profileSurveyScreen is composed, each time this body executes rather than
        // being skipped.
        surveyViewModel.loadSurvey("");
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
