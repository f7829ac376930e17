/*
 * Holds four string attributes of a placement download event in a mutable value object: screen,
 * product ID and name, and category. The four-argument constructor and every setter reject null.
 * The masked constructor puts "" in place of chosen arguments and delegates, and the no-argument
 * constructor blanks all four. equals, hashCode and toString read the fields in the order screen,
 * productId, productName, category.
 */
package com.dornerio.tbapp.analytics.analytics_events.skill.attributes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkillPlacementDownloadEventAttributes {
    public String screen;
    public String productId;
    public String productName;
    public String category;

    public SkillPlacementDownloadEventAttributes(String screen, String productId, String productName, String category) {
        // All four checks come before the assignments, so a null argument throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(category, "category");
        this.screen = screen;
        this.productId = productId;
        this.productName = productName;
        this.category = category;
    }

    /**
     * Each set bit in mask replaces one argument with "": 1 is screen, 2 productId, 4 productName,
     * 8 category. For example, mask 9 blanks screen and category. The marker argument is never
     * read.
     */
    public SkillPlacementDownloadEventAttributes(String screen, String productId, String productName, String category, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : screen, (mask & 2) != 0 ? "" : productId, (mask & 4) != 0 ? "" : productName, (mask & 8) != 0 ? "" : category);
    }

    public SkillPlacementDownloadEventAttributes() {
        // Mask 15 covers bits 1, 2, 4 and 8, so every field starts as "" and the nulls passed here
        // are discarded.
        this(null, null, null, null, 15, null);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillPlacementDownloadEventAttributes)) {
            return false;
        }
        SkillPlacementDownloadEventAttributes skillPlacementDownloadEventAttributes = (SkillPlacementDownloadEventAttributes) other;
        // Fields are compared in declaration order with null-tolerant equality, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.screen, skillPlacementDownloadEventAttributes.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, skillPlacementDownloadEventAttributes.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, skillPlacementDownloadEventAttributes.productName)) {
            return false;
        }
        return Intrinsics.areEqual(this.category, skillPlacementDownloadEventAttributes.category);
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setScreen(String screen) {
        // A change through any setter changes the results of equals and hashCode, so an instance
        // should not be modified while it is stored in a hash-based set or used as a map key.
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    @Override
    public int hashCode() {
        // Multiplies the running value by 31 before adding each next field's hash, so a value's
        // position matters. screen "a" with the rest "" gives 97 * 31^3 = 2889727, while category
        // "a" with the rest "" gives 97. A default instance hashes to 0, and int overflow wraps
        // silently.
        return (((((this.screen.hashCode() * 31) + this.productId.hashCode()) * 31) + this.productName.hashCode()) * 31) + this.category.hashCode();
    }

    @Override
    public String toString() {
        return "SkillPlacementDownloadEventAttributes(screen=" + this.screen + ", productId=" + this.productId + ", productName=" + this.productName + ", category=" + this.category + ")";
    }
}
