/*
 * Declares Retrofit suspend-style calls for checkout: lead capture, EMI creation, JusPay
 * authorization details, partner info, card metadata, UPI validation, order logging and status
 * updates. The calls share no state. Free and paid orders are both logged through POST
 * api/v2/payment/log, each with its own set of query parameters. When the caller leaves out the
 * projection, DefaultImpls fills it for getJusPayAuthDetails and getPartnerInfo from projection
 * classes.
 */
package app.api2;

import com.dornerio.tbapp.models.velviRa.EMIRequestBody;
import com.dornerio.tbapp.models.payment.FreeProductOrderResponse;
import com.dornerio.tbapp.models.payment.PaymentPartnerInfoResponse;
import com.dornerio.tbapp.models.payment.PaymentStatusResponse;
import com.dornerio.tbapp.models.payment.ProductOrderResponse;
import com.dornerio.tbapp.models.payment.ValidateUPIResponse;
import com.dornerio.tbapp.models.payment.instalment.EMICreateResponse;
import com.dornerio.tbapp.models.payment.juspay.CardMetaResponse;
import com.dornerio.tbapp.models.payment.juspay.JusPayAuthResponse;
import com.dornerio.tbapp.models.student.Enroll;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.projection.JusPayStudentDetailsProjection;
import com.dornerio.tbapp.projection.PaymentPartnersDetailsProjection;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentService {

    @POST("api/v1/leads")
    Object postLeadForGoal(
            @Body PostLeadBody postLeadBody,
            Continuation<? super Enroll> cont);

    /**
     * EMIRequestBody is sent as the POST body, and the reply is decoded into EMICreateResponse.
     */
    @POST("api/v1/emi")
    Object createEmi(@Body EMIRequestBody emiRequestBody,
                     Continuation<? super EMICreateResponse> cont);

    @GET("api/v1/students/juspay-auth")
    Object getJusPayAuthDetails(@Query("__projection") String projection,
                                Continuation<? super JusPayAuthResponse> cont);

    /**
     * Every value is a query parameter, and upiAutoPayFlag goes out under the name upiAutoPay.
     */
    @GET("api/v1/payment/partner-info")
    Object getPartnerInfo(@Query("code") String code,
                          @Query("productId") String productId,
                          @Query("cost") String cost,
                          @Query("productType") String productType,
                          @Query("payMode") String payMode,
                          @Query("partners") String partners,
                          @Query("upiAutoPay") boolean upiAutoPayFlag,
                          @Query("__projection") String projection,
                          Continuation<? super PaymentPartnerInfoResponse> cont);

    /**
     * This POST carries all its data in query parameters and has no body; bookQuantity is a boxed
     * Integer, so a null value drops it from the URL.
     */
    @POST("api/v2/payment/log")
    Object logFreeProductOrder(@Query("products") String products,
                               @Query("itemType") String productType,
                               @Query("coupon") String coupon,
                               @Query("pg") String pg,
                               @Query("ip") String ip,
                               @Query("gaId") String gaId,
                               @Query("ismobile") boolean isMobile,
                               @Query("bookQuantity") Integer bookQuantity,
                               @Query("addressId") String addressId,
                               Continuation<? super FreeProductOrderResponse> cont);

    /**
     * Same path as logFreeProductOrder, with card, EMI, projection and component fields added;
     * null String or Integer arguments are left out, while both booleans are always sent.
     */
    @POST("api/v2/payment/log")
    Object logProductOrder(@Query("products") String products,
                           @Query("itemType") String productType,
                           @Query("coupon") String coupon,
                           @Query("pg") String pg,
                           @Query("ip") String ip,
                           @Query("gaId") String gaId,
                           @Query("ismobile") boolean isMobile,
                           @Query("ppid") String ppid,
                           @Query("ppCardType") String ppCardType,
                           @Query("ppCardBank") String ppCardBank,
                           @Query("ppCardBrand") String ppCardBrand,
                           @Query("paymentsEmi") String paymentsEmi,
                           @Query("__projection") String projection,
                           @Query("bookQuantity") Integer bookQuantity,
                           @Query("addressId") String addressId,
                           @Query("upiAutoPay") boolean upiAutoPayFlag,
                           @Query("component") String component,
                           Continuation<? super ProductOrderResponse> cont);

    /**
     * The parameter named body is sent as the code query value, not as a request body.
     */
    @GET("api/v1/payment/card-details")
    Object getCardDetails(@Query("code") String body,
                          @Query("__projection") String projection,
                          Continuation<? super CardMetaResponse> cont);

    /**
     * referenceId goes out as order_id and orderId as juspay_order_id, so swapping these two
     * arguments sends each ID under the other's name.
     */
    @POST("api/v2/payment/juspay")
    Object updatePaymentStatus(@Query("order_id") String referenceId,
                               @Query("juspay_order_id") String orderId,
                               @Query("status") String status,
                               @Query("__projection") String projection,
                               Continuation<? super PaymentStatusResponse> cont);

    /**
     * As in getCardDetails, the parameter named body becomes a query value, here vpa.
     */
    @GET("/api/v1/payment/upi-validate")
    Object validateUpi(@Query("vpa") String body,
                       @Query("__projection") String projection,
                       Continuation<? super ValidateUPIResponse> cont);

    // Applies the default arguments selected by the bit mask
    final class DefaultImpls {
        public static Object getJusPayAuthDetails$default(PaymentService service, String projection, Continuation cont,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJusPayAuthDetails");
            }
            // projection is the only parameter, so bit 1 substitutes
            // JusPayStudentDetailsProjection.Companion.getProjection().
            return service.getJusPayAuthDetails((mask & 1) != 0 ? JusPayStudentDetailsProjection.Companion.getProjection() : projection, cont);
        }

        public static Object getPartnerInfo$default(PaymentService service, String code, String productId, String cost,
                String productType, String payMode, String partners, boolean upiAutoPayFlag, String projection,
                Continuation cont, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPartnerInfo");
            }
            // upiAutoPayFlag is seventh (bit 0x40, default false) and projection eighth (bit 0x80,
            // default from PaymentPartnersDetailsProjection), and the first six have no defaults.
            // Example: mask 0xC0 sends upiAutoPay=false with the class projection.
            return service.getPartnerInfo(code, productId, cost, productType, payMode, partners,
                    (mask & 0x40) != 0 ? false : upiAutoPayFlag,
                    (mask & 0x80) != 0 ? PaymentPartnersDetailsProjection.Companion.getProjection() : projection, cont);
        }
    }
}
