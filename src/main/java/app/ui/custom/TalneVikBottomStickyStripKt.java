package app.ui.custom;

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

import alignment.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import image.ImageKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableLambdaKt;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.RowKt;
import layout.RowScope;
import layout.RowScopeInstance;

import material.ButtonDefaults;
import material.ButtonKt;
import material.TextKt;

import measure.ComposableModifierChain;
import measure.MeasurePolicy;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import unit.Dp;

/**
 * Composable entry points for the sticky upgrade strip: a thin colored bar stacked above a row
 * holding the upgrade text on the left and a call-to-action button on the right.
 */
public final class TalneVikBottomStickyStripKt {

  /**
   * Draws the full strip. The changed argument packs three bits per parameter, starting at bit 1:
   * textContent uses mask 14, ctaText uses 112 and onViewAllClick uses 896. Bit 0 forces
   * recomposition.
   */
  public static final void TalneVikBottomStickyStrip(String textContent, String ctaText, Function0<Unit> onViewAllClick, Composer composer, final int changed) {
    int dirty;
    int savedDirty;
    androidx.compose.runtime.Composer scopeComposer;
    Intrinsics.checkNotNullParameter(textContent, "textContent");
    Intrinsics.checkNotNullParameter(ctaText, "ctaText");
    Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
    Composer startedComposer = composer.startRestartGroup(713558122);
    // A parameter whose slot is still 0 has an unknown state, so it is compared against the
    // composer. The result is written as 4 (changed) or 2 (same) into that slot.
    if ((changed & 14) == 0) {
      dirty = (startedComposer.changed(textContent) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 112) == 0) {
      dirty |= startedComposer.changed(ctaText) ? 32 : 16;
    }
    if ((changed & 896) == 0) {
      // The lambda is compared by instance rather than by equals. A new lambda on every call
      // therefore always counts as changed and stops the skip below.
      dirty |= startedComposer.changedInstance(onViewAllClick) ? 256 : 128;
    }
    // Mask 731 selects the changed and static bits of all three slots plus the force bit. The
    // value 146 is 2 + 16 + 128, which means all three parameters are unchanged. Only then, and
    // only while the composer is skipping, is the body dropped.
    if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
      startedComposer.skipToGroupEnd();
      scopeComposer = startedComposer;
    } else {
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventStart(713558122, dirty, -1, "com.dornerio.ui_kit.components.custom.TalneVikBottomStickyStrip (TalneVikBottomStickyStrip.kt:44)");
      }
      int talnevikLogo = R.drawable.ic_pass_pro_logo_dark;
      Modifier.Companion companion = Modifier.Companion;
      startedComposer.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      // Keeps the parameter flags for the calls further down so they can be forwarded.
      savedDirty = dirty;
      int columnHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = ComposableModifierChain.modifierMaterializerOf(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null));
      // The layout nodes built here only attach under a compatible applier. Any other applier
      // fails at this check instead of corrupting the tree.
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      // A fresh node is created only on first insertion. On recomposition the existing node is
      // reused, so the start, create/use and end calls must stay balanced.
      if (startedComposer.getInserting()) {
        startedComposer.createNode(columnFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer columnUpdater = Updater.of(startedComposer);
      Updater.set(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> columnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is pushed to the node only when it is inserted or when the hash differs from
      // the remembered one. This avoids redundant node updates.
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
        columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
        columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
      }
      columnContent.invoke(SkippableUpdater.box(SkippableUpdater.of(startedComposer)), startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      // thin 4dp bar above the strip
      Modifier barSize = SizeKt.fillMaxWidth$default(SizeKt.i(companion, Dp.of(4)), 0.0f, 1, null);
      Modifier barModifier = BackgroundKt.d(barSize, ColorKt.Color(4293251453L), null, 2, null);
      startedComposer.startReplaceableGroup(693286680);
      MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      int barHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap barLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> barFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> barContent = ComposableModifierChain.modifierMaterializerOf(barModifier);
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(barFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer barUpdater = Updater.of(startedComposer);
      Updater.set(barUpdater, barPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set(barUpdater, barLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> barSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (barUpdater.getInserting() || !Intrinsics.areEqual(barUpdater.rememberedValue(), Integer.valueOf(barHash))) {
        barUpdater.updateRememberedValue(Integer.valueOf(barHash));
        barUpdater.apply(Integer.valueOf(barHash), barSetHash);
      }
      barContent.invoke(SkippableUpdater.box(SkippableUpdater.of(startedComposer)), startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
      // The groups and the node are closed in the reverse order they were opened. A missing or
      // extra end call here would misalign every later slot.
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      // strip row holding the text column and the CTA button
      Alignment.Vertical stripAlignment = Alignment.Companion.getCenterVertically();
      Arrangement.HorizontalOrVertical stripArrangement = Arrangement.INSTANCE.getSpaceBetween();
      Modifier stripBackground = BackgroundKt.d(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), ColorPalette.stickyStripBackground(), null, 2, null);
      // Adds 16dp of horizontal padding and 12dp of vertical padding inside the colored strip
      // background.
      Modifier stripModifier = PaddingKt.j(stripBackground, Dp.of(16), Dp.of(12));
      startedComposer.startReplaceableGroup(693286680);
      // The value 54 flags both the arrangement and the alignment arguments as static (48 + 6), so
      // the row policy can be reused without comparing them.
      MeasurePolicy stripPolicy = RowKt.rowMeasurePolicy(stripArrangement, stripAlignment, startedComposer, 54);
      startedComposer.startReplaceableGroup(-1323940314);
      int stripHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap stripLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> stripFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> stripContent = ComposableModifierChain.modifierMaterializerOf(stripModifier);
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(stripFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer stripUpdater = Updater.of(startedComposer);
      Updater.set(stripUpdater, stripPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set(stripUpdater, stripLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> stripSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (stripUpdater.getInserting() || !Intrinsics.areEqual(stripUpdater.rememberedValue(), Integer.valueOf(stripHash))) {
        stripUpdater.updateRememberedValue(Integer.valueOf(stripHash));
        stripUpdater.apply(Integer.valueOf(stripHash), stripSetHash);
      }
      stripContent.invoke(SkippableUpdater.box(SkippableUpdater.of(startedComposer)), startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      startedComposer.startReplaceableGroup(-483455358);
      MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap textColumnLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> textColumnFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> textColumnContent = ComposableModifierChain.modifierMaterializerOf(companion);
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(textColumnFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer textColumnUpdater = Updater.of(startedComposer);
      Updater.set(textColumnUpdater, textColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set(textColumnUpdater, textColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> textColumnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnHash))) {
        textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnHash));
        textColumnUpdater.apply(Integer.valueOf(textColumnHash), textColumnSetHash);
      }
      textColumnContent.invoke(SkippableUpdater.box(SkippableUpdater.of(startedComposer)), startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      startedComposer.startReplaceableGroup(693286680);
      MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      int titleRowHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap titleRowLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> titleRowFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> titleRowContent = ComposableModifierChain.modifierMaterializerOf(companion);
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(titleRowFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer titleRowUpdater = Updater.of(startedComposer);
      Updater.set(titleRowUpdater, titleRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set(titleRowUpdater, titleRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> titleRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), Integer.valueOf(titleRowHash))) {
        titleRowUpdater.updateRememberedValue(Integer.valueOf(titleRowHash));
        titleRowUpdater.apply(Integer.valueOf(titleRowHash), titleRowSetHash);
      }
      titleRowContent.invoke(SkippableUpdater.box(SkippableUpdater.of(startedComposer)), startedComposer, 0);
      startedComposer.startReplaceableGroup(2058660585);
      TextKt.Text("Upgrade to ", null, ColorKt.Color(4293980919L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(), startedComposer, 390, 1572864, 65530);
      // Width 0dp with height 20dp leaves the logo's width to the painter's aspect ratio under the
      // row's sizing.
      ImageKt.Image(PainterResources_androidKt.painterResource(talnevikLogo, startedComposer, 0), "pitch image", SizeKt.j(companion, Dp.of(0), Dp.of(20)), null, null, 0.0f, null, startedComposer, 440, 120);
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      TextStyle titleLarge = TypographyKt.getTitleLarge();
      // Only textContent's 3-bit slot (mask 14) is forwarded. It sits in the same position in
      // Text's first parameter, so Text can skip when the text is unchanged.
      TextKt.Text(textContent, null, ColorKt.Color(4291218650L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, startedComposer, (savedDirty & 14) | 384, 1572864, 65530);
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      // shift the ctaText / onViewAllClick flags into the button's parameter slots
      int ctaDirty = savedDirty >> 3;
      TalneVikBottomStickyStripCtaButton(ctaText, onViewAllClick, startedComposer, (ctaDirty & 112) | (ctaDirty & 14));
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      // These six end calls close the strip row, then the outer column, in the same nesting order
      // they were opened.
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      scopeComposer = startedComposer;
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
      }
    }
    // The recompose scope is null when nothing read inside this group can trigger recomposition,
    // so no restart lambda is registered.
    RecomposeScope scope = scopeComposer.endRestartGroup();
    if (scope != null) {
      final class StickyStripScopeBlock extends Lambda implements Function2 {
        StickyStripScopeBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
          // The restart lambda reuses the original arguments. Adding bit 1 forces the body to run
          // instead of skipping.
          TalneVikBottomStickyStripKt.TalneVikBottomStickyStrip(textContent, ctaText, onViewAllClick, composer, ChangedFlags.update(changed | 1));
        }
      }
      scope.updateScope(new StickyStripScopeBlock());
    }
  }

  /**
   * Draws a button that shows ctaText and calls onViewAllClick when pressed. The button sits
   * inside a top-start aligned box.
   */
  public static final void TalneVikBottomStickyStripCtaButton(String ctaText, Function0<Unit> onViewAllClick, Composer composer, final int changed) {
    int dirtyIn;
    Intrinsics.checkNotNullParameter(ctaText, "ctaText");
    Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
    Composer startedComposer = composer.startRestartGroup(338956573);
    if ((changed & 14) == 0) {
      dirtyIn = (startedComposer.changed(ctaText) ? 4 : 2) | changed;
    } else {
      dirtyIn = changed;
    }
    final int dirty = (changed & 112) == 0 ? dirtyIn | (startedComposer.changedInstance(onViewAllClick) ? 32 : 16) : dirtyIn;
    // Mask 91 covers both parameter slots and the force bit. The value 18 (2 + 16) means both
    // parameters are unchanged.
    if ((dirty & 91) == 18 && startedComposer.getSkipping()) {
      startedComposer.skipToGroupEnd();
    } else {
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventStart(338956573, dirty, -1, "com.dornerio.ui_kit.components.custom.TalneVikBottomStickyStripCtaButton (TalneVikBottomStickyStrip.kt:30)");
      }
      startedComposer.startReplaceableGroup(733328855);
      Modifier.Companion companion = Modifier.Companion;
      MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startedComposer, 0);
      startedComposer.startReplaceableGroup(-1323940314);
      int boxHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxContent = ComposableModifierChain.modifierMaterializerOf(companion);
      if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
        startedComposer.createNode(boxFactory);
      } else {
        startedComposer.useNode();
      }
      androidx.compose.runtime.Composer boxUpdater = Updater.of(startedComposer);
      Updater.set(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> boxSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxHash))) {
        boxUpdater.updateRememberedValue(Integer.valueOf(boxHash));
        boxUpdater.apply(Integer.valueOf(boxHash), boxSetHash);
      }
      boxContent.invoke(SkippableUpdater.box(SkippableUpdater.of(startedComposer)), startedComposer, 0);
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

          public final void onClick() {
            onViewAllClick.invoke();
          }
        }
        clickAction = new ViewAllClickAction();
        startedComposer.updateRememberedValue(clickAction);
      }
      startedComposer.endReplaceableGroup();
      final class CtaButtonContent extends Lambda implements Function3 {
        CtaButtonContent() {
          super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
          invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(RowScope $this$Button, Composer composer, final int i) {
          Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
          // The value 16 in mask 81 means the scope parameter is unchanged and nothing is forced.
          // In that case the content skips while the composer allows it.
          if ((i & 81) != 16 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
              androidx.compose.runtime.ComposerKt.traceEventStart(-1535146009, i, -1, "com.dornerio.ui_kit.components.custom.TalneVikBottomStickyStripCtaButton.<anonymous>.<anonymous> (TalneVikBottomStickyStrip.kt:37)");
            }
            TextStyle captionLight = TypographyKt.getCaptionLight();
            // The text keeps the outer ctaText flags from this function's first slot, so the label
            // recomposes only when ctaText changes.
            TextKt.Text(ctaText, null, Color.Companion.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionLight, composer, (dirty & 14) | 384, 1572864, 65530);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
              androidx.compose.runtime.ComposerKt.traceEventEnd();
              return;
            }
            return;
          }
          composer.skipToGroupEnd();
        }
      }
      // The last two integers are Button's change flags and default mask. The value 382 marks
      // which optional arguments fall back to their defaults.
      ButtonKt.Button((Function0) clickAction, null, false, null, null, null, null, ButtonDefaults.INSTANCE.buttonColors(ColorPalette.swatch190(), 0L, 0L, 0L, startedComposer, 6 | ((ButtonDefaults.$stable) << 12), 14), null, (Function3) ComposableLambdaKt.composableLambda(startedComposer, -1535146009, true, new CtaButtonContent()), startedComposer, 805306368, 382);
      startedComposer.endReplaceableGroup();
      startedComposer.endNode();
      startedComposer.endReplaceableGroup();
      startedComposer.endReplaceableGroup();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
      }
    }
    RecomposeScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
      final class CtaButtonScopeBlock extends Lambda implements Function2 {
        CtaButtonScopeBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
          TalneVikBottomStickyStripKt.TalneVikBottomStickyStripCtaButton(ctaText, onViewAllClick, composer, ChangedFlags.update(changed | 1));
        }
      }
      scope.updateScope(new CtaButtonScopeBlock());
    }
  }
}
