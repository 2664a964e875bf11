package order;

import com.sydenex.android.ccnamobileapp.onboarding.SplashActivity;

/**
 * The activity component's injector of SplashActivity (the graph injects nothing into it).
 */
public interface OrderActivityInjector {
    void inject(SplashActivity splashActivity);
}
