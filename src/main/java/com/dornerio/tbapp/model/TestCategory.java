/*
 * Represents a category used to group tests, with an id, a display name and fields that control
 * sorting. Fixed negative string ids mark special categories, and the is* checks compare _id
 * against those ids. Lists of categories sort by order through compareTo.
 */
package com.dornerio.tbapp.model;

/**
 * Model class for test categories
 */
public class TestCategory implements Comparable<TestCategory> {
    /**
     * _id must be non-null, because the is* checks call equals on it.
     */
    public String _id, name;

    // Categories
    public static String OTHER_CATEGORY_ID = "-2";
    public static String FREE_OR_TEST_CATEGORY_ID = "-4";
    public static String ATTEMPTED_CATEGORY_ID = "-3";
    public static String PAUSED_CATEGORY_ID = "-7";
    public static String COMBO_CATEGORY_ID = "-9";
    public static String TEST_SERIES_CATEGORY_ID = "-8";
    public static String RECOMMENDED_BUNDLE_ID = "-5";
    public static String RECOMMENDED_COMBO_ID = "-6";
    public static String LIVE_CATEGORY_ID = "-10";

    // Fields used for sorting list of categories
    public int order;
    public String sort;
    public String sortOrder;

    public TestCategory(String id, String name, int order) {
        this._id = id;
        this.name = name;
        this.order = order;
    }

    /**
     * No constructor sets sortOrder, so isSortAscending stays false until it is assigned.
     */
    public TestCategory(String id, String name, int order, String sort) {
        this(id, name, order);
        this.sort = sort;
    }

    public boolean isAttemptedCategory() {
        return _id.equals(ATTEMPTED_CATEGORY_ID);
    }

    public boolean isFreeOrTestsCategory() {
        return _id.equals(FREE_OR_TEST_CATEGORY_ID);
    }

    public boolean isLiveCategory() { return _id.equals(LIVE_CATEGORY_ID); }

    /**
     * A null sortOrder means descending. Any casing of "asc", such as "ASC", means ascending.
     */
    public boolean isSortAscending() {
        return sortOrder == null ? false : sortOrder.equalsIgnoreCase("asc");
    }

    /**
     * Orders by the order field, smallest first, and equal orders compare as 0. Comparing instead
     * of subtracting avoids int overflow on extreme values.
     */
    @Override
    public int compareTo(TestCategory cat) {
        if (this.order < cat.order) {
            return -1;
        } else if (this.order > cat.order) {
            return 1;
        } else {
            return 0;
        }
    }
}
