/*
 * Declares the profile editor's HTTP calls for Retrofit; each suspend function is one request
 * whose response body is converted into its return type. Every value goes out as a URL-encoded
 * query parameter, except the multipart image. The five PATCH calls share the path
 * /api/v1/students/me and differ only in which query keys they send.
 */
package editprofile

import com.dornerio.tbapp.userprofile.edit.models.ConfirmOtpSuccessData
import com.dornerio.tbapp.userprofile.edit.models.OtpSentData
import com.dornerio.tbapp.userprofile.edit.models.UserDetails
import com.dornerio.tbapp.userprofile.edit.models.UserProfileUpdateResponse
import com.dornerio.tbapp.userprofile.edit.models.constantmodels.ConstantData
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The student's profile for the profile editor (EditProfileRepo): the student's details with the
 * fields and projection asked for, the updates of its fields, the mobile number's change by OTP,
 * the profile image, and the constant lists (categories, degrees) the editor offers.
 */
interface EditProfileService {

    /**
     * Unlike the PATCH paths, this path has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @GET("api/v2/students/me")
    suspend fun getUserDetails(
        @Query("fields") fields: String,
        @Query("projection") projection: String
    ): UserDetails

    /** The six values EditProfileViewModel.updateUserDetails sends, in its order. */
    @PATCH("/api/v1/students/me")
    suspend fun updateUserProfile(
        @Query("pincode") pincode: String,
        @Query("name") name: String,
        @Query("dob") dob: String,
        @Query("category") category: String,
        @Query("degrees") degrees: String,
        @Query("mobile") mobile: String
    ): UserProfileUpdateResponse

    /**
     * Sends only the image value; uploadProfileImage is the call that carries image bytes.
     */
    @PATCH("/api/v1/students/me")
    suspend fun updateProfileImage(@Query("image") image: String): UserProfileUpdateResponse

    @PATCH("/api/v1/students/me")
    suspend fun updateProfileMobile(@Query("mobile") mobile: String): UserProfileUpdateResponse

    @PATCH("/api/v1/students/me")
    suspend fun updateProfileEmail(@Query("email") email: String): UserProfileUpdateResponse

    /**
     * The query key is mobileVerified, although the Kotlin parameter is named mobile.
     */
    @PATCH("/api/v1/students/me")
    suspend fun updateMobileVerificationNumber(@Query("mobileVerified") mobile: String): UserProfileUpdateResponse

    /**
     * onCall, appType and src are sent as strings next to the new number; OtpSentData is the
     * parsed reply.
     */
    @POST("api/v2/students/me/mobile/getotp")
    suspend fun sendOtpEditNumber(
        @Query("mobile") mobile: String,
        @Query("onCall") onCall: String,
        @Query("appType") appType: String,
        @Query("src") src: String
    ): OtpSentData

    /**
     * otp and otpSMS go as two separate query values, with the number being confirmed.
     */
    @POST("api/v2/students/me/mobile/confirm")
    suspend fun confirmOtpEditNumber(
        @Query("otp") otp: String,
        @Query("otpSMS") otpSms: String,
        @Query("mobile") mobile: String,
        @Query("src") src: String
    ): ConfirmOtpSuccessData

    @Multipart
    @POST("api/v1/students/me/image")
    suspend fun uploadProfileImage(@Part image: MultipartBody.Part): UserProfileUpdateResponse

    /**
     * keys is sent as one query string that picks the constant lists.
     */
    @GET("api/v1/constants")
    suspend fun getConstantData(@Query("keys") keys: String): ConstantData
}
