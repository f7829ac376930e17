/*
 * Wraps the login and signup network calls in suspend functions, mixing in device and referral
 * values read from AppPreferences. Most calls switch to ioDispatcher and return the parsed
 * response directly, without catching failures. The two social sign-ins instead go through
 * safeApiCall and return its Flow of ApiResult. Three Retrofit service proxies are built from
 * getRetrofit() when the repo is constructed, and all methods share them. Some methods also write
 * to AppPreferences, so saving a student or enrolling targets changes local state as well as
 * server state.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.GoalApi
import app.api2.LoginApi
import app.api2.StudentActionApi
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager
import com.dornerio.tbapp.models.auth.TrueCallerProfileModel
import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails
import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonToken
import com.dornerio.tbapp.events.EventSuccessSimpleGson
import com.dornerio.tbapp.models.login.LoginDetailsResponse
import com.dornerio.tbapp.models.login.TrueCallerSignOnRequestBody
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.models.misc.TargetInfo
import com.dornerio.tbapp.models.customGroups.Title
import com.dornerio.tbapp.models.testSeriesSections.models.Target
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LoginSignupRepo : BaseRepo() {
    /**
     * Each proxy is created eagerly on construction, so building the repo requires getRetrofit()
     * to be usable at that moment.
     */
    val loginApi = getRetrofit().create(LoginApi::class.java)
    val superCommonService = getRetrofit().create(GoalApi::class.java)
    val targetApi = getRetrofit().create(StudentActionApi::class.java)

    suspend fun loginSignUpUserWithOtp(
        mobile: String,
        otp: String,
        refLink: String?
    ): EventGsonToken {
        // The advertising id is read before the dispatcher switch, so the read runs on the
        // caller's context; it is sent with the fixed platform value "android".
        val advertisingId = AppPreferences.getAaid()
        return withContext(ioDispatcher) {
            loginApi.loginWithOtp(mobile, otp, refLink, advertisingId, "android")
        }
    }

    suspend fun loginUser(
        mobile: String,
        password: String
    ): EventGsonToken {
        val advertisingId = AppPreferences.getAaid()
        return withContext(ioDispatcher) {
            loginApi.loginWithPassword(mobile, password, advertisingId, "android")
        }
    }

    suspend fun sendOTPWithUserDetails(
        mobile: String
    ): LoginDetailsResponse {
        // Unlike loginSignUpUserWithOtp, which receives refLink from its caller, this call takes
        // the referrer from stored preferences.
        val refLink = AppPreferences.getReferrer()
        return withContext(ioDispatcher) {
            loginApi.signUpByMobile(mobile, refLink)
        }
    }

    /**
     * Stores the profile locally only; there is no network call and no dispatcher switch.
     */
    suspend fun saveStudent(student: Student) {
        AppPreferences.saveStudentProfile(student)
    }

    suspend fun autoEnrollTargets(targets: List<Target>) {
        withContext(ioDispatcher) {
            // Target ids "a" and "b" become "a,b", and an empty list yields an empty string.
            val ids = targets.joinToString(separator = ",") { it.id }

            val targetInfoList = targets.map { target ->
                TargetInfo().apply {
                    id = target.id
                    // Each target's single title is stored twice, under both the English and the
                    // Hindi labels.
                    title = listOf(
                        Title("English", target.title),
                        Title("Hindi", target.title)
                    )
                }
            }
            // The local save happens before addTargets, so if the request throws, preferences
            // still hold the new target list.
            AppPreferences.saveTargetInfo(targetInfoList)
            targetApi.addTargets(ids)
        }
    }

    suspend fun getBlockedUserDetails(mobile: String): BlockedUserDetails {
        // Unlike the neighbouring calls, this one has no withContext and runs on whatever
        // dispatcher the caller uses.
        return loginApi.getLoginState(mobile)
    }

    suspend fun getLoginDetails(roId: String): LoginDetailsResponse {
        return withContext(ioDispatcher) {
            loginApi.getLoginDetails(roId)
        }
    }

    suspend fun getPrivacyPolicyContent(): PrivacyPolicySectionModel? {
        return withContext(ioDispatcher) {
            val privacyPolicyContent = RemoteConfigManager.getInstance()
                .getDashboardPrivacyPolicyContent()
            val supportedVersion = RemoteConfigManager.getInstance()
                .getPrivacyPolicySectionAboveVersion()

            // shown only when the configured minimum version is not above 8090004
            if (!privacyPolicyContent.isNullOrBlank() && 8090004 >= supportedVersion)
                // Returns null when the remote content is null or blank, or when the configured
                // version exceeds the constant. A supportedVersion of 9000000 therefore hides the
                // section even when content exists.
                PrivacyPolicySectionModel(privacyPolicyContent)
            else null
        }
    }

    /**
     * This fixed JSON string is passed as the query argument to getGoalPageData and names
     * goal.properties.target.
     */
    private fun getGoalQueryJson(): String {
        return "{\"goal\":{\"properties\":{\"target\":1}}}"
    }

    suspend fun getTargetsFromGid(gid: String): List<Target>? {
        return withContext(ioDispatcher) {
            val goalResponse = superCommonService.getGoalPageData(
                gid, getGoalQueryJson(), false
            )
            // The result is null when goalProperties is absent, and also when its target is null.
            goalResponse.data.goal.goalProperties?.target
        }
    }

    suspend fun getUserProfile(): EventGsonStudent = withContext(ioDispatcher) {
        loginApi.getStudentDetails()
    }

    suspend fun requestOtp(
        mobile: String,
        countryCode: String,
        appSignature: String,
        resend: Boolean
    ): EventSuccessSimpleGson {
        return withContext(ioDispatcher) {
            // "tb" is the same constant that the social sign-in calls send.
            loginApi.sendOtp(
                mobile,
                countryCode,
                "tb",
                appSignature,
                resend
            )
        }
    }

    suspend fun deregisterDevice(fbInstanceToken: String) {
        // Runs without a dispatcher switch, like getBlockedUserDetails.
        loginApi.updateFbAppId(fbInstanceToken)
    }

    suspend fun socialConnect(token: String, socialPlatform: String): Flow<ApiResult<EventGsonToken>> {
        return safeApiCall(1) {
            // These preference reads sit inside the safeApiCall block, so they run only when
            // safeApiCall invokes the block.
            val advertisingId = AppPreferences.getAaid()
            val refLink = AppPreferences.getReferrer()
            loginApi.connectSocial(
                token,
                socialPlatform,
                "tb",
                advertisingId,
                "android",
                refLink
            )
        }
    }

    suspend fun socialConnectTrueCaller(trueProfile: TrueCallerProfileModel) = safeApiCall(1) {
        val advertisingId = AppPreferences.getAaid()
        val refLink = AppPreferences.getReferrer()
        // The profile must carry payload, signature and signatureAlgorithm; a null in any one
        // throws at its !! before any request is sent.
        val requestBody = TrueCallerSignOnRequestBody(
            payload = trueProfile.payload!!,
            signature = trueProfile.signature!!,
            signatureAlgorithm = trueProfile.signatureAlgorithm!!,
        )
        loginApi.connectTrueCaller(
            "truecaller",
            "tb",
            advertisingId,
            "android",
            refLink,
            requestBody
        )
    }

    suspend fun updateEmailName(name: String, email: String): EventSuccessSimpleGson {
        return withContext(ioDispatcher) {
            // Arguments are passed as email then name, the reverse of this method's parameter
            // order.
            loginApi.updateNameAndEmail(email, name)
        }
    }
}
