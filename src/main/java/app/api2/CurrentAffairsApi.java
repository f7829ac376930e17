/*
 * Declares two current-affairs requests. The bookmark fetch returns a Retrofit Call, which the
 * caller must execute or enqueue. The submission returns an RxJava Single, which sends the request
 * when subscribed. Both send careerId under the auth_code query key.
 */
package app.api2;

import com.dornerio.tbapp.models.currentAffair.BookmarkResponse;
import com.dornerio.tbapp.models.currentAffair.SimpleResponse;

import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CurrentAffairsApi {

    /**
     * Each String argument becomes a query parameter. Retrofit drops any whose value is null, so
     * callers can leave out id or date filters.
     */
    @GET("/api/v2/current-affairs/me/bookmarks") Call<BookmarkResponse> getBookmarks(
            @Query("auth_code") String careerId,
            @Query("availableIds") String availableIds,
            @Query("availableQIds") String availableQIds,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("language") String language);

    /**
     * Sends question and notes data only as query parameters, with no request body.
     */
    @POST("/api/v1/current-affairs") Single<SimpleResponse> submitCurrentAffairs(
            @Query("auth_code") String careerId,
            @Query("qdata") String questionData,
            @Query("ndata") String notesData);
}
