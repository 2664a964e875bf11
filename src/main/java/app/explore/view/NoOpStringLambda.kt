/*
 * Supplies a (Boolean, String) callback that ignores both of its arguments.
 */
package app.explore.view

object NoOpStringLambda : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) {
        handle(p1, p2)
    }

    private fun handle(flag: Boolean, value: String) {}
}
