package com.dornerio.tbapp.android.courses.allCourses.model;

import java.util.List;

/**
 * A coupon with the ids of the products it applies to; $stable is always zero.
 */
public final class Coupon {
    public static final int $stable = 0;

    private List<String> products;

    public List<String> getProducts() {
        return products;
    }
}
