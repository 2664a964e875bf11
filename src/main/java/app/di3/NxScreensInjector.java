package app.di3;

import android.app.Activity;

/**
 * Injects the later screens' activities (WelcomeActivity's AppsFlyer manager, OnboardingActivity's
 * TWIMY flow manager); the others take nothing from the graph.
 */
public interface NxScreensInjector {
    void injectNxScreen(Activity activity);
}
