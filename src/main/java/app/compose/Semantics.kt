// Shim layer: androidx.compose.ui.semantics members with inline-class params or results (Role, LiveRegionMode).
// Roles come boxed (Role is nullable where the library takes it); live-region modes are plain Ints.
@file:JvmName("Semantics")

package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

fun getButton(): Role? = Role.Button
fun getCheckbox(): Role? = Role.Checkbox
fun getSwitch(): Role? = Role.Switch
fun getRadioButton(): Role? = Role.RadioButton
fun getTab(): Role? = Role.Tab
fun getImage(): Role? = Role.Image
fun getDropdownList(): Role? = Role.DropdownList

fun getPolite(): Int = LiveRegionMode.Polite.hashCode()
fun getAssertive(): Int = LiveRegionMode.Assertive.hashCode()

@JvmName("setRole")
fun setRole(receiver: SemanticsPropertyReceiver, role: Role?) {
    if (role != null) receiver.role = role
}

fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver.liveRegion = if (mode == getAssertive()) LiveRegionMode.Assertive else LiveRegionMode.Polite
}

/** SemanticsModifierKt.semantics$default (synthetic in the library). */
@JvmName("semantics\$default")
fun semanticsDefault(
    modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit, mask: Int, marker: Any?,
): Modifier = modifier.semantics(mask and 1 == 0 && mergeDescendants, properties)
