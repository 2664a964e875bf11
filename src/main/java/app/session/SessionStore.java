package app.session;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface SessionStore
{
	Flow<Boolean> getFlow();
	boolean isEnabled();
	void setEnabled(boolean enabled);
	/**
	 * The result is delivered through the Continuation completion; the returned Object comes from the
	 * implementation.
	 */
	Object fetch(Continuation completion);
}
