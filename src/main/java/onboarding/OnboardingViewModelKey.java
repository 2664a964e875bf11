package onboarding;

public abstract class OnboardingViewModelKey implements ek.a_2 {
    public static String resolveViewModelClassName() {
        String configClassName = OnboardingViewModelClass.getViewModelClassName();
        // A result that is not a String throws ClassCastException at this cast.
        return (String) dk.b_2.c(configClassName);
    }
}
