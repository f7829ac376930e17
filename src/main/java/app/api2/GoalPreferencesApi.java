/*
 * Declares two suspend Retrofit GET calls for goal preference data, each decoded into a
 * BaseResponse, plus a static helper that fills omitted arguments of the first call before
 * invoking it on a given instance.
 */
package app.api2;

import com.dornerio.tbapp.models.feedback.CourseForYouData;
import com.dornerio.tbapp.models.goalPreferences.GoalPreferencesStatusClass;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GoalPreferencesApi {

    @GET("api/v1/goals/{goalId}/preferences")
    Object getGarmeNiaAnsweredStatus(
            @Path("goalId") String goalId,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<CourseForYouData>> fcompletion
    );

    @GET("api/v1/student/sibling-goal")
    Object getSiblingGoalStatus(
            @Query("siblingLeadId") String siblingLeadId,
            Continuation<? super BaseResponse<GoalPreferencesStatusClass>> fcompletion
    );

    // Default-argument helper: each set bit in mask marks an omitted parameter that gets its default.
    public static final class GoalPreferencesApiDefaults {
        public static Object getGarmeNiaAnsweredStatus$default(
                GoalPreferencesApi api,
                String goalId,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            // A non-null handler throws here, so only a null handler ever reaches the request.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGarmeNiaAnsweredStatus");
            } else {
                // Bits follow parameter order, so bit 2 is projection; goalId has no default and
                // its bit is not checked. Example: mask 2 sends __projection as an empty string,
                // while mask 0 forwards the caller's projection unchanged.
                return api.getGarmeNiaAnsweredStatus(goalId, (mask & 2) != 0 ? "" : projection, continuation);
            }
        }
    }
}
