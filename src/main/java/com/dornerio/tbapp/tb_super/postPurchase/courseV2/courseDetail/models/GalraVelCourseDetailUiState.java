/*
 * Models the three states a course detail screen can be in: loading, failed with an error, or
 * loaded with tag statistics. Error and success states compare, hash and print by the single value
 * they wrap, so two states holding equal payloads are equal. Loading carries no data, does not
 * override equals, and exposes one shared instance to compare against.
 */
package com.dornerio.tbapp.tb_super.postPurchase.courseV2.courseDetail.models;

import androidx.annotation.Keep;

import app.courses.tagstats.TagStatsState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class GalraVelCourseDetailUiState {
  public static final int $stable = 0;

  private GalraVelCourseDetailUiState() {
  }

  /**
   * Nested states reach the private constructor through this one by passing null; the marker
   * argument is never read.
   */
  public /* synthetic */ GalraVelCourseDetailUiState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class ErrorState extends GalraVelCourseDetailUiState {
    public final Throwable error;

    public ErrorState(Throwable error) {
      super(null);
      // Null check right after the super call, so a null error fails here instead of at hashCode or
      // toString.
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    public final Throwable getError() {
      return this.error;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ErrorState)) {
        return false;
      }
      ErrorState other2 = (ErrorState) other;
      // Intrinsics.areEqual falls back to equals, and Throwable does not override it, so two error
      // states match only when they hold the same exception object, unless a Throwable subclass
      // defines its own equals.
      if (!Intrinsics.areEqual(this.error, other2.error)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The constructor rejects null, so this cannot throw, and it stays consistent with equals by
      // hashing the same field.
      return this.error.hashCode();
    }

    @Override
    public String toString() {
      return "Error(error=" + this.error + ")";
    }
  }

  public static final class LoadingState extends GalraVelCourseDetailUiState {
    /**
     * Without an equals override, a second LoadingState built through the public constructor is
     * not equal to this one, so code comparing states should use this instance.
     */
    public static final LoadingState instance = new LoadingState();

    public LoadingState() {
      super(null);
    }
  }

  public static final class SuccessState extends GalraVelCourseDetailUiState {
    public final TagStatsState data;

    public SuccessState(TagStatsState data) {
      super(null);
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
    }

    public final TagStatsState getData() {
      return this.data;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SuccessState)) {
        return false;
      }
      SuccessState other2 = (SuccessState) other;
      // Equality is delegated entirely to TagStatsState.equals, so a UI comparing old and new
      // states sees a change only when that class reports one.
      if (!Intrinsics.areEqual(this.data, other2.data)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.data.hashCode();
    }

    @Override
    public String toString() {
      return "Success(data=" + this.data + ")";
    }
  }
}
