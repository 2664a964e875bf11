/*
 * Builds the app's tab navigation: a NavHost that starts at the Explore tab and registers five
 * destinations whose routes are the tab labels. Three of these destinations can also be opened by
 * deep link. Each destination's content block calls a show*Destination function. That function
 * reads the current ViewModelStoreOwner, builds a Hilt factory for it, fetches the screen's view
 * model and hands it to the screen, along with the NavHostController where the screen takes one.
 * Every composable here opens a restart group and registers a restart lambda that re-invokes the
 * same function with the same arguments, so Compose can recompose it on its own.
 */
package app.navigation.graph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel;
import com.sydenex.android.ccnamobileapp.freestyle.viewmodel.FreestyleViewModel;
import com.sydenex.android.ccnamobileapp.give.viewmodel.QuanoVio;
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel;
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel;

import app.explore.view.ExploreScreenKtKt;

import app.freestyle.compose.FreestyleDashboard;

import give.view.GiveScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.profile.ui.ProfileScreenComponents;

import reward.view.RewardScreenKt;

import app.nav.tab.TabItem;

public final class NavigationGraphKt {
    /**
     * Composes the navigation host for navController. The parameter i carries the caller's changed
     * flags and is reused, with bit 0 set, when the restart lambda runs this function again.
     */
    public static final void NavigationGraph(NavHostController navController, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Opens the restart group that endRestartGroup closes at the end. Everything NavHost
        // composes sits inside it, so returning between the two calls would leave the group
        // unbalanced.
        Composer composer2 = composer.startRestartGroup(1214154791);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1214154791, i, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.NavigationGraph (NavigationGraph.kt:27)");
        }
        // The start destination is the Explore tab's label, so it must equal the route of the
        // Explore destination registered below; changing one without the other leaves the start
        // route unmatched.
        NavHostKt.NavHost(navController, TabItem.ExploreTab.INSTANCE.getLabel(), null, null, null, null, null, null, null, new Function1<NavGraphBuilder, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(NavGraphBuilder navGraphBuilder) {
                buildGraph(navGraphBuilder);
                return Unit.INSTANCE;
            }

            // Registers destinations in a fixed order, each under its tab's label as route. The
            // content blocks capture the outer navController, which works because that parameter
            // is never reassigned.
            public final void buildGraph(NavGraphBuilder NavHost) {
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                // Explore has no deep links. Its mask of 126 differs from the 122 passed by the
                // deep-linked destinations only in the bit worth 4, which lines up with the
                // deep-link argument left null here.
                app.compose.ShellShims.composable$default(NavHost, TabItem.ExploreTab.INSTANCE.getLabel(), null, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1979278971, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override // kotlin.jvm.functions.Function4
                    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer3, Integer num) {
                        invoke(animatedContentScope, navBackStackEntry, composer3, num.intValue());
                        return Unit.INSTANCE;
                    }

                    // Runs each time the Explore entry is composed; its trace key is the same
                    // -1979278971 given to composableLambdaInstance above.
                    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer3, int i3) {
                        Intrinsics.checkNotNullParameter(composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1979278971, i3, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.NavigationGraph.<anonymous>.<anonymous> (NavigationGraph.kt:30)");
                        }
                        // navController comes from NavigationGraph's parameter, not from the
                        // back-stack entry, so every screen that takes it navigates through the
                        // same controller.
                        NavigationGraphKt.showExploreDestination(navController, composer3, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), 126, null);
                // Give is the first destination with a deep link; the list holds exactly one
                // navDeepLink, built by the anonymous builder below.
                app.compose.ShellShims.composable$default(NavHost, TabItem.GiveTab.INSTANCE.getLabel(), null, CollectionsKt.listOf(NavDeepLinkDslBuilderKt.navDeepLink(new Function1<NavDeepLinkDslBuilder, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public Unit invoke(NavDeepLinkDslBuilder navDeepLinkDslBuilder) {
                        applyDeepLink(navDeepLinkDslBuilder);
                        return Unit.INSTANCE;
                    }

                    public final void applyDeepLink(NavDeepLinkDslBuilder navDeepLink) {
                        Intrinsics.checkNotNullParameter(navDeepLink, "$this$navDeepLink");
                        // Changing this pattern changes which incoming URI opens Give; the
                        // Freestyle and Rewards patterns differ from it only in the last path
                        // segment.
                        navDeepLink.setUriPattern("plusone://plusonedeeplink/give");
                    }
                })), null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(456175662, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override // kotlin.jvm.functions.Function4
                    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer3, Integer num) {
                        invoke(animatedContentScope, navBackStackEntry, composer3, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer3, int i3) {
                        Intrinsics.checkNotNullParameter(composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(456175662, i3, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.NavigationGraph.<anonymous>.<anonymous> (NavigationGraph.kt:36)");
                        }
                        NavigationGraphKt.showGiveDestination(navController, composer3, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), 122, null);
                // Freestyle's content is the shared block from ComposableSingletons, not a new
                // lambda, since it needs nothing from this call; that block calls
                // showFreestyleDashboardDestination with flags of 0.
                app.compose.ShellShims.composable$default(NavHost, TabItem.FreestyleTab.INSTANCE.getLabel(), null, CollectionsKt.listOf(NavDeepLinkDslBuilderKt.navDeepLink(new Function1<NavDeepLinkDslBuilder, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public Unit invoke(NavDeepLinkDslBuilder navDeepLinkDslBuilder) {
                        applyDeepLink(navDeepLinkDslBuilder);
                        return Unit.INSTANCE;
                    }

                    public final void applyDeepLink(NavDeepLinkDslBuilder navDeepLink) {
                        Intrinsics.checkNotNullParameter(navDeepLink, "$this$navDeepLink");
                        navDeepLink.setUriPattern("plusone://plusonedeeplink/freestyle");
                    }
                })), null, null, null, null, ComposableSingletons.INSTANCE.getNavigationGraphLambda(), 122, null);
                // Rewards follows the Give layout: one deep link, mask 122, and a tracked content
                // block that passes navController on.
                app.compose.ShellShims.composable$default(NavHost, TabItem.RewardsTab.INSTANCE.getLabel(), null, CollectionsKt.listOf(NavDeepLinkDslBuilderKt.navDeepLink(new Function1<NavDeepLinkDslBuilder, Unit>() {
                    @Override // kotlin.jvm.functions.Function1
                    public Unit invoke(NavDeepLinkDslBuilder navDeepLinkDslBuilder) {
                        applyDeepLink(navDeepLinkDslBuilder);
                        return Unit.INSTANCE;
                    }

                    public final void applyDeepLink(NavDeepLinkDslBuilder navDeepLink) {
                        Intrinsics.checkNotNullParameter(navDeepLink, "$this$navDeepLink");
                        navDeepLink.setUriPattern("plusone://plusonedeeplink/rewards");
                    }
                })), null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-891957908, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override // kotlin.jvm.functions.Function4
                    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer3, Integer num) {
                        invoke(animatedContentScope, navBackStackEntry, composer3, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer3, int i3) {
                        Intrinsics.checkNotNullParameter(composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-891957908, i3, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.NavigationGraph.<anonymous>.<anonymous> (NavigationGraph.kt:49)");
                        }
                        NavigationGraphKt.showRewardsDestination(navController, composer3, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), 122, null);
                // Profile, like Explore, has no deep link and uses mask 126; its block still
                // passes navController to showProfileDestination.
                app.compose.ShellShims.composable$default(NavHost, TabItem.ProfileTab.INSTANCE.getLabel(), null, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1566024693, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override // kotlin.jvm.functions.Function4
                    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer3, Integer num) {
                        invoke(animatedContentScope, navBackStackEntry, composer3, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer3, int i3) {
                        Intrinsics.checkNotNullParameter(composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1566024693, i3, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.NavigationGraph.<anonymous>.<anonymous> (NavigationGraph.kt:52)");
                        }
                        NavigationGraphKt.showProfileDestination(navController, composer3, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), 126, null);
            }
        }, composer2, 8, 508);
        // Tracing ends before endRestartGroup, so the trace span covers only this function's own
        // body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope for Compose to restart; only a
        // non-null scope gets a restart lambda.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i3) {
                    // A restart re-enters with the same navController and i | 1, which sets bit 0
                    // before updateChangedFlags adjusts the flags. For example, 8 becomes 9. The
                    // i3 value handed to the lambda is not used.
                    NavigationGraphKt.NavigationGraph(navController, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Composes the Explore destination. It has no skip check, so its body runs on every call. It
     * obtains ExploreViewModel for the current owner and passes both navController and the view
     * model to ExploreScreen.
     */
    public static final void showExploreDestination(final NavHostController navController, Composer composer, final int i) {
        Composer composer2 = composer.startRestartGroup(-1598356828);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1598356828, i, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.ExploreDestination (NavigationGraph.kt:58)");
        }
        // Hilt view model scoped to the current ViewModelStoreOwner
        composer2.startReplaceableGroup(-550968255);
        // Inside a NavHost destination the provided owner is the back-stack entry, so the view
        // model found below lives as long as that entry.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
        // Without an owner no view model can be stored, so composition stops with
        // IllegalStateException rather than going on without one.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // The Hilt factory is built for this same owner, so injection happens for the view model
        // kept in that owner's store.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer2, 8);
        composer2.startReplaceableGroup(564614654);
        // Requests ExploreViewModel by class from the owner, with a null key and the Hilt factory.
        // The inner replaceable group keeps this lookup's slots apart from the factory's.
        ExploreViewModel viewModel = app.compose.ShellShims.viewModel(ExploreViewModel.class, owner, null, factory, composer2, 4168, 0);
        // The two endReplaceableGroup calls close the inner group, then the outer one, in reverse
        // of opening. The same start and end order appears in every show*Destination and must stay
        // balanced.
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // ExploreScreen takes the controller first and the view model second.
        ExploreScreenKtKt.ExploreScreen(navController, viewModel, composer2, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Same restart registration as in NavigationGraph: only a non-null scope gets a lambda,
        // and that lambda re-runs this function with the captured navController.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer4, Integer num) {
                    invoke(composer4, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int i3) {
                    // Bit 0 is set on the original flags i, not on the i3 value passed to the
                    // restart lambda.
                    NavigationGraphKt.showExploreDestination(navController, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Composes the Give destination, following the same owner, factory and view-model steps as
     * Explore, with QuanoVio as the view model class. Like Explore, it has no skip check.
     */
    public static final void showGiveDestination(final NavHostController navController, Composer composer, final int i) {
        Composer composer2 = composer.startRestartGroup(1932458442);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1932458442, i, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.GiveDestination (NavigationGraph.kt:64)");
        }
        // Hilt view model scoped to the current ViewModelStoreOwner
        composer2.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer2, 8);
        composer2.startReplaceableGroup(564614654);
        QuanoVio viewModel = app.compose.ShellShims.viewModel(QuanoVio.class, owner, null, factory, composer2, 4168, 0);
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // GiveScreen, like ExploreScreen, takes the controller before the view model.
        GiveScreenKt.GiveScreen(navController, viewModel, composer2, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer4, Integer num) {
                    invoke(composer4, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int i3) {
                    // Restarts reuse the captured navController and the original flags with bit 0
                    // set.
                    NavigationGraphKt.showGiveDestination(navController, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Composes the freestyle dashboard. Unlike Explore, Give and Rewards, it can skip its whole
     * body. It takes no navController, since FreestyleDashboard receives only the view model.
     */
    public static final void showFreestyleDashboardDestination(Composer composer, final int i) {
        Composer composer2 = composer.startRestartGroup(-425286189);
        // The body runs when i is nonzero or the composer is not skipping. From the shared content
        // block i is 0, so during a skipping recomposition the else branch is taken. The restart
        // lambda passes i | 1, which sets bit 0.
        if (i != 0 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-425286189, i, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.FreestyleDashboardDestination (NavigationGraph.kt:82)");
            }
            // Hilt view model scoped to the current ViewModelStoreOwner
            composer2.startReplaceableGroup(-550968255);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer2, 8);
            composer2.startReplaceableGroup(564614654);
            FreestyleViewModel viewModel = app.compose.ShellShims.viewModel(FreestyleViewModel.class, owner, null, factory, composer2, 4168, 0);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // Both replaceable groups are closed before the dashboard composes, so its content
            // sits directly inside this restart group, as in the other destinations.
            FreestyleDashboard.freestyleDashboard(viewModel, composer2, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd keeps what this group produced last time, so neither the view-model
            // lookup nor the dashboard runs again. The restart group is still ended below on both
            // paths.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer4, Integer num) {
                    invoke(composer4, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int i3) {
                    // The restart passes only flags, since this function captures nothing but i.
                    NavigationGraphKt.showFreestyleDashboardDestination(composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Composes the Rewards destination. It has no skip check, so its body always runs, and it
     * follows the same view-model steps with RewardsViewModel.
     */
    public static final void showRewardsDestination(final NavHostController navController, Composer composer, final int i) {
        Composer composer2 = composer.startRestartGroup(-782999949);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-782999949, i, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.RewardsDestination (NavigationGraph.kt:70)");
        }
        // Hilt view model scoped to the current ViewModelStoreOwner
        composer2.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer2, 8);
        composer2.startReplaceableGroup(564614654);
        RewardsViewModel viewModel = app.compose.ShellShims.viewModel(RewardsViewModel.class, owner, null, factory, composer2, 4168, 0);
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // RewardScreen takes the view model first and navController second, the reverse of
        // ExploreScreen and GiveScreen, so check the order when copying one of those calls.
        RewardScreenKt.RewardScreen(viewModel, navController, composer2, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer4, Integer num) {
                    invoke(composer4, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int i3) {
                    // Re-runs with the captured navController and flags i | 1.
                    NavigationGraphKt.showRewardsDestination(navController, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Composes the Profile destination. Like the freestyle one, it can skip its body, and
     * showProfileScreen receives only ProfileViewModel.
     */
    public static final void showProfileDestination(final NavHostController navController, Composer composer, final int i) {
        Composer composer2 = composer.startRestartGroup(746522574);
        // Only bit 0 of i matters here, not the whole value. Called from the graph with 8, bit 0
        // is clear, so a skipping composer jumps to the group end. The restart lambda sets bit 0
        // with i | 1 (8 | 1 = 9), and a set bit 0 runs the body even while skipping.
        if ((i & 1) != 0 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(746522574, i, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.ProfileDestination (NavigationGraph.kt:76)");
            }
            // Hilt view model scoped to the current ViewModelStoreOwner
            composer2.startReplaceableGroup(-550968255);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer2, 8);
            composer2.startReplaceableGroup(564614654);
            ProfileViewModel viewModel = app.compose.ShellShims.viewModel(ProfileViewModel.class, owner, null, factory, composer2, 4168, 0);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            ProfileScreenComponents.showProfileScreen(viewModel, composer2, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, neither the owner lookup nor the view-model fetch runs again, so a
            // missing owner only throws on a pass that actually composes the body.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer4, Integer num) {
                    invoke(composer4, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int i3) {
                    // Passes the same navController and i | 1, which meets the bit-0 check above
                    // on the next run.
                    NavigationGraphKt.showProfileDestination(navController, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
