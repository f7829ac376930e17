package filter.api;

import com.example.filter_dialog.models.FilterResponse;

import kotlin.coroutines.Continuation;

import x11.GET;
import x11.Path;
import x11.Query;

/**
 * Filter lookup endpoint where the path segment picks which kind of filters to fetch.
 */
public interface FilterApi {
    /**
     * The type value is placed into the URL path; projection goes in the __projection query
     * parameter.
     */
    @GET("api/v2/{type}/filter")
    Object fetchFilters(@Path("type") String type,
                        @Query("__projection") String projection,
                        Continuation<? super FilterResponse> callback);
}
