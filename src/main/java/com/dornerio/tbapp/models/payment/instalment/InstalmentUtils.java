package com.dornerio.tbapp.models.payment.instalment;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An object containing some util functions
 */
public final class InstalmentUtils {
    /**
     * 120 hours is five days of 24 hours each.
     */
    public static final int FIVE_DAYS_IN_HOURS = 120;
    public static final int TWELVE_DAYS_IN_SECONDS = 12 * 60 * 60 * 1000;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the number of hours between now and the due date of the user's instalment
         * <p>
         * Negative values are returned when the instalment due date is in the past.
         * 0 is returned when no instalment is due, or when the due instalment is not found
         * among the unpaid instalment payments.
         * -1 is returned when more than one instalment is due.
         *
         * @param instalmentDetails details about the user instalment payment
         * @return an integer representing the number of hours
         */
        public final int findNumberOfHoursDue(InstalmentDetails instalmentDetails) {
            // The result depends on how many ids are in getDuePayments(), checked in the order
            // one, then more than one, then none.
            Intrinsics.checkNotNullParameter(instalmentDetails, "instalmentDetails");
            if (instalmentDetails.getDuePayments().size() == 1) {
                final String instalmentId = instalmentDetails.getDuePayments().get(0);
                // the last matching unpaid instalment decides the result
                int numberOfHoursDue = 0;
                int positionOfInstalmentInLoop = 0;
                // Every unpaid instalment whose id matches overwrites the result, so a later match
                // replaces an earlier one. If nothing matches, the result stays 0.
                for (Instalment instalment : instalmentDetails.getInstalmentPayments()) {
                    ++positionOfInstalmentInLoop;
                    String.valueOf(positionOfInstalmentInLoop);
                    if (Intrinsics.areEqual(instalment.getInstalmentId(), instalmentId) && Intrinsics.areEqual(instalment.getStatus(), "unpaid")) {
                        Date installmentDueDate = LibsCommon.parseServerTime(instalment.getDueOn());
                        final int hours = DateUtil.Companion.hoursBetween(new Date(), installmentDueDate);

                        // A due date earlier than now always gives a negative result, whatever
                        // sign hoursBetween returns. For example, a date 30 hours ago gives -30. A
                        // due date in the past can also collide with the -1 used for several due
                        // instalments.
                        if (LibsCommon.compareDates(installmentDueDate, new Date()) == -1) {
                            numberOfHoursDue = -Math.abs(hours);
                        } else {
                            numberOfHoursDue = hours;
                        }
                    }

                }
                return numberOfHoursDue;

            } else if (instalmentDetails.getDuePayments().size() > 1) {
                // more than one instalment is due
                return -1;
            }
            return 0;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
