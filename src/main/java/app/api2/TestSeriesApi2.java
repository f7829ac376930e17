/*
 * Declares suspending Retrofit calls for the student's enrolled test series, popular test series
 * and pass purchase state; DefaultImpls fills omitted paging and filter arguments before
 * delegating.
 */
package app.api2;

import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateResponse;
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTestsResponse;
import com.dornerio.tbapp.models.testSeries.popularTests.TestSeriesListResponse;
import com.dornerio.tbapp.projection.EnrolledTestsProjection;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TestSeriesApi2 {
  /**
   * Both test-series paths start with a slash, so Retrofit resolves them from the host root rather
   * than under any base URL path.
   */
  @GET("/api/v1/test-series/me")
  Object getEnrolledTests(
      @Query("__projection") String projection,
      @Query("skip") String skip,
      @Query("limit") String limit,
      Continuation<? super EnrolledTestsResponse> continuation);

  @GET("/api/v1/test-series/popular")
  Object getPopularTestSeries(
      @Query("__projection") String projection,
      @Query("courseType") String courseType,
      @Query("limit") int limit,
      Continuation<? super TestSeriesListResponse> continuation);

  @GET("api/v1/pass/purchase-state")
  Object getPassPurchaseState(
      @Query("pageType") String pageType,
      Continuation<? super PassPurchaseStateResponse> continuation);

  public final class DefaultImpls {
    /**
     * Bit 1 loads the projection from EnrolledTestsProjection, bit 2 blanks skip and bit 4 sets
     * limit to the string 10. Mask 7 therefore sends the shared projection, an empty skip and
     * limit=10.
     */
    public static Object getEnrolledTests$default(TestSeriesApi2 testSeriesApi2, String projection, String skip, String limit, Continuation continuation, int mask, Object handler) {
      if (handler == null) {
        return testSeriesApi2.getEnrolledTests((mask & 1) != 0 ? EnrolledTestsProjection.companion.getProjection() : projection, (mask & 2) != 0 ? "" : skip, (mask & 4) != 0 ? "10" : limit, continuation);
      }
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAsyncEnrolledTests");
    }

    /**
     * Here projection defaults to an empty string, courseType to enrolledCourses and the int limit
     * to 3. Mask 4 keeps the caller's projection and courseType but asks for 3.
     */
    public static Object getPopularTestSeries$default(TestSeriesApi2 testSeriesApi2, String projection, String courseType, int limit, Continuation continuation, int mask, Object handler) {
      if (handler == null) {
        return testSeriesApi2.getPopularTestSeries((mask & 1) != 0 ? "" : projection, (mask & 2) != 0 ? "enrolledCourses" : courseType, (mask & 4) != 0 ? 3 : limit, continuation);
      }
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTestSeriesForYou");
    }
  }
}
