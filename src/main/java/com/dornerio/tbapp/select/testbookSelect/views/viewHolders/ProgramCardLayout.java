package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import com.dornerio.tbapp.models.calveDex.NewProgramCardDataModel;

import constraints.ConstraintLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import lambdas.ComposableLambdaKt;

import layout.LayoutKt;
import layout.MeasurePolicy;

import runtime.MutableState;
import runtime.SnapshotStateKt;

import semantics.SemanticsModifierKt;

import unit.Dp;

/**
 * The card's inner content: a padded ConstraintLayout holding ProgramCardContent.
 */
public final class ProgramCardLayout extends Lambda implements Function2 {
   public final Modifier $cardModifier;
   public final NewProgramCardDataModel $program;

   public ProgramCardLayout(Modifier cardModifier, NewProgramCardDataModel program) {
      super(2);
      this.$cardModifier = cardModifier;
      this.$program = program;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skipping is allowed only when the changed bits equal 2 and the composer permits it.
      if ((changed & 11) == 2 && composer.k()) {
         composer.K();
      } else {
         if (ComposerKt.M()) {
            ComposerKt.X(524368562, changed, -1, "com.dornerio.tbapp.select.testbookSelect.views.viewHolders.NewProgramCardUiComponent.<anonymous>.<anonymous> (NewProgramsCardComponent.kt:307)");
         }

         Modifier wrapped = SizeKt.z(SizeKt.h(this.$cardModifier, 0.0F, 1, null), null, false, 3, null);
         float horizontal = 10;
         float start = Dp.l(horizontal);
         float vertical = 2;
         // The base padding is 10/2/2/2 dp, and a further 10 dp start and end are added on top,
         // giving 20 dp start, 12 dp end and 2 dp top and bottom.
         Modifier padded = PaddingKt.m(PaddingKt.l(wrapped, start, Dp.l(vertical), Dp.l(vertical), Dp.l(vertical)), Dp.l(horizontal), 0.0F,
                 Dp.l(horizontal), 0.0F, 10, null);
         Modifier cardModifier = this.$cardModifier;
         NewProgramCardDataModel program = this.$program;
         composer.A(-270267587);
         composer.A(-3687241);
         Object rememberedMeasurer = composer.C();
         Composer.Companion composerCompanion = Composer.Companion;
         if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new Measurer();
            composer.t(rememberedMeasurer);
         }

         composer.S();
         Measurer measurer = (Measurer) rememberedMeasurer;
         composer.A(-3687241);
         Object rememberedScope = composer.C();
         if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            composer.t(rememberedScope);
         }

         composer.S();
         ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
         composer.A(-3687241);
         Object rememberedState = composer.C();
         if (rememberedState == composerCompanion.a()) {
            rememberedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            composer.t(rememberedState);
         }

         composer.S();
         Pair<MeasurePolicy, Function0<Unit>> policyPair = ConstraintLayoutKt.g(257, scope, (MutableState) rememberedState, measurer, composer, 4544);
         MeasurePolicy measurePolicy = policyPair.a();
         Function0<Unit> onLayoutChanged = policyPair.b();
         LayoutKt.a(SemanticsModifierKt.c(padded, false, new LayoutSemantics(measurer), 1, null),
                 (Function2) ComposableLambdaKt.b(composer, -819894182, true,
                         new ProgramCardContent(scope, 0, onLayoutChanged, cardModifier, program)), measurePolicy, composer, 48, 0);
         composer.S();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      }
   }
}
