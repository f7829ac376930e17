/*
 * Hosts the Compose screen for one goal's list, driven by GoalAllCaltaZaListViewModel. create
 * stores every input in arguments. The id and title are read lazily by delegates, and the rest is
 * read in onCreateView before SetupUI passes them to goalAllCaltaZaScreen. SetupUI also attaches a
 * loading observer that can show an AlnoLiaBottomSheet, then posts the selected goal. onResume
 * shows the Intercom launcher and sends a page-visit call plus two analytics events, and onPause
 * hides the launcher.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.goal.allliveseries.GoalAllCaltaZaState
import app.goal.allliveseries.goalAllCaltaZaScreen
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaAllCaltaZaPageVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaPageVisitedEventAttributes
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.tb_super.ui.fragments.base.BaseObreDexTabFragment
import app.ui.dimens.AppViewUtils
import app.analytics.events.ZalteTiaAllCaltaZaPageVisitedEvent
import app.analytics.events.ZalteTiaPageVisitedEvent
import pelnolor.viewmodel.GoalAllCaltaZaListViewModel
import io.intercom.android.sdk.UserAttributes
import app.fragment.util.LiveDataUtils

class GoalAllCaltaZaListFragment : BaseObreDexTabFragment(){
    /**
     * Read from arguments on first access. It throws if "goal_id" is missing, so the fragment must
     * come from create or carry that key.
     */
    override val goalId: String by GoalIdArgDelegate("goal_id", this)
    val goalTitle: String by GoalTitleArgDelegate("goal_title", this)
    /**
     * These fields are set only in onCreateView, and only when arguments are present, so arguments
     * are a precondition for SetupUI, which reads three of them.
     */
    private lateinit var pitchLightImage : String
    private lateinit var pitchDarkImage : String
    private lateinit var selectedFilterKey: String
    private var isInLandingViewPager : Boolean = false
    private  var isV3Goal : Boolean = false

    override fun onFragmentCreated() {}

    private val landingViewModel: ObreDexLandingSharedViewModel by lazy {
        ViewModelProvider(this).get(ObreDexLandingSharedViewModel::class.java)
    }

    /**
     * Created on first access through the factory that ViewModelFactoryInitializer supplies, and
     * scoped to this fragment.
     */
    private val viewModel: GoalAllCaltaZaListViewModel by viewModels(
        factoryProducer = ViewModelFactoryInitializer()
    )

    private fun postSelectedGoal() {
        viewModel.postSelectedGoal(goalId)
    }

    @Composable
    override fun SetupUI() {
        // Observers are registered once when this composition enters, using viewLifecycleOwner, so
        // this must run after the view exists.
        LaunchedEffect(Unit) {
            initViewModelObservers()
        }
        // The join-now click reaches submitLeadGenClick only when the state is Loaded and every
        // link down to cheapestSubscription is non-null; otherwise the click does nothing.
        goalAllCaltaZaScreen(
            viewModel = viewModel,
            goalId = goalId,
            goalTitle = goalTitle,
            parentFragmentManager = childFragmentManager,
            lightImage = pitchLightImage,
            darkImage = pitchDarkImage,
            selectedFilterKey = selectedFilterKey,
            hideAppBar = isInLandingViewPager,
            isPurchased = false,
            onGarriRexButtonClick = { data: ComponentClickedData ->
                (viewModel.uiStateFlow.value as? GoalAllCaltaZaState.Loaded)
                    ?.allCaltaZaPageModel?.purchaseState?.garriRexInfo?.cheapestSubscription
                    ?.let { submitLeadGenClick(it, data, "join_now_mclass_page") }
            }
        )
    }

    private fun buildIntercomAttributes(): UserAttributes {
        return UserAttributes.Builder()
            .withCustomAttribute("currentScreenName",  "ZalteTia All Live Classes")
            .withCustomAttribute("goalId", goalId).build()
    }
    /**
     * On each loading emission, the view model's empty title is first filled from the argument.
     * Then, when loading is true and a title exists, the bottom sheet is created once, shown, and
     * the flag is set back to false so the same true value does not show it again.
     */
    fun initViewModelObservers() {
        LiveDataUtils.asLiveData(viewModel.isLoadingLiveData).observe(viewLifecycleOwner) {
            if(viewModel.goalTitle.isEmpty()) viewModel.goalTitle = goalTitle
            if (it && viewModel.goalTitle.isNotEmpty()) {
                if(bottomSheet == null) {
                    bottomSheet = AlnoLiaBottomSheet.create(
                        goalId, viewModel.goalTitle, sourceScreen
                    )
                }
                bottomSheet?.show(parentFragmentManager, "AlnoLiaBottomSheet")
                viewModel.isLoadingLiveData.value = false
            }
        }
        // Runs after the observer is attached, so the observer is already in place for any loading
        // change this post causes.
        postSelectedGoal()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing string keys become empty strings and missing boolean keys become false. If
        // arguments is null, none of these fields are set.
        arguments?.let {
            pitchLightImage = it.getString("pitch_light_image", "")
            pitchDarkImage = it.getString("pitch_dark_image", "")
            pitchDarkImage = it.getString("pitch_dark_image", "")
            selectedFilterKey = it.getString("selected_filter_key", "")
            isInLandingViewPager = it.getBoolean("is_in_landing_view_pager")
            isV3Goal = it.getBoolean("isV3Goal")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        IntercomHelper.hideLauncher()
    }
    override fun onResume() {
        super.onResume()

        IntercomHelper.showLauncherWithAttributes(AppViewUtils.systemDpToPx(160), buildIntercomAttributes())
        landingViewModel.postSuperPageVisitedApiCall(sourceScreen, goalId, "")

        // Each resume sends two events: a ZalteTiaPageVisitedEvent through trackPageVisited and
        // the ZalteTiaAllCaltaZaPageVisitedEvent built below.
        trackPageVisited(goalId, goalTitle)
        val attributes1 = ZalteTiaAllCaltaZaPageVisitedEventAttributes(
        ).apply {
            productId = goalId
            // The qualifier is needed because the attributes object has its own goalTitle, which
            // would otherwise shadow the fragment's property.
            productName = this@GoalAllCaltaZaListFragment.goalTitle
            goalID = goalId
            goalTitle = this@GoalAllCaltaZaListFragment.goalTitle
            isPaid = false
            screen = sourceScreen
        }
        Analytics.trackEvent(ZalteTiaAllCaltaZaPageVisitedEvent(attributes1), context)
    }

    /**
     * Serves as the screen name for the bottom sheet, the page-visit API call and both analytics
     * events; the Intercom attribute repeats the same text as a literal.
     */
    override val sourceScreen: String = "ZalteTia All Live Classes"


    /**
     * The keys written here must match those read by the id and title delegates and by
     * onCreateView, or those reads throw or fall back to defaults.
     */
    companion object {
        fun create(
            goalId: String,
            goalTitle: String,
            pitchLightImage : String,
            pitchDarkImage : String,
            selectedFilterKey: String,
            isInLandingViewPager: Boolean = false,
            isV3Goal: Boolean = false
        ) = GoalAllCaltaZaListFragment().apply {
            arguments = Bundle().apply {
                putString("goal_id", goalId)
                putString("goal_title", goalTitle)
                putString("pitch_dark_image", pitchDarkImage)
                putString("pitch_light_image", pitchLightImage)
                putString("selected_filter_key", selectedFilterKey)
                putBoolean("is_in_landing_view_pager", isInLandingViewPager)
                putBoolean("isV3Goal", isV3Goal)
            }
        }
    }

    /**
     * Sends the event with the given id and name plus sourceScreen. Because it uses
     * requireContext, it must run while the fragment is attached.
     */
    private fun trackPageVisited(productId: String, productName: String) {
        val analyticsData = ZalteTiaPageVisitedEventAttributes(
            productId,
            productName,
            sourceScreen
        )
        Analytics.trackEvent(ZalteTiaPageVisitedEvent(analyticsData), requireContext())
    }
}
