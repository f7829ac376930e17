package com.dornerio.tbapp.prefs;

import android.content.Context;

import app.config.AppPreferences;
import app.config.BlogPrefs;
import app.config.CourseClickListener;
import app.config.CouponStateHolder;
import app.config.FeatureFlag;
import app.config.FeedbackCache;
import app.config.GoalPromotionState;
import app.config.GoalRepository;
import app.config.PromotionStateHolder;
import app.config.PromotionStateStore;
import app.config.RemindPrefs;
import app.config.SavedTestsStore;
import app.config.DalteViaLanguageCache;

import kotlin.Triple;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears cached user data on logout.
 */
public final class LogoutUtil {
    /**
     * Shared holder for the logout steps; the no-argument Kotlin-style companion is reached only
     * through this field.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this simply delegates to the plain constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Perform complete logout - clear all cached data
         */
        public final void logout(Context context) {
            // Fails fast on a null context before any state is touched, so a bad call leaves
            // nothing half cleared.
            Intrinsics.checkNotNullParameter(context, "context");

            // Clear user-specific data
            clearUserData(context);

            // Clear the session token
            clearUserProfile();

            // Reset the session count
            clearExamData();

            // Clear saved tests
            clearSubscriptions();

            // Reset the mobile verification flag
            AppPreferences.saveMobileVerificationRequired(Boolean.FALSE);

            // Clear blog preferences
            clearLegacyPrefs(context);

            // Clear session data
            clearPreferences();

            // Clear masterclass and DLC intro values
            clearSessionValues();

            // Clear the e-mandate popup count
            clearCourseData();

            // Clear the super goal page count
            clearFlags();

            // Clear cached super coupons
            SuperCouponSingleton.instance.clear();

            // Clear coupon state (dynamic coupons)
            CouponStateHolder.INSTANCE.clearCoupon();

            // Clear state holders
            GoalPromotionState.INSTANCE.clearGoalPromotion();
            // The in-memory state holders below are cleared in the same pass as the stored
            // preferences, so no screen reads a mix of old and new user data.
            CourseClickListener.INSTANCE.clear();
            PromotionStateHolder.INSTANCE.clearPromotionState();
            PromotionStateStore.INSTANCE.clearPromotionState();
            DalteViaLanguageCache.INSTANCE.clear();
            // This flag is set back to enabled rather than cleared, so after logout it always
            // starts out true.
            FeatureFlag.INSTANCE.setEnabled(true);

            // Ask CustomerGlu to clear its singleton data
            clearCustomerGlu(context);

            // Clear recents
            clearRecents();

            // Clear counters
            clearCounters();

            // Clear the UPSC session count
            clearDownloads();

            // Clear the target-wise revamp intro flag
            clearOfflineData();

            // Reset the super faculty feedback shown id
            clearAuthTokens();

            // Clear feedback data for current user
            FeedbackCache.INSTANCE.clearFeedback();

            // Clear goal repository data
            GoalRepository.INSTANCE.clear();
        }

        /**
         * Clear the remind and invite maps from RemindPrefs
         */
        public final void clearUserData(Context context) {
            // A fresh RemindPrefs is built from the given context on each call; both maps are
            // cleared through that one instance.
            RemindPrefs remindPrefs = new RemindPrefs(context);
            remindPrefs.clearRemindMap();
            remindPrefs.clearInviteMap();
        }

        /**
         * Clear the stored session token
         */
        public final void clearUserProfile() {
            AppPreferences.clearSessionToken();
        }

        /**
         * Reset the session count
         */
        public final void clearExamData() {
            AppPreferences.resetSessionCount();
        }

        /**
         * Clear saved tests
         */
        public final void clearSubscriptions() {
            SavedTestsStore.clearSavedTests();
        }

        /**
         * Clear blog preferences
         */
        public final void clearLegacyPrefs(Context context) {
            new BlogPrefs(context).clearAll();
        }

        /**
         * Clear session data
         */
        public final void clearPreferences() {
            AppPreferences.clearSessionData();
        }

        /**
         * Clear masterclass and DLC intro values
         */
        public final void clearSessionValues() {
            AppPreferences.clearMasterclassFirstTime();
            AppPreferences.clearDlcIntroCounts();
            // The selected group tag is overwritten with an empty string, not removed.
            AppPreferences.saveMasterclassSelectedGroupTagId("");
        }

        /**
         * Clear the e-mandate popup count
         */
        public final void clearCourseData() {
            AppPreferences.clearValbeMexPopupCount();
        }

        /**
         * Clear the super goal page count
         */
        public final void clearFlags() {
            AppPreferences.clearSuperGotoGoalPageCount();
        }

        /**
         * Post a request to CustomerGlu to clear its singleton data
         */
        public final void clearCustomerGlu(Context context) {
            // The clear request is posted as an event on the "customerGlu" channel rather than
            // called directly, so this method only queues the request and does not wait for it.
            Triple event = new Triple<>(context, "customerGlu",
                PrefsModule.LogoutAction.CLEAR_SINGLETON_DATA_ON_LOGOUT);
            PrefsModule.INSTANCE.initPrefsChannel(event);
        }

        /**
         * Clear the super course page visited counter
         */
        public final void clearRecents() {
            AppPreferences.clearDalteViaPageVisitedCounter();
        }

        /**
         * Clear the target-wise revamp intro flag
         */
        public final void clearOfflineData() {
            AppPreferences.clearTargetWiseRevampIntroOpened();
        }

        /**
         * Clear the UPSC session count
         */
        public final void clearDownloads() {
            AppPreferences.clearUpscSessionCount();
        }

        /**
         * Reset the super faculty feedback shown id
         */
        public final void clearAuthTokens() {
            // Both id arguments are null with the final flag true; this call shape is what resets
            // the stored shown id.
            AppPreferences.saveTelraViaFeedbackShownId(null, null, true);
        }

        /**
         * Reset the entry point target session counters
         */
        public final void clearCounters() {
            // Both entry point target session counters are passed zero through their add methods.
            Integer zero = 0;
            AppPreferences.addCgSuperEntryPointTargetSession(zero);
            AppPreferences.addCgPassEntryPointTargetSession(zero);
        }
    }
}
