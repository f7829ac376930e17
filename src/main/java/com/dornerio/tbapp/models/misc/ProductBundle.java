/*
 * Models a purchasable bundle of tests and products read from JSON through Gson, and works out
 * what the cart and the screens need from it. Items are ProductInside entries that each carry a
 * purchased flag. convertToCartProduct and getAvailableItems leave bought items out, and
 * hasSameItems compares two bundles by what is left. For subscription bundles, the first call to a
 * map getter makes processExtraFeatures walk the ExtraFeatures tree into course, exam, test-cost
 * and product maps. Date strings are parsed with LibsCommon.I and compared with null ordered
 * first. applyPromotion lowers cost at most once per instance.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.TestSpecificExam;
import com.dornerio.tbapp.model.Test;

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

    /**
     * isComboPack, isTestPack and isSubscription match these type strings ignoring case.
     */
    public static final String TYPE_COMBO = "combo pack";
    public static final String TYPE_TEST_PACK = "test pack";
    public static final String TYPE_SUBSCRIPTION = "Subscription";
    public static final String TYPE_SUBSCRIPTION_BUNDLE = "Subscription Bundle";

    public static final String STATE_UPGRADE = "upgrade";
    public static final String STATE_RENEW = "renew";
    public static final String STATE_ONGOING = "ongoing";

    public String title;
    public String category;
    public ExtraFeatures[] extraFeatures;
    /**
     * This is the current price, and applyPromotion lowers it in place. oldCost stays fixed as the
     * base for the savings text.
     */
    public int cost = 0;
    public int oldCost;
    public String _id;
    public ProductInside[] items;
    public String releaseDate;
    public String discountText;
    public String type;
    public String colorHex;
    /**
     * When this is set, toCartProduct returns it as it is instead of building a new cart entry
     * from the bundle.
     */
    public Cart.CartProduct cartProduct;

    public boolean isSubscribed;

    public boolean isRecommended;
    public Date subscribedOn;
    public Date subscriptionExpiry;
    public int subscriptionTestsCount;
    public int jallaRixFromSubscription;
    public TestSpecificExam[] specificExams;
    public Course[] courses;
    public String buttonText;
    public String productId;
    public long validity;
    public String[] features;
    public String availTill;
    public boolean hasExtendedValidity;
    public boolean appliedPromotion;
    public String courseLogo;
    public boolean isHidden;
    /**
     * Gson reads the JSON key case into this field, because case cannot be a Java field name.
     */
    @SerializedName("case")
    public String state;

    /**
     * These hold sums over items, filled by calculateTotalMarksAndQuestions. A value of zero means
     * not yet computed.
     */
    private int totalMarks = 0;
    private int totalQuestions = 0;

    /**
     * Maps a course from the meta of a course node to the titles of its exams. It stays null until
     * processExtraFeatures runs on a subscription.
     */
    private HashMap<String, HashSet<String>> subscriptionCourseExamMap;
    /**
     * Maps an exam title to the test ids listed in that exam's hidden nodes.
     */
    private HashMap<String, HashSet<String>> subscriptionExamTestsMap;
    /**
     * Maps an exam title to the product ids listed in that exam's anchor nodes.
     */
    private HashMap<String, HashSet<String>> subscriptionExamProductsMap;
    /**
     * Maps a test id to its cost. Once this map is non-null, processExtraFeatures has already run.
     */
    private HashMap<String, Float> subscriptionTestCostMap;

    private ArrayList<TestCategory> categories;
    private HashMap<String, Integer> categoryDetails;


    public ArrayList<TestCategory> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<TestCategory> categories) {
        this.categories = categories;
    }

    public HashMap<String, Integer> getCategoryDetails() {
        return categoryDetails;
    }

    public void setCategoryDetails(HashMap<String, Integer> categoryDetails) {
        this.categoryDetails = categoryDetails;
    }

    public boolean isComboPack() {
        return type != null && type.equalsIgnoreCase(TYPE_COMBO);
    }

    @Override
    public int compareTo(ProductBundle productBundle) {
        // Ordering uses only the first specific exam's order. Equal orders return 0, and bundles
        // missing exams sort after those that have them.
        boolean hasExams = this.specificExams != null && this.specificExams.length > 0;
        boolean otherHasExams = productBundle.specificExams != null && productBundle.specificExams.length > 0;
        if (hasExams && otherHasExams) {
            if (this.specificExams[0].order < productBundle.specificExams[0].order) return -1; // Sort by order
            return this.specificExams[0].order > productBundle.specificExams[0].order ? 1 : 0;
        }
        if (hasExams != otherHasExams) return hasExams ? -1 : 1;
        return 0;
    }

    /**
     * Builds a new cart entry on every call. courses and buttonText are copied only for
     * subscriptions.
     */
    public static Cart.CartProduct convertToCartProduct(ProductBundle product) {
        Cart.CartProduct cartProduct = new Cart.CartProduct();
        cartProduct.pid = product._id;
        cartProduct.cost = product.cost;
        // A single-item bundle takes that item's title.
        if (product.items != null && product.items.length == 1) cartProduct.title = product.items[0].title;
        else                        cartProduct.title = product.title;

        cartProduct.specificExams = product.specificExams;

        if(product.isSubscription()) {
            cartProduct.courses = product.courses;
            cartProduct.buttonText = product.buttonText;
        }

        // Purchased ids are collected first, so an item that shares its id with a purchased item
        // is also left out of the cart.
        HashSet<String> purchasedIds = new HashSet<>();
        if (product.items != null) {
            for (ProductInside item : product.items) {
                if (item.purchased) purchasedIds.add(item.id);
            }
        }

        // Only items not yet purchased go into the cart, split into tests and products
        ArrayList<String> testIds = new ArrayList<>();
        ArrayList<String> productIds = new ArrayList<>();

        // Items whose type is neither TYPE_TEST nor TYPE_PRODUCT are dropped. For example, t1
        // (test, purchased), t2 (test) and p1 (product) give tests [t2] and products [p1].
        for (int i = 0; product.items != null && i < product.items.length; i++) {
            if (!purchasedIds.contains(product.items[i].id)) {
                if (product.items[i].type.equals(Test.TYPE_TEST))
                    testIds.add(product.items[i].id);
                else if (product.items[i].type.equals(Test.TYPE_PRODUCT))
                    productIds.add(product.items[i].id);
            }
        }
        // Because the array is sized to the list, toArray fills it in place and does not allocate
        // another.
        cartProduct.tests = new String[testIds.size()];
        testIds.toArray(cartProduct.tests);

        cartProduct.products = new String[productIds.size()];
        productIds.toArray(cartProduct.products);

        return cartProduct;
    }

    /**
     * Resets the running totals and recomputes them from the items.
     */
    private void calculateTotalMarksAndQuestions() {
        totalMarks = 0;
        totalQuestions = 0;
        // Each ProductInside is a Test, so its own marks and question counts are added up. items
        // must not be null.
        for (Test test : items) {
            totalMarks += test.getTotalMarks();
            totalQuestions += test.getTotalQuestions();
        }
    }

    /**
     * Returns the items not yet purchased. The HashSet merges items that are equal under Test's
     * equals. The array follows set order, not the order of items.
     */
    public Test[] getAvailableItems() {
        if(items == null) return new Test[0];

        HashSet<Test> purchasedItems = new HashSet<>(Arrays.asList(items));
        for(ProductInside item : items) {
            if (item.purchased && purchasedItems.contains(item))
                purchasedItems.remove(item);
        }
        Test[] availableItems = new Test[purchasedItems.size()];
        purchasedItems.toArray(availableItems);
        return availableItems;
    }

    /**
     * Compares the unpurchased items of both bundles by id, ignoring case. Two empty sides count
     * as the same. Otherwise the lengths must match and the count of matching id pairs must equal
     * both lengths. For example, {A, b} against {a, B} gives sameCount 2, so the result is true.
     */
    public boolean hasSameItems(ProductBundle otherBundle) {
        Test[] availableItems = getAvailableItems();
        Test[] otherItems = otherBundle.getAvailableItems();

        if (availableItems == null || availableItems.length == 0) {
            if (otherItems == null || otherItems.length == 0) return true;
            return false;
        }
        if (otherItems == null || otherItems.length == 0) return false;

        if (availableItems.length != otherItems.length) return false;
        int sameCount = 0;
        for (int i = 0; i < availableItems.length; i++) {
            if (availableItems[i] == null) continue;
            for (int j = 0; j < otherItems.length; j++) {
                if (otherItems[j] == null) continue;
                if (availableItems[i].id.equalsIgnoreCase(otherItems[j].id)) {
                    sameCount++;
                }
            }
        }
        return sameCount == otherItems.length && sameCount == availableItems.length;
    }

    /**
     * Adds up pattern.time only for items of type TEST, so products add nothing. items must not be
     * null.
     */
    public int getTotalTime() {
        int totalTime = 0;
        if (items.length != 0) {
            for (Test test : items) {
                if (test.type.equals(Test.TYPE_TEST))
                    totalTime += test.pattern.time;
            }
        }
        return totalTime;
    }

    /**
     * indicates whether the type of the {@link ProductBundle} is test pack or not.
     * A bundle holding a single test is never a test pack.
     *
     * @return true if it's a test pack, false otherwise
     */
    public boolean isTestPack() {
        if(items == null) return false;
        if(items.length == 1 && items[0].type.equals(Test.TYPE_TEST)) return false;

        return type != null && type.equalsIgnoreCase(TYPE_TEST_PACK);
    }

    public boolean hasPurchasedItems() {
        return false;
    }

    /**
     * A node in the feature tree sent with a bundle. type sets its role: tab, course table, exam
     * row, header, hidden test list or anchor product list. meta holds the parsed JSON data for
     * that role.
     */
    public static class ExtraFeatures {
        private static final String TYPE_TAB = "panel";
        private static final String TYPE_CHILD_LIST_ITEM = "row";
        private static final String TYPE_PARENT_LIST_ITEM = "table";
        private static final String TYPE_HEADER = "header";
        private static final String TYPE_HIDDEN = "hidden";
        private static final String TYPE_ANCHOR = "anchor";

        public static final int INDEX_TITLE = 0;
        public static final char INDEX_TEST_COUNT = 1;
        public static final int INDEX_DATE = 2;
        public static final int INDEX_TEST_DETAILS = 3;

        public String type;
        private String title;
        private String shortTitle;
        public ExtraFeatures[] children;
        public Object meta;

        /**
         * If meta is a map, returns its course entry as text. Returns an empty string when meta is
         * null, is not a map, or has no course.
         */
        public String getCourseFromMeta() {
            if (meta == null) {
                return "";
            }
            if (meta instanceof Map) {
                Object course = ((Map<String, Object>) meta).get("course");
                if (course == null) {
                    return "";
                }
                return course.toString();
            }
            return "";
        }

        /**
         * Uses shortTitle when it is not empty. Otherwise returns title, which may be null.
         */
        public String getTitle() {
            if(TextUtils.isEmpty(shortTitle)) {
                return title;
            } else {
                return shortTitle;
            }
        }

        public boolean isHeader() {
            return type != null && type.equals(TYPE_HEADER);
        }

        public boolean isTab() {
            return type != null && type.equals(TYPE_TAB);
        }

        public boolean isCourseItem() {
            return type != null && type.equals(TYPE_PARENT_LIST_ITEM);
        }

        public boolean isExamItem() {
            return type != null && type.equals(TYPE_CHILD_LIST_ITEM);
        }

        public boolean isHidden() {
            return type != null && type.equals(TYPE_HIDDEN);
        }

        public boolean isAnchor() {
            return type != null && type.equals(TYPE_ANCHOR);
        }
    }

    /**
     * Each of these methods parses date strings with LibsCommon.I and orders them through
     * compareDates. The start-date versions read items[0].info, so they need at least one item.
     */
    public int compareOnReleaseDateTo(ProductBundle o) {
        return compareDates(LibsCommon.I(this.releaseDate), LibsCommon.I(o.releaseDate));
    }

    public int compareOnStartDateTo(ProductBundle o) {
        return compareDates(LibsCommon.I(this.items[0].info.startTime), LibsCommon.I(o.items[0].info.startTime));
    }

    public int compareOnReleaseDateTo(Test o) {
        return compareDates(LibsCommon.I(this.releaseDate), LibsCommon.I(o.availFrom));
    }

    public int compareOnStartDateTo(Test o) {
        return compareDates(LibsCommon.I(this.items[0].info.startTime), LibsCommon.I(o.info.startTime));
    }

    /**
     * A null date sorts before any real date, and two nulls are equal. For example, (null, d)
     * gives -1 and (d, null) gives 1.
     */
    private int compareDates(Date date1, Date date2) {
        if (date1 == null) {
            if (date2 == null) {
                return 0;
            }
            return -1;
        }
        if (date2 == null) {
            return 1;
        }
        // Rule: Sort in chronological order
        return date1.compareTo(date2);
    }

    /**
     * If no cartProduct is stored, this converts anew on every call and does not keep the result.
     */
    public Cart.CartProduct toCartProduct() {
        return cartProduct == null ? convertToCartProduct(this) : cartProduct;
    }

    /**
     * True only when the bundle has exactly one item and that item's type is TYPE_TEST.
     */
    public boolean isTest() {
        if(items != null && items.length == 1) {
            String type = items[0].type;
            return type != null && type.equals(Test.TYPE_TEST);
        }
        return false;
    }

    public boolean isLiveTest() {
        // Live state and expiry come from the single item. Bundles with any other item count are
        // neither live nor expired.
        if (items != null && items.length == 1) {
            return items[0].isLiveTest();
        }

        return false;
    }

    public boolean isExpired() {
        if (isLiveTest()) {
            return items[0].isExpired();
        }

        return false;
    }

    public boolean isPurchased(Test test) {
        // Returns the purchased flag of the first item equal to test under Test's equals. Returns
        // false when no item matches.
        if(items == null || items.length == 0) return false;
        for (ProductInside item : items) {
            if (item.equals(test)) return item.purchased;
        }
        return false;
    }

    public boolean isSubscription() {
        return type.equalsIgnoreCase(TYPE_SUBSCRIPTION_BUNDLE) || type.equalsIgnoreCase(TYPE_SUBSCRIPTION);
    }

    /**
     * Walks four levels: top nodes, then course nodes, then exam rows of type row, then detail
     * nodes. Hidden details list tests with their cost, and anchor details list products. Nodes
     * without children are skipped at every level.
     */
    private void processExtraFeatures() {
        if(!isSubscription()) return;
        // A non-null cost map means the maps are already built, so later calls return at once and
        // the getters share one set of maps.
        if(subscriptionTestCostMap != null) return;
        synchronized (this) {
            subscriptionTestCostMap = new HashMap<>();
            subscriptionCourseExamMap = new HashMap<>();
            subscriptionExamTestsMap = new HashMap<>();
            subscriptionExamProductsMap = new HashMap<>();
        }

        // With no feature tree, the four maps stay empty rather than null.
        if(extraFeatures == null) return;

        for(ExtraFeatures extraFeatures : extraFeatures) {
            if (extraFeatures.children == null) continue;
            for(ExtraFeatures courseFeature : extraFeatures.children) {
                if(courseFeature.children == null) continue;
                String course = courseFeature.getCourseFromMeta();
                for(ExtraFeatures examFeature : courseFeature.children) {
                    if (!examFeature.isExamItem() || examFeature.children == null) continue;
                    for (ExtraFeatures examDetailsFeature : examFeature.children) {
                        // The exam key is the raw title field of the exam row's first child. The
                        // course link is added again for each detail node, and the set keeps a
                        // single copy.
                        addToMapWithSet(subscriptionCourseExamMap, course, examFeature.children[0].title);
                        if (examDetailsFeature.isHidden()) {
                            if (examDetailsFeature.meta == null || !(examDetailsFeature.meta instanceof ArrayList)) continue;
                            for (Object object : (ArrayList<Object>) examDetailsFeature.meta) {
                                if (!(object instanceof Map)) continue;
                                Map<String, Object> testInfo = (Map<String, Object>) object;

                                // tid and cost arrive as parsed JSON values, so both are read
                                // through toString. Cost text such as 49.0 parses as a float.
                                String tid = testInfo.get("tid").toString();
                                float cost = Float.parseFloat(testInfo.get("cost").toString());

                                addToMapWithSet(subscriptionExamTestsMap, examFeature.children[0].title, tid);
                                subscriptionTestCostMap.put(tid, cost);
                            }
                        } else if (examDetailsFeature.isAnchor()) {
                            if (examDetailsFeature.meta == null || !(examDetailsFeature.meta instanceof ArrayList)) continue;
                            for (Object object : (ArrayList<Object>) examDetailsFeature.meta) {
                                if (!(object instanceof Map)) continue;
                                Map<String, Object> productInfo = (Map<String, Object>) object;

                                String pid = productInfo.get("pid").toString();

                                addToMapWithSet(subscriptionExamProductsMap, examFeature.children[0].title, pid);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the set for a key the first time the key is used, then adds the value. Repeated
     * values collapse into one.
     */
    private void addToMapWithSet(HashMap<String, HashSet<String>> map, String key, String value) {
        HashSet<String> set = map.get(key);
        if(set == null) {
            set = new HashSet<>();
            map.put(key, set);
        }
        set.add(value);
    }

    /**
     * Returns null for a bundle that is not a subscription, because processExtraFeatures returns
     * before it creates any map.
     */
    public HashMap<String, Float> getAllTests() {
        processExtraFeatures();
        return subscriptionTestCostMap;
    }

    /**
     * The cost map must already be built by getAllTests or another map getter, and each id must be
     * in it. Costs are summed as a float and then truncated. For example, 49.5 + 50.0 gives 99.
     */
    public int getCostsForTests(HashSet<String> selectedTests) {
        float cost = 0;
        for(String id : selectedTests) {
            cost += subscriptionTestCostMap.get(id);
        }
        return (int)cost;
    }

    public HashMap<String, HashSet<String>> getsubscriptionCoursesExamMap() {
        processExtraFeatures();
        return subscriptionCourseExamMap;
    }

    public HashMap<String, HashSet<String>> getsubscriptionExamProductsMap() {
        processExtraFeatures();
        return subscriptionExamProductsMap;
    }

    public HashMap<String, HashSet<String>> getsubscriptionExamTestsMap() {
        processExtraFeatures();
        return subscriptionExamTestsMap;
    }

    public void applyPromotion(ProductsPromotion.PromotionItem promotionItem) {
        // The appliedPromotion flag is set even when the promotion gives no discount, so a later
        // promotion is then ignored.
        if(promotionItem == null || this.appliedPromotion) return;
        appliedPromotion = true;
        int newPrice = promotionItem.getDiscountedPrice(cost);
        // For example, cost 500 with a 10 percent item gives newPrice 450 and discountedPrice 50,
        // so cost becomes 450. With oldCost 600, the text reads Save ₹150.
        int discountedPrice = cost - newPrice;
        if(discountedPrice > 0) {
            cost -= discountedPrice;
            discountText = "Save ₹" + (oldCost - cost);
        }
    }

    /**
     * Counts the distinct test ids in the cost map. Returns 0 for non-subscriptions and for
     * bundles without a feature tree.
     */
    public int getTotalTestsInSubscription() {
        if(!isSubscription()) return 0;

        if(extraFeatures != null) {
            processExtraFeatures();
            return subscriptionTestCostMap.size();
        }

        return 0;
    }

    public Date getAvailTillDate() {
        return LibsCommon.I(availTill);
    }

    /**
     * Formats availTill as day, short month name and year. Returns an empty string when it does
     * not parse.
     */
    public String getAvailTill() {
        SimpleDateFormat format = new SimpleDateFormat("dd MMM, yyyy");
        Date date = LibsCommon.I(availTill);
        if(date == null) return "";
        return format.format(date);
    }

    public String getReleaseDate() {
        // Same as getAvailTill but uses the hyphenated pattern on releaseDate.
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        Date date = LibsCommon.I(releaseDate);
        if(date == null) return "";
        return format.format(date);
    }

    public boolean isAvailable() {
        Date releaseDate = LibsCommon.I(this.releaseDate);
        Date endDate = LibsCommon.I(availTill);
        if(releaseDate == null) return true;
        // The bundle is available only strictly after release. With no release date it is always
        // available. A null end date counts as open.
        if(compareDates(new Date(), releaseDate) <= 0) return false;
        if(endDate != null && compareDates(new Date(), endDate) >= 0) return false;
        return true;
    }

    public int getTotalMarks(){
        // Zero doubles as "not computed", so a bundle whose real total is zero recomputes on
        // each call.
        if(totalMarks == 0) calculateTotalMarksAndQuestions();
        return totalMarks;
    }

    public int getTotalQuestions(){
        // Uses the same zero-means-not-computed rule as getTotalMarks.
        if(totalQuestions == 0) calculateTotalMarksAndQuestions();
        return totalQuestions;
    }
}
