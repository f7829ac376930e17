/*
 * Declares a Retrofit service for the current student's referral endpoints in coroutine form,
 * where each call takes a Continuation and returns Object instead of the response. updatePartial
 * posts a referral link as a query parameter, and getAllReferrals reads referral data shaped by a
 * projection query. DefaultImpls lets callers leave out the projection and get the shared default
 * one.
 */
package app.referral.api;

import com.dornerio.tbapp.models.referral.allReferrals.ReferralData;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.projection.ReferralDataProjection;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReferralApi {

    @POST("api/v2/students/me/partial")
    Object updatePartial(@Query("refLink") final String refLink, final Continuation<? super BaseResponse<String>> continuation);

    @GET("api/v2/students/me/referrals")
    Object getAllReferrals(@Query("__projection") final String projection, final Continuation<? super BaseResponse<ReferralData>> continuation);

    final class DefaultImpls {
        // Bit 1 of the mask means the projection falls back to the default referral projection.
        public static Object getAllReferrals$default(ReferralApi api, String projection, Continuation continuation, int mask, Object superCall) {
            // A non-null last argument marks a super call, which this helper rejects before
            // reaching the service.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllReferrals");
            }
            // For example, a mask of 1 ignores the passed projection, and a mask of 0 forwards it
            // unchanged.
            return api.getAllReferrals((mask & 1) != 0 ? ReferralDataProjection.Companion.getProjection() : projection, continuation);
        }
    }

}
