/*
 * Builds the main screen with Jetpack Compose: a scaffold whose bottom slot holds a custom tab bar
 * and whose content slot hosts the navigation graph. MainScreen creates one NavHostController and
 * passes the same instance to both the bar (through CCBottomBarDelegate) and NavigationGraph, so
 * the controller is the state they share. The bar observes the controller's current back-stack
 * entry and marks the tab whose label equals the current route as selected. A click on any other
 * tab navigates to that label and logs a screen-view event through trackRoute. Each composable
 * opens a restart group and, on exit, registers a lambda that calls it again with the same
 * arguments when its scope is invalidated.
 */
package app.home;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.navigation.graph.NavigationGraphKt;
import app.nav.tab.TabItem;
import app.nav.tab.TabItems;
import app.ui.widgets.CCNavigationItemTextViewKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowScope;

import androidx.navigation.Navigator;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.graphics.Color;

import app.compose.ShellShims;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.material3.MaterialTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.TextTheme;
import theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.Dp;

/**
 * Holds the screen's composables and the analytics helper as static methods; being abstract, it
 * cannot be instantiated.
 */
public abstract class MainScreenKt {
    /**
     * Draws the tab bar for navController, with changed carrying the caller's per-parameter change
     * bits. It has no skip check at its own level, so each call rebuilds the modifier chain and
     * the content lambda before handing them to BottomNavigation.
     */
    public static final void CCBottomBar(final NavController navController, Composer parentComposer, final int changed) {
        // startRestartGroup is paired with endRestartGroup at the end of the method, so everything
        // composed between them can be re-run on its own.
        Composer composer = parentComposer.startRestartGroup(1258901527);
        // Tracing hooks run only while a composition trace is being recorded, and each
        // traceEventStart is matched by a traceEventEnd before its group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1258901527, changed, -1, "com.sydenex.android.ccnamobileapp.home.CCBottomBar (MainScreen.kt:77)");
        }
        ((androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
        // Clipping the layer to its shape and giving it a shadow elevation of 60 makes the bar
        // draw inside its rounded outline with a shadow. This modifier is the base of the chain
        // passed to BottomNavigation below.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.ui.Modifier.Companion, new Function1() {

            @Override
            public Object invoke(Object obj) {
                applyGraphicsLayer((androidx.compose.ui.graphics.GraphicsLayerScope) obj);
                return Unit.INSTANCE;
            }

            public final void applyGraphicsLayer(androidx.compose.ui.graphics.GraphicsLayerScope $this$graphicsLayer) {
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                $this$graphicsLayer.setClip(true);
                $this$graphicsLayer.setShadowElevation(60.0F);
            }
        });
        // height (48) is passed as the shadow elevation in the chain given to BottomNavigation,
        // and padding (16) becomes the radius of the shadow shape's two top corners.
        float height = (float) 48;
        // The theme's large shape is copied with only the top-start and top-end corners rounded
        // and both bottom corners set to zero, so the bar is rounded only on the edge facing the
        // content.
        androidx.compose.foundation.shape.CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getLarge();
        float padding = (float) 16;
        // Content lambda for BottomNavigation, called with the bar's RowScope, the Composer and a
        // changed mask; super(3) records that arity. It captures navController from the enclosing
        // method.
        final class CCBottomBarContent extends Lambda implements Function3 {
            public CCBottomBarContent() {
                super(3);
            }

            /**
             * Reading the State's value during composition subscribes this scope, so a navigation
             * change recomposes the row of items.
             */
            public static final androidx.navigation.NavBackStackEntry currentBackStackEntry(State state) {
                return (androidx.navigation.NavBackStackEntry) state.getValue();
            }

            @Override
            public Object invoke(Object obj, Object composerArg, Object obj2) {
                populateItems((RowScope) obj, (Composer) composerArg, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Emits one BottomNavigationItem per entry of TabItems.getItems(), in that list's
             * order; an empty list leaves the row empty.
             */
            public final void populateItems(final RowScope $this$BottomNavigation, Composer $composer, int $dirty) {
                Intrinsics.checkNotNullParameter($this$BottomNavigation, "$this$BottomNavigation");
                // Mark whether the receiver changed since the last composition
                if (($dirty & 14) == 0) {
                    // Within the three bits reserved for the first parameter (mask 14), 4 marks
                    // the receiver as changed and 2 as unchanged.
                    $dirty |= $composer.changed($this$BottomNavigation) ? 4 : 2;
                }
                // 91 masks the force bit and the first two parameter slots, and 18 means both
                // slots report unchanged (2, and 2 shifted by three) with no force. The body is
                // skipped only then, and only if the composer allows skipping.
                if (($dirty & 91) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1740634049, $dirty, -1, "com.sydenex.android.ccnamobileapp.home.CCBottomBar.<anonymous> (MainScreen.kt:98)");
                    }
                    androidx.navigation.NavBackStackEntry currentEntry = currentBackStackEntry(androidx.navigation.compose.NavHostControllerKt.currentBackStackEntryAsState(navController, $composer, 8));
                    androidx.navigation.NavDestination destination;
                    String route;
                    // currentEntry is null when the controller has no back-stack entry yet; then
                    // currentRoute stays null and no tab matches it.
                    if (currentEntry != null && (destination = currentEntry.getDestination()) != null) {
                        route = destination.getRoute();
                    } else {
                        route = null;
                    }
                    // currentRoute is final so the click, icon and label lambdas below can capture
                    // it. All of them compare it with the tab label.
                    final String currentRoute = route;
                    Iterable<TabItem> items = (Iterable<TabItem>) TabItems.getItems();
                    for (final TabItem tab : items) {
                        // Each item is centred vertically in the bar's row, and semantics with
                        // mergeDescendants set to true merges the icon and label into one
                        // accessibility node.
                        androidx.compose.ui.Modifier testTagsAsResourceId = androidx.compose.ui.semantics.SemanticsModifierKt.semantics($this$BottomNavigation.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically()), true, new Function1() {
                            @Override
                            public Object invoke(Object obj) {
                                applySemantics((SemanticsPropertyReceiver) obj);
                                return Unit.INSTANCE;
                            }

                            public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
                                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                            }
                        });
                        // A tab counts as selected only when the current route string equals its
                        // label exactly. For example, with currentRoute equal to the rewards tab's
                        // label, only that tab gets selected = true.
                        boolean selected = Intrinsics.areEqual(currentRoute, tab.getLabel());
                        long selectedColor = app.compose.Colors.getBlack();
                        // Clicking the tab that is already current does nothing: there is no
                        // navigation and no analytics event.
                        Function0 onTabClick = new Function0() {
                            public final void onTabSelected() {
                                if (!Intrinsics.areEqual(currentRoute, tab.getLabel())) {
                                    // The tab label itself serves as the route string passed to
                                    // navigate.
                                    navController.navigate(tab.getLabel(), new Function1() {
                                        public final void navigateToRoute(NavOptionsBuilder $this$navigate) {
                                            Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                                            // Pops everything above the graph's start destination,
                                            // keeps a single copy of the target on top, and
                                            // restores any state saved for it. This keeps repeated
                                            // tab switches from growing the back stack.
                                            $this$navigate.popUpTo(navController.getGraph().getStartDestinationId(), popUpTo -> Unit.INSTANCE);
                                            $this$navigate.setLaunchSingleTop(true);
                                            $this$navigate.setRestoreState(true);
                                            // The screen-view event is logged from inside the
                                            // options builder, which navigate runs during this
                                            // call, so each navigation the click triggers sends
                                            // one event.
                                            MainScreenKt.trackRoute(tab.getLabel());
                                        }

                                        @Override
                                        public Object invoke(Object obj) {
                                            navigateToRoute((NavOptionsBuilder) obj);
                                            return Unit.INSTANCE;
                                        }
                                    });
                                }
                            }

                            @Override
                            public Object invoke() {
                                onTabSelected();
                                return Unit.INSTANCE;
                            }
                        };
                        // The item receives selected, the click handler, the icon and label
                        // composables, the aligned modifier, and black as selectedColor.
                        ShellShims.BottomNavigationItem($this$BottomNavigation, selected, onTabClick, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, 1922138420, true, new Function2() {
                            public final void drawTabIcon(Composer $composer2, int $changed) {
                                // 11 masks the force bit and the first slot. A value of 2 means
                                // unchanged, so the icon is skipped when nothing changed and the
                                // composer allows it.
                                if (($changed & 11) == 2 && $composer2.getSkipping()) {
                                    $composer2.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(1922138420, $changed, -1, "com.sydenex.android.ccnamobileapp.home.CCBottomBar.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:123)");
                                    }
                                    androidx.compose.ui.Modifier modifier = app.compose.Paddings.padding(androidx.compose.ui.Modifier.Companion, (float) 4);
                                    // The selected tab draws getIconResId tinted black, and the
                                    // other tabs draw getTitleResId tinted gray, each with an
                                    // empty content description and a padding of 4.
                                    app.compose.Icons.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(Intrinsics.areEqual(currentRoute, tab.getLabel()) ? tab.getIconResId() : tab.getTitleResId(), $composer2, 0), "", modifier, Intrinsics.areEqual(currentRoute, tab.getLabel()) ? app.compose.Colors.getBlack() : app.compose.Colors.getGray(), $composer2, 440, 0);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object obj, Object changedArg) {
                                drawTabIcon((Composer) obj, ((Number) changedArg).intValue());
                                return Unit.INSTANCE;
                            }
                        }), testTagsAsResourceId, false, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -1843844105, true, new Function2() {

                            public final void drawTabLabelContainer(Composer $composer2, int $changed) {
                                if (($changed & 11) == 2 && $composer2.getSkipping()) {
                                    $composer2.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-1843844105, $changed, -1, "com.sydenex.android.ccnamobileapp.home.CCBottomBar.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:134)");
                                    }
                                    // BoxWithConstraints exposes the incoming maximum width to the
                                    // label, and the label's width is derived from it.
                                    BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, -2002266291, true, new Function3() {
                                        public final void drawTabLabel(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer3, int $changed2) {
                                            Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                                            if (($changed2 & 14) == 0) {
                                                $changed2 |= $composer3.changed($this$BoxWithConstraints) ? 4 : 2;
                                            }
                                            if (($changed2 & 91) == 18 && $composer3.getSkipping()) {
                                                $composer3.skipToGroupEnd();
                                            } else {
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventStart(-2002266291, $changed2, -1, "com.sydenex.android.ccnamobileapp.home.CCBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:135)");
                                                }
                                                // The label is given a required width of the box's
                                                // maximum width plus 24, and unbounded
                                                // wrapContentWidth lets it exceed the incoming
                                                // constraint. For example, a maxWidth of 60 yields a
                                                // width of 84, so a long label can extend past its
                                                // item slot.
                                                androidx.compose.ui.Modifier modifier = app.compose.Sizes.requiredWidth(app.compose.Sizes.wrapContentWidth$default(androidx.compose.ui.Modifier.Companion, null, true, 1, null), ShellShims.getMaxWidth($this$BoxWithConstraints) + (float) 24);
                                                String label = tab.getLabel();
                                                // A selected label is drawn in black with the large
                                                // text style; otherwise it uses ThemeColors color16
                                                // and the small style.
                                                long color16 = Intrinsics.areEqual(currentRoute, tab.getLabel()) ? app.compose.Colors.getBlack() : ThemeColors.getColor16();
                                                CCNavigationItemTextViewKt.CCNavigationItemTextView(label, modifier, Intrinsics.areEqual(currentRoute, tab.getLabel()) ? TextTheme.getTextStyleLarge() : TextTheme.getTextStyleSmall(), color16, $composer3, 0, 0);
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventEnd();
                                                }
                                            }
                                        }

                                        @Override
                                        public Object invoke(Object obj, Object composerArg, Object obj2) {
                                            drawTabLabel((BoxWithConstraintsScope) obj, (Composer) composerArg, ((Number) obj2).intValue());
                                            return Unit.INSTANCE;
                                        }
                                    }), $composer2, 3072, 7);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object obj, Object changedArg) {
                                drawTabLabelContainer((Composer) obj, ((Number) changedArg).intValue());
                                return Unit.INSTANCE;
                            }

                        }), false, null, selectedColor, 0L, $composer, $dirty & 14 | 0x30180c00, 0, 720);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

        }
        // Wraps the clipped layer in a shadow of elevation 48 with the top-rounded shape, then
        // sets a minimum height of 80 and leaves minimum width at its default. The bar is white
        // and its content is CCBottomBarContent.
        ShellShims.BottomNavigation(app.compose.Sizes.defaultMinSize$default(app.compose.Shadows.shadow$default(modifier, height, shape.copy(ShellShims.CornerSize(padding), ShellShims.CornerSize(padding), androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize(), androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize()), false, 0L, 0L, 28, null), 0.0F, (float) 80, 1, null), app.compose.Colors.getWhite(), 0L, 0.0F, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1740634049, true, new CCBottomBarContent()), composer, 24624, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group can be invalidated, and in that
        // case no restart lambda is registered.
        ScopeUpdateScope enddc = composer.endRestartGroup();
        if (enddc != null) {
            // Recompose with the original arguments when requested
            enddc.updateScope(new Function2() {
                public final void redrawBottomBar(Composer $composer, int $changed) {
                    // OR-ing 1 sets the force bit so the restarted call recomposes. The call goes
                    // back through CCBottomBarDelegate with the original navController.
                    CCBottomBarDelegate(navController, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object changedArg) {
                    redrawBottomBar((Composer) obj, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }


    /**
     * Takes no parameters besides the Composer, so it skips whenever changed is 0 and the composer
     * allows skipping.
     */
    public static final void MainScreen(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1510303539);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1510303539, changed, -1, "com.sydenex.android.ccnamobileapp.home.MainScreen (MainScreen.kt:58)");
            }
            // The scaffold state and the nav controller are remembered, so they survive
            // recomposition and the same controller instance reaches both the bar and the graph.
            SnackbarHostState scaffoldState = ShellShims.rememberScaffoldState(null, null, composer, 0, 3);
            final NavHostController navController = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
            // A bottom padding of 40 is applied to the whole scaffold, with the other three sides
            // left at their defaults; the bottom-bar slot draws the tab bar.
            ShellShims.Scaffold(app.compose.Paddings.padding$default(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, (float) 40, 7, null), scaffoldState, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1354241197, true, new Function2() {
                public final void drawBottomBar(Composer $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1354241197, $changed, -1, "com.sydenex.android.ccnamobileapp.home.MainScreen.<anonymous> (MainScreen.kt:66)");
                        }
                        // Passing the remembered navController here is what ties the bar's
                        // selection to the graph's current destination.
                        MainScreenKt.CCBottomBarDelegate(navController, $composer, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object changedArg) {
                    drawBottomBar((Composer) obj, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 852983221, true, new Function3() {
                public final void drawContent(PaddingValues it, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (($changed & 14) == 0) {
                        $changed |= $composer.changed(it) ? 4 : 2;
                    }
                    if (($changed & 91) == 18 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(852983221, $changed, -1, "com.sydenex.android.ccnamobileapp.home.MainScreen.<anonymous> (MainScreen.kt:69)");
                        }
                        ShellShims.calculateBottomPadding(it);
                        ShellShims.calculateTopPadding(it);
                        // The graph is composed with the same controller, so tab clicks in the bar
                        // change what is shown in this slot.
                        NavigationGraphKt.NavigationGraph(navController, $composer, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object composerArg, Object obj2) {
                    drawContent((PaddingValues) obj, (Composer) composerArg, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), composer, 3078, 12582912, 131060);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope enddc = composer.endRestartGroup();
        if (enddc != null) {
            enddc.updateScope(new Function2() {
                public final void redrawMainScreen(Composer $composer, int $changed) {
                    // Restarting re-enters MainScreen with the force bit set, so the scaffold is
                    // rebuilt rather than skipped.
                    MainScreen($composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object changedArg) {
                    redrawMainScreen((Composer) obj, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Forwards its arguments to CCBottomBar unchanged. Both MainScreen's bottom slot and the bar's
     * restart lambda call it.
     */
    public static final void CCBottomBarDelegate(NavController navController, Composer composer, int changed) {
        CCBottomBar(navController, composer, changed);
    }

    /**
     * Maps a tab label to a screen name and logs a screen-view event on the analytics instance
     * from the factory. The label is checked against the give, rewards, freestyle and profile tabs
     * in that order. For example, the profile tab's label logs "profile : main screen", and any
     * other string logs an empty name. A null route throws at the null check before anything is
     * logged.
     */
    public static final void trackRoute(String route) {
        Intrinsics.checkNotNullParameter(route, "route");
        PlusOneAnalytics.DefaultImpls.logScreenViewEvent(PlusOneAnalyticsFactory.INSTANCE.getAnalytics(), Intrinsics.areEqual(route, TabItem.GiveTab.INSTANCE.getLabel()) ? "give : main screen" : Intrinsics.areEqual(route, TabItem.RewardsTab.INSTANCE.getLabel()) ? "rewards : main screen" : Intrinsics.areEqual(route, TabItem.FreestyleTab.INSTANCE.getLabel()) ? "freestyle : main screen" : Intrinsics.areEqual(route, TabItem.ProfileTab.INSTANCE.getLabel()) ? "profile : main screen" : "", null, null, 6, null);
    }

}
