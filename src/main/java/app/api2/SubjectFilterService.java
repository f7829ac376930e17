/*
 * Gives two access styles over two endpoints. Each endpoint has a suspend form, marked by its
 * trailing Continuation, and an RxJava Single form. The filter calls share the class
 * subject-filters path. The schedule calls share the student class-schedule path.
 */
package app.api2;

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaFilteredScheduleResponse;
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterResponse;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Subject filters of a class and its schedule filtered by one subject.
 */
public interface SubjectFilterService {

    /**
     * The suspend form sends no query values at all.
     */
    @GET("api/v1/classes/{courseId}/subject-filters")
    Object getSubjectFilters(
            @Path("courseId") String courseId,
            Continuation<? super SubjectFilterResponse> continuation
    );

    /**
     * Same endpoint as getSubjectFilters, adding fetchClasses as "true" or "false" and returning a
     * Single.
     */
    @GET("api/v1/classes/{courseId}/subject-filters")
    Single<SubjectFilterResponse> getSelvoLiaFilters(
            @Path("courseId") String courseId,
            @Query("fetchClasses") boolean fetchClasses
    );

    /**
     * Sends the class as classId and one subject as subjectId.
     */
    @GET("api/v1/students/me/class-schedule")
    Single<SelvoLiaFilteredScheduleResponse> getSelvoLiaFilteredSchedule(
            @Query("classId") String courseId,
            @Query("subjectId") String subjectId
    );

    /**
     * Suspend twin of getSelvoLiaFilteredSchedule; subjectIds is sent unchanged as the single
     * subjectId query value.
     */
    @GET("api/v1/students/me/class-schedule")
    Object getFilteredSchedule(
            @Query("classId") String courseId,
            @Query("subjectId") String subjectIds,
            Continuation<? super SelvoLiaFilteredScheduleResponse> continuation
    );
}
