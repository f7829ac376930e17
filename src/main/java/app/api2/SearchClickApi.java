/*
 * Posts a search-click body to a full URL given by the caller, which overrides the base URL, and
 * returns an RxJava Single.
 */
package app.api2;

import analytics.AnalyticsResponse;

import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SearchClickApi {

    @POST
    Single<AnalyticsResponse> trackSearchClick(@Url() String Url,@Body() SearchClickBody searchClick);

}
