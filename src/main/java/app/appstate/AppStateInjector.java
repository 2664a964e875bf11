/*
 * Declares the entry point that fills an AppStateActivity's dependencies.
 */
package app.appstate;

import com.sydenex.android.ccnamobileapp.appstate.view.AppStateActivity;

public interface AppStateInjector {
    void inject(AppStateActivity appStateActivity);
}
