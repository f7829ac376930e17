/*
 * Loads and holds everything the test analysis screens need for one test: the test itself, its
 * answers and responses, the analysis, and the merit list, plus bookmark and language actions.
 * When the vault has saved data for the test, the test, answers and responses come from it and
 * skip the network. Every other fetch goes through its own ResultCache, so one network result is
 * shared by every callback that asked for it. Each test passes through prepareTest before any
 * callback sees it. That pass also settles the english flag, which toggleBookmark later uses to
 * pick the bookmark's language code.
 */
package com.dornerio.tbapp.android.testanalysis;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import com.dornerio.tbapp.TBApplication;
import com.dornerio.tbapp.android.vault.general.VaultHelper;
import com.dornerio.tbapp.android.bookmarks.BookmarkLoader;
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.profile.ProfileSettingsFragment;
import com.dornerio.tbapp.api.ApiEndpoints;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.api.QuestionSyncRequest;
import app.api2.TestApi;
import com.dornerio.tbapp.callbacks.ApiCallback;
import com.dornerio.tbapp.db.DatabaseCallbacks;
import com.dornerio.tbapp.db.DatabaseManager;
import com.dornerio.tbapp.events.EventGsonTestAnalysisResponse;
import com.dornerio.tbapp.events.EventLanguageChanged;
import com.dornerio.tbapp.events.EventTestQuestionBookmarked;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.CompleteTestQuestion;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.model.Section;
import com.dornerio.tbapp.model.TestAnswer;
import com.dornerio.tbapp.model.TestMeritStudent;
import com.dornerio.tbapp.model.TestQuestion;
import com.dornerio.tbapp.model.TestResponse;
import com.dornerio.tbapp.model.TestToTake;
import com.dornerio.tbapp.models.vault.SavedTestData;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public class TestAnalysisDataManager {

    /**
     * Held weakly so the manager does not keep a screen's context alive; every contextRef.get()
     * below may return null once that context has been collected.
     */
    private final WeakReference<Context> contextRef;
    /**
     * One cache per remote call; each keeps its first non-null result for the lifetime of this
     * manager, so repeat fetches are answered without a new request.
     */
    private final ResultCache<TestToTake> testToTakeState;
    private final ResultCache<HashMap<String, TestResponse>> responsesState;
    private final ResultCache<HashMap<String, TestAnswer>> answersState;
    private final ResultCache<EventGsonTestAnalysisResponse.DataHolder> analysisState;
    private final ResultCache<TestMeritStudent[]> meritState;
    private final TestApi testApi;
    private final String testId;
    /**
     * Saved copy of the test from the vault, or null; offline is true exactly when it exists, and
     * then fetchTestToTake, fetchAnswers and fetchResponses read from it instead of the caches.
     */
    private final SavedTestData savedData;
    private final boolean offline;

    /**
     * Set only by prepareTest, so a bookmark added before any test has been fetched is stored with
     * a null title.
     */
    private String testTitle;
    private String preferredLanguage;
    /**
     * Starts from the session language, may be overridden by prepareTest or setEnglish, and
     * decides the bookmark language code in toggleBookmark.
     */
    private boolean english;

    private TestAnalysisLoader analytics;

    private QuestionSyncRequest questionApi;

    /**
     * offline is fixed here for the manager's whole life, and the question sync loader is loaded
     * right away with the session token so toggleBookmark can sync later; english starts true only
     * when the session language is exactly "english".
     */
    public TestAnalysisDataManager(Context context, String testId, String preferredLanguage) {
        contextRef = new WeakReference<>(context);
        this.testId = testId;
        this.preferredLanguage = preferredLanguage;
        testApi = new TestApi(testId);
        testToTakeState = new ResultCache<>();
        answersState = new ResultCache<>();
        responsesState = new ResultCache<>();
        analysisState = new ResultCache<>();
        meritState = new ResultCache<>();
        savedData = VaultHelper.loadSavedData(testId);
        offline = savedData != null;
        questionApi = new QuestionSyncRequest(false);
        questionApi.load(contextRef.get(), UserSession.getAuthToken(), false);
        english = UserSession.getLanguage().equals("english");
        analytics = new TestAnalysisLoader(context, false);

    }

    /**
     * Runs on every test before it reaches a callback, whether the test came from the vault or the
     * network.
     */
    private void prepareTest(TestToTake testToTake, ApiCallback<TestToTake> callback) {
        testTitle = testToTake.title;
        for (Section section : testToTake.sections) {
            // Numbering restarts at 1 in each section: sections of 3 and 2 questions get positions
            // 1, 2, 3 and then 1, 2.
            int position = 0;
            for (TestQuestion question : section.questions) {
                question.position = ++position;
            }
        }
        // A test that has both languages keeps the current choice; otherwise the flag is replaced
        // by the result of containsLanguage(true).
        english = testToTake.containsBothLanguages() ? english : testToTake.containsLanguage(true);
        // With a single section, that section's heading is replaced by the test title.
        if (testToTake.sections.length == 1) {
            testToTake.sections[0].title = testToTake.title;
        }
        callback.onSuccess(testToTake);
    }

    public void fetchAnalysis(ApiCallback<EventGsonTestAnalysisResponse.DataHolder> callback) {
        // If a result is cached, observe hands it over at once and returns false; otherwise the
        // callback is queued, and a new request starts only when none is marked running.
        // fetchMeritStudents and the online paths of fetchAnswers and fetchResponses follow the
        // same steps.
        if (!analysisState.observe(callback)) return;
        if (analysisState.isCallbackCreated()) return;
        testApi.getAnalysis(contextRef.get(), analysisState.createCallback());
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public boolean isEnglish() {
        return this.english;
    }

    public void fetchMeritStudents(ApiCallback<TestMeritStudent[]> callback) {
        if (!meritState.observe(callback)) return;
        if (meritState.isCallbackCreated()) return;
        testApi.getMeritStudents(contextRef.get(), meritState.createCallback());
    }

    public String getUserId() {
        return UserSession.getUserId();
    }

    public void fetchSavedQuestionIds(ApiCallback<HashSet<String>> callback) {
        // Collects the question_id column of every row of the cursor handed back; a null cursor
        // yields an empty set rather than an error, and duplicate ids collapse into one entry.
        DatabaseManager.getCursor(new DatabaseCallbacks.CursorCallback() {
            @Override
            public void onCursor(Cursor cursor) {
                HashSet<String> ids = new HashSet<>();
                if (cursor == null) {
                    callback.onSuccess(ids);
                    return;
                }
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(cursor.getColumnIndex("question_id")));
                }
                callback.onSuccess(ids);
            }
        });
    }

    public void fetchTestToTake(ApiCallback<TestToTake> callback) {
        // Offline, the saved test is prepared again on each call and never enters the cache.
        if (offline) {
            prepareTest(savedData.getTestToTake(), callback);
            return;
        }
        if (!testToTakeState.observe(callback)) return;
        if (testToTakeState.isCallbackCreated()) return;
        // The cache callback is only created once the response arrives, so prepareTest numbers the
        // test before setResult stores it, and the cached copy is already prepared for later
        // observers.
        testApi.getTestToTake(contextRef.get(), new ApiCallback<TestToTake>() {
            @Override
            public void onError(int code, String message) {
                // Failing the cache callback notifies and clears every queued callback; a later
                // fetch requests again, because the state no longer reads as running.
                testToTakeState.createCallback().onError(code, message);
            }

            @Override
            public void onSuccess(TestToTake response) {
                prepareTest(response, testToTakeState.createCallback());
            }
        });
    }

    public void fetchAnswers(ApiCallback<HashMap<String, TestAnswer>> callback) {
        if (offline) {
            // Offline answers and responses are handed over directly from the saved data, on every
            // call, without caching.
            callback.onSuccess(savedData.getTestAnswers());
            return;
        }
        if (!answersState.observe(callback)) return;
        if (answersState.isCallbackCreated()) return;
        testApi.getAnswers(contextRef.get(), answersState.createCallback());
    }

    public String getTestId() {
        return testId;
    }

    public void fetchResponses(ApiCallback<HashMap<String, TestResponse>> callback) {
        if (offline) {
            callback.onSuccess(savedData.getTestResponses());
            return;
        }
        if (!responsesState.observe(callback)) return;
        if (responsesState.isCallbackCreated()) return;
        testApi.getResponses(contextRef.get(), responsesState.createCallback());
    }

    /**
     * The callback receives the question's own _id rather than the questionId argument, while the
     * bookmark event carries questionId together with the new bookmarked state.
     */
    public void toggleBookmark(final String questionId, final CompleteTestQuestion question, final boolean bookmarked, final ApiCallback<String> callback, String source) {
        Questions.Question q = question.getQuestion().toQuestion(question.getAnswer());
        // english wins, then a non-empty preferredLanguage, else "hn"; with english false and
        // preferredLanguage null, the code is "hn".
        final String preferredLanguage = english ? "en" : (!TextUtils.isEmpty(this.preferredLanguage) ? this.preferredLanguage : "hn");
        q.setPreferredLanguage(preferredLanguage);
        if (bookmarked) {
            BookmarkLoader.addBookmark(this.contextRef.get(), q, source, this.testId, testTitle, new DatabaseCallbacks.Callback() {
                @Override
                public void onSuccess() {
                    // The caller, analytics and the bookmark event are notified only after the
                    // database add or remove succeeds.
                    callback.onSuccess(question.getQuestion()._id);
                    analytics.trackBookmarkAdded("Tab View");
                    de.greenrobot.event.EventBus.b().i(new EventTestQuestionBookmarked(questionId, question, bookmarked));
                }
            });
        } else {
            BookmarkLoader.removeBookmark(this.contextRef.get(), q, new DatabaseCallbacks.Callback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess(question.getQuestion()._id);
                    analytics.trackBookmarkRemoved("Tab View");
                    de.greenrobot.event.EventBus.b().i(new EventTestQuestionBookmarked(questionId, question, bookmarked));
                }
            });
        }
        // The sync starts at once, without waiting for the add or remove to finish.
        questionApi.syncQuestion(contextRef.get(), source, UserSession.getAuthToken());
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    /**
     * Only the in-memory flag changes and an EventLanguageChanged carrying it is built; nothing is
     * persisted, unlike updateLanguage.
     */
    public void setEnglish(boolean english) {
        this.english = english;
        de.greenrobot.event.EventBus.b().i(new EventLanguageChanged(english));
    }

    /**
     * Persists the choice in three places: the session, the local shared preferences under
     * ProfileSettingsFragment.nameKey, and a profile update sent to the server. It changes neither
     * english nor preferredLanguage.
     */
    public void updateLanguage(final String preference) {
        UserSession.setLanguage(preference);
        SharedPreferences.Editor edit = TBApplication.getInstance().getApplicationContext().getSharedPreferences("local_shared_preference", Context.MODE_PRIVATE).edit();
        // commit writes synchronously on the calling thread before the server request is built.
        edit.putString(ProfileSettingsFragment.nameKey, preference).commit();
        new ProfileApi().updateProfileNotImportant(contextRef.get(), new HashMap<String, String>() {{
            put(ProfileApi.categoryKey, preference);
        }}, ApiEndpoints.UPDATE_PROFILE);
    }


    /**
     * Caches one request's result and hands it to every waiting callback.
     * State: 0 idle, 1 loaded, 2 failed, 3 request running.
     */
    private static class ResultCache<T> {
        T result;
        /**
         * Only state 3 is ever tested; 1 and 2 just mark that the last request has finished.
         */
        int state = 0;
        /**
         * Held in a set, so the same callback registered twice is notified once.
         */
        HashSet<ApiCallback<T>> callbacks = new HashSet<>();

        /**
         * A false return means the caller is done because a cached result was delivered; true
         * means the caller must ensure a request is running. A null callback is not queued but
         * still gets true.
         */
        public boolean observe(ApiCallback<T> callback) {
            // A null result never counts as cached, so after a null success the next fetch
            // requests again.
            if (result != null) {
                callback.onSuccess(result);
                return false;
            }

            if (callback != null) {
                this.callbacks.add(callback);
            }

            return true;
        }

        void notifyError(int code, String message) {
            state = 2;
            for (ApiCallback<T> callback : callbacks) {
                callback.onError(code, message);
            }
            // Clearing after notifying means each queued callback is called at most once per
            // request, and new observers wait for the next one.
            callbacks.clear();
        }

        void setResult(T result) {
            this.result = result;
            state = 1;
            for (ApiCallback<T> callback : callbacks) {
                callback.onSuccess(result);
            }
            callbacks.clear();
        }

        /**
         * Marks the request as running; the returned callback routes the outcome into setResult or
         * notifyError on this cache.
         */
        ApiCallback<T> createCallback() {
            state = 3;
            return new ApiCallback<T>() {
                @Override
                public void onSuccess(T result) {
                    setResult(result);
                }

                @Override
                public void onError(int code, String message) {
                    notifyError(code, message);
                }
            };
        }

        boolean isCallbackCreated() {
            return state == 3;
        }
    }
}
