/*
 * Models the three states of the course list screen: loading, failed with an error, or loaded with
 * a GalraVelCourseV2UiModel. Error and success states compare, hash and print by the one value
 * they wrap, so two states holding equal payloads are equal. Loading carries no data, does not
 * override equals, and offers a shared instance.
 */
package com.dornerio.tbapp.tb_super.postPurchase.courseV2.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class GalraVelCourseV2UiState {
  public static final int $stable = 0;

  private GalraVelCourseV2UiState() {
  }

  /**
   * Subclasses call this with null to reach the private constructor; the marker is ignored.
   */
  public /* synthetic */ GalraVelCourseV2UiState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class ErrorState extends GalraVelCourseV2UiState {
    public final Throwable error;

    public ErrorState(Throwable error) {
      super(null);
      // Rejects a null error at construction, which keeps hashCode and toString free of null
      // checks.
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
      // Throwable keeps Object's equals, so unless a subclass overrides it, two error states are
      // equal only for the same exception object.
      if (!Intrinsics.areEqual(this.error, other2.error)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.error.hashCode();
    }

    @Override
    public String toString() {
      // Prints as Error(...), not under the class name, which matters when matching on log output.
      return "Error(error=" + this.error + ")";
    }
  }

  public static final class LoadingState extends GalraVelCourseV2UiState {
    /**
     * No equals override, so identity decides equality; compare against this instance instead of
     * building new ones.
     */
    public static final LoadingState instance = new LoadingState();

    public LoadingState() {
      super(null);
    }
  }

  public static final class SuccessState extends GalraVelCourseV2UiState {
    public final GalraVelCourseV2UiModel data;

    public SuccessState(GalraVelCourseV2UiModel data) {
      super(null);
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
    }

    public final GalraVelCourseV2UiModel getData() {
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
      // Delegates to GalraVelCourseV2UiModel.equals, so how that class defines equality decides
      // whether a new success state counts as a change.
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
