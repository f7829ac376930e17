/*
 * Wraps one mutable int download state code, and defines the named codes that callers compare it
 * against. The codes run from -1 (none) through 7 (initialised).
 */
package com.dornerio.tbapp.models.selvoLia.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadStateViewType {
  /**
   * The constructor and setState accept any int; nothing checks the value against the constants
   * below.
   */
  private int state;
  public static final DownloadStateViewType.Companion Companion = new DownloadStateViewType.Companion((DefaultConstructorMarker)null);
  /**
   * The only negative code, so every other state here lies in the 0 to 7 range.
   */
  public static final int DOWNLOAD_STATE_NONE = -1;
  public static final int DOWNLOAD_STATE_QUEUED = 0;
  public static final int DOWNLOAD_STATE_PAUSED = 1;
  public static final int DOWNLOAD_STATE_DOWNLOADING = 2;
  public static final int DOWNLOAD_STATE_COMPLETED = 3;
  public static final int DOWNLOAD_STATE_FAILED = 4;
  public static final int DOWNLOAD_STATE_LICENSE_EXPIRED = 5;
  public static final int DOWNLOAD_STATE_INITIALISING = 6;
  public static final int DOWNLOAD_STATE_INITIALISED = 7;

  public final int getState() {
    return this.state;
  }

  public final void setState(int state) {
    this.state = state;
  }

  public DownloadStateViewType(int state) {
    super();
    this.state = state;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
