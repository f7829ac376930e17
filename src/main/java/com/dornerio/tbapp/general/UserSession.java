package com.dornerio.tbapp.general;

import app.config.AppPreferences;

/**
 * The signed-in student's session as the screens and events read it: who is signed in, the session
 * token and the state of the global pass, all kept in AppPreferences.
 */
public final class UserSession {

    private UserSession() {
    }

    public static String getUserId() {
        return AppPreferences.getUserId();
    }

    /** The signed-in student's id, to tell the student's own doubts, answers and comments from others'. */
    public static String currentUserId() {
        return AppPreferences.getUserId();
    }

    public static String getUserName() {
        return AppPreferences.getName();
    }

    public static String getSessionToken() {
        return AppPreferences.getSessionToken();
    }

    /** Keeps the server token from sign-on; expiry is its lifetime in seconds from now. */
    public static boolean saveToken(String token, long expiry) {
        return AppPreferences.saveServerToken(token, expiry);
    }

    /** Seconds left before the saved server token expires (0 once it has). */
    public static long getTokenExpiry() {
        return AppPreferences.getTokenRemainingSeconds();
    }

    public static boolean isMobileVerified() {
        return AppPreferences.isMobileVerified();
    }

    public static String getMobile() {
        return AppPreferences.getMobile();
    }

    public static String getDob() {
        return AppPreferences.getDob();
    }

    /** The student's caste category from the profile (null until one is saved), for exam cutoffs. */
    public static String getSelectedCategory() {
        return AppPreferences.getCategory();
    }

    public static String getLanguage() {
        return AppPreferences.getLanguage();
    }

    /**
     * Stores the app language the student picked on the language screen ("en" or "hi"); the
     * language preference spells Hindi "hn".
     */
    public static void setSelectedLanguage(String languageTag) {
        AppPreferences.saveLanguage("hi".equals(languageTag) ? "hn" : languageTag);
    }

    public static String getCouponCode() {
        return AppPreferences.getCouponCode();
    }

    /** Days before a pass's expiry from which it counts as expiring soon. */
    public static int getExpiryWarningDays() {
        return AppPreferences.getNoticeDays();
    }

    public static java.util.Set<String> getDegrees() {
        return AppPreferences.getDegrees();
    }

    public static String getReferralCode() {
        return AppPreferences.getReferCode();
    }

    /** Set while the student must sign in again; the student then no longer counts as logged in. */
    public static void setRelogin(boolean relogin) {
        AppPreferences.saveRelogin(relogin);
    }

    /** The video resolution the student picked: 0 low, 1 medium, 2 high; -1 while none is picked. */
    public static int getResolution() {
        return AppPreferences.getVideoResolution();
    }

    public static void setResolution(int resolution) {
        AppPreferences.saveVideoResolution(resolution);
    }

    public static boolean hasActivePass() {
        return AppPreferences.isGlobalPassUnderValidity();
    }

    public static boolean hasExpiredPass() {
        return AppPreferences.isGlobalPassExpired();
    }

    /** The user's course pass and its expiry, where the app has one; read by the pass interest events. */
    public static com.dornerio.tbapp.models.misc.Student.MeldaVexMeta coursePass;

    /** The email or, without one, the mobile number the student signs in with. */
    public static String getLoginId() {
        String email = AppPreferences.getEmail();
        return email != null && !email.isEmpty() ? email : AppPreferences.getMobile();
    }

    /** Clears the pending re-login flag once a sign-on screen is showing. */
    public static void clearLoginState() {
        AppPreferences.saveRelogin(false);
    }

    /** True once the stored referral no longer applies, so sign-up sends no referral code. */
    public static boolean isReferralConsumed() {
        return !AppPreferences.isReferralActive();
    }

    /** Where the student came from (the saved install referrer), sent with the sign-up. */
    public static String getSignupSource() {
        return AppPreferences.getReferrer();
    }
}
