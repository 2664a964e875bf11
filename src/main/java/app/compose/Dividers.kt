// Shim layer: material3 HorizontalDivider-9IZ8Weo / Divider (Dp thickness, Color); thickness dp Float,
// colour Long (Unspecified = the theme's outline variant).
@file:JvmName("Dividers")

package app.compose

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.toLong(),
) = HorizontalDivider(modifier, dp(thickness), color(color))

@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.toLong(),
) = VerticalDivider(modifier, dp(thickness), color(color))
