/*
 * Models a product bundle shaped for Gson and turns it into cart entries, prices and display
 * values. Subscription bundles carry an ExtraFeatures tree that processExtraFeatures flattens
 * once, on the first map getter call, into maps of course to exam titles, exam to hidden test ids,
 * exam to product ids and test id to cost. applyPromotion lowers cost at most once per object, and
 * convertToCartProduct copies the bundle into a Cart.CartProduct without already purchased items.
 * Date checks treat a null date as earliest, and compareTo orders bundles by their first specific
 * exam.
 */
package com.dornerio.tbapp.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.libs.LibsCommon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ProductBundle implements Comparable<ProductBundle> {

    public static final String TYPE_COMBO = "combo pack";
    public static final String TYPE_SUBSCRIPTION_BUNDLE = "Subscription Bundle";
    public static final String TYPE_SUBSCRIPTION = "Subscription";
    public static final String TYPE_TEST_PACK = "test pack";
    public static final String STATE_RENEW = "renew";
    public static final String STATE_UPGRADE = "upgrade";
    public static final String STATE_ONGOING = "ongoing";

    public String _id;

    public String productId;

    public String title;

    public String type;

    public String[] features;

    public int cost;

    public String availTill;

    public String releaseDate;

    public String courseLogo;

    public String category;

    public String colorHex;

    public Date subscribedOn;

    public Date subscriptionExpiry;

    public boolean isHidden;

    public boolean hasExtendedValidity;

    public int jallaRixFromSubscription;

    public long validity;

    /**
     * applyPromotion measures the advertised saving from this value and leaves it unchanged.
     */
    public int oldCost;

    /**
     * The four subscription maps are filled together by processExtraFeatures; a non-null
     * subscriptionTestCostMap marks that the build has run.
     */
    private HashMap<String, HashSet<String>> subscriptionCourseExamMap;

    private HashMap<String, HashSet<String>> subscriptionExamTestsMap;

    private HashMap<String, HashSet<String>> subscriptionExamProductsMap;

    private HashMap<String, Float> subscriptionTestCostMap;

    public boolean isSubscribed;

    public ProductInside[] items;

    public Course[] courses;

    public TestSpecificExam[] specificExams;

    private HashMap<String, Integer> categoryDetails;

    public boolean appliedPromotion;

    private ArrayList<TestCategory> categories;

    public boolean isRecommended;

    private int totalMarks = 0;

    private int totalQuestions = 0;

    /**
     * Gson fills this from the JSON key "case".
     */
    @SerializedName("case")
    public String state;

    public int subscriptionTestsCount;

    public ExtraFeatures[] extraFeatures;

    public String discountText;

    public String buttonText;

    /**
     * The flag is set before the discount is checked, so a promotion that saves nothing still
     * blocks any later one on this object. Example: cost 500, oldCost 800, discounted price 400
     * gives discount 100, cost 400 and discountText "Save ₹400".
     */
    public void applyPromotion(ProductsPromotion.PromotionItem promotionItem) {
        if (promotionItem == null) {
            return;
        }
        if (appliedPromotion) {
            return;
        }
        appliedPromotion = true;
        int originalPrice = cost;
        int updatedPrice = promotionItem.getDiscountedPrice(cost);
        int discountAmount = originalPrice - updatedPrice;
        if (discountAmount > 0) {
            int oldCost = cost;
            cost = oldCost - discountAmount;
            // Reads the field oldCost, not the local declared above.
            discountText = "Save ₹" + (this.oldCost - cost);
        }
    }

    /**
     * Builds the maps on first use; for a bundle that isn't a subscription nothing is built.
     */
    public HashMap<String, HashSet<String>> getsubscriptionExamProductsMap() {
        processExtraFeatures();
        return subscriptionExamProductsMap;
    }

    public HashMap<String, HashSet<String>> getsubscriptionExamTestsMap() {
        processExtraFeatures();
        return subscriptionExamTestsMap;
    }

    /**
     * Multimap insert: the set is created on a key's first value, and repeated values collapse.
     */
    private void addToMapWithSet(HashMap<String, HashSet<String>> map, String key, String value) {
        HashSet<String> itemSet = map.get(key);
        if (itemSet == null) {
            itemSet = new HashSet<>();
            map.put(key, itemSet);
        }
        itemSet.add(value);
    }

    /**
     * Walk: top-level features, then their children that have children of their own (course level,
     * course taken from meta), then those children's "row" entries (exams), then each exam's
     * children. Every exam child adds course to exam title; "hidden" children add the tids and
     * costs from their meta list, and "anchor" children add pids. Each row reached must have a
     * non-null children array.
     */
    private void processExtraFeatures() {
        if (!isSubscription()) {
            return;
        }
        // The build runs once per object; later calls return at once.
        if (subscriptionTestCostMap != null) {
            return;
        }

        // The maps are created before the extraFeatures check below, so a subscription without
        // extraFeatures ends with empty maps.
        synchronized (this) {
            subscriptionTestCostMap = new HashMap<>();
            subscriptionCourseExamMap = new HashMap<>();
            subscriptionExamTestsMap = new HashMap<>();
            subscriptionExamProductsMap = new HashMap<>();
        }
        if (extraFeatures == null) {
            return;
        }
        for (ExtraFeatures currentExams : extraFeatures) {
            ExtraFeatures exams = currentExams;
            if (exams.children == null) {
                continue;
            }
            for (ExtraFeatures extraFeatureChild : exams.children) {
                if (extraFeatureChild.children == null) {
                    continue;
                }
                // Exams whose course node has no course entry in meta all group under the same
                // blank key.
                String course = extraFeatureChild.getCourseFromMeta();
                ExtraFeatures courseFeature = extraFeatureChild;
                for (ExtraFeatures currentCourse : courseFeature.children) {
                    if (!currentCourse.isExamItem()) {
                        continue;
                    }
                    ExtraFeatures examFeature = currentCourse;
                    for (ExtraFeatures examChild : examFeature.children) {
                        // The exam key is the raw title field of the exam's first child, not
                        // getTitle(); the pair is added once per child and the set keeps one copy.
                        addToMapWithSet(subscriptionCourseExamMap, course, examFeature.children[0].title);
                        if (examChild.isHidden()) {
                            if (examChild.meta != null && examChild.meta instanceof ArrayList) {
                                for (Object testMeta : (ArrayList<?>) examChild.meta) {
                                    if (testMeta instanceof Map) {
                                        @SuppressWarnings("unchecked") Map<String, ?> meta = (Map<String, ?>)testMeta;
                                        // Each hidden meta map must hold tid and cost, or toString
                                        // throws. Cost is parsed as a float, so "49.5" becomes
                                        // 49.5; a test listed under two exams keeps the cost seen
                                        // last.
                                        String testId = meta.get("tid").toString();
                                        float cost = Float.parseFloat(meta.get("cost").toString());
                                        addToMapWithSet(subscriptionExamTestsMap, examFeature.children[0].title, testId);
                                        subscriptionTestCostMap.put(testId, cost);
                                    }
                                }
                            }
                        } else if (examChild.isAnchor()) {
                            if (examChild.meta != null && examChild.meta instanceof ArrayList) {
                                for (Object productMeta : (ArrayList<?>) examChild.meta) {
                                    if (productMeta instanceof Map) {
                                        @SuppressWarnings("unchecked") Map<String, ?> meta = (Map<String, ?>)productMeta;
                                        // Each anchor meta map must hold pid.
                                        String productId = meta.get("pid").toString();
                                        addToMapWithSet(subscriptionExamProductsMap, examFeature.children[0].title, productId);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    public HashMap<String, HashSet<String>> getsubscriptionCoursesExamMap() {
        processExtraFeatures();
        return subscriptionCourseExamMap;
    }


    public HashMap<String,Float> getAllTests(){
        processExtraFeatures();
        return subscriptionTestCostMap;
    }


    /**
     * Counts distinct test ids, since the cost map is keyed by id; 0 for non-subscriptions or when
     * extraFeatures is null.
     */
    public int getTotalTestsInSubscription() {
        if(!isSubscription()) {
            return 0;
        }

        if(extraFeatures == null)
            return 0;

        processExtraFeatures();

        return subscriptionTestCostMap.size();

    }

    /**
     * Needs the maps already built by an earlier getter and every selected id present in the cost
     * map; a missing id unboxes null and throws. The float sum is truncated: 33.3 three times
     * gives 99, and an empty set gives 0.
     */
    public int getCostsForTests(HashSet<String> selectedTests){

        float costsForTests = 0;
        for(String test : selectedTests) {
            costsForTests += subscriptionTestCostMap.get(test);
        }
        return (int)costsForTests;
    }


    /**
     * One node of the subscription feature tree; type picks its role, and meta is read either as a
     * map with a course key or as a list of maps.
     */
    public static class ExtraFeatures {

        public String type;
        private String title;
        private String shortTitle;
        public ExtraFeatures[] children;
        public Object meta;
        public static final int INDEX_TITLE = 0;
        public static final char INDEX_TEST_COUNT = 1;
        public static final int INDEX_DATE = 2;
        public static final int INDEX_TEST_DETAILS = 3;

        private static final String TYPE_TAB = "panel";
        private static final String TYPE_CHILD_LIST_ITEM = "row";
        private static final String TYPE_PARENT_LIST_ITEM = "table";
        private static final String TYPE_HEADER = "header";
        private static final String TYPE_HIDDEN = "hidden";
        private static final String TYPE_ANCHOR = "anchor";

        public String getCourseFromMeta() {
            if (meta == null) {
                return "";
            }
            if (meta instanceof Map) {
                @SuppressWarnings("unchecked") Map<String, ?> metaMap = (Map<String, ?>)meta;
                Object courseObject = metaMap.get("course");
                if (courseObject == null) {
                    return "";
                }
                return courseObject.toString();
            } else {
                return "";
            }
        }

        /**
         * The short title wins when it is non-empty.
         */
        public String getTitle() {
            return TextUtils.isEmpty(shortTitle) ? title : shortTitle;
        }

        public boolean isTab() {
            return type != null && type.equals(TYPE_TAB);
        }

        public boolean isExamItem() {
            return type != null && type.equals(TYPE_CHILD_LIST_ITEM);
        }

        public boolean isCourseItem() {
            return type != null && type.equals(TYPE_PARENT_LIST_ITEM);
        }

        public boolean isHeader() {
            return type != null && type.equals(TYPE_HEADER);
        }

        public boolean isHidden() {
            return type != null && type.equals(TYPE_HIDDEN);
        }

        public boolean isAnchor() {
            return type != null && type.equals(TYPE_ANCHOR);
        }
    }

    public Cart.CartProduct cartProduct;

    /**
     * Returns the preset cartProduct when one is set; otherwise builds a new one on each call
     * without storing it.
     */
    public Cart.CartProduct toCartProduct() {
        if (cartProduct == null) {
            return convertToCartProduct(this);
        } else {
            return cartProduct;
        }
    }


    public HashMap<String, Integer> getCategoryDetails() {
        return categoryDetails;
    }

    public void setCategoryDetails(HashMap<String, Integer> categoryDetails) {
        this.categoryDetails = categoryDetails;
    }

    /**
     * Purchased items are dropped, and the rest split into tests and products by type; items of
     * any other type go into neither list. Each unpurchased item needs a non-null type. Courses
     * and buttonText are copied only for subscriptions.
     */
    public static Cart.CartProduct convertToCartProduct(ProductBundle productBundle) {
        Cart.CartProduct cartProduct = new Cart.CartProduct();
        cartProduct.pid = productBundle._id;
        cartProduct.cost = productBundle.cost;
        // A missing items array falls back to the bundle title.
        cartProduct.title = (productBundle.items != null && productBundle.items.length == 1) ? productBundle.items[0].title : productBundle.title;
        cartProduct.specificExams = productBundle.specificExams;
        if (productBundle.isSubscription()) {
            cartProduct.courses = productBundle.courses;
            cartProduct.buttonText = productBundle.buttonText;
        }
        // Ids are collected, so an unpurchased item sharing an id with a purchased one is dropped
        // too.
        HashSet<String> purchasedIds = new HashSet<>();
        if (productBundle.items != null) {
            for (ProductInside productInside : productBundle.items) {
                if (productInside.purchased) {
                    purchasedIds.add(productInside.id);
                }
            }
        }
        ArrayList<String> tests = new ArrayList<>();
        ArrayList<String> products = new ArrayList<>();
        for (int i = 0; productBundle.items != null && i < productBundle.items.length; i++) {
            if(!purchasedIds.contains(productBundle.items[i].id)) {
                if (productBundle.items[i].type.equals(Test.TYPE_TEST)) {
                    tests.add(productBundle.items[i].id);
                } else if (productBundle.items[i].type.equals(Test.TYPE_PRODUCT)) {
                    products.add(productBundle.items[i].id);
                }
            }
        }

        cartProduct.tests = new String[tests.size()];
        tests.toArray(cartProduct.tests);

        cartProduct.products = new String[products.size()];
        products.toArray(cartProduct.products);
        return cartProduct;
    }

    public boolean isSubscription() {
        // A null type is not a subscription, as in isComboPack.
        return type != null && (type.equalsIgnoreCase(TYPE_SUBSCRIPTION_BUNDLE) || type.equalsIgnoreCase(TYPE_SUBSCRIPTION));
    }

    public boolean isComboPack() {
        return type != null && type.equalsIgnoreCase(TYPE_COMBO);
    }

    /**
     * A bundle with one test item is never a test pack, whatever its type says; with exactly one
     * item, that item's type must be non-null.
     */
    public boolean isTestPack() {

        if(items == null) {
            return false;
        }
        if(items.length == 1 && items[0].type.equals(Test.TYPE_TEST))
            return false;

        return type != null && type.equalsIgnoreCase(TYPE_TEST_PACK);

    }

    public boolean isLiveTest() {
        if (items != null && items.length == 1) {
            return items[0].isLiveTest();
        } else {
            return false;
        }
    }

    /**
     * Only a single-item live bundle can expire, and it takes that item's expiry.
     */
    public boolean isExpired() {
        if (isLiveTest()) {
            return items[0].isExpired();
        } else {
            return false;
        }
    }

    public boolean isTest() {
        return (items != null && items.length == 1 && items[0].type != null && items[0].type.equals(Test.TYPE_TEST));
    }

    /**
     * The first item equal to the test decides; with no match the result is false.
     */
    public boolean isPurchased(Test test) {
        if (items == null || items.length == 0) {
            return false;
        }
        for (ProductInside productInside : items) {
            if (productInside.equals(test)) {
                return productInside.purchased;
            }
        }
        return false;
    }

    /**
     * Compares only unpurchased items, by id ignoring case. Example: [a, b] against [B, A] gives
     * two matches and true, while [a] against [a, b] fails the length check. Two bundles with
     * nothing left to buy count as the same.
     */
    public boolean hasSameItems(ProductBundle productBundle) {
        Test items1[] = this.getAvailableItems();
        Test items2[] = productBundle.getAvailableItems();
        if (items1 == null || items1.length == 0) {
            return items2 == null || items2.length == 0;
        } else if (items2 == null || items2.length == 0) {
            return false;
        }
        if (items1.length != items2.length) {
            return false;
        }

        int itemsMatced = 0;

        for (int i = 0; i < items1.length; i++) {
            if (items1[i] == null) {
                continue;
            }
            for (int j = 0; j < items2.length; j++) {
                if (items2[j] == null) {
                    continue;
                }
                if (items1[i].id.equalsIgnoreCase(items2[j].id)) {
                    itemsMatced++;
                }
            }
        }
        return itemsMatced == items2.length && itemsMatced == items1.length;
    }

    /**
     * Null sorts before any date, and two nulls are equal.
     */
    private int compareDates(java.util.Date d1, Date d2) {
        if (d1 == null) {
            if (d2 == null) {
                return 0;
            } else {
                return -1;
            }
        } else {
            if (d2 == null) {
                return 1;
            } else {
                return d1.compareTo(d2);
            }
        }
    }

    public Date getAvailTillDate() {
        return LibsCommon.parseDate(availTill);
    }

    /**
     * An unparseable availTill shows as an empty string.
     */
    public String getAvailTill() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
        Date date = LibsCommon.parseDate(availTill);
        return date == null ? "" : sdf.format(date);
    }

    public String getReleaseDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        Date date = LibsCommon.parseDate(releaseDate);
        return date == null ? "" : sdf.format(date);
    }

    /**
     * Example: released yesterday with availTill tomorrow gives true; a bundle not yet released
     * gives false whatever availTill is.
     */
    public boolean isAvailable() {
        Date rDate = LibsCommon.parseDate(releaseDate);
        Date aDate = LibsCommon.parseDate(availTill);
        if (rDate == null) {
            return true;
        }
        // Available only after the release date and before availTill. An unset availTill means
        // no end date, so such a bundle stays available once released.
        return compareDates(new Date(), rDate) > 0 ? (!LibsCommon.isValidDate(availTill) || compareDates(new Date(), aDate) < 0) : false;
    }

    public int compareOnReleaseDateTo(ProductBundle productBundle) {
        Date first = LibsCommon.parseDate(this.releaseDate);
        Date second = LibsCommon.parseDate(productBundle.releaseDate);
        return compareDates(first, second);
    }

    public int compareOnReleaseDateTo(Test test) {
        Date first = LibsCommon.parseDate(this.releaseDate);
        Date second = LibsCommon.parseDate(test.availFrom);
        return compareDates(first, second);
    }

    /**
     * Both bundles need at least one item with info set; only the first item's start time is
     * compared.
     */
    public int compareOnStartDateTo(ProductBundle productBundle) {
        Date first = LibsCommon.parseDate(this.items[0].info.startTime);
        Date second = LibsCommon.parseDate(productBundle.items[0].info.startTime);
        return compareDates(first, second);
    }

    public int compareOnStartDateTo(Test test) {
        Date first = LibsCommon.parseDate(this.items[0].info.startTime);
        Date second = LibsCommon.parseDate(test.info.startTime);
        return compareDates(first, second);
    }


    public boolean hasPurchasedItems() {
        return false;
    }

    /**
     * Needs non-null items; sums over every item, purchased or not.
     */
    private void calculateTotalMarksAndQuestions() {
        totalMarks = 0;
        totalQuestions = 0;
        for (Test test : items) {
            totalMarks += test.getTotalMarks();
            totalQuestions += test.getTotalQuestions();
        }
    }

    public int getTotalMarks() {
        // Zero doubles as "not computed yet", so bundles whose real total is 0 recount every call.
        // Both totals are filled in one pass, so either getter recomputes both.
        if (totalMarks == 0) {
            calculateTotalMarksAndQuestions();
        }
        return totalMarks;
    }

    public int getTotalQuestions() {
        if (totalQuestions == 0) {
            calculateTotalMarksAndQuestions();
        }
        return totalQuestions;
    }

    /**
     * Needs non-null items; only items of the test type add their pattern time, so products add
     * nothing.
     */
    public int getTotalTime() {

        int totalTime = 0;
        if (items.length == 0) {
            return totalTime;
        }

        for (Test test : items) {
            if (test.type.equals(Test.TYPE_TEST)) {
                totalTime += test.pattern.time;
            }
        }
        return totalTime;
    }

    public ArrayList<TestCategory> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<TestCategory> categories) {
        this.categories = categories;
    }

    /**
     * Unpurchased items, with duplicates collapsed by their equals and hashCode; the result
     * follows HashSet iteration order, not the items array.
     */
    public Test[] getAvailableItems() {
        if (items == null) {
            return new Test[0];
        }
        HashSet<ProductInside> availableItems = new HashSet<ProductInside>(Arrays.asList(items));
        Test[] tempTest;
        for (ProductInside test : items) {
            if (test.purchased && availableItems.contains(test)) {
                availableItems.remove(test);
            }
        }
        tempTest = new Test[availableItems.size()];
        availableItems.toArray(tempTest);
        return tempTest;
    }

    @Override
    public int compareTo(ProductBundle productBundle) {

        // Orders by the first specific exam's order. Bundles without exams come after those with
        // them, and equal orders compare as 0.
        if (specificExams != null && specificExams.length > 0 && productBundle.specificExams != null && productBundle.specificExams.length > 0) {
            // Example: orders 2 and 5 give -1, while 5 and 5 give 0.
            return specificExams[0].order < productBundle.specificExams[0].order ? -1 : (specificExams[0].order > productBundle.specificExams[0].order ? 1 : 0);
        }
        boolean hasExams = specificExams != null && specificExams.length > 0;
        boolean otherHasExams = productBundle.specificExams != null && productBundle.specificExams.length > 0;
        if (hasExams != otherHasExams) {
            return hasExams ? -1 : 1;
        }

        return 0;
    }
}
