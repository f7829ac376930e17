/*
 * Holds a data string and a success flag as public mutable fields, with value equality over both
 * and a matching text form.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plain response holder; equality and hashCode cover both fields, and both accept a null
 * data.
 */
public final class AnalyticsResponse {
  public String data;
  public boolean success;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AnalyticsResponse)) {
      return false;
    }

    AnalyticsResponse analyticsResponse = (AnalyticsResponse) o;
    if (!Intrinsics.areEqual(data, analyticsResponse.data)) {
      return false;
    }
    return success == analyticsResponse.success;
  }

  @Override
  public int hashCode() {
    int result = data != null ? data.hashCode() : 0;
    // Folds data's hash (0 when null) with 1 or 0 for success; for example, null data with success
    // true gives 0*31+1 = 1.
    return result * 31 + (success ? 1 : 0);
  }

  @Override
  public String toString() {
    return "AnalyticsResponse(data=" + data + ", success=" + success + ")";
  }
}
