/*
 * Result of syncing one page of blog posts: status, message, and data holding counts, the posts
 * and the ids of deleted posts.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.models.misc.BlogPost;

public class EventSyncBlogPosts {

    public boolean success;
    public int page;
    public String message;
    public VaultBlogsData data;

    public class VaultBlogsData {
        public int total_count;
        public int count;
        public BlogPost[] vaultBlogPosts;
        public String[] deletedPids;


    }
}
