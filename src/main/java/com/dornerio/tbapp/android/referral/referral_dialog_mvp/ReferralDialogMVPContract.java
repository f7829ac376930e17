/*
 * Declares an empty class with no members or nested types.
 */
package com.dornerio.tbapp.android.referral.referral_dialog_mvp;

public class ReferralDialogMVPContract {
}
