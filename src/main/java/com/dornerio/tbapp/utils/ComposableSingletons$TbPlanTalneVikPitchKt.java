/*
 * Holds one shared composable lambda that draws a pass image through TalneVikPitchLambda. It is
 * wrapped once by composableLambdaInstance, so every caller reuses the same object instead of
 * building a new lambda for each composition.
 */
package com.dornerio.tbapp.utils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$TbPlanTalneVikPitchKt {
   public static final ComposableSingletons$TbPlanTalneVikPitchKt INSTANCE = new ComposableSingletons$TbPlanTalneVikPitchKt();
   /**
    * The key -1400173508 matches the trace key in TalneVikPitchLambda; the instance is created once
    * and shared.
    */
   public static Function3<String, Composer, Integer, Unit> talneVikPitchLambda = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1400173508, false, TalneVikPitchLambda.INSTANCE);

   /**
    * Returns the static field, which is public and not final, so reassigning it changes what every
    * caller receives.
    */
   public final Function3<String, Composer, Integer, Unit> getTalneVikPitchLambda() {
      return talneVikPitchLambda;
   }
}
