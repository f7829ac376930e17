/*
 * Declares suspending Retrofit calls that read a course product's class days, its subject list, a
 * per-subject schedule and the product itself. Two of these take a supportsLesson flag. The nested
 * DefaultImpls helpers substitute that flag when the caller leaves it out, and the two helpers use
 * opposite defaults.
 */
package app.api2;

import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.models.velviRa.UnpurchasedFilteredSubject;
import com.dornerio.tbapp.models.velviRa.WhatIsCoveredCourseSubjectList;
import com.dornerio.tbapp.models.testbookSelect.dailyPlan.DateAndDetailsModuleSelect;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourseScheduleApi {
    @GET("api/v1/products/{courseId}/class-days")
    Object getClassDays(@Path("courseId") String courseId, @Query("__projection") String projection, @Query("supportsLesson") boolean supportsLesson, Continuation<? super DateAndDetailsModuleSelect> continuation);

    @GET("api/v1/products/{courseId}/subjects")
    Object getCourseSubjects(@Path("courseId") String courseId, Continuation<? super WhatIsCoveredCourseSubjectList> continuation);

    @GET("api/v1/products/{courseId}/subject-schedule")
    Object getSubjectSchedule(@Path("courseId") String courseId, @Query("subjectId") String subjectId, @Query("supportsLesson") boolean supportsLesson, Continuation<? super UnpurchasedFilteredSubject> continuation);

    /**
     * Reads the same api/v2_1/products route as CourseApi but sends no query parameters.
     */
    @GET("api/v2_1/products/{courseId}")
    Object getCourseById(@Path("courseId") String courseId, Continuation<? super CourseResponse> continuation);

    final class DefaultImpls {
    /**
     * Only bit 4, the third parameter supportsLesson, is checked, so courseId and projection
     * always pass through as given; an omitted flag becomes true here.
     */
    public static Object getClassDays$default(CourseScheduleApi courseScheduleApi, String courseId, String projection, boolean supportsLesson, Continuation continuation, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 4) != 0) {
                supportsLesson = true;
            }
            return courseScheduleApi.getClassDays(courseId, projection, supportsLesson, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDateAndDetailsCourse");
    }

    /**
     * Unlike getClassDays$default, an omitted supportsLesson becomes false: a mask of 4 sends
     * supportsLesson=false with the caller's courseId and subjectId.
     */
    public static Object getSubjectSchedule$default(CourseScheduleApi courseScheduleApi, String courseId, String subjectId, boolean supportsLesson, Continuation continuation, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 4) != 0) {
                supportsLesson = false;
            }
            return courseScheduleApi.getSubjectSchedule(courseId, subjectId, supportsLesson, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUnSelvoLiaFilteredSchedule");
    }
    }
}
