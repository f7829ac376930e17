/*
 * Singleton function for the tti loader that reads a response body fully as a string and parses it
 * into EventGsonBlogPosts with the shared Gson instance. Checked read failures and JSON errors are
 * rethrown as they are, without wrapping, and the enclosing map stage turns them into an error on
 * the Single. Calling it twice on one body fails, because string() consumes the stream.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.events.EventGsonBlogPosts;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import app.gson.GsonProvider;

public final class ParseTtiPostsResponse extends Lambda<EventGsonBlogPosts>
        implements Function1<ResponseBody, EventGsonBlogPosts> {
    public static final ParseTtiPostsResponse INSTANCE = new ParseTtiPostsResponse();

    public ParseTtiPostsResponse() {
        super(1);
    }

    @Override
    public final EventGsonBlogPosts invoke(ResponseBody response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            return GsonProvider.INSTANCE.getGson().fromJson(response.string(), EventGsonBlogPosts.class);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets the checked IOException of response.string() pass through invoke unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
