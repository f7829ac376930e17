/*
 * Shows a Compose bottom sheet that loads and submits feedback forms for one entity, covering a
 * class side ("entities") and a faculty side. newInstance packs the opener's extras into
 * arguments, prepareContent unpacks them into fields, and onCreate binds the activity-scoped
 * BrisaZoViewModel before any rendering. renderContent starts observing submit results, fetches
 * both forms once, and wires UI callbacks that cache ratings, build request bodies and submit.
 * FeedbackCache is the shared store: class ratings and bodies go to its final maps, faculty ones
 * to its draft maps. A success tracks analytics and closes the sheet after 3.5 s, an error shows a
 * toast and closes at once, and a DismissVideoFeedbackEventBus event closes it while the fragment
 * is started.
 */
package com.dornerio.tbapp.feedback.multipleFeedback

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.events.EntityRatingAddedEvent
import app.config.AppPreferences
import app.config.FeedbackCache
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.RateEventAttributes
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras
import com.dornerio.tbapp.feedback.brisaZo.BrisaZoViewModelFactory
import com.dornerio.tbapp.feedback.brisaZo.DismissVideoFeedbackEventBus
import com.dornerio.tbapp.feedback.models.FeedbackCollectedEntity
import com.dornerio.tbapp.feedback.multipleFeedback.composable.BrisaZoBottomSheetUI
import com.dornerio.tbapp.libs.NavigationUtils
import com.dornerio.tbapp.models.brisaZo.FeedbackEntity
import com.dornerio.tbapp.models.brisaZo.FeedbackType
import com.dornerio.tbapp.models.feedback.FeedbackEntityRequestBody
import com.dornerio.tbapp.models.feedback.FeedbackFormRequestParams
import com.dornerio.tbapp.models.selvoLia.CourseRecentActivityFeedbackModel
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment
import brisazo.BrisaZoViewModel
import de.greenrobot.event.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MultipleFeedbackBottomSheetDialogFragment :
    BaseComposeBottomSheetDialogFragment() {
    companion object {
        /**
         * The argument keys written here must match the ones prepareContent reads, including the
         * upper-case recent-activity key.
         */
        fun newInstance(
            extras: BrisaZoBottomSheetExtras
        ): MultipleFeedbackBottomSheetDialogFragment = MultipleFeedbackBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("rating", extras.rating)
                putParcelable("start_params", extras.brisaZoExtras)
                putBoolean(
                    "is_from_video_back_press",
                    extras.isFromVideoBackPress
                )
                putParcelable("expanded_feedback", extras.expandedFeedback)
                putParcelable("RECENT_ACTIVITY_FEEDBACK_MODEL", extras.recentActivityFeedback)
            }
        }
    }

    /**
     * These stay at their defaults if arguments are absent. Every use of extras goes through a
     * safe call, so missing extras give null form params and skip analytics.
     */
    private var extras: BrisaZoExtras? = null
    /**
     * Holds 0 when the argument is missing, because getInt defaults to 0. Whether it counts as the
     * class or faculty rating depends on expandedFeedback (see submitFeedback).
     */
    private var rating: Int = 0
    private var expandedFeedback: FeedbackType? = null
    private var recentActivityFeedback: CourseRecentActivityFeedbackModel? = null
    private var isFromVideoBackPress: Boolean = false
    /**
     * Becomes true after the first "Popup" analytics event and then blocks every later event in
     * trackRatingEvent.
     */
    private var popupShown: Boolean = false
    /**
     * Assigned in onCreate, so renderContent and all UI callbacks rely on onCreate having run
     * first.
     */
    private lateinit var viewModel: BrisaZoViewModel

    @Composable
    override fun renderContent() {
        // 1) Observe API results (clear-on-consume)
        observeViewModelResults()

        // The Unit key makes the form fetch run only on first composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            submitFeedback()
        }

        // 2) Observe the UI state for the custom view
        val uiState by viewModel.uiState.collectAsState()

        BrisaZoBottomSheetUI(
            recentActivityFeedback = recentActivityFeedback,
            uiState = uiState,
            onRatingSelected = { rating, feedbackType ->
                onRatingSelected(rating, feedbackType)
            },
            onFeedbackSubmit = { feedbackRes, feedbackVideoRes ->
                submitCollectedFeedback(feedbackRes, feedbackVideoRes)
            },
            onMarkTooltipShown = {
                viewModel.markTooltipShown()
            },
            onRetrySubmission = {
                retrySubmit()
            }
        )
    }

    /**
     * Here you can put logic to init something or specific things for the view
     */
    override fun prepareContent() {
        // A null bundle leaves every field at its default value.
        arguments?.apply {
            this@MultipleFeedbackBottomSheetDialogFragment.rating = getInt("rating")
            extras =
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelable(
                        "start_params",
                        BrisaZoExtras::class.java
                    )
                } else {
                    getParcelable("start_params")
                }
            isFromVideoBackPress = getBoolean("is_from_video_back_press")
            expandedFeedback =
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelable(
                        "expanded_feedback",
                        FeedbackType::class.java
                    )
                } else {
                    getParcelable("expanded_feedback")
                }
            recentActivityFeedback =
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelable(
                        "RECENT_ACTIVITY_FEEDBACK_MODEL",
                        CourseRecentActivityFeedbackModel::class.java
                    )
                } else {
                    getParcelable("RECENT_ACTIVITY_FEEDBACK_MODEL")
                }
        }
    }

    private fun initViewModel() {
        val viewModelFactory = BrisaZoViewModelFactory()

        // Scoping to the activity means other fragments of the same activity that ask for this
        // class get the same instance and its state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BrisaZoViewModel::class.java
        )
    }

    /**
     * Only records the entity name, review eligibility and date in AppPreferences; nothing in this
     * class shows a prompt.
     */
    private fun promptAppRating() {
        AppPreferences.saveFiveStarRatedTestName(extras?.entityName);
        AppPreferences.saveEligibleInAppReview(true)
        AppPreferences.save5StarRatingGivenDate()
    }

    /**
     * Any type other than FOR_CLASS goes to "entityFaculty" and also gets secDocId. If extras is
     * null, no fields are set, yet the default body is still cached under its default docId.
     */
    private fun buildRequestBody(feedback: FeedbackCollectedEntity): FeedbackEntityRequestBody {
        val parsedMainObjective: MutableList<String> = mutableListOf()
        if (feedback.selectedOptions.isNotEmpty()) {
            for (optionId in feedback.selectedOptions) {
                parsedMainObjective.add(optionId)
            }
        }
        val feedbackEntityRequestBody = FeedbackEntityRequestBody().apply {
            extras?.let {
                collection = if (feedback.feedbackType == FeedbackType.FOR_CLASS)
                    "entities"
                else "entityFaculty"
                docId = it.docId
                comment = feedback.additionalComment
                ffId = feedback.ffId
                mo = parsedMainObjective
                pid = it.pid.orEmpty()
                rating = feedback.finalRating
                if (feedback.feedbackType == FeedbackType.FOR_FACULTY) {
                    secDocId = it.secDocId
                }
            }
        }

        // This mirrors the rating split in onRatingSelected: class bodies go to the final cache
        // and faculty bodies to the draft cache.
        if (feedback.feedbackType == FeedbackType.FOR_CLASS) {
            FeedbackCache.saveFinalFeedback(feedbackEntityRequestBody.docId to feedbackEntityRequestBody)
        } else {
            FeedbackCache.saveDraftFeedback(feedbackEntityRequestBody.docId to feedbackEntityRequestBody)
        }
        return feedbackEntityRequestBody
    }

    /**
     * Example: expandedFeedback FOR_FACULTY, rating 4, final cache docId→3 gives factoryRating 3
     * and facultyRating 4. With expandedFeedback null, rating becomes factoryRating and
     * facultyRating comes from the draft cache.
     */
    private fun submitFeedback() {
        val factoryRequestParams = buildFeedbackFormParamsFromSource()
        val facultyRequestParams = buildFeedbackFormParams()

        // Ratings are crossed by expandedFeedback: when the faculty section is expanded, the
        // incoming rating belongs to the faculty side (rating2) and the class side comes from the
        // final cache; otherwise the incoming rating is the class rating (rating1) and faculty
        // comes from the draft cache. A docId missing from the cache yields 0.
        val rating2 = if (expandedFeedback == FeedbackType.FOR_FACULTY) rating else FeedbackCache.getDraftRatings().get((extras?.docId)) ?: 0
        val rating1 = if (expandedFeedback == FeedbackType.FOR_FACULTY) FeedbackCache.getFinalRatings().get((extras?.docId)) ?: 0 else rating

        // This local shadows the field. When the field is null, a factory collection equal to
        // "entities" (case-insensitive) picks FOR_CLASS; anything else, including null factory
        // params, picks FOR_FACULTY.
        val expandedFeedback = expandedFeedback
            ?: if (factoryRequestParams?.collection.equals("entities", ignoreCase = true)) {
                FeedbackType.FOR_CLASS
            } else {
                FeedbackType.FOR_FACULTY
            }

        viewModel.fetchCombinedFeedbackForm(
            factoryFlag = factoryRequestParams,
            facultyFlag = facultyRequestParams,
            factoryRating = rating1,
            facultyRating = rating2,
            expandedAtStart = expandedFeedback
        )
    }

    /**
     * Builds the faculty-side params from collection2. It returns null when collection2 is null or
     * blank, and replaces any null docId or type with "".
     */
    private fun buildFeedbackFormParams(): FeedbackFormRequestParams? {
        val currentExtras = extras
        if (!currentExtras?.collection2.isNullOrBlank()) {
            val docId = currentExtras?.docId ?: ""
            val collection = currentExtras?.collection2 ?: ""
            val type = currentExtras?.type ?: ""
            return FeedbackFormRequestParams(docId, collection, type)
        }
        return null
    }

    /**
     * Builds the factory-side params from collection. Unlike the faculty builder, docId and type
     * are passed through even when null.
     */
    private fun buildFeedbackFormParamsFromSource(): FeedbackFormRequestParams? {
        val currentExtras = extras
        if (!currentExtras?.collection.isNullOrBlank()) {
            val docId = currentExtras?.docId
            val collection = currentExtras?.collection
            val type = currentExtras?.type
            return FeedbackFormRequestParams(docId, collection, type)
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means dismiss events are received
        // only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The argument is ignored. Because trackRatingEvent is gated, this "Regular" event is dropped
     * if a "Popup" event was already sent.
     */
    private fun onFeedbackEntitySubmitted(feedbackEntity: FeedbackEntity?) {
        AppPreferences.saveShouldShowRatingOnBackpress(false)
        trackRatingEvent("Regular")
        dismissDialog(error = false)
    }

    /**
     * A non-null type never equals a null expandedFeedback, so the rating goes back to the video
     * screen only when the sheet opened on that same section.
     */
    private fun onRatingSelected(selectedRating: Int, type: FeedbackType) {
        // send rating as event to the video player
        if (expandedFeedback == type) {
            setFragmentResult(
                "CourseVideoFragmentListenerKey",
                bundleOf("SELECTED_RATING" to selectedRating)
            )
        }

        val docId = extras?.docId
        // Ratings are cached only for a non-blank docId, using the same final/draft split that
        // submitFeedback reads later.
        if (!docId.isNullOrBlank()) {
            if (type == FeedbackType.FOR_CLASS) {
                FeedbackCache.saveFinalRating(docId to selectedRating)
            } else {
                FeedbackCache.saveDraftRating(docId to selectedRating)
            }
        }
    }

    private fun submitCollectedFeedback(
        feedbackRes: FeedbackCollectedEntity?,
        feedbackVideoRes: FeedbackCollectedEntity?
    ) {
        // Building each body also writes it to FeedbackCache as a side effect, so a null result
        // skips both the caching and the body.
        viewModel.submitCombinedFeedback(
            factoryBody = feedbackRes?.let { buildRequestBody(it) },
            videoBody = feedbackVideoRes?.let { buildRequestBody(it) }
        )
        trackRatingEvent("Popup")

        // Show 5-star prompt when either entity is rated 5
        val entityFiveStar = (feedbackRes?.finalRating == 5)
        val videoFiveStar = (feedbackVideoRes?.finalRating == 5)
        if (entityFiveStar || videoFiveStar) {
            promptAppRating()
        }
    }

    /**
     * Adds the sheet by committing a plain transaction. If commit throws IllegalStateException
     * (for example after the host saved its state), the exception is caught and the sheet is
     * simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            with(manager.beginTransaction()) {
                add(this@MultipleFeedbackBottomSheetDialogFragment, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            e.message
        }
    }

    private fun trackRatingEvent(source: String) {
        // Example: a popup submit sends "Popup" and sets the flag, so the later "Regular" call
        // from a successful submit sends nothing.
        if (popupShown.not()) {
            extras?.let {
                Analytics.trackEvent(
                    event = EntityRatingAddedEvent(
                        RateEventAttributes(
                            entityId = it.docId,
                            entityType = it.type,
                            entityName = it.entityName,
                            source = source,
                            screen = it.screen
                        )
                    ), context = requireContext()
                )
            }

            if (source == "Popup") {
                popupShown = true
            }
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    private fun dismissDialog(error: Boolean) {
        // Runs in the view lifecycle scope, so if the view is destroyed during the 3.5 s wait,
        // neither the dismiss nor the video callback happens.
        viewLifecycleOwner.lifecycleScope.launch {
            if (!error) {
                delay(3500L)
            }
            dialog?.dismiss()
            // The navigation helper is notified only when the sheet was opened from a video back
            // press, and it receives the application context.
            if (isFromVideoBackPress) {
                activity?.applicationContext?.let { NavigationUtils.helper.handleVideoFeedbackDismissed(it) }
            }
        }
    }

    private fun observeViewModelResults() {
        // Only FeedbackEntity and Throwable are handled. Any other non-null value is ignored but
        // still cleared.
        viewModel.submitLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    is FeedbackEntity -> {
                        onFeedbackEntitySubmitted(it)
                    }
                    is Throwable -> {
                        context?.let { ctx -> ToastUtil.showToast(ctx, it.message ?: ctx.getString(R.string.unexpected_error_occured)) }
                        dismissDialog(error = true)
                    }
                }
                // Clearing after handling stops a re-attached observer (new view, config change)
                // from replaying the same result. The null this posts re-triggers the observer but
                // is skipped by the null check.
                viewModel.submitLiveData.value = null
            }
        })
    }

    /**
     * EventBus delivers events to methods named onEventMainThread on the main thread. This one
     * closes the sheet right away with no delay.
     */
    fun onEventMainThread(event: DismissVideoFeedbackEventBus) {
        dismiss()
    }

    /**
     * A retry refetches the forms with the currently cached ratings; it does not resend any
     * submitted bodies.
     */
    private fun retrySubmit() {
        submitFeedback()
    }
}
