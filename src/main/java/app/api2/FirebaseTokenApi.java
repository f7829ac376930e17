/*
 * Declares one suspend GET call, resolved against the base URL, yielding a FirebaseTokenResponse.
 */
package app.api2;

import com.dornerio.tbapp.models.ixbeVex.model.FirebaseTokenResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface FirebaseTokenApi {

    @GET("api/v1/generate-fb-token")
    Object generateFirebaseToken(Continuation<? super FirebaseTokenResponse> $completion);
}
