package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.models.misc.BlogPost;

/**
 * Asks the list's screen to open a blog post; tabTitle names the tab it was tapped in.
 */
public class EventOpenBlogPostActivity {
    public BlogPost post;
    public String tabTitle;

    public EventOpenBlogPostActivity(BlogPost post, String tabTitle) {
        this.post = post;
        this.tabTitle = tabTitle;
    }
}
