/*
 * Fetches a video's offline license as an RxJava Single, passing the class, parent and lesson ids
 * as query parameters.
 */
package app.api2;

import com.dornerio.tbapp.models.selvoLia.download.VideoLicenseResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoLicenseApi {
    @GET("api/v2/entity/{videoId}/offline")
    Single<VideoLicenseResponse> getOfflineLicense(@Path("videoId") String videoId, @Query("classId") String classId, @Query("parentId") String parentId, @Query("parentType") String parentType, @Query("lessonId") String lessonId);
}
