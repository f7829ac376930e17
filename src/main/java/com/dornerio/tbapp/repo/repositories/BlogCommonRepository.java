/*
 * Fetches blog posts, search results and categories from one blog endpoint through a Retrofit
 * BlogFeedApi, and returns each as an RxJava Single. Post and search calls return a raw
 * ResponseBody. The parser singletons turn it into EventGsonBlogPosts, and the extractor
 * singletons then keep only its BlogPost array. The category call returns a deserialized response,
 * which BlogCategoryMapper turns into a list; findCategoryByName then searches that list by name.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.events.EventGsonBlogCategories;
import com.dornerio.tbapp.events.EventGsonBlogPosts;
import com.dornerio.tbapp.models.misc.BlogCategory;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.network.BaseRepo;

import app.errors.NetworkUtils;

import common.AppContext;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import app.api2.BlogFeedApi;

public final class BlogCommonRepository extends BaseRepo {
    /**
     * Built once per repository from the Retrofit instance that BaseRepo supplies.
     */
    public final BlogFeedApi service = getRetrofit().create(BlogFeedApi.class);

    public final Single<BlogPost[]> getArticles(String ttid, String skip, String limit, String type) {
        // The two map steps run in this order: first the body text is parsed as JSON, then only
        // the data array is kept. An exception thrown by either step reaches the subscriber as an
        // error of the Single.
        Single paths = service.getBlogPosts("https://blog.example/blog/mobile_blog_api.php", ttid, skip, limit, type)
                .map(response -> BlogPostsParser.instance.invoke((ResponseBody) response))
                .map(posts -> BlogPostsExtractor.instance.invoke((EventGsonBlogPosts) posts));

        return paths;
    }

    public final Single<BlogCategory> getArticlesMap(String name) {
        // The second argument is always "1". The response arrives already deserialized, so it goes
        // straight to BlogCategoryMapper.
        Single categories = service.getBlogCategories("https://blog.example/blog/mobile_blog_api.php", "1")
                .map(response -> BlogCategoryMapper.instance.invoke((EventGsonBlogCategories) response));
        // This local class captures name, so the match can be passed around as a Kotlin Function1.
        final class CategoryMatcher extends Lambda<BlogCategory> implements Function1<List<BlogCategory>, BlogCategory> {
            public CategoryMatcher() {
                super(1);
            }

            @Override
            public final BlogCategory invoke(List<BlogCategory> blogArticles) {
                return findCategoryByName(blogArticles, name);
            }
        }
        Function1 matcher = new CategoryMatcher();
        // When no category matches, the Single fails with NoSuchElementException.
        Single category = categories.flatMap(articles -> {
            Object found = matcher.invoke(articles);
            return found != null
                    ? Single.just(found)
                    : Single.error(new NoSuchElementException("No blog category named " + name));
        });
        return category;
    }

    public final Single<BlogPost[]> searchArticles(String searchTerm, String skip, String limit, String type) {
        // Same parse-then-extract chain as getArticles, but through the keyword search call and
        // the search parser and extractor singletons.
        Single paths = service
                .getBlogPostsBySkey(
                        "https://blog.example/blog/mobile_blog_api.php",
                        searchTerm,
                        skip,
                        limit,
                        type)
                .map(response -> SearchPostsParser.instance.invoke((ResponseBody) response))
                .map(posts -> SearchPostsExtractor.instance.invoke((EventGsonBlogPosts) posts));

        return paths;
    }

    public final boolean isConnected() {
        // Checks connectivity through the app-wide context held by AppContext instead of a context
        // passed in.
        return NetworkUtils.isOnline(AppContext.INSTANCE.getAppContext());
    }

    // Returns the first category whose name matches ignoring case, or null when none does.
    public final BlogCategory findCategoryByName(List<? extends BlogCategory> categories, String name) {
        Iterator iterator = categories.iterator();

        BlogCategory item;
        do {
            // An empty list, or a list with no match, ends here. Setting item to null keeps the
            // last non-matching element from being returned.
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = (BlogCategory) iterator.next();
            // The comparison ignores case, so "News" matches "news". Kotlin's equals also accepts
            // a null category name, which matches only a null search name.
            if (StringsKt.equals(item.getName(), name, true)) {
                break;
            }
        } while (true);

        return item;
    }
}
