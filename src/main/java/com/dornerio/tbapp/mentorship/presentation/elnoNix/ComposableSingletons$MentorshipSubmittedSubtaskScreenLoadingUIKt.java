package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/**
 * Holder for the loading screen's slot lambdas. Each one is built once at class load and shared by
 * every composition.
 */
public final class ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt {
   public static final ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt INSTANCE = new ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt();
   /**
    * Each key passed to the lambda builder must equal the trace key inside the matching class.
    * Keys must be unique within this holder.
    */
   public static p_2<Composer, Integer, Unit> emptyLoadingSlot1 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-42605041, false, EmptyLoadingSlot1.INSTANCE);
   public static p_2<Composer, Integer, Unit> emptyLoadingSlot2 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-167265963, false, EmptyLoadingSlot2.INSTANCE);
   /**
    * The only slot here that draws anything. All other slots are intentionally empty.
    */
   public static p_2<Composer, Integer, Unit> loadingSkeletonContent = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(480093246, false, LoadingSkeletonContent.INSTANCE);
   public static p_2<Composer, Integer, Unit> emptyLoadingSlot4 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(925630557, false, EmptyLoadingSlot4.INSTANCE);
   public static p_2<Composer, Integer, Unit> emptyLoadingSlot5 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(1371167868, false, EmptyLoadingSlot5.INSTANCE);
   public static p_2<Composer, Integer, Unit> emptyLoadingSlot6 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(1816705179, false, EmptyLoadingSlot6.INSTANCE);
   public static p_2<Composer, Integer, Unit> emptyLoadingSlot7 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(20155000, false, EmptyLoadingSlot7.INSTANCE);
   /**
    * Has no getter, unlike the other slots, so it is reached only through the static field.
    */
   public static p_2<Composer, Integer, Unit> dividerContent = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-2046464223, false, DividerContent.INSTANCE);

   public final p_2<Composer, Integer, Unit> getEmptyLoadingSlot1() {
      return emptyLoadingSlot1;
   }

   public final p_2<Composer, Integer, Unit> getEmptyLoadingSlot2() {
      return emptyLoadingSlot2;
   }

   public final p_2<Composer, Integer, Unit> getLoadingSkeletonContent() {
      return loadingSkeletonContent;
   }

   public final p_2<Composer, Integer, Unit> getEmptyLoadingSlot4() {
      return emptyLoadingSlot4;
   }

   public final p_2<Composer, Integer, Unit> getEmptyLoadingSlot5() {
      return emptyLoadingSlot5;
   }

   public final p_2<Composer, Integer, Unit> getEmptyLoadingSlot6() {
      return emptyLoadingSlot6;
   }

   public final p_2<Composer, Integer, Unit> getEmptyLoadingSlot7() {
      return emptyLoadingSlot7;
   }
}
