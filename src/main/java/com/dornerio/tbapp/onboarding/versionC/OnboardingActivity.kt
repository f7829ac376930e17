/*
 * Hosts the onboarding target-selection screen. It places an OnboardingFragment in the container
 * and creates an activity-scoped OnboardingSharedViewModel, then drives the UI from that model's
 * LiveData. When enrolled targets change, the count label, the add-more and edit controls, and the
 * continue button are updated. Tapping continue, or any loadingState emission, gathers the
 * selected SelectedRvExam ids and posts them through postTargetsAddDelete. The resulting
 * targetAddDeleteResult decides the outcome: standard onboarding is marked complete and the
 * onboarding channel starts, while add-more mode finishes and broadcasts an EventSuccess on
 * EventBus.
 */
package com.dornerio.tbapp.onboarding.versionC

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.TargetSelectionCompletedEvent
import app.analytics.events.TargetSelectionPageVisitedEvent
import analytics.events.TargetSelectionPageVisitedAttributes
import app.config.AppPreferences
import app.onboarding.OnboardingModule
import com.dornerio.tbapp.onboarding.versionC.models.SelectedRvExam
import app.onboarding.binding.AbstractBottomOnboardingBinding
import app.onboarding2.OnboardingSharedViewModel
import factories.ViewModelFactory
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import errors.ErrorHandler
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TargetSelectionCompletedEventAttribute
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.events.EventSuccess
import com.dornerio.tbapp.models.exam.examSelection.PostTargetAddDeleteResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.onboarding.versionC.bottomsheet.OnboardingTargetRvBottomSheetFragment
import de.greenrobot.event.EventBus

class OnboardingActivity : BaseActivity() {

    /**
     * Assigned in initViewModel; init runs that before initViewModelObservers, because the
     * observers dereference this field.
     */
    private lateinit var onboardingSharedViewModel: OnboardingSharedViewModel
    /**
     * Assigned in onCreate before init, since every helper below reads views through it.
     */
    lateinit var binding: AbstractBottomOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.onboarding_activity)
        init()
    }

    /**
     * The three click handlers behave the same: each hides the fragment container and opens the
     * target bottom sheet. The view argument is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onExamsCountClick(view: View) {
        hideLoader()
        showTargetBottomSheet()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAddMoreClick(view: View) {
        hideLoader()
        showTargetBottomSheet()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onEditExamsClick(view: View) {
        hideLoader()
        showTargetBottomSheet()
    }

    /**
     * Runs on every non-empty enrolled-target emission; setOnClickListener replaces any earlier
     * listener, so each view keeps exactly one.
     */
    private fun bindClickListeners() {
        binding.continueTv.setOnClickListener {
            onExamsCountClick(it)
        }

        binding.ctaTv.setOnClickListener {
            onAddMoreClick(it)
        }

        binding.upIv.setOnClickListener {
            onEditExamsClick(it)
        }
    }

    private fun updateSelectedExamsUi(targets: List<*>) {
        if (targets.isNotEmpty()) {
            binding.continueTv.visibility = View.VISIBLE
            binding.ctaTv.visibility = View.VISIBLE
            binding.upIv.visibility = View.VISIBLE
            // With three targets, the "{num}" placeholder in the string resource becomes "3".
            binding.continueTv.text = getString(R.string.x_exams_selected).replace("{num}", "${targets.size}")
            bindClickListeners()
        } else {
            binding.continueTv.visibility = View.GONE
            binding.ctaTv.visibility = View.GONE
            binding.upIv.visibility = View.GONE
        }
    }

    /**
     * A non-empty list gives a blue, clickable button with a debounced save listener; an empty
     * list greys it out and clears the clickable flag, leaving any earlier listener attached.
     */
    private fun updateContinueButton(targets: List<*>) {

        if (targets.isNotEmpty()) {
            binding.continueCl.setBackgroundResource(R.drawable.bg_blue_4788f4_rounded_4dp)
            binding.continueCl.isClickable = true
            enableContinueButton()
        } else {
            disableContinueButton()
        }
    }

    private fun disableContinueButton() {
        binding.continueCl.setBackgroundResource(R.drawable.bg_grey_d6dde3_rounded_4dp)
        binding.continueCl.isClickable = false
    }

    private fun showTargetBottomSheet() {
        // Passes the add-more flag so the sheet opens in the same mode as the activity;
        // "OnboardingExams" is the fragment-manager tag.
        OnboardingTargetRvBottomSheetFragment.newInstance(isFromAddMoreExams()).show(supportFragmentManager, "OnboardingExams")
    }

    private fun isFromAddMoreExams(): Boolean {
        // Missing extras or a missing key both yield false, which means the standard onboarding
        // flow.
        return intent.extras?.getBoolean("from_add_more_exams", false) ?: false
    }

    private fun applySaveButtonLabel() {
        if (isFromAddMoreExams()) {
            binding.selectedExamCountTv.text = getString(R.string.save)
        }
    }

    /**
     * Order matters: the model must exist before observers attach, and continue starts disabled
     * until enrolledTargets delivers a non-empty list.
     */
    private fun init() {
        applySaveButtonLabel()
        initViewModel()
        initViewModelObservers()
        initFragment()
        disableContinueButton()
        trackStandardOnboarding()
    }

    private fun initFragment() {
        // Forwards the activity's extras, including both launch flags, to the fragment; replace
        // swaps out whatever is already in the container.
        supportFragmentManager.beginTransaction().replace(R.id.container, OnboardingFragment.Companion().newInstance(intent.extras)).commit()
    }

    private fun initViewModel() {
        // The factory lambda builds the model with this activity's resources; the provider keeps a
        // single instance per activity scope across configuration changes.
        onboardingSharedViewModel = ViewModelProvider(this, ViewModelFactory(OnboardingSharedViewModel::class) {
            OnboardingSharedViewModel(resources)
        }).get(OnboardingSharedViewModel::class.java)
    }

    private fun initViewModelObservers() {
        onboardingSharedViewModel.enrolledTargets.observe(this) {
            updateSelectedExamsUi(it)
            updateContinueButton(it)
        }
        // Any refreshTrigger emission makes the container visible; the emitted value is ignored.
        onboardingSharedViewModel.refreshTrigger.observe(this, this::onLoadingObserved)
        onboardingSharedViewModel.buttonEnabled.observe(this) {
            // Only an explicit true hides the container; null or false shows it.
            if (it != null && it)
                hideLoader()
            else showLoader()
        }
        onboardingSharedViewModel.loadingState.observe(this) {
            // Every emission saves the selection, whatever value is emitted.
            saveSelectedTargets()
        }
        onboardingSharedViewModel.targetAddDeleteResult.observe(this) { result ->
            when (result) {
                is RequestResult.Loading -> {

                }
                is RequestResult.Success -> {
                    trackTargetSelection()
                    val data = result.data as PostTargetAddDeleteResponse
                    // The standard flow persists the post-screen flag and the completion flag
                    // before starting the onboarding channel; add-more mode closes this screen and
                    // notifies EventBus subscribers.
                    if (!isFromAddMoreExams()) {
                        AppPreferences.savePostScreenViewEvent(true)
                        AppPreferences.markOnboardingCompleted()
                        OnboardingModule.initOnboardingChannel(this)
                    } else {
                        finish()
                        EventBus.getDefault().post(EventSuccess(EventSuccess.TYPE.ONBOARDING_PAGE))
                    }
                }
                is RequestResult.Error -> {
                    showError(result.error)
                }
                else -> {

                }
            }
        }
    }

    private fun trackStandardOnboarding() {
        // The extra defaults to true, so an intent without it still records the standard page
        // visit.
        if (intent?.getBooleanExtra("is_standard_onboarding", true) == true) {
            val attributes = TargetSelectionPageVisitedAttributes("OnBoardingCarousel", "Standard Onboarding")
            val pageVisitedEvent = TargetSelectionPageVisitedEvent(attributes)
            Analytics.trackEvent(pageVisitedEvent, this)
        }
    }

    private fun saveSelectedTargets() {
        val targetIds = ArrayList<String>()
        // Entries that are not SelectedRvExam are skipped. For example, two exams plus one other
        // item post two ids; an empty selection posts an empty list.
        onboardingSharedViewModel.selectedExams.toList().forEach {
            if (it is SelectedRvExam) {
                targetIds.add(it.id)
            }
        }
        onboardingSharedViewModel.postTargetsAddDelete(targetIds)
    }

    private fun trackTargetSelection() {
        val targets = onboardingSharedViewModel.selectedExams.toList()
        val hashEstIds = hashSetOf<String>()
        val targetsName = mutableListOf<String>()
        val stateIds = hashSetOf<String>()
        val cityIds = hashSetOf<String>()
        targets.forEach {
            if (it is SelectedRvExam) {
                hashEstIds.add(it.id)
                targetsName.add(it.name)

                // Only primary super groups count: isState false goes to stateIds and true goes to
                // cityIds; a null superGroups list is skipped.
                it.superGroups?.forEach { superGroupInfo ->
                    if (superGroupInfo.isPrimary) {
                        if (!superGroupInfo.isState) {
                            stateIds.add(superGroupInfo.id)
                        } else {
                            cityIds.add(superGroupInfo.id)
                        }
                    }
                }
            }
        }

        // Field mapping: selectedIds gets the exam names, selectedNames gets stateIds,
        // selectedCount reads the selectedNames just set, totalCount the name count, and position
        // the cityIds count. Example: two exams with one primary non-state group and one primary
        // state group give selectedCount 1, totalCount 2, position 1.
        val customAttributes = TargetSelectionCompletedEventAttribute().apply {
            this.selectedIds = targetsName.toTypedArray()
            this.selectedNames = stateIds.toTypedArray()
            this.selectedCount = selectedNames.size
            this.totalCount = selectedIds.size
            this.query = "TargetEnrollmentV3"
            this.sessionId = "Onboarding"
            this.source = "OnboardingV3"
            this.position = cityIds.size
        }
        // The attributes are always built, but the event is sent only in the standard flow.
        if (!isFromAddMoreExams()) {
            Analytics.trackEvent(TargetSelectionCompletedEvent(customAttributes), this.baseContext)
        }
    }

    /*Handling all UI*/
    @Suppress("UNUSED_PARAMETER")
    private fun onLoadingObserved(unused: Any) {
        // Called by the refreshTrigger observer to show the container.
        showLoader()
    }

    private fun hideLoader() {
        // "Loader" here is the fragment container itself, the same view that holds
        // OnboardingFragment.
        binding.container.visibility = View.GONE
    }

    private fun enableContinueButton() {
        binding.continueCl.setDebouncedClickListener {
            saveSelectedTargets()
        }
    }

    private fun showLoader() {
        binding.container.visibility = View.VISIBLE
    }

    private fun showError(errorMsg: Any) {
        // The error object is passed to ErrorHandler as its toString text.
        ErrorHandler.showError(this, this, errorMsg.toString())
    }

    companion object {
        /**
         * Writes both extras that isFromAddMoreExams and trackStandardOnboarding read. clearTask
         * adds NEW_TASK and CLEAR_TASK, so this screen becomes the root of a fresh task.
         */
        fun start(context: Context, clearTask: Boolean, fromAddMoreExams: Boolean = false, isStandardOnboarding: Boolean = true) {
            val intent = Intent(context, OnboardingActivity::class.java)
            intent.putExtra("from_add_more_exams", fromAddMoreExams)
            intent.putExtra("is_standard_onboarding", isStandardOnboarding)
            if (clearTask)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
