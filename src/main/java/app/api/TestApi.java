/*
 * Fetches one test and its related data from endpoints under /tests/{testId}: the test itself,
 * saved responses, answers and state. Each fetch builds a GET GsonRequest, applies the retryPolicy
 * inherited from BaseApi and enqueues it through VolleyModule with its base path. Volley then
 * calls a matching deliver method, which stamps successful results with testId and reports to the
 * ResultCallback. For the test and the answers, it first strips and numbers the parsed data. It
 * then posts the response to the default EventBus, or on failure a message-only response of the
 * same type. testId is set once in the constructor and shared by all four fetches.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.events.EventGsonTestAnswersResponse;
import com.dornerio.tbapp.models.events.EventGsonTestResponse;
import com.dornerio.tbapp.models.events.EventGsonTestResponsesResponse;
import com.dornerio.tbapp.models.events.EventGsonTestStateResponse;
import com.dornerio.tbapp.model.Section;
import com.dornerio.tbapp.models.misc.TestAnswer;
import com.dornerio.tbapp.model.TestQuestion;
import com.dornerio.tbapp.models.misc.TestResponse;
import com.dornerio.tbapp.model.TestToTake;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.volley.BaseApi;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import crash.CrashReporter;

public class TestApi extends BaseApi {

    public String tag = this.getClass().getSimpleName();

    public int attemptCount;

    /**
     * initFields resets these: the cache starts empty, orderCode gets a fixed starting value and
     * attemptCount starts at zero.
     */
    public Map<String, TestResponse> responseCache;
    public String testId;
    public String orderCode;

    public String errorTag = null;

    public String pendingUrl = null;

    /**
     * initFields runs here so a new instance starts from those reset values; it does not touch
     * testId.
     */
    public TestApi(String testId) {
        this.testId = testId;
        initFields();
    }

    public final void initFields() {
        responseCache = new HashMap<String, TestResponse>();
        orderCode = "s~1~q~3";
        attemptCount = 0;
    }

    /**
     * Root of every endpoint path, e.g. testId "abc" gives "/tests/abc"; the other fetches append
     * "/responses", "/answers" or "/state".
     */
    public final String buildBasePath() {
        return "/tests/" + testId;
    }

    /**
     * onResult may be null here. The EventBus post happens either way, so subscribers learn of the
     * failure even without a callback.
     */
    private void deliverTestError(final Context context,
                                  final String basePath,
                                  final ResultCallback<EventGsonTestResponse> onResult,
                                  final VolleyError error) {
        String errorString = getErrorMessage(context, basePath, error, true, false);
        if (null != onResult) {
            onResult.onError(getErrorType(error), errorString);
        }
        EventBus.getDefault().post(new EventGsonTestResponse(errorString));
    }

    private void deliverTestResult(final Context context,
                                   final String url,
                                   final ResultCallback<EventGsonTestResponse> onResult,
                                   EventGsonTestResponse response) {
        if (response == null) {
            // Empty data from the server: log it and build an error response to notify the user
            String message = context.getString(R.string.empty_data_from_server);
            response = new EventGsonTestResponse(message);
            CrashReporter.getInstance().setCustomKey("testId", testId);
            CrashReporter.getInstance().recordException(new Exception(message));
        } else {
            // Add positions only when response has sections
            TestToTake testToTake = response.data;
            Section[] sections;
            if (testToTake != null && (sections = testToTake.sections) != null) {
                for (Section section : sections) {
                    // Positions restart at 1 for every section and follow array order: sections
                    // with 3 and 2 questions give 1, 2, 3 and then 1, 2.
                    int questionPositionCounter = 0;
                    TestQuestion[] questions = section.questions;
                    for (TestQuestion question : questions) {
                        question.position = ++questionPositionCounter;
                        question.stripAll();
                    }
                }
            } else {
                // Reached when the test or its sections are missing. The case is only logged, and
                // the response is still delivered below.
                LibsCommon.log("Empty test for url " + url);
            }
        }
        // testId is set only on a successful response before onSuccess; server-reported failures
        // use error type 0 with the response message.
        if (null != onResult) {
            if (response.success) {
                response.setId(testId);
                onResult.onSuccess(response);
            } else {
                onResult.onError(0, response.message);
            }
        }
        // Posted in every case, including the null-data case, after the callback has run.
        EventBus.getDefault().post(response);
    }

    /**
     * Asynchronous: returns once the request is queued. onResult may be null, and results also
     * arrive through EventBus.
     */
    public void fetchTest(final Context context, final ResultCallback<EventGsonTestResponse> onResult) {
        final String basePath = buildBasePath();
        final String url = buildDefaultUrl(basePath);
        GsonRequest<EventGsonTestResponse> fetchTestRequest = new GsonRequest<>(
                Request.Method.GET,
                url,
                EventGsonTestResponse.class,
                (EventGsonTestResponse response) -> deliverTestResult(context, url, onResult, response),
                (VolleyError error) -> deliverTestError(context, basePath, onResult, error)
        );

        fetchTestRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(fetchTestRequest, basePath);
    }

    /**
     * onResult must be non-null: it is called without a check, unlike in the test fetch.
     */
    private void deliverResponsesResult(final ResultCallback<EventGsonTestResponsesResponse> onResult, EventGsonTestResponsesResponse response) {
        if (response.success) {
            response.setId(testId);
            onResult.onSuccess(response);
        } else {
            onResult.onError(0, response.message);
        }
        EventBus.getDefault().post(response);
    }

    /**
     * A failure posts a message-only response of the same event type, so EventBus subscribers get
     * one event whether the fetch succeeded or not.
     */
    private void deliverResponsesError(final Context context,
                                       final String basePath,
                                       final ResultCallback<EventGsonTestResponsesResponse> onResult,
                                       final VolleyError error) {
        String errorString = getErrorMessage(context, basePath, error, true, false);
        onResult.onError(getErrorType(error), errorString);
        EventBus.getDefault().post(new EventGsonTestResponsesResponse(errorString));
    }

    public void fetchResponses(final Context context, final ResultCallback<EventGsonTestResponsesResponse> onResult) {
        // For example, testId "abc" gives "/tests/abc/responses". This path builds the URL and is
        // also passed to addRequest and to the error handler.
        final String basePath = buildBasePath() + "/responses";
        final String url = buildDefaultUrl(basePath);

        // This clears the cache of a freshly created queue, then stops that queue, before the request is built.
        RequestQueue cacheQueue = Volley.newRequestQueue(context);
        // Volley's default queue keeps its disk cache under the app's cache directory, so the
        // clear deletes entries stored there before the responses request is sent. The throwaway
        // queue is stopped because nothing else uses it.
        cacheQueue.getCache().clear();
        cacheQueue.stop();

        GsonRequest<EventGsonTestResponsesResponse> fetchResponsesRequest = new GsonRequest<>(
                Request.Method.GET,
                url,
                EventGsonTestResponsesResponse.class,
                (EventGsonTestResponsesResponse response) -> deliverResponsesResult(onResult, response),
                (VolleyError error) -> deliverResponsesError(context, basePath, onResult, error)
        );

        fetchResponsesRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(fetchResponsesRequest, basePath);
    }

    private void deliverAnswersResult(final ResultCallback<EventGsonTestAnswersResponse> onResult, EventGsonTestAnswersResponse response) {
        if (response.success) {
            // Each answer in the response map is stripped before the callback sees it;
            // response.data must be non-null whenever success is true.
            for (TestAnswer answer : response.data.values()) {
                answer.stripAll();
            }
            response.setId(testId);
            onResult.onSuccess(response);
        } else {
            // On failure, a non-empty id takes priority over message as the error text passed to
            // onError.
            if (!TextUtils.isEmpty(response.getId())) {
                onResult.onError(0, response.getId());
            } else {
                onResult.onError(0, response.message);
            }
        }
        EventBus.getDefault().post(response);
    }

    private void deliverAnswersError(final Context context,
                                     final String basePath,
                                     final ResultCallback<EventGsonTestAnswersResponse> onResult,
                                     final VolleyError error) {
        String errorString = getErrorMessage(context, basePath, error, true, false);
        onResult.onError(getErrorType(error), errorString);
        EventBus.getDefault().post(new EventGsonTestAnswersResponse(errorString));
    }

    /**
     * Same shape as fetchResponses, but without the cache-clearing step.
     */
    public void fetchAnswers(final Context context, final ResultCallback<EventGsonTestAnswersResponse> onResult) {
        final String basePath = buildBasePath() + "/answers";
        final String url = buildDefaultUrl(basePath);

        GsonRequest<EventGsonTestAnswersResponse> fetchAnswersRequest = new GsonRequest<>(
                Request.Method.GET,
                url,
                EventGsonTestAnswersResponse.class,
                (EventGsonTestAnswersResponse response) -> deliverAnswersResult(onResult, response),
                (VolleyError error) -> deliverAnswersError(context, basePath, onResult, error)
        );

        fetchAnswersRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(fetchAnswersRequest, basePath);
    }

    private void deliverStateResult(final ResultCallback<EventGsonTestStateResponse> onResult, EventGsonTestStateResponse response) {
        // Set before the branch, so failed state responses carry testId too, unlike the other
        // result handlers.
        response.setId(testId);
        if (response.success) {
            onResult.onSuccess(response);
        } else {
            onResult.onError(0, response.message);
        }
        EventBus.getDefault().post(response);
    }

    private void deliverStateError(final Context context,
                                   final String basePath,
                                   final ResultCallback<EventGsonTestStateResponse> onResult,
                                   final VolleyError error) {
        String errorString = getErrorMessage(context, basePath, error, true, false);
        // The error type comes from getErrorType, so transport failures are told apart from the
        // type 0 used for failures reported in a parsed body.
        onResult.onError(getErrorType(error), errorString);
        EventBus.getDefault().post(new EventGsonTestStateResponse(errorString));
    }

    public void fetchState(final Context context, final ResultCallback<EventGsonTestStateResponse> onResult) {
        // Build params
        HashMap<String, String> params = new HashMap<>();
        // The client=android pair goes into the URL through buildUrl rather than into the
        // request's params, so the GET carries no form body.
        params.put("client", "android");
        // Build url
        final String basePath = buildBasePath() + "/state";
        // basePath, not url, goes to addRequest and the error handler, so they see
        // "/tests/abc/state" without the query.
        final String url = buildUrl(basePath, params);

        GsonRequest<EventGsonTestStateResponse> fetchStateRequest = new GsonRequest<>(
                Request.Method.GET,
                url,
                EventGsonTestStateResponse.class,
                (EventGsonTestStateResponse response) -> deliverStateResult(onResult, response),
                (VolleyError error) -> deliverStateError(context, basePath, onResult, error)
        );

        fetchStateRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(fetchStateRequest, basePath);
    }
}
