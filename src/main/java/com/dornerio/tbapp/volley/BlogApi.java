/*
 * Fetches blog post lists and single post bodies from a separate blog endpoint instead of the API
 * base. buildUrl is overridden, so these URLs carry no language parameter and are encoded with
 * NetworkUtils. List results and list failures go out on the EventBus as EventGsonBlogPosts. A
 * fetched body is stored in BlogPost.completeContent and then saved to BlogPrefs, passed to
 * VaultApi, or neither, depending on the forPrint and isHtmlRequest flags.
 */
package com.dornerio.tbapp.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dornerio.tbapp.events.EventGsonBlogPosts;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.resource_module.R;

import de.greenrobot.event.EventBus;

import app.api.GsonRequest;
import app.api.VolleyModule;
import app.config.BlogPrefs;
import app.errors.NetworkUtils;

import java.util.HashMap;

public class BlogApi extends BaseApi {

    // type 2 is a post summary response
    // type 3 is a full blog post
    private final static String blogPostListType = "2";
    private final static String fullBlogPostType = "3";


    /**
     * Replaces BaseApi.buildUrl, including the call made through buildDefaultUrl; an empty or null
     * query leaves the URL ending in '?'.
     */
    @Override
    public String buildUrl(String path, HashMap<String, String> query) {
        String url = "https://portal.example/blog" + path + '?';
        if (query != null && query.size() > 0) url += NetworkUtils.encodeParams(query);
        return url;
    }

    public String buildBlogPostUrl(String id) {
        HashMap<String, String> query = new HashMap<>();
        query.put("type", fullBlogPostType);
        query.put("id", id);
        return buildUrl(getBlogPath(), query);
    }

    private String getBlogPath() {
        return "/mobile_blog_api.php";
    }

    /**
     * Labels are joined with commas: {"a","b"} builds ",a,b" and substring(1) trims it to "a,b".
     * Null or empty labels return before any request, and the loading indicator is never started.
     */
    public void loadBlogPosts(final Context context, String[] labels, int offset, int limit, final LoadingInterface loadingInterface) {
        HashMap<String, String> params = new HashMap<>();
        if (labels == null || labels.length == 0) return;
        String linear = "";
        for (String s : labels) linear += "," + s;
        linear = linear.substring(1);
        params.put("type", blogPostListType);
        params.put("ttid", linear);
        params.put("skip", "" + offset);
        params.put("limit", "" + limit);
        requestBlogPosts(context, params, loadingInterface);
    }

    private void requestBlogPosts(final Context context, HashMap<String, String> query, final LoadingInterface loadingInterface) {
        final String path = getBlogPath();
        String url = buildUrl(path, query);
        if (loadingInterface != null)
            loadingInterface.startLoading(context.getString(R.string.loading));

        // Success posts the parsed response itself; failure posts a failed EventGsonBlogPosts that
        // carries the message. Display is off here, so subscribers must present the error, while
        // auth failures still log the user out.
        final Request blogPostsRequest = new GsonRequest<>(Request.Method.GET, url, EventGsonBlogPosts.class,
                new Response.Listener<EventGsonBlogPosts>() {
                    @Override
                    public void onResponse(EventGsonBlogPosts response) {
                        if (loadingInterface != null) loadingInterface.endLoading();
                        // page is set to 1 on every response, whatever offset was requested.
                        if (response != null) response.page = 1;
                        EventBus.getDefault().post(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loadingInterface != null) loadingInterface.endLoading();
                String errorMessage = getErrorMessage(context, path, error, true, false);
                EventBus.getDefault().post(new EventGsonBlogPosts(false, errorMessage));
            }
        });

        // The request is queued under the blog path as its tag, the same kind of tag
        // clearUserSession uses to cancel requests.
        blogPostsRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(blogPostsRequest, path);
    }


    /**
     * requestPath appends the id directly to the path, e.g. id "42" gives
     * "/mobile_blog_api.php42". It is used only as the queue tag and error path; the URL itself
     * uses type 3 and an id parameter.
     */
    public void fetchBlogPostContent(final Context context, final BlogPost blogPost, final String userKey, final boolean forPrint, final boolean isHtmlRequest) {
        final String id = blogPost.id;
        final String requestPath = getBlogPath() + id;
        String url = buildBlogPostUrl(id);
        final Request<String> request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                BlogPrefs prefs = new BlogPrefs(context);
                final int atMost = 200;
                String[] postIds = prefs.getSavedPosts();
                // once too many posts are saved, drop the cached content of the first one that has it
                if (postIds.length > atMost) {
                    for (int ii = 0; ii < postIds.length; ii++) {
                        if (prefs.hasCompleteContent(postIds[ii])) {
                            prefs.removeCompleteContent(postIds[ii]);
                            break;
                        }
                    }
                }
                // Content is set before the branches so both the saved copy and the VaultApi
                // upload include it. With isHtmlRequest set and forPrint clear, neither branch
                // runs.
                blogPost.completeContent = response;
                if (!isHtmlRequest && !forPrint) {
                    prefs.saveBlogPost(blogPost);
                    EventBus.getDefault().post(blogPost.id);
                }
                if (forPrint) {
                    VaultApi vaultApi = new VaultApi();
                    vaultApi.updateBlogPosts(context, userKey, new BlogPost[]{blogPost}, true, isHtmlRequest);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows the error and logs the user out if the failure is an auth error.
                getErrorMessageAndShow(context, requestPath, error, true);
            }
        });
        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, requestPath);
    }
}
