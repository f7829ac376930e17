/*
 * Declares suspend-style Retrofit calls for the pass screen, elite cards, landing sequence, test
 * series and previous-year-paper groups, each delivering its parsed response through the
 * Continuation. Two methods share the cards route, one filtering by recommendation flag and the
 * other by target ids. PassApiDefaults fills omitted arguments from a bit mask, then calls the
 * interface.
 */
package app.api2;

import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse;
import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse;
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse;
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PassApi {
    @GET("api/v1/pass-screen")
    Object getPassScreenData(
            @Query("__projection") String projection,
            @Query("type") String screen,
            Continuation<? super PassesPageResponse> continuation
    );

    /**
     * isRecommended is a primitive, so it is always sent as true or false, never omitted.
     */
    @GET("api/v1/pass-elite/cards")
    Object getRecommendedWelriRaCards(
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("isRecommended") boolean isRecommended,
            Continuation<? super BaseResponse<WelriRaData>> continuation
    );

    /**
     * targetIds is one query string, and Retrofit omits it when it is null.
     */
    @GET("api/v1/pass-elite/cards")
    Object getWelriRaCardsByTarget(
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("targetIds") String targetIds,
            Continuation<? super BaseResponse<WelriRaData>> continuation
    );

    /**
     * The leading slash makes this path resolve from the host root instead of under the base URL's
     * path.
     */
    @GET("/api/v1/common/data")
    Object getWelriRaLandingSequence(
            @Query("goalId") String goalId,
            @Query("type") String type,
            Continuation<? super ComponentOrderConfigurationResponse> continuation
    );

    @GET("api/v1/pass-elite/cards/progress")
    Object getWelriRaProgress(Continuation<? super BaseResponse<WelriRaData>> continuation);

    @GET("/api/v2/test-series")
    Object getSelbeBex(
            @Query("goalIds") String goalIds,
            @Query("__projection") String projection,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super GetSelbeBexResponse> continuation
    );

    /**
     * The gid placeholder is filled from goalId, and a null value there makes Retrofit throw.
     */
    @GET("/api/v1/previous-year-papers/goal/{gid}/targets")
    Object getPYPSuperGroupsByGoalId(
            @Path("gid") String goalId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super SuperGroupTargets_PyPResponse> continuation
    );

     /**
      * Bit n of defaultsMask marks the n-th argument after the instance as omitted, and a non-null
      * marker throws.
      */
     final class PassApiDefaults {
        /**
         * Bit 2 sets skip to 0, and bit 4 sets limit to 10. For example, mask 6 fetches the first
         * ten groups; goalId is never defaulted.
         */
        public static Object getPYPSuperGroupsByGoalId$default(PassApi passApi, String goalId, int skip, int limit, Continuation continuation, int defaultsMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPYPSuperGroupsByGoalId");
            } else if ((defaultsMask & 2) != 0) {
                skip = 0;
                return passApi.getPYPSuperGroupsByGoalId(goalId, skip, (defaultsMask & 4) != 0 ? 10 : limit, continuation);
            } else {
                return passApi.getPYPSuperGroupsByGoalId(goalId, skip, (defaultsMask & 4) != 0 ? 10 : limit, continuation);
            }
        }

        /**
         * Bit 2 sets type to "welriRa"; goalId is always forwarded as given.
         */
        public static Object getWelriRaLandingSequence$default(PassApi passApi, String goalId, String type, Continuation continuation, int defaultsMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWelriRaLandingSequence");
            } else if ((defaultsMask & 2) != 0) {
                type = "welriRa";
                return passApi.getWelriRaLandingSequence(goalId, type, continuation);
            } else {
                return passApi.getWelriRaLandingSequence(goalId, type, continuation);
            }
        }

        /**
         * Bit 1 sends an empty projection, and bit 2 sends screen as "welriRaScreen". For example,
         * mask 3 applies both defaults.
         */
        public static Object getPassScreenData$default(PassApi passApi, String projection, String screen, Continuation continuation, int defaultsMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPassScreenData");
            } else if ((defaultsMask & 1) != 0) {
                projection = "";
                return passApi.getPassScreenData(projection, (defaultsMask & 2) != 0 ? "welriRaScreen" : screen, continuation);
            } else {
                return passApi.getPassScreenData(projection, (defaultsMask & 2) != 0 ? "welriRaScreen" : screen, continuation);
            }
        }
    }
}
