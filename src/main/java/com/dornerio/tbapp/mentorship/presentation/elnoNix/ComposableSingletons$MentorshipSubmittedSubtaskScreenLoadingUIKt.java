package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.runtime.Composer;

import ignore.a0_2;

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
   public static p_2<Composer, Integer, a0_2> emptyLoadingSlot1 = (p_2<Composer, Integer, a0_2>) (p_2) c_2.c(-42605041, false, EmptyLoadingSlot1.INSTANCE);
   public static p_2<Composer, Integer, a0_2> emptyLoadingSlot2 = (p_2<Composer, Integer, a0_2>) (p_2) c_2.c(-167265963, false, EmptyLoadingSlot2.INSTANCE);
   /**
    * The only slot here that draws anything. All other slots are intentionally empty.
    */
   public static p_2<Composer, Integer, a0_2> loadingSkeletonContent = (p_2<Composer, Integer, a0_2>) (p_2) c_2.c(480093246, false, LoadingSkeletonContent.INSTANCE);
   public static p_2<Composer, Integer, a0_2> emptyLoadingSlot4 = (p_2<Composer, Integer, a0_2>) (p_2) c_2.c(925630557, false, EmptyLoadingSlot4.INSTANCE);
   public static p_2<Composer, Integer, a0_2> emptyLoadingSlot5 = (p_2<Composer, Integer, a0_2>) (p_2) c_2.c(1371167868, false, EmptyLoadingSlot5.INSTANCE);
   public static p_2<Composer, Integer, a0_2> emptyLoadingSlot6 = (p_2<Composer, Integer, a0_2>) (p_2) c_2.c(1816705179, false, EmptyLoadingSlot6.INSTANCE);
   public static p_2<Composer, Integer, a0_2> emptyLoadingSlot7 = (p_2<Composer, Integer, a0_2>) (p_2) c_2.c(20155000, false, EmptyLoadingSlot7.INSTANCE);
   /**
    * Has no getter, unlike the other slots, so it is reached only through the static field.
    */
   public static p_2<Composer, Integer, a0_2> dividerContent = (p_2<Composer, Integer, a0_2>) (p_2) c_2.c(-2046464223, false, DividerContent.INSTANCE);

   public final p_2<Composer, Integer, a0_2> getEmptyLoadingSlot1() {
      return emptyLoadingSlot1;
   }

   public final p_2<Composer, Integer, a0_2> getEmptyLoadingSlot2() {
      return emptyLoadingSlot2;
   }

   public final p_2<Composer, Integer, a0_2> getLoadingSkeletonContent() {
      return loadingSkeletonContent;
   }

   public final p_2<Composer, Integer, a0_2> getEmptyLoadingSlot4() {
      return emptyLoadingSlot4;
   }

   public final p_2<Composer, Integer, a0_2> getEmptyLoadingSlot5() {
      return emptyLoadingSlot5;
   }

   public final p_2<Composer, Integer, a0_2> getEmptyLoadingSlot6() {
      return emptyLoadingSlot6;
   }

   public final p_2<Composer, Integer, a0_2> getEmptyLoadingSlot7() {
      return emptyLoadingSlot7;
   }
}
