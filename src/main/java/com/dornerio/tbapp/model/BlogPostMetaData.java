/*
 * Copies the list-level fields of a blog post, from either of two BlogPost types, into a lighter
 * record. The saved flag comes from the caller rather than from the post.
 */
package com.dornerio.tbapp.model;

public class BlogPostMetaData {
    public String id;
    public String title;
    public long date;
    public int word_count;
    public String content;
    public boolean saved;
    public boolean seen;
    public String ttid;

    public BlogPostMetaData(BlogPost post, boolean saved) {
        this.id = post.id;
        this.title = post.title;
        this.date = post.date;
        this.word_count = post.word_count;
        this.content = post.content;
        this.saved = saved;
        this.seen = post.seen;
        this.ttid = post.ttid;
    }

    /**
     * Does the same copy for the other BlogPost type. The post must be non-null.
     */
    public BlogPostMetaData(com.dornerio.tbapp.models.misc.BlogPost post, boolean saved) {
        this.id = post.id;
        this.title = post.title;
        this.date = post.date;
        this.word_count = post.word_count;
        this.content = post.content;
        this.saved = saved;
        this.seen = post.seen;
        this.ttid = post.ttid;
    }
}
