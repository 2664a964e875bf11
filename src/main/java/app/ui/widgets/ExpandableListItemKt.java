/*
 * Draws a full-width column with a header row showing a title and an icon; clicking the header
 * flips a remembered expanded flag. While expanded, if content was given, a divider and that
 * content follow the header. The single composable records in $dirty which arguments changed and
 * resolves defaults for the background colour, icons and content. It then builds the column node
 * and the row node inside it, each with its own measure policy. The flag lives in one MutableState
 * held by the composer and is read and written through the four accessors at the end, and a
 * returned restart scope gets a lambda that calls the function again with the resolved values.
 */
package app.ui.widgets;
import app.compose.Updaters;
import app.compose.States;
import app.compose.Sizes;
import app.compose.Paddings;
import app.compose.Icons;
import app.compose.ColorSchemes;
import app.compose.Clickables;
import app.compose.Backgrounds;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.text.TextStyle;

import app.di3.ViewIds;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import theme.ThemeColors;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ExpandableListItemKt {
   /**
    * $default has one bit per parameter in declaration order, set when the caller left that
    * argument out. $changed uses bit 0 as a forced-restart flag and gives each parameter a
    * three-bit field above it, title first at bits 1 to 3. Title and text style must not be null.
    */
   public static final void ExpandableListItem(String title, long title_back_color, int collapse_icon, int expand_icon, TextStyle title_txt_style, kotlin.jvm.functions.Function3 expandable_content, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
      // $dirty starts as the caller's flags and fills in each field the caller left at zero: 2
      // when the composer reports the value equals the last one, 4 when it differs, and 6 when the
      // default is taken.
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title_txt_style, "style");
      androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(1444828379);
      // Record which parameters may have changed since the last composition.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
      }

      if (($changed & 0x70) == 0) {
         // A defaulted background colour is recorded as unchanged (16) without asking the
         // composer, because its real value is worked out further down.
         $dirty |= ($default & 2) == 0 && $composer2.changed(title_back_color) ? 32 : 16;
      }

      if (($changed & 0x380) == 0) {
         $dirty |= ($default & 4) == 0 && $composer2.changed(collapse_icon) ? 256 : 128;
      }

      int expandIconDefault = $default & 8;
      if (expandIconDefault != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         $dirty |= $composer2.changed(expand_icon) ? 2048 : 1024;
      }

      if (($default & 0x10) != 0) {
         $dirty |= 0x6000;
      } else if ((0xe000 & $changed) == 0) {
         $dirty |= $composer2.changed(title_txt_style) ? 16384 : 8192;
      }

      int contentDefault = $default & 0x20;
      kotlin.jvm.functions.Function3 content = expandable_content;
      if (contentDefault != 0) {
         $dirty |= 0x30000;
      } else if ((0x70000 & $changed) == 0) {
         // The content lambda is compared by instance with changedInstance rather than by
         // equality.
         $dirty |= $composer2.changedInstance(expandable_content) ? 131072 : 65536;
      }

      // 0x5b6db keeps bit 0 and the outer two bits of each of the six fields, and 74898 (0x12492)
      // requires exactly the low bit of every field. So the body is skipped only when nothing is
      // forced, every argument is unchanged or defaulted (2 or 6), and the composer allows
      // skipping; a 4 in any field lacks that low bit and makes the body run.
      if ((0x5b6db & $dirty) == 74898 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         // Default resolution sits between startDefaults and endDefaults, the group that
         // getDefaultsInvalid reports on.
         $composer2.startDefaults();
         // On the restart path bit 1 is set, so the values handed back by the restart lambda are
         // kept and defaults are not resolved again, unless $composer2.getDefaultsInvalid() holds.
         if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
            $composer2.skipToGroupEnd();
            if (($default & 2) != 0) {
               // The field is cleared to zero, meaning uncertain, because the value came from the
               // theme and not from the caller, so the flags handed down must not vouch for it.
               $dirty &= ~0x70;
            }

            if (($default & 4) != 0) {
               $dirty &= ~0x380;
            }
         } else {
            if (($default & 2) != 0) {
               // By default the header background is the error colour of the current MaterialTheme
               // colour scheme.
               title_back_color = ColorSchemes.getError(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable));
               $dirty &= ~0x70;
            }

            if (($default & 4) != 0) {
               // ViewIds.collapse_icon is the default icon for the collapsed state. Because the
               // expand icon defaults to 0, it is also used for the expanded state.
               collapse_icon = ViewIds.collapse_icon;
               $dirty &= ~0x380;
            }

            if (expandIconDefault != 0) {
               // Zero means there is no separate expand icon, and the icon choice below then falls
               // back to collapse_icon in both states.
               expand_icon = 0;
            }

            if (contentDefault != 0) {
               // With null content, expanding only swaps the icon; no divider and no body are
               // drawn.
               content = null;
            }
         }

         $composer2.endDefaults();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1444828379, $dirty, -1, "com.example.mobileapp.ui.widgets.ExpandableListItem (ExpandableListItem.kt:42)");
         }

         // The flag is created once, as false, the first time this slot is composed, when
         // rememberedValue returns the Empty marker. Later passes read the same object back, so it
         // survives recomposition but starts over if the item leaves the composition.
         $composer2.startReplaceableGroup(-492369756);
         Object rememberedState = $composer2.rememberedValue();
         androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
         if (rememberedState == composerCompanion.getEmpty()) {
            rememberedState = States.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            $composer2.updateRememberedValue(rememberedState);
         }

         $composer2.endReplaceableGroup();
         final MutableState expanded$delegate = (MutableState) rememberedState;
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         // The outer column fills the width and stacks the header, divider and content from the
         // top, aligned to the start.
         androidx.compose.ui.Modifier columnModifier = Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
         $composer2.startReplaceableGroup(-483455358);
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer2, 0);
         $composer2.startReplaceableGroup(-1323940314);
         int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         androidx.compose.runtime.CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
         kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
         if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // A node is created only while inserting; on later passes the existing node is reused and
         // only its properties are updated.
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(columnFactory);
         } else {
            $composer2.useNode();
         }

         androidx.compose.runtime.Composer columnUpdater = $composer2;
         Updaters.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
         Updaters.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
         // The composite key hash is written to the node only when the node is new or the hash
         // differs from the one remembered beside it, which avoids a redundant apply.
         if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
         }

         // Materialises the column's modifier onto the node before its children are composed.
         columnContent.invoke(Updaters.box($composer2), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         androidx.compose.ui.Modifier headerModifier = Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
         // The toggle is remembered keyed on the state object, so it is rebuilt only if a
         // different MutableState arrives.
         $composer2.startReplaceableGroup(1157296644);
         boolean stateInvalid = $composer2.changed(expanded$delegate);
         Object onToggle = $composer2.rememberedValue();
         if (stateInvalid || onToggle == composerCompanion.getEmpty()) {
            onToggle = new kotlin.jvm.functions.Function0() {
               @Override
               public Object invoke() {
                  this.toggle();
                  return kotlin.Unit.INSTANCE;
               }

               public final void toggle() {
                  // Inverts the flag. Writing the state invalidates the scopes that read it, so
                  // the header icon and the body update.
                  ExpandableListItemKt.setExpanded(expanded$delegate, !ExpandableListItemKt.isExpanded(expanded$delegate));
               }
            };
            $composer2.updateRememberedValue(onToggle);
         }

         $composer2.endReplaceableGroup();
         // Clickable is applied outermost, then the background, then 16 dp of padding, so both the
         // click area and the coloured area include the padding around the row.
         androidx.compose.ui.Modifier clickableHeader = Paddings.padding(Backgrounds.background$default(Clickables.clickable$default(headerModifier,
               false, null, null, (kotlin.jvm.functions.Function0) onToggle, 7, null), title_back_color, null, 2, null), 16);
         // This is title's field (bits 1 to 3), forwarded unchanged because title is also
         // AppTextView's first parameter.
         int titleDirty = $dirty & 0xe;
         $composer2.startReplaceableGroup(1157296644);
         boolean titleInvalid = $composer2.changed(title);
         Object semanticsBlock = $composer2.rememberedValue();
         // The description block is rebuilt only when title changes. For a title of "Settings" the
         // row is announced as "Settings Button" followed by a newline.
         if (titleInvalid || semanticsBlock == composerCompanion.getEmpty()) {
            semanticsBlock = new kotlin.jvm.functions.Function1() {
               @Override
               public Object invoke(Object p1) {
                  this.applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) p1);
                  return kotlin.Unit.INSTANCE;
               }

               public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                  androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$semantics, title + " Button\n");
               }
            };
            $composer2.updateRememberedValue(semanticsBlock);
         }

         $composer2.endReplaceableGroup();
         // With mergeDescendants true, the semantics of the row's children are merged into this
         // one node, which carries the description.
         androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickableHeader, true, (kotlin.jvm.functions.Function1) semanticsBlock);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
         $composer2.startReplaceableGroup(693286680);
         // Space-between puts the title at the start of the header and the icon at its end.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), $composer2, 6);
         $composer2.startReplaceableGroup(-1323940314);
         int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         androidx.compose.runtime.CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
         kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
         if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(rowFactory);
         } else {
            $composer2.useNode();
         }

         androidx.compose.runtime.Composer rowUpdater = $composer2;
         Updaters.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
         Updaters.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setRowKeyHash = node.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }

         rowContent.invoke(Updaters.box($composer2), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The title text's own semantics are cleared so its text is not announced again beside
         // the row's description.
         androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(modifierCompanion, ClearSemantics.INSTANCE);
         // The text style's field sits at bits 13 to 15 of $dirty. Shifting by 6 and masking with
         // 0x380000 moves it to bits 19 to 21, the slot of AppTextView's seventh parameter, which
         // receives that style.
         AppTextViewKt.AppTextView(title, titleModifier, 0, 0, 0, 0, title_txt_style, 0L, null, $composer2, titleDirty | $dirty << 6 & 0x380000, 444);
         androidx.compose.ui.Modifier iconModifier = Sizes.size(modifierCompanion, 24);
         androidx.compose.ui.graphics.painter.Painter iconPainter;
         // Example: an expanded item with expand_icon 0 still draws collapse_icon. Each branch has
         // its own replaceable group key, so switching branches replaces the group rather than
         // reusing the other branch's slots.
         if (getExpandedValue(expanded$delegate) && expand_icon != 0) {
            $composer2.startReplaceableGroup(-470953525);
            // Shifting by 9 moves the expand icon's field (bits 10 to 12) into bits 1 to 3,
            // painterResource's first slot. The other branch shifts collapse_icon's field (bits 7
            // to 9) by 6 for the same reason.
            iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(expand_icon, $composer2, $dirty >> 9 & 0xe);
            $composer2.endReplaceableGroup();
         } else {
            $composer2.startReplaceableGroup(-470953480);
            iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(collapse_icon, $composer2, $dirty >> 6 & 0xe);
            $composer2.endReplaceableGroup();
         }

         // The icon's description follows the flag, and the icon is fixed at 24 dp.
         Icons.Icon(iconPainter, getExpandedValue(expanded$delegate) ? "Expanded" : "Collapsed", iconModifier, 0L, $composer2, 392, 8);
         // Closes the row's content group, the row node and the groups opened before it, in
         // reverse order of opening; every start must meet its end or the slot table goes out of
         // step.
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         // This group opens whether or not anything is drawn, so the group structure stays the
         // same whether or not the body is shown.
         $composer2.startReplaceableGroup(-552890387);
         if (getExpandedValue(expanded$delegate) && content != null) {
            DividerKt.Divider(null, ThemeColors.getColorList(), $composer2, 64, 1);
            // 6 marks the column scope argument as static, and the content's own field, bits 16 to
            // 18 of $dirty, is moved down by 12 into bits 4 to 6.
            content.invoke(columnScope, $composer2, 6 | $dirty >> 12 & 0x70);
         }

         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns a scope only when this call read state that can invalidate it. The
      // lambda registered here calls the function again with the resolved values and with bit 0
      // set in $changed.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // These final copies let the anonymous class capture the values resolved above, defaults
         // included.
         final long backColor = title_back_color;
         final int collapseIcon = collapse_icon;
         final int expandIcon = expand_icon;
         final kotlin.jvm.functions.Function3 contentBlock = content;
         // Recomposes this item when its scope is invalidated.
         scope.updateScope(new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
               this.render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void render(androidx.compose.runtime.Composer composer, int changed) {
               // Setting bit 0 makes the restart pass keep these values instead of resolving the
               // defaults again.
               ExpandableListItemKt.ExpandableListItem(title, backColor, collapseIcon, expandIcon, title_txt_style, contentBlock, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         });
      }

   }

   /**
    * Reading the state while composing subscribes the current scope, so a toggle recomposes the
    * item. The value is unboxed from the Boolean stored when the state was created.
    */
   public static final boolean getExpandedValue(MutableState state) {
      return (Boolean) state.getValue();
   }

   public static final void setExpandedValue(MutableState state, boolean value) {
      state.setValue(value);
   }

   /**
    * isExpanded and setExpanded forward to the two helpers above, and the toggle lambda calls
    * them.
    */
   public static final boolean isExpanded(MutableState state) {
      return getExpandedValue(state);
   }

   public static final void setExpanded(MutableState state, boolean value) {
      setExpandedValue(state, value);
   }
}
