/*
 * Declares a Retrofit GET that looks up a coupon for an item and client and emits the parsed
 * response once through an RxJava Single. A static helper fills in the two boolean flags when
 * callers leave them out.
 */
package app.api2;

import com.dornerio.tbapp.models.coupon.CouponCodeResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CouponApi {
  /**
   * Both booleans are primitives, so they are always sent as true or false; only a null String
   * argument drops its parameter from the query.
   */
  @GET("api/v2.1/students/coupon")
  Single<CouponCodeResponse> getCouponResponse(
          @Query("coupon") String couponCode,
          @Query(value = "client") String client,
          @Query(value = "for") String forWhom,
          @Query(value = "itemType") String itemType,
          @Query(value = "itemId") String itemId,
          @Query(value = "isSkillCourse") boolean isSkillCourse,
          @Query(value = "showAllResults") boolean showAllResults
  );

  // Default-argument helpers: each set bit in mask selects the default value of that argument
  final class CouponApiKt {
    /**
     * Bits follow argument order after the receiver: 0x20 is the sixth, isSkillCourse, and 0x40
     * the seventh, showAllResults, both defaulting to false. Mask 0x60 sends false for both
     * whatever was passed.
     */
    public static Single<CouponCodeResponse> getCouponResponse(final CouponApi fileName,final String couponCode, final String client, final String forWhom, final String itemType, final String itemId, final boolean isSkillCourse, final boolean showAllResults, final int mask, final Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCouponResponse");
      }
      return fileName.getCouponResponse(
              couponCode,
              client,
              forWhom,
              itemType,
              itemId,
              (mask & 0x20) != 0 ? false : isSkillCourse,
              (mask & 0x40) != 0 ? false : showAllResults
              );
    }
  }
}
