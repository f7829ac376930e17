package com.dornerio.tbapp.mentorship.presentation.common.bottomSheets;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;

import layout.LayoutKt;
import layout.MeasurePolicy;

import foundation.BoxKt;
import foundation.SpacerKt;

import lazy.LazyItemScope;

import units.Dp;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shape.RoundedCornerShapeKt;

import material.MaterialTheme;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

/**
 * Sticky header body for the notification detail bottom sheet: a full-width box holding a small
 * rounded handle bar centred near its bottom.
 */
public final class NotificationDetailStickyHeaderLambda extends Lambda implements Function3 {
   public static final NotificationDetailStickyHeaderLambda INSTANCE = new NotificationDetailStickyHeaderLambda();

   public NotificationDetailStickyHeaderLambda() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope $this$stickyHeader, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
      // Skip path: when the changed bits say the scope is unchanged and the composer allows
      // skipping, only skipToGroupEnd runs below.
      if (($changed & 81) != 16 || !$composer.k()) {
         if (ComposerKt.M()) {
            // The key 43914957 must match the one passed to ComposableLambdaKt.c for lambda_1, so
            // trace output and the group agree.
            ComposerKt.X(43914957, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.bottomSheets.ComposableSingletons$MentorshipNotificationDetailBottomSheetKt.lambda-1.<anonymous> (MentorshipNotificationDetailBottomSheet.kt:58)");
         }

         Modifier fullWidth = SizeKt.h(Modifier.Companion, 0.0F, 1, (Object)null);
         Modifier modifier = BackgroundKt.d(SizeKt.z(fullWidth, null, false, 3, (Object)null), MaterialTheme.INSTANCE.a($composer, MaterialTheme.b).n(), null, 2, (Object)null);
         // Inlined Box layout: measure policy, node creation and content
         $composer.A(733328855);
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = BoxKt.h(alignment.o(), false, $composer, 0);
         $composer.A(-1323940314);
         int compositeKeyHash = ComposablesKt.a($composer, 0);
         CompositionLocalMap localMap = $composer.r();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.a();
         Function3 materializer = LayoutKt.c(modifier);
         // The Box node can only be emitted through a composer backed by an Applier; otherwise
         // composition fails here.
         if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer.H();
         // While inserting, a fresh layout node is created from the factory; on recomposition the
         // existing node is reused.
         if ($composer.g()) {
            $composer.N(factory);
         } else {
            $composer.s();
         }

         Composer updater = Updater.a($composer);
         Updater.c(updater, measurePolicy, nodeCompanion.e());
         Updater.c(updater, localMap, nodeCompanion.g());
         Function2 setKeyHash = nodeCompanion.b();
         // The key hash is written only for a new node or when it differs, which avoids a needless
         // update on each recomposition.
         if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setKeyHash);
         }

         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
         $composer.A(2058660585);
         // The handle is 48 wide and 4 tall, with 16 vertical padding, so it takes 36 of height in
         // all, fully rounded at 100 percent.
         SpacerKt.a(BackgroundKt.c(BoxScopeInstance.INSTANCE.g(SizeKt.v(SizeKt.i(PaddingKt.k(Modifier.Companion, Dp.l(16), 0.0F, 2, (Object)null), Dp.l((float)4)), Dp.l((float)48)), alignment.e()), ColorPalette.swatch133(), RoundedCornerShapeKt.b(100)), $composer, 0);
         // These end calls close, in reverse, the groups and node opened above; their count and
         // order must stay paired with the start calls.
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
