/*
 * H0 unboxes its second argument and calls renderContent. Past the skip check, renderContent only
 * issues the paired u0.m_2 calls with key 2092986241 and composes nothing of its own.
 * ProfileSurveyQuestionScreenSingletons holds this lambda as screenContent.
 */
package survey.ui;

import fk.s_2;

import tk.q_2;

import sk.p_2;

public final class ProfileSurveyQuestionScreenLambda extends q_2 implements p_2 {
    public static final ProfileSurveyQuestionScreenLambda INSTANCE = new ProfileSurveyQuestionScreenLambda();

    public ProfileSurveyQuestionScreenLambda() {
        super(2);
    }

    @Override
    public Object H0(Object obj, Object obj2) {
        renderContent((u0.k_2) obj, ((Number) obj2).intValue());
        // Returns s_2.a regardless of what renderContent did, including when it took the early
        // return.
        return s_2.a;
    }

    public final void renderContent(u0.k_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (u0.m_2.I()) {
            u0.m_2.T(2092986241, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$ProfileSurveyQuestionScreenKt.lambda-1.<anonymous> (ProfileSurveyQuestionScreen.kt:118)");
        }
        if (u0.m_2.I()) {
            u0.m_2.S();
        }
    }
}
