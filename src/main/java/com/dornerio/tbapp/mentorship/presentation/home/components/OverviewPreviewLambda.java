package com.dornerio.tbapp.mentorship.presentation.home.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData;

import layout.LayoutKt;
import layout.MeasurePolicy;

import foundation.BoxKt;
import foundation.ColumnScope;

import units.Dp;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.MaterialTheme;

import mentorship.home.ui.MentorshipHomeOverviewComponentKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

/**
 * Preview content: a padded, themed box that shows the overview card with fixed sample data.
 */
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
      // Skip path as in the other lambdas: skipping happens only when the changed bits allow it
      // and the composer agrees.
      if (($changed & 81) != 16 || !$composer.k()) {
         if (ComposerKt.M()) {
            // The trace key -255258672 must equal the key used for lambda_2 in the singletons
            // class.
            ComposerKt.X(-255258672, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.ComposableSingletons$MentorshipHomeOverviewComponentKt.lambda-2.<anonymous> (MentorshipHomeOverviewComponent.kt:183)");
         }

         // The background is applied before the padding of 4, so the colour also fills the padded
         // area.
         Modifier modifier = PaddingKt.i(BackgroundKt.d(Modifier.Companion, ColorPalette.swatch006(MaterialTheme.INSTANCE.a($composer, MaterialTheme.b)), null, 2, (Object)null), Dp.l((float)4));
         // Inlined Box layout: measure policy, node creation and content
         $composer.A(733328855);
         MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.o(), false, $composer, 0);
         $composer.A(-1323940314);
         int compositeKeyHash = ComposablesKt.a($composer, 0);
         CompositionLocalMap localMap = $composer.r();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.a();
         Function3 materializer = LayoutKt.c(modifier);
         // Emitting the Box node needs an Applier-backed composer.
         if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer.H();
         // A new node is built from the factory only while inserting; otherwise the current node
         // is reused.
         if ($composer.g()) {
            $composer.N(factory);
         } else {
            $composer.s();
         }

         Composer updater = Updater.a($composer);
         Updater.c(updater, measurePolicy, nodeCompanion.e());
         Updater.c(updater, localMap, nodeCompanion.g());
         Function2 setKeyHash = nodeCompanion.b();
         // The composite key hash is stored only on a new node or when it has changed.
         if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setKeyHash);
         }

         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
         $composer.A(2058660585);
         // Sample data is 10 ongoing, 0 overdue and 24 completed. The 0 case exercises the empty
         // state for one entry. The value 454 carries the changed bits for the three arguments
         // passed.
         MentorshipHomeOverviewComponentKt.TbMentorshipOverviewCard(SizeKt.h(Modifier.Companion, 0.0F, 1, (Object)null), new MentorshipTasksComponentData(2, CollectionsKt.listOf(new MentorshipTasksComponentData.OverviewItemData[]{new MentorshipTasksComponentData.OverviewItemData("Ongoing", 10, null, 4, null), new MentorshipTasksComponentData.OverviewItemData("Overdue", 0, null, 4, null), new MentorshipTasksComponentData.OverviewItemData("Completed", 24, null, 4, null)})), EmptyOverviewActionLambda.INSTANCE, $composer, 454);
         // Group ends must mirror the start calls above in reverse order, or the composer's group
         // structure breaks.
         $composer.S();
         $composer.u();
         $composer.S();
         $composer.S();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      } else {
         $composer.K();
      }

   }
}
