/*
 * Zero-argument Kotlin function whose invoke runs onClick and returns Unit.INSTANCE; the shared
 * instance is the button callback in RewardDetailWallpaperContent.
 */
package reward.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyClickAction extends Lambda implements Function0 {
    public static final EmptyClickAction instance = new EmptyClickAction();

    public EmptyClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
