/*
 * Declares Retrofit suspend-style calls for the passes screen, pass product listings, goal lead
 * capture, plan details and pass purchase state. The calls are independent. DefaultImpls lets
 * getAsyncPasses and getPassPageJSON be called with any of their parameters left out.
 */
package app.api2;

import com.dornerio.tbapp.models.events.EventGsonTBPasses;
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse;
import com.dornerio.tbapp.models.student.Enroll;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.SuperAndMeldaVexPlanDetailsResponse;
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PassService {

    //passes screen
    @GET("api/v1/pass-screen")
    Object getPassPageJSON(
            @Query("__projection") String projection,
            Continuation<? super PassesPageResponse> cont);

    /**
     * pIds carries the whole product ID list as one string, and both booleans are sent as true or
     * false text.
     */
    @GET("api/v2/products/tbpasses")
    Object getAsyncPasses(
            @Query("pIds") String prodIdList,
            @Query("sendRecommended") boolean sendRecommended,
            @Query("includeCoupon") boolean includeCoupon,
            @Query("__projection") String projection,
            Continuation<? super EventGsonTBPasses> cont);

    /**
     * The lead body is posted and the reply decoded as Enroll; PaymentService declares the same
     * endpoint.
     */
    @POST("api/v1/leads")
    Object postLeadForGoal(
            @Body PostLeadBody postLeadBody,
            Continuation<? super Enroll> cont);

    @GET("api/v1/plan-details")
    Object getPlanDetails(
            @Query("goalId") String goalId,
            @Query("productId") String productId,
            @Query("productType") String productType,
            Continuation<? super SuperAndMeldaVexPlanDetailsResponse> cont);

    /**
     * The parameter named comingFrom is sent as the pageType query.
     */
    @GET("api/v1/pass/purchase-state")
    Object getPurchaseState(@Query("pageType") String comingFrom,
                            Continuation<? super PassPurchaseStateResponse> cont);

    // Applies the default arguments selected by the bit mask
    final class DefaultImpls {
        public static Object getAsyncPasses$default(PassService service, String prodIdList, boolean sendRecommended,
                boolean includeCoupon, String projection, Continuation cont, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAsyncPasses");
            }
            // All four parameters have defaults, one bit each in order, so mask 15 sends empty
            // pIds, both flags false and an empty projection.
            return service.getAsyncPasses((mask & 1) != 0 ? "" : prodIdList, (mask & 2) != 0 ? false : sendRecommended,
                    (mask & 4) != 0 ? false : includeCoupon, (mask & 8) != 0 ? "" : projection, cont);
        }

        public static Object getPassPageJSON$default(PassService service, String projection, Continuation cont,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPassPageJSON");
            }
            // projection is the only parameter, so mask 1 sends an empty __projection.
            return service.getPassPageJSON((mask & 1) != 0 ? "" : projection, cont);
        }
    }
}
