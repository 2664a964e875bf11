package app.ui.widgets;

import l1.c0_2;

import theme.ThemeColors;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.y1_2;

public abstract class GradientProgressBarKt {
	/**
	 * Draws an 18-dp rounded track with a 2-dp border and a gradient fill inside it. Nothing
	 * bounds progress, so values above 100 draw wider than maxProgress.
	 */
	public static final void GradientProgressBar(androidx.compose.ui.e_2 modifier, final float progress, final int maxProgress, u0.k_2 $composer, final int $changed, final int $default) {
		int $dirty = $changed;
		u0.k_2 $composer2 = $composer.q(890098981);
		int modifierDefault = $default & 1;
		androidx.compose.ui.e_2 barModifier = modifier;
		if (modifierDefault != 0) {
			$dirty = $changed | 6;
		} else if (($changed & 0xe) == 0) {
			$dirty = ($composer2.R(modifier) ? 4 : 2) | $changed;
		}

		if (($default & 2) != 0) {
			$dirty |= 0x30;
		} else if (($changed & 0x70) == 0) {
			$dirty |= $composer2.g(progress) ? 32 : 16;
		}

		if (($default & 4) != 0) {
			$dirty |= 0x180;
		} else if (($changed & 0x380) == 0) {
			$dirty |= $composer2.i(maxProgress) ? 256 : 128;
		}

		// The body is skipped only when the three slots hold 2, 16 and 128 (sum 146) and bit 1 is
		// clear.
		if (($dirty & 0x2db) == 146 && $composer2.t()) {
			$composer2.A();
		} else {
			if (modifierDefault != 0) {
				barModifier = androidx.compose.ui.e_2.a_5;
			}

			if (u0.m_2.I()) {
				u0.m_2.T(890098981, $dirty, -1, "com.example.mobileapp.ui.widgets.GradientProgressBar (GradientProgressbar.kt:28)");
			}

			float cornerRadius = 32;
			// Clipping before the background keeps the track colour inside the 32-dp corners.
			androidx.compose.ui.e_2 clippedModifier = i1.f_2.a(barModifier, k0.g_2.c(v2.g_2.k(cornerRadius)));
			float barHeight = 18;
			androidx.compose.ui.e_2 trackModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.g(clippedModifier,
					v2.g_2.k(barHeight)), ThemeColors.getColor10(), null, 2, null), 0.0F, 1, null);
			float borderWidth = 2;
			float borderDp = v2.g_2.k(borderWidth);
			c0_2.a_2 colorCompanion = c0_2.b;
			androidx.compose.ui.e_2 boxModifier = z.f_2.f(trackModifier, borderDp, colorCompanion.a(), k0.g_2.c(v2.g_2.k(cornerRadius)));
			$composer2.e(733328855);
			y1.c0_2 boxMeasurePolicy = d0.f_2.h(g1.b_2.a.o(), false, $composer2, 0);
			$composer2.e(-1323940314);
			int boxKeyHash = u0.i_2.a($composer2, 0);
			u0.u_2 boxLocals = $composer2.F();
			a2.g_2.a_2 node = a2.g_2.a_5;
			sk.a_2 boxFactory = node.a();
			sk.q_2 boxContent = y1.v_2.b(boxModifier);
			if (!($composer2.v() instanceof u0.e_2)) {
				u0.i_2.c();
			}

			$composer2.s();
			if ($composer2.n()) {
				$composer2.m(boxFactory);
			} else {
				$composer2.I();
			}

			u0.k_2 boxUpdater = j3_2.a($composer2);
			j3_2.b(boxUpdater, boxMeasurePolicy, node.e());
			j3_2.b(boxUpdater, boxLocals, node.g());
			sk.p_2 setBoxKeyHash = node.b();
			if (boxUpdater.n() || !tk.p_2.c(boxUpdater.f(), boxKeyHash)) {
				boxUpdater.J(boxKeyHash);
				boxUpdater.B(boxKeyHash, setBoxKeyHash);
			}

			boxContent.O(h2_2.a(h2_2.b($composer2)), $composer2, 0);
			$composer2.e(2058660585);
			// For example, maxProgress 300 and progress 40 give a 120-dp fill, and progress 0
			// gives zero width. The fill starts again from the caller's modifier, not the track
			// chain, so it applies its own clip, height and border.
			androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
			// The filled part is as wide as maxProgress * progress / 100.
			d0.f_2.a(z.f_2.f(androidx.compose.foundation.layout.f_2.s(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.f_2.g(i1.f_2.a(barModifier,
					k0.g_2.c(v2.g_2.k(cornerRadius))), v2.g_2.k(barHeight)), l1.u_2.a_2.b(l1.u_2.b, ThemeColors.getColorList(), 0.0F, 0.0F, 0, 14, null),
					null, 0.0F, 6, null), v2.g_2.k(v2.g_2.k(maxProgress * progress) / 100)), v2.g_2.k(borderWidth), colorCompanion.a(),
					k0.g_2.c(v2.g_2.k(cornerRadius))), $composer2, 0);
			$composer2.N();
			$composer2.O();
			$composer2.N();
			$composer2.N();
			if (u0.m_2.I()) {
				u0.m_2.S();
			}
		}

		f2_2 scope = $composer2.x();
		if (scope != null) {
			final androidx.compose.ui.e_2 restartModifier = barModifier;
			scope.a(new sk.p_2() {
				@Override
				public Object H0(Object p1, Object p2) {
					this.render((u0.k_2) p1, ((Number) p2).intValue());
					return fk.s_2.a;
				}

				public final void render(u0.k_2 composer, int changed) {
					GradientProgressBarKt.GradientProgressBar(restartModifier, progress, maxProgress, composer, y1_2.a($changed | 1), $default);
				}
			});
		}

	}
}
