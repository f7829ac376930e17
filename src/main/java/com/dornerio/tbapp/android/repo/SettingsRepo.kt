/*
 * Assembles the data behind the account and pass settings screens and relays a few settings
 * changes to the server. Read methods pull stored values from AppPreferences on ioDispatcher and
 * wrap them in item objects, adding them to a mixed list in a fixed order. Write methods call
 * SettingsService, created lazily from BaseRepo's retrofit. They update AppPreferences only when
 * the server reports success, so local state never runs ahead of the server.
 */
package com.dornerio.tbapp.android.repo

import app.channel.LegacyModule
import app.config.AppPreferences
import com.dornerio.tbapp.android.models.settings.AccountSettingsScreenData
import app.settings.AppLanguage
import com.dornerio.tbapp.android.models.settings.AppVersion
import app.settings.DownloadQuality
import app.settings.EmailId
import app.settings.GeneralSettings
import app.settings.Notifications
import app.settings.PhoneNumber
import app.settings.QuizLanguage
import app.settings.Theme
import app.settings.WhatsappUpdates
import com.dornerio.tbapp.android.models.settings.DeliveryAddress
import com.dornerio.tbapp.android.models.settings.TalneVikScreen
import com.dornerio.tbapp.android.models.settings.PassScreen
import com.dornerio.tbapp.android.models.settings.BribeVexScreenData
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.libs.TextUtil
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import api.SettingsService
import kotlinx.coroutines.withContext

class SettingsRepo : BaseRepo() {

    /**
     * Created on first use, so building screen data alone never touches retrofit.
     */
    val service: SettingsService by lazy { retrofit.create(SettingsService::class.java) }

    val tabNames = listOf(
        "Account",
        "All Passes"
    )

    // Prod release builds show a plain "Version: " label, other builds name the flavour and build type
    private fun getAppVersionLabel() : String {
        var result = ""
        // With ignoreCase true both literal comparisons match, so this branch is taken and the
        // label comes out as "Version: 8.9.4".
        if (("prod".equals("Prod", true)) && (("release".equals("Release", true)))) {
            result = "Version: "
        } else {
            val flavor = TextUtil.Companion().normalizeSpaces("prod")
            val buildType = TextUtil.Companion().normalizeSpaces("release")
            result = "$flavor $buildType "
        }
        return result + "8.9.4"
    }

    suspend fun clearAllDataFromDatabase() {
        withContext(ioDispatcher) {
            AppDatabase.getInstance().clearAllTables()
        }
    }

    /**
     * The list holds several unrelated item types, so it is typed Any. Items are appended in the
     * order the rows are listed here.
     */
    suspend fun getAccountSettingsScreenData(): AccountSettingsScreenData = withContext(ioDispatcher) {
        val list = mutableListOf<Any>()
        list.add(GeneralSettings(EmailId(AppPreferences.getEmail()), PhoneNumber(AppPreferences.getMobile())))
        list.add(Theme(AppPreferences.getTheme()))
        list.add(WhatsappUpdates(AppPreferences.isGlobalWhatsAppOptedIn()))

        // If the handler or its language code is null, no AppLanguage item is added and the list
        // is one entry shorter.
        val language = LegacyModule.analyticsHandler?.getLanguageCode()
        language?.let { lang ->
            val languageNative = getNativeLanguageNameForCode(lang)
            val languageEnglish = getEnglishLanguageName(lang)
            list.add(AppLanguage(languageNative, languageEnglish))
        }
        val quizPreferredLanguage = AppPreferences.getPreferredQuizLang()
        // An empty stored quiz language becomes the name "None" with a null native name. Otherwise
        // the stored English name, such as "Tamil", is looked up and becomes "தமிழ்".
        val quizPreferredLanguageName = if (quizPreferredLanguage.isEmpty()) "None" else quizPreferredLanguage
        val quizPreferredLanguageNativeName = if (quizPreferredLanguage.isNotEmpty()) getNativeLanguageName(quizPreferredLanguage) else null
        list.add(QuizLanguage(quizPreferredLanguageName, quizPreferredLanguageNativeName))
        list.add(DownloadQuality(AppPreferences.getVideoDownloadResolutionType()))
        list.add(Notifications(AppPreferences.isNotificationEnabled(), AppPreferences.isSoundEnabled(), AppPreferences.isVibrationEnabled()))
        list.add(DeliveryAddress())

        list.add(AppVersion(getAppVersionLabel()))

        return@withContext AccountSettingsScreenData(list)
    }

    /**
     * Maps an app language code to an English name. Both "hn" and "hi" give "Hindi", and any
     * unlisted code falls to the else value.
     */
    private fun getEnglishLanguageName(languageCode: String): String {
        val result = when (languageCode) {
            "bn" -> "Bengali"
            "hn" -> "Hindi"
            "hi" -> "Hindi"
            "te" -> "Telugu"
            "as" -> "Assamese"
            "gu" -> "Gujarati"
            "kn" -> "Kannada"
            "mr" -> "Marathi"
            "pa" -> "Punjabi"
            "ta" -> "Tamil"
            "ml" -> "Malayalam"
            "ur" -> "Urdu"
            "or" -> "Oria"
            else -> "अंग्रेज़ी"
        }
        return result
    }

    /**
     * Keyed by English names, as stored for the quiz language rather than by code. Any name not
     * listed, including "None", falls to the else value.
     */
    private fun getNativeLanguageName(language: String): String {
        val result = when (language) {
            "Bengali" -> "বাংলা"
            "Hindi" -> "हिन्दी"
            "Telugu" -> "తెలుగు"
            "Assamese" -> "অসমীয়া"
            "Gujarati" -> "ગુજરાતી"
            "Kannada" -> "ಕನ್ನಡ"
            "Marathi" -> "मराठी"
            "Punjabi" -> "ਪੰਜਾਬੀ"
            "Tamil" -> "தமிழ்"
            "Malayalam" -> "മലയാളം"
            "Urdu" -> "اردو"
            "Oria" -> "ଓଡ଼ିଆ"
            else -> "अंग्रेज़ी"
        }
        return result
    }

    /**
     * Same code set as getEnglishLanguageName, but it returns the script form. An unlisted code
     * yields "English".
     */
    private fun getNativeLanguageNameForCode(languageCode: String): String {
        val result = when (languageCode) {
            "bn" -> "বাংলা"
            "hn" -> "हिन्दी"
            "hi" -> "हिन्दी"
            "te" -> "తెలుగు"
            "as" -> "অসমীয়া"
            "gu" -> "ગુજરાતી"
            "kn" -> "ಕನ್ನಡ"
            "mr" -> "मराठी"
            "pa" -> "ਪੰਜਾਬੀ"
            "ta" -> "தமிழ்"
            "ml" -> "മലയാളം"
            "ur" -> "اُردُو"
            "or" -> "ଓଡ଼ିଆ"
            else -> "English"
        }
        return result
    }

    /**
     * Builds two pass entries, each from the expiry date, validity flag and expiring-soon flag of
     * its own set of preferences.
     */
    suspend fun getBribeVexScreenData(): BribeVexScreenData = withContext(ioDispatcher) {
        val list = mutableListOf<Any>()
        list.add(
            PassScreen(
                AppPreferences.getGlobalPassExpiryDate(),
                AppPreferences.isGlobalPassUnderValidity(),
                AppPreferences.isGlobalPassExpiringSoon()
            )
        )
        list.add(
            TalneVikScreen(
                AppPreferences.getTalneVikExpiryDate(),
                AppPreferences.isTalneVikUnderValidity(),
                AppPreferences.isTalneVikExpiringSoon()
            )
        )
        return@withContext BribeVexScreenData(list)
    }

    suspend fun setWhatsappOptInStatus(optedIn: Boolean) {
        withContext(ioDispatcher) {
            // No try here, so a network exception propagates to the caller and the stored opt-in
            // stays unchanged.
            val updateWhatsappOptinStatusResponse = service.updateWhatsappOptIn(optedIn)
            if (updateWhatsappOptinStatusResponse.success) {
                // Saved only after the server accepts it. A false success flag also leaves the old
                // local value in place.
                AppPreferences.saveGlobalWhatsAppOptIn(optedIn)
            }
        }
    }

    suspend fun getOtpForMailVerification(email: String): BaseResponse<Unit> = withContext(ioDispatcher){
        // Unlike verification, failures are not caught, so exceptions reach the caller.
        service.requestEmailOtp(email)
    }

    suspend fun verifyOtpForMailVerification(otp: String, email: String) : Boolean = withContext(ioDispatcher){
        try {
            // Only the OTP is sent. The email argument is used solely to store the address locally
            // once the server confirms it.
            val response = service.verifyEmailOtp(otp)
            if(response.success){
                AppPreferences.saveEmail(email)
            }
            return@withContext response.success
        } catch (e: Exception){
            e.printStackTrace()
            return@withContext false
        }
    }
}
