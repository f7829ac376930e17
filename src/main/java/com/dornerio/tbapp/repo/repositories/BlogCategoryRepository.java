/*
 * Fetches the blog category list from the categories API and turns the response into a category
 * tree. A connectivity check sits alongside it. The fetch is a lazy RxJava Single whose two map
 * steps use shared function objects.
 */
package com.dornerio.tbapp.repo.repositories;

import app.api2.BlogCategoriesApi2;

import appcontext.AppContext;

import com.dornerio.tbapp.events.EventGsonBlogCategories;
import com.dornerio.tbapp.models.misc.BlogCategory;
import com.dornerio.tbapp.network.BaseRepo;

import app.errors.NetworkUtils;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BlogCategoryRepository extends BaseRepo {

    public final BlogCategoriesApi2 service;

    public BlogCategoryRepository() {
        Object created = getRetrofit().create(BlogCategoriesApi2.class);
        Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(BlogCategoryService::class.java)");
        this.service = (BlogCategoriesApi2) created;
    }

    public final boolean isConnected() {
        // Asks NetworkUtils whether the application context currently has a connection;
        // getBlogCategories does not consult it.
        return NetworkUtils.isOnline(AppContext.INSTANCE.getApplication());
    }

    public static final List<BlogCategory> mapCategoriesResponse(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List<BlogCategory>) function.invoke(value);
    }

    public static final List<BlogCategory> extractCategories(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List<BlogCategory>) function.invoke(value);
    }

    public final Single<List<BlogCategory>> getBlogCategories() {
        // The second argument is always the fixed string 1, and the base URL comes from BlogApi2
        // at call time.
        Single<EventGsonBlogCategories> blogCategories = this.service.getBlogCategories(blog2.BlogApi2.INSTANCE.baseUrl(), "1");
        Function1<EventGsonBlogCategories, List<BlogCategory>> parseCategories = ParseBlogCategories.INSTANCE;
        // BlogCategory.createTreeFromMap builds the list from the response data, so any tree logic
        // lives there.
        Single<List<BlogCategory>> parsed = blogCategories.map(o -> mapCategoriesResponse(parseCategories, o));
        Function1<List<BlogCategory>, List<BlogCategory>> identity = IdentityCategories.INSTANCE;
        // The identity step passes the list through unchanged but rejects null.
        Single<List<BlogCategory>> categories = parsed.map(o -> extractCategories(identity, o));
        Intrinsics.checkNotNullExpressionValue(categories, "blogCategoryService.getD…ories -> blogCategories }");
        return categories;
    }
}
