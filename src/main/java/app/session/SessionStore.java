package app.session;

import hl.c_2;

import kotlin.coroutines.Continuation;

public interface SessionStore
{
	c_2 getFlow();
	boolean isEnabled();
	void setEnabled(boolean enabled);
	/**
	 * The result is delivered through the Continuation completion; the returned Object comes from the
	 * implementation.
	 */
	Object fetch(Continuation completion);
}
