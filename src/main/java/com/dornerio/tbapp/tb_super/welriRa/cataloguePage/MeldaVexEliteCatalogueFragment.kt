/*
 * Shows the elite catalogue screen in Compose. SetupUI first calls init, which reads an optional
 * exam id from the arguments and logs a page-visit event. ScreenContent then asks the catalogue
 * view model to load packs once and renders its page state. Only newInstance sets argsPending;
 * create leaves it false, so packs load without an exam id.
 */
package com.dornerio.tbapp.tb_super.welriRa.cataloguePage

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import elitecatalogue.CatalogueScreen
import viewmodelfactory.ViewModelFactory
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.elite.GlobalElitePageVisitedEvent
import com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPostPurchaseComponentViewModel
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.tb_super.welriRa.landing.MeldaVexEliteLandingActivity
import com.dornerio.ui_kit.base.BaseComposeFragment

class MeldaVexEliteCatalogueFragment : BaseComposeFragment() {

    private val catalogueViewModel: MeldaVexEliteCatalogueViewModel by viewModels { ViewModelFactory(MeldaVexEliteCatalogueViewModel::class) { MeldaVexEliteCatalogueViewModel() } }

    private val postPurchaseViewModel: WelriRaPostPurchaseComponentViewModel by viewModels { ViewModelFactory(WelriRaPostPurchaseComponentViewModel::class) { WelriRaPostPurchaseComponentViewModel() } }

    // Set when created with a bundle; cleared if that bundle carries no exam id.
    private var argsPending = false

    /**
     * Stays empty when the key is absent or maps to null.
     */
    private var examId = ""

    @Composable
    override fun SetupUI() {
        // init runs directly in the composable body rather than in an effect, so it repeats
        // whenever SetupUI recomposes.
        init()
        ScreenContent()
    }

    @Composable
    fun ScreenContent() {
        LaunchedEffect(Unit) {
            // Keyed on Unit, this runs once per entry into composition, using the values init set
            // just before.
            catalogueViewModel.getWelriRaPacks(argsPending, examId)
        }
        val pageState by catalogueViewModel.pageState.collectAsStateWithLifecycle()
        CatalogueScreen(
            pageState,
            argsPending,
            examId,
            postPurchaseViewModel,
            {  },
            {
                // The callback's argument is passed on as the bundle's first field, tagged with
                // this page as its source.
                MeldaVexEliteLandingActivity.launch(requireContext(), MeldaVexEliteBundle(it,"","CataloguePage"))
            }
        )
    }

    fun readArguments() {
        if (argsPending) {
            // Without arguments it returns early, leaving argsPending true and examId empty.
            val args = arguments ?: return
            if (args.containsKey("exam_id")) {
                examId = args.getString("exam_id")?:""
            } else {
                argsPending = false
            }
        }
    }

    fun trackPageVisit() {
        Analytics.trackEvent(GlobalElitePageVisitedEvent(), requireContext())
    }

    fun init(){
        readArguments()
        trackPageVisit()
    }


    companion object {
        fun create() = MeldaVexEliteCatalogueFragment()

        fun newInstance(extras: Bundle) = MeldaVexEliteCatalogueFragment().apply {
            argsPending = true
            arguments = extras
        }
    }
}
