/*
 * Declares Retrofit endpoints for global and per-type search, search suggestions and trending
 * exams, plus two analytics posts sent to caller-supplied URLs. Global search appears twice on one
 * route, once suspending and once as an RxJava Single, with identical query parameters.
 * DefaultImpls supplies values for omitted arguments. Trending exams get fixed values, the
 * optional per-type search filters get empty strings, and suggestions get a projection from
 * SearchSuggestionDataProjection.
 */
package app.api2;

import analytics.AnalyticsResponse;
import analytics.SearchResultBody;
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody;
import com.dornerio.tbapp.models.search.GlobalSearchResponse;
import com.dornerio.tbapp.models.search.IndividualSearchResponse;
import com.dornerio.tbapp.models.search.searchSuggestions.SearchSuggestionsResponse;
import com.dornerio.tbapp.models.search.trendingExams.TrendingExamsResponse;
import com.dornerio.tbapp.projection.SearchSuggestionDataProjection;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SearchApi {
  @GET("api/v1/search/global")
  Object getGlobalSearch(
      @Query("searchOn") String searchOn,
      @Query("term") String term,
      @Query("targetId") String targetId,
      @Query("__projection") String projection,
      Continuation<? super GlobalSearchResponse> continuation);

  @GET("api/v1/search/global")
  Single<GlobalSearchResponse> getGlobalSearchSingle(
      @Query("searchOn") String searchOn,
      @Query("term") String term,
      @Query("targetId") String targetId,
      @Query("__projection") String projection);

  @POST
  Single<AnalyticsResponse> postSearchAction(
      @Url String url, @Body SearchResultBody searchResultBody);

  @POST
  Single<AnalyticsResponse> postSearchClick(
      @Url String url, @Body SearchClickBody searchClickBody);

  /**
   * skip and limit are boxed Integers, so Retrofit drops a null for either from the query string
   * rather than sending it.
   */
  @GET("api/v1/search/individual")
  Single<IndividualSearchResponse> getIndividualSearch(
      @Query("searchObj") String searchObj,
      @Query("term") String term,
      @Query("skip") Integer skip,
      @Query("limit") Integer limit,
      @Query("searchId") String searchId,
      @Query("__projection") String projection,
      @Query("pageType") String pageType,
      @Query("targetId") String targetId,
      @Query("stateId") String stateId);

  @GET("api/v2_1/target/popular")
  Object getTrendingExams(
      @Query("limit") Integer limit,
      @Query("thirtyDays") boolean thirtyDays,
      @Query("__projection") String projection,
      Continuation<? super TrendingExamsResponse> continuation);

  @GET("api/v1/search/suggestion")
  Object getSearchSuggestions(
      @Query("term") String term,
      @Query("__projection") String projection,
      Continuation<? super SearchSuggestionsResponse> continuation);

  public final class DefaultImpls {
    /**
     * Bits 1 and 2 cover limit and thirtyDays, so mask 3 requests limit=10 with thirtyDays=true.
     * projection, bit 4, has no default and always passes through.
     */
    public static Object getTrendingExams$default(SearchApi searchApi, Integer limit, boolean thirtyDays, String projection, Continuation continuation, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 1) != 0) {
                limit = 10;
            }
            if ((mask & 2) != 0) {
                thirtyDays = true;
            }
            return searchApi.getTrendingExams(limit, thirtyDays, projection, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrendingExams");
    }

    /**
     * Only the trailing optional filters are defaulted, each to an empty string: bit 16 for
     * searchId, 64 for pageType, 128 for targetId and 256 for stateId. Bits 1, 2, 4, 8 and 32 are
     * ignored, so mask 80 blanks searchId and pageType only. The Single comes straight from the
     * interface method.
     */
    public static Single getIndividualSearch$default(SearchApi searchApi, String searchObj, String term, Integer skip, Integer limit, String searchId, String projection, String pageType, String targetId, String stateId, int mask, Object handler) {
        if (handler == null) {
            return searchApi.getIndividualSearch(searchObj, term, skip, limit, (mask & 16) != 0 ? "" : searchId, projection, (mask & 64) != 0 ? "" : pageType, (mask & 128) != 0 ? "" : targetId, (mask & 256) != 0 ? "" : stateId);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIndividualSearch");
    }

    public static Object getSearchSuggestions$default(SearchApi searchApi, String term, String projection, Continuation continuation, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 2) != 0) {
                projection = SearchSuggestionDataProjection.companion.getProjection();
            }
            return searchApi.getSearchSuggestions(term, projection, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchSuggestions");
    }
}
}
