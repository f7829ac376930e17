/*
 * Computes the time left until a pass expiry date and formats that date. The work is done in the
 * Companion methods, and the static methods delegate to the single Companion instance. Both
 * counters compare against the current clock at call time and return 0 for a null date.
 */
package com.dornerio.tbapp.models.meldavex;

import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PassBasicUtil {

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final int getPassDaysLeft(Date date) {
      if (date == null) {
        return 0;
      }

      Date now = new Date();
      long expiryTime = date.getTime();
      long nowTime = now.getTime();
      // This is negative once the date has passed. With 36 hours left it is 1.5 days, rounded up
      // to 2. Half a day overdue gives ceil(-0.5), which casts to 0.
      long remaining = expiryTime - nowTime;
      double days = 1.0D;
      days *= (double) remaining;
      days /= 8.64E7D;
      days = Math.ceil(days);
      return (int) days;
    }

    public final String getDetailedExpiryDateReadable(Date expiryDate) {
      Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
      return LibsCommon.formatDate(expiryDate, "MMM dd, yyyy hh:mm a");
    }

    public final int getPassHoursLeft(Date date) {
      if (date == null) {
        return 0;
      }

      Date now = new Date();
      long expiryTime = date.getTime();
      long nowTime = now.getTime();
      // Integer division truncates toward zero before 1 is added. With 90 minutes left: 5,400,000
      // × 24 / 86,400,000 = 1, so 2 is returned.
      expiryTime = (expiryTime - nowTime) * 24 / 86400000;
      return 1 + (int) expiryTime;
    }
  }

  /** Static forms of the Companion's helpers, as Kotlin callers name them. */
  public static int getPassHoursLeft(Date date) {
    return Companion.getPassHoursLeft(date);
  }

  public static int getPassDaysLeft(Date date) {
    return Companion.getPassDaysLeft(date);
  }

  public static String getDetailedExpiryDateReadable(Date expiryDate) {
    return Companion.getDetailedExpiryDateReadable(expiryDate);
  }
}
