/*
 * Holds eleven string attributes as one immutable value whose equality, hash and text form come
 * from all eleven fields. The main constructor rejects null, the masked constructor replaces
 * chosen arguments with empty strings before delegating, and the no-argument constructor blanks
 * every field. Because every field is non-null after construction, hashCode calls each field's
 * hashCode directly, and toString prints the fields in constructor order.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoalPurchaseFromMasterClassAttrs {
    /**
     * Field order here matches constructor parameter order, mask bit order, hashCode order and
     * equals order; a field added or moved must keep all four aligned.
     */
    public final String goalId;
    public final String goalName;
    public final String productName;
    public final String productId;
    public final String entityId;
    public final String entityName;
    public final String category;
    public final String groupTagName;
    public final String groupTagId;
    public final String faculty;
    public final String coupon;

    public GoalPurchaseFromMasterClassAttrs() {
        // Mask 2047 is 2^11 minus 1, eleven one bits, so every field becomes an empty string.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * The getters are listed alphabetically rather than in constructor order; each returns its
     * final field unchanged.
     */
    public final String getCategory() {
        return this.category;
    }

    public final String getCoupon() {
        return this.coupon;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final String getFaculty() {
        return this.faculty;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getGroupTagId() {
        return this.groupTagId;
    }

    public final String getGroupTagName() {
        return this.groupTagName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    /**
     * Every parameter is checked with Intrinsics.checkNotNullParameter, which throws on null
     * before any field is set. The productID and groupTagID parameters are stored in the productId
     * and groupTagId fields.
     */
    public GoalPurchaseFromMasterClassAttrs(String goalID, String goalName, String productName, String productID, String entityId, String entityName, String category, String groupTagName, String groupTagID, String faculty, String coupon) {
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(groupTagName, "groupTagName");
        Intrinsics.checkNotNullParameter(groupTagID, "groupTagID");
        Intrinsics.checkNotNullParameter(faculty, "faculty");
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        this.goalId = goalID;
        this.goalName = goalName;
        this.productName = productName;
        this.productId = productID;
        this.entityId = entityId;
        this.entityName = entityName;
        this.category = category;
        this.groupTagName = groupTagName;
        this.groupTagId = groupTagID;
        this.faculty = faculty;
        this.coupon = coupon;
    }

    // Every argument whose bit is set in mask is replaced by an empty string.
    public GoalPurchaseFromMasterClassAttrs(String goalID, String goalName, String productName, String productID, String entityId, String entityName, String category, String groupTagName, String groupTagID, String faculty, String coupon, int mask, DefaultConstructorMarker marker) {
        // Bit values double in parameter order, from 1 for goalID up to 1024 for coupon. For
        // example, mask 1536 (512 plus 1024) blanks faculty and coupon, and mask 3 blanks goalID
        // and goalName. Mask 0 replaces nothing, so any null argument is then rejected by the main
        // constructor.
        this(
                (mask & 1) != 0 ? "" : goalID,
                (mask & 2) != 0 ? "" : goalName,
                (mask & 4) != 0 ? "" : productName,
                (mask & 8) != 0 ? "" : productID,
                (mask & 16) != 0 ? "" : entityId,
                (mask & 32) != 0 ? "" : entityName,
                (mask & 64) != 0 ? "" : category,
                (mask & 128) != 0 ? "" : groupTagName,
                (mask & 256) != 0 ? "" : groupTagID,
                (mask & 512) != 0 ? "" : faculty,
                (mask & 1024) != 0 ? "" : coupon
        );
    }

    @Override
    public String toString() {
        // The labels use the parameter spelling, so the output shows productID= and groupTagID=
        // even though the fields are productId and groupTagId.
        return "GoalPurchaseFromMasterClassAttrs(goalID=" + this.goalId + ", goalName=" + this.goalName + ", productName=" + this.productName + ", productID=" + this.productId + ", entityId=" + this.entityId + ", entityName=" + this.entityName + ", category=" + this.category + ", groupTagName=" + this.groupTagName + ", groupTagID=" + this.groupTagId + ", faculty=" + this.faculty + ", coupon=" + this.coupon + ")";
    }

    @Override
    public int hashCode() {
        // Folds eleven field hashes with multiplier 31 in declaration order, letting int overflow
        // wrap. If only coupon is "a" (hash 97) and every other field is empty, the result is 97,
        // because each empty string hashes to 0 and coupon is added last without being multiplied.
        return (((((((((this.goalId.hashCode() * 31 + this.goalName.hashCode()) * 31 + this.productName.hashCode()) * 31 + this.productId.hashCode()) * 31 + this.entityId.hashCode()) * 31 + this.entityName.hashCode()) * 31 + this.category.hashCode()) * 31 + this.groupTagName.hashCode()) * 31 + this.groupTagId.hashCode()) * 31 + this.faculty.hashCode()) * 31 + this.coupon.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Returns true at once for the same reference and false for any other type. Otherwise it
        // checks the eleven fields with Intrinsics.areEqual in the order hashCode uses and stops
        // at the first mismatch.
        if (this == o) {
            return true;
        } else if (!(o instanceof GoalPurchaseFromMasterClassAttrs)) {
            return false;
        } else {
            GoalPurchaseFromMasterClassAttrs attrs = (GoalPurchaseFromMasterClassAttrs)o;
            if (!Intrinsics.areEqual(this.goalId, attrs.goalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goalName, attrs.goalName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productName, attrs.productName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, attrs.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entityId, attrs.entityId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entityName, attrs.entityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, attrs.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupTagName, attrs.groupTagName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupTagId, attrs.groupTagId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.faculty, attrs.faculty)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.coupon, attrs.coupon);
            }
        }
    }
}
