/*
 * Declares Retrofit endpoints that read a student's class schedule progress and a lesson summary;
 * the schedule call is offered both as an RxJava Single and as a suspend function on the same
 * path.
 */
package app.api2;

import com.dornerio.tbapp.models.course.lesson.GetLessonProgress;
import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CourseProgressApi {

    // rxjava
    @GET("api/v2/class/{productId}/student/{studentId}")
    Single<SelvoLiaScheduleProgressResponse> getSelvoLiaScheduleProgressRx(
              @Path("productId") String productId
            , @Path("studentId") String studentId
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * part of the base URL.
     */
    @GET("/api/v1/lesson/{lessonId}/summary/me")
    Object getLessonProgress(
              @Path("lessonId") String lessonId
            , Continuation<? super GetLessonProgress> continuation
    );

    @GET("api/v2/class/{productId}/student/{studentId}")
    Object getSelvoLiaScheduleProgress(
              @Path("productId") String productId
            , @Path("studentId") String studentId
            , Continuation<? super SelvoLiaScheduleProgressResponse> continuation
    );
}
