/*
 * Retrofit contract that GETs api/v2/{type}/filter with a __projection query; the trailing
 * Continuation makes it a Kotlin suspend call yielding a FilterResponse.
 */
package filter.api;

import com.example.filter_dialog.models.FilterResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FilterApi {
    @GET("api/v2/{type}/filter")
    Object fetchFilters(@Path("type") String type,
                        @Query("__projection") String projection,
                        Continuation<? super FilterResponse> callback);
}
