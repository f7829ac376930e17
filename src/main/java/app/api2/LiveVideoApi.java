/*
 * Declares one Retrofit suspend endpoint that fetches the current playback time of a live video
 * identified by entityId.
 */
package app.api2;

import com.dornerio.tbapp.models.liveVideo.LiveVideoCurrentTimeResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LiveVideoApi {

    @GET("api/v2/livevideos/{entityID}/current-time")
    Object getLiveVideoCurrentTime(
              @Path("entityID") String entityId
            , Continuation<? super LiveVideoCurrentTimeResponse> continuation
    );
}
