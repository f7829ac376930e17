/*
 * Holds three shared composable lambdas, each built once when the class loads and each wrapping a
 * stateless singleton renderer: a grey info icon, a share icon, and a centred badge meant for the
 * body of an animated-visibility block. composableLambdaInstance pairs each renderer with a fixed
 * integer key. Callers reach the lambdas through the getters, which return the static fields
 * unchanged.
 */
package com.dornerio.tbapp.exam_pages.fragments;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: ExamChildPagesFragment.kt */
public final class ComposableSingletons$ExamChildPagesFragmentKt {
   /**
    * The single instance exists only so the getters can be called. All state lives in the static
    * fields below.
    */
   public static final ComposableSingletons$ExamChildPagesFragmentKt INSTANCE = new ComposableSingletons$ExamChildPagesFragmentKt();
   /**
    * Key -608618978 is the same id the info icon passes to traceEventStart, so the wrapper and its
    * trace event share one id.
    */
   public static Function2<Composer, Integer, Unit> lambda1 = (Function2)ComposableLambdaKt.composableLambdaInstance(-608618978, false, ExamChildPagesInfoIconComposable.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda2 = (Function2)ComposableLambdaKt.composableLambdaInstance(-915182507, false, ExamChildPagesShareIconComposable.INSTANCE);
   /**
    * Typed as Function3 with an AnimatedVisibilityScope receiver, so it can be passed directly as
    * AnimatedVisibility content.
    */
   public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda3 = (Function3)ComposableLambdaKt.composableLambdaInstance(1270356410, false, ExamChildPagesNonGovernmentComposable.INSTANCE);

   public final Function2<Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   public final Function2<Composer, Integer, Unit> getLambda2() {
      return lambda2;
   }

   public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda3() {
      return lambda3;
   }
}
