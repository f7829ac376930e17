/*
 * Declares the Retrofit suspend endpoints behind sign-in: login-state and login-detail lookups,
 * password, OTP, TrueCaller and social sign-on, OTP sending, mobile sign-up and profile patches.
 * The four sign-on calls each resolve to an EventGsonToken, and each also sends aaid and client
 * query values alongside the credentials. No call here holds state of its own.
 */
package app.api2;

import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails;
import com.dornerio.tbapp.models.events.EventGsonStudent;
import com.dornerio.tbapp.models.events.EventGsonToken;
import com.dornerio.tbapp.events.EventSuccessSimpleGson;
import com.dornerio.tbapp.models.login.LoginDetailsResponse;
import com.dornerio.tbapp.models.login.TrueCallerSignOnRequestBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LoginApi {

    /**
     * The callback parameter is the Continuation of a Kotlin suspend function, despite its name.
     */
    @GET("api/v1/students/{sid}/login-state")
    Object getLoginState(
              @Path("sid") String studentId
            , Continuation<? super BlockedUserDetails> callback
    );

    /**
     * Sign-up is a bodyless POST; mobile and refLink travel as query parameters.
     */
    @POST("api/v1/mobile/signup")
    Object signUpByMobile(
              @Query("mobile") String mobile
            , @Query("refLink") String refLink
            , Continuation<? super LoginDetailsResponse> callback
    );

    /**
     * One identifier field accepts email, user name or mobile, and loginWithPassword reuses the
     * same query name.
     */
    @GET("api/v2/signon/login-details")
    Object getLoginDetails(
              @Query("emailOrUserNameOrMobile") String emailOrUserNameOrMobile
            , Continuation<? super LoginDetailsResponse> callback
    );

    /**
     * The password travels in the form body, not as a query parameter.
     */
    @FormUrlEncoded
    @POST("api/v2/signon/login")
    Object loginWithPassword(
              @Query("emailOrUserNameOrMobile") String emailOrUserNameOrMobile
            , @Field("password") String password
            , @Query("aaid") String aaid
            , @Query("client") String client
            , Continuation<? super EventGsonToken> callback
    );

    /**
     * Unlike the password login, the OTP values travel as query parameters on a bodyless POST,
     * next to aaid and client.
     */
    @POST("api/v1/otp/login")
    Object loginWithOtp(
              @Query("emailOrMobile") String emailOrMobile
            , @Query("otp") String otp
            , @Query("otpSMS") String otpSMS
            , @Query("aaid") String aaid
            , @Query("client") String client
            , Continuation<? super EventGsonToken> callback
    );

    /**
     * updateFbAppId and updateNameAndEmail both PATCH /api/v1/students/me, each sending only its
     * own query values; this one resolves to Unit, so no result is handed back.
     */
    @PATCH("/api/v1/students/me")
    Object updateFbAppId(@Query("fbAppId") String fbAppId, Continuation<? super Unit> continuation);

    /**
     * The resend flag is sent as the text true or false.
     */
    @POST("api/v2/otp/send")
    Object sendOtp(
              @Query("emailOrMobile") String emailOrMobile
            , @Query("otpSentVia") String otpSentVia
            , @Query("appType") String appType
            , @Query("src") String src
            , @Query("resend") boolean resend
            , Continuation<? super EventSuccessSimpleGson> callback
    );

    /**
     * The TrueCaller payload goes in the request body through the configured converter, while the
     * other values stay in the query.
     */
    @POST("api/v2/signon/true-caller/connect")
    Object connectTrueCaller(
              @Query("network") String network
            , @Query("appType") String appType
            , @Query("aaid") String aaid
            , @Query("client") String client
            , @Query("refLink") String refLink
            , @Body TrueCallerSignOnRequestBody body
            , Continuation<? super EventGsonToken> callback
    );

    @GET("api/v2/students/me")
    Object getStudentDetails(Continuation<? super EventGsonStudent> callback);

    @POST("api/v2/signon/social/connect")
    Object connectSocial(
              @Query("token") String token
            , @Query("network") String network
            , @Query("appType") String appType
            , @Query("aaid") String aaid
            , @Query("client") String client
            , @Query("refLink") String refLink
            , Continuation<? super EventGsonToken> callback
    );

    @PATCH("/api/v1/students/me")
    Object updateNameAndEmail(
              @Query("name") String name
            , @Query("email") String email
            , Continuation<? super EventSuccessSimpleGson> callback
    );
}
