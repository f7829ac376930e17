/*
 * Event data with four string fields: goal id and title, and primary target title and id. Each
 * field starts as an empty string. Every setter checks its argument with
 * Intrinsics.checkNotNullParameter before assigning, so a null argument throws and the old value
 * stays. Values set only through these setters therefore never become null, and getters need no
 * null check.
 */
package com.dornerio.tbapp.models.welriRa;

import kotlin.jvm.internal.Intrinsics;

public final class WelriRaEventsDataClass {

  private String goalId = "";
  private String goalTitle = "";
  private String primaryTargetTitle = "";
  private String primaryTargetID = "";

  public final String getGoalId() {
    return this.goalId;
  }

  public final void setGoalId(String goalId) {
    // "<set-?>" is the parameter label put in the exception message when a null argument is
    // rejected.
    Intrinsics.checkNotNullParameter(goalId, "<set-?>");
    this.goalId = goalId;
  }

  public final String getGoalTitle() {
    return this.goalTitle;
  }

  public final void setGoalTitle(String goalTitle) {
    Intrinsics.checkNotNullParameter(goalTitle, "<set-?>");
    this.goalTitle = goalTitle;
  }

  public final String getPrimaryTargetTitle() {
    return this.primaryTargetTitle;
  }

  public final void setPrimaryTargetTitle(String primaryTargetTitle) {
    Intrinsics.checkNotNullParameter(primaryTargetTitle, "<set-?>");
    this.primaryTargetTitle = primaryTargetTitle;
  }

  public final String getPrimaryTargetID() {
    return this.primaryTargetID;
  }

  public final void setPrimaryTargetID(String primaryTargetID) {
    Intrinsics.checkNotNullParameter(primaryTargetID, "<set-?>");
    this.primaryTargetID = primaryTargetID;
  }
}
