package app.api2;

import com.dornerio.tbapp.models.coupon.CouponCodeResponse;
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Coupon endpoints. Each method suspends through its Continuation and returns the raw response
 * type, which is not wrapped in BaseResponse.
 */
public interface CouponApi2 {
    /**
     * The boxed Boolean lets forEMI be null, and Retrofit then leaves the query parameter out. A
     * primitive would always send true or false.
     */
    @GET("api/v2.1/students/coupon")
    Object verifyCouponCode(
            @Query("coupon") String couponCode,
            @Query("client") String client,
            @Query("for") String _for,
            @Query("forEMI") Boolean forEmi,
            @Query("itemType") String itemType,
            @Query("itemId") String itemId,
            Continuation<? super CouponCodeResponse> continuation
    );

    /**
     * Both coupon-list methods call the same path. This one filters by "type" and "isBest", and
     * the goal variant sends goalId and the renewal flag instead.
     */
    @GET("api/v2/student-coupons")
    Object getStudentCoupons(
            @Query("prodIds") String productIds,
            @Query("isSkillCourse") boolean isSkillCourse,
            @Query("showAllResults") boolean showAllResults,
            @Query("isBest") boolean isBest,
            @Query("type") String forWhichType,
            @Query("forEMI") Boolean forEmi,
            Continuation<? super DraveToResponse> continuation
    );

    /**
     * Unlike getStudentCoupons, this sends no "isBest" or "type" parameter.
     */
    @GET("api/v2/student-coupons")
    Object getStudentCouponsByGoalId(
            @Query("prodIds") String productIds,
            @Query("isSkillCourse") boolean isSkillCourse,
            @Query("showAllResults") boolean showAllResults,
            @Query("goalId") String goalId,
            @Query("sendRenewalCoupon") boolean sendRenewalCoupon,
            @Query("forEMI") Boolean forEmi,
            Continuation<? super DraveToResponse> continuation
    );


    // Default-argument helpers: each bit of the mask selects the default value for one parameter.
    final class CouponApiDefaults {

        /**
         * The mask bit for each parameter is 1<<index. Only bit 8 (forEmi) has a default here, so
         * the coupon code, client, "for", item type and item id are always the caller's values.
         */
        public static Object verifyCouponCode$default(CouponApi2 couponApi2, String str, String str2, String str3, Boolean bool, String str4, String str5, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: verifyCouponCode");
            }
            if ((i & 8) != 0) {
                // Using null rather than false drops "forEMI" from the query instead of sending
                // "false".
                bool = null;
            }
            return couponApi2.verifyCouponCode(str, str2, str3, bool, str4, str5, continuation);
        }

        /**
         * No bit 1 branch exists, so productIds is never defaulted. Mask 62 sends every flag
         * false, an empty type and no forEMI.
         */
        public static Object getStudentCoupons$default(CouponApi2 couponApi2, String str, boolean z, boolean z2, boolean z3, String str2, Boolean bool, Continuation continuation, int i, Object obj) {
            boolean z1;
            boolean z4;
            boolean z5;
            String str3;
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStudentCoupons");
            }
            if ((i & 2) != 0) {
                z1 = false;
            } else {
                z1 = z;
            }
            if ((i & 4) != 0) {
                z4 = false;
            } else {
                z4 = z2;
            }
            if ((i & 8) != 0) {
                z5 = false;
            } else {
                z5 = z3;
            }
            if ((i & 16) != 0) {
                // An empty type is still sent as "type=". Only a null value would omit it.
                str3 = "";
            } else {
                str3 = str2;
            }
            if ((i & 32) != 0) {
                bool = null;
            }
            return couponApi2.getStudentCoupons(str, z1, z4, z5, str3, bool, continuation);
        }

        /**
         * Bit 16 defaults sendRenewalCoupon to false. Bit 32 leaves forEMI null and so off the
         * query. With mask 62, only productIds reaches the server with the caller's value.
         */
        public static Object getStudentCouponsByGoalId$default(CouponApi2 couponApi2, String str, boolean z, boolean z2, String str2, boolean z3, Boolean bool, Continuation continuation, int i, Object obj) {
            boolean z4;
            boolean z5;
            String str3;
            boolean z6;
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStudentCouponsByGoalId");
            }
            if ((i & 2) != 0) {
                z4 = false;
            } else {
                z4 = z;
            }
            if ((i & 4) != 0) {
                z5 = false;
            } else {
                z5 = z2;
            }
            if ((i & 8) != 0) {
                str3 = "";
            } else {
                str3 = str2;
            }
            if ((i & 16) != 0) {
                z6 = false;
            } else {
                z6 = z3;
            }
            if ((i & 32) != 0) {
                bool = null;
            }
            return couponApi2.getStudentCouponsByGoalId(str, z4, z5, str3, z6, bool, continuation);
        }
    }
}
