/*
 * Draws the content of a program card's surface. It pads a full-width copy of the card modifier
 * and keeps a Measurer, a ConstraintLayoutScope and a Boolean state in the composer's
 * remembered-value slots. From these it builds a measure policy and lays out ProgramCardContent
 * with it. The Measurer also goes to LayoutSemantics, so semantics and measuring share one
 * instance. NewProgramCardUiComponent passes this lambda as its surface content.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import androidx.compose.ui.Alignment;
import composeui.LayoutValues;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import com.dornerio.tbapp.models.calveDex.NewProgramCardDataModel;

import androidx.constraintlayout.compose.ConstraintLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;


import androidx.compose.foundation.layout.MeasurePolicy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;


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
      // Same skip test as ProgramCardContent, written with parentheses instead of ^.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(524368562, changed, -1, "com.dornerio.tbapp.select.testbookSelect.views.viewHolders.NewProgramCardUiComponent.<anonymous>.<anonymous> (NewProgramsCardComponent.kt:307)");
         }

         // The card modifier is first filled to width 1.0F and then given a vertically centred
         // wrapContentHeight.
         Modifier wrapped = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(this.$cardModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
         float horizontal = 10;
         float start = LayoutValues.dp(horizontal);
         float vertical = 2;
         // Two LayoutValues.padding calls stack: the inner one gets dp(10) followed by three dp(2)
         // values, and the outer one gets dp(10), 0, dp(10), 0.
         Modifier padded = LayoutValues.padding(LayoutValues.padding(wrapped, start, LayoutValues.dp(vertical), LayoutValues.dp(vertical), LayoutValues.dp(vertical)), LayoutValues.dp(horizontal), 0.0F, LayoutValues.dp(horizontal), 0.0F);
         // Only padded goes to the layout; ProgramCardContent receives the unpadded $cardModifier
         // for its children.
         Modifier cardModifier = this.$cardModifier;
         NewProgramCardDataModel program = this.$program;
         composer.startReplaceableGroup(-270267587);
         composer.startReplaceableGroup(-3687241);
         // Each of the three objects is created only when its slot holds
         // Composer.Companion.getEmpty(), so the instances persist across recompositions at this
         // position. The three -3687241 groups keep them in separate slots.
         Object rememberedMeasurer = composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (rememberedMeasurer == composerCompanion.getEmpty()) {
            rememberedMeasurer = new Measurer();
            composer.updateRememberedValue(rememberedMeasurer);
         }

         composer.endReplaceableGroup();
         Measurer measurer = (Measurer) rememberedMeasurer;
         composer.startReplaceableGroup(-3687241);
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == composerCompanion.getEmpty()) {
            rememberedScope = new ConstraintLayoutScope();
            composer.updateRememberedValue(rememberedScope);
         }

         composer.endReplaceableGroup();
         ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
         composer.startReplaceableGroup(-3687241);
         Object rememberedState = composer.rememberedValue();
         if (rememberedState == composerCompanion.getEmpty()) {
            // The state starts as false and uses structural equality.
            rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedState);
         }

         composer.endReplaceableGroup();
         // The pair's first value is the measure policy for the layout call below. The second is
         // handed to ProgramCardContent as onLayoutChanged.
         Pair<MeasurePolicy, Function0<Unit>> policyPair = ConstraintLayoutKt.g(257, scope, (MutableState) rememberedState, measurer, composer, 4544);
         MeasurePolicy measurePolicy = policyPair.a();
         Function0<Unit> onLayoutChanged = policyPair.b();
         LayoutKt.a(SemanticsModifierKt.semantics(padded, false, new LayoutSemantics(measurer), 1, null),
                 (Function2) ComposableLambdaKt.composableLambda(composer, -819894182, true,
                         new ProgramCardContent(scope, 0, onLayoutChanged, cardModifier, program)), measurePolicy, composer, 48, 0);
         // Closes the -270267587 group opened before the remembered values.
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
