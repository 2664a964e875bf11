package app.profile.ui

import g2.v_2

/**
 * Function object form lets this be passed where a one-argument callback is expected.
 */
object ClearSemanticsNoOp : Function1<v_2, Unit> {
    override fun invoke(clearAndSetSemantics: v_2) {
        applySemantics(clearAndSetSemantics)
    }

    /**
     * The body is empty, so the receiver is always left unchanged.
     */
    fun applySemantics(clearAndSetSemantics: v_2) {
    }
}
