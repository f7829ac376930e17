/*
 * Draws a full-width banner with a coupon icon and a title on a rounded gradient background with a
 * 1 dp rounded border, inset 16 dp at start, top and end. Strip picks the border color and
 * gradient stops by dark mode. It then emits a Column node holding a 10 dp spacer, a Row and
 * another 10 dp spacer. The Row holds a 10 dp spacer, a 24 dp icon, an 8 dp spacer, the title text
 * and a weighted spacer that takes the remaining width. Both stop arrays are built once in the
 * static initializer and shared by all calls. Composition is skipped when the title is unchanged,
 * and a restart lambda lets the runtime re-run Strip with the same title.
 */
package app.ui.custom;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import java.util.Arrays;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import ui.components.BackgroundsKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpecialPriceTalneVikStrip {
   /**
    * Light-mode gradient: two (position, color) pairs at positions 0 and 1, filled in by the
    * static initializer; Strip only reads it through a copy.
    */
   public static final Pair<Float, Color>[] defaultGradientStops;
   /**
    * Dark-mode counterpart of defaultGradientStops, with the same two positions and different
    * colors.
    */
   public static final Pair<Float, Color>[] alternateGradientStops;

   /**
    * Composable entry point; $changed carries the caller's knowledge of whether titleText changed,
    * three bits for that parameter starting at bit 1, with bit 0 forcing recomposition.
    */
   public static final void Strip(String titleText, Composer $composer, int $changed) {
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(titleText, "titleText");
      $composer = $composer.startRestartGroup(-789354593);
      // When the caller gave no stability info for titleText, the composer decides: 4 marks it
      // changed, 2 marks it the same as the last composition.
      if (($changed & 0xe) == 0) {
         dirty = ($composer.changed(titleText) ? 4 : 2) | $changed;
      }

      // Skips only when titleText is known unchanged (bits equal 2) and the composer allows
      // skipping; for example, a repeat title "Sale" gives dirty & 0xb == 2, so the whole body is
      // bypassed.
      if ((dirty & 0xb) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-789354593, dirty, -1, "com.dornerio.ui_kit.components.custom.SpecialPriceTalneVikStrip (SpecialPriceTalneVikStrip.kt:42)");
         }

         // isDarkMode is read here and again for the stops, so border and gradient follow the same
         // theme flag within one composition.
         long borderColor = ColorKt.Color(BackgroundsKt.isDarkMode($composer, 0) ? 4284107792L : 4294957964L);
         long textColor = ColorPalette.textColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));
         Pair[] gradientStops;
         if (BackgroundsKt.isDarkMode($composer, 0)) {
            gradientStops = alternateGradientStops;
         } else {
            gradientStops = defaultGradientStops;
         }

         Modifier.Companion companion = Modifier.Companion;
         float dp16 = 16;
         float start = LayoutValues.dp(dp16);
         float end = LayoutValues.dp(dp16);
         // Bottom padding is zero, so the strip keeps a 16 dp gap above it but none below.
         Modifier paddedModifier = LayoutValues.padding(companion, start, LayoutValues.dp(dp16), end, 0.0F);
         float borderWidth = LayoutValues.dp(1);
         float dp8 = 8;
         // Chain order is padding, border, background, fill width, so the border and gradient are
         // drawn inside the padded area; both use the same 8 dp corner shape, so the gradient
         // follows the rounded border; copyOf hands the vararg a fresh array rather than the
         // shared static one.
         Modifier stripModifier = SizeKt.fillMaxWidth(LayoutValues.background(LayoutValues.border(paddedModifier,
               borderWidth, borderColor, LayoutValues.roundedCornerShape(LayoutValues.dp(dp8))),
               ColorValues.linearGradient(Arrays.copyOf(gradientStops, gradientStops.length)),
               LayoutValues.roundedCornerShape(LayoutValues.dp(dp8))), 1.0F);

         // Column: top spacer, content row, bottom spacer
         $composer.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical top = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         // Column stacks children from the top and aligns them to the start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         // The composite key hash identifies this position in the composition; it is pushed to the
         // node below so saved state can be matched to it.
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(stripModifier);
         // Layout nodes can only be emitted when an applier is attached; otherwise the runtime
         // reports an invalid applier.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // On first composition a new layout node is created; on later passes the existing node is
         // reused, which keeps the slot table aligned.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(columnConstructor);
         } else {
            $composer.useNode();
         }

         Composer columnUpdater = $composer;
         LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is written to the node only on insertion or when it differs from the
         // remembered one, avoiding a redundant node update on every pass.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         // Applies stripModifier (padding, border, gradient, width) to the Column node.
         LayoutValues.materialize(columnMaterializer, $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         float dp10 = 10;
         // First 10 dp spacer, giving vertical room above the row inside the border.
         SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp10)), $composer, 6);

         // Row: coupon icon followed by the title
         Alignment.Vertical centerVertically = alignment.getCenterVertically();
         $composer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
         $composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
         // The Row has no modifier of its own; the weighted spacer at its end is what makes it
         // take the width left inside the Column.
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(companion);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(rowConstructor);
         } else {
            $composer.useNode();
         }

         Composer rowUpdater = $composer;
         LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         LayoutValues.materialize(rowMaterializer, $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(dp10)), $composer, 6);
         // Coupon icon loaded from a drawable resource and drawn at 24 dp square, with "coupon
         // icon" as its accessibility description.
         ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.coupon_icon, $composer, 0),
               "coupon icon", LayoutValues.size(companion, LayoutValues.dp(24)), null, null, 0.0F, null,
               $composer, 440, 120);
         SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(dp8)), $composer, 6);
         // dirty & 0xe forwards only titleText's change bits, so the text can skip when the title
         // is unchanged.
         MaterialValues.text(titleText, Modifier.Companion, textColor, TypographyKt.getTitleSmall(), $composer,
               dirty & 0xe);
         // Weighted spacer with fill true absorbs all remaining row width, keeping icon and title
         // packed at the start.
         SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), $composer, 0);
         // The end calls close the groups and nodes in reverse order of their starts (row content,
         // row node, row groups); any mismatch would corrupt the composition's slot table.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         // Second 10 dp spacer, mirroring the one above the row.
         SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp10)), $composer, 6);
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Unchanged input: the previous output for this group is kept as is.
         $composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the body can trigger a recomposition of this
      // scope, in which case no restart lambda is needed.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            public Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // Re-runs Strip with the captured title; setting bit 0 forces the rerun not to
               // skip.
               SpecialPriceTalneVikStrip.Strip(titleText, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new Restart());
      }

   }

   static {
      // Each stop pairs a position with a boxed Color, since Pair needs an object; positions 0 and
      // 1 span the whole width.
      Pair[] stops = new Pair[2];
      Float start = 0.0F;
      stops[0] = TuplesKt.to(start, ColorValues.box(ColorKt.Color(4294964708L)));
      Float end = 1.0F;
      stops[1] = TuplesKt.to(end, ColorValues.box(ColorKt.Color(4294963151L)));
      defaultGradientStops = stops;
      // Dark-mode stops reuse the same start and end positions with darker colors.
      alternateGradientStops = new Pair[]{TuplesKt.to(start,
            ColorValues.box(ColorKt.Color(4282397730L))),
            TuplesKt.to(end, ColorValues.box(ColorKt.Color(4281411611L)))};
   }
}
