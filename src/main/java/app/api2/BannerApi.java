/*
 * Declares Retrofit GET calls that fetch banner data from a URL given per call, with sid and, for
 * page data, page as query parameters. Three calls are Kotlin suspend functions taking a
 * Continuation last, while getBannerDataRx returns an RxJava Single that runs the request when
 * subscribed.
 */
package app.api2;

import com.dornerio.tbapp.android.carousel.AppBannerData;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BannerApi {

    @GET
    Object getBannerPageData(
            @Url String url,
            @Query("sid") String sid,
            @Query("page") String page,
            Continuation<? super AppBannerData> $completion
    );

    @GET
    Object getBannerPageDataV2(
            @Url String url,
            @Query("sid") String sid,
            @Query("page") String page,
            Continuation<? super AppBannerData> $completion
    );

    @GET
    Object getBannerData(
            @Url String url,
            @Query("sid") String sid,
            Continuation<? super AppBannerData> $fcompletion
    );

    @GET
    Single<AppBannerData> getBannerDataRx(
            @Url String url,
            @Query("sid") String sid
    );
}
