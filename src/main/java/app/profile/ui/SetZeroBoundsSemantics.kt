package app.profile.ui

import g2.b_2
import g2.t_2
import g2.v_2

object SetZeroBoundsSemantics : Function1<v_2, Unit> {
    override fun invoke(semantics: v_2) {
        applySemantics(semantics)
    }

    /**
     * This has the same body as SetZeroBoundsSemanticsAlt; editing one does not change the other.
     */
    fun applySemantics(semantics: v_2) {
        t_2.S(semantics, b_2(0, 0))
    }
}
