/*
 * Wraps a callback as a no-argument click handler; each invoke calls the wrapped callback once and
 * returns Unit. The About screen's back button uses it.
 */
package app.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackClickAction extends Lambda implements Function0 {
						public final Function0 finish;

						public BackClickAction(Function0 finish) {
										super(0);
										this.finish = finish;
						}

						@Override
						public Object invoke() {
										onClick();
										return Unit.INSTANCE;
						}

						public final void onClick() {
										finish.invoke();
						}
}
