/*
 * Renders a sample overview card inside a themed preview column: a Box with a `swatch006`
 * background and 4 dp padding holds `TbMentorshipOverviewCard` with fixed data. The typed `invoke`
 * first checks whether it can skip, then starts tracing. It then opens nested replaceable groups
 * around the Box node, adds the card as content, and closes the groups in reverse order before
 * ending the trace. The card gets `EmptyOverviewActionLambda`, so its tab callback does nothing
 * here.
 */
package com.dornerio.tbapp.mentorship.presentation.home.components;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.MaterialTheme;

import mentorship.home.ui.MentorshipHomeOverviewComponentKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

public final class OverviewPreviewLambda extends Lambda implements Function3 {
   public static final OverviewPreviewLambda INSTANCE = new OverviewPreviewLambda();

   public OverviewPreviewLambda() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(ColumnScope $this$PreviewBaseThemeWithColumn, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
      // Skipped entirely, through `skipToGroupEnd`, when the change flags and `getSkipping` allow
      // it.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-255258672, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.ComposableSingletons$MentorshipHomeOverviewComponentKt.lambda-2.<anonymous> (MentorshipHomeOverviewComponent.kt:183)");
         }

         // Background comes before padding, so the `swatch006` colour also fills the 4 dp padding
         // around the card.
         Modifier modifier = LayoutValues.padding(LayoutValues.background(Modifier.Companion, ColorPalette.swatch006(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable))), LayoutValues.dp((float)4));
         // Inlined Box layout: measure policy, node creation and content
         $composer.startReplaceableGroup(733328855);
         // Top-start Box measure policy, remembered across recompositions.
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         Function3 materializer = LayoutKt.materializerOf(modifier);
         // Emitting requires an `Applier`; otherwise `invalidApplier` is called.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // Creates the Box node on first composition and reuses it on recomposition.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = $composer;
         LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is pushed to the node only on insert or when it changed from the
         // remembered value.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
         }

         LayoutValues.materialize(materializer, $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         // Sample data: `MentorshipTasksComponentData` with first argument 2 and three items in
         // order: "Ongoing" 10 (`IN_PROGRESS`), "Overdue" 0 (`OVERDUE`) and "Completed" 24
         // (`COMPLETED`). The modifier makes the card fill the Box width.
         MentorshipHomeOverviewComponentKt.TbMentorshipOverviewCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), new MentorshipTasksComponentData(2, CollectionsKt.listOf(new MentorshipTasksComponentData.OverviewItemData[]{new MentorshipTasksComponentData.OverviewItemData("Ongoing", 10, mentorship.tabs.MentorshipTabInfo.DueStatusTab.IN_PROGRESS), new MentorshipTasksComponentData.OverviewItemData("Overdue", 0, mentorship.tabs.MentorshipTabInfo.DueStatusTab.OVERDUE), new MentorshipTasksComponentData.OverviewItemData("Completed", 24, mentorship.tabs.MentorshipTabInfo.DueStatusTab.COMPLETED)})), EmptyOverviewActionLambda.INSTANCE, $composer, 454);
         // Closed in reverse of the opening order: content group, node, then the two outer groups.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         // Ends the trace section only while tracing is active, matching the start.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
