/*
 * Supplies the mock test screen with its data. It builds a TestCatalog from the fetched test lists
 * once they are all present, then answers queries about specific exams, their test series and
 * their tests from that catalog. It also passes through preference, saved-test, network and API
 * calls. Callers set tests, myTests, pendingItems and ready, then call initializeTestData; query
 * methods called before that, or after reset, fall back to empty collections.
 */
package com.dornerio.tbapp.android.mocktest.mocktest_mvp;

import android.content.Context;

import app.api.ResultCallback;
import app.api.TestApi;
import app.config.AppPreferences;
import app.config.SavedTestsStore;
import app.errors.NetworkUtils;
import app.testcatalog.TestCatalog;

import com.dornerio.tbapp.models.events.EventGsonTestAnswersResponse;
import com.dornerio.tbapp.models.events.EventGsonTestResponse;
import com.dornerio.tbapp.models.events.EventGsonTestResponsesResponse;
import com.dornerio.tbapp.models.events.EventGsonTestStateResponse;
import com.dornerio.tbapp.model.MyTests;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.models.misc.ProductInside;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestSpecificExam;
import com.dornerio.tbapp.model.Tests;
import com.dornerio.tbapp.models.vault.SavedTest;
import com.dornerio.tbapp.payment.BasePaymentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MockTestDataSourceImpl implements MockTestMVPContract.MockTestDataSource {

    /**
     *   Data from which the test cache is built.
     *   Once all of it is set, initializeTestData creates the cache from it.
     */
    public Tests tests;
    public MyTests myTests;
    public ArrayList<Object> pendingItems;
    /**
     * ready is a separate gate: even with all three data fields set, initializeTestData returns
     * false until ready is true.
     */
    public boolean ready;

    /**
     * Null until initializeTestData succeeds, and null again after reset. The getters for exams,
     * bundles and exam tests check it and fall back to an empty result.
     */
    public TestCatalog testCache;
    public boolean loading;

    public HashMap<String, String> attributes;
    public ArrayList<String> subjectIds;
    public ArrayList<String> examIds;
    /**
     * Server time taken from tests; initializeTestData sets it and uses it as the reference time
     * for the subscription.
     */
    public Date currentTime;
    public TestApi testFetcher;
    public String examId;
    /**
     * Weak, so this object does not keep the context alive; once the context has been collected,
     * get() returns null and that null is what gets passed on.
     */
    public WeakReference<Context> contextRef;

    public MockTestDataSourceImpl(Context context, String examId) {
        contextRef = new WeakReference<>(context);
        this.examId = examId;
    }

    @Override
    public void reset() {
        // Clears the catalog and all its inputs, so a later initializeTestData fails until fresh
        // data and ready are set again. examId, contextRef, currentTime and testFetcher are kept.
        testCache = null;
        tests = null;
        myTests = null;
        loading = false;
        subjectIds = null;
        examIds = null;
        attributes = null;
        pendingItems = null;
        ready = false;
    }

    @Override
    public boolean initializeTestData() {
        // Check if data is ready
        if (tests == null || myTests == null || pendingItems == null || !ready) {
            return false;
        }

        //Creating a test cache
        testCache = new TestCatalog(contextRef.get(), tests, myTests);
        // current_time is in seconds and Date takes milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000. The long literal keeps the product in long arithmetic.
        currentTime = new Date(tests.current_time * 1000L);

        testCache.setSubscription(true, currentTime);

        return true;
    }

    @Override
    public ArrayList<String> getTestLanguages() {
        return SavedTestsStore.getSavedTestIds();
    }

    @Override
    public boolean isSavedTestAvailable(SavedTest savedTest) {
        return SavedTestsStore.saveTest(savedTest);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public MyTests getMyTests() {
        return myTests;
    }

    @Override
    public String getUserId() {
        return AppPreferences.getResolvedSelectedExam();
    }

    @Override
    public boolean isTestUnlocked(Test test) {
        return SavedTestsStore.isTestSaved(test.id);
    }

    @Override
    public boolean isConnected() {
        return NetworkUtils.isOnline(contextRef.get());
    }

    @Override
    public void registerTests2(Test test, String[] testIds) {
        ((BasePaymentActivity) contextRef.get()).registerTests(test, testIds);
    }

    @Override
    public void setLoading(boolean value) {
        loading = value;
    }

    @Override
    public boolean isPassValid() {
        return AppPreferences.isGlobalPassExpired();
    }

    @Override
    public HashMap<String, TestSpecificExam> getSpecificExams() {
        // Returns an empty map instead of null when there is no cache or the cache has no exams.
        return testCache == null
                ? new HashMap<>()
                : testCache.getExamsById() == null
                ? new HashMap<>()
                : testCache.getExamsById();
    }

    @Override
    public HashMap<String, ArrayList<Test>> getTestsBySpecificExam() {
        // Each specific exam key maps to its direct tests followed by the tests of its test
        // series. For example, two direct tests and one series of three give a list of five. A
        // test found both directly and in a series appears twice.
        HashMap<String, ArrayList<Test>> testMap = new HashMap<>();
        HashMap<String, TestSpecificExam> testSpecificExamHashMap = getSpecificExams();

        for (Map.Entry<String, TestSpecificExam> specificExamEntry: testSpecificExamHashMap.entrySet()) {
            ArrayList<Test> testList = collectTestsForExam(specificExamEntry.getKey());

            testMap.put(specificExamEntry.getKey(), testList);
        }

        return testMap;
    }

    /**
     * Returns the test series (bundles) of each specific exam in the catalog.
     */
    @Override
    public LinkedHashMap<String, ArrayList<ProductBundle>> getProductBundles() {
        return testCache == null
                ? new LinkedHashMap<>()
                : testCache.getExamBundles() == null
                ? new LinkedHashMap<>()
                : testCache.getExamBundles();
    }

    @Override
    public void fetchTestDetails(ResultCallback<EventGsonTestResponsesResponse> responsesAPIHandler,
                                 ResultCallback<EventGsonTestResponse> testAPIHandler,
                                 ResultCallback<EventGsonTestAnswersResponse> answersAPIHandler,
                                 ResultCallback<EventGsonTestStateResponse> stateAPIHandler,
                                 Test test) {
        // A new TestApi for this test's id replaces the previous fetcher. The four requests are
        // started in this order, and each one reports to its own callback.
        testFetcher = new TestApi(test.id);
        testFetcher.fetchResponses(contextRef.get(), responsesAPIHandler);
        testFetcher.fetchTest(contextRef.get(), testAPIHandler);
        testFetcher.fetchAnswers(contextRef.get(), answersAPIHandler);
        testFetcher.fetchState(contextRef.get(), stateAPIHandler);
    }

    /**
     * Collects the tests of a specific exam and of all its test series.
     */
    public final ArrayList<Test> collectTestsForExam(String eId) {
        ArrayList<Test> testList = new ArrayList<>();

        ArrayList<ProductBundle> productBundlesList = getBundlesForExam(eId);
        ArrayList<Test> specificExamTestList = getTestsForExam(eId);

        // getTestsForExam can return null when the catalog has no entry for this exam, so the
        // result is checked before adding.
        if (specificExamTestList != null) {
            testList.addAll(specificExamTestList);
        }

        if (productBundlesList == null) {
            return testList;
        }

        for (ProductBundle productBundle: productBundlesList) {
            if (productBundle == null) {
                continue;
            }

            ArrayList<Test> expandedTestList = expandBundleTests(productBundle);

            if (expandedTestList != null) {
                testList.addAll(expandedTestList);
            }
        }

        return testList;
    }

    /**
     * This method is to get all the tests belonging to a specific test-series (AKA bundle)
     */
    public ArrayList<Test> expandBundleTests(ProductBundle productBundle) {
        ArrayList<Test> bundleTests = new ArrayList<>();

        // A series with no items yields an empty list rather than null.
        if (productBundle.items == null) {
            return bundleTests;
        }

        for (ProductInside testSeriesTest : productBundle.items) {
            // Items typed "test" are taken as tests. Any other item is looked up by id as a nested
            // series, and that series' items are added one level deep, with no further expansion.
            // This branch reads testCache directly, so it needs an initialized catalog.
            if (testSeriesTest.type.equals("test")) {
                bundleTests.add((Test) testSeriesTest);
            } else {
                ProductBundle productBundle1 = testCache.getBundlesById().get(testSeriesTest.id);

                if (productBundle1 != null && productBundle1.items != null && productBundle1.items.length > 0) {
                    bundleTests.addAll(Arrays.asList(productBundle1.items));

                }
            }
        }

        return bundleTests;
    }

    /**
     * Returns the test series (bundles) of a specific exam.
     */
    public ArrayList<ProductBundle> getBundlesForExam(String specificExam) {
        // Returns an empty list when there is no cache, no exam-to-series map, or no entry for
        // this exam.
        return testCache == null || testCache.getExamBundles() == null
                ? new ArrayList<>()
                : testCache.getExamBundles().get(specificExam) == null
                ? new ArrayList<>()
                : testCache.getExamBundles().get(specificExam);
    }

    public ArrayList<Test> getTestsForExam(String specificExam) {
        ArrayList<Test> testList = new ArrayList<>();

        // Only the no-cache case yields an empty list here; a missing exam key returns the map's
        // null.
        if (testCache == null || testCache.getExamTests() == null) {
            return testList;
        }

        return testCache.getExamTests().get(specificExam);
    }
}
