package survey.ui;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.s0_2;

import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel;

import fk.s_2;

import tk.q_2;

import sk.p_2;

public final class ProfileSurveyViewModelLambda extends q_2 implements p_2 {
    public static final ProfileSurveyViewModelLambda INSTANCE = new ProfileSurveyViewModelLambda();

    public ProfileSurveyViewModelLambda() {
        super(2);
    }

    @Override
    public Object H0(Object obj, Object obj2) {
        renderContent((u0.k_2) obj, ((Number) obj2).intValue());
        return s_2.a;
    }

    /**
     * Fetches the survey view model, draws the profile survey screen with it, then asks it to
     * load.
     */
    public final void renderContent(u0.k_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (u0.m_2.I()) {
            u0.m_2.T(-541907583, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$ProfileSurveyActivityKt.lambda-1.<anonymous> (ProfileSurveyActivity.kt:27)");
        }
        // Each of the two e calls is closed by one of the two N calls below; removing any one
        // leaves them unbalanced.
        composer.e(-550968255);
        s0_2 owner = b5.a_2.a_5.a(composer, 8);
        // Without an owner no view model can be obtained, so rendering stops with
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        o0_2.b_2 factory = w4.a_2.a(owner, composer, 8);
        composer.e(564614654);
        l0_2 viewModel = b5.b_2.d(SurveyViewModel.class, owner, null, factory, composer, 4168, 0);
        composer.N();
        composer.N();
        SurveyViewModel surveyViewModel = (SurveyViewModel) viewModel;
        ProfileSurveyScreenKt.profileSurveyScreen(surveyViewModel, composer, 8);
        // Runs on every pass that gets past the skip check, after the screen call, not only the
        // first time.
        surveyViewModel.loadSurvey("");
        if (u0.m_2.I()) {
            u0.m_2.S();
        }
    }
}
