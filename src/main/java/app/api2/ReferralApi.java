/*
 * Declares Retrofit endpoints for referrals: the referral card, reminder sends, the referred-user
 * list and a post of enrollment parameters to an address the caller gives. The referral card path
 * is offered twice, as an RxJava Single with four filters and as a suspend function that adds
 * three optional filters. The nested DefaultImpls helpers fill in defaults for the suspend
 * variants' trailing arguments, chosen by flag bits, before delegating.
 */
package app.api2;

import com.dornerio.tbapp.models.referral.ReferredUserResponse;
import com.dornerio.tbapp.models.referral.postEnrollmentInfo.RNERequiredParams;
import com.dornerio.tbapp.models.referral.postEnrollmentInfo.response.RNEParamsResponse;
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ReferralApi {

    // rxjava
    @GET("api/v2/students/me/referral-card")
    Single<ReferralCardResponse> getReferralCard(
              @Query("entityId") String entityId
            , @Query("entityType") String entityType
            , @Query("pageType") String pageType
            , @Query("referrerCode") String referrerCode
    );

    /**
     * Same path as getReferralCard; isSkillCourse, branchLink and projection are extra query
     * values whose defaults DefaultImpls supplies.
     */
    @GET("api/v2/students/me/referral-card")
    Object getReferralCardComponent(
              @Query("entityId") String entityId
            , @Query("entityType") String entityType
            , @Query("pageType") String pageType
            , @Query("referrerCode") String referrerCode
            , @Query("isSkillCourse") boolean isSkillCourse /*=false*/
            , @Query("branchLink") String branchLink /*=""*/
            , @Query("__projection") String projection /*=""*/
            , Continuation<? super ReferralCardResponse> continuation
    );

    // rxjava
    @POST(value = "api/v1/students/me/referrals/remind")
    Single<ResponseBody> remindReferrals(
            @Query("referrals") String referralIdsCsv
    );

    // rxjava
    @GET("api/v1/students/me/referrals")
    Single<ReferredUserResponse> getReferrals();

    @POST
    Object postReferralData(
               @Url String url
            ,  @Body RNERequiredParams body
            ,  @Query("ignore_defaults") boolean ignoreDefaults
            ,  Continuation<? super RNEParamsResponse> continuation
    );

    final class DefaultImpls {

        // @GET("api/v2/students/me/referral-card")
        public static Object getReferralCardComponent(
                       ReferralApi instance
                     , String      entityId
                     , String      entityType
                     , String      pageType
                     , String      referrerCode
                     , boolean     isSkillCourse /*=false*/
                     , String      branchLink    /*=""*/
                     , String      projection    /*=""*/
                     , Continuation continuation
                     , int         flag
                     , Object      obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReferredCardComponent");
            }
            // Bits follow argument position, so the first four filters (bits 1 to 8) have no
            // default: bit 16 sets isSkillCourse to false, 32 sets branchLink to "" and 64 sets
            // projection to "". For flag 48, isSkillCourse and branchLink fall back while
            // projection keeps the caller's value.
            isSkillCourse   = (flag & 16) != 0  ? false : isSkillCourse;
            branchLink      = (flag & 32) != 0  ? "" : branchLink;
            projection      = (flag & 64) != 0  ? "" : projection;

            // Delegates with every argument, defaulted or not, in declared order.
            return instance.getReferralCardComponent(
                    entityId, entityType, pageType, referrerCode, isSkillCourse,
                    branchLink, projection, continuation
            );
        }

        // @POST
        public static Object postReferralData(
                        ReferralApi instance
                      , String      url
                      , RNERequiredParams body
                      , boolean     ignoreDefaults
                      /*ignore_defaults = true*/
                      , Continuation continuation
                      , int          flag
                      , Object       obj
       ) {
           if (obj != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postReferralData");
           }
           // Bit 4 matches ignoreDefaults, the third argument; when it is set the value becomes
           // true, not false, so an omitted argument sends ignore_defaults=true.
           ignoreDefaults  = ((flag & 4) != 0) ? true : ignoreDefaults;
           return instance.postReferralData(
                    url, body, ignoreDefaults, continuation
           );
       }
    }
}
