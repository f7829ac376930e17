/*
 * Holds eight shared Compose lambda instances for a loading screen, each created once at class
 * load from a singleton body class. Six of them emit nothing. One draws a skeleton row of
 * surface-coloured placeholder blocks. One fills its space with a loading indicator over the theme
 * background. Callers reach seven of them through getters or the public static fields, which hold
 * the same objects.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt {
   public static final ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt INSTANCE = new ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt();
   /**
    * Each field pairs a fixed key with its body's INSTANCE, and that key matches the one the body
    * passes to traceEventStart. The false argument creates the lambda as not tracked.
    */
   public static Function2<Composer, Integer, Unit> emptyLoadingSlot1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-42605041, false, EmptyLoadingSlot1.INSTANCE);
   public static Function2<Composer, Integer, Unit> emptyLoadingSlot2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-167265963, false, EmptyLoadingSlot2.INSTANCE);
   /**
    * Backed by LoadingSkeletonContent, which lays out a rounded square followed by a column of two
    * rounded bars as a row-shaped placeholder.
    */
   public static Function2<Composer, Integer, Unit> loadingSkeletonContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(480093246, false, LoadingSkeletonContent.INSTANCE);
   public static Function2<Composer, Integer, Unit> emptyLoadingSlot4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(925630557, false, EmptyLoadingSlot4.INSTANCE);
   public static Function2<Composer, Integer, Unit> emptyLoadingSlot5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1371167868, false, EmptyLoadingSlot5.INSTANCE);
   public static Function2<Composer, Integer, Unit> emptyLoadingSlot6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1816705179, false, EmptyLoadingSlot6.INSTANCE);
   public static Function2<Composer, Integer, Unit> emptyLoadingSlot7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(20155000, false, EmptyLoadingSlot7.INSTANCE);
   /**
    * Backed by DividerContent, which shows a full-size loading indicator. It has no getter, so it
    * is read through the static field directly.
    */
   public static Function2<Composer, Integer, Unit> dividerContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2046464223, false, DividerContent.INSTANCE);

   /**
    * The getters return the fields as they stand, and the fields are public and non-final, so a
    * reassignment anywhere is seen through the getters too.
    */
   public final Function2<Composer, Integer, Unit> getEmptyLoadingSlot1() {
      return emptyLoadingSlot1;
   }

   public final Function2<Composer, Integer, Unit> getEmptyLoadingSlot2() {
      return emptyLoadingSlot2;
   }

   public final Function2<Composer, Integer, Unit> getLoadingSkeletonContent() {
      return loadingSkeletonContent;
   }

   public final Function2<Composer, Integer, Unit> getEmptyLoadingSlot4() {
      return emptyLoadingSlot4;
   }

   public final Function2<Composer, Integer, Unit> getEmptyLoadingSlot5() {
      return emptyLoadingSlot5;
   }

   public final Function2<Composer, Integer, Unit> getEmptyLoadingSlot6() {
      return emptyLoadingSlot6;
   }

   public final Function2<Composer, Integer, Unit> getEmptyLoadingSlot7() {
      return emptyLoadingSlot7;
   }
}
