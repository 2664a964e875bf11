// Shim layer (shell: splash, onboarding, home, app-state gate): members that the decompiled Java of these
// screens calls under JVM names it can't spell.
@file:JvmName("ShellShims")

package app.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.runtime.SkippableUpdater as RuntimeSkippableUpdater
import androidx.compose.runtime.Updater as RuntimeUpdater

/**
 * androidx.compose.runtime.Updater, an inline class over the Composer, as the inlined Layout code
 * uses it: Updater.constructor-impl(composer) and Updater.set-impl(composer, value, block).
 */
object Updater {
    @JvmStatic
    fun of(composer: Composer): Composer = composer

    @JvmStatic
    fun constructorImpl(composer: Composer): Composer = of(composer)

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = RuntimeUpdater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> setImpl(composer: Composer, value: V, block: T.(V) -> Unit) = set(composer, value, block)
}

/**
 * androidx.compose.runtime.SkippableUpdater: constructor-impl(composer), and box-impl(composer), the
 * boxed value that a Layout's modifier materializer takes.
 */
object SkippableUpdater {
    @JvmStatic
    fun create(composer: Composer): Composer = composer

    @JvmStatic
    fun constructorImpl(composer: Composer): Composer = composer

    @JvmStatic
    fun box(composer: Composer): Any = RuntimeSkippableUpdater<Any>(composer)

    @JvmStatic
    fun boxImpl(composer: Composer): Any = box(composer)
}

/** CornerSizeKt.CornerSize-0680j_4: a corner size in dp. */
fun CornerSize(size: Float): CornerSize = CornerSize(dp(size))

/** BoxWithConstraintsScope.getMaxWidth-D9Ej5fM: the width constraint in dp. */
fun getMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/**
 * The material (m2) ScaffoldState as the home screen uses it: only its snackbar host is kept, since
 * the material3 Scaffold that stands in for the m2 one has no drawer.
 */
@Composable
fun rememberScaffoldState(drawerState: Any? = null, snackbarHostState: SnackbarHostState? = null): SnackbarHostState =
    snackbarHostState ?: remember { SnackbarHostState() }

/**
 * The material (m2) Scaffold's parameter list over the material3 Scaffold (the old Material isn't
 * served): the drawer and docked-FAB parameters have no counterpart and are left unused; colours
 * are Longs (0 = the theme's), elevations dp Floats.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: SnackbarHostState? = null,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: (@Composable (SnackbarHostState) -> Unit)? = null,
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 0,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: (@Composable ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape? = null,
    drawerElevation: Float = 16f,
    drawerBackgroundColor: Long = 0L,
    drawerContentColor: Long = 0L,
    drawerScrimColor: Long = 0L,
    backgroundColor: Long = 0L,
    contentColor: Long = 0L,
    content: @Composable (PaddingValues) -> Unit,
) {
    val hostState = scaffoldState ?: remember { SnackbarHostState() }
    val containerColor = if (backgroundColor == 0L) MaterialTheme.colorScheme.background else color(backgroundColor)
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = { if (snackbarHost != null) snackbarHost(hostState) else SnackbarHost(hostState) },
        floatingActionButton = floatingActionButton,
        containerColor = containerColor,
        contentColor = if (contentColor == 0L) contentColorFor(containerColor) else color(contentColor),
        content = content,
    )
}

/** The material (m2) BottomNavigation over the material3 NavigationBar. */
@Composable
fun BottomNavigation(
    modifier: Modifier = Modifier,
    backgroundColor: Long = 0L,
    contentColor: Long = 0L,
    elevation: Float = 8f,
    content: @Composable RowScope.() -> Unit,
) {
    val containerColor = if (backgroundColor == 0L) MaterialTheme.colorScheme.surface else color(backgroundColor)
    NavigationBar(
        modifier = modifier,
        containerColor = containerColor,
        contentColor = if (contentColor == 0L) contentColorFor(containerColor) else color(contentColor),
        tonalElevation = dp(elevation),
        content = content,
    )
}

/**
 * The material (m2) BottomNavigationItem over the material3 NavigationBarItem. The row scope is the
 * receiver, as in m2: a caller's default mask counts the value parameters only.
 */
@Composable
fun RowScope.BottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    selectedContentColor: Long = 0L,
    unselectedContentColor: Long = 0L,
) {
    val selectedColor = if (selectedContentColor == 0L) LocalContentColor.current else color(selectedContentColor)
    val unselectedColor = if (unselectedContentColor == 0L) selectedColor.copy(alpha = 0.6f) else color(unselectedContentColor)
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = selectedColor, selectedTextColor = selectedColor, indicatorColor = Color.Transparent,
            unselectedIconColor = unselectedColor, unselectedTextColor = unselectedColor,
        ),
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
    )
}

/** PaddingValues.calculateBottomPadding-D9Ej5fM, in dp. */
fun calculateBottomPadding(values: PaddingValues): Float = values.calculateBottomPadding().value

/** PaddingValues.calculateTopPadding-D9Ej5fM, in dp. */
fun calculateTopPadding(values: PaddingValues): Float = values.calculateTopPadding().value

/**
 * navigation-compose 2.7 NavGraphBuilder.composable(route, arguments, deepLinks, the four transitions,
 * content)$default (synthetic in the library); the transitions are left to the NavHost's.
 */
@JvmName("composable\$default")
fun composableDefault(
    builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, deepLinks: List<NavDeepLink>?,
    enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit, mask: Int, marker: Any?,
) = builder.composable(
    route, if (mask and 2 != 0 || arguments == null) emptyList() else arguments,
    if (mask and 4 != 0 || deepLinks == null) emptyList() else deepLinks, content = content,
)

/**
 * lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory) (hidden in 2.6, so Java can't
 * call it): the owner's default creation extras, as the library's own default, so Hilt's factory gets
 * the saved-state handle.
 */
@Composable
fun <VM : ViewModel> viewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String? = null, factory: ViewModelProvider.Factory?): VM =
    androidx.lifecycle.viewmodel.compose.viewModel(
        modelClass, owner, key, factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
    )
