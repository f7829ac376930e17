/*
 * Declares one POST that sends application and activeSessionToken as query parameters, not a body,
 * returning an RxJava Single.
 */
package app.api2;

import com.dornerio.tbapp.models.session.SessionResponse;

import io.reactivex.Single;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SessionApi {

    @POST("/api/v2/students/session")
    Single<SessionResponse> createSession(
            @Query("application") String application,
            @Query("activeSessionToken") String activeSessionToken
    );
}
