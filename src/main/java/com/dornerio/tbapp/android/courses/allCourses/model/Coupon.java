package com.dornerio.tbapp.android.courses.allCourses.model;

/**
 * Declares no fields or methods, and $stable is always zero.
 */
public final class Coupon {
    public static final int $stable = 0;
}
