/*
 * Retrofit service for a student's notifications, keyed by the sid path segment: fetch a page, get
 * the count, and delete entries; all three calls are suspend-style.
 */
package app.api2;

import com.dornerio.tbapp.models.notification.NotificationCountResponse;
import com.dornerio.tbapp.models.notification.NotificationDeleteResponse;
import com.dornerio.tbapp.models.notification.NotificationResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationApi {
    /**
     * A DELETE with no body; activities goes out as a single query value.
     */
    @DELETE("api/v2/students/{sid}/notification")
    Object deleteNotifications(@Path("sid") String sid, @Query("activities") String activities, Continuation<? super NotificationDeleteResponse> continuation);

    /**
     * skip and limit are primitives, so every request sends both.
     */
    @GET("api/v2/students/{sid}/notification")
    Object getNotifications(@Path("sid") String sid, @Query("skip") int skip, @Query("limit") int limit, Continuation<? super NotificationResponse> continuation);

    @GET("api/v2/students/{sid}/notification/count")
    Object getNotificationCount(@Path("sid") String sid, @Query("isSkillCourse") boolean isSkillCourse, Continuation<? super NotificationCountResponse> continuation);
}
