/*
 * Fetches practice chapters, bookmarked chapters, questions, past responses, analysis and vote
 * data over Volley, and delivers each result as a Gson event posted on the default EventBus,
 * posting a failure event built from the error message when the network call fails. Fetched
 * questions take a second request for the student's saved question ids, and are posted only after
 * markBookmarked or onNorraRioError has run. Answers go through submitResponse into the shared
 * ResponseSyncHelper store, and syncResponses keeps posting snapshots of that store until it is
 * empty or a call fails. The startSession flag and the helper's version counter are the state
 * carried between sync calls.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dornerio.tbapp.libs.utils.ErrorUtils;
import com.dornerio.tbapp.events.EventGsonChaptersResponse;
import com.dornerio.tbapp.models.events.EventGsonLikeDislikePostResponse;
import com.dornerio.tbapp.events.EventGsonPracticeBookmarkChapters;
import com.dornerio.tbapp.events.EventGsonPracticeResponses;
import com.dornerio.tbapp.events.EventGsonPracticeStatsResponse;
import com.dornerio.tbapp.events.EventGsonQuestions;
import com.dornerio.tbapp.events.EventSuccessSimpleGson;
import com.dornerio.tbapp.models.events.reported_questions.EventGsonGetQidsLikeDislikeResponse;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.models.misc.QuestionResponse;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.norraRio.api.SavedQuestion;
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.volley.BaseApi;
import com.dornerio.tbapp.volley.SyncHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.gson.GsonProvider;

/**
 * Manages Practice Reading + Fetching Logic
 * RESPONSIBILITIES
 * fetchChapters
 * fetchAnalysis
 * submitResponse (on all input)
 *      1. update local store
 *      2. sync backend
 */
public class PracticeApi extends BaseApi {
    /**
     * Used as the path segment for the vault request and stamped as sid on every submitted
     * response.
     */
    public String studentId;
    /**
     * Only gates whether a network error during syncResponses is shown to the user; sync itself
     * runs either way.
     */
    public boolean syncEnabled;
    /**
     * Sent as the startSession query parameter; it stays true until the first successful sync made
     * by this instance, then is false for that instance's later syncs.
     */
    public boolean startSession = true; // true if it's the first sync call to server in a new session

    /**
     * Sync error display starts enabled; callers can clear syncEnabled afterwards.
     */
    public PracticeApi(String studentId) {
        this.studentId = studentId;
        this.syncEnabled = true;
    }

    /**
     * Subscribers always receive one EventGsonChaptersResponse: the server's on success or on an
     * unsuccessful reply, or one built with success false on a network error.
     */
    public void fetchChapters(final Context context, final String courseId, final LoadingInterface loading) {
        final String path = "/practice/" + courseId + "/chapters";

        String url = buildDefaultUrl(path);

        // The LoadingInterface is ended in both the success and error listeners, so each
        // startLoading here has a matching endLoading.
        loading.startLoading(context.getString(R.string.practice_getting_chapters));

        GsonRequest<EventGsonChaptersResponse> request = new GsonRequest<>(Request.Method.GET,
                url, EventGsonChaptersResponse.class, new Response.Listener<EventGsonChaptersResponse>() {
            @Override
            public void onResponse(EventGsonChaptersResponse response) {
                loading.endLoading();
                // An unsuccessful reply still shows its message and is then posted, so subscribers
                // must check success themselves.
                if(false == response.success) {
                    ErrorUtils.showError(context, response.message);
                }
                EventBus.getDefault().post(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.endLoading();
                String msg = getErrorMessageAndShow(context, path, error, true);
                EventBus.getDefault().post(new EventGsonChaptersResponse(false, msg));
            }
        });

        // Volley's DefaultRetryPolicy arguments: a 15000 ms timeout, 0 retries and a backoff
        // multiplier of 1.0, so a timed-out request fails at once.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F));
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    public void fetchBookmarkChapters(final Context context, final String courseId, final LoadingInterface loading) {
        final String path = "/students/" + studentId + "/vault/chapters";

        HashMap<String,String> params = new HashMap<>();
        // Filters the vault to practice questions of this course; limit is sent as the string "0".
        params.put("limit","0");
        params.put("courseId",courseId);
        params.put("type","practiceQuestion");

        String url = buildUrl(path, params);

        loading.startLoading(context.getString(R.string.practice_getting_bookmarks));

        GsonRequest<EventGsonPracticeBookmarkChapters> request = new GsonRequest<>(Request.Method.GET,
                url, EventGsonPracticeBookmarkChapters.class, new Response.Listener<EventGsonPracticeBookmarkChapters>() {
            @Override
            public void onResponse(EventGsonPracticeBookmarkChapters response) {
                loading.endLoading();
                // Unlike the other fetches, an unsuccessful reply is posted without showing its
                // message.
                EventBus.getDefault().post(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.endLoading();
                String msg = getErrorMessageAndShow(context, path, error, true);
                EventBus.getDefault().post(new EventGsonPracticeBookmarkChapters(false, msg));
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F));
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    /**
     * Loads one page of 20 questions starting at skip; for example skip 40 asks for questions 41
     * to 60.
     */
    public void fetchQuestions(
            final Context context,
            final String courseId,
            final String chapterId,
            final int skip,
            final LoadingInterface loading) {
        final String path = "/practice/" + courseId + "/" + chapterId + "/questions";

        final HashMap<String, String> params = new HashMap<>();
        // The int is turned into a string by concatenation with an empty string.
        params.put("skip", skip + "");
        params.put("limit", "20");
        String url = buildUrl(path, params);

        loading.startLoading(context.getString(R.string.practice_getting_chapters));
        GsonRequest<EventGsonQuestions> request = new GsonRequest<>(Request.Method.GET,
                url, EventGsonQuestions.class, new Response.Listener<EventGsonQuestions>() {
            @Override
            public void onResponse(final EventGsonQuestions gson) {
                loading.endLoading();
                // The page offset is copied onto the event so subscribers can tell which page
                // arrived.
                gson.skip = skip;
                // validate
                // fetch bookmarks
                ArrayList<String> ids = new ArrayList<>();
                // Ids are gathered only from a successful reply, and this branch reads
                // data.questions without a null check, so a successful reply must carry a question
                // list.
                if (gson.success) {
                    for (Questions.Question q : gson.data.questions) {
                        ids.add(q._id);
                        // Each question is validated and stripped before any subscriber sees it.
                        q.validateAndStripAll();
                    }
                } else {
                    ErrorUtils.showError(context, gson.message);
                }

                // Exactly one event is posted per reply: directly when there are no ids (failure
                // or an empty page), otherwise later by markBookmarked or onNorraRioError.
                if (!ids.isEmpty()) {
                    fetchNorraRio(context, ids, gson);
                } else {
                    EventBus.getDefault().post(gson);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.endLoading();
                String message = getErrorMessageAndShow(context, path, error, true);
                // A network error posts a failure event and skips the bookmark lookup.
                EventBus.getDefault().post(new EventGsonQuestions(false, message));
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F));
        VolleyModule.INSTANCE.addRequest(request, path);
    }


    // marks the saved questions as bookmarked, then posts the questions
    public static void markBookmarked(EventGsonQuestions eventGsonQuestions, SavedQuestion bookmarkedQuestions) {
        // When the saved-question reply has no data or no norraRio list, the questions are posted
        // unchanged; flags are only ever set to true here, never cleared.
        if (bookmarkedQuestions.getData() != null && bookmarkedQuestions.getData().getNorraRio() != null) {
            ArrayList<String> bookmarkedIds = new ArrayList<>();
            for (SavedQuestionListData q : bookmarkedQuestions.getData().getNorraRio()) {
                bookmarkedIds.add(q.getQid());
            }

            for (Questions.Question question : eventGsonQuestions.data.questions) {
                if (bookmarkedIds.contains(question._id)) question.isBookmarked = true;
            }
        }

        EventBus.getDefault().post(eventGsonQuestions);
    }

    // network error on saved questions - fall back to posting the questions without bookmarks
    private void onNorraRioError(Context context, EventGsonQuestions gson, VolleyError error) {
        // The error is reported through getErrorMessage, and the questions are still posted so the
        // page appears even without bookmark flags.
        getErrorMessage(context, "/saved-question-details", error, true, false);
        EventBus.getDefault().post(gson);
    }


    /**
     * Fetches up to 20 earlier responses for a chapter; no skip is sent, so only that first set is
     * requested.
     */
    public void fetchResponses(final Context context, final String courseId, final String chapterId, final LoadingInterface loading) {
        final String path = "/practice/" + courseId + "/" + chapterId + "/responses";

        HashMap<String,String> params = new HashMap<>();
        params.put("limit","20");
        String url = buildUrl(path, params);

        loading.startLoading(context.getString(R.string.practice_getting_responses));
        GsonRequest<EventGsonPracticeResponses> request = new GsonRequest<>(Request.Method.GET,
                url, EventGsonPracticeResponses.class, new Response.Listener<EventGsonPracticeResponses>() {
            @Override
            public void onResponse(EventGsonPracticeResponses response) {
                loading.endLoading();
                if(false == response.success) {
                    ErrorUtils.showError(context, response.message);
                }
                EventBus.getDefault().post(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.endLoading();
                String message = getErrorMessageAndShow(context, path, error, true);
                EventBus.getDefault().post(new EventGsonPracticeResponses(false, message));
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F));
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    /**
     * The courseId parameter is not final because it is used only to build the path before the
     * listeners are created.
     */
    public void fetchAnalysis(final Context context, String courseId, final LoadingInterface loading) {
        final String path = "/practice/" + courseId + "/analysis";

        String url = buildDefaultUrl(path);

        loading.startLoading(context.getString(R.string.loading_analysis));

        GsonRequest<EventGsonPracticeStatsResponse> request = new GsonRequest<>(
                Request.Method.GET,
                url, EventGsonPracticeStatsResponse.class, new Response.Listener<EventGsonPracticeStatsResponse>() {
            @Override
            public void onResponse(EventGsonPracticeStatsResponse response) {
                loading.endLoading();
                if(false == response.success) {
                    // Casts the context to Activity on this branch, so callers must pass an
                    // Activity when the server can reply with success false.
                    ErrorUtils.showError((Activity) context, response.message);
                }
                EventBus.getDefault().post(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.endLoading();
                String msg = getErrorMessageAndShow(context, path, error, true);
                EventBus.getDefault().post(new EventGsonPracticeStatsResponse(false, msg));
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F));
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    /**
     * Process-wide store of responses waiting to be synced, shared by every PracticeApi instance
     * through the static instance.
     */
    public static class ResponseSyncHelper extends SyncHelper<QuestionResponse> {
        public static ResponseSyncHelper instance;

        /**
         * Creates the helper lazily on first call and returns the same object afterwards.
         */
        public static ResponseSyncHelper getInstance() {
            if (null == instance) {
                instance = new ResponseSyncHelper();
            }
            return instance;
        }
    }

    public void submitResponse(Context context, String courseId, String chapterId, QuestionResponse response) {
        // A response under one second is kept only if an answer is present (mo non-empty or mmo
        // set); it is then rounded up to 1, otherwise the whole response is dropped before
        // reaching the store.
        if (response.time < 1) {
            // mcq's will have 0s sometimes
            if (!TextUtils.isEmpty(response.mo) || response.mmo != null) {
                response.time = 1;
            }
            else {
                // we can do nothing with 0s
                return;
            }
        }
        // Fills in the student id and client before storing, so every queued entry carries them
        // when serialized.
        response.sid = studentId;
        response.setClient();
        // Entries are keyed by question id; the store holds every pending answer, not just this
        // one.
        ResponseSyncHelper.getInstance().put(response.qid, response);
        // Syncs the full snapshot with a loading object whose methods do nothing, so background
        // syncs show no progress UI.
        syncResponses(context, courseId, chapterId, ResponseSyncHelper.getInstance().snapshot(), new LoadingInterface() {
            @Override
            public void startLoading(String message) {
            }

            @Override
            public void setMessage(String message) {

            }

            @Override
            public void show() {

            }

            @Override
            public void endLoading() {

            }
        });
    }

    /**
     * Posts all responses in the given map as one JSON array; on success only those entries are
     * removed from the shared store, and if others were added meanwhile a new snapshot is synced
     * recursively until the store is empty.
     */
    public final void syncResponses(final Context context, final String courseId, final String chapterId, final HashMap<String, QuestionResponse> responses, final LoadingInterface loading) {
        final Collection<QuestionResponse> responseList = responses.values();
        // Copies the map values into a list so Gson serializes a plain JSON array of responses.
        ArrayList<QuestionResponse> toSync = new ArrayList<QuestionResponse>(responseList);

        final String path = "/practice/" + courseId + "/" + chapterId + "/responses";
        HashMap<String,String> params = new HashMap<>();
        // Carries the instance's startSession value as the string "true" or "false".
        params.put("startSession",startSession+"");
        String url = buildUrl(path, params);

        String body;

        loading.startLoading(context.getString(R.string.practice_syncing_responses));

        // sync responses
        body = GsonProvider.INSTANCE.getGson().toJson(toSync);
        // Serializes toSync, the copied list, into the POST body before the request is queued.
        SimpleGsonRequest<EventSuccessSimpleGson> request = new SimpleGsonRequest<>(
                Request.Method.POST,
                url, EventSuccessSimpleGson.class, body, new Response.Listener<EventSuccessSimpleGson>() {
            @Override
            public void onResponse(final EventSuccessSimpleGson gson) {
                loading.endLoading();
                if (gson.success) {
                    ResponseSyncHelper helper = ResponseSyncHelper.getInstance();
                    boolean isSync;
                    // Removes only the entries that were in this request's snapshot, so answers
                    // submitted while the request was in flight stay queued.
                    helper.removeMatching(responses);
                    // Cleared only after a successful reply, so a failed first call is retried
                    // with startSession still true.
                    startSession = false;
                    isSync = helper.isEmpty();

                    // recursive calls to sync responses
                    if (!isSync) {
                        // Each recursive call takes a fresh snapshot, so it sends just what
                        // remains after the removal above.
                        syncResponses(context, courseId, chapterId, helper.snapshot(), loading);
                    }
                } else {
                    // On failure nothing is removed; the pending entries stay in the store and go
                    // out again with the next submitResponse.
                    handleSyncFailure(context);
                    ErrorUtils.showError((Activity) context,
                            context.getString(R.string.practice_couldnt_sync_responses) + gson.message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                loading.endLoading();
                handleSyncFailure(context);
                // The message is shown only when sync errors are enabled and Volley gave a
                // non-empty message; the failure is counted either way.
                if (syncEnabled && error != null && (!TextUtils.isEmpty(error.getMessage()))) {
                    ErrorUtils.showError((Activity) context, context.getString(R.string.practice_couldnt_sync_responses) + error.getMessage());
                    getErrorMessageAndShow(context, path, error, true);
                }
            }
        });
        // Uses the retryPolicy inherited from BaseApi rather than the fixed 15000 ms policy of the
        // fetch calls.
        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    /**
     * Called on both an unsuccessful reply and a network error; it bumps the helper's version each
     * time.
     */
    public final void handleSyncFailure(Context context) {
        ResponseSyncHelper helper = ResponseSyncHelper.getInstance();
        helper.incrementVersion();
        // some sort of alarm for continuous failure
        int r = helper.getVersion() % 5;
        // Warns only when the version after incrementing is a multiple of 5, for example at 5 or
        // 10; versions 1 to 4 and 6 to 9 show nothing.
        if (r == 0) {
            ErrorUtils.showWarning(context, context.getString(R.string.practice_we_have_been_unable_to_sync));
        }
    }

    /**
     * Runs with no loading UI and always posts one EventGsonGetQidsLikeDislikeResponse, built with
     * success false on a network error.
     */
    public void fetchLikeDislike(final Context context, final ArrayList<String> ids) {
        HashMap<String, String> params = new HashMap<>();
        // The ids go as one comma-joined qIds parameter, for example "a,b,c".
        params.put("qIds",joinIds(null, ids));
        String url = buildUrl("/up-vote/get", params);

        GsonRequest<EventGsonGetQidsLikeDislikeResponse> request = new GsonRequest<>(
                Request.Method.GET,
                url, EventGsonGetQidsLikeDislikeResponse.class, new Response.Listener<EventGsonGetQidsLikeDislikeResponse>() {
            @Override
            public void onResponse(EventGsonGetQidsLikeDislikeResponse response) {
                if(false == response.success) {
                    ErrorUtils.showError(context, response.message);
                }
                EventBus.getDefault().post(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = getErrorMessageAndShow(context, "/up-vote/get", error, true);
                EventBus.getDefault().post(new EventGsonGetQidsLikeDislikeResponse(false, msg));
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F));
        VolleyModule.INSTANCE.addRequest(request, "/up-vote/get");
    }

    /**
     * Sends the vote with PATCH and posts the reply event only when the server answers.
     */
    public void voteQuestion(final Context context, final String questionId, final String vote, final String testLang) {
        String path = "/up-vote/question/" + questionId;

        // Anonymous HashMap subclass with an instance initializer, filling both parameters at
        // creation.
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("vote", vote);
            put("testLang", testLang);
        }};

        String url = buildUrl(path, params);

        GsonRequest<EventGsonLikeDislikePostResponse> request = new GsonRequest<>(
                Request.Method.PATCH,
                url, EventGsonLikeDislikePostResponse.class, new Response.Listener<EventGsonLikeDislikePostResponse>() {
            @Override
            public void onResponse(EventGsonLikeDislikePostResponse response) {
                if (false == response.success) {
                    ErrorUtils.showError((Activity) context, response.message);
                }
                // The vote and question id come from this call's own arguments, so subscribers
                // learn which question and vote the reply belongs to even when it failed.
                response.state = vote;
                response.questionId = questionId;
                EventBus.getDefault().post(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is shown; no vote event is posted, as its subscribers apply the vote.
                getErrorMessageAndShow(context, path, error, true);
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F));
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    /**
     * Builds a comma-separated id list, for example ids ["a","b"] gives "a,b"; null or empty
     * inputs add nothing, so two nulls give "". Callers here always pass null for responses.
     */
    public final String joinIds(ArrayList<QuestionResponse> responses, ArrayList<String> ids) {
        String res = "";
        // Qids from responses are added first, with a comma before every item after the first.
        if(responses != null) {
            for(int i = 0; i < responses.size(); i++) {
                res += (i == 0) ? responses.get(i).qid : ("," + responses.get(i).qid);
            }
        }
        if(ids != null) {
            for(int i = 0; i < ids.size(); i++) {
                res += (i == 0) ? ids.get(i) : ("," + ids.get(i));
            }
        }
        return res;
    }

    /**
     * Asks the v2 saved-question-details endpoint which of the given question ids are saved, then
     * hands the reply to markBookmarked or the error to onNorraRioError; both end by posting the
     * questions event.
     */
    public void fetchNorraRio(final Context context, final ArrayList<String> ids, final EventGsonQuestions questions) {
        HashMap<String,String> params = new HashMap<String, String>() {{
            put("qIds", joinIds(null, ids));
            // The projection names only the qid field of norraRio, which is the only field
            // markBookmarked reads.
            put("__projection", "{\"norraRio\": {\"qid\": 1}}");
        }};
        String url = buildV2Url("/saved-question-details", params);

        // Both listeners capture the same questions event, so that one object is marked and
        // posted.
        GsonRequest<SavedQuestion> bookmarkRequest = new GsonRequest<>(Request.Method.GET, url, SavedQuestion.class,
                bookmarksResp -> markBookmarked(questions, bookmarksResp),
                error -> onNorraRioError(context, questions, error));

        bookmarkRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F));
        VolleyModule.INSTANCE.addRequest(bookmarkRequest, "/saved-question-details");
    }
}
