/*
 * Holds the state of a settings screen in LiveData and StateFlow fields that the screen observes,
 * and provides the methods the screen calls to change them. Loading methods run on viewModelScope.
 * They post Loading and then Success or Error to a RequestResult field, using data from a
 * SettingsRepo that the view model creates itself. Toggle setters save the choice through
 * AppPreferences before publishing it, while click and show methods only raise Boolean flags. The
 * local email update during verification needs getAccountSettingsData to have posted a Success
 * first, or there is no item to replace.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import com.dornerio.tbapp.android.models.settings.AccountSettingsScreenData
import app.settings.EmailId
import app.settings.GeneralSettings
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.models.settings.BribeVexScreenData
import com.dornerio.tbapp.android.repo.SettingsRepo
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel : ViewModel() {
    /**
     * Created per view model instance, so each SettingsViewModel talks to its own repo object.
     */
    private val repo = SettingsRepo()

    val tabsResult: MutableLiveData<RequestResult<Any>?> = MutableLiveData(null)
    val accountSettingsResult: MutableLiveData<RequestResult<Any>?> = MutableLiveData(null)

    val dialogShown = MutableLiveData(false)
    /**
     * Each toggle Pair starts as (false, false); the setters below always write true as the first
     * element and the chosen value as the second.
     */
    val analyticsToggle = MutableLiveData(Pair(false, false))
    val notificationToggle = MutableLiveData(Pair(false, false))
    val marketingToggle = MutableLiveData(Pair(false, false))

    /**
     * The section flags start false and are only ever set to true by the matching showSection
     * method; nothing in this class resets them.
     */
    val sectionH = MutableLiveData(false)
    val sectionI = MutableLiveData(false)
    val sectionJ = MutableLiveData(false)
    val sectionK = MutableLiveData(false)
    val sectionL = MutableLiveData(false)
    val sectionM = MutableLiveData(false)
    val sectionN = MutableLiveData(false)
    val sectionO = MutableLiveData(false)
    val sectionP = MutableLiveData(false)
    val sectionQ = MutableLiveData(false)
    val sectionR = MutableLiveData(false)
    val sectionS = MutableLiveData(false)

    val passDataResult: MutableLiveData<RequestResult<Any>?> = MutableLiveData(null)
    /**
     * Stays null until verifyOtpForMailVerification posts a success or failure message.
     */
    val toastMessage = MutableStateFlow<String?>(null)
    val otpSending = MutableStateFlow(false)
    val otpResult: MutableLiveData<RequestResult<Any>> = MutableLiveData(RequestResult.Loading("Loading"))
    val otpVerifying = MutableStateFlow(false)
    /**
     * Null means no verification attempt has finished yet; true or false is written only by
     * verifyOtpForMailVerification.
     */
    val emailVerified = MutableStateFlow<Boolean?>(null)

    fun setAnalyticsEnabled(value: Boolean) {
        // The provider setting is changed first, then the preference is saved and the LiveData
        // updated, all synchronously on the calling thread.
        Analytics.setWebEngageEnabled(Analytics.AnalyticsProvider.WEB_ENGAGE, value)
        AppPreferences.saveNotification(value)
        analyticsToggle.value = Pair(true, value)
    }

    fun setNotificationEnabled(value: Boolean) {
        AppPreferences.saveSound(value)
        notificationToggle.value = Pair(true, value)
    }

    fun setMarketingEnabled(value: Boolean) {
        AppPreferences.saveVibration(value)
        marketingToggle.value = Pair(true, value)
    }

    fun getSettingsTabs() {
        // Loading and Success are set inside one try block, so an exception while reading
        // repo.tabNames leaves Error as the last value.
        viewModelScope.launch {
            try {
                tabsResult.value = RequestResult.Loading("")
                tabsResult.value = RequestResult.Success(repo.tabNames)
            } catch (e: Exception) {
                tabsResult.value = RequestResult.Error(e)
            }
        }
    }

    fun showSectionH() {
        sectionH.value = true
    }

    fun showSectionS() {
        sectionS.value = true
    }

    fun showSectionR() {
        sectionR.value = true
    }

    fun showSectionK() {
        sectionK.value = true
    }

    fun showSectionP() {
        sectionP.value = true
    }

    fun showSectionO() {
        sectionO.value = true
    }

    fun showSectionJ() {
        sectionJ.value = true
    }

    fun setWhatsappOptInStatus(optIn: Boolean){
        viewModelScope.launch {
            try {
                // Failures are only printed; no LiveData or flow reports the outcome of this call
                // to the screen.
                repo.setWhatsappOptInStatus(optIn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showDialog() {
        dialogShown.value = true
    }

    fun verifyOtpForMailVerification(otp: String, email: String) {
        viewModelScope.launch {
            // Set before the suspend call and cleared on both the normal and the catch path, so
            // the screen can show progress only while verification runs.
            otpVerifying.value = true
            try {
                val otpVerified = repo.verifyOtpForMailVerification(otp, email)
                if (otpVerified) {

                    //do a local update of emailId
                    val accessInfoUseCase = (accountSettingsResult.value as? RequestResult.Success)?.data as? AccountSettingsScreenData

                    //updating local list item with new email
                    val editableList = accessInfoUseCase?.items
                    // index is null when accountSettingsResult holds anything but a Success with
                    // AccountSettingsScreenData, and -1 when no item is GeneralSettings; either
                    // way the local update is skipped, but the success toast still posts.
                    val index = editableList?.indexOfFirst { it is GeneralSettings }

                    if(index != null && index != -1) {
                        val editableList = ((accountSettingsResult.value as? RequestResult.Success)?.data as? AccountSettingsScreenData)?.items?.toMutableList()
                        if (editableList != null) {
                            // Example: items [X, GeneralSettings(old email, phone), Y] give index
                            // 1, and that slot is replaced with a copy carrying EmailId(email) and
                            // the same phoneNumber.
                            val userBlockItem = editableList[index] as GeneralSettings
                            val newEmail = userBlockItem.copy(
                                EmailId(email), userBlockItem.phoneNumber
                            )
                            editableList[index] = newEmail
                            val updatedAccessInfo = AccountSettingsScreenData(editableList)
                            // A new AccountSettingsScreenData is posted so observers of
                            // accountSettingsResult see the verified email without another fetch.
                            accountSettingsResult.value = RequestResult.Success(updatedAccessInfo)
                        }
                    }

                    toastMessage.value = "Your Email ID is successfully verified."
                    emailVerified.value = true
                } else {
                    // A false result from the repo is not an error, so no toast is posted on this
                    // branch.
                    emailVerified.value = false
                }
                otpVerifying.value = false
            } catch (e: Exception) {
                e.printStackTrace()
                toastMessage.value = "Something went wrong. Please Try again later."
                emailVerified.value = false
                otpVerifying .value = false
            }
        }
    }

    fun showSectionM() {
        sectionM.value = true
    }

    fun showSectionN() {
        sectionN.value = true
    }

    fun showSectionL() {
        sectionL.value = true
    }

    fun clearAllTablesData(){
        viewModelScope.launch {
            // No result or flag is posted to observers when clearing finishes.
            repo.clearAllDataFromDatabase()
        }
    }
    fun showSectionI() {
        sectionI.value = true
    }

    fun showSectionQ() {
        sectionQ.value = true
    }

    fun getAccountSettingsData() {
        viewModelScope.launch {
            try {
                accountSettingsResult.value = RequestResult.Loading("")
                accountSettingsResult.value = RequestResult.Success(repo.getAccountSettingsScreenData())
            } catch (e: Exception) {
                // A failure here is posted to accountSettingsResult, replacing the Loading state.
                accountSettingsResult.value = RequestResult.Error(e)
            }
        }
    }

    fun getAllBribeVexData() {
        viewModelScope.launch {
            try {
                passDataResult.value = RequestResult.Loading("")
                // Same Loading-then-Success pattern as getAccountSettingsData, but it writes
                // BribeVexScreenData to passDataResult and also prints failures.
                passDataResult.value = RequestResult.Success(repo.getBribeVexScreenData())
            } catch (e: Exception) {
                e.printStackTrace()
                passDataResult.value = RequestResult.Error(e)
            }
        }
    }

    fun getOtpForMailVerification(email: String) {
        viewModelScope.launch {
            try {
                otpResult.value = RequestResult.Success("Loading")
                otpResult.value = RequestResult.Success(repo.getOtpForMailVerification(email))
            } catch (e: Exception) {
                // Only this failure path writes otpSending, resetting it to false alongside the
                // Error result.
                otpSending.value = false
                e.printStackTrace()
                otpResult.value = RequestResult.Error(e)
            }
        }
    }

    /** Set when a pass card's button is tapped, for the screen to open the passes page. */
    val passCtaClicked = MutableLiveData(false)
    /** Set when the Pass Pro card's button is tapped, for the screen to open the Pass Pro page. */
    val talneVikCtaClicked = MutableLiveData(false)
    /** Set when the mobile number's change button is tapped, for the screen to open the number check. */
    val changePhoneClicked = MutableLiveData(false)

    fun onPassCtaClicked() {
        passCtaClicked.value = true
    }

    fun onTalneVikCtaClicked() {
        talneVikCtaClicked.value = true
    }

    fun onChangePhoneClicked() {
        changePhoneClicked.value = true
    }

    fun onVersionLongClicked() {
        // A long press on the version raises the same dialogShown flag as showDialog.
        showDialog()
    }

    fun updateTheme(theme: Int) {
        // The theme Int is passed straight to AppPreferences; no field here reflects the change,
        // so observers are not notified.
        AppPreferences.saveTheme(theme)
    }
}
