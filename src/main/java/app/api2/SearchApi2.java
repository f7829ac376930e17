/*
 * Declares one suspend-style individual search call with term, paging, search id, projection and
 * goal filters. A helper fills defaulted arguments from a bit mask before calling it.
 */
package app.api2;

import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.galveVan.response.SearchResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi2 {

    @GET("api/v1/search/individual")
    Object getIndividualSearch(
            @Query("searchObj") String searchObj,
            @Query("term") String term,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("searchId") String searchId,
            @Query("__projection") String projection,
            @Query("goalId") String goalId,
            Continuation<? super BaseResponse<SearchResponse>> continuation
    );

    final class SearchApiDefaults {
        /**
         * Bit 16 (index 4) sets searchId to an empty string, and bit 64 (index 6) does the same
         * for goalId. Bit 32 is not read, so projection is always forwarded. For example, mask 80
         * applies both defaults; a non-null marker throws.
         */
        public static Object getIndividualSearch$default(SearchApi2 searchApi2, String searchObj, String term, int skip, int limit, String searchId, String projection, String goalId, Continuation continuation, int defaultsMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIndividualSearch");
            } else if ((defaultsMask & 16) != 0) {
                searchId = "";
                return searchApi2.getIndividualSearch(searchObj, term, skip, limit, searchId, projection, (defaultsMask & 64) != 0 ? "" : goalId, continuation);
            } else {
                return searchApi2.getIndividualSearch(searchObj, term, skip, limit, searchId, projection, (defaultsMask & 64) != 0 ? "" : goalId, continuation);
            }
        }
    }
}
