package survey.ui;

import fk.s_2;

import s0.z0_2;

import tk.q_2;

import sk.p_2;

public final class ProfileSurveyFillerLambda extends q_2 implements p_2 {
    public static final ProfileSurveyFillerLambda INSTANCE = new ProfileSurveyFillerLambda();

    public ProfileSurveyFillerLambda() {
        super(2);
    }

    @Override
    public Object H0(Object obj, Object obj2) {
        renderContent((u0.k_2) obj, ((Number) obj2).intValue());
        return s_2.a;
    }

    /**
     * Wraps the view-model content in z0_2.a. Skipping needs changed & 11 == 2; for example, 6 may
     * skip, but 3 cannot.
     */
    public final void renderContent(u0.k_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (u0.m_2.I()) {
            u0.m_2.T(1511251174, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$ProfileSurveyActivityKt.lambda-2.<anonymous> (ProfileSurveyActivity.kt:23)");
        }
        // The activity content is read from the singleton at render time, so a reassigned field is
        // picked up on the next pass.
        z0_2.a(androidx.compose.foundation.layout.f_2.d(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, ProfileSurveyActivitySingletons.INSTANCE.getActivityContent(), composer, 12582918, 126);
        if (u0.m_2.I()) {
            u0.m_2.S();
        }
    }
}
