/*
 * Declares Retrofit endpoints for reading and updating the student record: login state, the
 * profile with chosen fields, pass and premium details, test submissions, the referral
 * leaderboard, doubt stats, and GPS or location updates. Suspend methods take a trailing
 * Continuation. The Single methods let RxJava callers subscribe, and an HTTP error reaches them as
 * a stream error. StudentApiDefaults supplies the default pass projection and an empty student
 * projection.
 */
package app.api2;

import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails;
import com.dornerio.tbapp.models.events.EventGsonStudent;
import com.dornerio.tbapp.models.events.UserPassDetailsData;
import com.dornerio.tbapp.models.events.UserStatsResponse;
import com.dornerio.tbapp.models.leaderboard.LeaderBoardResponse;
import com.dornerio.tbapp.model.referral.tnc.ReferralTnc;
import com.dornerio.tbapp.models.testbookSelect.premium.TbSelectUserPremiumStatusResponse;
import com.dornerio.tbapp.android.ui.activities.jallaRix.models.AttemptedTestResponse;
import com.dornerio.tbapp.projection.StudentPassProjection;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface StudentApi {

    @GET("api/v1/students/{sid}/login-state")
    Object getStudentLoginState(
            @Path("sid") String sid,
            Continuation<? super BlockedUserDetails> continuation
    );


    /**
     * The annotation has no path, so the full URL comes from url at call time.
     */
    @GET
    Object getReferralTnc(@Url String url, Continuation<? super ReferralTnc> cont);


    @GET("api/v2/students/me")
    Object getAsyncStudent(
            @Query("__projection") String projection,
            Continuation<? super EventGsonStudent> continuation
    );

    @GET("api/v2/students/me/pass-details")
    Object getAsyncStudentPass(
            @Query("__projection") String projection,
            Continuation<? super UserPassDetailsData> continuation
    );

    @GET("api/v1/students/premium-info")
    Object getPremiumInfo(
            @Query("isSkillCourse") boolean isSkillCourse,
            Continuation<? super TbSelectUserPremiumStatusResponse> continuation
    );

    /**
     * Same partial-update path as updateStudentLocationState, which also sends stateName; the
     * coordinates go out as query values formatted from the doubles.
     */
    @POST("api/v2/students/me/partial")
    Single<Object> updateStudentGps(@Query("gpsLat") double gpsLat,
                                    @Query("gpsLong") double gpsLong,
                                    @Query("gpsTimestamp") String gpsTimestamp);

    @GET("api/v1/doubt/stats/me")
    Single<UserStatsResponse> getDoubtStats();

    /**
     * The projection is sent under _projection with one underscore, as in the test-submission
     * calls, not under the __projection key used elsewhere. Changing the key changes which
     * parameter the server receives.
     */
    @GET("api/v2/students/referrals/leaderboard")
    Single<LeaderBoardResponse> getReferralLeaderboard(
            @Query("_projection") String projection
    );


    /**
     * Same path as getAsyncStudent, with an extra fields query.
     */
    @GET("api/v2/students/me")
    Object getAsyncStudentFields(
            @Query("fields") String fields,
            @Query("__projection") String projection,
            Continuation<? super EventGsonStudent> continuation
    );

    @POST("api/v2/students/me/partial")
    Single<Object> updateStudentLocationState(@Query("gpsLat") double gpsLat,
                                              @Query("gpsLong") double gpsLong,
                                              @Query("gpsTimestamp") String gpsTimestamp,
                                              @Query("stateName") String stateName);


    /**
     * skip is a long and limit an int, so skip 40 with limit 20 asks for entries 41 to 60.
     * getTestSubmissionsByGoal differs only in sending goalIds instead of targetId.
     */
    @GET("api/v2/students/me/test-submissions")
    Object getTestSubmissionsByTarget(
            @Query("_projection") String projection,
            @Query("skip") long skip,
            @Query("limit") int limit,
            @Query("isQuiz") boolean isQuiz,
            @Query("targetId") String targetId,
            Continuation<? super AttemptedTestResponse> continuation
    );

    /**
     * Single form of the pass-details call, sent with no projection query.
     */
    @GET("api/v2/students/me/pass-details")
    Single<UserPassDetailsData> getPassDetails();

    @GET("api/v2/live-panel/attempted")
    Object getLivePanelAttempted(
            @Query("__projection") String projection,
            @Query("skip") long skip,
            @Query("limit") int limit,
            Continuation<? super AttemptedTestResponse> continuation
    );

    @GET("api/v2/students/me/test-submissions")
    Object getTestSubmissionsByGoal(
            @Query("_projection") String projection,
            @Query("skip") long skip,
            @Query("limit") int limit,
            @Query("isQuiz") boolean isQuiz,
            @Query("goalIds") String goalId,
            Continuation<? super AttemptedTestResponse> continuation
    );

    final class StudentApiDefaults {
        public static Object getAsyncStudentPassWithDefaults(
                StudentApi studentApi,
                String projection,
                Continuation continuation,
                int mask,
                Object thisObj) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAsyncStudentPass");
            }
            // When bit 0 is set, StudentPassProjection's projection is used; otherwise the
            // caller's value is sent.
            return studentApi.getAsyncStudentPass((mask & 1) != 0 ? StudentPassProjection.Companion.getProjection() : projection, continuation);
        }

        public static Object getAsyncStudentWithDefaults(
                StudentApi studentApi,
                String projection,
                Continuation continuation,
                int mask,
                Object thisObj) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAsyncStudent");
            }
            // When bit 0 is set, the projection is replaced with an empty string before the call
            // to getAsyncStudent.
            return studentApi.getAsyncStudent((mask & 1) != 0 ? "" : projection, continuation);
        }
    }
}
