/*
 * Declares one Retrofit request that fetches blog categories as an RxJava Single, with the whole
 * address supplied on each call.
 */
package app.api2;

import com.dornerio.tbapp.events.EventGsonBlogCategories;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BlogCategoriesApi2 {

    @GET
    Single<EventGsonBlogCategories> getBlogCategories(
            @Url String url,
            @Query("type") String type
    );

}
