/*
 * Renders an installment plan as a titled, rounded card with one row per payment, and picks each
 * row's date-label colours from that payment's state. OrderInstallmentPlanDetailsView draws the
 * section title and passes the list, the status and the two indexes to AllInstallmentDetailListUI.
 * That function walks the payments in order, derives paid, failed and unpaid flags for each, and
 * emits SingleInstallmentDetailUI rows with dividers between them. Each row gets a DateLabelColors
 * pair from getColorForDueDateTextView and its date caption from formatDueDateText. Each start
 * call on the Composer is closed by a matching end call in reverse order, and each restartable
 * function registers a lambda that calls it again with the same arguments.
 */
package app.belnonix;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;
import androidx.compose.ui.graphics.Color;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.libs.NumberUtils;
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments;
import com.dornerio.tbapp.ui.SectionTitleKt;




import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


import kotlin.jvm.internal.Lambda;



import ui.components.TextViewsKt;


/**
 * Holds the composables and helpers as static methods with no fields, so every value comes in
 * through parameters and the Composer.
 */
public final class InstallmentPlanDetailUI {

   /**
    * Emits a column whose rows follow allInstallments in list order, numbered from 1; both indexes
    * are zero-based positions in that list. An empty list runs no loop pass and leaves an empty
    * column. Unlike SingleInstallmentDetailUI, it has no changed-argument check or skip branch, so
    * its body runs on every call.
    */
   public static final void AllInstallmentDetailListUI(Modifier modifier, List<EmiPayments> allInstallments, String currentInstallmentStatus, int currentInstallmentIndex, int nextUnpaidInstallmentIndex, Composer $composer, int $changed) {
      // The restart group lets Compose re-run this function on its own through the scope that is
      // registered at the end.
      Composer composer = $composer.startRestartGroup(-1352994097);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1352994097, $changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.AllInstallmentDetailListUI (OrderInstallmentAndEmiPlanDetailUI.kt:110)");
      }

      // Sizes the column to its content's height, centred vertically, and LayoutValues then adds a
      // 4dp inset as the second padding value.
      Modifier columnModifier = LayoutValues.padding(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), 0.0F, LayoutValues.dp(4));
      composer.startReplaceableGroup(-483455358);
      // Stacks the children top to bottom, aligned to the start edge.
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
      // A layout node can only be built when the composer's applier is an Applier; otherwise
      // invalidApplier stops composition here.
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      // On the first composition a new layout node is made from the factory; on later ones the
      // existing node is reused, so the node keeps its state.
      if (composer.getInserting()) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }

      Composer updater = composer;
      LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      // The composite key hash is pushed to the node only when the node is new or the remembered
      // hash differs, which avoids reapplying it on each recomposition.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
         updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
         updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }

      // Applies columnModifier to the node after the node is set up and before any child is
      // emitted.
      LayoutValues.materialize(materializer, composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // Wraps the whole loop in one group, so a change in the number of rows replaces only this
      // part of the composition.
      composer.startReplaceableGroup(-1716696654);
      Iterator<EmiPayments> iterator = allInstallments.iterator();
      // A manual index drives both the row number and the flag logic, and is advanced to
      // installmentNumber at the end of each pass.
      int index = 0;
      while (iterator.hasNext()) {
         Object item = iterator.next();
         int installmentNumber = index + 1;
         // The index turns negative only if it overflows past Integer.MAX_VALUE, and this call
         // then throws instead of passing a bad position on.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         EmiPayments payment = (EmiPayments)item;
         Modifier.Companion companion = Modifier.Companion;
         // The same 16dp horizontal inset is used for the row and its divider, so the two line up.
         float horizontalPadding = 16;
         // Paid means the status equals "paid" in any case. On the current row, failed follows
         // currentInstallmentStatus ("failure" or "failed", any case); on other rows it means
         // still unpaid and before nextUnpaidInstallmentIndex. Unpaid means still unpaid at or
         // before that index. Example with next unpaid 2, current 2, status "success", all unpaid:
         // row 0 is failed and unpaid, row 2 only unpaid, row 3 neither, so the colour chooser
         // gives failed, unpaid and fallback colours.
         SingleInstallmentDetailUI(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), 0.0F), 1.0F), installmentNumber, payment.getDueOn(),
               StringsKt.equals("paid", payment.getStatus(), true),
               index == currentInstallmentIndex ? StringsKt.equals("failure", currentInstallmentStatus, true) || StringsKt.equals("failed", currentInstallmentStatus, true)
               : payment.isUnPaid() && index < nextUnpaidInstallmentIndex,
               index <= nextUnpaidInstallmentIndex && payment.isUnPaid(), payment.getAmountToPay(), composer, 6);
         // Divider between rows, not after the last one
         if (index < CollectionsKt.getLastIndex(allInstallments)) {
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The background is set before the inset, so the inset area beside the line shows the
            // surface colour, as in the rows.
            Modifier dividerModifier = SizeKt.fillMaxWidth(LayoutValues.padding(LayoutValues.background(companion, KitValues.surface(theme.getColors(composer, themeStable))), LayoutValues.dp(horizontalPadding), 0.0F), 1.0F);
            float thickness = LayoutValues.dp(1);
            // Draws a 1dp line in a theme-derived palette colour across the inset width.
            KitValues.divider(dividerModifier, ColorPalette.getThemedColor085_203(theme.getColors(composer, themeStable)), thickness, composer, 0);
         }

         // For a three-item list the last index is 2, so dividers follow rows 0 and 1 only.
         index = installmentNumber;
      }

      // Closes, in reverse order of opening, the loop group, the scope group, the node, the layout
      // group and the column group; any mismatch breaks the composition's group structure.
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A null scope means Compose needs no restart lambda for this call.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this composable when its scope is recomposed
         final class AllInstallmentsRestart extends Lambda implements Function2 {
            public AllInstallmentsRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int changed) {
               // The incoming changed value is not used; the captured $changed with bit 0 set is
               // passed through the access$ bridge along with the captured arguments.
               InstallmentPlanDetailUI.access$AllInstallmentDetailListUI(modifier, allInstallments, currentInstallmentStatus, currentInstallmentIndex, nextUnpaidInstallmentIndex, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new AllInstallmentsRestart());
      }

   }

   /**
    * All four reference arguments are checked for null before any group is opened, so a null
    * argument fails before the Composer is touched. The function then draws the title with the
    * given size and a fixed colour, followed by the installment card.
    */
   public static final void OrderInstallmentPlanDetailsView(Modifier modifier, float titleSize, String title, List<EmiPayments> allInstallments, int currentInstallmentIndex, String currentInstallmentStatus, int nextUnpaidInstallmentIndex, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(allInstallments, "allInstallments");
      Intrinsics.checkNotNullParameter(currentInstallmentStatus, "currentInstallmentStatus");
      Composer composer = $composer.startRestartGroup(1559060498);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1559060498, $changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.OrderInstallmentPlanDetailsView (OrderInstallmentAndEmiPlanDetailUI.kt:76)");
      }

      // The 16dp value serves as the only non-zero inset of the outer column and as the card's
      // horizontal inset.
      float spacing = 16;
      Modifier columnModifier = LayoutValues.padding(modifier, 0.0F, 0.0F, 0.0F, LayoutValues.dp(spacing));
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }

      Composer updater = composer;
      LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      // Same key-hash rule as in the list: apply it only when the node is new or the hash changed.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
         updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
         updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }

      LayoutValues.materialize(materializer, composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // The title colour is read from a static palette field, not from the MaterialTheme colours
      // used for the card and the rows.
      long titleColor = ColorPalette.swatch119;
      // The changed flags give each parameter a 3-bit slot starting at bit 1, so shifting by 6
      // moves a slot two positions down.
      int shiftedChanged = $changed >> 6;
      // The title's slot (bits 7-9 of $changed) moves to slot 0 through shiftedChanged & 0xe, and
      // titleSize's slot (bits 4-6) moves to bits 7-9 through << 3 & 0x380. These match the
      // positions of title and size in sectionTitle's argument list.
      SectionTitleKt.sectionTitle(title, null, titleSize, titleColor, 0.0F, 0.0F, 0.0F, false, composer, shiftedChanged & 0xe | $changed << 3 & 0x380, 242);
      // The card is full width with a 16dp horizontal inset and a surface background using an 8dp
      // rounded shape. The flags move each forwarded slot to its place in the callee: status from
      // bits 16-18 to 7-9, current index from 13-15 to 10-12, next-unpaid from 19-21 to 13-15. The
      // value 0x40 is a fixed bit in the list's slot, and the slot of the newly built modifier
      // stays 0.
      AllInstallmentDetailListUI(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(spacing), 0.0F), 1.0F), KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(8))), allInstallments, currentInstallmentStatus, currentInstallmentIndex, nextUnpaidInstallmentIndex, composer, $changed >> 9 & 0x380 | 0x40 | $changed >> 3 & 0x1c00 | 0xe000 & shiftedChanged);
      // Closes the scope group, the node, the layout group and the column group, mirroring their
      // opening order.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this composable when its scope is recomposed
         final class PlanDetailsRestart extends Lambda implements Function2 {
            public PlanDetailsRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int changed) {
               // Calls the public function directly with the captured arguments and the force bit
               // set.
               InstallmentPlanDetailUI.OrderInstallmentPlanDetailsView(modifier, titleSize, title, allInstallments, currentInstallmentIndex, currentInstallmentStatus, nextUnpaidInstallmentIndex, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new PlanDetailsRestart());
      }

   }

   /**
    * Draws one row: a weighted column holding the ordinal title and the coloured date label, then
    * the amount at the row's end. Each of the seven parameters owns a 3-bit slot in $changed:
    * modifier bits 1-3, number 4-6, date 7-9, paid 10-12, failed 13-15, unpaid 16-18, amount
    * 19-21. A slot the caller fills, as AllInstallmentDetailListUI does for the modifier with 6,
    * skips the comparison here.
    */
   public static final void SingleInstallmentDetailUI(Modifier modifier, int installmentNumber, String dueDate, boolean isInstallmentPaid, boolean isInstallmentFailed, boolean isInstallmentUnPaid, int amount, Composer $composer, int $changed) {
      int changed = $changed;
      Composer composer = $composer.startRestartGroup(-1363143462);
      // Record which arguments changed since the last composition
      if (($changed & 0xe) == 0) {
         // For each slot the caller left at 0, composer.changed compares the value with the stored
         // one and sets the "different" value (4, 32, 256 and so on) or the "same" value (2, 16,
         // 128 and so on).
         changed = (composer.changed(modifier) ? 4 : 2) | $changed;
      }

      if (($changed & 0x70) == 0) {
         changed |= composer.changed(installmentNumber) ? 32 : 16;
      }

      if (($changed & 0x380) == 0) {
         changed |= composer.changed(dueDate) ? 256 : 128;
      }

      if (($changed & 0x1c00) == 0) {
         changed |= composer.changed(isInstallmentPaid) ? 2048 : 1024;
      }

      if ((0xe000 & $changed) == 0) {
         changed |= composer.changed(isInstallmentFailed) ? 16384 : 8192;
      }

      if ((0x70000 & $changed) == 0) {
         changed |= composer.changed(isInstallmentUnPaid) ? 131072 : 65536;
      }

      if ((0x380000 & $changed) == 0) {
         changed |= composer.changed(amount) ? 1048576 : 524288;
      }

      // The mask keeps bit 0 plus the low and high bit of each slot. 599186 is
      // 2+16+128+1024+8192+65536+524288, the "same" value in every slot with the other kept bits
      // clear. The row is skipped only when no slot reads "different", bit 0 is clear and the
      // composer allows skipping.
      if ((0x2db6db & changed) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1363143462, changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.SingleInstallmentDetailUI (OrderInstallmentAndEmiPlanDetailUI.kt:153)");
         }

         // Moves the paid, unpaid and failed slots into slots 0, 1 and 2 to match the callee's
         // order, which differs from this function's: paid bits 10-12 move by >> 9 to 1-3, unpaid
         // bits 16-18 by >> 12 to 4-6, failed bits 13-15 by >> 6 to 7-9.
         DateLabelColors colors = getColorForDueDateTextView(isInstallmentPaid, isInstallmentUnPaid, isInstallmentFailed, composer, changed >> 9 & 0xe | changed >> 12 & 0x70 | changed >> 6 & 0x380);
         long textColor = colors.getTextColor();
         long bgColor = colors.getBgColor();
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         // The background is applied before the 12dp inset, so the padded area shares the surface
         // colour.
         Modifier rowModifier = LayoutValues.padding(LayoutValues.background(modifier, KitValues.surface(theme.getColors(composer, themeStable))), 0.0F, LayoutValues.dp(12));
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
         composer.startReplaceableGroup(693286680);
         // Lays children out from the start edge and centres them vertically, so the text column
         // and the amount share one centre line.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = composer;
         LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
         }

         // The row node must be fully set up before its two children, the inner column and the
         // amount text, are emitted.
         LayoutValues.materialize(rowMaterializer, composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // Weight 1 with fill set makes the column take all the width left after the amount is
         // measured, which keeps the amount at the row's end; the 8dp inset keeps the two apart.
         Modifier columnModifier = rowScope.weight(LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(8), 0.0F), 1.0F, true);
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = composer;
         LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
         }

         LayoutValues.materialize(columnMaterializer, composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The title joins the NumberUtils ordinal text for the 1-based number with " EMI".
         String installmentTitle = NumberUtils.Companion.ordinalSuffix(installmentNumber) + " EMI";
         TextStyle titleStyle = TypographyKt.getTitleLarge();
         MaterialValues.text(installmentTitle, Modifier.Companion, ColorValues.onSurface(theme.getColors(composer, themeStable)), titleStyle, composer, 0);
         // Paid rows use the paid_on_date template and all others use due_on_date.
         // formatDueDateText fills in the date, and the label draws textColor over a one-colour
         // gradient built from bgColor.
         TextViewsKt.TextWithGradientBackground(SizeKt.wrapContentSize(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(4), 0.0F, 0.0F), Alignment.Companion.getCenter(), false),
               formatDueDateText(StringResources_androidKt.stringResource(isInstallmentPaid ? com.dornerio.tbapp.resource_module.R.string.paid_on_date
               : com.dornerio.tbapp.resource_module.R.string.due_on_date, composer, 0), dueDate), textColor, null,
               CollectionsKt.listOf(ColorValues.box(bgColor)), 0.0F, 0.0F, 0.0F, composer, 6, 232);
         // Closes the inner column (scope group, node, layout group, column group) here, so the
         // amount text becomes the row's second child and not part of the column.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Shows a currency sign followed by the raw int, so 12500 prints as the sign and "12500",
         // with no grouping separators or decimals.
         String amountText = "\u20b9" + amount;
         TextStyle amountStyle = TypographyKt.getBodyMedium();
         MaterialValues.text(amountText, Modifier.Companion, ColorValues.onSurface(theme.getColors(composer, themeStable)), amountStyle, composer, 0);
         // Closes the row's scope group, node, layout group and row group.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Reached on both the skip path and the full path, so the restart lambda is registered
      // either way.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this composable when its scope is recomposed
         final class SingleInstallmentRestart extends Lambda implements Function2 {
            public SingleInstallmentRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int changedFlags) {
               // Goes through the access$ bridge with the captured arguments and $changed with bit
               // 0 set, which defeats the skip check on the re-run.
               InstallmentPlanDetailUI.access$SingleInstallmentDetailUI(modifier, installmentNumber, dueDate, isInstallmentPaid, isInstallmentFailed, isInstallmentUnPaid, amount, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new SingleInstallmentRestart());
      }

   }

   /**
    * Picks the label colours by a fixed priority: paid over failed, failed over unpaid, and a row
    * with none of the three flags gets the fallback pair. A row flagged both failed and unpaid,
    * such as an earlier unpaid installment, therefore shows the failed colours. Only the paid pair
    * comes from static swatches; the other pairs are read from the current MaterialTheme colours.
    */
   public static final DateLabelColors getColorForDueDateTextView(boolean isInstallmentPaid, boolean isInstallmentUnPaid, boolean isInstallmentFailed, Composer $composer, int $changed) {
      // A replaceable group, not a restart group, so this function recomposes only as part of its
      // caller.
      $composer.startReplaceableGroup(184279138);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(184279138, $changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.getColorForDueDateTextView (OrderInstallmentAndEmiPlanDetailUI.kt:47)");
      }

      DateLabelColors colors;
      if (isInstallmentPaid) {
         // Each branch has its own group key, so switching branch between compositions replaces
         // that group's content instead of reusing it.
         $composer.startReplaceableGroup(1624071630);
         colors = new DateLabelColors(ColorPalette.swatch190, ColorPalette.swatch016, null);
         $composer.endReplaceableGroup();
      } else if (isInstallmentFailed) {
         $composer.startReplaceableGroup(1624071718);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         colors = new DateLabelColors(ColorPalette.getThemedColor054_196(theme.getColors($composer, themeStable)), ColorPalette.getThemedColor048_182(theme.getColors($composer, themeStable)), null);
         $composer.endReplaceableGroup();
      } else {
         $composer.startReplaceableGroup(1624071803);
         // Reached only when the row is neither paid nor failed.
         if (isInstallmentUnPaid) {
            $composer.startReplaceableGroup(1624071840);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            colors = new DateLabelColors(ColorPalette.getThemedColor072_214(theme.getColors($composer, themeStable)), ColorPalette.getThemedColor065_191(theme.getColors($composer, themeStable)), null);
            $composer.endReplaceableGroup();
         } else {
            $composer.startReplaceableGroup(1624071947);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The fallback uses the same text colour as the failed pair but a different
            // background.
            colors = new DateLabelColors(ColorPalette.getThemedColor054_196(theme.getColors($composer, themeStable)), ColorPalette.getThemedColor027_219(theme.getColors($composer, themeStable)), null);
            $composer.endReplaceableGroup();
         }

         $composer.endReplaceableGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return colors;
   }

   /**
    * Parses dueDate with LibsCommon, reformats it as day/month/four-digit year and replaces each
    * "{date}" in the template with it, case-sensitively. Any exception, including a null formatted
    * date caught by the not-null check, is printed and yields an empty string, not the unfilled
    * template, so the label goes blank.
    */
   public static final String formatDueDateText(String template, String dueDate) {
      String result;
      try {
         String date = LibsCommon.formatDate(LibsCommon.parseDate(dueDate), "dd/MM/yyyy");
         Intrinsics.checkNotNullExpressionValue(date, "date");
         result = StringsKt.replace(template, "{date}", date, false);
      } catch (Exception e) {
         e.printStackTrace();
         result = "";
      }

      return result;
   }

   /**
    * Forwarding bridge used by AllInstallmentsRestart; it adds no logic.
    */
   public static final void access$AllInstallmentDetailListUI(Modifier modifier, List allInstallments, String currentInstallmentStatus, int currentInstallmentIndex, int nextUnpaidInstallmentIndex, Composer $composer, int $changed) {
      AllInstallmentDetailListUI(modifier, allInstallments, currentInstallmentStatus, currentInstallmentIndex, nextUnpaidInstallmentIndex, $composer, $changed);
   }

   /**
    * Forwarding bridge used by SingleInstallmentRestart; it adds no logic.
    */
   public static final void access$SingleInstallmentDetailUI(Modifier modifier, int installmentNumber, String dueDate, boolean isInstallmentPaid, boolean isInstallmentFailed, boolean isInstallmentUnPaid, int amount, Composer $composer, int $changed) {
      SingleInstallmentDetailUI(modifier, installmentNumber, dueDate, isInstallmentPaid, isInstallmentFailed, isInstallmentUnPaid, amount, $composer, $changed);
   }
}
