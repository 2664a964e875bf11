package app.profile.ui

import g2.b_2
import g2.t_2
import g2.v_2

object SetZeroBoundsSemanticsAlt : Function1<v_2, Unit> {
    override fun invoke(semantics: v_2) {
        applySemantics(semantics)
    }

    /**
     * This is identical to SetZeroBoundsSemantics; change both if the zero pair should differ.
     */
    fun applySemantics(semantics: v_2) {
        t_2.S(semantics, b_2(0, 0))
    }
}
