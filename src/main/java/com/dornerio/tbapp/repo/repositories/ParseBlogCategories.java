/*
 * Singleton function that converts a categories response into a list by handing its data field to
 * BlogCategory.createTreeFromMap. It is the first map step of the category fetch. A null response
 * throws before the conversion, and createTreeFromMap decides the shape of the tree.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.events.EventGsonBlogCategories;
import com.dornerio.tbapp.models.misc.BlogCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseBlogCategories extends Lambda<List<BlogCategory>>
        implements Function1<EventGsonBlogCategories, List<BlogCategory>> {
    public static final ParseBlogCategories INSTANCE = new ParseBlogCategories();

    public ParseBlogCategories() {
        super(1);
    }

    @Override
    public final List<BlogCategory> invoke(EventGsonBlogCategories eventBlogCategories) {
        Intrinsics.checkNotNullParameter(eventBlogCategories, "eventBlogCategories");
        return BlogCategory.createTreeFromMap(eventBlogCategories.data);
    }
}
