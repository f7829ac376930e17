/*
 * Issues the student vault requests over Volley: two GET fetches for reported-question data, plus
 * POST calls that either upload blog-post metadata or delete posts. Each method builds a path
 * under /students/{id}/vault and turns its query map into a URL with buildV2Url. It then attaches
 * the shared retryPolicy and queues the request through VolleyModule along with that path. Parsed
 * responses are published on the default EventBus, so callers only see results through registered
 * subscribers. updateBlogPosts is the entry point for writes and picks between syncBlogPosts and
 * deleteBlogPosts.
 */
package com.dornerio.tbapp.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dornerio.tbapp.events.EventBlogQuestions;
import com.dornerio.tbapp.models.events.EventCalneLin;
import com.dornerio.tbapp.events.reported_questions.EventCalneLinList;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.model.BlogPostMetaData;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import app.api.GsonRequest;
import app.api.SimpleGsonRequest;
import app.api.VolleyModule;
import app.gson.GsonProvider;
import app.config.BlogPrefs;

public class VaultApi extends BaseApi {

    /**
     * Created lazily from the Context of the first callback that needs it, then reused by later
     * callbacks on this instance.
     */
    private BlogPrefs store;
    /**
     * Gates error reporting for the two fetch methods only; the delete and sync failure paths
     * report errors whether or not it is set.
     */
    private boolean showErrors;

    public VaultApi(boolean showErrors) {
        this.showErrors = showErrors;
    }

    /**
     * Fetches one page of reported questions, sending skip and limit as decimal query strings such
     * as skip=20 and limit=10. The parsed EventCalneLin is posted as-is, and nothing is posted on
     * failure, so subscribers get no event when the request fails.
     */
    public void getCalneLin(final Context context, String studentId, int skip, int limit) {
        final String obsPath = "/students/" + studentId + "/vault";
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "reportedQuestion");
        params.put("skip", skip + "");
        params.put("limit", limit + "");

        String apiUrl = buildV2Url(obsPath, params);

        GsonRequest<EventCalneLin> request = new GsonRequest<>(Request.Method.GET, apiUrl,
                EventCalneLin.class,
                new Response.Listener<EventCalneLin>() {
                    @Override
                    public void onResponse(EventCalneLin response) {
                        EventBus.getDefault().post(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (showErrors) {
                    getErrorMessage(context, obsPath, error, true, false);
                }
            }
        });
        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, obsPath);
    }

    /**
     * Fetches reported-question ids without paging; like getCalneLin, it posts the parsed list on
     * success and posts no event on failure.
     */
    public void getReportedQuestionIds(final Context context, String studentId) {
        final String obsPath = "/students/" + studentId + "/vault/qids";
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "reportedQuestion");

        String apiUrl = buildV2Url(obsPath, params);

        GsonRequest<EventCalneLinList> request = new GsonRequest<>(Request.Method.GET, apiUrl,
                EventCalneLinList.class,
                new Response.Listener<EventCalneLinList>() {
                    @Override
                    public void onResponse(EventCalneLinList response) {
                        EventBus.getDefault().post(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (showErrors) {
                    getErrorMessage(context, obsPath, error, true, false);
                }
            }
        });
        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, obsPath);
    }

    /**
     * idString is the comma-joined form sent as the pids query value, while postIds is captured
     * separately for the failure path.
     */
    public void deleteBlogPosts(final Context context, String studentId, String idString, String[] postIds) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "blogPost");
        params.put("pids", idString);

        final String obsPath = "/students/" + studentId + "/vault/delete";
        String apiUrl = buildV2Url(obsPath, params);

        final String[] deletedIds = postIds;
        GsonRequest<EventBlogQuestions> request = new GsonRequest<>(Request.Method.POST, apiUrl,
                EventBlogQuestions.class,
                new Response.Listener<EventBlogQuestions>() {
                    @Override
                    public void onResponse(EventBlogQuestions response) {
                        EventBus.getDefault().post(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reported unconditionally, unlike the fetches; the store is then created on first
                // use from this method's Context.
                getErrorMessage(context, obsPath, error, true, false);
                if (store == null) {
                    store = new BlogPrefs(context);
                }
                // Keep the ids of the posts whose deletion failed
                store.addDeletedPosts(deletedIds);
            }
        });
        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, obsPath);
    }

    /**
     * Only the metadata array is serialized into the JSON body; the full posts are touched only
     * after a successful response.
     */
    public void syncBlogPosts(final Context context, String studentId, final BlogPostMetaData[] postsMeta,
                              final BlogPost[] posts, final boolean forceSync) {
        final String obsPath = "/students/" + studentId + "/vault/multiple";
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "blogPost");

        String apiUrl = buildV2Url(obsPath, params);

        SimpleGsonRequest<EventBlogQuestions> request = new SimpleGsonRequest<>(Request.Method.POST, apiUrl,
                EventBlogQuestions.class,
                GsonProvider.INSTANCE
                        .getGson().toJson(postsMeta, BlogPostMetaData[].class),
                new Response.Listener<EventBlogQuestions>() {
                    @Override
                    public void onResponse(EventBlogQuestions response) {
                        // A response with success false is dropped: no post is marked synced or
                        // saved, and no event is posted.
                        if (response.success) {
                            if (store == null) {
                                store = new BlogPrefs(context);
                            }
                            // The loop runs to postsMeta.length and indexes posts with the same i,
                            // so posts must be at least as long and in matching order;
                            // updateBlogPosts builds both arrays from one source to keep that
                            // true. Each post is flagged, saved, and its id posted as a separate
                            // event, all before the overall response is posted.
                            for (int i = 0; i < postsMeta.length; i++) {
                                posts[i].synced = true;
                                store.saveBlogPost(posts[i]);
                                EventBus.getDefault().post(postsMeta[i].id);
                            }
                            EventBus.getDefault().post(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getErrorMessage(context, obsPath, error, true, false);
                // An empty EventBlogQuestions is posted so that subscribers receive an event on
                // failure as well as on success.
                EventBus.getDefault().post(new EventBlogQuestions());
            }
        });
        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, obsPath);

    }

    /**
     * With sync true, metadata is uploaded for every post; with sync false, every post in the
     * array is sent for deletion.
     */
    public void updateBlogPosts(Context context, String userId, BlogPost[] posts,
                                boolean sync, boolean forceSync) {
        if (sync) {
            BlogPostMetaData[] postsMeta = new BlogPostMetaData[posts.length];
            for (int i = 0; i < posts.length; i++) {
                BlogPostMetaData metaData = new BlogPostMetaData(posts[i], true);
                postsMeta[i] = metaData;
            }

            syncBlogPosts(context, userId, postsMeta, posts, forceSync);
        } else {
            // The id array and the comma-joined string are built in one pass: ids a, b, c give
            // "a,b,c" with no leading comma, and an empty posts array gives an empty string and an
            // empty array.
            String[] idList = new String[posts.length];
            String idString = "";
            for (int i = 0; i < posts.length; i++) {
                idString = idString + (i == 0 ? (posts[i].id) : ("," + posts[i].id));
                idList[i] = posts[i].id;
            }
            deleteBlogPosts(context, userId, idString, idList);

        }
    }

    /**
     * The no-argument form reports fetch errors by default.
     */
    public VaultApi() {
        showErrors = true;
    }
}
