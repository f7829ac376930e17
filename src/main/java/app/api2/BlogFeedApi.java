/*
 * Declares Retrofit requests for a blog feed as RxJava Singles whose address the caller passes
 * each time. Two of them are paged post queries that return the raw body for the caller to parse.
 * The third parses the categories straight into a typed event, the same way BlogCategoriesApi2
 * does.
 */
package app.api2;

import com.dornerio.tbapp.events.EventGsonBlogCategories;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BlogFeedApi {

    /**
     * The result is the unparsed ResponseBody, which the subscriber must read and close. skip and
     * limit are strings, so any paging arithmetic happens before the call.
     */
    @GET
    Single<ResponseBody> getBlogPosts(
            @Url String url,
            @Query("ttid") String ttid,
            @Query("skip") String skip,
            @Query("limit") String limit,
            @Query("type") String type
    );

    /**
     * Same paging as getBlogPosts, but the filter is sent as skey instead of ttid.
     */
    @GET
    Single<ResponseBody> getBlogPostsBySkey(
            @Url String url,
            @Query("skey") String skey,
            @Query("skip") String skip,
            @Query("limit") String limit,
            @Query("type") String type
    );

    @GET
    Single<EventGsonBlogCategories> getBlogCategories(
            @Url String url,
            @Query("type") String type
    );

}
