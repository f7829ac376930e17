/*
 * Declares one upload of a batch of video progress records. It comes in a Kotlin suspend form and
 * an RxJava Single form that share the path and the body.
 */
package app.api2;

import com.dornerio.tbapp.models.misc.GalbeLixResponse;
import com.dornerio.tbapp.models.misc.VideoProgress;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.ArrayList;

public interface VideoSyncApi {
    /**
     * The whole list goes as one request body in a single POST.
     */
    @POST("api/v2/videos/app-sync")
    Object syncVideoProgress(
            @Body ArrayList<VideoProgress> videoProgressArrayList,
            Continuation<? super GalbeLixResponse> continuation);

    @POST("api/v2/videos/app-sync")
    Single<GalbeLixResponse> syncVideoProgressRx(
            @Body ArrayList<VideoProgress> videoProgressArrayList
    );
}
