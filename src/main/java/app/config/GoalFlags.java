/*
 * Records, per goal, whether the goal and its feedback are visible, using static maps, plus static
 * loaded and completed flags. Hiding stores false for a goal id. No method here stores true or
 * removes an entry, so a hidden goal stays hidden for the life of the process unless the public
 * maps are changed directly.
 */
package app.config;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GoalFlags {
   public static final GoalFlags INSTANCE = new GoalFlags();
   public static HashMap<String, Boolean> goalVisibility = new HashMap<>();
   public static HashMap<String, Boolean> goalSkipState = new HashMap<>();
   /**
    * Set only by markLoaded and markCompleted, and nothing in this class resets them.
    */
   public static boolean loaded = false;
   public static boolean completed = false;

   public final void markLoaded() {
      loaded = true;
   }

   public final void markCompleted() {
      completed = true;
   }

   public final void hideGoal(String goalId) {
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      goalVisibility.put(goalId, Boolean.FALSE);
   }

   public final void hideFeedback(String goalId) {
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      goalSkipState.put(goalId, Boolean.FALSE);
   }

   public final boolean isLoaded() {
      return loaded;
   }

   public final boolean isCompleted() {
      return completed;
   }

   // Goals without an entry count as visible.
   public final boolean isGoalVisible(String goalId) {
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      Boolean visible = goalVisibility.get(goalId);
      return visible == null ? true : visible.booleanValue();
   }

   public final boolean isFeedbackVisible(String goalId) {
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      // Reads goalSkipState, where hideFeedback stores false. An absent entry means visible.
      Boolean visible = goalSkipState.get(goalId);
      return visible == null ? true : visible.booleanValue();
   }
}
