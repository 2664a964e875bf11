/*
 * Returns that view-model class name through Dagger's provides null check, which throws if the
 * name is null.
 */
package onboarding;

public abstract class OnboardingViewModelKey implements javax.inject.Provider {
    public static String resolveViewModelClassName() {
        String configClassName = OnboardingViewModelClass.getViewModelClassName();
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(configClassName);
    }
}
