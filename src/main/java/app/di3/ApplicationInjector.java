/*
 * Lets a component fill in an ApplicationEx's members, as BaseApplication does.
 */
package app.di3;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

public interface ApplicationInjector {
	void inject(ApplicationEx instance);
}
