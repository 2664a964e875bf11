/*
 * A stateless one-argument Kotlin function object: invoke casts its argument to
 * SemanticsPropertyReceiver, sets nothing on it and returns Unit.INSTANCE.
 */
package app.freestyle.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearSemanticsLambda extends Lambda implements Function1 {
	/**
	 * One shared instance suffices because the object holds no state; MixWith3Flavors passes it
	 * when building its outer box's modifier.
	 */
	public static final ClearSemanticsLambda INSTANCE = new ClearSemanticsLambda();

	public ClearSemanticsLambda() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		setSemantics((SemanticsPropertyReceiver) obj);
		return Unit.INSTANCE;
	}

	// Sets no semantics, so the cleared node stays empty
	public final void setSemantics(SemanticsPropertyReceiver receiver) {
	}
}
