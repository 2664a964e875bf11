package app.session;

import hl.c_2;

import jk.d_2;

public interface SessionStore
{
	c_2 getFlow();
	boolean isEnabled();
	void setEnabled(boolean enabled);
	/**
	 * The result is delivered through the d_2 completion; the returned Object comes from the
	 * implementation.
	 */
	Object fetch(d_2 completion);
}
