/*
 * Pairs a goal identifier with its name as an immutable, non-null value whose equality and hash
 * depend on both strings.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionViewedEventAttributes {
  public final String goalId;

  public final String goalName;

  public QuestionViewedEventAttributes(String goalId, String goalName) {
    Intrinsics.checkNotNullParameter(goalId, "goalId");
    Intrinsics.checkNotNullParameter(goalName, "goalName");
    this.goalId = goalId;
    this.goalName = goalName;
  }

  public final String getGoalId() {
    return this.goalId;
  }

  public final String getGoalName() {
    return this.goalName;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof QuestionViewedEventAttributes))
      return false;
    QuestionViewedEventAttributes that = (QuestionViewedEventAttributes)other;
    if (!Intrinsics.areEqual(this.goalId, that.goalId))
      return false;
    if (!Intrinsics.areEqual(this.goalName, that.goalName))
      return false;
    return true;
  }

  public int hashCode() {
    // For example, goalId "a" and goalName "b" give 97 * 31 + 98 = 3105. Swapping the two values
    // gives 98 * 31 + 97 = 3135, so the order of the fields matters.
    return this.goalId.hashCode() * 31 + this.goalName.hashCode();
  }

  public String toString() {
    return "QuestionViewedEventAttributes(goalId=" + this.goalId + ", goalName=" + this.goalName + ')';
  }
}
