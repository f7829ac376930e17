/*
 * Declares Retrofit endpoints for live-class content: a livestream token, note sync and reads,
 * demo entities, and per-module and per-lesson status updates. It mixes two call styles.
 * getDemoEntities and submitModuleStatus return RxJava Single results, and the rest suspend
 * through a trailing Continuation, so callers must use the matching style. The interface has no
 * default helpers, so every argument must be passed explicitly.
 */
package app.api2;

import com.dornerio.tbapp.models.PdfViewerScreenDurationResponseBody;
import com.dornerio.tbapp.models.PostResponseBody;
import com.dornerio.tbapp.models.course.CourseModuleDetailsData;
import com.dornerio.tbapp.models.course.CourseModuleResponse;
import com.dornerio.tbapp.model.ixbeVex.model.IxbeVexEntities;
import com.dornerio.tbapp.models.ixbeVex.model.moduleUpdate.ModuleUpdate;
import com.dornerio.tbapp.models.ixbeVex.videoModule.TokenObject;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LiveClassApi {
    @GET("api/v2/entities/livestream-token")
    Object getLivestreamToken(Continuation<? super TokenObject> continuation);

    @POST("api/v1/notes/sync")
    Object syncNotes(@Body PdfViewerScreenDurationResponseBody screenDurationBody, Continuation<? super PostResponseBody> continuation);

    @GET("api/v2_1/demoentities/{entityId}")
    Single<IxbeVexEntities> getDemoEntities(@Path("entityId") String entityId, @Query("classId") String classId);

    /**
     * Here status and moduleId travel as form-encoded body fields, whereas
     * submitModuleStatusSuspend posts to the same route with them as query parameters.
     */
    @FormUrlEncoded
    @POST("api/v2/class/{productId}/student/{studentId}")
    Single<ModuleUpdate> submitModuleStatus(@Path("productId") String productId, @Path("studentId") String studentId, @Field("status") String status, @Field("moduleId") String moduleId);

    @POST("api/v2/class/{productId}/student/{studentId}")
    Object submitModuleStatusSuspend(@Path("productId") String productId, @Path("studentId") String studentId, @Query("status") String status, @Query("moduleId") String moduleId, Continuation<? super ModuleUpdate> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to any path in the base URL; getNoteDetails and getNoteModule do the same.
     */
    @FormUrlEncoded
    @POST("/api/v1/lesson/{lessonId}/summary/me")
    Object submitLessonSummary(@Path("lessonId") String lessonId, @Field("status") String status, @Field("moduleId") String moduleId, @Field("parentType") String parentType, @Field("parentId") String parentId, Continuation<? super ModuleUpdate> continuation);

    @GET("/api/v2.2/notes/{notesId}")
    Object getNoteDetails(@Path("notesId") String notesId, @Query("lessonId") String lessonId, @Query("parentType") String parentType, @Query("parentId") String parentId, @Query("customLanguage") String customLanguage, @Query("__projection") String projection, Continuation<? super BaseResponse<CourseModuleDetailsData>> continuation);

    @POST("api/v1/notes/{notesId}/read")
    Object markNoteRead(@Path("notesId") String notesId, @Query("parentId") String parentId, @Query("parentType") String parentType, Continuation<? super PostResponseBody> continuation);

    /**
     * Uses the same route as getNoteDetails but without customLanguage and projection. The body is
     * decoded into CourseModuleResponse instead of a BaseResponse wrapper.
     */
    @GET("/api/v2.2/notes/{notesId}")
    Object getNoteModule(@Path("notesId") String notesId, @Query("lessonId") String lessonId, @Query("parentType") String parentType, @Query("parentId") String parentId, Continuation<? super CourseModuleResponse> continuation);
}
