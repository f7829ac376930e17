package app.livepanel2;

import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.FilterDataResponse;
import com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet.PostSuperGroupsResponse;
import com.dornerio.tbapp.models.livePanel.model.LivePanelResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface LivePanelApi {
    @GET("api/v2/live-panel/all")
    Object getFilteredLiveTests(@Query("type") String type, @Query("SGTarget") String sgTarget, @Query("__projection") String projection, @Query("skip") long skip, @Query("limit") long limit, @Query("purchaseType") String purchaseType, Continuation<? super LivePanelResponse> continuation);

    @GET("api/v2/live-panel/filter")
    Object getFilterData(@Query("__projection") String projection, Continuation<? super FilterDataResponse> continuation);

    /**
     * Saves the exams chosen in the live panel's exam filter (their ids, comma-joined). No file names
     * this request's path: it is the filter resource the sheet's exams come from.
     */
    @POST("api/v2/live-panel/filter")
    Object postSuperGroups(@Query("superGroupIds") String superGroupIds, Continuation<? super PostSuperGroupsResponse> continuation);

    /**
     * Fills in defaulted query arguments according to the mask bits.
     */
    public static final class LivePanelApiDefaults {
        // Applies the default arguments selected by mask; a non-null handler marks an unsupported super call.
        public static Object getFilteredLiveTests$default(
                LivePanelApi livePanelApi, String type, String sgTarget, String projection, long skip, long limit, String purchaseType, Continuation continuation, int mask, Object handler
        ) {

            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFilteredLiveTests");
            }
            // Mask bits 1, 2, 4, 8, 16 and 32 map to the six arguments in order. Defaults are
            // empty strings, skip 0 and limit 10, so a mask of 24 (8 + 16) requests the first page
            // of 10.
            return livePanelApi.getFilteredLiveTests(
                    (mask & 1) != 0 ? "" : type,
                    (mask & 2) != 0 ? "" : sgTarget,
                    (mask & 4) != 0 ? "" : projection,
                    (mask & 8) != 0 ? 0L : skip,
                    (mask & 16) != 0 ? 10L : limit,
                    (mask & 32) != 0 ? "" : purchaseType,
                    continuation
            );
        }
    }
}
