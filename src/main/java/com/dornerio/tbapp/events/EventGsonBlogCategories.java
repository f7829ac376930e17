/*
 * Blog category response that maps string keys to categories. One constructor fills only data and
 * the other fills only message, so the field that is not passed stays null.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.models.misc.BlogCategory;

import java.util.Map;

public class EventGsonBlogCategories {
    public boolean success;
    public String message;
    public Map<String, BlogCategory> data;

    public EventGsonBlogCategories(boolean success, Map<String, BlogCategory> data) {
        this.success = success;
        this.data = data;
    }

    public EventGsonBlogCategories(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
