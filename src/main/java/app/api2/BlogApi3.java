/*
 * Declares one Retrofit GET whose full address comes from the caller, with a type query, and
 * returns blog categories as an RxJava Single.
 */
package app.api2;

import com.dornerio.tbapp.events.EventGsonBlogCategories;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BlogApi3 {

    @GET
    Single<EventGsonBlogCategories> getBlogCategories(
              @Url String url
            , @Query("type") String type);
}
