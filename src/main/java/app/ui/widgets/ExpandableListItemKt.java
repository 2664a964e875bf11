package app.ui.widgets;

import d0.i0_2;
import d0.k0_2;

import i2.g0_2;

import app.di3.ViewIds;

import s0.a0_2;
import s0.d0_2;

import theme.ThemeColors;

import u0.e1_2;
import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.w2_2;
import u0.y1_2;

import y1.c0_2;

public abstract class ExpandableListItemKt {
   /**
    * Draws a full-width header with the title and an icon. Clicking the header flips an expanded
    * flag that starts false; while it is true, a divider and the content appear below.
    */
   public static final void ExpandableListItem(String title, long title_back_color, int collapse_icon, int expand_icon, g0_2 title_txt_style, sk.q_2 expandable_content, u0.k_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      tk.p_2.h(title, "title");
      tk.p_2.h(title_txt_style, "style");
      u0.k_2 $composer2 = $composer.q(1444828379);
      // Record which parameters may have changed since the last composition.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = ($composer2.R(title) ? 4 : 2) | $changed;
      }

      if (($changed & 0x70) == 0) {
         $dirty |= ($default & 2) == 0 && $composer2.j(title_back_color) ? 32 : 16;
      }

      if (($changed & 0x380) == 0) {
         $dirty |= ($default & 4) == 0 && $composer2.i(collapse_icon) ? 256 : 128;
      }

      int expandIconDefault = $default & 8;
      if (expandIconDefault != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         $dirty |= $composer2.i(expand_icon) ? 2048 : 1024;
      }

      if (($default & 0x10) != 0) {
         $dirty |= 0x6000;
      } else if ((0xe000 & $changed) == 0) {
         $dirty |= $composer2.R(title_txt_style) ? 16384 : 8192;
      }

      int contentDefault = $default & 0x20;
      sk.q_2 content = expandable_content;
      if (contentDefault != 0) {
         $dirty |= 0x30000;
      } else if ((0x70000 & $changed) == 0) {
         $dirty |= $composer2.l(expandable_content) ? 131072 : 65536;
      }

      // The body is skipped only when every parameter slot holds the value picked by a false check
      // (2+16+128+1024+8192+65536 = 74898) and bit 1 of $changed is clear.
      if ((0x5b6db & $dirty) == 74898 && $composer2.t()) {
         $composer2.A();
      } else {
         $composer2.p();
         // On the restart path bit 1 is set, so the values handed back by the restart lambda are
         // kept and defaults are not resolved again, unless $composer2.G() holds.
         if (($changed & 1) != 0 && !$composer2.G()) {
            $composer2.A();
            if (($default & 2) != 0) {
               $dirty &= ~0x70;
            }

            if (($default & 4) != 0) {
               $dirty &= ~0x380;
            }
         } else {
            if (($default & 2) != 0) {
               title_back_color = d0_2.a.a($composer2, d0_2.b).c();
               $dirty &= ~0x70;
            }

            if (($default & 4) != 0) {
               collapse_icon = ViewIds.collapse_icon;
               $dirty &= ~0x380;
            }

            // expand_icon 0 means there is no separate expanded icon, so the collapse icon shows
            // in both states.
            if (expandIconDefault != 0) {
               expand_icon = 0;
            }

            // With null content, expanding the item reveals nothing, not even the divider.
            if (contentDefault != 0) {
               content = null;
            }
         }

         $composer2.P();
         if (u0.m_2.I()) {
            u0.m_2.T(1444828379, $dirty, -1, "com.example.mobileapp.ui.widgets.ExpandableListItem (ExpandableListItem.kt:42)");
         }

         $composer2.e(-492369756);
         Object rememberedState = $composer2.f();
         u0.k_2.a_2 composerCompanion = u0.k_2.a;
         // The flag is created only when nothing is stored yet, so later passes reuse the same
         // state and keep its value.
         if (rememberedState == composerCompanion.a()) {
            rememberedState = w2_2.j(Boolean.FALSE, null, 2, null);
            $composer2.J(rememberedState);
         }

         $composer2.N();
         final e1_2 expanded$delegate = (e1_2) rememberedState;
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null);
         $composer2.e(-483455358);
         d0.c_2 arrangement = d0.c_2.a;
         d0.c_2.m_2 verticalArrangement = arrangement.h();
         g1.b_2.a_2 alignment = g1.b_2.a;
         c0_2 columnMeasurePolicy = d0.k_2.a(verticalArrangement, alignment.k(), $composer2, 0);
         $composer2.e(-1323940314);
         int columnKeyHash = u0.i_2.a($composer2, 0);
         u0.u_2 columnLocals = $composer2.F();
         a2.g_2.a_2 node = a2.g_2.a_5;
         sk.a_2 columnFactory = node.a();
         sk.q_2 columnContent = y1.v_2.b(columnModifier);
         if (!($composer2.v() instanceof u0.e_2)) {
            u0.i_2.c();
         }

         $composer2.s();
         if ($composer2.n()) {
            $composer2.m(columnFactory);
         } else {
            $composer2.I();
         }

         u0.k_2 columnUpdater = j3_2.a($composer2);
         j3_2.b(columnUpdater, columnMeasurePolicy, node.e());
         j3_2.b(columnUpdater, columnLocals, node.g());
         sk.p_2 setColumnKeyHash = node.b();
         if (columnUpdater.n() || !tk.p_2.c(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.J(columnKeyHash);
            columnUpdater.B(columnKeyHash, setColumnKeyHash);
         }

         columnContent.O(h2_2.a(h2_2.b($composer2)), $composer2, 0);
         $composer2.e(2058660585);
         d0.m_2 columnScope = d0.m_2.a;
         androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null);
         $composer2.e(1157296644);
         boolean stateInvalid = $composer2.R(expanded$delegate);
         Object onToggle = $composer2.f();
         // The toggle is rebuilt only when the state object changes or nothing is stored yet, so
         // the header keeps the same click handler between passes.
         if (stateInvalid || onToggle == composerCompanion.a()) {
            onToggle = new sk.a_2() {
               @Override
               public Object B() {
                  this.toggle();
                  return fk.s_2.a;
               }

               public final void toggle() {
                  ExpandableListItemKt.setExpanded(expanded$delegate, !ExpandableListItemKt.isExpanded(expanded$delegate));
               }
            };
            $composer2.J(onToggle);
         }

         $composer2.N();
         androidx.compose.ui.e_2 clickableHeader = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.c_2.d(androidx.compose.foundation.d_2.e(headerModifier,
               false, null, null, (sk.a_2) onToggle, 7, null), title_back_color, null, 2, null), v2.g_2.k(16));
         int titleDirty = $dirty & 0xe;
         $composer2.e(1157296644);
         boolean titleInvalid = $composer2.R(title);
         Object semanticsBlock = $composer2.f();
         // This is rebuilt when the title changes, so the label follows the current title, e.g.
         // "Settings" gives "Settings Button\n".
         if (titleInvalid || semanticsBlock == composerCompanion.a()) {
            semanticsBlock = new sk.l_2() {
               @Override
               public Object R(Object p1) {
                  this.applySemantics((g2.v_2) p1);
                  return fk.s_2.a;
               }

               public final void applySemantics(g2.v_2 $this$semantics) {
                  tk.p_2.h($this$semantics, "$this$semantics");
                  g2.t_2.U($this$semantics, title + " Button\n");
               }
            };
            $composer2.J(semanticsBlock);
         }

         $composer2.N();
         androidx.compose.ui.e_2 rowModifier = g2.m_2.c(clickableHeader, true, (sk.l_2) semanticsBlock);
         d0.c_2.f_2 horizontalArrangement = arrangement.e();
         $composer2.e(693286680);
         c0_2 rowMeasurePolicy = i0_2.a(horizontalArrangement, alignment.l(), $composer2, 6);
         $composer2.e(-1323940314);
         int rowKeyHash = u0.i_2.a($composer2, 0);
         u0.u_2 rowLocals = $composer2.F();
         sk.a_2 rowFactory = node.a();
         sk.q_2 rowContent = y1.v_2.b(rowModifier);
         if (!($composer2.v() instanceof u0.e_2)) {
            u0.i_2.c();
         }

         $composer2.s();
         if ($composer2.n()) {
            $composer2.m(rowFactory);
         } else {
            $composer2.I();
         }

         u0.k_2 rowUpdater = j3_2.a($composer2);
         j3_2.b(rowUpdater, rowMeasurePolicy, node.e());
         j3_2.b(rowUpdater, rowLocals, node.g());
         sk.p_2 setRowKeyHash = node.b();
         if (rowUpdater.n() || !tk.p_2.c(rowUpdater.f(), rowKeyHash)) {
            rowUpdater.J(rowKeyHash);
            rowUpdater.B(rowKeyHash, setRowKeyHash);
         }

         rowContent.O(h2_2.a(h2_2.b($composer2)), $composer2, 0);
         $composer2.e(2058660585);
         k0_2 rowScope = k0_2.a;
         // The text gets ClearSemantics, so the title is described only once, through the header's
         // label.
         androidx.compose.ui.e_2 titleModifier = g2.m_2.a(modifierCompanion, ClearSemantics.INSTANCE);
         // titleDirty passes on the title's change bits. Shifting the style slot 0xe000 left by 6
         // gives 0x380000, the slot of TextView's seventh argument.
         TextViewKt.TextView(title, titleModifier, 0, 0, 0, 0, title_txt_style, 0L, null, $composer2, titleDirty | $dirty << 6 & 0x380000, 444);
         androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.f_2.o(modifierCompanion, v2.g_2.k(24));
         o1.c_2 iconPainter;
         // Each branch opens its own group key. The expand_icon slot 0x1c00 >> 9 and the
         // collapse_icon slot 0x380 >> 6 both land on 0xe, the painter's first slot.
         if (getExpandedValue(expanded$delegate) && expand_icon != 0) {
            $composer2.e(-470953525);
            iconPainter = f2.e_2.d(expand_icon, $composer2, $dirty >> 9 & 0xe);
            $composer2.N();
         } else {
            $composer2.e(-470953480);
            iconPainter = f2.e_2.d(collapse_icon, $composer2, $dirty >> 6 & 0xe);
            $composer2.N();
         }

         a0_2.a(iconPainter, getExpandedValue(expanded$delegate) ? "Expanded" : "Collapsed", iconModifier, 0L, $composer2, 392, 8);
         // These four closes end, in reverse order, the row's groups and node opened above. The
         // five closes after the content do the same for the column. Keep each one paired with its
         // open.
         $composer2.N();
         $composer2.O();
         $composer2.N();
         $composer2.N();
         $composer2.e(-552890387);
         // The content receives the column scope. Its slot 0x70000 shifted right by 12 becomes
         // 0x70, and 6 fills the scope's slot.
         if (getExpandedValue(expanded$delegate) && content != null) {
            DividerKt.Divider(null, ThemeColors.getColorList(), $composer2, 64, 1);
            content.O(columnScope, $composer2, 6 | $dirty >> 12 & 0x70);
         }

         $composer2.N();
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
         // The restart reuses the values resolved in this pass, including the theme colour and
         // default icons.
         final long backColor = title_back_color;
         final int collapseIcon = collapse_icon;
         final int expandIcon = expand_icon;
         final sk.q_2 contentBlock = content;
         // Recomposes this item when its scope is invalidated.
         scope.a(new sk.p_2() {
            @Override
            public Object H0(Object p1, Object p2) {
               this.render((u0.k_2) p1, ((Number) p2).intValue());
               return fk.s_2.a;
            }

            public final void render(u0.k_2 composer, int changed) {
               ExpandableListItemKt.ExpandableListItem(title, backColor, collapseIcon, expandIcon, title_txt_style, contentBlock, composer, y1_2.a($changed | 1), $default);
            }
         });
      }

   }

   public static final boolean getExpandedValue(e1_2 state) {
      return (Boolean) state.getValue();
   }

   public static final void setExpandedValue(e1_2 state, boolean value) {
      state.setValue(value);
   }

   /**
    * Alias of getExpandedValue, read by the toggle. The cast in getExpandedValue holds because the
    * state is created with a Boolean.
    */
   public static final boolean isExpanded(e1_2 state) {
      return getExpandedValue(state);
   }

   public static final void setExpanded(e1_2 state, boolean value) {
      setExpandedValue(state, value);
   }
}
