// Shim layer: androidx.activity.compose.ComponentActivityKt.setContent$default and navigation-compose
// NavGraphBuilder.composable$default (synthetic in the libraries).
@file:JvmName("Activities")

package app.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The JVM name matches the library's default-argument entry point, so calls made to that name land
 * here. Bit 0 of mask marks parent as omitted, and then null goes to setContent whatever parent
 * holds. For example, mask 1 with a parent gives setContent(null, content), while mask 0 passes
 * the parent on.
 */
@JvmName("setContent\$default")
fun setContentDefault(
    activity: ComponentActivity, parent: CompositionContext?, content: @Composable () -> Unit, mask: Int, marker: Any?,
) = activity.setContent(if (mask and 1 != 0) null else parent, content)

/** composable(route, arguments, deepLinks, content: @Composable (NavBackStackEntry) -> Unit)$default. */
@JvmName("composable\$default")
fun composableDefault(
    builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, deepLinks: List<NavDeepLink>?,
    content: @Composable (NavBackStackEntry) -> Unit, mask: Int, marker: Any?,
) = builder.composable(
    route, if (mask and 2 != 0 || arguments == null) emptyList() else arguments,
    if (mask and 4 != 0 || deepLinks == null) emptyList() else deepLinks,
) { entry -> content(entry) }
