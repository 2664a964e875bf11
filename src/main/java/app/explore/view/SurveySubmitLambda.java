/*
 * Wraps the screen's survey submit callback so the survey card can call it; submit forwards the
 * call with no arguments.
 */
package app.explore.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SurveySubmitLambda extends Lambda implements Function0 {
    public final Function0 onSurveySubmit;

    public SurveySubmitLambda(Function0 onSurveySubmit) {
        super(0);
        this.onSurveySubmit = onSurveySubmit;
    }

    @Override
    public Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        onSurveySubmit.invoke();
    }
}
