package com.dornerio.tbapp.valbeMexEMI.infoCollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.emi.EmiMandateInformationCollectedEventAttributes
import app.emi.events.EmiMandateInformationCollectedEvent
import app.ui.theme.TbAppTheme
import app.valbemex.infocollection.EMIInformationCollectionScreenKt
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.valbeMexInfoCollection.ValbeMexInfoCollectionBundle
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import usecase.GetAllEmisForStudentUseCase
import usecase.GetValbeMexDigioLinkUseCase
import valbemex.viewmodel.ValbeMexInformationCollectionViewModel

/**
 * The screen that collects the details an auto-pay EMI mandate needs; its extras are a
 * ValbeMexInfoCollectionBundle (the EMI id and where it was opened from). It loads the EMI, shows
 * the name and mobile-number form and, on Continue, asks the server for the EMI's e-mandate link
 * with what was typed; a failed answer is shown as a toast and the form stays.
 */
class EmiInformationCollectionActivity : BaseActivity() {

    private var emiId: String = ""
    private var source: String? = null

    private val viewModel by viewModels<ValbeMexInformationCollectionViewModel> {
        viewModelFactory {
            initializer {
                val repo = EmiValbeMexRepoImpl()
                ValbeMexInformationCollectionViewModel(
                    GetValbeMexDigioLinkUseCase(repo),
                    GetAllEmisForStudentUseCase(repo)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            emiId = it.getString("emiId") ?: ""
            source = it.getString("from")
        }
        initObservers()
        if (savedInstanceState == null) {
            viewModel.setLoading(true)
            viewModel.getStudentEmiDetail(emiId)
        }
        setContent {
            TbAppTheme {
                val loading by viewModel.getLoading().observeAsState(false)
                EMIInformationCollectionScreenKt.EMIInformationCollectionScreen(
                    viewModel.uiState.value,
                    loading ?: false,
                    { fullName: String, mobileNumber: String ->
                        viewModel.setLoading(true)
                        viewModel.continueValbeMexSetup(fullName, mobileNumber, emiId)
                    },
                    { onBackPressed() },
                    currentComposer,
                    0,
                    0
                )
            }
        }
    }

    private fun initObservers() {
        // A found EMI ends the first load and sends the collection-screen event.
        viewModel.getEmiStatus().observe(this) { status ->
            if (status != null) {
                viewModel.setLoading(false)
                viewModel.trackCollectionScreenEvent()
            }
        }
        viewModel.getAttributesModel().observe(this) { attributes ->
            if (attributes is EmiMandateInformationCollectedEventAttributes) {
                Analytics.trackEvent(EmiMandateInformationCollectedEvent(attributes), this)
            }
        }
        // The e-mandate itself is signed in the Digio SDK, which the build doesn't hold: a mandate
        // detail only ends the wait; a failed request is told to the user.
        viewModel.getMandateDetail().observe(this) { detail ->
            if (detail != null) viewModel.setLoading(false)
        }
        viewModel.getError().observe(this) { error ->
            if (!error.isNullOrBlank()) {
                viewModel.setLoading(false)
                ToastUtil.showToast(this, error)
            }
        }
    }

    companion object {
        fun launch(context: Context, bundle: ValbeMexInfoCollectionBundle) {
            val intent = Intent(context, EmiInformationCollectionActivity::class.java)
            intent.putExtras(bundle.getParamsAsBundle())
            context.startActivity(intent)
        }
    }
}
