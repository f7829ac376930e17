/*
 * Loads blog articles from the article API by category, by tti id or by target id, and sends vault
 * requests for a student's articles. Each loader takes the raw response body, parses it into
 * EventGsonBlogPosts and then extracts its posts array. Both steps are map stages on an RxJava
 * Single, so nothing runs until subscription. getArticles picks one of the three loaders, and the
 * static helpers adapt the shared function objects to the map lambdas.
 */
package com.dornerio.tbapp.repo.repositories;

import android.content.Context;
import android.text.TextUtils;

import app.api2.ArticleApi;

import com.dornerio.tbapp.events.EventBlogQuestions;
import com.dornerio.tbapp.events.EventGsonBlogPosts;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.network.BaseRepo;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import app.config.AppPreferences;
import app.config.BlogPrefs;

import io.reactivex.SingleEmitter;

public final class BlogCategoryArticlesRepository extends BaseRepo {

    public final ArticleApi service;

    public BlogCategoryArticlesRepository() {
        Object created = getRetrofit().create(ArticleApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(BlogCate…iclesService::class.java)");
        this.service = (ArticleApi) created;
    }

    /**
     * Applies the given parse function and casts its result; the mapper must not be null.
     */
    public static final EventGsonBlogPosts mapTargetResponse(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (EventGsonBlogPosts) mapper.invoke(value);
    }

    public static final BlogPost[] extractTargetPosts(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (BlogPost[]) mapper.invoke(value);
    }

    public final Single<BlogPost[]> getArticlesByTarget(String targetId, String skip, String limit, String type) {
        // The base URL is read from BlogApi2 on each call, and the four arguments go to the API
        // unchanged.
        Single<ResponseBody> responseSingle = this.service.getArticleByTargetId(blog2.BlogApi2.INSTANCE.baseUrl(), targetId, skip, limit, type);
        Function1<ResponseBody, EventGsonBlogPosts> parseResponse = ParseTargetPostsResponse.INSTANCE;
        // Parsing runs inside map, so a read or JSON failure becomes an error on the Single
        // instead of a throw to the caller.
        Single<EventGsonBlogPosts> parsed = responseSingle.map(o -> mapTargetResponse(parseResponse, o));
        Function1<EventGsonBlogPosts, BlogPost[]> extractPosts = ExtractTargetPosts.INSTANCE;
        // This second step keeps only the data array of the parsed event; a null array makes map
        // fail, since RxJava rejects null results.
        Single<BlogPost[]> posts = parsed.map(o -> extractTargetPosts(extractPosts, o));
        Intrinsics.checkNotNullExpressionValue(posts, "service.getArticleByTarg…eventGsonBlogPosts.data }");
        return posts;
    }

    /**
     * Category counterpart of the target adapters: it applies the function and casts the result.
     */
    public static final EventGsonBlogPosts mapCategoryResponse(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (EventGsonBlogPosts) mapper.invoke(value);
    }

    public static final BlogPost[] extractCategoryPosts(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (BlogPost[]) mapper.invoke(value);
    }

    public final Single<BlogPost[]> getArticlesByCategory(String categoryId, String skip, String limit, String type) {
        // Same two-step pipeline as the target loader, but against the category endpoint with the
        // category parse and extract functions.
        Single<ResponseBody> blogsByCategory = this.service.getBlogsByCategory(blog2.BlogApi2.INSTANCE.baseUrl(), categoryId, skip, limit, type);
        Function1<ResponseBody, EventGsonBlogPosts> parseResponse = ParseCategoryPostsResponse.INSTANCE;
        Single<EventGsonBlogPosts> parsed = blogsByCategory.map(o -> mapCategoryResponse(parseResponse, o));
        Function1<EventGsonBlogPosts, BlogPost[]> extractPosts = ExtractCategoryPosts.INSTANCE;
        Single<BlogPost[]> posts = parsed.map(o -> extractCategoryPosts(extractPosts, o));
        Intrinsics.checkNotNullExpressionValue(posts, "service.getArticlesByCat…eventGsonBlogPosts.data }");
        return posts;
    }

    public static final EventGsonBlogPosts mapTtiResponse(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (EventGsonBlogPosts) mapper.invoke(value);
    }

    public static final BlogPost[] extractTtiPosts(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (BlogPost[]) mapper.invoke(value);
    }

    public final Single<BlogPost[]> getArticlesByTti(String ttid, String skip, String limit, String type) {
        // The same pipeline again for the tti endpoint, using the tti parse and extract functions.
        Single<ResponseBody> blogsByTtid = this.service.getBlogsByTtid(blog2.BlogApi2.INSTANCE.baseUrl(), ttid, skip, limit, type);
        Function1<ResponseBody, EventGsonBlogPosts> parseResponse = ParseTtiPostsResponse.INSTANCE;
        Single<EventGsonBlogPosts> parsed = blogsByTtid.map(o -> mapTtiResponse(parseResponse, o));
        Function1<EventGsonBlogPosts, BlogPost[]> extractPosts = ExtractTtiPosts.INSTANCE;
        Single<BlogPost[]> posts = parsed.map(o -> extractTtiPosts(extractPosts, o));
        Intrinsics.checkNotNullExpressionValue(posts, "service.getArticlesByTti…eventGsonBlogPosts.data }");
        return posts;
    }

    /**
     * Calls the vault endpoint with the stored student id, the fixed kind blogPost and the post's
     * id, and returns the server's reply as a Single.
     */
    public final Single<EventBlogQuestions> removeFromVault(BlogPost blogPost) {
        Intrinsics.checkNotNullParameter(blogPost, "blogPost");
        // The student id comes from stored preferences and must not be null; the post id must be
        // set too.
        String studentId = AppPreferences.getUserId();
        ArticleApi articleApi = this.service;
        Intrinsics.checkNotNullExpressionValue(studentId, "studentId");
        String blogId = blogPost.id;
        Intrinsics.checkNotNullExpressionValue(blogId, "blogPost.id");
        return articleApi.getEventBlogQuestions("https://learning-portal.example/students/{studentId}/vault/delete", studentId, "blogPost", blogId);
    }

    public static final void emitSaveResult(Context context, BlogPost blogPost, SingleEmitter it) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(blogPost, "$blogPost");
        Intrinsics.checkNotNullParameter(it, "it");
        it.onSuccess(new BlogPrefs(context).deleteBlogPost(blogPost.id));
    }

    public final Single<Boolean> saveToVault(Context context, BlogPost blogPost) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(blogPost, "blogPost");
        return Single.create(emitter -> emitSaveResult(context, blogPost, emitter));
    }

    public final Single<BlogPost[]> getArticles(String ttid, String categoryId, String targetId, String skip, String limit, String type) {
        // Only skip, limit and type are checked up front; any of the three ids may be null.
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(type, "type");
        // A non-empty category id wins, then a non-empty tti id; otherwise the target id is used.
        // For example, categoryId "" with ttid "7" loads by tti.
        if (!TextUtils.isEmpty(categoryId)) {
            Intrinsics.checkNotNull(categoryId);
            return getArticlesByCategory(categoryId, skip, limit, type);
        } else if (!TextUtils.isEmpty(ttid)) {
            Intrinsics.checkNotNull(ttid);
            return getArticlesByTti(ttid, skip, limit, type);
        } else {
            // This branch is reached with both other ids null or empty, so a null target id fails
            // here synchronously, before any Single exists.
            Intrinsics.checkNotNull(targetId);
            return getArticlesByTarget(targetId, skip, limit, type);
        }
    }
}
