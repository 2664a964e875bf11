/*
 * Draws loading placeholders for survey screens in the `androidx.compose` runtime by emitting
 * `LoadingShimmer` blocks, coloured with `ThemeColors.getColor10` and `getColor11`, into column
 * and row layouts. Each of the three methods follows the same sequence. It opens a group keyed by
 * its own constant and skips all work when `changed` is 0 and `composer.t()` allows it. Otherwise
 * it builds layout nodes, emits blocks top to bottom and closes every group it opened. On both
 * paths it then registers a restart object that calls the same method again with the captured
 * `changed`.
 */
package survey.ui;

import d0.i0_2;
import d0.j0_2;
import d0.k0_2;
import d0.n0_2;

import fk.s_2;

import theme.ThemeColors;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.u_2;
import u0.y1_2;

import app.ui.widgets.LoadingShimmerKt;

import y1.c0_2;
import y1.v_2;

/**
 * Abstract and holding only static members, so callers reach it only through its static methods.
 */
public abstract class ProfileSurveyShimmerKt {
    public static final void profileSurveyShimmerView(u0.k_2 parentComposer, int changed) {
        // The same key constant is passed to the `T` trace call below. Keep the two numbers equal
        // if either changes.
        u0.k_2 composer = parentComposer.q(-1973367874);
        // `changed` is the only input, so skipping is possible only when it is 0 and `t()` reports
        // nothing to redo. `A()` then skips the whole body.
        if (changed == 0 && composer.t()) {
            composer.A();
        } else {
            // `T` here and `S` at the end are both guarded by `I()`, so they run together or not
            // at all.
            if (u0.m_2.I()) {
                u0.m_2.T(-1973367874, changed, -1,
                        "com.example.app.survey.view.ProfileSurveyShimmerView (ProfileSurveyShimmer.kt:29)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fillMaxSize = androidx.compose.foundation.layout.f_2.d(modifierCompanion, 0.0F, 1,
                    null);
            // Example: `size16` 16 is converted by `v2.g_2.k` for both start and end, and 40 is
            // converted for the third value of `e_2.m`.
            float size16 = 16;
            float start = v2.g_2.k(size16);
            float end = v2.g_2.k(size16);
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.m(fillMaxSize, start,
                    v2.g_2.k(40), end, 0.0F, 8, null);
            g1.b_2.b_3 horizontalAlignment = g1.b_2.a.g();
            // Column layout
            composer.e(-483455358);
            // The measure policy is built from `d0.c_2.a.h()` and the `horizontalAlignment` above
            // before the node starts, because it is written into the node right after creation.
            c0_2 columnMeasurePolicy = d0.k_2.a(d0.c_2.a.h(), horizontalAlignment, composer, 48);
            composer.e(-1323940314);
            // The hash and the local map are read before `s()`, so they belong to the surrounding
            // composition, not to the column node.
            int compositeKeyHash = u0.i_2.a(composer, 0);
            u_2 localMap = composer.F();
            a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
            sk.a_2 nodeFactory = nodeCompanion.a();
            sk.q_2 columnContent = v_2.b(columnModifier);
            // If `v()` is not a `u0.e_2`, `u0.i_2.c()` is called before any node is started.
            if (!(composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.s();
            // When `n()` is true a new node is made from `nodeFactory`; otherwise `I()` reuses the
            // existing one. Exactly one of the two must follow `s()`.
            if (composer.n()) {
                composer.m(nodeFactory);
            } else {
                composer.I();
            }
            u0.k_2 updater = j3_2.a(composer);
            // The policy and the local map are written through setters taken from `nodeCompanion`,
            // `e()` for the policy and `g()` for the map.
            j3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
            j3_2.b(updater, localMap, nodeCompanion.g());
            sk.p_2 setCompositeKeyHash = nodeCompanion.b();
            // The hash is written only for a new node, or when the stored value `f()` differs per
            // `tk.p_2.c`. Example: stored 5 and current 5 on reuse leaves it alone; stored 5 and
            // current 7 stores 7 via `J` and applies it via `B`.
            if (updater.n() || !tk.p_2.c(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            // Column content runs only after the node's policy, locals and hash are written.
            columnContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
            // This group and the two opened above are closed by the three `N()` calls at the end;
            // `O()` matches the `s()` node start.
            composer.e(2058660585);
            d0.m_2 columnScope = d0.m_2.a;
            androidx.compose.ui.e_2 titleWidth = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1,
                    null);
            float size60 = 60;
            // Title block: full width from `f_2.f`, then `e_2.m` with 60 as its third value, then
            // 43 passed to `f_2.g`, and a last dp of 0 for `LoadingShimmer`.
            androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.e_2.m(titleWidth, 0.0F, 0.0F, v2.g_2.k(size60), 0.0F, 11, null),
                    v2.g_2.k(43));
            long color10 = ThemeColors.getColor10();
            long color11 = ThemeColors.getColor11();
            float size0 = 0;
            LoadingShimmerKt.LoadingShimmer(titleModifier, false, color10, color11, v2.g_2.k(size0), composer, 28038,
                    2);
            // `n0_2.a` calls sit between the blocks, with `f_2.g` values 8, 16, 10 and 16 in this
            // first part and 24 between the later blocks.
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(8)), composer, 6);
            // Same shape as the title block but with 20 in place of 43.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(modifierCompanion,
                            0.0F, 1, null), 0.0F, 0.0F, v2.g_2.k(size60), 0.0F, 11, null), v2.g_2.k(20)), false,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size0), composer, 28038, 2);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size16)), composer, 6);
            // Unlike its neighbours, this call passes a raw 0.0F with the flag pair 3462, 18
            // instead of `v2.g_2.k(size0)` with 28038, 2. The same pairing recurs in
            // `questionShimmerView`.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), v2.g_2.k(size16)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), 0.0F, composer, 3462, 18);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(10)), composer, 6);
            // Width comes from `f_2.s` with 160 rather than full width, and 16 is passed to
            // `f_2.g`.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.s(modifierCompanion, v2.g_2.k(160)), v2.g_2.k(size16)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size0), composer, 28038, 2);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size16)), composer, 6);
            androidx.compose.ui.e_2 optionWidth = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1,
                    null);
            float size56 = 56;
            // First of four equal blocks built with 56 for `f_2.g` and 32 as the last dp. Each
            // one, including the last, is followed by an `n0_2.a` with 24.
            androidx.compose.ui.e_2 optionModifier = androidx.compose.foundation.layout.f_2.g(optionWidth,
                    v2.g_2.k(size56));
            long optionColor10 = ThemeColors.getColor10();
            long optionColor11 = ThemeColors.getColor11();
            float size32 = 32;
            LoadingShimmerKt.LoadingShimmer(optionModifier, false, optionColor10, optionColor11, v2.g_2.k(size32),
                    composer, 28038, 2);
            float size24 = 24;
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), v2.g_2.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size32), composer, 28038, 2);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), v2.g_2.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size32), composer, 28038, 2);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), v2.g_2.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size32), composer, 28038, 2);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size24)), composer, 6);
            // Closing order runs opposite to opening: content group, then node via `O()`, then the
            // two outer groups. Dropping or reordering any of these leaves the composer's groups
            // unbalanced.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        // Reached after both the skip path and the full path. When `x()` returns null, no restart
        // object is registered.
        f2_2 scope = composer.x();
        if (scope != null) {
            // Restarts this view with the same changed flags on recomposition
            final class ProfileSurveyShimmerRestart extends tk.q_2 implements sk.p_2 {
                public ProfileSurveyShimmerRestart() {
                    // 2 matches the two arguments `H0` receives.
                    super(2);
                }

                @Override
                public Object H0(Object composerArg, Object changedArg) {
                    invoke((u0.k_2) composerArg, ((Number) changedArg).intValue());
                    return s_2.a;
                }

                /**
                 * The incoming int is not used. The captured `changed` with its lowest bit set
                 * goes through `y1_2.a`. Example: `changed` 0 becomes 1 and 4 becomes 5 before
                 * that call.
                 */
                public final void invoke(u0.k_2 restartComposer, int ignoredChanged) {
                    ProfileSurveyShimmerKt.profileSurveyShimmerView(restartComposer, y1_2.a(changed | 1));
                }
            }
            // Registers the restart object with the scope from `x()`.
            scope.a(new ProfileSurveyShimmerRestart());
        }
    }

    public static final void questionShimmerView(u0.k_2 parentComposer, int changed) {
        // Key shared with the `T` call below, as in `profileSurveyShimmerView`.
        u0.k_2 composer = parentComposer.q(-16072163);
        // Same skip rule as the first method: only `changed` 0 combined with `t()` skips the body.
        if (changed == 0 && composer.t()) {
            composer.A();
        } else {
            if (u0.m_2.I()) {
                u0.m_2.T(-16072163, changed, -1,
                        "com.example.app.survey.view.QuestionShimmerView (ProfileSurveyShimmer.kt:116)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fillMaxSize = androidx.compose.foundation.layout.f_2.d(modifierCompanion, 0.0F, 1,
                    null);
            float size16 = 16;
            float start = v2.g_2.k(size16);
            float end = v2.g_2.k(size16);
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.m(fillMaxSize, start,
                    v2.g_2.k(40), end, 0.0F, 8, null);
            // `alignment` is kept in a local because the row below also reads `alignment.l()`.
            g1.b_2.a_2 alignment = g1.b_2.a;
            g1.b_2.b_3 horizontalAlignment = alignment.g();
            // Column layout
            composer.e(-483455358);
            // `arrangement` is kept so the row can take `e()` from it while the column uses `h()`.
            d0.c_2 arrangement = d0.c_2.a;
            c0_2 columnMeasurePolicy = d0.k_2.a(arrangement.h(), horizontalAlignment, composer, 48);
            composer.e(-1323940314);
            int compositeKeyHash = u0.i_2.a(composer, 0);
            u_2 localMap = composer.F();
            a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
            sk.a_2 nodeFactory = nodeCompanion.a();
            sk.q_2 columnContent = v_2.b(columnModifier);
            // Same node start sequence as in `profileSurveyShimmerView`: check `v()`, call `s()`,
            // create or reuse, then write policy, locals and hash.
            if (!(composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(nodeFactory);
            } else {
                composer.I();
            }
            u0.k_2 updater = j3_2.a(composer);
            j3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
            j3_2.b(updater, localMap, nodeCompanion.g());
            sk.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.n() || !tk.p_2.c(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            columnContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
            // Opened groups in this method: three here for the column and three more for the row,
            // closed by six `N()` calls; the two `s()` calls are matched by two `O()` calls.
            composer.e(2058660585);
            d0.m_2 columnScope = d0.m_2.a;
            // Opens with the raw 0.0F, 3462, 18 form described for `profileSurveyShimmerView`.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), v2.g_2.k(size16)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), 0.0F, composer, 3462, 18);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(8)), composer, 6);
            androidx.compose.ui.e_2 subtitleModifier = androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.s(modifierCompanion, v2.g_2.k(160)), v2.g_2.k(size16));
            long color10 = ThemeColors.getColor10();
            long color11 = ThemeColors.getColor11();
            float size0 = 0;
            LoadingShimmerKt.LoadingShimmer(subtitleModifier, false, color10, color11, v2.g_2.k(size0), composer,
                    28038, 2);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size16)), composer, 6);
            // Two blocks with widths 230 and 272 from `f_2.s` and 32 for `f_2.g`, emitted back to
            // back with no `n0_2.a` between them.
            androidx.compose.ui.e_2 questionWidth = androidx.compose.foundation.layout.f_2.s(modifierCompanion,
                    v2.g_2.k(230));
            float size32 = 32;
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(questionWidth, v2.g_2.k(size32)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size0), composer, 28038, 2);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.s(modifierCompanion, v2.g_2.k(272)), v2.g_2.k(size32)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size0), composer, 28038, 2);
            float size24 = 24;
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size24)), composer, 6);
            // Width 240 from `f_2.s` with 16 for `f_2.g`, followed by 24.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.s(modifierCompanion, v2.g_2.k(240)), v2.g_2.k(size16)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size0), composer, 28038, 2);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size24)), composer, 6);
            androidx.compose.ui.e_2 optionWidth = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1,
                    null);
            float size56 = 56;
            // Three full-width blocks using 56 and 32, each followed by an `n0_2.a` with 24, lead
            // into the row.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(optionWidth, v2.g_2.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size32), composer, 28038, 2);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), v2.g_2.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size32), composer, 28038, 2);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), v2.g_2.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size32), composer, 28038, 2);
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(size24)), composer, 6);
            d0.c_2.f_2 rowArrangement = arrangement.e();
            // Row layout with two equally weighted items
            composer.e(693286680);
            // The row policy combines `rowArrangement` with `alignment.l()` and is built before
            // the row node starts, like the column policy.
            c0_2 rowMeasurePolicy = i0_2.a(rowArrangement, alignment.l(), composer, 6);
            composer.e(-1323940314);
            int rowKeyHash = u0.i_2.a(composer, 0);
            u_2 rowLocalMap = composer.F();
            // `nodeCompanion` from the column is reused, so both nodes share its factory and
            // setters.
            sk.a_2 rowNodeFactory = nodeCompanion.a();
            // Row content wraps the bare `modifierCompanion`, with none of the padding given to
            // the column.
            sk.q_2 rowContent = v_2.b(modifierCompanion);
            if (!(composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(rowNodeFactory);
            } else {
                composer.I();
            }
            u0.k_2 rowUpdater = j3_2.a(composer);
            j3_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            j3_2.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            sk.p_2 setRowKeyHash = nodeCompanion.b();
            // Same hash rule as the column, applied to the row node's own `rowKeyHash`.
            if (rowUpdater.n() || !tk.p_2.c(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.J(rowKeyHash);
                rowUpdater.B(rowKeyHash, setRowKeyHash);
            }
            rowContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            k0_2 rowScope = k0_2.a;
            // `j0_2.b` receives `rowScope` and 1.0F, and the result goes to `f_2.g` with 56. This
            // call and its twin pass 28032 rather than 28038.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    j0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), v2.g_2.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size32), composer, 28032, 2);
            // Between the two row items `n0_2.a` gets `f_2.s` with 24, unlike the `f_2.g` used
            // between column items.
            n0_2.a(androidx.compose.foundation.layout.f_2.s(modifierCompanion, v2.g_2.k(size24)), composer, 6);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(
                    j0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), v2.g_2.k(size56)),
                    false, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(size32), composer, 28032, 2);
            // The first four calls close the row (content group, node, two outer groups). The next
            // four close the column in the same order.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            // Ends the trace section opened under the same `I()` check.
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        // Runs on both paths; null means nothing is registered.
        f2_2 scope = composer.x();
        if (scope != null) {
            // Restarts this view with the same changed flags on recomposition
            final class QuestionShimmerRestart extends tk.q_2 implements sk.p_2 {
                public QuestionShimmerRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object composerArg, Object changedArg) {
                    invoke((u0.k_2) composerArg, ((Number) changedArg).intValue());
                    return s_2.a;
                }

                public final void invoke(u0.k_2 restartComposer, int ignoredChanged) {
                    // Re-enters this method with the captured `changed` bit 0 set and passed
                    // through `y1_2.a`, ignoring the incoming int.
                    ProfileSurveyShimmerKt.questionShimmerView(restartComposer, y1_2.a(changed | 1));
                }
            }
            // Registers the restart object with the scope from `x()`.
            scope.a(new QuestionShimmerRestart());
        }
    }

    public static final void brandPreferenceShimmerView(u0.k_2 parentComposer, int changed) {
        // Key shared with the `T` call below.
        u0.k_2 composer = parentComposer.q(-1146450723);
        // Skips under the same `changed` 0 and `t()` rule as the other two methods.
        if (changed == 0 && composer.t()) {
            composer.A();
        } else {
            if (u0.m_2.I()) {
                u0.m_2.T(-1146450723, changed, -1,
                        "com.example.app.survey.view.BrandPreferenceShimmerView (ProfileSurveyShimmer.kt:230)");
            }
            // Starts from `e_2.a_5` directly rather than a local companion.
            androidx.compose.ui.e_2 fillMaxSize = androidx.compose.foundation.layout.f_2.d(
                    androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
            float size16 = 16;
            float start = v2.g_2.k(size16);
            float end = v2.g_2.k(size16);
            // `e_2.l` takes four values, 16, 40, 16 and 20, so the fourth side is set here, unlike
            // the column methods that pass 0 to `e_2.m`. The content comes from
            // `ProfileSurveyShimmerSingletons.INSTANCE.getLambda1()`. This method opens no groups
            // or nodes itself, so only the trace needs closing.
            d0.h_2.a(androidx.compose.foundation.layout.e_2.l(fillMaxSize, start, v2.g_2.k(40), end, v2.g_2.k(20)),
                    null, false, ProfileSurveyShimmerSingletons.INSTANCE.getLambda1(), composer, 3072, 6);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        // Runs on both paths; a null scope leaves nothing registered.
        f2_2 scope = composer.x();
        if (scope != null) {
            // Restarts this view with the same changed flags on recomposition
            final class BrandPreferenceShimmerRestart extends tk.q_2 implements sk.p_2 {
                public BrandPreferenceShimmerRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object composerArg, Object changedArg) {
                    invoke((u0.k_2) composerArg, ((Number) changedArg).intValue());
                    return s_2.a;
                }

                public final void invoke(u0.k_2 restartComposer, int ignoredChanged) {
                    // Re-enters this method with the captured `changed` bit 0 set and passed
                    // through `y1_2.a`.
                    ProfileSurveyShimmerKt.brandPreferenceShimmerView(restartComposer, y1_2.a(changed | 1));
                }
            }
            // Registers the restart object with the scope from `x()`.
            scope.a(new BrandPreferenceShimmerRestart());
        }
    }
}
