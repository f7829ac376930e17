/*
 * Singleton function for the tti loader that returns the data array of the parsed posts exactly as
 * stored. Null input throws, and an empty array passes through, giving the caller zero posts.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.events.EventGsonBlogPosts;
import com.dornerio.tbapp.models.misc.BlogPost;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtractTtiPosts extends Lambda<BlogPost[]>
        implements Function1<EventGsonBlogPosts, BlogPost[]> {
    public static final ExtractTtiPosts INSTANCE = new ExtractTtiPosts();

    public ExtractTtiPosts() {
        super(1);
    }

    @Override
    public final BlogPost[] invoke(EventGsonBlogPosts eventGsonBlogPosts) {
        Intrinsics.checkNotNullParameter(eventGsonBlogPosts, "eventGsonBlogPosts");
        return eventGsonBlogPosts.data;
    }
}
