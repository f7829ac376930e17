/*
 * Retrofit interface for assignment endpoints. Each method takes a Kotlin Continuation, so it is
 * called as a suspend function that resumes with the parsed response. The endpoints start a timed
 * assignment, fetch its summary, request upload details, upload a multipart file to a URL given
 * per call, post the submission, fetch a class entity and fetch a product dashboard. DefaultImpls
 * fills in default argument values picked out by a bit mask before delegating to the interface
 * method.
 */
package network.assignment;

import com.dornerio.tbapp.models.course.CourseModuleResponse;
import com.dornerio.tbapp.models.selvoLia.SelvoLiaDashboardResponse;
import com.dornerio.tbapp.models.select.assignment.summary.AssignmentSummary;
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse;
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentFileRequestBody;
import com.dornerio.tbapp.select.assignmentModule.data.model.UploadFile;
import com.dornerio.tbapp.select.assignmentModule.data.model.submitModel.SubmitFileModel;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AssignmentApi {
    /**
     * With no leading slash, this path resolves relative to the path of Retrofit's base URL. Paths
     * that start with "/" resolve from the host root instead.
     */
    @POST("api/v1/assignment/{assignmentId}/start")
    Object startTimedAssignment(@Path("assignmentId") String assignmentId, @Query("parentType") String parentType, @Query("parentId") String parentId, Continuation<? super EmptyResponse> continuation);

    @GET("/api/v1/assignment/{assignmentId}/summary")
    Object getAssignmentSummary(@Path("assignmentId") String assignmentId, @Query("parentId") String parentId, @Query("parentType") String parentType, Continuation<? super AssignmentSummary> continuation);

    @POST("/api/v1/assignment/{assignmentId}/upload")
    Object getUploadAssignmentLinks(@Path("assignmentId") String assignmentId, @Query("parentId") String parentId, @Query("parentType") String parentType, @Query("fileExt") String fileExt, Continuation<? super UploadFile> continuation);

    @Multipart
    @POST
    Object uploadFile(@Url String url, @Part MultipartBody.Part part, Continuation<? super Response<Object>> continuation);

    /**
     * The request body is serialized by the Retrofit converter, and parentId and parentType go in
     * the query string.
     */
    @POST("/api/v1/assignment/{assignmentId}/submission")
    Object postFileToTbServer(@Path("assignmentId") String assignmentId, @Body AssignmentFileRequestBody assignmentFileRequestBody, @Query("parentId") String parentId, @Query("parentType") String parentType, Continuation<? super SubmitFileModel> continuation);

    @GET("/api/v1/class/{classId}/entity/{assignmentId}")
    Object getAssignmentEntity(@Path("classId") String classId, @Path("assignmentId") String assignmentId, Continuation<? super CourseModuleResponse> continuation);

    @GET("api/v1/classes/{productId}/dashboard")
    Object getSelvoLiaDashboard(@Path("productId") String productId, @Query("supportsLesson") boolean supportsLesson, Continuation<? super SelvoLiaDashboardResponse> continuation);

    /**
     * Each helper reads one bit per parameter from mask, counting parameters from bit value 1. A
     * set bit means the caller omitted that argument, and the helper substitutes its default. A
     * non-null superCall always throws.
     */
    public static final class DefaultImpls {
        /**
         * Bit 2 replaces parentType with "class", and bit 4 replaces parentId with null. For
         * example, mask 6 sends parentType "class" with no parentId.
         */
        public static Object startTimedAssignmentDefault(AssignmentApi assignmentApi, String assignmentId, String parentType, String parentId, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startTimedAssignment");
            } else if ((mask & 2) != 0) {
                parentType = "class";
                return assignmentApi.startTimedAssignment(assignmentId, parentType, (mask & 4) == 0 ? parentId : null, continuation);
            } else {
                return assignmentApi.startTimedAssignment(assignmentId, parentType, (mask & 4) == 0 ? parentId : null, continuation);
            }
        }

        /**
         * Bits 1 and 2 null out assignmentId and parentId, and bit 4 sets parentType to "class".
         * For example, mask 4 keeps both ids and sends "class".
         */
        public static Object getAssignmentSummaryDefault(AssignmentApi assignmentApi, String assignmentId, String parentId, String parentType, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAssignmentSummary");
            } else if ((mask & 4) != 0) {
                parentType = "class";
                return assignmentApi.getAssignmentSummary((mask & 1) == 0 ? assignmentId : null, (mask & 2) == 0 ? parentId : null, parentType, continuation);
            } else {
                return assignmentApi.getAssignmentSummary((mask & 1) == 0 ? assignmentId : null, (mask & 2) == 0 ? parentId : null, parentType, continuation);
            }
        }

        /**
         * Bit 1 nulls assignmentId, bit 4 nulls parentId and bit 8 sets parentType to "class". The
         * body, which is bit 2, is always passed as given.
         */
        public static Object postFileToTbServerDefault(AssignmentApi assignmentApi, String assignmentId, AssignmentFileRequestBody assignmentFileRequestBody, String parentId, String parentType, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postFileToTbServer");
            } else if ((mask & 8) != 0) {
                parentType = "class";
                return assignmentApi.postFileToTbServer((mask & 1) == 0 ? assignmentId : null, assignmentFileRequestBody, (mask & 4) == 0 ? parentId : null, parentType, continuation);
            } else {
                return assignmentApi.postFileToTbServer((mask & 1) == 0 ? assignmentId : null, assignmentFileRequestBody, (mask & 4) == 0 ? parentId : null, parentType, continuation);
            }
        }

        /**
         * Bit 2 forces supportsLesson to true. Otherwise the caller's value is sent.
         */
        public static Object getSelvoLiaDashboardDefault(AssignmentApi assignmentApi, String productId, boolean supportsLesson, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSelvoLiaDashboard");
            } else if ((mask & 2) != 0) {
                supportsLesson = true;
                return assignmentApi.getSelvoLiaDashboard(productId, supportsLesson, continuation);
            } else {
                return assignmentApi.getSelvoLiaDashboard(productId, supportsLesson, continuation);
            }
        }

        /**
         * Bit 2 nulls parentId, bit 4 sets parentType to "class" and bit 8 replaces fileExt with
         * an empty string. assignmentId is always passed through.
         */
        public static Object getUploadAssignmentLinksDefault(AssignmentApi assignmentApi, String assignmentId, String parentId, String parentType, String fileExt, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUploadAssignmentLinks");
            } else if ((mask & 4) != 0) {
                parentType = "class";
                return assignmentApi.getUploadAssignmentLinks(assignmentId, (mask & 2) == 0 ? parentId : null, parentType, (mask & 8) == 0 ? fileExt : "", continuation);
            } else {
                return assignmentApi.getUploadAssignmentLinks(assignmentId, (mask & 2) == 0 ? parentId : null, parentType, (mask & 8) == 0 ? fileExt : "", continuation);
            }
        }
    }
}
