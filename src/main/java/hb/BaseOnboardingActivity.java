package hb;

import app.deeplink.BaseInjectActivity;

/**
 * Hilt base of onboarding.SplashActivity, shaped like app.home.BaseHomeActivity but directly over
 * BaseInjectActivity. The graph injects nothing into SplashActivity (its inject(SplashActivity) is
 * empty), so inject only records that it ran; the activity still gets Hilt's view model factory.
 */
public abstract class BaseOnboardingActivity extends BaseInjectActivity {
    @Override
    public void inject() {
        injected = true;
    }
}
