/*
 * Deserializes a raw blog-posts response body into EventGsonBlogPosts with the app's shared Gson.
 * It is the first map step of BlogCommonRepository.getArticles.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.events.EventGsonBlogPosts;

import app.gson.GsonProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

public final class BlogPostsParser extends Lambda<EventGsonBlogPosts> implements Function1<ResponseBody, EventGsonBlogPosts> {
    public static final BlogPostsParser instance = new BlogPostsParser();

    public BlogPostsParser() {
        super(1);
    }

    @Override
    public final EventGsonBlogPosts invoke(ResponseBody response) {
        try {
            // response.string() reads the whole body into memory and consumes it, so the body
            // cannot be read again afterwards.
            return (EventGsonBlogPosts) GsonProvider.INSTANCE.getGson().fromJson(response.string(), EventGsonBlogPosts.class);
        } catch (Throwable thrown) {
            // Any failure, including the IOException that string() declares, escapes unchanged
            // rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site the compiler infers T as RuntimeException, while at run time the
        // original throwable is thrown. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
