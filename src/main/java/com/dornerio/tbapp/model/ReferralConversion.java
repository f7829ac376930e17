/*
 * Holds one referral's details and maps its stage text, case-insensitively, to a ReferralStatus.
 * An unknown stage is reported to the crash reporter and treated as signed up.
 */
package com.dornerio.tbapp.model;

import crash.CrashReporter;

public class ReferralConversion {

    public String email;
    public String stage;
    public String image;
    public String sid;
    public String name;
    public String createdOn;
    public double paytmAmount;

    public boolean isSuccessful() {
        return getReferralStatus() == ReferralStatus.SUCCESS;
    }

    /**
     * A null stage throws NullPointerException, because equalsIgnoreCase is called on it. Any
     * other unmatched value, such as "pending", logs an exception and returns SIGNED_UP.
     */
    public ReferralStatus getReferralStatus() {
        if (stage.equalsIgnoreCase("success")) {
            return ReferralStatus.SUCCESS;
        } else if (stage.equalsIgnoreCase("account-confirmed")) {
            return ReferralStatus.ACCOUNT_CONFIRMED;
        } else if (stage.equalsIgnoreCase("sign-up")) {
            return ReferralStatus.SIGNED_UP;
        } else {
            CrashReporter.getInstance().logException(new Exception("Unexpected referral stage "
                    + stage));
            return ReferralStatus.SIGNED_UP;
        }
    }


    public enum ReferralStatus {
        SUCCESS(1),
        SIGNED_UP(0),
        ACCOUNT_CONFIRMED(-1);

        private int value;

        ReferralStatus(int value) {
            this.value = value;
        }
    }
}
