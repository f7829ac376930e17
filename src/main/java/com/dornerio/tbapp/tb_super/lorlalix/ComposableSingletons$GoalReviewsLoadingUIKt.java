/*
 * Holds the twelve composable lambdas of the goal-reviews loading UI as shared static values. Each
 * is built once, when the class initialises, by wrapping the matching LorlaLixLoadingLambdaN
 * singleton with ComposableLambdaKt.composableLambdaInstance. Each call passes a fixed integer key
 * and a tracked flag of false. Callers read the values through the getters on INSTANCE, and each
 * getter returns the static field's current value.
 */
package com.dornerio.tbapp.tb_super.lorlalix;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GoalReviewsLoadingUIKt {
   /**
    * Sole instance. The fields are static, so INSTANCE is only needed as a receiver for the
    * instance getters below.
    */
   public static final ComposableSingletons$GoalReviewsLoadingUIKt INSTANCE = new ComposableSingletons$GoalReviewsLoadingUIKt();
   /**
    * The key given here, 1452024380, is the same number LorlaLixLoadingLambda1 passes to
    * traceEventStart. Keep the two in step if either is changed. The double cast only retypes the
    * returned wrapper to Function2<Composer, Integer, Unit>.
    */
   public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1452024380, false, LorlaLixLoadingLambda1.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1508808710, false, LorlaLixLoadingLambda2.INSTANCE);
   /**
    * The keys differ from field to field, and from lambda3 on some are negative. Each still equals
    * the traceEventStart key inside its own LorlaLixLoadingLambdaN.
    */
   public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-980432657, false, LorlaLixLoadingLambda3.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-993538682, false, LorlaLixLoadingLambda4.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2071233789, false, LorlaLixLoadingLambda5.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1499673694, false, LorlaLixLoadingLambda6.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1191810215, false, LorlaLixLoadingLambda7.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1515818598, false, LorlaLixLoadingLambda8.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1517982364, false, LorlaLixLoadingLambda9.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-37609965, false, LorlaLixLoadingLambda10.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-697442120, false, LorlaLixLoadingLambda11.INSTANCE);
   /**
    * The last of the twelve fields. A new entry needs a key that none of the fields above use.
    */
   public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(343233647, false, LorlaLixLoadingLambda12.INSTANCE);

   /**
    * The getters are not static. Calling one requires INSTANCE, and it returns whatever the public
    * static field holds at that moment, including any value assigned after initialisation.
    */
   public final Function2<Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   /**
    * The getters are ordered by name as text, so getLambda10 to getLambda12 come before
    * getLambda2.
    */
   public final Function2<Composer, Integer, Unit> getLambda10() {
      return lambda10;
   }

   public final Function2<Composer, Integer, Unit> getLambda11() {
      return lambda11;
   }

   public final Function2<Composer, Integer, Unit> getLambda12() {
      return lambda12;
   }

   public final Function2<Composer, Integer, Unit> getLambda2() {
      return lambda2;
   }

   public final Function2<Composer, Integer, Unit> getLambda3() {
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
}
