package survey;

import dagger.internal.Preconditions;

/**
 * Hilt's view-model key for SurveyViewModel: DaggerAppComponent lists it in getViewModelKeys.
 */
public abstract class SurveyViewModelLookup {
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides("com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel");
    }
}
