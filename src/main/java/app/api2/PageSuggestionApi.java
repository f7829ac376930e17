/*
 * Declares one Retrofit suspend endpoint that fetches the page suggestion, resolved relative to
 * the base URL.
 */
package app.api2;

import com.dornerio.tbapp.models.dashboard.PageSuggestionResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface PageSuggestionApi {

    @GET("api/v1/page-suggestion")
    public Object getPageSuggestion(
            Continuation<? super PageSuggestionResponse> continuation
    );
}
