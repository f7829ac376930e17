/*
 * Shows the exams covered as a vertically scrolling Jetpack Compose list. ExamCoveredScreen checks
 * its arguments and hands them straight to ExamsList, which builds a LazyColumn. The column's
 * content first adds a sticky header: a row with the text "Exams Covered" and a close icon that
 * calls onCloseClick. Then, when the exam list is not null, it adds one row per TargetCovered
 * showing its logo and title, and the header and each row end in a thin divider. Each composable
 * opens a restart group on the Composer, closes it at the end and registers a lambda that reruns
 * the same function with the same captured arguments. Layout nodes are built by hand in a strict
 * order of group and node starts and ends that must stay balanced.
 */
package com.dornerio.tbapp.tb_super.landingScreen.dialogs;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import coil.compose.SingletonAsyncImagePainterKt;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

import app.fragment.util.ImageLoader;

/**
 * Holds the screen's composable functions as static methods with no fields, so all state lives in
 * the Composer passed to each call and in the values the lambdas capture.
 */
public final class ExamsCoveredScreenKt {
   /**
    * Entry composable: a null examsList or onCloseClick throws Kotlin's null-check exception. It
    * draws nothing of its own and delegates the whole UI to ExamsList inside a restart group and
    * an optional trace event, so it can be rerun on its own.
    */
   public static final void ExamCoveredScreen(final List<TargetCovered> examsList, final Function0<Unit> onCloseClick, Composer $composer, final int changed) {
      Intrinsics.checkNotNullParameter(examsList, "examsList");
      Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
      // Every path through this method must reach endRestartGroup below; the key given here is the
      // same number used for the trace event.
      Composer $composer2 = $composer.startRestartGroup(1356672106);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1356672106, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.dialogs.ExamCoveredScreen (ExamsCoveredScreen.kt:39)");
      }

      // The caller's flags are masked to bits 4 to 6 (mask 112) and 8 is ORed in. For example,
      // changed = 50 gives 50 & 112 = 48, then 48 | 8 = 56. Bits outside the mask, including the
      // low bit, are not forwarded.
      ExamsList(examsList, onCloseClick, $composer2, changed & 112 | 8);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup can return null; then no recompose lambda is registered and this call is
      // not rerun on its own.
      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         // Reruns ExamCoveredScreen with the list and callback captured from this call; the force
         // argument is ignored.
         final class ExamCoveredScreenRecompose extends Lambda implements Function2 {
            public ExamCoveredScreenRecompose() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               // Untyped Function2 entry: unboxes the Number argument, forwards to the typed
               // overload and returns Unit as the interface requires.
               this.invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               // ORs bit 0 into the flags captured from the first call before handing them to
               // updateChangedFlags; the captured list and callback are passed unchanged, so a
               // rerun sees the same arguments.
               ExamsCoveredScreenKt.ExamCoveredScreen(examsList, onCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         updateScope.updateScope(new ExamCoveredScreenRecompose());
      }

   }

   /**
    * Builds the LazyColumn. Unlike ExamCoveredScreen it accepts a null examsList, which yields a
    * header with no rows beneath it, while onCloseClick is still required. Content is described by
    * ExamsListContent, which the LazyColumn invokes on its LazyListScope.
    */
   public static final void ExamsList(final List<TargetCovered> examsList, final Function0<Unit> onCloseClick, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
      Composer $composer2 = $composer.startRestartGroup(-247393893);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-247393893, $changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.dialogs.ExamsList (ExamsCoveredScreen.kt:45)");
      }

      // Describes the list content: one sticky header item followed by list.size() exam items. It
      // only registers the item lambdas; the LazyColumn composes each item when it needs it.
      final class ExamsListContent extends Lambda implements Function1 {
         public ExamsListContent() {
            super(1);
         }

         public final void invoke(LazyListScope $this$LazyColumn) {
            Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");

            // Sticky header: title row with a close icon, followed by a divider
            final class ExamsListHeader extends Lambda implements Function3 {
               public ExamsListHeader() {
                  super(3);
               }

               public final void invoke(LazyItemScope $this$stickyHeader, Composer composer, int changed) {
                  Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
                  // Skips the header when the masked flags equal 16 and the composer allows
                  // skipping. Mask 81 keeps bits 0, 4 and 6, so changed = 16 skips, while changed
                  // = 17 (bit 0 set) or 80 (bit 6 set) rebuilds the header.
                  if ((changed & 81) == 16 && composer.getSkipping()) {
                     composer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1523383644, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.dialogs.ExamsList.<anonymous>.<anonymous> (ExamsCoveredScreen.kt:49)");
                     }

                     Modifier.Companion companion = Modifier.Companion;
                     MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                     int materialThemeStable = MaterialTheme.$stable;
                     // Gives the header's outer column a background from the theme colours via
                     // KitValues.surface. The same theme instance and stability flag are reused by
                     // the title and icon colours below.
                     Modifier columnModifier = LayoutValues.background(companion, KitValues.surface(materialTheme.getColors(composer, materialThemeStable)));
                     // Copied into a final local so CloseClick can capture it and composer.changed
                     // can compare it with the remembered handler.
                     final Function0<Unit> onClick = onCloseClick;
                     // The column opens its outer group, key group, node and content group from
                     // here, and the row opens the same four inside them. After the divider, all
                     // of them are closed in reverse order.
                     composer.startReplaceableGroup(-483455358);
                     Arrangement arrangement = Arrangement.INSTANCE;
                     Arrangement.Vertical verticalArrangement = arrangement.getTop();
                     Alignment.Companion alignment = Alignment.Companion;
                     MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
                     composer.startReplaceableGroup(-1323940314);
                     int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                     CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                     ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                     Function0<ComposeUiNode> constructor = uiNode.getConstructor();
                     Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
                     if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     // On first composition (inserting) a new layout node is created from the
                     // ComposeUiNode constructor; on later passes the existing node at this
                     // position is reused. The number and order of nodes here must therefore match
                     // between passes.
                     composer.startNode();
                     if (composer.getInserting()) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }

                     Composer updater = composer;
                     // Pushes the column measure policy and the resolved composition locals onto
                     // the node through LayoutValues.setNode.
                     LayoutValues.setNode(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                     LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                     Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                     // The composite key hash is set on the node only when the node is new or the
                     // remembered hash differs, so an unchanged hash costs one comparison per
                     // pass.
                     if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                     }

                     // Applies the column's modifier chain (the background) to the node before its
                     // children are composed.
                     LayoutValues.materialize(materializer, composer, 0);
                     composer.startReplaceableGroup(2058660585);
                     ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                     // SpaceBetween pushes the title to the start and the close icon to the end of
                     // the full-width row, both centred vertically.
                     Arrangement.Horizontal horizontalArrangement = arrangement.getSpaceBetween();
                     Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                     // Full width first, then a single 16dp padding, so the padding sits inside
                     // the row's full width.
                     Modifier rowModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(16));
                     composer.startReplaceableGroup(693286680);
                     MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                     composer.startReplaceableGroup(-1323940314);
                     int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                     CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                     Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
                     Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                     if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     composer.startNode();
                     if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                     } else {
                        composer.useNode();
                     }

                     Composer rowUpdater = composer;
                     LayoutValues.setNode(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                     LayoutValues.setNode(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                     Function2<ComposeUiNode, Integer, Unit> rowSetCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                     if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKeyHash)) {
                        rowUpdater.updateRememberedValue(rowCompositeKeyHash);
                        rowUpdater.apply(rowCompositeKeyHash, rowSetCompositeKeyHash);
                     }

                     LayoutValues.materialize(rowMaterializer, composer, 0);
                     composer.startReplaceableGroup(2058660585);
                     RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                     TextStyle bodyMedium = TypographyKt.getBodyMedium();
                     // The title text is fixed; wrapContentSize with centre alignment and
                     // unbounded false keeps it at its measured size within the space the row
                     // gives it.
                     MaterialValues.text("Exams Covered", SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), ColorValues.onSurface(materialTheme.getColors(composer, materialThemeStable)), bodyMedium, composer, 0);
                     // Loads ic_close from the resource module's R class as a Painter for this
                     // composition.
                     Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_close, composer, 0);
                     // The icon tint is the onSurface colour at half alpha, lighter than the title
                     // text, which uses full onSurface.
                     long iconTint = ColorValues.copyAlpha(ColorValues.onSurface(materialTheme.getColors(composer, materialThemeStable)), 0.5F);
                     // The 11dp size is also the whole clickable area, because clickable is
                     // applied to this same modifier below.
                     Modifier iconModifier = LayoutValues.size(companion, LayoutValues.dp(11));

                     // Click handler object; invoking it calls the onClick captured when it was
                     // created, which is why it is rebuilt whenever onClick changes.
                     final class CloseClick extends Lambda implements Function0 {
                        public CloseClick() {
                           super(0);
                        }

                        @Override
                        public Object invoke() {
                           this.performClick();
                           return Unit.INSTANCE;
                        }

                        public final void performClick() {
                           onClick.invoke();
                        }
                     }

                     // Remembers the click handler until onClick changes
                     composer.startReplaceableGroup(1157296644);
                     boolean clickChanged = composer.changed(onClick);
                     Object value = composer.rememberedValue();
                     // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, so
                     // the first pass always creates a handler. Later passes reuse the old one
                     // unless composer.changed reported a different onClick.
                     if (clickChanged || value == Composer.Companion.getEmpty()) {
                        value = new CloseClick();
                        composer.updateRememberedValue(value);
                     }

                     composer.endReplaceableGroup();
                     // The remembered handler, not a new lambda, is given to clickable, so the
                     // modifier keeps the same handler object while onClick is unchanged; the icon
                     // has no content description.
                     MaterialValues.icon(painter, null, LayoutValues.clickable(iconModifier, (Function0) value), iconTint, composer, 56);
                     // Closes the row in reverse order of opening: content group, node, key group,
                     // then the row's outer group. The divider that follows is therefore a sibling
                     // of the row inside the column.
                     composer.endReplaceableGroup();
                     composer.endNode();
                     composer.endReplaceableGroup();
                     composer.endReplaceableGroup();
                     // A 1.0-wide divider in onSurface at 12% alpha separates the header from the
                     // first exam row; the exam rows use the same colour and width.
                     KitValues.divider(Modifier.Companion, ColorValues.copyAlpha(ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0.12F), 1.0F, composer, 6);
                     // Closes the column the same way. A missing or reordered end call here would
                     // unbalance the composer's group stack for everything composed after it.
                     composer.endReplaceableGroup();
                     composer.endNode();
                     composer.endReplaceableGroup();
                     composer.endReplaceableGroup();
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }

               }

               @Override
               public Object invoke(Object p1, Object p2, Object p3) {
                  this.invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                  return Unit.INSTANCE;
               }
            }

            // Registered before the rows with a null key and content type, so the header is the
            // first item and stays pinned at the top while rows scroll. The lambda key matches the
            // trace key used inside it.
            $this$LazyColumn.stickyHeader(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1523383644, true, new ExamsListHeader()));
            // Captured once so the item count and each item lookup read the same list reference.
            final List<TargetCovered> list = examsList;
            // With a null list no rows are added and only the header shows; an empty list gives
            // the same visible result through a count of zero.
            if (list != null) {
               // Every exam row gets the content type returned by ExamsListNullItemKey, which
               // returns null for any item, so all rows share one type.
               final ExamsListNullItemKey contentType = ExamsListNullItemKey.INSTANCE;

               // Maps an item index to the content type of the exam at that index
               final class ItemContentType extends Lambda implements Function1 {
                  public ItemContentType() {
                     super(1);
                  }

                  @Override
                  public Object invoke(Object p1) {
                     return this.invoke(((Number) p1).intValue());
                  }

                  /**
                   * Looks the item up by index and passes it to contentType; the result is null
                   * either way, but the lookup still runs for each index asked about.
                   */
                  public final Object invoke(int index) {
                     return contentType.invoke(list.get(index));
                  }
               }

               // One row per exam: logo, spacing and title, followed by a divider
               final class ExamsListItem extends Lambda implements Function4 {
                  public ExamsListItem() {
                     super(4);
                  }

                  /**
                   * Composes the exam at index: reads its TargetCovered, then emits a column
                   * holding a padded row (logo, spacer, title) and a divider, with the same open
                   * and close order as the header.
                   */
                  public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
                     Intrinsics.checkNotNullParameter($this$items, "$this$items");
                     int dirty;
                     // When bits 1 to 3 (mask 14) are empty, the composer is asked whether the
                     // scope changed, and the answer is recorded as 4 (changed) or 2 (same);
                     // otherwise the caller's bits are kept.
                     if ((changed & 14) == 0) {
                        dirty = changed | (composer.changed($this$items) ? 4 : 2);
                     } else {
                        dirty = changed;
                     }

                     // Same for the index in bits 4 to 6: 32 when the index changed, 16 when it
                     // did not.
                     if ((changed & 112) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                     }

                     // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and the row is skipped only
                     // when these equal 146 (bits 1, 4 and 7) and the composer allows skipping.
                     // Caller flags 128 with an unchanged scope and index give dirty = 128 | 2 |
                     // 16 = 146, which skips. A changed index gives 162, and 162 & 731 = 130, so
                     // the row is recomposed.
                     if ((dirty & 731) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                     } else {
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                        }

                        // Valid indices run from 0 to list.size() - 1, the count registered with
                        // items below.
                        TargetCovered examsItem = (TargetCovered) list.get(index);
                        composer.startReplaceableGroup(-483455358);
                        Modifier.Companion companion = Modifier.Companion;
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical verticalArrangement = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
                        // The item column has no modifier of its own, so materialising it applies
                        // an empty chain.
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
                        if (!(composer.getApplier() instanceof Applier)) {
                           ComposablesKt.invalidApplier();
                        }

                        composer.startNode();
                        if (composer.getInserting()) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }

                        Composer updater = composer;
                        LayoutValues.setNode(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                        LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                           updater.updateRememberedValue(compositeKeyHash);
                           updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }

                        LayoutValues.materialize(materializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                        Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
                        Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        // Row padding, by the local names, is 22dp top and bottom and 16dp at each
                        // side; the leading side and end are passed separately with the same
                        // value.
                        float verticalPadding = 22;
                        float top = LayoutValues.dp(verticalPadding);
                        float bottom = LayoutValues.dp(verticalPadding);
                        float horizontalPadding = 16;
                        float end = LayoutValues.dp(horizontalPadding);
                        Modifier rowModifier = LayoutValues.padding(fillModifier, LayoutValues.dp(horizontalPadding), top, end, bottom);
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                        composer.startReplaceableGroup(-1323940314);
                        int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                           ComposablesKt.invalidApplier();
                        }

                        composer.startNode();
                        if (composer.getInserting()) {
                           composer.createNode(rowConstructor);
                        } else {
                           composer.useNode();
                        }

                        Composer rowUpdater = composer;
                        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                        LayoutValues.setNode(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> rowSetCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKeyHash)) {
                           rowUpdater.updateRememberedValue(rowCompositeKeyHash);
                           rowUpdater.apply(rowCompositeKeyHash, rowSetCompositeKeyHash);
                        }

                        LayoutValues.materialize(rowMaterializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // A null logo passes a null model to the painter; otherwise the string
                        // first goes through ImageLoader.toImageUrl.
                        String logo = examsItem.getLogo();
                        // The logo is drawn 28dp square with no content description, followed by a
                        // 14dp gap before the title.
                        ImageKt.Image(composeui.CardValues.rememberAsyncImagePainter(logo != null ? ImageLoader.toImageUrl(logo) : null, composer, 0), null, LayoutValues.size(companion, LayoutValues.dp(28)), null, null, 0.0F, null, composer, 432, 120);
                        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(14)), composer, 6);
                        String title = examsItem.getTitle();
                        TextStyle bodyLarge = TypographyKt.getBodyLarge();
                        // The title uses the bodyLarge style at full onSurface colour, while the
                        // header uses bodyMedium.
                        MaterialValues.text(title, Modifier.Companion, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), bodyLarge, composer, 0);
                        // Closes the row's content group, node, key group and outer group in that
                        // order; the divider is then emitted into the column.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Each exam row ends with the same 12% alpha divider as the header, so the
                        // last row also gets one.
                        KitValues.divider(Modifier.Companion, ColorValues.copyAlpha(ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0.12F), 1.0F, composer, 6);
                        // Closes the item column in reverse opening order; the trace end below
                        // pairs with the trace start above only when tracing is active.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventEnd();
                        }
                     }

                  }

                  @Override
                  public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                     this.invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
                     return Unit.INSTANCE;
                  }
               }

               // Registers list.size() rows with no key, so rows are identified by position; the
               // content-type lambda and the row composable are the two classes defined above.
               $this$LazyColumn.items(list.size(), null, new ItemContentType(), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ExamsListItem()));
            }

         }

         @Override
         public Object invoke(Object p1) {
            this.invoke((LazyListScope) p1);
            return Unit.INSTANCE;
         }
      }

      // The list fills the width and wraps its content height, centred vertically, rather than
      // taking all the available height; the other LazyColumn arguments are passed as null or
      // false.
      LazyDslKt.LazyColumn(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), null, null, false, null, null, null, false, new ExamsListContent(), $composer2, 6, 254);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Same restart pattern as ExamCoveredScreen: if a scope is returned, a lambda that reruns
      // ExamsList with the captured list and callback is registered.
      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         final class ExamsListRecompose extends Lambda implements Function2 {
            public ExamsListRecompose() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               // examsList may be null here as well, since ExamsList itself accepts a null list.
               ExamsCoveredScreenKt.ExamsList(examsList, onCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         updateScope.updateScope(new ExamsListRecompose());
      }

   }
}
