package api

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import retrofit2.http.POST
import retrofit2.http.Query

/** The settings screen's calls: the student's WhatsApp opt-in and the email check by one-time password. */
interface SettingsService {

    @POST("api/v2/students/me/whatsapp-opt-in")
    suspend fun updateWhatsappOptIn(@Query("optIn") optIn: Boolean): BaseResponse<Unit>

    @POST("api/v2/students/me/email/getotp")
    suspend fun requestEmailOtp(@Query("email") email: String): BaseResponse<Unit>

    @POST("api/v2/students/me/email/confirm")
    suspend fun verifyEmailOtp(@Query("otp") otp: String): BaseResponse<Unit>
}
