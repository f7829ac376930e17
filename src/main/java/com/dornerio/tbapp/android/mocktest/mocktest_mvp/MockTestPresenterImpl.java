/*
 * Presents the mock test list. It passes connectivity changes to the view and turns bus events
 * into navigation, popups or test registration. It also downloads a test for offline use. Each
 * download is a per-test session in the download handler: three data-source callbacks each store
 * one part (responses, test to take, answers) and call persistDownloadedTest. Once the session
 * holds every part, persistDownloadedTest builds a saved test, reports true or false to the
 * caller's handler and removes the session. start registers with the default EventBus and stop
 * unregisters, while the constructor hands this presenter to the view.
 */
package com.dornerio.tbapp.android.mocktest.mocktest_mvp;

import android.text.TextUtils;

import app.api.ResultCallback;
import app.common.TaggedHandler;
import network.ConnectivityWatcher;

import com.dornerio.tbapp.android.mocktest.handlers.SavedTestDownloadHandler;
import com.dornerio.tbapp.events.EventExamChange;
import com.dornerio.tbapp.events.EventExamMetaClicked;
import com.dornerio.tbapp.models.events.EventGsonTestAnswersResponse;
import com.dornerio.tbapp.models.events.EventGsonTestResponse;
import com.dornerio.tbapp.models.events.EventGsonTestResponsesResponse;
import com.dornerio.tbapp.models.events.EventGsonTestStateResponse;
import com.dornerio.tbapp.models.events.EventOpenPricingPopup;
import com.dornerio.tbapp.models.events.EventOpenTest;
import com.dornerio.tbapp.models.events.EventOpenTestAnalysis;
import com.dornerio.tbapp.models.events.EventOpenTestPromotions;
import com.dornerio.tbapp.models.events.EventProductReleasePlan;
import com.dornerio.tbapp.models.events.EventRegisterTests;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.models.vault.SavedTest;

import de.greenrobot.event.EventBus;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;

public class MockTestPresenterImpl implements MockTestMVPContract.MockTestPresenter {

    /**
     * Holds the per-test download sessions keyed by test id. resetState replaces it, and
     * fetchTestData creates it when it is null.
     */
    public SavedTestDownloadHandler downloadHandler;

    /** whether the task is active */
    public boolean isActive;

    /** contract view implementation */
    public MockTestMVPContract.MockTestView view;

    /** contract data source implementation */
    public MockTestMVPContract.MockTestDataSource dataSource;

    /** contract events implementation */
    public MockTestMVPContract.MockTestEvents navigator;

    /**
     * Set to false by start and resetState.
     */
    public boolean loadPending;

    /** reacts to connectivity changes */
    public ConnectivityWatcher connectivityWatcher;

    /**
     * Initialize an instance of the MockTestPresenter
     *
     * @param view the view implementation to attach to
     */
    public MockTestPresenterImpl(MockTestMVPContract.MockTestView view,
                                 MockTestMVPContract.MockTestDataSource dataSource,
                                 MockTestMVPContract.MockTestEvents navigator)
    {
        this.view           = view;
        this.dataSource     = dataSource;
        isActive            = true;
        downloadHandler     = new SavedTestDownloadHandler();
        this.navigator      = navigator;

        // The callbacks read isActive and dataSource when they fire, not when the watcher is
        // built, so later changes made by start or resetState are seen.
        connectivityWatcher = new ConnectivityWatcher(MockTestPresenterImpl.class.getSimpleName(), 4) {
            @Override
            public void onConnectivityChanged() {
                // Connection state reaches the view only while the presenter is active.
                if (dataSource.isConnected()) {
                    if (isActive) {
                        view.onConnected();
                    }
                } else {
                    if (isActive) {
                        view.onDisconnected();
                    }
                }
            }

            @Override
            public void onReady(int totalBytes, String reason) {
                // Loading is switched on only when every condition below holds: the source is not
                // already loading, it is initialized, it has specific exams, and at least one
                // product bundle group or exam test list exists. For example, an empty bundle map
                // with an empty tests map leaves loading unchanged.
                if (!dataSource.isLoading()) {
                    if (dataSource.isInitialized()) {
                        AbstractMap<String, ArrayList<ProductBundle>> productBundles = dataSource.getProductBundles();
                        HashMap<String, ArrayList<Test>> myTests                     = dataSource.getTestsBySpecificExam();

                        if (dataSource.getSpecificExams() != null && (productBundles.size() > 0 || myTests.size() > 0)) {
                            if (isActive) {
                                dataSource.setLoading(true);
                            }
                        }
                    }
                }
            }

            // Cancel, progress and failure notifications are ignored.
            @Override
            public void onCancel() {
                return;
            }

            @Override
            public void onProgress(int totalBytes, int remainingBytes) {
                return;
            }

            @Override
            public void onFailure(int totalBytes, String reason) {
                return;
            }

        };

        // isActive was set to true above, so the view always receives this presenter here.
        if (isActive) {
            view.setPresenter(this);
        }
    }

    /**
     * Reset any existing data
     */
    public void resetState() {
        // The reset proceeds only when the watcher was stopped and is restarted here; while it is
        // running, nothing below happens.
        if (!connectivityWatcher.isRunning()) {
            connectivityWatcher.restart();
        }
        else {
            return;
        }

        dataSource.reset();
        loadPending = false;
        // The callbacks in fetchTestData read this field when they run, so results still in flight
        // are checked against the new handler's sessions rather than the old ones.
        downloadHandler = new SavedTestDownloadHandler();
        // Shows loading and reopens the tests, the same way start does.
        view.showLoading(true);
        navigator.onTestsOpened();
    }

    /**
     * Download a test for offline use
     *
     * @param test The test to download
     * @param handler the calling handler
     */
    public void fetchTestData(final Test test, final TaggedHandler<Boolean, Test> handler) {
        // Created lazily, because resetState or construction may be the only places that set it.
        if (downloadHandler == null) {
            downloadHandler = new SavedTestDownloadHandler();
        }

        // An unlocked test returns here without calling the handler.
        if (dataSource.isTestUnlocked(test)) {
            return;
        }

        // A null language list counts as zero languages.
        int nLanguages = 0;
        ArrayList<String> testLanguages = dataSource.getTestLanguages();
        if (testLanguages != null) {
            nLanguages = testLanguages.size();
        }

        // At 50 or more languages the handler gets false at once and no session is created; 49
        // languages continues.
        if (nLanguages >= 50) {
            handler.handle(false);
            return;
        }

        // The session must exist before the fetch, because each success callback discards results
        // whose id has no session.
        downloadHandler.createSession(test.id);
        downloadHandler.setTest(test.id, test);
        downloadHandler.setCallback(test.id, handler);

        final String selectedExam = test.selectedExam;
        // TextUtils.isEmpty is true for both null and "", so either case labels the download with
        // the user id instead.
        final String label = TextUtils.isEmpty(selectedExam) ? dataSource.getUserId() : selectedExam;
        downloadHandler.setLabel(test.id, label);

        // The first three callbacks each fill one part of the session and try to persist it. The
        // state callback does nothing. Any error reports false and removes the session, so parts
        // that arrive later fail the hasSession check and are dropped.
        dataSource.fetchTestDetails(new ResultCallback<EventGsonTestResponsesResponse>() {
            @Override
            public void onSuccess(EventGsonTestResponsesResponse success) {
                // Skips results for sessions already removed by an error, a finished save or a
                // reset.
                if (!downloadHandler.hasSession(success.getId())) {
                    return;
                }

                // Null data leaves this part unset, so the session cannot complete from this
                // response.
                if (success.data != null) {
                    downloadHandler.setResponses(success.getId(), success.data);
                    persistDownloadedTest(success.getId());
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                handler.handle(false);
                downloadHandler.removeSession(test.id);
            }
        }, new ResultCallback<EventGsonTestResponse>() {
            @Override
            public void onSuccess(EventGsonTestResponse success) {
                if (!downloadHandler.hasSession(success.getId())) {
                    return;
                }

                if (success.data != null) {
                    downloadHandler.setTestToTake(success.getId(), success.data);
                    persistDownloadedTest(success.getId());
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                handler.handle(false);
                downloadHandler.removeSession(test.id);
            }
        }, new ResultCallback<EventGsonTestAnswersResponse>() {
            @Override
            public void onSuccess(EventGsonTestAnswersResponse success) {
                if (!downloadHandler.hasSession(success.getId())) {
                    return;
                }

                if (success.data != null) {
                    downloadHandler.setAnswers(success.getId(), success.data);
                    persistDownloadedTest(success.getId());
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                handler.handle(false);
                downloadHandler.removeSession(test.id);
            }
        }, new ResultCallback<EventGsonTestStateResponse>() {
            @Override
            public void onSuccess(EventGsonTestStateResponse success) {
                //nothing to do here
            }

            @Override
            public void onError(int statusCode, String message) {
                //nothing to do here
            }
        }, test);
    }

    /**
     * Persist the downloaded test when all 3 parts are complete
     *
     * @param testId The test id
     */
    public final void persistDownloadedTest(final String testId) {
        // This runs after each part arrives, and returns here until the session is complete, so
        // only a complete session is turned into a saved test.
        if (!downloadHandler.isComplete(testId)) {
            return;
        }

        SavedTest test = new SavedTest(testId,
                downloadHandler.getSession(testId).getResponses(),
                downloadHandler.getSession(testId).getTestToTake(),
                downloadHandler.getSession(testId).getAnswers(),
                downloadHandler.getSession(testId).getTest(),
                downloadHandler.getSession(testId).getLabel()
        );

        // The test is reported as saved offline and the handler gets true only when the data
        // source confirms the saved test. Otherwise the handler gets false. The session is cleared
        // in both cases.
        if (dataSource.isSavedTestAvailable(test)) {
            navigator.onTestSavedOffline(downloadHandler.getSession(testId).getTest());
            downloadHandler.getSession(testId).getCallback().handle(true);
            downloadHandler.removeSession(testId);
        } else {
            downloadHandler.getSession(testId).getCallback().handle(false);
            downloadHandler.removeSession(testId);
        }
    }

    /* ******************************* START SUBSCRIPTIONS *********************************** */

    /**
     * Subscribe to events and reload the tests
     */
    @Override
    public void start() {
        // The check prevents a second registration when start runs again, since EventBus throws if
        // the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reactivates the presenter and asks for the tests to be reopened.
        isActive            = true;
        loadPending         = false;

        view.showLoading(true);
        navigator.onTestsOpened();
    }

    /**
     * The posted tagged handler supplies the test to download and also receives the download
     * result.
     */
    public void onEventMainThread(TaggedHandler<Boolean, Test> event) {
        fetchTestData(event.getPayload(), event);
    }

    /**
     * Reinitialize state on exam change
     *
     * @param event The exam change model
     */
    public void onEventMainThread(EventExamChange event) {
        resetState();
    }

    public void onEventMainThread(EventExamMetaClicked event) {
    }

    /**
     * Register the tests carried by the event
     *
     * @param event The registrable tests model
     */
    public void onEventMainThread(EventRegisterTests event) {
        if (event != null && event.dataHandler != null) {
            // Registers only the payload test, passing an array that holds just its own id; a null
            // event or null data handler is ignored.
            dataSource.registerTests2(event.dataHandler.getPayload(), new String[]{ event.dataHandler.getPayload().id });
        }
    }

    /**
     * Open the score analysis for a test
     *
     * @param event The analyze test model
     */
    public  void onEventMainThread(EventOpenTestAnalysis event) {
        navigator.onViewTest(event.test);
    }

    public void onEventMainThread(EventOpenTestPromotions event) {
    }

    public void onEventMainThread(EventOpenPricingPopup event) {
        if (isActive) {
            int type = event.type;
        }
        // The unlock popup opens only when the event carries a bundle.
        if (event != null && event.bundle != null) {
            navigator.onUnlockAllPopup(event.bundle);
        }
    }

    /**
     * Start or resume a test
     *
     * @param event The start or resume model
     */
    public void onEventMainThread(EventOpenTest event) {
        // A non-free test, while the pass is valid and the presenter is active, shows the
        // renew-pass popup instead of opening the test.
        if (!event.test.isFree && dataSource.isPassValid() && isActive) {
            navigator.onRenewPassPopup(event.test);
            return;
        }

        // Whichever branch applies, a resumable test is resumed and any other test is started; the
        // conditions only decide which branch is evaluated.
        if (event.test.resumable && !event.test.isLiveTest()) {
            if (!event.test.resumable) {
                navigator.onStartTest(event.test);
            } else {
                navigator.onResumeTest(event.test);
            }
        } else if (dataSource.getUserProfile().getAdmitCardExam(event.test.showAdmitCardExams) != null && dataSource.getUserProfile().askForCollegeInformation) {
            if (!event.test.resumable) {
                navigator.onStartTest(event.test);
            } else {
                navigator.onResumeTest(event.test);
            }
        } else {
            if (!event.test.resumable) {
                navigator.onStartTest(event.test);
            } else {
                navigator.onResumeTest(event.test);
            }
        }
    }

    public void onEventMainThread(EventProductReleasePlan event) {
        navigator.onReleasePlanViewed(event.bundle);
    }

    /**
     * Remove subscriptions
     */
    @Override
    public void stop() {
        // After this, posted events no longer reach the onEventMainThread handlers until start
        // registers again.
        EventBus.getDefault().unregister(this);
    }

    /* ******************************** END SUBSCRIPTIONS ************************************* */

}
