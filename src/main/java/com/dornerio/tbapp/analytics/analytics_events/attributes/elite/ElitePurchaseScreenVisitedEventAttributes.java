/*
 * Holds the five string attributes that describe a visit to the Elite purchase screen, as an
 * immutable value object. The primary constructor's checks make every field non-null. The masked
 * constructor and the no-argument constructor both pass through the primary constructor, putting
 * empty strings in place of defaulted arguments. equals, hashCode and toString all read the same
 * five fields, so two instances with equal strings behave the same in sets and as map keys.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes.elite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attributes for the Elite purchase screen visited event
 */
public final class ElitePurchaseScreenVisitedEventAttributes {

    /**
     * Fields are declared in a different order from the constructor parameters, which take goalId,
     * goalName, isPaid, productCost, page. equals, hashCode and toString follow the parameter
     * order, not this declaration order.
     */
    public final String goalId;
    public final String goalName;
    public final String page;
    public final String productCost;
    public final String isPaid;

    /**
     * Each null check throws before any field is assigned, so a constructed instance never holds a
     * null field, and hashCode depends on that.
     */
    public ElitePurchaseScreenVisitedEventAttributes(String goalId, String goalName, String isPaid, String productCost, String page) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(isPaid, "isPaid");
        Intrinsics.checkNotNullParameter(productCost, "productCost");
        Intrinsics.checkNotNullParameter(page, "page");
        this.goalId = goalId;
        this.goalName = goalName;
        this.isPaid = isPaid;
        this.productCost = productCost;
        this.page = page;
    }

    // Each set bit in defaultsMask replaces the matching argument with an empty string.
    public ElitePurchaseScreenVisitedEventAttributes(String goalId, String goalName, String isPaid, String productCost, String page, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : goalId, (defaultsMask & 2) != 0 ? "" : goalName, (defaultsMask & 4) != 0 ? "" : isPaid, (defaultsMask & 8) != 0 ? "" : productCost, (defaultsMask & 16) != 0 ? "" : page);
    }

    public ElitePurchaseScreenVisitedEventAttributes() {
        // Mask 31 is binary 11111, which sets all five bits, so every null passed here is replaced
        // by an empty string before the null checks run.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Get the goalId
     * @return String
     */
    public final String getGoalId() {
        return this.goalId;
    }

    /**
     * Get the goalName
     * @return String
     */
    public final String getGoalName() {
        return this.goalName;
    }

    /**
     * Get the page name
     * @return String
     */
    public final String getPage() {
        return this.page;
    }

    /**
     * Get the productCost
     * @return String
     */
    public final String getProductCost() {
        return this.productCost;
    }

    /**
     * Get the isPaid value
     * @return String
     */
    public final String getIsPaid() {
        return this.isPaid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElitePurchaseScreenVisitedEventAttributes)) {
            return false;
        }
        ElitePurchaseScreenVisitedEventAttributes elitePurchaseScreenVisitedEventAttributes = (ElitePurchaseScreenVisitedEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, elitePurchaseScreenVisitedEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, elitePurchaseScreenVisitedEventAttributes.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPaid, elitePurchaseScreenVisitedEventAttributes.isPaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productCost, elitePurchaseScreenVisitedEventAttributes.productCost)) {
            return false;
        }
        return Intrinsics.areEqual(this.page, elitePurchaseScreenVisitedEventAttributes.page);
    }

    @Override
    public int hashCode() {
        // Folds the fields in parameter order as h = h * 31 + field.hashCode(), and int arithmetic
        // is allowed to overflow and wrap. For example, two fields with hashes 1 and 2 would give
        // 1 * 31 + 2 = 33.
        return (((((((this.goalId.hashCode() * 31) + this.goalName.hashCode()) * 31) + this.isPaid.hashCode()) * 31) + this.productCost.hashCode()) * 31) + this.page.hashCode();
    }

    @Override
    public String toString() {
        return "ElitePurchaseScreenVisitedEventAttributes(goalId=" + this.goalId + ", goalName=" + this.goalName + ", isPaid=" + this.isPaid + ", productCost=" + this.productCost + ", page=" + this.page + ')';
    }
}
