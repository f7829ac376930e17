/*
 * Shows a Compose screen explaining how to turn on automatic EMI payment, loads its setup guide on
 * first composition and, when the user chooses to enable, asks the view model for a mandate link
 * by goal id. onCreate reads the intent extras, subscribes to that link and then sets the content,
 * so the observer exists before any fetch can finish. A non-blank link opens in a custom tab and
 * closes this screen. Otherwise, if an emi id is known, EmiInformationCollectionActivity opens,
 * and its result can close this screen too.
 */
package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.emi.EnableAutoEmiPaymentClickedEventAttributes
import app.emi.events.EnableAutoEmiPaymentClickedEvent
import livedata.eventUnhandledContent2
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.chromeCustomTab.CustomTabUtils
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.valbeMexEMI.infoCollection.EmiInformationCollectionActivity
import com.dornerio.tbapp.models.valbeMexHowToEnable.EmiHowItWorksScreenUiState
import com.dornerio.tbapp.models.valbeMexHowToEnable.EmiHowToEnableActivityBundle
import com.dornerio.tbapp.models.valbeMexInfoCollection.ValbeMexInfoCollectionBundle
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import com.dornerio.tbapp.resource_module.R
import valbemex.viewmodel.EmiHowToEnableAutoValbeMexViewModel
import emi.howtoenable.HowToEnableScreenKt
import usecase.GetValbeMexDigioSetupInstructionGuideUseCase
import usecase.GetValbeMexLinkUseCase

class EMIHowToEnableAutoValbeMexActivity : BaseActivity() {

    private var source: String? = null
    private var emiId: String? = null
    private var goalId: String? = null
    /**
     * Stops a second info collection screen from opening while one is open; each enable tap resets
     * it to false.
     */
    private var infoScreenOpened: Boolean = false

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val infoCollectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val resultCode = result.data?.getIntExtra("result_code", -1)

            // A missing result_code extra gives -1, so only an OK result carrying exactly 1001
            // closes this screen; any other result leaves it open.
            if (resultCode != null && resultCode == 1001) {
                finish()
            }
        }
    }

    /**
     * One repository instance is shared by both use cases; viewModels keeps the view model across
     * configuration changes, so this factory runs only when none exists yet.
     */
    private val viewModel by viewModels<EmiHowToEnableAutoValbeMexViewModel> {
        viewModelFactory {
            initializer {
                val emiValbeMexRepo = EmiValbeMexRepoImpl()
                val getValbeMexGuideUseCase = GetValbeMexDigioSetupInstructionGuideUseCase(emiValbeMexRepo)
                val getValbeMexLinkUseCase = GetValbeMexLinkUseCase(emiValbeMexRepo)
                EmiHowToEnableAutoValbeMexViewModel(
                    getValbeMexGuideUseCase,
                    getValbeMexLinkUseCase
                )
            }
        }
    }

    @Composable
    fun EMIHowToEnableValbeMexActivityContent() {
        // A Unit key runs the guide fetch once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit, block = {
            viewModel.fetchDigioSetupGuide()
        })

        val uiState by viewModel.getUiState().observeAsState()
        // uiState is null until the LiveData first emits, so a default
        // EmiHowItWorksScreenUiState(true) is shown until then.
        HowToEnableScreenKt.HowToEnableScreen(
            uiState ?: EmiHowItWorksScreenUiState(true),
            {
                onBackPressed()
            },
            { downloadLink: String? ->
                if (downloadLink.isNullOrBlank()) {
                    // A null or blank link shows a generic error toast and starts no download.
                    ToastUtil.showToast(this, getString(R.string.unexpected_error_occured))
                } else {
                    DownloadUtil.downloadFile(
                        downloadLink,
                        getString(R.string.how_to_enable_auto_emi_payment),
                        this,
                        DownloadUtil.getDefaultDownloadDestination()
                    )
                }
            },
            {
                // Runs on each enable tap: the event is logged first, then the guard is cleared so
                // a fresh info collection launch is allowed.
                trackScreenView()
                infoScreenOpened = false
                // A missing goalId is sent as an empty string, not skipped.
                viewModel.fetchMandateLinkByGoalId(goalId ?: "")
            },
            currentComposer,
            0
        )
    }

    /**
     * With no extras at all, or with a key absent, the matching field stays null.
     */
    fun readIntentExtras() {
        intent.extras?.let {
            source = it.getString("from")
            emiId = it.getString("emiId")
            goalId = it.getString("goalId")
        }
    }

    private fun openUrlAndFinish(url: String) {
        CustomTabUtils.openCustomTab(this@EMIHowToEnableAutoValbeMexActivity, url)
        // Finishing here means returning from the custom tab skips this screen.
        finish()
    }

    private fun launchInfoCollection(emiId: String) {
        if (!infoScreenOpened) {
            infoScreenOpened = true
            val valbemexInfoCollectionBundle = ValbeMexInfoCollectionBundle(
                emiId = emiId,
                source = "How To Enable Auto EMI Info Screen"
            )
            Intent(
                this@EMIHowToEnableAutoValbeMexActivity,
                EmiInformationCollectionActivity::class.java
            ).apply {
                this.putExtras(valbemexInfoCollectionBundle.getParamsAsBundle())
                infoCollectionLauncher.launch(this)
            }
        }
    }

    private fun trackScreenView() {
        // When the intent has no extras, no event is sent.
        intent.extras?.let {

            // The event's emi id attribute is filled from goalId, falling back to an empty string.
            val emiId = goalId ?: ""
            val goalName = it.getString(EmiHowToEnableActivityBundle.GOAL_NAME, "")
            val productId = it.getString(EmiHowToEnableActivityBundle.PRODUCT_ID, "")
            val productName = it.getString(EmiHowToEnableActivityBundle.PRODUCT_NAME, "")
            // A missing emiPlanPrice becomes the string "0", and a missing payableAmount becomes
            // the int 0.
            val emiPlanPrice =
                it.getInt("emiPlanPrice", 0).toString()
            val payableAmount = it.getInt("payableAmount", 0)
            val userLoginType = BaseCommonUtil.getUserType()

            val attributes = EnableAutoEmiPaymentClickedEventAttributes(
                emiId,
                goalName,
                productId,
                productName,
                "How To Enable Auto EMI Info Screen",
                emiPlanPrice,
                payableAmount,
                userLoginType
            )
            Analytics.trackEvent(
                EnableAutoEmiPaymentClickedEvent(attributes),
                this
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        initViewModelObservers()
        setContent {
            TbAppTheme {
                EMIHowToEnableValbeMexActivityContent()
            }
        }
    }

    fun initViewModelObservers() {
        // The observer is bound to this activity's lifecycle, so it stops receiving links once the
        // activity is destroyed.
        viewModel.getMandateLink().eventUnhandledContent2().observe(this) { link: String? ->
            if (!link.isNullOrBlank()) {
                openUrlAndFinish(link)
            } else {
                // With no link and a blank emiId, the screen does nothing, and the user stays on
                // it.
                if (!emiId.isNullOrBlank()) {
                    launchInfoCollection(emiId ?: "")
                }
            }
        }
    }

    companion object {
        /**
         * Callers go through this method so every extra the screen reads comes from one
         * EmiHowToEnableActivityBundle.
         */
        fun launch(
            context: Context,
            howToEnableActivityBundle: EmiHowToEnableActivityBundle
        ) {
            val intent = Intent(context, EMIHowToEnableAutoValbeMexActivity::class.java).apply {
                putExtras(howToEnableActivityBundle.getParamsAsBundle())
            }
            context.startActivity(intent)
        }
    }
}
