/*
 * Declares Retrofit suspend endpoints for EMI records, a payment log entry and the student's
 * transaction list. Several calls take a __projection query string. The nested DefaultImpls
 * helpers substitute default values when bits in a flag argument are set, including projection
 * strings read from the AllEmisProjection and EmiStatusProjection companions, and then call the
 * matching interface method.
 */
package app.api2;

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus;
import com.dornerio.tbapp.models.payment.valbeMexEMI.AllEmis;
import com.dornerio.tbapp.models.payment.orderSummary.OrderSummaryData;
import com.dornerio.tbapp.models.payment.transaction.TransactionData;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.projection.AllEmisProjection;
import com.dornerio.tbapp.projection.EmiStatusProjection;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EmiTransactionApi {

    /**
     * The whole emisIds string is sent as the single ids query value.
     */
    @GET("api/v1/emi")
    Object getEmisDataByIds(
              @Query("ids") String emisIds
            , @Query("__projection") String projection
            , Continuation<? super BaseResponse<AllEmis>> continuation
    );

    /**
     * Starts with a slash, so it resolves from the host root rather than under any base URL path.
     */
    @GET("/api/v2/payment/log")
    Object getPaymentLog(
              @Query("txn_id") String txnId
            , Continuation<? super OrderSummaryData> continuation
    );

    /**
     * emiId fills the path segment; DefaultImpls supplies the projection when it is left out.
     */
    @GET("api/v1/emi/{emiId}")
    Object getStudentEmiDataByEmiId(
              @Path("emiId") String emiId
            , @Query("__projection") String projection
            , Continuation<? super BaseResponse<EmiStatus>> continuation
    );

    /**
     * Paging is by skip and limit; skip 30 with limit 15 asks for items 31 to 45, the third page
     * of fifteen.
     */
    @GET("/api/v2/students/me/transactions")
    Object getAllTransactions(
              @Query("__projection") String projection /*=""*/
            , @Query("skip") int skip /*=0*/
            , @Query("limit") int limit /*=15*/
            , @Query("productType") String productType /*=""*/
            , @Query("hasBook") boolean hasBook
            , @Query("goalId") String goalId
            , Continuation<? super TransactionData> continuation
    );

    /**
     * Each helper rejects a non-null final argument, then replaces the arguments whose flag bit is
     * set and delegates to the instance.
     */
    final class DefaultImpls {

        // @GET("api/v1/emi")
        public static Object getEmisDataByIds(
                      EmiTransactionApi instance
                    , String               emisIds
                    , String               projection /*=AllEmisProjection.Companion.getProjection()*/
                    , Continuation         continuation
                    , int                  flag
                    , Object               obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEmisDataByIds");
            }
            // Bit 2 marks projection, the second argument; when it is set, the projection text
            // comes from AllEmisProjection instead of the caller.
            projection = ((flag & 2) != 0) ? AllEmisProjection.Companion.getProjection() : projection;
            return instance.getEmisDataByIds(emisIds, projection, continuation);
        }

        // @GET("api/v1/emi/{emiId}")
        public static Object getStudentEmiDataByEmiId(
                      EmiTransactionApi instance
                    , String               emiId
                    , String               projection /*=EmiStatusProjection.Companion.getProjection()*/
                    , Continuation         continuation
                    , int                  flag
                    , Object               obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStudentEmiDataByEmiId");
            }
            // Same scheme as getEmisDataByIds, but the default projection comes from
            // EmiStatusProjection.
            projection = ((flag & 2) != 0) ? EmiStatusProjection.Companion.getProjection() : projection;
            return instance.getStudentEmiDataByEmiId(emiId, projection, continuation);
        }

        // @GET("/api/v2/students/me/transactions")
        public static Object getAllTransactions(
                      EmiTransactionApi instance
                    , String               projection /*=""*/
                    , int                  skip       /*=0*/
                    , int                  limit      /*=15*/
                    , String               productType /*=""*/
                    , boolean              hasBook
                    , String               goalId
                    , Continuation         continuation
                    , int                  flag
                    , Object               obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllTransactions");
            }
            // Bits follow argument order: 1 projection, 2 skip, 4 limit, 8 productType; hasBook
            // and goalId have no default and always pass through. For flag 5, projection becomes
            // "" and limit 15, while skip keeps the caller's value.
            projection  = ((flag & 1) != 0) ? "" : projection;
            skip        = ((flag & 2) != 0) ? 0 : skip;
            limit       = ((flag & 4) != 0) ? 15 : limit;
            productType = ((flag & 8) != 0) ? "" : productType;

            return instance.getAllTransactions(
                    projection, skip, limit, productType, hasBook,
                    goalId, continuation
            );
        }
    }
}
