/*
 * Builds the top of the important-links sheet as one lazy-list item. It lays out a Column
 * containing a 48 by 4 dp rounded handle bar, a 20 dp gap and a centred "Important Links" title,
 * then adds a 16 dp spacer after the column. The column is assembled by hand through the composer,
 * so every startReplaceableGroup and startReusableNode must be closed, in reverse order, before
 * the method leaves the else branch. Mismatched starts and ends would corrupt the slot table.
 */
package com.dornerio.tbapp.exam_pages.fragments;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import composeui.ExamPageValues;
import composeui.MentorHubValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Stateless singleton used as the sheet header item content.
 */
public final class ImportantLinksSheetContentComposable extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
   public static final ImportantLinksSheetContentComposable INSTANCE = new ImportantLinksSheetContentComposable();

   public ImportantLinksSheetContentComposable() {
      super(3);
   }

   @Override
   public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer integer) {
      // Unboxes the change flags and delegates to the primitive overload.
      invoke(lazyItemScope, composer, integer.intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i2) {
      // Rejects a null item scope before any composition work.
      Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
      // With mask 81, i2 = 16 skips the whole column when the composer is skipping, and the group
      // end is reached through skipToGroupEnd. i2 = 17 forces recomposition.
      if ((i2 & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1403589431, i2, -1, "com.dornerio.tbapp.exam_pages.fragments.ComposableSingletons$ImportantLinksBottomSheetDialogFragmentKt.lambda-1.<anonymous> (ImportantLinksBottomSheetDialogFragment.kt:115)");
         }
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal start = Alignment.Companion.getStart();
         // Opens the outer column group. It is closed by the last of the three endReplaceableGroup
         // calls after endNode.
         composer.startReplaceableGroup(-483455358);
         Modifier.Companion companion = Modifier.Companion;
         // The column stacks children from the top and aligns them to the start edge. The title
         // becomes centred only through its own fill-width modifier.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 54);
         // Opens the layout group that wraps the node. It is closed by the endReplaceableGroup
         // right after endNode.
         composer.startReplaceableGroup(-1323940314);
         // The composite key hash and current locals are captured here, before the node is created
         // or reused, so they can be written into it below.
         int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = companion2.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
         // invalidApplier is reached only when the applier is not an Applier.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         // When inserting, a new node is built from the constructor; otherwise the existing node
         // is reused. Either way, endNode below closes it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Composer constructor2 = composer;
         // The measure policy and the resolved composition locals are written into the node on
         // every pass, whether the node is new or reused.
         LayoutValues.setNode(constructor2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
         LayoutValues.setNode(constructor2, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
         // The hash is written only when inserting or when it differs from the remembered value.
         // For example, a remembered 5 against a current 5 skips the update, and a current 7
         // stores 7 and applies it.
         if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), (Object) Integer.valueOf(currentCompositeKeyHash))) {
            constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
         }
         // Applies the modifier to the node. It is the plain Modifier.Companion here, so the
         // column has no extra size or decoration.
         LayoutValues.materialize(materializerOf, composer, 0);
         // Opens the content group for the column's children. It is closed by the first
         // endReplaceableGroup after them.
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Handle bar dimensions: 48 dp wide and 4 dp tall.
         Modifier modifier = LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(48)), LayoutValues.dp(4));
         MaterialTheme materialTheme = MaterialTheme.INSTANCE;
         int stable = MaterialTheme.$stable;
         // The handle is filled with the divider colour from the androidx.compose.material theme
         // and clipped to 3 dp corners. On a 4 dp tall bar, those corners leave almost no straight
         // edge on the short sides.
         BoxKt.Box(LayoutValues.background(modifier, ColorPalette.dividerColor(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, androidx.compose.material.MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(3))), composer, 0);
         SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(20)), composer, 6);
         // The title fills the column width and centres its text. Its colour comes from the
         // material3 colour scheme rather than from the material theme used for the handle.
         MentorHubValues.text3("Important Links", SizeKt.wrapContentSize(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenter(), false), ExamPageValues.onSurface(materialTheme.getColorScheme(composer, stable)), TypographyKt.getBodyMedium(), composer, 6);
         // The closes run in reverse order of the opens: content group, then node, then layout
         // group, then column group.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // This spacer sits outside the column, so it adds 16 dp below the whole header within the
         // list item.
         SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(16)), composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
