/*
 * Pairs an action's icon resource id and label with a download state code and a module id. The
 * icon and label can be changed after construction, while state and moduleId stay fixed. The
 * PAUSE, CANCEL, RESUME and RETRY codes are plain int constants on the class, and the Companion
 * object has no members of its own.
 */
package com.dornerio.tbapp.models.selvoLia.download;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadStateActions {
  private int actionIcon;
  private String actionName;
  private final int state;
  /**
   * Nullable: the main constructor stores whatever it is given, including null, without a check.
   */
  private final String moduleId;
  public static final DownloadStateActions.Companion Companion = new DownloadStateActions.Companion((DefaultConstructorMarker)null);
  public static final int PAUSE = 0;
  public static final int CANCEL = 1;
  public static final int RESUME = 2;
  public static final int RETRY = 4;

  public final int getActionIcon() {
    return this.actionIcon;
  }

  public final String getActionName() {
    return this.actionName;
  }

  public final String getModuleId() {
    return this.moduleId;
  }

  public final int getState() {
    return this.state;
  }

  public final void setActionIcon(int actionIcon) {
    this.actionIcon = actionIcon;
  }

  public final void setActionName(String actionName) {
    Intrinsics.checkNotNullParameter(actionName, "<set-?>");
    this.actionName = actionName;
  }

  public DownloadStateActions(int actionIcon, String actionName, int state, String moduleId) {
    super();
    // Only actionName is null-checked; it throws before any field is assigned.
    Intrinsics.checkNotNullParameter(actionName, "actionName");
    this.actionIcon = actionIcon;
    this.actionName = actionName;
    this.state = state;
    this.moduleId = moduleId;
  }

  // Applies default values to the arguments flagged in mask.
  public DownloadStateActions(int actionIcon, String actionName, int state, String moduleId, int mask, DefaultConstructorMarker marker) {
    // Bits 1, 2 and 8 select actionIcon, actionName and moduleId, which are replaced by 0, "" and
    // "" respectively; state has no default and is always passed through. For example, mask 10 (8
    // + 2) keeps actionIcon but sets both actionName and moduleId to "". A null actionName with
    // bit 2 clear still reaches the main constructor's check and throws.
    this((mask & 1) != 0 ? 0 : actionIcon, (mask & 2) != 0 ? "" : actionName, state, (mask & 8) != 0 ? "" : moduleId);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
