/*
 * Declares three Retrofit coupon requests as suspend-style calls, plus static helpers in the
 * nested class that fill in default arguments before delegating to them. A helper receives a
 * CouponApi2 instance, the arguments, a bit mask and a handler. Each mask bit it checks replaces
 * one argument with a fixed default. It then calls the matching interface method with the same
 * Continuation. The two student-coupon methods hit the same endpoint and differ only in which
 * query keys they send.
 */
package app.api2;

import com.dornerio.tbapp.models.coupon.CouponCodeResponse;
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CouponApi2 {
    /**
     * The trailing Continuation parameter is how Retrofit recognises a Kotlin suspend function,
     * and the returned Object follows the coroutine convention: it is either the result or a
     * suspension marker. A null forEmi leaves the forEMI key out of the URL entirely, because
     * Retrofit skips null query values.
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
     * Shares its path with getStudentCouponsByGoalId. This variant sends isBest and type, while
     * the other sends goalId and sendRenewalCoupon instead.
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
         * Mask bits map to parameters by position after the receiver: 1 couponCode, 2 client, 4
         * _for, 8 forEmi, 16 itemType, 32 itemId. Only bit 8 is checked here, so every other
         * argument is passed through unchanged whatever its bit says.
         */
        public static Object verifyCouponCode$default(CouponApi2 couponApi2, String couponCode, String client, String _for, Boolean forEmi, String itemType, String itemId, Continuation continuation, int mask, Object handler) {
            // The handler must be null; any other value aborts with UnsupportedOperationException
            // before a request is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: verifyCouponCode");
            }
            if ((mask & 8) != 0) {
                forEmi = null;
            }
            return couponApi2.verifyCouponCode(couponCode, client, _for, forEmi, itemType, itemId, continuation);
        }

        /**
         * Example: mask 52 (4 + 16 + 32) forces showAllResults to false, sends type as an empty
         * string and drops forEMI, while isSkillCourse and isBest keep the caller's values.
         * productIds (bit 1) is never defaulted.
         */
        public static Object getStudentCoupons$default(CouponApi2 couponApi2, String productIds, boolean isSkillCourse, boolean showAllResults, boolean isBest, String forWhichType, Boolean forEmi, Continuation continuation, int mask, Object handler) {
            boolean isSkillCourseOrDefault;
            boolean showAllResultsOrDefault;
            boolean isBestOrDefault;
            String forWhichTypeOrDefault;
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStudentCoupons");
            }
            if ((mask & 2) != 0) {
                isSkillCourseOrDefault = false;
            } else {
                isSkillCourseOrDefault = isSkillCourse;
            }
            if ((mask & 4) != 0) {
                showAllResultsOrDefault = false;
            } else {
                showAllResultsOrDefault = showAllResults;
            }
            if ((mask & 8) != 0) {
                isBestOrDefault = false;
            } else {
                isBestOrDefault = isBest;
            }
            // An empty string is still sent as a type key with no value, unlike null, which
            // removes the key from the URL.
            if ((mask & 16) != 0) {
                forWhichTypeOrDefault = "";
            } else {
                forWhichTypeOrDefault = forWhichType;
            }
            if ((mask & 32) != 0) {
                forEmi = null;
            }
            return couponApi2.getStudentCoupons(productIds, isSkillCourseOrDefault, showAllResultsOrDefault, isBestOrDefault, forWhichTypeOrDefault, forEmi, continuation);
        }

        /**
         * Same bit layout as getStudentCoupons$default, applied to this method's parameters. Bit 8
         * is goalId, defaulting to an empty string, and bit 16 is sendRenewalCoupon, defaulting to
         * false.
         */
        public static Object getStudentCouponsByGoalId$default(CouponApi2 couponApi2, String productIds, boolean isSkillCourse, boolean showAllResults, String goalId, boolean sendRenewalCoupon, Boolean forEmi, Continuation continuation, int mask, Object handler) {
            boolean isSkillCourseOrDefault;
            boolean showAllResultsOrDefault;
            String goalIdOrDefault;
            boolean sendRenewalCouponOrDefault;
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStudentCouponsByGoalId");
            }
            if ((mask & 2) != 0) {
                isSkillCourseOrDefault = false;
            } else {
                isSkillCourseOrDefault = isSkillCourse;
            }
            if ((mask & 4) != 0) {
                showAllResultsOrDefault = false;
            } else {
                showAllResultsOrDefault = showAllResults;
            }
            if ((mask & 8) != 0) {
                goalIdOrDefault = "";
            } else {
                goalIdOrDefault = goalId;
            }
            if ((mask & 16) != 0) {
                sendRenewalCouponOrDefault = false;
            } else {
                sendRenewalCouponOrDefault = sendRenewalCoupon;
            }
            if ((mask & 32) != 0) {
                forEmi = null;
            }
            return couponApi2.getStudentCouponsByGoalId(productIds, isSkillCourseOrDefault, showAllResultsOrDefault, goalIdOrDefault, sendRenewalCouponOrDefault, forEmi, continuation);
        }
    }
}
