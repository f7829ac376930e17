/*
 * Declares Retrofit RxJava endpoints for fetching one video, listing videos by category and
 * searching videos by name. Three getVideosFromCategory overloads hit one path and differ only in
 * whether they add categoryId and targetId to the query. The nested helper gives each overload a
 * default of true for showInVideosPage.
 */
package app.api2;

import com.dornerio.tbapp.models.misc.SearchVideos;
import com.dornerio.tbapp.models.misc.Videos;
import com.dornerio.tbapp.models.video.VideoResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoApi {
    /**
     * The video id fills a path segment, so it must not be null.
     */
    @GET("api/v2_1/videos/{videoId}")
    Single<VideoResponse> getVideoById(@Path("videoId") String videoId);

    /**
     * Sends only showInVideosPage, with no category filter.
     */
    @GET("api/v2_1/entities/videos")
    Single<Videos> getVideosFromCategory(@Query("showInVideosPage") boolean showInVideosPage);

    @GET("api/v2_1/entities/videos")
    Single<Videos > getVideosFromCategory(@Query("categoryId") String categoryId, @Query("showInVideosPage") boolean showInVideosPage);

    @GET("api/v2_1/entities/videos")
    Single<Videos> getVideosFromCategory(@Query("categoryId") String categoryId, @Query("targetId") String targetId, @Query("showInVideosPage") boolean showInVideosPage);

    /**
     * Shares its path with searchVideosByName, which omits the categoryId parameter.
     */
    @GET("api/v2_1/entities/videosearch")
    Single<SearchVideos> searchVideos(
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("name") String name,
            @Query("categoryId") String categoryId
    );

    @GET("api/v2_1/entities/videosearch")
    Single<SearchVideos> searchVideosByName(
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("name") String name
    );

    // Default-argument helpers: each set bit in mask selects the default value of that argument
    final class VideoApiKt {
        /**
         * Bit 2 marks the second argument, showInVideosPage, so mask 2 sends true whatever was
         * passed.
         */
        public static Single<Videos > getVideosFromCategory(final VideoApi fileName, final String categoryId, final boolean showInVideosPage, final int mask, final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVideosFromCategory");
            }
            return fileName.getVideosFromCategory(categoryId, (mask & 2) != 0 ? true : showInVideosPage);
        }

        /**
         * Here showInVideosPage is the third argument, so its bit is 4; categoryId and targetId
         * pass through unchanged.
         */
        public static Single<Videos> getVideosFromCategory(final VideoApi fileName, final String categoryId, final String targetId, final boolean showInVideosPage, final int mask, final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVideosFromCategory");
            }
            return fileName.getVideosFromCategory(
                    categoryId,
                    targetId,
                   (mask & 4) != 0 ? true : showInVideosPage
                    );
        }

        /**
         * With a single argument the flag is bit 1, so mask 1 sends showInVideosPage=true.
         */
        public static Single<Videos> getVideosFromCategory(final VideoApi fileName, final boolean showInVideosPage, final int mask, final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVideosFromCategory");
            }
            return fileName.getVideosFromCategory(
                    (mask & 1) != 0 ? true : showInVideosPage
                    );
        }
    }
}
