/*
 * Single holder for the screen's fourteen composable lambdas. Each field wraps one stateless
 * BookDetailsLambdaN INSTANCE with composableLambdaInstance under the same key that body traces
 * with. Callers read the fields through INSTANCE getters, as BookDetailsLambda3 does for lambda1
 * and lambda2. The fields are set once during class initialization in declaration order. Twelve
 * are Function2 bodies taking a Composer and flags, and two are Function3 bodies that also take a
 * scope receiver.
 */
package com.dornerio.tbapp.norreren.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$BookDetailsScreenKt {
   /**
    * INSTANCE is what callers use to reach the getters. It is created before the lambda fields,
    * but the getters only read static fields, so that order causes no problem.
    */
   public static final ComposableSingletons$BookDetailsScreenKt INSTANCE = new ComposableSingletons$BookDetailsScreenKt();
   /**
    * The false argument is the tracked flag, so this wrapper is created untracked. The cast only
    * narrows the declared type for callers.
    */
   public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(255690668, false, BookDetailsLambda1.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-1958123179, false, BookDetailsLambda2.INSTANCE);
   /**
    * lambda3 takes a LazyItemScope receiver, so it must be called inside a lazy list item, as
    * BookDetailsLambda3's cast requires.
    */
   public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3 = (Function3<LazyItemScope, Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-115190294, false, BookDetailsLambda3.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-356195638, false, BookDetailsLambda4.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(212786369, false, BookDetailsLambda5.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(1305976056, false, BookDetailsLambda6.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-776575303, false, BookDetailsLambda7.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(385200450, false, BookDetailsLambda8.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(1478390137, false, BookDetailsLambda9.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(557614531, false, BookDetailsLambda10.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-1978292825, false, BookDetailsLambda11.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(1761534877, false, BookDetailsLambda12.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(1677303316, false, BookDetailsLambda13.INSTANCE);
   /**
    * lambda14 takes a RowScope receiver and serves as Button content. Its key -404444412 matches
    * the one BookDetailsLambda14 traces with.
    */
   public static Function3<RowScope, Composer, Integer, Unit> lambda14 = (Function3<RowScope, Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-404444412, false, BookDetailsLambda14.INSTANCE);

   /**
    * The getter returns the current static field. The fields are public and not final, so a
    * reassignment elsewhere would change what every caller receives.
    */
   public final Function2<Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   public final Function2<Composer, Integer, Unit> getLambda2() {
      return lambda2;
   }

   /**
    * The return type keeps the LazyItemScope receiver, so callers get a three-argument function
    * rather than a Function2.
    */
   public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda3() {
      return lambda3;
   }

   public final Function2<Composer, Integer, Unit> getLambda4() {
      return lambda4;
   }

   public final Function2<Composer, Integer, Unit> getLambda5() {
      return lambda5;
   }

   public final Function2<Composer, Integer, Unit> getLambda6() {
      return lambda6;
   }

   public final Function2<Composer, Integer, Unit> getLambda7() {
      return lambda7;
   }

   public final Function2<Composer, Integer, Unit> getLambda8() {
      return lambda8;
   }

   public final Function2<Composer, Integer, Unit> getLambda9() {
      return lambda9;
   }

   public final Function2<Composer, Integer, Unit> getLambda10() {
      return lambda10;
   }

   public final Function2<Composer, Integer, Unit> getLambda11() {
      return lambda11;
   }

   public final Function2<Composer, Integer, Unit> getLambda12() {
      return lambda12;
   }

   public final Function2<Composer, Integer, Unit> getLambda13() {
      return lambda13;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda14() {
      return lambda14;
   }
}
