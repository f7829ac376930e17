/*
 * Builds a shopping and library catalog from a Tests payload and the user's MyTests, mutating the
 * payload's Test and ProductBundle objects in place as it goes. setSubscription is the entry point
 * and runs loadCategories, buildLists, loadPromotions and indexExams in that order. buildLists
 * files free and priced items into bundleLists, owned tests into testLists and attempted tests
 * into attemptedLists, each paired with a category list, then discounts combo packs and sorts
 * everything. indexExams then groups bundles and tests by exam and relies on categoriesById,
 * bundlesById and bundleTestIds already filled by the earlier steps. All of this state lives in
 * public fields that callers can read directly.
 */
package app.testcatalog;

import android.content.Context;
import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.MyTests;
import com.dornerio.tbapp.models.misc.ProductBundle;
import com.dornerio.tbapp.models.misc.ProductInside;
import com.dornerio.tbapp.model.Promotion;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.models.misc.TestCategory;
import com.dornerio.tbapp.model.TestSpecificExam;
import com.dornerio.tbapp.model.Tests;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ew.AccessInfoUseCase;
import crash.CrashReporter;

public class TestCatalog {
    /**
     * Used only to read string resources for category titles and discount text.
     */
    public Context context;
    public Tests tests;
    public MyTests myTests;
    /**
     * Category id to category. Filled once by loadCategories and needed by every method that files
     * an item, so those methods throw if it is still null.
     */
    public HashMap<String, TestCategory> categoriesById;
    /**
     * Copied onto tests and bundles that come from a subscription, together with
     * subscriptionExpiry.
     */
    public boolean subscribed;
    public Date subscriptionExpiry;
    /**
     * Every bundle seen by addBundles, keyed by _id, whether or not it was listed. It is never
     * cleared between calls.
     */
    public HashMap<String, ProductBundle> bundlesById = new HashMap<>();
    /**
     * After indexExams, holds only exams that have at least one bundle in examBundles or one test
     * in examTests.
     */
    public HashMap<String, TestSpecificExam> examsById;
    /**
     * Declared as a HashMap but created as a LinkedHashMap, so exams keep the order in which they
     * were first met.
     */
    public HashMap<String, ArrayList<Test>> examTests;
    public LinkedHashMap<String, ArrayList<ProductBundle>> examBundles;
    /**
     * Kept in step with bundleLists: a category is added here exactly when its list is first
     * created there. The lists hold both ProductBundle and free Test objects.
     */
    public ArrayList<TestCategory> bundleCategories;
    public HashMap<String, ArrayList<Object>> bundleLists;
    /**
     * Owned, unattempted tests grouped by category, paired with testLists in the same way.
     */
    public ArrayList<TestCategory> testCategories;
    public HashMap<String, ArrayList<Object>> testLists;
    /**
     * Attempted tests grouped by category, paired with attemptedLists.
     */
    public ArrayList<TestCategory> attemptedCategories;
    public HashMap<String, ArrayList<Object>> attemptedLists;
    public Promotion[] promotions;
    /**
     * Bundle _id to the ids of the tests it contains, one level deep. Filled by indexBundleTests
     * and read by findBundleForTest.
     */
    public HashMap<String, ArrayList<String>> bundleTestIds = new HashMap<>();

    /**
     * Only stores the references; nothing is indexed until setSubscription runs.
     */
    public TestCatalog(Context context, Tests tests, MyTests myTests) {
        this.context = context;
        this.tests = tests;
        this.myTests = myTests;
    }

    /**
     * Collects exams from five sources in order: visible combo packs, tests, live quizzes, owned
     * hidden tests and attempted items. For every exam met, the same three steps run first. Last
     * activity is set, or "" when MyTests has none for that id. Order is set to the exam's index
     * in examOrder, or Integer.MAX_VALUE when it is absent. The logo is copied when examLogoMap
     * has one. A later exam object with the same id replaces the earlier one in examsById.
     */
    public void indexExams() {
        //Combo packs
        if (tests.products != null) {
            for (ProductBundle bundle : tests.products) {
                // Only visible combo packs that name exams are grouped here, so only they get an
                // entry in bundleTestIds for the attempted-item pass below.
                if (bundle.isComboPack() && !bundle.isHidden && bundle.specificExams != null) {
                    for (TestSpecificExam exam : bundle.specificExams) {
                        // Runs once per exam of the bundle. Each run rebuilds the same id list
                        // under the same key, so the result matches a single call.
                        indexBundleTests(bundle);
                        if (examsById == null) {
                            examsById = new HashMap<>();
                        }
                        if (myTests != null && myTests.examLastActivities != null)
                        exam.setLastActivity(myTests.examLastActivities.get(exam.id) == null? "" : myTests.examLastActivities.get(exam.id).lastActivity);
                        if (tests.examOrder != null) {
                            // indexOf gives the first position. For examOrder ["a","b"], exam "b"
                            // gets 1 and exam "c" gets Integer.MAX_VALUE.
                            exam.order = (tests.examOrder.contains(exam.id) ? tests.examOrder.indexOf(exam.id) : Integer.MAX_VALUE);
                        }
                        if (tests.examLogoMap != null && tests.examLogoMap.get(exam.id) != null) {
                            exam.logo = tests.examLogoMap.get(exam.id).logo;
                        }
                        examsById.put(exam.id, exam);
                        if (examBundles == null) {
                            examBundles = new LinkedHashMap<>();
                        }
                        // A bundle that names two exams is appended under both exam ids.
                        if (examBundles.get(exam.id) == null) {
                            ArrayList<ProductBundle> bundlesForExam = new ArrayList<>();
                            bundlesForExam.add(bundle);
                            examBundles.put(exam.id, bundlesForExam);
                        } else {
                            examBundles.get(exam.id).add(bundle);
                        }
                    }
                }
            }
        }

        //Free and test based
        if (tests.tests != null) {
            for (Test  test : tests.tests) {
                // A test needs both exams and a serve date to be grouped, and every such test is
                // flagged free.
                if (test != null && test.specificExams != null && test.servesOn != null) {
                    test.isFree = true;
                    for (TestSpecificExam exam : test.specificExams) {
                        if (examsById == null) {
                            examsById = new HashMap<>();
                        }
                        if (myTests != null && myTests.examLastActivities != null)
                        exam.setLastActivity(myTests.examLastActivities.get(exam.id) == null? "" : myTests.examLastActivities.get(exam.id).lastActivity);
                        if (tests.examOrder != null) {
                            exam.order = (tests.examOrder.contains(exam.id) ? tests.examOrder.indexOf(exam.id) : Integer.MAX_VALUE);
                        }
                        if (tests.examLogoMap != null && tests.examLogoMap.get(exam.id) != null) {
                            exam.logo = tests.examLogoMap.get(exam.id).logo;
                        }
                        examsById.put(exam.id, exam);
                        if (examTests == null) {
                            examTests = new LinkedHashMap<>();
                        }
                        if (examTests.get(exam.id) == null) {
                            ArrayList<Test> testsForExam = new ArrayList<>();
                            testsForExam.add(test);
                            examTests.put(exam.id, testsForExam);
                        } else {
                            examTests.get(exam.id).add(test);
                        }
                    }
                }
            }
        }

        // Live Quizzes linked to exams
        if (tests.quizzes != null) {
            for (Test  test : tests.quizzes) {
                // This excludes quizzes that are not live, so ordinary tests and live quizzes
                // pass.
                if (test != null && test.specificExams != null && test.servesOn != null &&
                        !(test.isQuiz() && !test.isLiveTest())) {
                    test.isFree = true;
                    for (TestSpecificExam exam : test.specificExams) {
                        if (examsById == null) {
                            examsById = new HashMap<>();
                        }
                        if (myTests != null && myTests.examLastActivities != null)
                            exam.setLastActivity(myTests.examLastActivities.get(exam.id) == null? "" : myTests.examLastActivities.get(exam.id).lastActivity);
                        if (tests.examOrder != null) {
                            exam.order = (tests.examOrder.contains(exam.id) ? tests.examOrder.indexOf(exam.id) : Integer.MAX_VALUE);
                        }
                        if (tests.examLogoMap != null && tests.examLogoMap.get(exam.id) != null) {
                            exam.logo = tests.examLogoMap.get(exam.id).logo;
                        }
                        examsById.put(exam.id, exam);
                        if (examTests == null) {
                            examTests = new LinkedHashMap<>();
                        }
                        if (examTests.get(exam.id) == null) {
                            ArrayList<Test> testsForExam = new ArrayList<>();
                            testsForExam.add(test);
                            examTests.put(exam.id, testsForExam);
                        } else {
                            examTests.get(exam.id).add(test);
                        }
                    }
                }
            }
        }

        // Hidden tests owned by the user, marked by a placeholder serve date
        if (tests != null && myTests != null && tests.hiddenTests != null) {
            for (Test test : tests.hiddenTests) {
                // Only hidden tests the user owns are considered, and of those only the ones whose
                // servesOn is exactly this fixed string.
                if (test != null && test.specificExams != null && myTests.isInTests(test.id)) {
                    if (test.servesOn != null && test.servesOn.equals("0001-01-01T00:00:00Z")) {
                        test.isSChand = true;
                        for (TestSpecificExam exam : test.specificExams) {
                            if (examsById == null) {
                                examsById = new HashMap<>();
                            }
                            if (myTests != null && myTests.examLastActivities != null) {
                                exam.setLastActivity(myTests.examLastActivities.get(exam.id) == null ? "" : myTests.examLastActivities.get(exam.id).lastActivity);
                            }
                            if (tests.examOrder != null) {
                                exam.order = (tests.examOrder.contains(exam.id) ? tests.examOrder.indexOf(exam.id) : Integer.MAX_VALUE);
                            }
                            if (tests.examLogoMap != null && tests.examLogoMap.get(exam.id) != null) {
                                exam.logo = tests.examLogoMap.get(exam.id).logo;
                            }
                            examsById.put(exam.id, exam);
                            if (examTests == null) {
                                examTests = new LinkedHashMap<>();
                            }
                            if (examTests.get(exam.id) == null) {
                                ArrayList<Test> testsForExam = new ArrayList<>();
                                testsForExam.add(test);
                                examTests.put(exam.id, testsForExam);
                            } else {
                                examTests.get(exam.id).add(test);
                            }
                        }
                    }
                }
            }
        }

        // Paid tests & Live Quizzes linked to exams
        if (tests != null && myTests != null && myTests.attemptedTestItems != null) {
            // Attempted items are filed under the exams of the combo pack that contains them when
            // such a pack exists, and otherwise under their own exams.
            for (Test test : myTests.attemptedTestItems) {
                if (test != null && !(test.isQuiz() && !test.isLiveTest())) {
                    // Looks up bundleTestIds, which at this point holds only the combo packs
                    // grouped in the first pass.
                    ProductBundle bundle = findBundleForTest(test.id);
                    if (bundle != null && test.servesOn != null) {
                        for (TestSpecificExam exam : test.specificExams) {
                            if (examsById == null) {
                                examsById = new HashMap<>();
                            }
                            if (myTests != null && myTests.examLastActivities != null)
                                exam.setLastActivity(myTests.examLastActivities.get(exam.id) == null? "" : myTests.examLastActivities.get(exam.id).lastActivity);
                            if (tests.examOrder != null) {
                                exam.order = (tests.examOrder.contains(exam.id) ? tests.examOrder.indexOf(exam.id) : Integer.MAX_VALUE);
                            }
                            if (tests.examLogoMap != null && tests.examLogoMap.get(exam.id) != null) {
                                exam.logo = tests.examLogoMap.get(exam.id).logo;
                            }
                            // The test's own exam is registered here, but its test list is keyed
                            // by the bundle's exams below. An exam that appears only here has no
                            // list and is dropped by the filter at the end.
                            examsById.put(exam.id, exam);
                            if (examTests == null) {
                                examTests = new LinkedHashMap<>();
                            }
                            // Because this loop sits inside the loop over the test's own exams, a
                            // test that names two exams is appended twice to each bundle exam's
                            // list.
                            for (TestSpecificExam testSpecificExam : bundle.specificExams) {
                                if (examTests.get(testSpecificExam.id) == null) {
                                    ArrayList<Test> testsForExam = new ArrayList<>();
                                    testsForExam.add(test);
                                    examTests.put(testSpecificExam.id, testsForExam);
                                } else {
                                    examTests.get(testSpecificExam.id).add(test);
                                }
                            }
                        }
                    } else if (test.specificExams != null && test.servesOn != null) {
                        for (TestSpecificExam exam : test.specificExams) {
                        if (examsById == null) {
                            examsById = new HashMap<>();
                        }
                        if (myTests != null && myTests.examLastActivities != null)
                            exam.setLastActivity(myTests.examLastActivities.get(exam.id) == null? "" : myTests.examLastActivities.get(exam.id).lastActivity);
                        if (tests.examOrder != null) {
                            exam.order = (tests.examOrder.contains(exam.id) ? tests.examOrder.indexOf(exam.id) : Integer.MAX_VALUE);
                        }
                        if (tests.examLogoMap != null && tests.examLogoMap.get(exam.id) != null) {
                            exam.logo = tests.examLogoMap.get(exam.id).logo;
                        }
                        examsById.put(exam.id, exam);
                        if (examTests == null) {
                            examTests = new LinkedHashMap<>();
                        }
                        if (examTests.get(exam.id) == null) {
                            ArrayList<Test> testsForExam = new ArrayList<>();
                            testsForExam.add(test);
                            examTests.put(exam.id, testsForExam);
                        } else {
                            examTests.get(exam.id).add(test);
                        }
                    }
                    }
                }
            }
        }

        // Keeps an exam only if it has a non-empty bundle list or a non-empty test list. When both
        // apply, the second put stores the same entry again.
        if (examsById != null) {
            HashMap<String, TestSpecificExam> filterExams = new HashMap<>();
            for (Map.Entry<String, TestSpecificExam> exams : examsById.entrySet()) {
                if (examBundles != null && examBundles.get(exams.getKey()) != null && examBundles.get(exams.getKey()).size() > 0) {
                    filterExams.put(exams.getKey(), exams.getValue());
                }
                if (examTests != null && examTests.get(exams.getKey()) != null && examTests.get(exams.getKey()).size() > 0) {
                    filterExams.put(exams.getKey(), exams.getValue());
                }
            }
            examsById = filterExams;
        }
    }

    /**
     * Test-type items add their own id. Any other item is looked up in bundlesById, and the ids of
     * all its items are added whatever their type. The lookup goes only one level deep. A bundle
     * with null items returns early without touching bundleTestIds.
     */
    public final void indexBundleTests(ProductBundle bundle) {
        ArrayList<String> testIds = new ArrayList<>();
        if (bundle.items == null) {
            return;
        }
        for (ProductInside item : bundle.items) {
            if (item.type.equals("test")) {
                testIds.add(item.id);
            } else {
                // Depends on addBundles having filled bundlesById, so it must run after
                // buildLists.
                ProductBundle sub = getBundlesById().get(item.id);
                if (sub != null && sub.items != null && sub.items.length > 0) {
                    for (int i = 0; i < sub.items.length; i++) {
                        testIds.add(sub.items[i].id);
                    }
                }
            }
        }
        // Replaces any list stored earlier for this bundle.
        bundleTestIds.put(bundle._id, testIds);
    }

    /**
     * Returns the first bundle whose id list contains the test. HashMap order decides which bundle
     * that is when several match. It returns null if none match or if the matching id is not in
     * bundlesById.
     */
    public ProductBundle findBundleForTest(String testId) {
        for (Map.Entry<String, ArrayList<String>> entry : bundleTestIds.entrySet()) {
            if (entry.getValue().contains(testId)) {
                return getBundlesById().get(entry.getKey());
            }
        }
        return null;
    }

    /**
     * The order is required. Categories must exist before lists are built, and buildLists fills
     * bundlesById, which indexExams reads through indexBundleTests and findBundleForTest.
     */
    public void setSubscription(boolean subscribed, Date subscriptionExpiry) {
        this.subscribed = subscribed;
        this.subscriptionExpiry = subscriptionExpiry;
        loadCategories();
        buildLists();
        loadPromotions();
        indexExams();
    }

    /**
     * For x >= 0, rounds up to the next multiple of ten: 41 becomes 50, 40 stays 40 and 0 stays 0.
     */
    public final int roundToTens(int x) {
        return ((x + 9) / 10) * 10;
    }

    /**
     * Only combo packs are changed. If none of their items were bought, only the saving text is
     * set. Otherwise cost and oldCost are scaled by the share of child value that is still
     * unbought. buildLists passes bundlesById as the second argument, so child prices come from
     * every known bundle.
     */
    public final void applyComboDiscounts(ProductBundle[] bundles, HashMap<String, ProductBundle> purchasedItems) {
        if (bundles == null) return;
        for (ProductBundle bundle : bundles) {
            if (!bundle.isComboPack()) continue;

            if (!bundle.hasPurchasedItems()) {
                if (bundle.oldCost != 0) {
                    // The saving is oldCost minus cost, appended to the localized prefix.
                    bundle.discountText = context.getString(R.string.save_rupee) + (bundle.oldCost - bundle.cost);
                }
                continue;
            }
            int totalValueOfAllChildren = 0;
            // Sums the prices of product-type children. A child missing from the map is logged and
            // counts as zero.
            for (ProductInside item : bundle.items) {
                if (item.type.equals(Test.TYPE_PRODUCT)) {
                    ProductBundle all = purchasedItems.get(item.id);
                    if (all == null) {
                        CrashReporter.getInstance().log(new Exception("Could not find product in all products: " + item.id));
                    } else {
                        totalValueOfAllChildren += all.cost;
                    }
                }
            }

            int valueOfPurchasedChildren = 0;
            for (ProductInside item: bundle.items) {
                // Counts every purchased item that is not a test, using its price when the map has
                // one.
                if (item.purchased && !item.type.equals(Test.TYPE_TEST)) {
                    ProductBundle all = purchasedItems.get(item.id);
                    if (all != null) {
                        valueOfPurchasedChildren += all.cost;
                    }
                }
            }
            if (totalValueOfAllChildren != 0) {
                // Multiplies before dividing, so precision holds until the final integer division.
                // For example, cost 999, total 1000 and purchased 400 give 999*600/1000 = 599,
                // which rounds up to 600.
                bundle.cost = (roundToTens(bundle.cost * (totalValueOfAllChildren - valueOfPurchasedChildren)/totalValueOfAllChildren));
                if (bundle.oldCost != 0) {
                    bundle.oldCost = (roundToTens(bundle.oldCost * (totalValueOfAllChildren - valueOfPurchasedChildren)/totalValueOfAllChildren));
                    bundle.discountText = context.getString(R.string.save_rupee) + (bundle.oldCost - bundle.cost);
                }
            } else {
                // With no priced product children, the pack is treated as free.
                bundle.cost = 0;
            }
            if (bundle.cost == 0) {
                // A pack whose cost ends up zero is taken out of its category list.
                removeBundleFromCategory(bundle, bundle.category);
            }
        }
    }

    /**
     * Removes the first bundle in the category list with a matching _id. If the list becomes
     * empty, the category leaves bundleCategories, but its empty list stays in bundleLists.
     */
    public final void removeBundleFromCategory(ProductBundle bundle, String categoryId) {
        ArrayList<Object> categoryList = bundleLists.get(categoryId);
        if (categoryList == null) return;
        for (int i = 0; i < categoryList.size(); i++) {
            Object object = categoryList.get(i);
            if (object instanceof ProductBundle) {
                ProductBundle productBundle = (ProductBundle) object;
                if (productBundle._id.equals(bundle._id)) {
                    categoryList.remove(i);
                    break;
                }
            }
        }
        if (categoryList.size() == 0) {
            for (int i = 0; i < bundleCategories.size(); i++) {
                if (categoryId.equals(bundleCategories.get(i)._id)) {
                    bundleCategories.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Attaches a category object to each item. An item whose category is unknown is rewritten to
     * the other-tests id first.
     */
    public final void resolveCategories(ProductBundle bundle) {
        if (bundle.items == null) return;
        for (ProductInside product : bundle.items) {
            TestCategory category = categoriesById.get(product.category);
            if (category == null) {
                product.category = TestCategory.OTHER_CATEGORY_ID;
                category = categoriesById.get(product.category);
            }
            product.categoryObject = category;
        }
    }

    /**
     * The six lists are rebuilt on each call, but bundlesById and bundleTestIds are kept. Free
     * tests are filed before bundles so that hideOwnedItems can remove owned ones from the free
     * list. Discounts run after filing, since they may remove zero-cost packs, and sorting runs
     * last.
     */
    public final void buildLists() {
        bundleCategories = new ArrayList<>();
        bundleLists = new HashMap<>();
        testCategories = new ArrayList<>();
        testLists = new HashMap<>();
        attemptedCategories = new ArrayList<>();
        attemptedLists = new HashMap<>();

        if (tests.tests != null) {
            addTests(tests.tests, false);
        }

        if (tests.products != null) {
            addBundles(tests.products);
        }

        if (tests.paid_tests != null) {
            addJallaRix(tests.paid_tests);
        }

        applyComboDiscounts(tests.products, bundlesById);

        sortLists();
    }

    /**
     * Builds the map only on the first call. Later calls keep it even if the payload categories
     * change.
     */
    public final void loadCategories() {
        if (categoriesById != null) return;
        TestCategory[] categories = tests.categories;
        categoriesById = new HashMap<>();
        if (categories != null) {
            for (int i = 0; i < categories.length; i++) {
                categoriesById.put(categories[i]._id, categories[i]);
            }
        }
        // The built-in categories are put after the payload ones, so they replace any payload
        // category with the same id. Their third argument uses values at the ends of the int
        // range, and the paused and combo entries share Integer.MIN_VALUE + 1.
        categoriesById.put(TestCategory.LIVE_CATEGORY_ID, new TestCategory(TestCategory.LIVE_CATEGORY_ID, context.getString(R.string.live_tests), Integer.MIN_VALUE));
        categoriesById.put(TestCategory.PAUSED_CATEGORY_ID, new TestCategory(TestCategory.PAUSED_CATEGORY_ID, context.getString(R.string.paused_test), Integer.MIN_VALUE + 1));
        categoriesById.put(TestCategory.FREE_OR_TEST_CATEGORY_ID, new TestCategory(TestCategory.FREE_OR_TEST_CATEGORY_ID, context.getString(R.string.free_tests), Integer.MIN_VALUE + 2, "availFrom"));
        categoriesById.put(TestCategory.OTHER_CATEGORY_ID, new TestCategory(TestCategory.OTHER_CATEGORY_ID, context.getString(R.string.other_tests), Integer.MAX_VALUE-1));
        categoriesById.put(TestCategory.COMBO_CATEGORY_ID, new TestCategory(TestCategory.COMBO_CATEGORY_ID, context.getString(R.string.test_series), Integer.MIN_VALUE + 1, "availFrom"));
        categoriesById.put(TestCategory.ATTEMPTED_CATEGORY_ID, new TestCategory(TestCategory.ATTEMPTED_CATEGORY_ID, context.getString(R.string.attempted_tests), Integer.MAX_VALUE));
    }

    /**
     * Handles paid tests. Only tests the user owns are listed. Attempted ones go straight into
     * attemptedLists under their raw category, and the rest go through addTest. Tests the user
     * does not own are skipped.
     */
    public final void addJallaRix(Test[] tests) {
        for (int i = 0; i < tests.length; i++) {
            Test test = tests[i];
            if (myTests.isFromSubscription(test.id)) {
                test.isSubscribed = subscribed;
                test.subscriptionExpiry = subscriptionExpiry;
            }

            if (myTests != null && myTests.isMyTest(test.id)) {
                if (myTests.isAttempted(test.id)) {
                    test.setAttemptedTestDetails(myTests.getDetailsForTest(test.id));
                    test.categoryObject = categoriesById.get(test.category);
                    if (attemptedLists.get(test.category) == null ) {
                        attemptedCategories.add(test.categoryObject);
                        attemptedLists.put(test.category, new ArrayList());
                    }
                    attemptedLists.get(test.category).add(test);
                } else {
                    addTest(test);
                }
            }
        }
    }

    /**
     * Every bundle is registered and its items' categories resolved before any filtering. Owned
     * bundles have their tests added as owned. Unowned ones are listed by kind. Because
     * hideOwnedItems sets isHidden, a sub-bundle that comes after its owned parent in the array is
     * skipped at the hidden check. One that came earlier was already listed and is removed from
     * its list instead.
     */
    public final void addBundles(ProductBundle[] bundles) {
        ProductBundle bundle;
        for (int i = 0; i < bundles.length; i++) {
            bundle = bundles[i];
            bundlesById.put(bundle._id, bundle);
            resolveCategories(bundle);
            // A bundle counts as owned when its own id is owned, or when it has exactly one item
            // and that item is owned.
            if (myTests != null && (myTests.isMyTest(bundle._id) || bundle.items != null && bundle.items.length == 1 && myTests.isMyTest(bundle.items[0].id))) {
                if (bundle.isSubscription()) {
                    continue;
                }
                // Takes the owned contents out of the purchase lists, searching free-item entries
                // under the free category.
                hideOwnedItems(bundle, TestCategory.FREE_OR_TEST_CATEGORY_ID);
                // This local list is named context and hides the Context field within this block.
                ArrayList<Test> context = myTests.getMyTestsFromProduct(bundle);
                context.addAll(collectTests(bundle));
                Test[] flattenedTests = new Test[context.size()];
                context.toArray(flattenedTests);
                // Passing true makes addTests treat every collected test as owned, even when
                // isMyTest is false for its id.
                addTests(flattenedTests, true);
                continue;
            }
            if (bundle.isHidden || !bundle.isAvailable()) continue;
            bundle.isSubscribed = subscribed;
            if (bundle.isSubscription()) {
                String state = bundle.state;
                // Subscription bundles are listed unless their state is exactly "ongoing". A null
                // state is listed too.
                if (state == null || !state.equals("ongoing")) {
                    addBundle(bundle);
                }
                continue;
            }

            bundle.subscriptionExpiry = subscriptionExpiry;
            if (bundle.isComboPack()) {
                // Marks items as purchased before getAvailableItems is read, and
                // applyComboDiscounts later uses those marks.
                myTests.setPurchasedItems(bundle);
                ProductInside[] availableItems = bundle.getAvailableItems();
                if (availableItems.length > 0) {
                    addBundle(bundle);
                }
            } else if (bundle.isTestPack()) {
                // Priced test packs go under their own category. Free ones join the free-tests
                // list instead.
                if (bundle.cost > 0) {
                    bundle.isRecommended = false;
                    addBundle(bundle);
                } else {
                    addBundleToCategory(bundle, TestCategory.FREE_OR_TEST_CATEGORY_ID);
                }
            } else if (bundle.isTest()) {
                addBundleToCategory(bundle, TestCategory.FREE_OR_TEST_CATEGORY_ID);
            }
        }
    }

    /**
     * For each owned item, removes its entry from the purchase lists and flags the payload object
     * hidden. Product items are handled recursively, passing the same categoryId down. When a
     * removal empties a list, both the list and its category are dropped.
     */
    public final void hideOwnedItems(ProductBundle bundle, String categoryId) {
        ArrayList<Object> list;
        for (ProductInside item : bundle.items) {
            if (myTests.isMyTest(item.id)) {
                if (item.type.equals(Test.TYPE_PRODUCT)) {
                    String oldCategory = item.category;

                    ProductBundle sub = tests.findProduct(item.id);
                    if (sub != null) {
                        // Single-item or free sub-bundles were filed under the free category by
                        // addBundles, so they are searched there rather than under their own
                        // category.
                        if (sub.items.length == 1 || sub.cost == 0) {
                            oldCategory = categoryId;
                        }
                        list = bundleLists.get(oldCategory);
                        if (list != null && list.size() > 0) {
                            Object toDelete = null;
                            for (Object o : list) {
                                if (o instanceof ProductBundle && ((ProductBundle) o)._id.equals(item.id)) {
                                    toDelete = o;
                                    break;
                                }
                            }
                            if (toDelete != null) {
                                list.remove(toDelete);
                                if (list.size() == 0) {
                                    bundleLists.remove(oldCategory);
                                    bundleCategories.remove(categoriesById.get(oldCategory));
                                }
                            }
                        }
                        sub.isHidden = true;
                        hideOwnedItems(sub, categoryId);
                    }
                } else if (item.type.equals(Test.TYPE_TEST)) {
                    // Free tests were filed under the free category by addTests, so owned test
                    // items are searched for there.
                    list = bundleLists.get(categoryId);
                    if (list != null && list.size() > 0) {
                        Object toDelete = null;
                        for (Object o : list) {
                            if (o instanceof Test && ((Test) o).id.equals(item.id)) {
                                toDelete = o;
                                break;
                            }
                        }
                        if (toDelete != null) {
                            list.remove(toDelete);
                            if (list.size() == 0) {
                                bundleLists.remove(categoryId);
                                bundleCategories.remove(categoriesById.get(categoryId));
                            }
                        }
                    }
                    Test sub = tests.findFreeTest(item.id);
                    if (sub != null) {
                        sub.isHidden = true;
                    }
                }
            }
        }
    }

    /**
     * Owned tests, or all tests when filterPurchased is true, go to the attempted or owned lists.
     * Attempted ones whose details come back null are dropped. Unowned tests that are neither
     * expired nor hidden join the free list, and their category is overwritten with the free-tests
     * id.
     */
    public final void addTests(Test[] tests, boolean filterPurchased) {
        for (int i = 0; i < tests.length; i++) {
            Test test = tests[i];
            if (myTests.isFromSubscription(test.id)) {
                test.isSubscribed = subscribed;
                test.subscriptionExpiry = subscriptionExpiry;
            }

            if (myTests != null && (myTests.isMyTest(test.id) || filterPurchased)) {
                if (myTests.isAttempted(test.id)) {
                    test.setAttemptedTestDetails(myTests.getDetailsForTest(test.id));
                    test.categoryObject = categoriesById.get(test.category);
                    if (test.getAttemptedTestDetails() != null) {
                        addAttempted(test);
                    }
                } else {
                    addTest(test);
                }
            } else {
                if (!test.isExpired() && !test.isHidden) {
                    test.category = TestCategory.FREE_OR_TEST_CATEGORY_ID;
                    ArrayList<Object> categoryList = bundleLists.get(test.category);
                    TestCategory category = categoriesById.get(TestCategory.FREE_OR_TEST_CATEGORY_ID);
                    if (categoryList == null) {
                        bundleCategories.add(category);
                        bundleLists.put(TestCategory.FREE_OR_TEST_CATEGORY_ID, new ArrayList<Object>());
                    }
                    bundleLists.get(TestCategory.FREE_OR_TEST_CATEGORY_ID).add(test);
                }
            }
        }
    }

    /**
     * Null or empty categories become the other-tests id before filing.
     */
    public final void addBundle(ProductBundle bundle) {
        if (TextUtils.isEmpty(bundle.category)) {
            bundle.category = TestCategory.OTHER_CATEGORY_ID;
            addBundleToCategory(bundle, bundle.category);
        } else {
            addBundleToCategory(bundle, bundle.category);
        }
    }

    /**
     * An unknown category id is swapped for the other-tests id, and that change is written back to
     * the bundle. The list and its category entry are created on first use.
     */
    public final void addBundleToCategory(ProductBundle bundle, String categoryId) {
        TestCategory category = categoriesById.get(categoryId);
        if (category == null) {
            categoryId = TestCategory.OTHER_CATEGORY_ID;
            bundle.category = categoryId;
            category = categoriesById.get(categoryId);
        }
        ArrayList<Object> categoryList = bundleLists.get(categoryId);
        if (categoryList == null) {
            bundleCategories.add(category);
            bundleLists.put(category._id, new ArrayList<Object>());
        }
        categoryList = bundleLists.get(category._id);
        if (bundle.isSubscription()) {
            // Subscription bundles go to the front and others to the end, until sortLists reorders
            // the list with the category's comparator.
            categoryList.add(0, bundle);
        } else {
            categoryList.add(categoryList.size(), bundle);
        }
    }

    /**
     * Null or empty categories become the other-tests id before the test is filed among the
     * attempted lists.
     */
    public final void addAttempted(Test test) {
        if (TextUtils.isEmpty(test.category)) {
            test.category = TestCategory.OTHER_CATEGORY_ID;
            addTestToCategory(test, test.category);
        } else {
            addTestToCategory(test, test.category);
        }
    }

    /**
     * A resumable test is moved to the paused category, replacing its own. An empty category
     * becomes the other-tests id.
     */
    public final void addTest(Test test) {
        if (myTests.isFromSubscription(test.id)) {
            test.isSubscribed = subscribed;
            test.subscriptionExpiry = subscriptionExpiry;
        }

        if (myTests.isResumable(test.id)) {
            test.resumable = true;
            test.category = TestCategory.PAUSED_CATEGORY_ID;
        }

        if (TextUtils.isEmpty(test.category)) {
            test.category = TestCategory.OTHER_CATEGORY_ID;
        }

        TestCategory category = categoriesById.get(test.category);
        test.categoryObject = category;
        // An unknown category is filed under the other-tests list, but test.category keeps the
        // unknown id and categoryObject stays null.
        if (test.categoryObject == null) {
            category = categoriesById.get(TestCategory.OTHER_CATEGORY_ID);
        }
        if (testLists.get(category._id) == null) {
            testCategories.add(category);
            testLists.put(category._id, new ArrayList<Object>());
        }
        testLists.get(category._id).add(test);
    }

    /**
     * Works like addBundleToCategory but targets the attempted lists and always appends.
     */
    public final void addTestToCategory(Test test, String wantedCategory) {
        TestCategory category = categoriesById.get(wantedCategory);
        if (category == null) {
            wantedCategory = TestCategory.OTHER_CATEGORY_ID;
            test.category = wantedCategory;
            category = categoriesById.get(wantedCategory);
        }
        ArrayList<Object> categoryList = attemptedLists.get(wantedCategory);
        if (categoryList == null) {
            attemptedCategories.add(category);
            attemptedLists.put(category._id, new ArrayList<Object>());
        }
        categoryList = attemptedLists.get(category._id);
        categoryList.add(categoryList.size(), test);
    }

    /**
     * Category lists use TestCategory's natural order. Each item list uses the comparator
     * AccessInfoUseCase gives for its category. Bundle lists are sorted as they are, with no
     * removal of duplicates.
     */
    public final void sortLists() {
        Collections.sort(bundleCategories);
        Collections.sort(testCategories);
        Collections.sort(attemptedCategories);
        for (int i = 0; i < bundleCategories.size(); i++) {
            TestCategory category = bundleCategories.get(i);
            Collections.sort(bundleLists.get(category._id), AccessInfoUseCase.comparator(category));
        }
        for (int i = 0; i < testCategories.size(); i++) {
            TestCategory testCategory = testCategories.get(i);
            ArrayList<Object> testList = testLists.get(testCategories.get(i)._id);
            // Rebuilds the list from a map keyed by test id. Duplicates collapse to the last one
            // seen, anything that is not a Test is dropped, and the order is lost before the sort.
            HashMap<String, Object> objectHashMap = new HashMap<>();
            for (Object obj : testList) {
                if (obj instanceof Test) {
                    Test test = (Test) obj;
                    objectHashMap.put(test.id, obj);
                }
            }
            testList = new ArrayList<>(objectHashMap.values());
            // The new list replaces the old one in the map, so earlier references to the old list
            // no longer see updates.
            testLists.put(testCategories.get(i)._id, testList);
            Collections.sort(testList, AccessInfoUseCase.comparator(testCategory));
        }
        for (int i = 0; i < attemptedCategories.size(); i++) {
            TestCategory testCategory = attemptedCategories.get(i);
            ArrayList<Object> attemptedList = attemptedLists.get(attemptedCategories.get(i)._id);
            HashMap<String, Object> objectHashMap = new HashMap<>();
            for (Object obj : attemptedList) {
                if (obj instanceof Test) {
                    Test test = (Test) obj;
                    objectHashMap.put(test.id, obj);
                }
            }
            attemptedList = new ArrayList<>(objectHashMap.values());
            attemptedLists.put(attemptedCategories.get(i)._id, attemptedList);
            Collections.sort(attemptedList, AccessInfoUseCase.comparator(testCategory));
        }
    }

    /**
     * Shares the promotions array with MyTests, so rewriting each imgURL through LibsCommon.L
     * changes the objects MyTests holds. A second call applies L again.
     */
    public final void loadPromotions() {
        if (myTests.promotions == null) {
            return;
        }
        promotions = myTests.promotions;
        for (Promotion promotion : promotions) {
            promotion.imgURL = LibsCommon.L(promotion.imgURL);
        }
    }

    /**
     * Gathers test entries from the owned product items of a bundle. Nested combo packs are walked
     * recursively, and then the test-type items of each known sub-bundle are added. An owned
     * product that cannot be found is added as is. ProductInside values go straight into the Test
     * list, which the compiler only accepts because ProductInside is a Test.
     */
    public final ArrayList<Test> collectTests(ProductBundle bundle) {
        ArrayList<Test> context = new ArrayList<>();
        for (ProductInside productInside : bundle.items) {
            if (myTests.isMyTest(productInside.id) && productInside.type.equals(Test.TYPE_PRODUCT)) {
                ProductBundle sub = tests.findProduct(productInside.id);
                if (sub != null) {
                    if (sub.isComboPack()) {
                        context.addAll(collectTests(sub));
                    }
                    for (ProductInside in : sub.items) {
                        if (in.type.equals(Test.TYPE_TEST)) {
                            context.add(in);
                        }
                    }
                } else {
                    context.add(productInside);
                }
            }
        }
        return context;
    }

    /**
     * This and the getters below return a new empty map when the field is null. That map is not
     * stored, so anything written to it is lost.
     */
    public HashMap<String, ProductBundle> getBundlesById() {
        return  bundlesById == null ? new HashMap<String, ProductBundle>() : bundlesById;
    }

    public HashMap<String, TestSpecificExam> getExamsById() {
        return examsById == null ? new HashMap<String, TestSpecificExam>() : examsById;
    }

    public HashMap<String, ArrayList<Test>> getExamTests() {
        return examTests == null ? new HashMap<String, ArrayList<Test>>() : examTests;
    }

    public LinkedHashMap<String, ArrayList<ProductBundle>> getExamBundles() {
        return examBundles == null ? new LinkedHashMap<String, ArrayList<ProductBundle>>() : examBundles;
    }
}
