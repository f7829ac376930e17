/*
 * Fetches blog categories for a given orientation type and emits the parsed result once through an
 * RxJava Single.
 */
package app.api2;

import com.dornerio.tbapp.events.EventGsonBlogCategories;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BlogApi2 {
    @GET
    Single<EventGsonBlogCategories> getBlogCategories(@Url String blogUrl, @Query("type") String orientation);
}
