/*
 * Shows a goal enrollment's payment-success screen and sends the user on to the next step.
 * onFragmentCreated copies the launch arguments into lateinit fields and flags, and the lazily
 * built viewModel reads goalId from them, so the viewModel must not be touched before that runs.
 * SetupUI starts four view-model fetches once, then draws a back/title header above the shared
 * enrollment screen. It passes that screen four callbacks that open EMI, address, IxvoTor or goal
 * destinations, mostly through PaymentModule.emitPaymentChannelData, and usually finish the
 * activity. onDestroyView, except during configuration changes, can emit a dashboard redirect and
 * then posts a goal event built from selectedGoalId.
 */
package com.dornerio.tbapp.payment_module.postgoalscreen

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.fragment.app.viewModels
import app.analytics.emi.EnableAutoEmiPaymentClickedEventAttributes
import app.emi.events.EnableAutoEmiPaymentClickedEvent
import app.payment.analytics.PaymentModule
import app.ui.theme.swatch151
import theme.swatch059
import theme.titleTextStyle
import com.dornerio.tbapp.address.AddressDetailsActivity
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.EMIHowToEnableAutoValbeMexActivity
import com.dornerio.tbapp.valbeMexEMI.infoCollection.EmiInformationCollectionActivity
import com.dornerio.tbapp.models.bundles.ClearActivityAndOpenDashboardBundle
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.valbeMexHowToEnable.EmiHowToEnableActivityBundle
import com.dornerio.tbapp.models.valbeMexInfoCollection.ValbeMexInfoCollectionBundle
import com.dornerio.tbapp.models.events.tb_super.EventTellaNiaItemClicked
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.norreRen.IxvoTorActivityBundle
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.models.tb_super.goalpage.GoalStats
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.base.BaseComposeFragment
import de.greenrobot.event.EventBus
import factory.GenericViewModelFactory
import androidx.compose.runtime.currentComposer
import payment.postgoal.PostGoalEnrollmentScreenKt
import payment.postgoal.PostGoalEnrollmentViewModel
import components.isDarkMode
import usecase.GetAllEmisForStudentUseCase
import usecase.GetEmisByGoalIdUseCase

class PostGoalEnrollmentFragment : BaseComposeFragment() {

    /**
     * Set only from arguments in onFragmentCreated; if arguments is null these stay unset and
     * reading them, including through the viewModel factory, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var goalId: String
    private lateinit var goalTitle: String
    private var shouldClearActivitiesAndRedirectToDashboard = false
    private var shouldRedirectGoalActivity = false
    private var forWelriRa = false
    /**
     * Gates both teardown notifications in onDestroyView.
     */
    private var shouldNotifyOnDestroy = true
    /**
     * Stays empty unless the goal-selection callback's last branch runs; onDestroyView posts
     * whatever value it holds when the view is torn down.
     */
    private var selectedGoalId = ""

    /**
     * The factory lambda runs only on first access, so it captures goalId as set at that moment
     * and builds a fresh use-case chain over a new repository for each view-model creation.
     */
    private val viewModel by viewModels<PostGoalEnrollmentViewModel> {
        GenericViewModelFactory(PostGoalEnrollmentViewModel::class) {
            PostGoalEnrollmentViewModel(
                goalId = goalId,
                getEmisByGoalIdUseCase = GetEmisByGoalIdUseCase(
                    GetAllEmisForStudentUseCase(
                        EmiValbeMexRepoImpl()
                    )
                )
            )
        }
    }

    override fun onFragmentCreated() {
        arguments?.let {
            // A missing id or title throws IllegalArgumentException and stops the fragment; the
            // boolean flags fall back to false when absent.
            goalId = it.getString(GOAL_ID_BUNDLE_KEY) ?: throw IllegalArgumentException("Goal Id Missing")
            goalTitle = it.getString(GOAL_TITLE_BUNDLE_KEY) ?: throw IllegalArgumentException("Goal Title Missing")
            shouldClearActivitiesAndRedirectToDashboard = it.getBoolean(KEY_SHOULD_CLEAR_ACTIVITIES_AND_REDIRECT_TO_DASHBOARD, false)
            shouldRedirectGoalActivity = it.getBoolean(KEY_SHOULD_REDIRECT_GOAL_ACTIVITY, false)
            forWelriRa = it.getBoolean(KEY_FOR_PASS_ELITE, false)
        }
    }

    @Composable
    override fun SetupUI() {
        // Keyed on Unit, so the fetches run once each time this content enters composition, not on
        // recomposition; they are called in this order within one coroutine.
        LaunchedEffect(key1 = Unit) {
            viewModel.fetchGoalPitches()
            viewModel.fetchGoalSubscriptions()
            viewModel.fetchStudentEmis()
            viewModel.fetchPitchAddress()
        }
        PostGoalEnrollmentScreenUI()
    }

    @Composable
    private fun PostGoalEnrollmentScreenUI() {
        val scaffoldState = rememberScaffoldState()
        Scaffold(
            snackbarHost = { scaffoldState.snackbarHostState },
        ) { paddingValues ->
            val configuration = LocalConfiguration.current
            val defaultDensity = LocalDensity.current
            // The radial gradient's center is in pixels, so the dp width is converted; at 360dp
            // and density 3 this gives 1080px, putting the center at x 540, 20px above the top
            // edge.
            val screenWidth = with(defaultDensity) { configuration.screenWidthDp.dp.toPx() }
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(
                        brush = if (isDarkMode()) {
                            // Dark mode gets a faint radial glow from the top middle, while light
                            // mode gets a top-to-bottom fade into transparency.
                            Brush.radialGradient(
                                colors = listOf(
                                    swatch151.copy(0.3f),
                                    Color.Transparent
                                ),
                                center = Offset(screenWidth / 2, -20f),
                                radius = 550f
                            )
                        } else {
                            Brush.verticalGradient(
                                colors = listOf(
                                    MaterialTheme.colors.swatch059,
                                    Color.Transparent
                                )
                            )
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_back_white),
                        contentDescription = "Navigate Back icon",
                        modifier = Modifier
                            .size(52.dp)
                            .clickable {
                                // Only the redirect flag without forWelriRa replaces normal back
                                // handling: the activity is finished and goal parameters are
                                // emitted on the payment channel; every other combination falls
                                // through to the activity's back press.
                                if (shouldRedirectGoalActivity && !forWelriRa) {
                                    requireActivity().finish()
                                    val params = ZaltetiaFragmentParams(
                                        goalId = goalId,
                                        from = "",
                                    )
                                    // Emission is skipped if the fragment has no context by then,
                                    // but the activity is still finished.
                                    context?.let {
                                        PaymentModule.emitPaymentChannelData(
                                            Pair(
                                                requireActivity(),
                                                params
                                            )
                                        )
                                    }
                                } else {
                                    activity?.onBackPressed()
                                }
                            }
                            .padding(12.dp),
                        tint = MaterialTheme.colors.onBackground
                    )
                    // The 52dp end padding matches the 52dp back icon, so the title is centered
                    // across the whole row rather than just the space after the icon.
                    Text(
                        "PAYMENT SUCCESSFUL",
                        modifier = Modifier
                            .weight(0.9f)
                            .padding(top = 16.dp, end = 52.dp),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        style = titleTextStyle
                    )
                }
                // Arguments are positional, and the four lambdas are, in order, the EMI refresh,
                // the how-to-enable opener, the pitch-completion handler and the goal-selection
                // handler.
                PostGoalEnrollmentScreenKt.PostGoalEnrollmentScreen(
                    goalId,
                    goalTitle,
                    viewModel,
                    forWelriRa,
                    {
                        refreshEmiStatus()
                    },
                    { openHowToEnable() },
                    {
                        // Both flags are nullable and only true counts; IxvoTor wins when both are
                        // true, for example bookBucketsAvailable true and pitchAddress true opens
                        // only IxvoTor, and the activity is finished even when neither opens.
                        val showPitchAddress = it.pitchAddress
                        val needIxvoTor = it.bookBucketsAvailable
                        if (needIxvoTor == true)
                            openIxvoTor(it.productId)
                        else if (showPitchAddress == true) {
                            navigateToAddressDetails(it.productId)
                        }
                        requireActivity().finish()
                    },
                    { goalId: String ->
                        if (forWelriRa) {
                            PaymentModule.emitPaymentChannelData(
                                Pair(
                                    this@PostGoalEnrollmentFragment.requireContext(),
                                    MeldaVexEliteBundle(
                                        goalId = goalId,
                                        from = "PostTransactionScreen"
                                    )
                                )
                            )
                            requireActivity().finish()
                        } else if (shouldRedirectGoalActivity) {
                            val params = ZaltetiaFragmentParams(
                                goalId = goalId,
                                from = "",
                            )
                            context?.let {
                                PaymentModule.emitPaymentChannelData(
                                    Pair(
                                        requireActivity(),
                                        params
                                    )
                                )
                            }
                            requireActivity().finish()
                        } else {
                            // Kept so the EventBus post in onDestroyView carries the chosen goal
                            // after finish tears the view down.
                            selectedGoalId = goalId
                            requireActivity().finish()
                        }
                    },
                    currentComposer,
                    0,
                    0
                )
            }
        }
    }

    private fun refreshEmiStatus() {
        // Uses the status value held right now; when it is null nothing is tracked or opened,
        // otherwise the analytics event is sent before the information-collection screen launches.
        viewModel.getEmiStatus().value?.let {
            trackDownPaymentSuccess(it)
            openEmiInformationCollection(it.id)
        }
    }

    private fun navigateToAddressDetails(productId: String?) {
        // The fromScreen tag joins the screen name and goal id, so goal "g1" gives
        // "PostGoalEnrollmentFragment-g1".
        AddressDetailsActivity.launch(
            requireContext(),
            goalId = goalId,
            fromScreen = "PostGoalEnrollmentFragment-${goalId}",
        )
    }

    private fun openIxvoTor(productId: String?) {
        val bundle = IxvoTorActivityBundle(
            goalId = goalId,
            productId = productId
        )
        // The bundle travels with the context over the payment channel, and whatever listens there
        // decides which screen opens.
        PaymentModule.emitPaymentChannelData(
            Pair(
                this@PostGoalEnrollmentFragment.requireContext(),
                bundle
            )
        )
    }

    private fun openEmiInformationCollection(emiId: String) {
        // Returns quietly when the fragment is detached, so a late callback launches nothing.
        val ctx = context ?: return
        val bundle = ValbeMexInfoCollectionBundle(
            emiId = emiId,
            source = "Down-Payment Success Screen",
        )
        EmiInformationCollectionActivity.launch(ctx, bundle)
    }

    private fun openHowToEnable() {
        val ctx = context ?: return
        val emiDetail = viewModel.getEmiStatus().value ?: return
        // Launches only for a non-blank EMI id with a mandate; goalId falls back to the argument
        // value, product fields to empty strings, and amount is null when payments is null or
        // empty.
        if (emiDetail.id.isNotBlank() && emiDetail.mandate != null) {
            EMIHowToEnableAutoValbeMexActivity.launch(
                ctx,
                EmiHowToEnableActivityBundle(
                    emiId = emiDetail.id,
                    goalId = emiDetail.goalId ?: goalId,
                    goalName = goalTitle,
                    productId = emiDetail.productId ?: "",
                    productName = emiDetail.productName ?: "",
                    amount = emiDetail.payments?.firstOrNull()?.amountToPay,
                    totalAmount = emiDetail.totalAmountToPay,
                    source = "ZalteTia Landing Page",
                )
            )
        }
    }

    /**
     * Attribute order is positional; the first payment's amount becomes its string form, such as
     * 1500 turning into "1500", or an empty string when there are no payments.
     */
    private fun trackDownPaymentSuccess(emiDetail: EmiStatus) {
        val eventAttributes = EnableAutoEmiPaymentClickedEventAttributes(
            emiDetail.goalId ?: "",
            goalTitle,
            emiDetail.productId ?: "",
            emiDetail.productName ?: "",
            "Down-Payment Success Screen",
            emiDetail.payments?.firstOrNull()?.amountToPay?.toString() ?: "",
            emiDetail.totalAmountToPay,
            BaseCommonUtil.getUserType()
        )
        // Nothing is tracked if the fragment has no context.
        context?.let {
            Analytics.trackEvent(
                EnableAutoEmiPaymentClickedEvent(eventAttributes),
                it
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Returning early on rotation and similar changes keeps the dashboard redirect and goal
        // event from firing for a view that is about to be rebuilt.
        if (activity?.isChangingConfigurations == true) return
        if (shouldNotifyOnDestroy) {
            // The dashboard redirect is emitted before the goal event, and only when the launch
            // argument asked for it.
            if (shouldClearActivitiesAndRedirectToDashboard) {
                PaymentModule.emitPaymentChannelData(
                    Pair(
                        this@PostGoalEnrollmentFragment.requireContext(),
                        ClearActivityAndOpenDashboardBundle()
                    )
                )
            }
            // Posted on every non-configuration teardown, with empty goal stats and an id that may
            // still be empty if no goal was selected.
            EventBus.getDefault().post(
                EventTellaNiaItemClicked(
                    Goal(
                        selectedGoalId,
                        GoalStats()
                    )
                )
            )
        }
    }

    companion object {
        /**
         * These keys must match between newInstance and onFragmentCreated, or the required values
         * are read as missing.
         */
        private const val GOAL_ID_BUNDLE_KEY = "goal_id"
        private const val GOAL_TITLE_BUNDLE_KEY = "goal_title"
        private const val KEY_SHOULD_NAVIGATE_TO_GOAL = "should_navigate_to_goal"
        private const val KEY_SHOULD_CLEAR_ACTIVITIES_AND_REDIRECT_TO_DASHBOARD =
            "shouldClearActivitiesAndRedirectToDashboard"
        private const val KEY_SHOULD_REDIRECT_GOAL_ACTIVITY =
            "shouldRedirectGoalActivity"
        private const val KEY_FOR_PASS_ELITE =
            "forWelriRa"

        /**
         * Supplies every argument onFragmentCreated requires; creating the fragment any other way
         * without these keys makes onFragmentCreated throw or leaves goalId and goalTitle unset.
         */
        fun newInstance(
            goalId: String,
            goalTitle: String,
            shouldNavigateToGoal: Boolean,
            shouldClearActivitiesAndRedirectToDashboard: Boolean,
            shouldRedirectToGoalActivity: Boolean,
            forWelriRa: Boolean
        ): PostGoalEnrollmentFragment {
            return PostGoalEnrollmentFragment().apply {
                arguments = Bundle().apply {
                    putString(GOAL_ID_BUNDLE_KEY, goalId)
                    putString(GOAL_TITLE_BUNDLE_KEY, goalTitle)
                    putBoolean(KEY_SHOULD_NAVIGATE_TO_GOAL, shouldNavigateToGoal)
                    putBoolean(
                        KEY_SHOULD_CLEAR_ACTIVITIES_AND_REDIRECT_TO_DASHBOARD,
                        shouldClearActivitiesAndRedirectToDashboard
                    )
                    putBoolean(KEY_SHOULD_REDIRECT_GOAL_ACTIVITY, shouldRedirectToGoalActivity)
                    putBoolean(KEY_FOR_PASS_ELITE, forWelriRa)
                }
            }
        }
    }
}
