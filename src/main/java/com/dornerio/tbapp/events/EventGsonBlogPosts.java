/*
 * Blog post response with a page number. One constructor sets the posts array and the other sets
 * the message, and neither sets page.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.models.misc.BlogPost;

public class EventGsonBlogPosts {

    public int page;
    public boolean success;

    public String message;

    public BlogPost[] data;

    public EventGsonBlogPosts(boolean success, BlogPost[] data) {
        this.success = success;
        this.data = data;
    }

    public EventGsonBlogPosts(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
