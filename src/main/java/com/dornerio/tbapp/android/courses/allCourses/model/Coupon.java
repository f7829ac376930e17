package com.dornerio.tbapp.android.courses.allCourses.model;

import java.util.List;

/**
 * A coupon with the ids of the products it applies to; $stable is always zero.
 */
public final class Coupon {
    public static final int $stable = 0;

    private List<String> products;

    private String code;

    private String discountType;

    private int discountValue;

    private String shortDesc;

    private String longDesc;

    /** Set on the device when the student claims the coupon; not part of the server data. */
    private transient boolean applied;

    public List<String> getProducts() {
        return products;
    }

    public String getCode() {
        return code;
    }

    /** "percent" for a percentage off; any other value means a flat amount. */
    public String getDiscountType() {
        return discountType;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    /** The goal the coupon was issued for. */
    private String goalId;

    /** The coupon's artwork. */
    private String image;

    public String getGoalId() {
        return goalId;
    }

    public String getImage() {
        return image;
    }

    /** When the coupon stops being valid (server date). */
    private String expiresOn;

    public String getExpiresOn() {
        return expiresOn;
    }

    /** Where the coupon comes from; type "customerGlu" marks a CustomerGlu reward coupon. */
    private Medium medium = new Medium();

    public Medium getMedium() {
        return medium;
    }

    /** Whether the coupon also applies to EMI payments. */
    private boolean isApplicableOnEmi;

    public boolean isApplicableOnEmi() {
        return isApplicableOnEmi;
    }

    /** The source of a coupon, as the server names it. */
    public static final class Medium {
        private String type;

        public String getType() {
            return type;
        }
    }
}
