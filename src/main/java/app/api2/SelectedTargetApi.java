/*
 * Declares Retrofit suspend endpoints that manage a student's selected targets: list, add,
 * activate, deactivate and delete them by ids, read and update the current selected target, and
 * fetch study-tab groups. Most calls send a __projection query string, and the nested DefaultImpls
 * helpers supply it when a flag bit says the caller left it out. The list and current-target reads
 * default to projection strings from their projection companions, while the write calls default to
 * an empty string. Every path starts with a slash, so Retrofit resolves each one from the host
 * root.
 */
package app.api2;

import com.dornerio.tbapp.models.common.DeleteTargetResponse;
import com.dornerio.tbapp.model.common.PostTargetResponse;
import com.dornerio.tbapp.models.events.StudentCurrentSelectedTarget;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.galveVan.response.GroupResponse;
import com.dornerio.tbapp.models.user_targets.StudentSelectedTargetsResponse;
import com.dornerio.tbapp.projection.StudentCurrentSelectedTargetProjection;
import com.dornerio.tbapp.projection.StudentSelectedTargetsResponseProjection;

import kotlin.coroutines.Continuation;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SelectedTargetApi {

    /**
     * DELETE carries the ids and projection only as query values; no body is sent.
     */
    @DELETE("/api/v1/students/selected-targets")
    Object deleteSelectedTarget(
            @Query("ids") String idsCSV,
            @Query("__projection") String projection /*= ""*/,
            Continuation<? super DeleteTargetResponse> continuation
    );

    /**
     * Activate and deactivate take the same arguments and differ only in path; the result is read
     * into BaseResponse<Object>, so no typed fields are exposed.
     */
    @POST("/api/v1/students/selected-targets/activate")
    Object activateSelectedTargets(
               @Query("ids") String idsCSV
            ,  @Query("__projection") String projection /*= ""*/
            ,  Continuation<? super BaseResponse<Object>> continuation
    );

    /**
     * ids here is the raw query value, sent the same way as idsCSV in the other selected-target
     * calls.
     */
    @POST("/api/v1/students/selected-targets")
    Object postSelectedTarget(
           @Query("ids") String ids /*ids of the selected targets*/
            ,  @Query("__projection") String projection /*= ""*/
            ,  Continuation<? super PostTargetResponse> continuation
    );

    /**
     * The only argument before the Continuation is projection, so its flag bit is 1, not 2 as in
     * the calls that take ids.
     */
    @GET("/api/v1/students/selected-targets")
    Object getSelectedTargets(
           @Query("__projection") String projection /*= StudentSelectedTargetsResponseProjection.Companion.getProjection()*/
           , Continuation<? super BaseResponse<StudentSelectedTargetsResponse>> continuation
    );

    @POST("/api/v1/students/selected-targets/deactivate")
    Object deActivateSelectedTargets(
            @Query("ids") String idsCSV
            , @Query("__projection") String projection /*=""*/
            , Continuation<? super BaseResponse<Object>> continuation
    );

    /**
     * Shares its path text with LoginApi.getStudentDetails apart from the leading slash, and also
     * sends projection as __projection.
     */
    @GET("/api/v2/students/me")
    Object getStudentCurrentSelectedTarget(
               @Query("__projection") String projection /*= StudentCurrentSelectedTargetProjection.Companion.getProjection()*/
            , Continuation<? super BaseResponse<StudentCurrentSelectedTarget>> continuation
    );

    /**
     * All four filters are plain query values and there is no default helper, so callers pass each
     * one; isStudentFilter goes as true or false.
     */
    @GET("/api/v2/study-tab/groups")
    Object getGalveVanGroups(
                @Query("isStudentFilter") boolean isStudentFilter
            ,   @Query("goalIds") String goalIds
            ,   @Query("__projection") String projection
            ,   @Query("targetIds") String targetIDs
            ,   Continuation<? super BaseResponse<GroupResponse>> continuation
    );

    /**
     * tid is the only input and is sent as a query value on a bodyless PATCH.
     */
    @PATCH("/api/v2/students/current-selected-target")
    Object updateCurrentSelectedTarget(
            @Query("tid") String tid,
            Continuation<? super BaseResponse<StudentCurrentSelectedTarget>> continuation
    );

    final class DefaultImpls {
        /**
         * Bit 1 marks projection; when it is set, the value is replaced with the text from
         * StudentSelectedTargetsResponseProjection before the call, and otherwise the caller's
         * value is sent unchanged.
         */
        public static Object getSelectedTargets(SelectedTargetApi instance, String projection, Continuation continuation, int flag, Object obj) {
            // Every helper here refuses a non-null last argument with
            // UnsupportedOperationException before applying any default.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSelectedTargets");
            }
            if ((flag & 1) != 0) {
                projection = StudentSelectedTargetsResponseProjection.Companion.getProjection();
            }
            return instance.getSelectedTargets(projection, continuation);
        }

        // @GET("/api/v2/students/me")
        public static Object getStudentCurrentSelectedTarget(
                      SelectedTargetApi instance
                    , String            projection /*= StudentCurrentSelectedTargetProjection.Companion.getProjection()*/
                    , Continuation      continuation
                    , int               flag
                    , Object            obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStudentCurrentSelectedTarget");
            }
            // Flag bit 1 swaps in the text from StudentCurrentSelectedTargetProjection, so leaving
            // projection out sends that companion's string rather than an empty one.
            projection = ((flag & 1) != 0) ? StudentCurrentSelectedTargetProjection.Companion.getProjection() : projection;
            return instance.getStudentCurrentSelectedTarget(projection, continuation);
        }

        // @POST("/api/v1/students/selected-targets/activate")
        public static Object activateSelectedTargets(
                      SelectedTargetApi instance
                    , String            idsCSV
                    , String            projection /*= ""*/
                    , Continuation      continuation
                    , int               flag
                    , Object            obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: activateSelectedTargets");
            }
            // projection is the second argument, hence bit 2, and idsCSV has no default. For flag
            // 2 the call sends the ids unchanged with an empty __projection value.
            projection = ((flag & 2) != 0) ? "" : projection;
            return instance.activateSelectedTargets(idsCSV, projection, continuation);
        }

        // @POST("/api/v1/students/selected-targets/deactivate")
        public static Object deActivateSelectedTargets(
                      SelectedTargetApi instance
                    , String            idsCSV
                    , String            projection
                    , Continuation      continuation
                    , int               flag
                    , Object            obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deActivateSelectedTargets");
            }
            // Same as activateSelectedTargets: bit 2 empties projection and idsCSV passes through.
            projection = ((flag & 2) != 0) ? "" : projection;
            return instance.deActivateSelectedTargets(idsCSV, projection, continuation);
        }

        // @DELETE("/api/v1/students/selected-targets")
        public static Object deleteSelectedTarget(
                      SelectedTargetApi instance
                    , String            idsCSV
                    , String            projection /*= ""*/
                    , Continuation      continuation
                    , int               flag
                    , Object            obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteSelectedTarget");
            }
            // Bit 2 again empties projection; bit 1 is never checked, so idsCSV is always the
            // caller's value.
            projection = ((flag & 2) != 0) ? "" : projection;
            return instance.deleteSelectedTarget(idsCSV, projection, continuation);
        }

        // @POST("/api/v1/students/selected-targets")
        public static Object postSelectedTarget(
                      SelectedTargetApi instance
                    , String            ids
                    , String            projection
                    , Continuation      continuation
                    , int               flag
                    , Object            obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postSelectedTarget");
            }
            // Same defaulting as the other helpers that take ids; an empty projection is still
            // sent, since Retrofit skips only null query values.
            projection = ((flag & 2) != 0) ? "" : projection;
            return instance.postSelectedTarget(ids, projection, continuation);
        }
    }
}
