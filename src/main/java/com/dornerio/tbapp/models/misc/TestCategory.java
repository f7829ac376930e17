/*
 * Describes a test category by id, name and display order, and sorts categories by ascending
 * order. Fixed string ids mark special categories, which the is*Category checks compare against.
 */
package com.dornerio.tbapp.models.misc;

public class TestCategory implements Comparable<TestCategory> {
    public String _id, name;

    public String sort, sortOrder;

    /**
     * Ids for special categories are negative numbers kept as strings, and they are matched
     * against _id with equals.
     */
    public static String PAUSED_CATEGORY_ID = "-7";

    public static String ATTEMPTED_CATEGORY_ID = "-3";

    public static String FREE_OR_TEST_CATEGORY_ID  ="-4";

    public static String TEST_SERIES_CATEGORY_ID  ="-8";

    public static String COMBO_CATEGORY_ID = "-9";

    public static String LIVE_CATEGORY_ID  ="-10";

    public static String OTHER_CATEGORY_ID = "-2";

    public static String RECOMMENDED_BUNDLE_ID = "-5";

    public static String RECOMMENDED_COMBO_ID = "-6";

    public int order;

    public TestCategory(String _id, String name, int order) {
        this._id = _id;
        this.name = name;
        this.order = order;
    }

    public TestCategory(String _id, String name, int order, String sort) {
        this(_id, name, order);
        this.sort = sort;
    }


    /**
     * Calls equals on _id, so _id must be non-null.
     */
    public boolean isAttemptedCategory() {
        return this._id.equals(ATTEMPTED_CATEGORY_ID);
    }

    public boolean isFreeOrTestsCategory() {
        return this._id.equals(FREE_OR_TEST_CATEGORY_ID);
    }

    public boolean isLiveCategory(){return this._id.equals(LIVE_CATEGORY_ID);}

    /**
     * True only when sortOrder matches "asc" ignoring case; null or any other value means
     * descending. No constructor sets sortOrder.
     */
    public boolean isSortAscending(){
        if(sortOrder==null)
            return false;
        return sortOrder.equalsIgnoreCase("asc")?true:false;
    }


    /**
     * Compares order only, so categories with order 2 and 5 give -1 and equal orders tie
     * regardless of id or name.
     */
    @Override
    public int compareTo(TestCategory testCategory) {
        if (this.order < testCategory.order)
            return -1;
        else if (this.order > testCategory.order)
            return 1;
        else
            return 0;
    }
}
