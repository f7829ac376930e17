/*
 * Singleton function that takes a parsed category posts response and returns its data array
 * unchanged. A null response throws, while a null data array is returned as it is, and the map
 * step that calls this function then fails.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.events.EventGsonBlogPosts;
import com.dornerio.tbapp.models.misc.BlogPost;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtractCategoryPosts extends Lambda<BlogPost[]>
        implements Function1<EventGsonBlogPosts, BlogPost[]> {
    public static final ExtractCategoryPosts INSTANCE = new ExtractCategoryPosts();

    public ExtractCategoryPosts() {
        super(1);
    }

    @Override
    public final BlogPost[] invoke(EventGsonBlogPosts eventGsonBlogPosts) {
        Intrinsics.checkNotNullParameter(eventGsonBlogPosts, "eventGsonBlogPosts");
        return eventGsonBlogPosts.data;
    }
}
