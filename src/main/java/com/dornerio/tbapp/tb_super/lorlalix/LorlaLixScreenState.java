/*
 * Holds an immutable snapshot of a reviews screen: the loaded StudentReviews, which may be null,
 * and three flags for paging in progress, a failed page load and the initial load. Updates are
 * made by building a new instance with copy or copy$default rather than by changing fields. equals
 * and hashCode compare all four values, so two snapshots with the same reviews and flags count as
 * equal.
 */
package com.dornerio.tbapp.tb_super.lorlalix;

import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LorlaLixScreenState {
   public final StudentReviews studentReviews;
   public final boolean isPaginating;
   public final boolean paginationFailed;
   public final boolean initialLoad;

   /**
    * Stores the arguments as given. A null studentReviews is allowed, and the flags are not
    * checked against one another.
    */
   public LorlaLixScreenState(StudentReviews studentReviews, boolean isPaginating, boolean paginationFailed, boolean initialLoad) {
      this.studentReviews = studentReviews;
      this.isPaginating = isPaginating;
      this.paginationFailed = paginationFailed;
      this.initialLoad = initialLoad;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public LorlaLixScreenState(StudentReviews studentReviews, boolean isPaginating, boolean paginationFailed, boolean initialLoad, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4 and 8 map to studentReviews, isPaginating, paginationFailed and initialLoad.
      // For example, mask 6 keeps studentReviews and initialLoad from the arguments and sets both
      // other flags to false.
      this((mask & 1) != 0 ? null : studentReviews,
              (mask & 2) != 0 ? false : isPaginating,
              (mask & 4) != 0 ? false : paginationFailed,
              (mask & 8) != 0 ? false : initialLoad);
   }

   public LorlaLixScreenState() {
      // Mask 15 is 1|2|4|8, so every argument is replaced, giving null reviews and all three flags
      // false.
      this((StudentReviews)null, false, false, false, 15, (DefaultConstructorMarker)null);
   }

   public final StudentReviews getStudentReviews() {
      return this.studentReviews;
   }

   public final boolean isPaginating() {
      return this.isPaginating;
   }

   public final boolean getPaginationFailed() {
      return this.paginationFailed;
   }

   public final boolean getInitialLoad() {
      return this.initialLoad;
   }

   /**
    * Always builds a new instance and never changes this one.
    */
   public final LorlaLixScreenState copy(StudentReviews studentReviews, boolean isPaginating, boolean paginationFailed, boolean initialLoad) {
      return new LorlaLixScreenState(studentReviews, isPaginating, paginationFailed, initialLoad);
   }

   // Each bit set in mask keeps the current value of the matching property.
   public static LorlaLixScreenState copy$default(LorlaLixScreenState state, StudentReviews studentReviews, boolean isPaginating, boolean paginationFailed, boolean initialLoad, int mask, Object marker) {
      // The bits match the defaulting constructor: 1 studentReviews, 2 isPaginating, 4
      // paginationFailed, 8 initialLoad. With mask 13 only isPaginating comes from the argument,
      // and the other three are taken from state.
      if ((mask & 1) != 0) {
         studentReviews = state.studentReviews;
      }

      if ((mask & 2) != 0) {
         isPaginating = state.isPaginating;
      }

      if ((mask & 4) != 0) {
         paginationFailed = state.paginationFailed;
      }

      if ((mask & 8) != 0) {
         initialLoad = state.initialLoad;
      }

      // Defers to the instance copy on state, so copy$default always returns a new object even
      // when every bit is set.
      return state.copy(studentReviews, isPaginating, paginationFailed, initialLoad);
   }

   @Override
   public String toString() {
      return "LorlaLixScreenState(studentReviews=" + this.studentReviews + ", isPaginating=" + this.isPaginating + ", paginationFailed=" + this.paginationFailed + ", initialLoad=" + this.initialLoad + ")";
   }

   @Override
   public int hashCode() {
      // A null studentReviews contributes 0, which keeps hashCode null-safe and in line with
      // equals.
      int result = this.studentReviews == null ? 0 : this.studentReviews.hashCode();
      // Each flag adds 1 or 0 after multiplying by 31. For null reviews with flags true, false and
      // true, the steps give 1, then 31, then 962.
      result = result * 31 + (this.isPaginating ? 1 : 0);
      result = result * 31 + (this.paginationFailed ? 1 : 0);
      result = result * 31 + (this.initialLoad ? 1 : 0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // The same object is equal at once, and the field checks below are skipped.
      if (this != other) {
         if (!(other instanceof LorlaLixScreenState)) {
            return false;
         }

         LorlaLixScreenState state = (LorlaLixScreenState)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals on the reviews.
         if (!Intrinsics.areEqual(this.studentReviews, state.studentReviews)) {
            return false;
         }

         if (this.isPaginating != state.isPaginating) {
            return false;
         }

         if (this.paginationFailed != state.paginationFailed) {
            return false;
         }

         if (this.initialLoad != state.initialLoad) {
            return false;
         }
      }

      return true;
   }
}
