/*
 * Composable body that the fragment's compose view places inside the app theme. It draws one
 * TalneVikStrip with a fixed title, and its button depends on
 * AppPreferences.isGlobalPassUnderValidity: "Upgrade" with UpgradeClickAction when that is true,
 * and "Get Pro" with GetProClickAction otherwise. Both actions reach the fragment's
 * openSubscription.
 */
package com.dornerio.study_module.ui.group.allPractice;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import app.config.AppPreferences;

import app.ui.custom.TalneVikStrip;

public final class PitchContentLambda extends Lambda implements Function2 {
   public final AllPracticeGroupsFragment fragment;

   public PitchContentLambda(AllPracticeGroupsFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(@Nullable Composer $this$TbAppTheme, int it) {
      // When the change flags report nothing new and the composer allows skipping, the else branch
      // keeps the earlier strip; otherwise the strip is composed.
      if ((it & 11) != 2 || !$this$TbAppTheme.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1082543750, it, -1, "com.dornerio.study_module.ui.group.allPractice.AllPracticeGroupsFragment.initComposeView.<anonymous>.<anonymous>.<anonymous> (AllPracticeGroupsFragment.kt:65)");
         }

         boolean isUnderValidity = AppPreferences.isGlobalPassUnderValidity();
         Function0<Unit> upgradeClickAction;
         if (isUnderValidity) {
            // Each branch is its own replaceable group with a different key, so if the flag
            // changes between compositions, the old strip's group is dropped and the other one is
            // inserted instead of being updated in place.
            $this$TbAppTheme.startReplaceableGroup(1342214784);
            String title$iv = "Get Access to All Practice Modules";
            String buttonName$iv = "Upgrade";
            upgradeClickAction = new UpgradeClickAction(this.fragment);
            int $changed$iv = 3126;
            TalneVikStrip.ShowTalneVikStrip(title$iv, buttonName$iv, upgradeClickAction, false, $this$TbAppTheme, $changed$iv, 0);
            $this$TbAppTheme.endReplaceableGroup();
         } else {
            $this$TbAppTheme.startReplaceableGroup(1342215534);
            String title$iv = "Get Access to All Practice Modules";
            String buttonName$iv = "Get Pro";
            upgradeClickAction = new GetProClickAction(this.fragment);
            int $changed$iv = 3126;
            TalneVikStrip.ShowTalneVikStrip(title$iv, buttonName$iv, upgradeClickAction, false, $this$TbAppTheme, $changed$iv, 0);
            $this$TbAppTheme.endReplaceableGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $this$TbAppTheme.skipToGroupEnd();
      }
   }
}
