/*
 * Builds a static loading placeholder screen from nested layout nodes filled with LoadingShimmer
 * blocks, and a repeated item (mixItem) that shimmerScreen places three times in one row. Every
 * layout node is emitted with the same fixed sequence: take a measure policy, key hash and local
 * map; check the composer type; create or reuse the node; write the policy, map and hash through
 * an updater; then run the content. Each node then closes with N, O, N, N. Both functions end by
 * registering a restart lambda that calls the function again with its original arguments.
 */
package app.freestyle.compose;

import a2.g_2;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;

import app.ui.widgets.LoadingShimmerKt;

import app.startup.d0_2;

import d0.b0_2;
import d0.f_2;
import d0.i0_2;
import d0.j0_2;
import d0.k0_2;
import d0.n0_2;

import fk.s_2;

import sk.q_2;

import theme.ThemeColors;

import tk.p_2;

import u0.f2_2;
import u0.h2_2;
import u0.i_2;
import u0.j3_2;
import u0.k_2;
import u0.m_2;
import u0.u_2;
import u0.y1_2;

import y1.c0_2;
import y1.v_2;

/**
 * Only holds static composable functions. Being abstract, it cannot be created with new.
 */
public abstract class ShimmerKt {
  /**
   * Lays out one outer box padded by paddingValues. Inside is a column holding, in order: a header
   * row of two shimmers, a row of three mixItem calls, a wide shimmer bar, a list column of two
   * shimmers, and a box that holds a tall shimmer with a card column on top of it. The body runs
   * only when the skip test below fails.
   */
  public static final void shimmerScreen(b0_2 paddingValues, k_2 parentComposer, int changed) {
    p_2.h(paddingValues, "paddingValues");
    // The restart key 1640399373 is repeated in the trace call below. Keep the two in step if
    // either one changes.
    k_2 composer = parentComposer.q(1640399373);
    // Only bits 1 to 3 (mask 14) of changed describe paddingValues. If they are all clear,
    // composer.R decides between 4 and 2. For example, changed=0 with R false gives dirty=2, and
    // 2&11 is 2, so the body may be skipped. With R true, dirty=4 and 4&11 is 0, so the body runs.
    // For changed=6, dirty stays 6 and 6&11 is 2, so skipping is again possible.
    int dirty = (changed & 14) == 0 ? (composer.R(paddingValues) ? 4 : 2) | changed : changed;
    // nothing changed and skipping is allowed
    if ((dirty & 11) == 2 && composer.t()) {
      // On the skip path, no layout call is made. The restart registration after the if/else still
      // runs on both paths.
      composer.A();
    } else {
      // The trace call is made only when m_2.I() returns true, and it must be matched by m_2.S()
      // at the end of the body.
      if (m_2.I()) {
        m_2.T(1640399373, dirty, -1, "com.example.app.freestyle.view.FreestyleShimmer (FreestyleShimmer.kt:44)");
      }
      // Every modifier chain in this function starts from this single base value, so none of them
      // inherit padding or size from the others.
      androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_5;
      androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.h(emptyModifier, paddingValues);
      // Opening order for each node is e(733328855 or other key), e(-1323940314), s(), then
      // e(2058660585) after content runs. It is matched later by N, O, N, N. Dropping or
      // reordering any of these calls unbalances every node emitted after it.
      composer.e(733328855);
      g1.b_2.a_2 alignment = g1.b_2.a;
      c0_2 policy = f_2.h(alignment.o(), false, composer, 0);
      composer.e(-1323940314);
      int keyHash = i_2.a(composer, 0);
      u_2 localMap = composer.F();
      g_2.a_2 node = g_2.a_5;
      sk.a_2 factory = node.a();
      q_2 content = v_2.b(paddedModifier);
      // Before any node is emitted, this checks that composer.v() is a u0.e_2. If it is not,
      // i_2.c() is called before continuing.
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      // When composer.n() is true, the factory from node.a() is passed to composer.m. Otherwise
      // composer.I() is called, and the existing node is kept.
      if (composer.n()) {
        composer.m(factory);
      } else {
        composer.I();
      }
      k_2 updater = j3_2.a(composer);
      j3_2.b(updater, policy, node.e());
      j3_2.b(updater, localMap, node.g());
      sk.p_2 setKeyHash = node.b();
      // The key hash is written only when updater.n() is true or the value stored in updater.f()
      // differs from keyHash. Unchanged nodes therefore do not run setKeyHash again on each pass.
      if (updater.n() || !p_2.c(updater.f(), keyHash)) {
        updater.J(keyHash);
        updater.B(keyHash, setKeyHash);
      }
      // Content for the padded modifier runs after the node's policy and map are set, and before
      // the box's own children are emitted.
      content.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      c_2 boxScope = c_2.a;
      // The main column is inset by 16 on its modifier and spaces its children 24 apart. These
      // values apply to every section listed below.
      androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.i(emptyModifier, v2.g_2.k(16));
      d0.c_2 arrangement = d0.c_2.a;
      d0.c_2.f_2 columnSpacing = arrangement.o(v2.g_2.k(24));
      composer.e(-483455358);
      c0_2 policy2 = d0.k_2.a(columnSpacing, alignment.k(), composer, 6);
      composer.e(-1323940314);
      int keyHash2 = i_2.a(composer, 0);
      u_2 localMap2 = composer.F();
      sk.a_2 factory2 = node.a();
      q_2 content2 = v_2.b(columnModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory2);
      } else {
        composer.I();
      }
      k_2 updater2 = j3_2.a(composer);
      j3_2.b(updater2, policy2, node.e());
      j3_2.b(updater2, localMap2, node.g());
      sk.p_2 setKeyHash2 = node.b();
      if (updater2.n() || !p_2.c(updater2.f(), keyHash2)) {
        updater2.J(keyHash2);
        updater2.B(keyHash2, setKeyHash2);
      }
      content2.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      d0.m_2 columnScope = d0.m_2.a;
      // The header row spaces its two shimmers 40 apart and aligns them with alignment.i().
      d0.c_2.f_2 headerSpacing = arrangement.o(v2.g_2.k(40));
      g1.b_2.c_2 headerAlignment = alignment.i();
      composer.e(693286680);
      c0_2 policy3 = i0_2.a(headerSpacing, headerAlignment, composer, 54);
      composer.e(-1323940314);
      int keyHash3 = i_2.a(composer, 0);
      u_2 localMap3 = composer.F();
      sk.a_2 factory3 = node.a();
      q_2 content3 = v_2.b(emptyModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory3);
      } else {
        composer.I();
      }
      k_2 updater3 = j3_2.a(composer);
      j3_2.b(updater3, policy3, node.e());
      j3_2.b(updater3, localMap3, node.g());
      sk.p_2 setKeyHash3 = node.b();
      if (updater3.n() || !p_2.c(updater3.f(), keyHash3)) {
        updater3.J(keyHash3);
        updater3.B(keyHash3, setKeyHash3);
      }
      content3.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      k0_2 rowScope = k0_2.a;
      // The two header shimmers each pass through j0_2.b with rowScope. One uses factor 1.5f and
      // the other 0.5f, so the first value is three times the second. Flags 28080 are shared by
      // both calls.
      LoadingShimmerKt.LoadingShimmer(j0_2.b(rowScope, androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(32)), 1.5f, false, 2, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), composer, 28080, 0);
      LoadingShimmerKt.LoadingShimmer(j0_2.b(rowScope, androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(56)), 0.5f, false, 2, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(32), composer, 28080, 0);
      // Closes the header row in the reverse order it was opened, before the mix row starts.
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      // The mix row uses arrangement.e() instead of a fixed gap, so the three items are positioned
      // by that arrangement, not by a number.
      androidx.compose.ui.e_2 mixRowModifier = androidx.compose.foundation.layout.f_2.f(emptyModifier, 0.0f, 1, null);
      d0.c_2.f_2 mixRowSpacing = arrangement.e();
      composer.e(693286680);
      c0_2 policy4 = i0_2.a(mixRowSpacing, alignment.l(), composer, 6);
      composer.e(-1323940314);
      int keyHash4 = i_2.a(composer, 0);
      u_2 localMap4 = composer.F();
      sk.a_2 factory4 = node.a();
      q_2 content4 = v_2.b(mixRowModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory4);
      } else {
        composer.I();
      }
      k_2 updater4 = j3_2.a(composer);
      j3_2.b(updater4, policy4, node.e());
      j3_2.b(updater4, localMap4, node.g());
      sk.p_2 setKeyHash4 = node.b();
      if (updater4.n() || !p_2.c(updater4.f(), keyHash4)) {
        updater4.J(keyHash4);
        updater4.B(keyHash4, setKeyHash4);
      }
      content4.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      // Each mixItem call sits at its own call position, so the three items keep separate groups
      // even though they share the key -306214117.
      mixItem(composer, 0);
      mixItem(composer, 0);
      mixItem(composer, 0);
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      // The single bar between the mix row and the list is 20 high via f_2.g. Its e_2.m call
      // passes 32 in the first and third spacing slots, with mask 10.
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(20)), 0.0f, 1, null), v2.g_2.k(32), 0.0f, v2.g_2.k(32), 0.0f, 10, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), composer, 28086, 0);
      // The list column spaces its two identical 56-high shimmers 8 apart. Both use a corner value
      // of 32.
      d0.c_2.f_2 listSpacing = arrangement.o(v2.g_2.k(8));
      composer.e(-483455358);
      c0_2 policy5 = d0.k_2.a(listSpacing, alignment.k(), composer, 6);
      composer.e(-1323940314);
      int keyHash5 = i_2.a(composer, 0);
      u_2 localMap5 = composer.F();
      sk.a_2 factory5 = node.a();
      q_2 content5 = v_2.b(emptyModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory5);
      } else {
        composer.I();
      }
      k_2 updater5 = j3_2.a(composer);
      j3_2.b(updater5, policy5, node.e());
      j3_2.b(updater5, localMap5, node.g());
      sk.p_2 setKeyHash5 = node.b();
      if (updater5.n() || !p_2.c(updater5.f(), keyHash5)) {
        updater5.J(keyHash5);
        updater5.B(keyHash5, setKeyHash5);
      }
      content5.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(56)), 0.0f, 1, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(32), composer, 28086, 0);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(56)), 0.0f, 1, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(32), composer, 28086, 0);
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      // This box stacks a 224-high shimmer and then a card column built on the same 224 value. The
      // column therefore starts on top of the shimmer at the same height.
      composer.e(733328855);
      c0_2 policy6 = f_2.h(alignment.o(), false, composer, 0);
      composer.e(-1323940314);
      int keyHash6 = i_2.a(composer, 0);
      u_2 localMap6 = composer.F();
      sk.a_2 factory6 = node.a();
      q_2 content6 = v_2.b(emptyModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory6);
      } else {
        composer.I();
      }
      k_2 updater6 = j3_2.a(composer);
      j3_2.b(updater6, policy6, node.e());
      j3_2.b(updater6, localMap6, node.g());
      sk.p_2 setKeyHash6 = node.b();
      if (updater6.n() || !p_2.c(updater6.f(), keyHash6)) {
        updater6.J(keyHash6);
        updater6.B(keyHash6, setKeyHash6);
      }
      content6.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(224)), 0.0f, 1, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(16), composer, 28086, 0);
      // The card column is inset by 16 from the 224-high area. It uses arrangement.a() to place
      // its title, gap and bottom shimmer.
      androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(224)), v2.g_2.k(16)), 0.0f, 1, null);
      d0.c_2.m_2 cardArrangement = arrangement.a();
      composer.e(-483455358);
      c0_2 policy7 = d0.k_2.a(cardArrangement, alignment.k(), composer, 6);
      composer.e(-1323940314);
      int keyHash7 = i_2.a(composer, 0);
      u_2 localMap7 = composer.F();
      sk.a_2 factory7 = node.a();
      q_2 content7 = v_2.b(cardModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory7);
      } else {
        composer.I();
      }
      k_2 updater7 = j3_2.a(composer);
      j3_2.b(updater7, policy7, node.e());
      j3_2.b(updater7, localMap7, node.g());
      sk.p_2 setKeyHash7 = node.b();
      if (updater7.n() || !p_2.c(updater7.f(), keyHash7)) {
        updater7.J(keyHash7);
        updater7.B(keyHash7, setKeyHash7);
      }
      content7.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(24)), v2.g_2.k(20), 0.0f, v2.g_2.k(20), 0.0f, 10, null), 0.0f, 1, null);
      // Unlike the other shimmers on this screen, the two card shimmers take their first colour
      // from colors.h() instead of ThemeColors.getColor10().
      l1.c0_2.a_2 colors = l1.c0_2.b;
      LoadingShimmerKt.LoadingShimmer(titleModifier, true, colors.h(), ThemeColors.getColor11(), v2.g_2.k(0), composer, 28086, 0);
      // n0_2.a with a 16-high modifier puts a fixed gap between the card title shimmer and the
      // 56-high shimmer below it.
      n0_2.a(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(16)), composer, 6);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(56)), 0.0f, 1, null), true, colors.h(), ThemeColors.getColor11(), v2.g_2.k(32), composer, 28086, 0);
      // These four closing blocks unwind, in order, the card column, the 224 box, the main column
      // and the outermost padded box. Their count must equal the number of nodes still open at
      // this point.
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      if (m_2.I()) {
        m_2.S();
      }
    }
    // lets the runtime run this composable again when its scope is invalidated
    f2_2 scope = composer.x();
    // composer.x() may return null. Only a non-null scope receives the restart lambda, so nothing
    // is registered otherwise.
    if (scope != null) {
      // The local class captures the paddingValues and changed arguments of this call. A restart
      // therefore reuses exactly the values this pass received.
      final class ShimmerScreenContent extends tk.q_2 implements sk.p_2 {
        public ShimmerScreenContent() {
          super(2);
        }

        @Override
        public Object H0(Object p1, Object p2) {
          invoke((k_2) p1, ((Number) p2).intValue());
          return s_2.a;
        }

        public final void invoke(k_2 restartComposer, int flags) {
          // Sets the lowest bit of the original changed before passing it to y1_2.a. For example,
          // changed=0 becomes 1 and changed=6 becomes 7.
          ShimmerKt.shimmerScreen(paddingValues, restartComposer, y1_2.a(changed | 1));
        }
      }
      scope.a(new ShimmerScreenContent());
    }
  }

  /**
   * Draws one item as a column: a cup box holding an image, an empty badge box and three circle
   * boxes each with a shimmer, then two short text-like shimmers. It takes no data, so every call
   * draws the same item.
   */
  public static final void mixItem(k_2 parentComposer, int changed) {
    k_2 composer = parentComposer.q(-306214117);
    // nothing changed and skipping is allowed
    if (changed == 0 && composer.t()) {
      composer.A();
    } else {
      if (m_2.I()) {
        m_2.T(-306214117, changed, -1, "com.example.app.freestyle.view.MixItem (FreestyleShimmer.kt:163)");
      }
      androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_5;
      // The whole item is bounded by f_2.s with 116 and f_2.g with 132. Its children are centred
      // by alignment.g(), passed with flags 48.
      androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.s(emptyModifier, v2.g_2.k(116)), v2.g_2.k(132));
      g1.b_2.a_2 alignment = g1.b_2.a;
      g1.b_2.b_3 horizontalAlignment = alignment.g();
      composer.e(-483455358);
      c0_2 policy = d0.k_2.a(d0.c_2.a.h(), horizontalAlignment, composer, 48);
      composer.e(-1323940314);
      int keyHash = i_2.a(composer, 0);
      u_2 localMap = composer.F();
      g_2.a_2 node = g_2.a_5;
      sk.a_2 factory = node.a();
      q_2 content = v_2.b(itemModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory);
      } else {
        composer.I();
      }
      k_2 updater = j3_2.a(composer);
      j3_2.b(updater, policy, node.e());
      j3_2.b(updater, localMap, node.g());
      sk.p_2 setKeyHash = node.b();
      if (updater.n() || !p_2.c(updater.f(), keyHash)) {
        updater.J(keyHash);
        updater.B(keyHash, setKeyHash);
      }
      content.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      d0.m_2 columnScope = d0.m_2.a;
      l1.c0_2.a_2 colors = l1.c0_2.b;
      // The cup box gets its background from colors.h() first, and is then sized with 80 and 82.
      // The circles placed below are sized within this area.
      androidx.compose.ui.e_2 cupBackground = androidx.compose.foundation.c_2.d(emptyModifier, colors.h(), null, 2, null);
      androidx.compose.ui.e_2 cupModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.s(cupBackground, v2.g_2.k(80)), v2.g_2.k(82));
      composer.e(733328855);
      c0_2 policy2 = f_2.h(alignment.o(), false, composer, 0);
      composer.e(-1323940314);
      int keyHash2 = i_2.a(composer, 0);
      u_2 localMap2 = composer.F();
      sk.a_2 factory2 = node.a();
      q_2 content2 = v_2.b(cupModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory2);
      } else {
        composer.I();
      }
      k_2 updater2 = j3_2.a(composer);
      j3_2.b(updater2, policy2, node.e());
      j3_2.b(updater2, localMap2, node.g());
      sk.p_2 setKeyHash2 = node.b();
      if (updater2.n() || !p_2.c(updater2.f(), keyHash2)) {
        updater2.J(keyHash2);
        updater2.B(keyHash2, setKeyHash2);
      }
      content2.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      d0.g_2 boxScope = c_2.a;
      // The image is wrapped in two extra groups, 604400049 and 604401818, which are closed by the
      // two N calls right after it. These calls must stay paired.
      composer.e(604400049);
      y5.b_2.a_2 displayOption = y5.b_2.a_2.b;
      v5.e_2 imageLoader = y5.a_2.c(y5.d_2.a(), composer, 6);
      composer.e(604401818);
      // The Context is read through composer.C(d0_2.g()) and cast. A non-Context value there
      // throws ClassCastException. The request is built from the literal "flavor2Url" and drawn
      // with the loader and displayOption created just above.
      y5.c_2.d(new f6.g_2.a_2((Context) composer.C(d0_2.g())).b("flavor2Url").a(), imageLoader, displayOption, composer, 584, 0);
      composer.N();
      composer.N();
      androidx.compose.ui.e_2 badgeSize = androidx.compose.foundation.layout.f_2.o(emptyModifier, v2.g_2.k(20));
      float topPadding = v2.g_2.k(8);
      // The badge is 20 in size with 8 on its first two spacing slots. It is filled with
      // getColor10 and placed by alignment.e(). Its node has no children, so it closes right after
      // opening.
      androidx.compose.ui.e_2 badgeModifier = boxScope.c(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.e_2.m(badgeSize, v2.g_2.k(8), topPadding, 0.0f, 0.0f, 12, null), ThemeColors.getColor10(), null, 2, null), alignment.e());
      composer.e(733328855);
      c0_2 policy3 = f_2.h(alignment.o(), false, composer, 0);
      composer.e(-1323940314);
      int keyHash3 = i_2.a(composer, 0);
      u_2 localMap3 = composer.F();
      sk.a_2 factory3 = node.a();
      q_2 content3 = v_2.b(badgeModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory3);
      } else {
        composer.I();
      }
      k_2 updater3 = j3_2.a(composer);
      j3_2.b(updater3, policy3, node.e());
      j3_2.b(updater3, localMap3, node.g());
      sk.p_2 setKeyHash3 = node.b();
      if (updater3.n() || !p_2.c(updater3.f(), keyHash3)) {
        updater3.J(keyHash3);
        updater3.B(keyHash3, setKeyHash3);
      }
      content3.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      // The large circle is 80 across with colors.f() fill, placed by alignment.m(). Inside it, a
      // 48 shimmer is clipped and bordered (width 4) with the same k0.g_2.f() shape, and uses
      // getAccentColor.
      androidx.compose.ui.e_2 largeCircleModifier = boxScope.c(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.o(emptyModifier, v2.g_2.k(80)), colors.f(), null, 2, null), alignment.m());
      composer.e(733328855);
      c0_2 policy4 = f_2.h(alignment.o(), false, composer, 0);
      composer.e(-1323940314);
      int keyHash4 = i_2.a(composer, 0);
      u_2 localMap4 = composer.F();
      sk.a_2 factory4 = node.a();
      q_2 content4 = v_2.b(largeCircleModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory4);
      } else {
        composer.I();
      }
      k_2 updater4 = j3_2.a(composer);
      j3_2.b(updater4, policy4, node.e());
      j3_2.b(updater4, localMap4, node.g());
      sk.p_2 setKeyHash4 = node.b();
      if (updater4.n() || !p_2.c(updater4.f(), keyHash4)) {
        updater4.J(keyHash4);
        updater4.B(keyHash4, setKeyHash4);
      }
      content4.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      // The clip and the border both use k0.g_2.f(), so the border follows the clipped outline.
      // clippedCircle is then aligned by alignment.n() within the circle box.
      androidx.compose.ui.e_2 clippedCircle = boxScope.c(i1.f_2.a(emptyModifier, k0.g_2.f()), alignment.n());
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.o(z.f_2.f(clippedCircle, v2.g_2.k(4), ThemeColors.getColor10(), k0.g_2.f()), v2.g_2.k(48)), true, ThemeColors.getAccentColor(), ThemeColors.getColor11(), v2.g_2.k(20), composer, 28080, 0);
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      // The medium circle is 54 across and placed by alignment.d(). Its shimmer is 45 and aligned
      // inside it by alignment.h().
      androidx.compose.ui.e_2 mediumCircleModifier = boxScope.c(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.o(emptyModifier, v2.g_2.k(54)), colors.f(), null, 2, null), alignment.d());
      composer.e(733328855);
      c0_2 policy5 = f_2.h(alignment.o(), false, composer, 0);
      composer.e(-1323940314);
      int keyHash5 = i_2.a(composer, 0);
      u_2 localMap5 = composer.F();
      sk.a_2 factory5 = node.a();
      q_2 content5 = v_2.b(mediumCircleModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory5);
      } else {
        composer.I();
      }
      k_2 updater5 = j3_2.a(composer);
      j3_2.b(updater5, policy5, node.e());
      j3_2.b(updater5, localMap5, node.g());
      sk.p_2 setKeyHash5 = node.b();
      if (updater5.n() || !p_2.c(updater5.f(), keyHash5)) {
        updater5.J(keyHash5);
        updater5.B(keyHash5, setKeyHash5);
      }
      content5.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      // Unlike the other two circle shimmers, this call passes 0.0f for the last float and ends
      // with 3504 and 16 instead of 28080 and 0.
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.o(boxScope.c(z.f_2.f(i1.f_2.a(emptyModifier, k0.g_2.f()), v2.g_2.k(4), ThemeColors.getColor10(), k0.g_2.f()), alignment.h()), v2.g_2.k(45)), true, ThemeColors.getAccentColor(), ThemeColors.getColor11(), 0.0f, composer, 3504, 16);
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      // The small circle is 38 across, placed by alignment.c(), and holds a 32 shimmer with the
      // same border and accent colour as the large one.
      androidx.compose.ui.e_2 smallCircleModifier = boxScope.c(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.o(emptyModifier, v2.g_2.k(38)), colors.f(), null, 2, null), alignment.c());
      composer.e(733328855);
      c0_2 policy6 = f_2.h(alignment.o(), false, composer, 0);
      composer.e(-1323940314);
      int keyHash6 = i_2.a(composer, 0);
      u_2 localMap6 = composer.F();
      sk.a_2 factory6 = node.a();
      q_2 content6 = v_2.b(smallCircleModifier);
      if (!(composer.v() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(factory6);
      } else {
        composer.I();
      }
      k_2 updater6 = j3_2.a(composer);
      j3_2.b(updater6, policy6, node.e());
      j3_2.b(updater6, localMap6, node.g());
      sk.p_2 setKeyHash6 = node.b();
      if (updater6.n() || !p_2.c(updater6.f(), keyHash6)) {
        updater6.J(keyHash6);
        updater6.B(keyHash6, setKeyHash6);
      }
      content6.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.o(z.f_2.f(i1.f_2.a(emptyModifier, k0.g_2.f()), v2.g_2.k(4), ThemeColors.getColor10(), k0.g_2.f()), v2.g_2.k(32)), true, ThemeColors.getAccentColor(), ThemeColors.getColor11(), v2.g_2.k(20), composer, 28080, 0);
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      // Closes the cup box that has been open since the image. The spacers and shimmers below are
      // therefore children of the item column again.
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      // A gap of 8 sits above a shimmer with f_2.g 20 and f_2.s 80. A gap of 4 follows, then a
      // shimmer of 20 by 70. The two shimmers differ only in the second value.
      n0_2.a(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(8)), composer, 6);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.s(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(20)), v2.g_2.k(80)), true, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), composer, 28086, 0);
      n0_2.a(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(4)), composer, 6);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.s(androidx.compose.foundation.layout.f_2.g(emptyModifier, v2.g_2.k(20)), v2.g_2.k(70)), true, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), composer, 28086, 0);
      // Closes the item column. This is the last node opened by mixItem.
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      if (m_2.I()) {
        m_2.S();
      }
    }
    // lets the runtime run this composable again when its scope is invalidated
    f2_2 scope = composer.x();
    // The restart lambda is registered only for a non-null scope, as in shimmerScreen.
    if (scope != null) {
      final class MixItemContent extends tk.q_2 implements sk.p_2 {
        public MixItemContent() {
          super(2);
        }

        @Override
        public Object H0(Object p1, Object p2) {
          invoke((k_2) p1, ((Number) p2).intValue());
          return s_2.a;
        }

        public final void invoke(k_2 restartComposer, int flags) {
          // Reruns mixItem with the low bit of the captured changed set. For example, 0 becomes 1.
          ShimmerKt.mixItem(restartComposer, y1_2.a(changed | 1));
        }
      }
      scope.a(new MixItemContent());
    }
  }
}
