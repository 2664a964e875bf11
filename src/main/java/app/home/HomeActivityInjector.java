/*
 * Entry point a generated component implements to fill the injected members of a HomeActivity.
 */
package app.home;

import com.sydenex.android.ccnamobileapp.home.HomeActivity;

public interface HomeActivityInjector {

    void inject(HomeActivity homeActivity);
}
