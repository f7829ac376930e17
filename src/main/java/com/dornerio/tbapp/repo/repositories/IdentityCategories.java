/*
 * Singleton function that returns the category list it receives and serves as the final map step
 * of the category fetch. Its only effect is the null check on its argument, which turns a null
 * list into an error.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.misc.BlogCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityCategories extends Lambda<List<BlogCategory>>
        implements Function1<List<BlogCategory>, List<BlogCategory>> {
    public static final IdentityCategories INSTANCE = new IdentityCategories();

    public IdentityCategories() {
        super(1);
    }

    @Override
    public final List<BlogCategory> invoke(List<BlogCategory> blogCategories) {
        Intrinsics.checkNotNullParameter(blogCategories, "blogCategories");
        return blogCategories;
    }
}
