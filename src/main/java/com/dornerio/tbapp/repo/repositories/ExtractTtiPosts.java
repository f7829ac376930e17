package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.events.EventGsonBlogPosts;
import com.dornerio.tbapp.models.misc.BlogPost;

import kotlinfunctions.Function1;

import kotlinhelpers.Intrinsics;
import kotlinhelpers.Lambda;

/**
 * Pulls the post array out of a tti response, with no copy or filtering.
 */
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
