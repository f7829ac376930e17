/*
 * Turns a parsed blog-categories response into a category tree by passing its data to
 * BlogCategory.createTreeFromMap. BlogCommonRepository maps each category response through the
 * shared instance.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.events.EventGsonBlogCategories;
import com.dornerio.tbapp.models.misc.BlogCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlogCategoryMapper extends Lambda<List<BlogCategory>> implements Function1<EventGsonBlogCategories, List<BlogCategory>> {
    public static final BlogCategoryMapper instance = new BlogCategoryMapper();

    public BlogCategoryMapper() {
        // The arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public final List<BlogCategory> invoke(EventGsonBlogCategories eventBlogCategories) {
        return BlogCategory.createTreeFromMap(eventBlogCategories.data);
    }
}
