/*
 * Declares two independent Retrofit suspend-style calls: one lists goals by category, the other
 * fetches an app banner from a URL the caller supplies. DefaultImpls lets callers leave out most
 * of the getGoals filters.
 */
package app.api2;

import com.dornerio.tbapp.android.carousel.AppBannerData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GoalService {
    @GET("/api/v1/goals/category")
    Object getGoals(@Query("goalIds") String goalIds,
                    @Query("skip") int skip,
                    @Query("limit") Integer limit,
                    @Query("__projection") String projection,
                    @Query("categoryIds") String categoryIds,
                    @Query("targetIds") String targetIds,
                    @Query("excludeRecommended") boolean excludeRecommended,
                    Continuation<? super GoalsResponse> response);

    @GET
    Object getAppBanner(@Url String url,
                        @Query("sid") String sid,
                        @Query("page") String page,
                        Continuation<? super AppBannerData> cont);

    // Applies the default arguments selected by the bit mask
    final class DefaultImpls {
        public static Object getGoals$default(GoalService service, String goalIds, int skip, Integer limit,
                String projection, String categoryIds, String targetIds, boolean excludeRecommended,
                Continuation response, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoals");
            }
            // Bits follow parameter order: 1 goalIds, 2 skip, 4 limit, 0x10 categoryIds, 0x20
            // targetIds, 0x40 excludeRecommended; projection has no default. Example: mask 6 sends
            // skip=0 and no limit.
            return service.getGoals((mask & 1) != 0 ? "" : goalIds, (mask & 2) != 0 ? 0 : skip,
                    (mask & 4) != 0 ? null : limit, projection, (mask & 0x10) != 0 ? "" : categoryIds,
                    (mask & 0x20) != 0 ? "" : targetIds, (mask & 0x40) != 0 ? false : excludeRecommended, response);
        }
    }
}
