/*
 * Supplies a fixed, fully qualified view-model class name as a string.
 */
package onboarding;

public abstract class OnboardingViewModelClass {
    public static String getViewModelClassName() {
        return "com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel";
    }

}
