/*
 * Applies coupon codes through a Retrofit CouponApi and turns failed HTTP responses into plain
 * errors that carry the server's message. applyCoupon$default fills in defaults for the optional
 * parameters and then calls applyCoupon. applyCoupon in turn calls the Kotlin default-argument
 * helper on CouponApi. extractCouponError works on its own: it parses error bodies with a
 * converter from the same Retrofit instance.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.coupon.CouponCodeResponse;
import com.dornerio.tbapp.models.coupon.CouponError;
import com.dornerio.tbapp.network.BaseRepo;

import io.reactivex.Single;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;

import app.api2.CouponApi;

public final class CouponCodeRepo extends BaseRepo {
    public final CouponApi service = getRetrofit().create(CouponApi.class);

    /**
     * Has three outcomes. A non-HTTP error is returned unchanged. An HTTP error whose body parses
     * to a CouponError with success false becomes a new Throwable holding that message. Any other
     * HTTP error gives null.
     */
    public final Throwable extractCouponError(Throwable error) {
        try {
            Throwable result;
            if (error instanceof HttpException) {
                // Uses the converter that Retrofit has registered for CouponError, so error bodies
                // are parsed the same way as normal responses.
                Converter<ResponseBody, CouponError> errorConverter =
                        this.getRetrofit().responseBodyConverter(CouponError.class, new Annotation[0]);
                Response response = ((HttpException) error).response();
                // The payload of an HTTP failure is in errorBody(), not body().
                CouponError couponError = errorConverter.convert(response != null ? response.errorBody() : null);
                // A CouponError that reports success true, or a body the converter maps to null,
                // gives null rather than an error.
                if (couponError != null && !couponError.getSuccess()) {
                    result = new Throwable(couponError.getMessage());
                    return result;
                } else {
                    return null;
                }
            } else {
                result = error;
            }
            return result;
        } catch (Throwable thrown) {
            // A converter failure, such as an IOException while reading the body, escapes as-is.
            throw rethrow(thrown);
        }
    }

    // Fills in the Kotlin default values for the arguments flagged in mask.
    public static Single applyCoupon$default(CouponCodeRepo repo, String couponCode, String _for, String itemType,
            String itemId, boolean isSecure, String appliedFromId, String appliedFromType, String appliedFromFor,
            String appliedFromComponent, int mask, Object marker) {
        // Each set bit in mask marks an argument left at its default. Bit 0x10 gives isSecure
        // false, and bits 0x20, 0x40, 0x80 and 0x100 give an empty string for appliedFromId,
        // appliedFromType, appliedFromFor and appliedFromComponent in that order. For example,
        // mask 0x30 sends isSecure false and appliedFromId "" and passes the rest unchanged. The
        // first four arguments always pass through.
        return repo.applyCoupon(couponCode, _for, itemType, itemId, (mask & 0x10) != 0 ? false : isSecure,
                (mask & 0x20) != 0 ? "" : appliedFromId, (mask & 0x40) != 0 ? "" : appliedFromType,
                (mask & 0x80) != 0 ? "" : appliedFromFor, (mask & 0x100) != 0 ? "" : appliedFromComponent);
    }

    public final Single<CouponCodeResponse> applyCoupon(
            String couponCode,
            String _for,
            String itemType,
            String itemId,
            boolean isSecure,
            String appliedFromId,
            String appliedFromType,
            String appliedFromFor,
            String appliedFromComponent) {
        Single<CouponCodeResponse> couponResponse;
        if (this.service != null) {
            couponResponse =
                    CouponApi.CouponApiKt.getCouponResponse(
                            this.service, couponCode, "android", _for, itemType, itemId, isSecure, false, 64, null);
        } else {
            couponResponse = null;
        }

        return couponResponse;
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site while the
        // original throwable is thrown at run time.
        throw (T) thrown;
    }
}
