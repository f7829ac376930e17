/*
 * Draws a full-width sticky strip: a 4dp colored bar on top, then a padded row whose left column
 * shows an "Upgrade to " label beside a logo, with the caller's text below it, and whose right end
 * holds a call-to-action button. TalneVikBottomStickyStrip builds the nested Column and Row layout
 * nodes directly against the Composer. It passes ctaText and onViewAllClick, with their change
 * flags, to TalneVikBottomStickyStripCtaButton. Both functions fold their arguments into a dirty
 * mask and skip their body when nothing changed. Each also registers a scope block that re-invokes
 * it for later recomposition, and every group or node opened must be closed in reverse order
 * before endRestartGroup.
 */
package app.ui.custom;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dornerio.tbapp.resource_module.R;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.MentorHubValues;
import androidx.compose.material.ButtonKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


/**
 * Holds the two composable functions as static methods and keeps no state of its own.
 */
public final class TalneVikBottomStickyStripKt {

  /**
   * The changed argument carries the caller's flags three bits per argument, starting at bit 1
   * (textContent, then ctaText, then onViewAllClick), and bit 0 forces a redraw. Any null argument
   * fails the checks below before anything is composed.
   */
  public static final void TalneVikBottomStickyStrip(String textContent, String ctaText, Function0<Unit> onViewAllClick, Composer composer, final int changed) {
    int dirty;
    int savedDirty;
    androidx.compose.runtime.Composer scopeComposer;
    Intrinsics.checkNotNullParameter(textContent, "textContent");
    Intrinsics.checkNotNullParameter(ctaText, "ctaText");
    Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
    // Opens the restart group that the scope block registered at the end re-enters; the end of
    // this method must close it through endRestartGroup.
    Composer startedComposer = composer.startRestartGroup(713558122);
    // The composer compares textContent with its stored value only when the caller left its slot
    // (mask 14) empty: 4 marks it changed, 2 marks it the same.
    if ((changed & 14) == 0) {
      dirty = (startedComposer.changed(textContent) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // The same check for ctaText in bits 4-6 (32 changed, 16 same) and, below, for onViewAllClick
    // in bits 7-9 (256/128), where the callback is compared as an instance.
    if ((changed & 112) == 0) {
      dirty |= startedComposer.changed(ctaText) ? 32 : 16;
    }
    if ((changed & 896) == 0) {
      dirty |= startedComposer.changedInstance(onViewAllClick) ? 256 : 128;
    }
    // The body is skipped only when all three slots read "same" (2+16+128 = 146) and the force bit
    // 0 is clear. For example, if textContent changed, its slot holds 4, the masked value is no
    // longer 146, and the strip is rebuilt.
    if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
      startedComposer.skipToGroupEnd();
      scopeComposer = startedComposer;
    } else {
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventStart(713558122, dirty, -1, "com.dornerio.ui_kit.components.custom.TalneVikBottomStickyStrip (TalneVikBottomStickyStrip.kt:44)");
      }
      // Drawable shown right after the "Upgrade to " label.
      int talnevikLogo = R.drawable.ic_pass_pro_logo_dark;
      Modifier.Companion companion = Modifier.Companion;
      // Outer column at full width, with children stacked from the top and aligned to the start;
      // it holds the bar row and then the strip row.
      startedComposer.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      // Copies the full mask, because the button's flags are derived from it after all the nested
      // layouts have been emitted.
      savedDirty = dirty;
      // Hash for this position in the composition; it is written onto the node below so saved
      // state can be keyed to it.
      int columnHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
      // Turns the full-width modifier into an updater that is applied to the node once the node
      // exists.
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(SizeKt.fillMaxWidth(companion, 1.0F));
      // Stops composition if the applier is not of the expected type, before any node is created.
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      // Creates a new layout node on the first composition and reuses the existing one on later
      // passes, so the node keeps its identity across recompositions.
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(columnFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer columnUpdater = startedComposer;
      // Pushes the measure policy and the current composition locals onto the node.
      LayoutValues.setNode(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      LayoutValues.setNode(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> columnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // Writes the key hash only on insertion or when it differs from the remembered value, so an
      // unchanged node is not updated on every pass.
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
        columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
        columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
      }
      // Applies the modifier chain to the node before any child is emitted.
      LayoutValues.materialize(columnContent, startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      // thin 4dp bar above the strip
      Modifier barSize = SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(4)), 1.0F);
      // Fixed ARGB color for the bar. The row built below has no children, so only its size and
      // this background render.
      Modifier barModifier = LayoutValues.background(barSize, ColorKt.Color(4293251453L));
      // Empty row node that exists only to carry the bar modifier.
      startedComposer.startReplaceableGroup(693286680);
      MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      int barHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap barLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> barFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> barContent = LayoutKt.modifierMaterializerOf(barModifier);
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(barFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer barUpdater = startedComposer;
      LayoutValues.setNode(barUpdater, barPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      LayoutValues.setNode(barUpdater, barLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> barSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (barUpdater.getInserting() || !Intrinsics.areEqual(barUpdater.rememberedValue(), Integer.valueOf(barHash))) {
        barUpdater.updateRememberedValue(Integer.valueOf(barHash));
        barUpdater.apply(Integer.valueOf(barHash), barSetHash);
      }
      LayoutValues.materialize(barContent, startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
      // Closes the bar row in reverse order: content group, node, node group, layout group.
      // Dropping or reordering any of these ends misaligns the slot table for everything emitted
      // after it.
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      // strip row holding the text column and the CTA button
      Alignment.Vertical stripAlignment = Alignment.Companion.getCenterVertically();
      Arrangement.HorizontalOrVertical stripArrangement = Arrangement.INSTANCE.getSpaceBetween();
      // The background comes from the theme palette and is applied before the padding, so the
      // color also fills the padded area.
      Modifier stripBackground = LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F), ColorPalette.stickyStripBackground());
      Modifier stripModifier = LayoutValues.padding(stripBackground, LayoutValues.dp(16), LayoutValues.dp(12));
      startedComposer.startReplaceableGroup(693286680);
      // Space-between places the text column at the start and the button at the end, both centered
      // vertically.
      MeasurePolicy stripPolicy = RowKt.rowMeasurePolicy(stripArrangement, stripAlignment, startedComposer, 54);
      startedComposer.startReplaceableGroup(-1323940314);
      int stripHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap stripLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> stripFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> stripContent = LayoutKt.modifierMaterializerOf(stripModifier);
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(stripFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer stripUpdater = startedComposer;
      LayoutValues.setNode(stripUpdater, stripPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      LayoutValues.setNode(stripUpdater, stripLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> stripSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (stripUpdater.getInserting() || !Intrinsics.areEqual(stripUpdater.rememberedValue(), Integer.valueOf(stripHash))) {
        stripUpdater.updateRememberedValue(Integer.valueOf(stripHash));
        stripUpdater.apply(Integer.valueOf(stripHash), stripSetHash);
      }
      // Applies the background and padding modifiers to the strip row node before its two children
      // are added.
      LayoutValues.materialize(stripContent, startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      startedComposer.startReplaceableGroup(-483455358);
      // Column holding the title row above the caller's text, stacked from the top and aligned to
      // the start.
      MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap textColumnLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> textColumnFactory = ComposeUiNode.Companion.getConstructor();
      // The text column takes the width the CTA button leaves (weight, not fill), so a long text
      // wraps beside the button rather than squeezing it to nothing.
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> textColumnContent = LayoutKt.modifierMaterializerOf(RowScopeInstance.INSTANCE.weight(companion, 1.0F, false));
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(textColumnFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer textColumnUpdater = startedComposer;
      LayoutValues.setNode(textColumnUpdater, textColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      LayoutValues.setNode(textColumnUpdater, textColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> textColumnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnHash))) {
        textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnHash));
        textColumnUpdater.apply(Integer.valueOf(textColumnHash), textColumnSetHash);
      }
      // Applies the weight modifier, which only makes sense because this node is a direct child of
      // the strip row.
      LayoutValues.materialize(textColumnContent, startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      startedComposer.startReplaceableGroup(693286680);
      // Row for the label and the logo side by side, with default start and top placement.
      MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      int titleRowHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap titleRowLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> titleRowFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> titleRowContent = LayoutKt.modifierMaterializerOf(companion);
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(titleRowFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer titleRowUpdater = startedComposer;
      LayoutValues.setNode(titleRowUpdater, titleRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      LayoutValues.setNode(titleRowUpdater, titleRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> titleRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), Integer.valueOf(titleRowHash))) {
        titleRowUpdater.updateRememberedValue(Integer.valueOf(titleRowHash));
        titleRowUpdater.apply(Integer.valueOf(titleRowHash), titleRowSetHash);
      }
      LayoutValues.materialize(titleRowContent, startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      // Label with a fixed color in the body-medium style; its trailing space separates it from
      // the logo.
      MaterialValues.text("Upgrade to ", Modifier.Companion, ColorKt.Color(4293980919L), TypographyKt.getBodyMedium(), startedComposer, 0);
      // The logo's height is capped at 20dp so the artwork cannot make the strip taller. The
      // description string is what accessibility services read for it.
      ImageKt.Image(PainterResources_androidKt.painterResource(talnevikLogo, startedComposer, 0), "pitch image", MentorHubValues.heightIn(companion, LayoutValues.dp(0), LayoutValues.dp(20)), null, null, 0.0f, null, startedComposer, 440, 120);
      // Closes the title row before the caller's text is emitted, so the text lands in the column
      // below the row and not inside it.
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      TextStyle titleLarge = TypographyKt.getTitleLarge();
      // The caller's text uses a larger style and its own fixed color. Long values wrap because
      // the weight bounds the column's width.
      MaterialValues.text(textContent, Modifier.Companion, ColorKt.Color(4291218650L), titleLarge, startedComposer, 0);
      // Closes the text column so the button that follows becomes the strip row's second child.
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      // shift the ctaText / onViewAllClick flags into the button's parameter slots
      int ctaDirty = savedDirty >> 3;
      // Example: if savedDirty has ctaText as same (16) and onViewAllClick as same (128), the
      // shift gives 2 and 16. The button then receives 18, which is exactly its own all-same
      // pattern, so it can skip.
      TalneVikBottomStickyStripCtaButton(ctaText, onViewAllClick, startedComposer, (ctaDirty & 112) | (ctaDirty & 14));
      // Closes the strip row and then the outer column, each with the same four-step order used
      // for the bar.
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      scopeComposer = startedComposer;
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
      }
    }
    // Returns null when the body read nothing that could invalidate it. Otherwise the block below
    // is stored and called to recompose just this function.
    ScopeUpdateScope scope = scopeComposer.endRestartGroup();
    if (scope != null) {
      final class StickyStripScopeBlock extends Lambda implements Function2 {
        StickyStripScopeBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int force) {
          // Re-invokes with the captured arguments and sets bit 0 before the flags pass through
          // updateChangedFlags, so the skip test above does not pass on this rerun.
          TalneVikBottomStickyStripKt.TalneVikBottomStickyStrip(textContent, ctaText, onViewAllClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      scope.updateScope(new StickyStripScopeBlock());
    }
  }

  /**
   * Composes the call-to-action as a themed Button inside a Box. It uses the same flag layout as
   * the strip, with ctaText in bits 1-3 and onViewAllClick in bits 4-6.
   */
  public static final void TalneVikBottomStickyStripCtaButton(String ctaText, Function0<Unit> onViewAllClick, Composer composer, final int changed) {
    int dirtyIn;
    Intrinsics.checkNotNullParameter(ctaText, "ctaText");
    Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
    Composer startedComposer = composer.startRestartGroup(338956573);
    // ctaText is compared only when the caller's slot is empty: 4 marks it changed, 2 marks it the
    // same.
    if ((changed & 14) == 0) {
      dirtyIn = (startedComposer.changed(ctaText) ? 4 : 2) | changed;
    } else {
      dirtyIn = changed;
    }
    // onViewAllClick is compared as an instance only when the caller gave no flag for it: 32 marks
    // it changed, 16 marks it the same.
    final int dirty = (changed & 112) == 0 ? dirtyIn | (startedComposer.changedInstance(onViewAllClick) ? 32 : 16) : dirtyIn;
    // Mask 91 covers both slots plus bit 0. The value 18 (2+16) means both arguments are unchanged
    // and the call is not forced.
    if ((dirty & 91) == 18 && startedComposer.getSkipping()) {
      startedComposer.skipToGroupEnd();
    } else {
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventStart(338956573, dirty, -1, "com.dornerio.ui_kit.components.custom.TalneVikBottomStickyStripCtaButton (TalneVikBottomStickyStrip.kt:30)");
      }
      // Box around the button, with top-start alignment and an empty modifier, so it takes the
      // button's size.
      startedComposer.startReplaceableGroup(733328855);
      Modifier.Companion companion = Modifier.Companion;
      MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      int boxHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(companion);
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(boxFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer boxUpdater = startedComposer;
      LayoutValues.setNode(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      LayoutValues.setNode(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> boxSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxHash))) {
        boxUpdater.updateRememberedValue(Integer.valueOf(boxHash));
        boxUpdater.apply(Integer.valueOf(boxHash), boxSetHash);
      }
      LayoutValues.materialize(boxContent, startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
      // click handler remembered per onViewAllClick instance
      startedComposer.startReplaceableGroup(1157296644);
      boolean clickChanged = startedComposer.changed(onViewAllClick);
      Object clickAction = startedComposer.rememberedValue();
      if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
        final class ViewAllClickAction extends Lambda implements Function0 {
          ViewAllClickAction() {
            super(0);
          }

          @Override
          public Object invoke() {
            onClick();
            return Unit.INSTANCE;
          }

          /**
           * Forwards to the callback that was captured when this wrapper was built.
           */
          public final void onClick() {
            onViewAllClick.invoke();
          }
        }
        clickAction = new ViewAllClickAction();
        startedComposer.updateRememberedValue(clickAction);
      }
      startedComposer.endReplaceableGroup();
      // Button content: draws the label in the row scope that Button supplies.
      final class CtaButtonContent extends Lambda implements Function3 {
        CtaButtonContent() {
          super(3);
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object contentChanged) {
          invoke((RowScope) rowScope, (Composer) composer, ((Number) contentChanged).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$Button, Composer composer, final int contentChanged) {
          Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
          // Draws the label unless its flags show no change and the composer is skipping, in which
          // case the group is skipped as a whole.
          if ((contentChanged & 81) != 16 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
              androidx.compose.runtime.ComposerKt.traceEventStart(-1535146009, contentChanged, -1, "com.dornerio.ui_kit.components.custom.TalneVikBottomStickyStripCtaButton.<anonymous>.<anonymous> (TalneVikBottomStickyStrip.kt:37)");
            }
            TextStyle captionLight = TypographyKt.getCaptionLight();
            // Shows ctaText in white with the caption-light style.
            MaterialValues.text(ctaText, Modifier.Companion, ColorValues.white(), captionLight, composer, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
              androidx.compose.runtime.ComposerKt.traceEventEnd();
              return;
            }
            return;
          }
          composer.skipToGroupEnd();
        }
      }
      // The button color comes from a palette swatch through CardValues. The content lambda is
      // wrapped under a fixed key so its group is kept across recompositions. The trailing ints
      // are the argument flags and the mask of arguments that take their defaults in place of the
      // null and false placeholders.
      ButtonKt.Button((Function0) clickAction, null, false, null, null, null, null, CardValues.buttonColors(ColorPalette.getSwatch190(), startedComposer, 0), null, (Function3) ComposableLambdaKt.composableLambda(startedComposer, -1535146009, true, new CtaButtonContent()), startedComposer, 805306368, 382);
      // Closes the box's content group, its node and its two outer groups, in reverse order of
      // opening.
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
      }
    }
    // Returns null when nothing read in the body can invalidate it; otherwise the block below
    // recomposes only the button.
    ScopeUpdateScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
      final class CtaButtonScopeBlock extends Lambda implements Function2 {
        CtaButtonScopeBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int force) {
          // Re-invokes with the captured ctaText and callback, with bit 0 set so the skip test
          // fails on this rerun.
          TalneVikBottomStickyStripKt.TalneVikBottomStickyStripCtaButton(ctaText, onViewAllClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      scope.updateScope(new CtaButtonScopeBlock());
    }
  }
}
