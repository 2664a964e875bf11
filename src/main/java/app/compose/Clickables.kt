// Shim layer: androidx.compose.foundation.ClickableKt and foundation.selection Toggleable/Selectable members
// (Role param). A role is the boxed Role that Roles hands out, or null.
@file:JvmName("Clickables")

package app.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * JvmName keeps the plain name for Java. All four arguments, including a null label or role, pass
 * straight to the library clickable.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, role, onClick)

/**
 * Bit 1 forces enabled to true, bit 2 clears the label and bit 4 clears the role. onClick is never
 * defaulted. For example, mask 6 keeps the caller's enabled flag but drops the label and role.
 */
@JvmName("clickable\$default")
fun clickableDefault(
    modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?,
): Modifier = modifier.clickable(
    if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel,
    if (mask and 4 != 0) null else role, onClick,
)

/**
 * This overload also takes an interaction source and an optional indication, both passed through
 * unchanged.
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, role: Role?, onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/**
 * The bits sit two places higher because interactionSource and indication hold bits 1 and 2. Those
 * two are never checked and always used as passed. Bit 4 sets enabled, 8 clears the label and 16
 * clears the role.
 */
@JvmName("clickable\$default")
fun clickableDefault(
    modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?,
): Modifier = modifier.clickable(
    interactionSource, indication, if (mask and 4 != 0) true else enabled,
    if (mask and 8 != 0) null else onClickLabel, if (mask and 16 != 0) null else role, onClick,
)

/**
 * The current value and the callback are passed through, and the role may be null.
 */
@JvmName("toggleable")
fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Role?, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value, enabled, role, onValueChange)

/**
 * Bit 2 forces enabled to true and bit 4 sets the role to null. Value and callback have no bit
 * check.
 */
@JvmName("toggleable\$default")
fun toggleableDefault(
    modifier: Modifier, value: Boolean, enabled: Boolean, role: Role?, onValueChange: (Boolean) -> Unit,
    mask: Int, marker: Any?,
): Modifier = modifier.toggleable(value, if (mask and 2 != 0) true else enabled, if (mask and 4 != 0) null else role, onValueChange)

/**
 * The selected state and the click callback pass straight through to the library selectable.
 */
@JvmName("selectable")
fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier =
    modifier.selectable(selected, enabled, role, onClick)

/**
 * The layout matches toggleable's: bit 2 forces enabled to true and bit 4 drops the role.
 */
@JvmName("selectable\$default")
fun selectableDefault(
    modifier: Modifier, selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?,
): Modifier = modifier.selectable(selected, if (mask and 2 != 0) true else enabled, if (mask and 4 != 0) null else role, onClick)

/** FocusableKt.focusable$default (synthetic in the library). */
@JvmName("focusable\$default")
fun focusableDefault(
    modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, mask: Int, marker: Any?,
): Modifier = modifier.focusable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else interactionSource)
