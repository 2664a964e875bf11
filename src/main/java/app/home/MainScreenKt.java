package app.home;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.e_2;

import app.navigation.graph.NavigationGraphKt;
import app.nav.tab.TabItem;
import app.nav.tab.TabItems;
import app.ui.widgets.CCText;

import app.startup.r0_2;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import d0.b0_2;
import d0.h_2;
import d0.i_2;
import d0.j0_2;

import e5.a0_2;
import e5.j_2;
import e5.u_2;
import e5.x_2;

import fk.Unit;

import g2.v_2;

import l1.c0_2;

import o0.x0_2;
import o0.z0_2;

import s0.d0_2;

import sk.Function0;
import sk.Function1;
import sk.Function2;
import sk.Function3;

import theme.TextTheme;
import theme.ThemeColors;

import tk.Intrinsics;
import tk.Lambda;

import u0.e3_2;
import u0.f2_2;
import u0.k_2;
import u0.m_2;
import u0.y1_2;

import v2.g_2;

public abstract class MainScreenKt {
    public static final void CCBottomBar(final j_2 navController, k_2 parentComposer, final int changed) {
        k_2 composer = parentComposer.q(1258901527);
        if (m_2.I()) {
            m_2.T(1258901527, changed, -1, "com.sydenex.android.ccnamobileapp.home.CCBottomBar (MainScreen.kt:77)");
        }
        ((v2.d_2) composer.C(r0_2.e())).getDensity();
        // The graphics layer lambda is applied to the plain modifier before size, shape and the 80
        // dp argument are chained onto it below.
        androidx.compose.ui.e_2 modifier = androidx.compose.ui.graphics.b_2.a(androidx.compose.ui.e_2.a_5, new Function1() {

            @Override
            public Object R(Object obj) {
                applyGraphicsLayer((androidx.compose.ui.graphics.c_2) obj);
                return Unit.a;
            }

            public final void applyGraphicsLayer(androidx.compose.ui.graphics.c_2 $this$graphicsLayer) {
                Intrinsics.h($this$graphicsLayer, "$this$graphicsLayer");
                $this$graphicsLayer.R0(true);
                $this$graphicsLayer.F(60.0F);
            }
        });
        // 48 dp and 16 dp are computed once per call and reused for every item's bar shape.
        float height = g_2.k((float) 48);
        k0.a_2 shape = d0_2.a.b(composer, d0_2.b).c();
        float padding = g_2.k((float) 16);
        final class CCBottomBarContent extends Lambda implements Function3 {
            /**
             * Arity 3 matches O, which receives the receiver, the composer and the changed flags.
             */
            public CCBottomBarContent() {
                super(3);
            }

            public static final e5.g_2 currentBackStackEntry(e3_2 state) {
                return (e5.g_2) state.getValue();
            }

            @Override
            public Object O(Object obj, Object composerArg, Object obj2) {
                populateItems((j0_2) obj, (k_2) composerArg, ((Number) obj2).intValue());
                return Unit.a;
            }

            public final void populateItems(final j0_2 $this$BottomNavigation, k_2 $composer, int $dirty) {
                Intrinsics.h($this$BottomNavigation, "$this$BottomNavigation");
                // Mark whether the receiver changed since the last composition
                if (($dirty & 14) == 0) {
                    $dirty |= $composer.R($this$BottomNavigation) ? 4 : 2;
                }
                // Masks in bits: 91 is 0b1011011 and 18 is 0b10010. The skip branch runs only when
                // the masked flags equal 18 and the composer check passes. Otherwise every item is
                // rebuilt.
                if (($dirty & 91) == 18 && $composer.t()) {
                    $composer.A();
                } else {
                    if (m_2.I()) {
                        m_2.T(-1740634049, $dirty, -1, "com.sydenex.android.ccnamobileapp.home.CCBottomBar.<anonymous> (MainScreen.kt:98)");
                    }
                    // The current entry is read again on every pass of this content, so selection,
                    // icons and label styles always reflect the latest entry.
                    e5.g_2 currentEntry = currentBackStackEntry(f5.j_2.d(navController, $composer, 8));
                    e5.p_2 destination;
                    String route;
                    // currentRoute stays null when there is no current back stack entry or the
                    // entry has no destination. In that case no tab is drawn as selected.
                    if (currentEntry != null && (destination = currentEntry.e()) != null) {
                        route = destination.C();
                    } else {
                        route = null;
                    }
                    final String currentRoute = route;
                    Iterable<TabItem> items = (Iterable<TabItem>) TabItems.getItems();
                    // One bar item is built per entry of TabItems.getItems(), in list order. An
                    // empty list gives a bar with no items.
                    for (final TabItem tab : items) {
                        androidx.compose.ui.e_2 testTagsAsResourceId = g2.m_2.c($this$BottomNavigation.c(androidx.compose.ui.e_2.a_5, g1.b_2.a.i()), true, new Function1() {
                            @Override
                            public Object R(Object obj) {
                                applySemantics((v_2) obj);
                                return Unit.a;
                            }

                            public final void applySemantics(v_2 $this$semantics) {
                                Intrinsics.h($this$semantics, "$this$semantics");
                            }
                        });
                        // A tab counts as selected when currentRoute compares equal to its label,
                        // so tab labels double as route strings. The same label is also passed to
                        // navigate and to trackRoute.
                        boolean selected = Intrinsics.c(currentRoute, tab.getLabel());
                        long selectedColor = c0_2.b.a();
                        Function0 onTabClick = new Function0() {
                            public final void onTabSelected() {
                                // Tapping the tab whose label already matches currentRoute does
                                // nothing, so it neither navigates nor logs a screen view. When
                                // currentRoute is null, every tab passes this guard.
                                if (!Intrinsics.c(currentRoute, tab.getLabel())) {
                                    navController.R(tab.getLabel(), new Function1() {
                                        public final void navigateToRoute(x_2 $this$navigate) {
                                            Intrinsics.h($this$navigate, "$this$navigate");
                                            x_2.e($this$navigate, navController.F().a0(), null, 2, null);
                                            $this$navigate.f(true);
                                            $this$navigate.i(true);
                                            // Logging sits inside the navigate builder, after the
                                            // options above, so an event is recorded only when a
                                            // different route is requested.
                                            MainScreenKt.trackRoute(tab.getLabel());
                                        }

                                        @Override
                                        public Object R(Object obj) {
                                            navigateToRoute((x_2) obj);
                                            return Unit.a;
                                        }
                                    });
                                }
                            }

                            @Override
                            public Object B() {
                                onTabSelected();
                                return Unit.a;
                            }
                        };
                        o0.g_2.b($this$BottomNavigation, selected, onTabClick, b1.c_2.b($composer, 1922138420, true, new Function2() {
                            public final void drawTabIcon(k_2 $composer2, int $changed) {
                                // Here the mask is 11 (0b1011) against 2, because this lambda has
                                // no receiver bits to check.
                                if (($changed & 11) == 2 && $composer2.t()) {
                                    $composer2.A();
                                } else {
                                    if (m_2.I()) {
                                        m_2.T(1922138420, $changed, -1, "com.sydenex.android.ccnamobileapp.home.CCBottomBar.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:123)");
                                    }
                                    androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.e_2.i(androidx.compose.ui.e_2.a_5, g_2.k((float) 4));
                                    // The selected tab draws getIconResId tinted with the first
                                    // colour. Other tabs draw getTitleResId with the second
                                    // colour. This lambda repeats the route comparison rather than
                                    // reusing selected.
                                    s0.a0_2.a(f2.e_2.d(Intrinsics.c(currentRoute, tab.getLabel()) ? tab.getIconResId() : tab.getTitleResId(), $composer2, 0), "", modifier, Intrinsics.c(currentRoute, tab.getLabel()) ? c0_2.b.a() : c0_2.b.c(), $composer2, 440, 0);
                                    if (m_2.I()) {
                                        m_2.S();
                                    }
                                }
                            }

                            @Override
                            public Object H0(Object obj, Object changedArg) {
                                drawTabIcon((k_2) obj, ((Number) changedArg).intValue());
                                return Unit.a;
                            }
                        }), testTagsAsResourceId, false, b1.c_2.b($composer, -1843844105, true, new Function2() {

                            public final void drawTabLabelContainer(k_2 $composer2, int $changed) {
                                if (($changed & 11) == 2 && $composer2.t()) {
                                    $composer2.A();
                                } else {
                                    if (m_2.I()) {
                                        m_2.T(-1843844105, $changed, -1, "com.sydenex.android.ccnamobileapp.home.CCBottomBar.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:134)");
                                    }
                                    h_2.a(null, null, false, b1.c_2.b($composer2, -2002266291, true, new Function3() {
                                        public final void drawTabLabel(i_2 $this$BoxWithConstraints, k_2 $composer3, int $changed2) {
                                            Intrinsics.h($this$BoxWithConstraints, "$this$BoxWithConstraints");
                                            // As in populateItems, the receiver's flag is filled
                                            // in only when the caller left bits 1–3 (mask 14)
                                            // clear.
                                            if (($changed2 & 14) == 0) {
                                                $changed2 |= $composer3.R($this$BoxWithConstraints) ? 4 : 2;
                                            }
                                            if (($changed2 & 91) == 18 && $composer3.t()) {
                                                $composer3.A();
                                            } else {
                                                if (m_2.I()) {
                                                    m_2.T(-2002266291, $changed2, -1, "com.sydenex.android.ccnamobileapp.home.CCBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:135)");
                                                }
                                                // The label height is the box scope's value plus 24
                                                // dp. For example, 56 dp + 24 dp gives 80 dp.
                                                androidx.compose.ui.e_2 modifier = f_2.n(f_2.A(androidx.compose.ui.e_2.a_5, null, true, 1, null), g_2.k($this$BoxWithConstraints.a() + g_2.k((float) 24)));
                                                String label = tab.getLabel();
                                                // The selected label uses the first colour and
                                                // getTextStyleLarge. The others use getColor16 and
                                                // getTextStyleSmall.
                                                long color16 = Intrinsics.c(currentRoute, tab.getLabel()) ? c0_2.b.a() : ThemeColors.getColor16();
                                                CCText.draw(label, modifier, Intrinsics.c(currentRoute, tab.getLabel()) ? TextTheme.getTextStyleLarge() : TextTheme.getTextStyleSmall(), color16, $composer3, 0, 0);
                                                if (m_2.I()) {
                                                    m_2.S();
                                                }
                                            }
                                        }

                                        @Override
                                        public Object O(Object obj, Object composerArg, Object obj2) {
                                            drawTabLabel((i_2) obj, (k_2) composerArg, ((Number) obj2).intValue());
                                            return Unit.a;
                                        }
                                    }), $composer2, 3072, 7);
                                    if (m_2.I()) {
                                        m_2.S();
                                    }
                                }
                            }

                            @Override
                            public Object H0(Object obj, Object changedArg) {
                                drawTabLabelContainer((k_2) obj, ((Number) changedArg).intValue());
                                return Unit.a;
                            }

                        }), false, null, selectedColor, 0L, $composer, $dirty & 14 | 0x30180c00, 0, 720);
                    }
                    if (m_2.I()) {
                        m_2.S();
                    }
                }
            }

        }
        // The first two corner arguments of the shape get the 16 dp padding value. The height is
        // 48 dp and 80 dp is the size argument. The content lambda's key, -1740634049, equals the
        // trace key inside populateItems.
        o0.g_2.a(f_2.b(i1.m_2.b(modifier, height, shape.c(k0.c_2.b(padding), k0.c_2.b(padding), k0.c_2.c(), k0.c_2.c()), false, 0L, 0L, 28, null), 0.0F, g_2.k((float) 80), 1, null), c0_2.b.h(), 0L, 0.0F, b1.c_2.b(composer, -1740634049, true, new CCBottomBarContent()), composer, 24624, 12);
        if (m_2.I()) {
            m_2.S();
        }
        f2_2 enddc = composer.x();
        if (enddc != null) {
            // Recompose with the original arguments when requested
            enddc.a(new Function2() {
                public final void redrawBottomBar(k_2 $composer, int $changed) {
                    // changed | 1 sets the lowest bit before the restart. The navController
                    // captured on the first call is reused, and the call goes through the
                    // delegate, which only forwards.
                    CCBottomBarDelegate(navController, $composer, y1_2.a(changed | 1));
                }

                @Override
                public Object H0(Object obj, Object changedArg) {
                    redrawBottomBar((k_2) obj, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            });
        }
    }


    public static final void MainScreen(k_2 parentComposer, final int changed) {
        k_2 composer = parentComposer.q(1510303539);
        // MainScreen takes no arguments, so the skip check looks only at changed being 0.
        if (changed == 0 && composer.t()) {
            composer.A();
        } else {
            if (m_2.I()) {
                m_2.T(1510303539, changed, -1, "com.sydenex.android.ccnamobileapp.home.MainScreen (MainScreen.kt:58)");
            }
            z0_2 scaffoldState = x0_2.f(null, null, composer, 0, 3);
            // One controller is created here and handed to both the bottom bar and
            // navigationGraph. Both need this same instance so the bar's selection follows the
            // graph's back stack.
            final u_2 navController = f5.j_2.e(new a0_2[0], composer, 8);
            // The scaffold is padded by 40 dp at the bottom edge only.
            x0_2.a(androidx.compose.foundation.layout.e_2.m(androidx.compose.ui.e_2.a_5, 0.0f, 0.0f, 0.0f, g_2.k((float) 40), 7, null), scaffoldState, null, b1.c_2.b(composer, 1354241197, true, new Function2() {
                public final void drawBottomBar(k_2 $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.t()) {
                        $composer.A();
                    } else {
                        if (m_2.I()) {
                            m_2.T(1354241197, $changed, -1, "com.sydenex.android.ccnamobileapp.home.MainScreen.<anonymous> (MainScreen.kt:66)");
                        }
                        // The bottom bar always gets the navController created above, not a new
                        // one.
                        MainScreenKt.CCBottomBarDelegate(navController, $composer, 8);
                        if (m_2.I()) {
                            m_2.S();
                        }
                    }
                }

                @Override
                public Object H0(Object obj, Object changedArg) {
                    drawBottomBar((k_2) obj, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }), null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, b1.c_2.b(composer, 852983221, true, new Function3() {
                public final void drawContent(b0_2 it, k_2 $composer, int $changed) {
                    Intrinsics.h(it, "it");
                    if (($changed & 14) == 0) {
                        $changed |= $composer.R(it) ? 4 : 2;
                    }
                    if (($changed & 91) == 18 && $composer.t()) {
                        $composer.A();
                    } else {
                        if (m_2.I()) {
                            m_2.T(852983221, $changed, -1, "com.sydenex.android.ccnamobileapp.home.MainScreen.<anonymous> (MainScreen.kt:69)");
                        }
                        it.a();
                        it.c();
                        NavigationGraphKt.navigationGraph(navController, $composer, 8);
                        if (m_2.I()) {
                            m_2.S();
                        }
                    }
                }

                @Override
                public Object O(Object obj, Object composerArg, Object obj2) {
                    drawContent((b0_2) obj, (k_2) composerArg, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }), composer, 3078, 12582912, 131060);
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 enddc = composer.x();
        if (enddc != null) {
            enddc.a(new Function2() {
                public final void redrawMainScreen(k_2 $composer, int $changed) {
                    // The restart passes changed | 1. As for the bottom bar, this sets the lowest
                    // bit.
                    MainScreen($composer, y1_2.a(changed | 1));
                }

                @Override
                public Object H0(Object obj, Object changedArg) {
                    redrawMainScreen((k_2) obj, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            });
        }
    }

    /**
     * This only forwards to CCBottomBar. Both MainScreen and the bar's restart lambda call it, so
     * any extra logic added here runs on both paths.
     */
    public static final void CCBottomBarDelegate(j_2 navController, k_2 composer, int changed) {
        CCBottomBar(navController, composer, changed);
    }

    public static final void trackRoute(String route) {
        Intrinsics.h(route, "route");
        // Only the four tab labels map to named screens. Any other route falls through to the last
        // branch and is still logged.
        PlusOneAnalytics.DefaultImpls.logScreenViewEvent$default(PlusOneAnalyticsFactory.INSTANCE.create(), Intrinsics.c(route, TabItem.GiveTab.INSTANCE.getLabel()) ? "give : main screen" : Intrinsics.c(route, TabItem.RewardsTab.INSTANCE.getLabel()) ? "rewards : main screen" : Intrinsics.c(route, TabItem.FreestyleTab.INSTANCE.getLabel()) ? "freestyle : main screen" : Intrinsics.c(route, TabItem.ProfileTab.INSTANCE.getLabel()) ? "profile : main screen" : "", null, null, 6, null);
    }

}
