package com.dornerio.tbapp.prefs;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems;

import java.util.ArrayList;
import java.util.List;

import app.config.GoalPromotionState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * In-memory store of best coupon popup data per goal.
 *
 * Cleared on logout or explicitly via clear().
 */
public final class SuperCouponSingleton {
    /**
     * Single shared instance; the list below is static, so every caller and this instance see the
     * same entries.
     */
    public static final SuperCouponSingleton instance = new SuperCouponSingleton();
    /**
     * Holds at most one entry per non-empty goal id when written only through addOrUpdateCoupon.
     * It is not synchronized, so reads and writes are expected on one thread.
     */
    public static List<BestCouponPopupData> popupDataList = new ArrayList<>();

    /**
     * Check if the bottom curtain component is visible for the given goal.
     *
     * @param goalId The goal ID to check.
     * @return True if the bottom curtain state exists and is visible, false otherwise.
     */
    public static boolean isBottomCurtainVisible(String goalId) {
        // Visibility comes from the shared goal promotion state under the "bottomCurtain" key. If
        // no state exists for the goal, the answer is false.
        final ComponentStateItems componentStateItem = GoalPromotionState.INSTANCE.getComponentStateItem("bottomCurtain", goalId);
        if (componentStateItem != null) {
            return componentStateItem.isVisible();
        }
        return false;
    }

    /**
     * Find the coupon of the first entry for a goal if it applies to the given product.
     *
     * @param goalId The goal ID to search in.
     * @param productId The product ID to find a coupon for.
     * @return The coupon if found, null otherwise.
     */
    public static @Nullable Coupon findCouponForProduct(@NonNull String goalId, @NonNull String productId) {
        // Only the first entry whose goal matches is checked. If its coupon is missing, has no
        // product list or lacks the product, the result is null even when a later entry would
        // match.
        for (BestCouponPopupData couponPopupData : popupDataList) {
            if (Intrinsics.areEqual(couponPopupData.getGoalId(), goalId)) {
                Coupon coupon = couponPopupData.getCoupon();
                List<String> products;

                if (coupon != null && (products = coupon.getProducts()) != null && products.contains(productId)) {
                    return couponPopupData.getCoupon();
                }
                return null;
            }
        }

        return null;
    }

    /**
     * Find best coupon for a goal without product filtering.
     *
     * @param goalId The goal ID to search in.
     * @return The best coupon if found, null otherwise.
     */
    public static @Nullable Coupon findCouponForGoal(@NonNull String goalId) {
        // Returns the first matching entry's coupon, which may itself be null. Null is also
        // returned when no entry matches.
        for (BestCouponPopupData couponPopupData : popupDataList) {
            if (Intrinsics.areEqual(couponPopupData.getGoalId(), goalId)) {
                return couponPopupData.getCoupon();
            }
        }
        return null;
    }

    /**
     * Check whether the coupon popup should be shown for a goal.
     *
     * @param goalId The goal ID to check.
     * @return True if the first entry for the goal wants the popup, has a coupon
     *         and the bottom curtain is visible, false otherwise.
     */
    public static boolean shouldShowPopup(@NonNull String goalId) {
        // Only the first entry for the goal decides. All three conditions must hold: the popup
        // flag, a non-null coupon and a visible bottom curtain.
        for (BestCouponPopupData couponPopupData : popupDataList) {
            if (Intrinsics.areEqual(couponPopupData.getGoalId(), goalId)) {
                return couponPopupData.getShowPopup() &&
                        couponPopupData.getCoupon() != null &&
                        instance.isBottomCurtainVisible(goalId);
            }
        }

        return false;
    }

    /**
     * Add or update coupon data for a goal.
     * Any existing entries for the goal are replaced by a single new entry.
     *
     * @param goalId The goal ID.
     * @param coupon The coupon data to store.
     */
    public static void addOrUpdateCoupon(@NonNull String goalId, @NonNull Coupon coupon) {
        // An empty goal id is ignored and nothing is stored.
        if (!TextUtils.isEmpty(goalId)) {
            // New goal and coupon pairs default to showing the popup.
            boolean showPopup = true;

            // Find existing popup data with the same coupon to preserve showPopup flag
            find: for (BestCouponPopupData existingPopupData : popupDataList) {
                // The hidden state carries over only when the same goal already holds an equal
                // coupon. A different coupon for the goal resets the flag to true.
                if (Intrinsics.areEqual(existingPopupData.getGoalId(), goalId) && Intrinsics.areEqual(existingPopupData.getCoupon(), coupon)) {
                    showPopup = existingPopupData.getShowPopup();
                    break find;
                }
            }

            // Replace old data with new entry
            CollectionsKt.removeAll(popupDataList, new GoalIdPredicate(goalId));
            // This runs after every existing entry for the goal has been removed, so each goal
            // keeps exactly one entry. Example: two stale entries for a goal become one new entry.
            popupDataList.add(new BestCouponPopupData(goalId, coupon, showPopup));
        }
    }

    /**
     * Hide popup for current goal.
     *
     * @param goalId The goal ID to hide popup for.
     */
    public static void hidePopup(@NonNull String goalId) {
        // Only the first matching entry is updated. With one entry per goal, as addOrUpdateCoupon
        // keeps it, that is the whole goal.
        for (BestCouponPopupData couponPopupData : popupDataList) {
            if (Intrinsics.areEqual(couponPopupData.getGoalId(), goalId)) {
                couponPopupData.setShowPopup(false);
                break;
            }
        }
    }

    /**
     * Clear all stored coupon data.
     */
    public static void clear() {
        // Empties the shared list for all callers; logout relies on this.
        popupDataList.clear();
    }

    /**
     * Data class holding coupon information for a goal.
     */
    public static final class BestCouponPopupData {
        /**
         * The fields are public and mutable, so equals and hashCode can change after an entry is
         * stored.
         */
        public String goalId;
        public Coupon coupon;
        public boolean showPopup;

        @Override
        public String toString() {
            return "BestCouponPopupData(goalId=" + goalId + ", coupon=" + coupon + ", showPopup=" + showPopup + ")";
        }

        @Override
        public int hashCode() {
            int result = (goalId == null ? 0 : goalId.hashCode());
            result = result * 31 + (coupon == null ? 0 : coupon.hashCode());
            // The hash folds in the three fields in order with factor 31, mapping true to 1 and
            // false to 0.
            result = result * 31 + (showPopup ? 1 : 0);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof BestCouponPopupData other))
                return false;
            if (!Intrinsics.areEqual(goalId, other.goalId))
                return false;
            if (!Intrinsics.areEqual(coupon, other.coupon))
                return false;
            return showPopup == other.showPopup;
        }

        public BestCouponPopupData(String goalId, Coupon coupon, boolean showPopup) {
            this.goalId = goalId;
            this.coupon = coupon;
            this.showPopup = showPopup;
        }

        // Default-argument constructor: each set bit of the mask takes the default value
        public BestCouponPopupData(String goalId, Coupon coupon, boolean showPopup, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 1 nulls goalId, bit 2 nulls coupon and bit 4 forces showPopup to true. Example:
            // mask 7 gives (null, null, true).
            this((defaultsMask & 1) != 0 ? null : goalId, (defaultsMask & 2) != 0 ? null : coupon, (defaultsMask & 4) != 0 ? true : showPopup);
        }

        public BestCouponPopupData() {
            // Mask 7 applies every default, so the false passed here is replaced by true.
            this(null, null, false, 7, null);
        }

        public boolean getShowPopup() {
            return showPopup;
        }

        public void setShowPopup(boolean showPopup) {
            this.showPopup = showPopup;
        }

        public Coupon getCoupon() {
            return coupon;
        }

        public String getGoalId() {
            return goalId;
        }
    }
}
