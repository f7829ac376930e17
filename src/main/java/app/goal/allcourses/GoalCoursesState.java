/*
 * Models the loading outcome of a goal's all-courses page as three states: Data carrying the page
 * model, Error carrying the failure, and the singleton Empty. Data and Error compare by their
 * single field, so two states built from equal models or the same throwable are equal, while Empty
 * relies on identity.
 */
package app.goal.allcourses;

import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.models.GoalAllCoursesPageModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GoalCoursesState {
   public GoalCoursesState() {
   }

   /**
    * Subclasses pass a null marker; it is ignored and only selects this overload.
    */
   public GoalCoursesState(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class Data extends GoalCoursesState {
      public final GoalAllCoursesPageModel allCoursesPageModel;

      public Data(GoalAllCoursesPageModel allCoursesPageModel) {
         super((DefaultConstructorMarker)null);
         this.allCoursesPageModel = allCoursesPageModel;
      }

      public final GoalAllCoursesPageModel getAllCoursesPageModel() {
         return this.allCoursesPageModel;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Data)) {
            return false;
         } else {
            Data data = (Data)other;
            return Intrinsics.areEqual(this.allCoursesPageModel, data.allCoursesPageModel);
         }
      }

      @Override
      public int hashCode() {
         // Dereferences the model directly, so a Data built with a null model throws here even
         // though equals accepts null.
         return this.allCoursesPageModel.hashCode();
      }

      @Override
      public String toString() {
         return "Data(allCoursesPageModel=" + this.allCoursesPageModel + ')';
      }
   }

   public static final class Error extends GoalCoursesState {
      public final Throwable error;

      public Error(Throwable error) {
         super((DefaultConstructorMarker)null);
         this.error = error;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Error)) {
            return false;
         } else {
            Error state = (Error)other;
            return Intrinsics.areEqual(this.error, state.error);
         }
      }

      @Override
      public int hashCode() {
         // As in Data, a null error makes this throw. Throwable does not override equals, so two
         // distinct exceptions with the same message are unequal.
         return this.error.hashCode();
      }

      @Override
      public String toString() {
         return "Error(error=" + this.error + ')';
      }
   }

   public static final class Empty extends GoalCoursesState {
      /**
       * Empty has no equals override, so state checks should compare against this shared INSTANCE
       * rather than a newly built Empty.
       */
      public static final GoalCoursesState.Empty INSTANCE = new GoalCoursesState.Empty();

      public Empty() {
         super((DefaultConstructorMarker)null);
      }
   }
}
