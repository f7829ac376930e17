/*
 * Keeps only the BlogPost array from a parsed posts response. It is the second map step of
 * BlogCommonRepository.getArticles.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.events.EventGsonBlogPosts;
import com.dornerio.tbapp.models.misc.BlogPost;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlogPostsExtractor extends Lambda<BlogPost[]> implements Function1<EventGsonBlogPosts, BlogPost[]> {
    public static final BlogPostsExtractor instance = new BlogPostsExtractor();

    public BlogPostsExtractor() {
        super(1);
    }

    @Override
    public final BlogPost[] invoke(EventGsonBlogPosts eventGsonBlogPosts) {
        // Returns the event's own array, not a copy, so a change to either one shows in both.
        return eventGsonBlogPosts.data;
    }
}
