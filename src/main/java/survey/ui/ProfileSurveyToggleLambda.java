package survey.ui;

import fk.s_2;

import theme.AppThemeKt;

import tk.q_2;

import sk.p_2;

public final class ProfileSurveyToggleLambda extends q_2 implements p_2 {
    public static final ProfileSurveyToggleLambda INSTANCE = new ProfileSurveyToggleLambda();

    public ProfileSurveyToggleLambda() {
        super(2);
    }

    @Override
    public Object H0(Object obj, Object obj2) {
        renderContent((u0.k_2) obj, ((Number) obj2).intValue());
        return s_2.a;
    }

    /**
     * Applies AppTheme around the filler content. For example, changed 2 or 6 may skip, but 10
     * cannot, since 10 & 11 = 10.
     */
    public final void renderContent(u0.k_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (u0.m_2.I()) {
            u0.m_2.T(-11024513, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$ProfileSurveyActivityKt.lambda-3.<anonymous> (ProfileSurveyActivity.kt:21)");
        }
        // The filler content in turn wraps the view-model content, so all of it renders inside
        // this theme.
        AppThemeKt.AppTheme(false, false, ProfileSurveyActivitySingletons.INSTANCE.getFillerContent(), composer, 384, 3);
        if (u0.m_2.I()) {
            u0.m_2.S();
        }
    }
}
