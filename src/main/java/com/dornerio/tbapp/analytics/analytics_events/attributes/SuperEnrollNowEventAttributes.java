/*
 * Holds the five string attributes of one enroll-now analytics event as a mutable value object
 * with field-wise equality, hashing and a readable text form. The full constructor rejects null
 * arguments. The mask constructor swaps in defaults for chosen arguments before delegating to the
 * full one, and the no-argument constructor uses that path to default everything. Setters keep the
 * same non-null rule for the fields they cover. Because equals and hashCode both read all five
 * fields, two instances built from equal strings compare equal and hash alike.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuperEnrollNowEventAttributes {
    public String productName;
    public String productId;
    public String screen;
    public String category;
    public String goalCategoryName;

    /**
     * Every argument is checked before any field is assigned, so a null argument throws and no
     * half-built instance is left behind.
     */
    public SuperEnrollNowEventAttributes(String productName, String productID, String screen, String category, String goalCategoryName) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(goalCategoryName, "goalCategoryName");
        this.productName = productName;
        this.productId = productID;
        this.screen = screen;
        this.category = category;
        this.goalCategoryName = goalCategoryName;
    }

    /**
     * Each set bit of mask replaces one argument with its default: 1 productName, 2 productID, 4
     * screen and 16 goalCategoryName become "", and 8 turns category into "JoinNow". With mask 8,
     * only category is defaulted and the other four pass through unchanged, so they must be
     * non-null for the checking constructor to accept them. The marker argument is never read.
     */
    public SuperEnrollNowEventAttributes(String productName, String productID, String screen, String category, String goalCategoryName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : productName, (mask & 2) != 0 ? "" : productID, (mask & 4) != 0 ? "" : screen, (mask & 8) != 0 ? "JoinNow" : category, (mask & 16) != 0 ? "" : goalCategoryName);
    }

    public SuperEnrollNowEventAttributes() {
        // Mask 31 is 1+2+4+8+16, so every null here is replaced before the checking constructor
        // sees it: category becomes "JoinNow" and the other four become "".
        this(null, null, null, null, null, 31, null);
    }

    public final String getCategory() {
        return category;
    }

    public final String getGoalCategoryName() {
        return goalCategoryName;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getScreen() {
        return screen;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test is already false for null, so the explicit null test does not change
        // the result.
        if (other == null || !(other instanceof SuperEnrollNowEventAttributes)) return false;
        SuperEnrollNowEventAttributes superEnrollNowEventAttributes = (SuperEnrollNowEventAttributes) other;

        // areEqual is null-tolerant equality. The five comparisons cover exactly the fields that
        // hashCode mixes, so equal objects always get equal hashes.
        if (!Intrinsics.areEqual(this.productName, superEnrollNowEventAttributes.productName))
            return false;
        if (!Intrinsics.areEqual(this.productId, superEnrollNowEventAttributes.productId))
            return false;
        if (!Intrinsics.areEqual(this.screen, superEnrollNowEventAttributes.screen)) return false;
        if (!Intrinsics.areEqual(this.category, superEnrollNowEventAttributes.category))
            return false;
        if (!Intrinsics.areEqual(this.goalCategoryName, superEnrollNowEventAttributes.goalCategoryName))
            return false;
        return true;
    }

    public final void setGoalCategoryName(String goalCategoryName) {
        Intrinsics.checkNotNullParameter(goalCategoryName, "<set-?>");
        this.goalCategoryName = goalCategoryName;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public int hashCode() {
        // Combines the fields in order with multiplier 31, wrapping on int overflow. With field
        // hashes a to e, the result is 31^4·a + 31^3·b + 31^2·c + 31·d + e, so reordering the
        // lines would change every hash. hashCode is called on each field, so all five must be
        // non-null when this runs.
        int result = productName.hashCode();
        result = 31 * result + productId.hashCode();
        result = 31 * result + screen.hashCode();
        result = 31 * result + category.hashCode();
        result = 31 * result + goalCategoryName.hashCode();
        return result;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public String toString() {
        // The label reads productID while the field is productId, so anything parsing this text
        // must expect that spelling.
        return "SuperEnrollNowEventAttributes(productName=" + this.productName + ", productID=" + this.productId + ", screen=" + this.screen + ", category=" + this.category + ", goalCategoryName=" + this.goalCategoryName + ")";
    }
}
