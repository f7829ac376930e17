/*
 * Groups the mock test MVP interfaces: the presenter and view pair, the analytics callbacks that
 * MockTestEventsImpl implements, and the data access that MockTestDataSourceImpl implements. The
 * presenter and view declare no members of their own and take everything from their base types.
 */
package com.dornerio.tbapp.android.mocktest.mocktest_mvp;

import app.api.ResultCallback;

import com.dornerio.tbapp.base.BaseMVPContract;
import com.dornerio.tbapp.models.events.EventGsonTestAnswersResponse;
import com.dornerio.tbapp.models.events.EventGsonTestResponse;
import com.dornerio.tbapp.models.events.EventGsonTestResponsesResponse;
import com.dornerio.tbapp.models.events.EventGsonTestStateResponse;
import com.dornerio.tbapp.model.MyTests;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestSpecificExam;
import com.dornerio.tbapp.models.vault.SavedTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import mvp.BasePresenter;

public class MockTestMVPContract {


    /**
     * Binds the presenter's base type to MockTestView.
     */
    public interface MockTestPresenter extends BasePresenter<MockTestView> {
    }

    public interface MockTestView extends BaseMVPContract.Presenter {
    }


    public interface MockTestEvents {
        void onTestsOpened();

        void onReleasePlanViewed(ProductBundle productBundle);

        void onTestSavedOffline(Test test);

        void onRenewPassPopup(Test test);

        void onUnlockAllPopup(ProductBundle productBundle);

        void onResumeTest(Test test);

        void onStartTest(Test test);

        void onViewTest(Test test);
    }

    /**
     * Data access contract; MockTestDataSourceImpl returns empty collections instead of null from
     * the exam and bundle queries when its catalog is missing.
     */
    public interface MockTestDataSource {
        HashMap<String, TestSpecificExam> getSpecificExams();

        boolean isLoading();

        void reset();

        boolean isPassValid();

        MyTests getMyTests();

        void setLoading(boolean isLoading);

        /**
         * Returns false while required inputs are missing; the catalog queries are backed by data
         * only after it returns true.
         */
        boolean initializeTestData();

        HashMap<String, ArrayList<Test>> getTestsBySpecificExam();

        LinkedHashMap<String, ArrayList<ProductBundle>> getProductBundles();

        /**
         * Starts four separate requests for one test, and each result arrives through its own
         * callback.
         */
        void fetchTestDetails(ResultCallback<EventGsonTestResponsesResponse> responsesAPIHandler,
                              ResultCallback<EventGsonTestResponse> testAPIHandler,
                              ResultCallback<EventGsonTestAnswersResponse> answersAPIHandler,
                              ResultCallback<EventGsonTestStateResponse> stateAPIHandler,
                              Test test);

        ArrayList<String> getTestLanguages();

        boolean isSavedTestAvailable(SavedTest savedTest);

        String getUserId();

        boolean isTestUnlocked(Test test);

        void registerTests2(Test test, String[] TestsUnlocked);

        boolean isConnected();
    }

}
