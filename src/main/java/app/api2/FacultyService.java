/*
 * Declares Retrofit suspend-style endpoints for educators: batch and single lookups, goal faculty
 * and subject lists, follow status, following, and a goal's test series. Each call is independent
 * and sends one request. Only followEducator posts a body, built from FollowRequestModel.
 * DefaultImpls supplies an empty subId when the caller leaves it out.
 */
package app.api2;

import com.dornerio.tbapp.models.tb_super.MultipleEducatorsResponse;
import com.dornerio.tbapp.models.tb_super.faculty.AllEducatorsResponse;
import com.dornerio.tbapp.models.tb_super.faculty.GoalSubjectsResponse;
import com.dornerio.tbapp.models.tb_super.faculty.IndividualEducatorResponse;
import com.dornerio.tbapp.models.tb_super.faculty.follow.FollowEducatorResponse;
import com.dornerio.tbapp.models.tb_super.faculty.follow.request.FollowRequestModel;
import com.dornerio.tbapp.models.tb_super.faculty.follow.status.FacultyFollowStatusResponse;
import com.dornerio.tbapp.models.tb_super.testSeries.SelbeBexResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FacultyService {
    /**
     * Uses the same api/v2/test-series path as the other services, but here it is decoded as
     * SelbeBexResponse and takes a projection instead of paging parameters.
     */
    @GET("api/v2/test-series")
    Object getSelbeBex(
            @Query("goalIds") String goalIds,
            @Query("__projection") String projection,
            Continuation<? super SelbeBexResponse> cont);


    /**
     * ids is a single String, so any list of IDs must be combined into one value before the call.
     */
    @GET("api/v1/faculties")
    Object getEducatorsByIds(@Query("ids") String ids,
                             Continuation<? super MultipleEducatorsResponse> cont);

    /**
     * Both sid and educatorId are filled into the path, and the call sends no body.
     */
    @GET("api/v1/followers/students/{sid}/entities/{educatorId}")
    Object getFollowStatus(@Path(value = "sid") String sid,
                           @Path(value = "educatorId") String educatorId,
                           Continuation<? super FacultyFollowStatusResponse> cont);

    @GET("api/v1/faculties/{facultyId}")
    Object getFacultyById(
            @Path(value = "facultyId") String facultyId,
            @Query("goalId") String goalId,
            @Query("__projection") String projection,
            Continuation<? super IndividualEducatorResponse> cont);

    @GET("api/v1/goals/{goalId}/faculty")
    Object getGoalFaculties(@Path(value = "goalId") String goalId,
                            @Query(value = "type") String type,
                            @Query(value = "subId") String subId,
                            Continuation<? super AllEducatorsResponse> cont);

    /**
     * The request body and the activity and eid query parameters go out together in one POST.
     */
    @POST("api/v1/followers")
    Object followEducator(@Body FollowRequestModel body,
                          @Query(value = "activity") String activity,
                          @Query(value = "eid") String eid,
                          Continuation<? super FollowEducatorResponse> cont);

    @GET("api/v1/faculties/subject")
    Object getGoalSubjects(@Query("gid") String gid,
                           Continuation<? super GoalSubjectsResponse> cont);

    // Applies the default arguments selected by the bit mask
    final class DefaultImpls {
        /**
         * subId is the third parameter, so bit 4 swaps it for ""; goalId and type always pass
         * through as given, e.g. mask 4 sends subId with an empty value.
         */
        public static Object getGoalFaculties$default(FacultyService service, String goalId, String type, String subId,
                Continuation cont, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoalFaculties");
            }
            return service.getGoalFaculties(goalId, type, (mask & 4) != 0 ? "" : subId, cont);
        }
    }
}
