/*
 * Declares one Retrofit suspend-style call that fetches practice courses.
 */
package app.api2;

import com.dornerio.tbapp.android.ui.activities.dashboard.practice.models.PracticeCoursesResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PracticeService {

    /**
     * The leading slash resolves from the host root, and ignoreAuthCode goes out as true or false.
     */
    @GET("/api/v1/practice/courses")
    Object getPracticeCourses(@Query("ignoreAuthCode") boolean ignoreAuthCode,
                              Continuation<? super PracticeCoursesResponse> cont);
}
