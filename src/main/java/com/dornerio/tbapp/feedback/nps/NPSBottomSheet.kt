/*
 * Shows an NPS survey as a bottom sheet dialog that back press or an outside touch cannot close,
 * with its content drawn in Compose from NPSViewModel's uiState. Arguments put in by newInstance
 * are read in onCreateView. onViewCreated then asks the view model for survey data using the
 * starting rating, starts observing the dismissed flag and logs a viewed event. A non-negative
 * ratingScore in state triggers a submit, and a success flag opens a thank-you popup. Dismissing
 * that popup sets dismissed, which closes the fragment. A layout listener added in onStart and
 * removed in onStop keeps the sheet fully expanded.
 */
package com.dornerio.tbapp.feedback.nps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R
import com.dornerio.tbapp.analytics.Analytics
import npsevents.NPSCloseEvent
import app.analytics2.NPSEventAttributes
import npsevents.NPSViewedEvent
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.nps.NPSStartParams
import nps.callback.NPSViewModel
import nps.usecase.GlobalNPSUseCase
import nps.usecase.PostNPSUseCase
import app.feedback.nps.GlobalNPSScreen
import app.feedback.nps.GlobalNpsBottomSheetUI
import app.feedback.nps.SuccessPopup
import com.dornerio.tbapp.resource_module.R as ResourceR
import app.ui.theme.TbAppTheme
import kotlinx.coroutines.launch

class NPSBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Starts at -1 but is replaced in readArguments; if arguments exist without "rating_score",
     * getInt gives 0 rather than -1.
     */
    private var ratingScore: Int = -1
    private var npsType: String = ""
    /**
     * Sent with every submit and dismiss call, but passed to getGlobalNPSData only when npsType is
     * "npsMentorship".
     */
    var goalId: String = ""
    private var goalTitle: String = ""
    private var journey: Int = -1

    /**
     * Runs on every global layout pass, so the sheet is expanded again and its peek height reset
     * to the new height whenever the content changes size.
     */
    private val expandLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        expandBottomSheet()
    }

    /**
     * The factory builds the view model with use cases that share this fragment's resources;
     * viewModels keeps one instance in the fragment's ViewModelStore.
     */
    private val viewModel: NPSViewModel by viewModels {
        viewModelFactory {
            initializer {
                NPSViewModel(
                    GlobalNPSUseCase(resources = resources),
                    postNPSUseCase = PostNPSUseCase(resources))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sheet can't be dismissed by back press or touching outside
        isCancelable = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before composition and onViewCreated, since SetupUI, submitRatingScore and the
        // tracking calls read the fields it fills.
        readArguments()

        return ComposeView(requireContext()).apply {
            setContent {
                TbAppTheme {
                    SetupUI()
                }
            }
        }
    }

   override fun onStart() {
       super.onStart()

       //Expand the Bottomsheet on start
       view?.viewTreeObserver?.addOnGlobalLayoutListener(expandLayoutListener)
   }

    override fun onStop() {
        // Pairs with the add in onStart so that repeated start and stop cycles never leave more
        // than one copy of the listener attached.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(expandLayoutListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first fetch uses the rating passed in at creation, before the user has touched
        // anything.
        submitRatingScore()
        observeDismissState()
        trackViewed()
    }

    private fun expandBottomSheet(){
        // Does nothing if the dialog is not a BottomSheetDialog or the Material container view is
        // not found.
        val dialog: BottomSheetDialog? = dialog as? BottomSheetDialog
        val bottomSheet: FrameLayout? = dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With peekHeight equal to the full height, even a collapsed state still shows the
            // whole sheet; the transparent background leaves the composed content to draw its own
            // shape.
            behavior.peekHeight = it.height
            it.setBackgroundResource(android.R.color.transparent)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun SetupUI() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Reruns whenever the rating in state changes. For example, tapping 8 moves the key from
        // -1 to 8 and submits at once, without the extra true that the Submit button passes. A
        // value of -1 skips the submit.
        LaunchedEffect(key1 = uiState.value.ratingScore) {
            if (uiState.value.ratingScore >= 0) {
                viewModel.submitNPS(uiState.value, goalId = goalId)
            }
        }
        // The popup sheet never changes state through user gestures
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { false }
        )

        // A success flag shows the popup sheet, and the fragment closes once the popup is
        // dismissed; a false value only hides the popup.
        LaunchedEffect(key1 = uiState.value.showSuccessPopup) {
            if(uiState.value.showSuccessPopup){
                // The toast shows each time the flag turns true, just before the popup slides in.
                ToastUtil.showToast(requireContext(),requireContext().getString(ResourceR.string.thank_you_for_your_feedback))
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }

        val scope = rememberCoroutineScope()
        // Hiding the thank-you state and then setting dismissed lets observeDismissState close the
        // whole fragment.
        SuccessPopup(sheetState = sheetState, onDismiss = {
            scope.launch {
                viewModel.hideThankYou()
                viewModel.dismissed.value = true
            }
        }) {
            // While loading, or when showError holds text, nothing is drawn inside the popup host.
            if (!uiState.value.isLoading) {
                if (uiState.value.showError.isBlank()) {
                    // Only the layout depends on npsType; both screens get the same callbacks. In
                    // this branch the goalId check always holds, and in the other branch it always
                    // gives null.
                    if(npsType == "npsMentorship"){
                        GlobalNpsBottomSheetUI(uiState,
                            onRatingClicked = { reviewRating ->
                                viewModel.updateRating(reviewRating)
                                viewModel.getGlobalNPSData(reviewRating,npsType,
                                    if(npsType == "npsMentorship") goalId else null)
                            },
                            ratingManualClick = { reviewRating ->
                                viewModel.updateRating(reviewRating)
                            },
                            onChipClicked = { option ->
                                viewModel.toggleOption(option.id)
                            },
                            onCommentValueChanged = { comment ->
                                viewModel.updateComment(comment)
                            },
                            onNotNowClicked = {
                                trackClose()
                                viewModel.postDismiss(uiState.value.npsType,goalId)
                            },
                            onSubmitClicked = {
                                viewModel.submitNPS(uiState.value, true, goalId = goalId)
                            })
                    }else{
                        GlobalNPSScreen(uiState,
                            onRatingClicked = { reviewRating ->
                                viewModel.updateRating(reviewRating)
                                viewModel.getGlobalNPSData(reviewRating,npsType,
                                    if(npsType == "npsMentorship") goalId else null)
                            },
                            ratingManualClick = { reviewRating ->
                                viewModel.updateRating(reviewRating)
                            },
                            onChipClicked = { option ->
                                viewModel.toggleOption(option.id)
                            },
                            onCommentValueChanged = { text ->
                                viewModel.updateComment(text)
                            },
                            onNotNowClicked = {
                                trackClose()
                                viewModel.postDismiss(uiState.value.npsType,goalId)
                            },
                            onSubmitClicked = {
                                viewModel.submitNPS(uiState.value, true, goalId = goalId)
                            })
                    }
                }
            }
        }
    }

    private fun readArguments() {
        // Missing string keys fall back to empty strings. Journey is read with an explicit -1
        // default, unlike rating_score.
        ratingScore = arguments?.getInt("rating_score") ?: -1
        npsType = arguments?.getString("nps_type") ?: ""
        goalId = arguments?.getString("goalId") ?: ""
        goalTitle = arguments?.getString("goalTitle") ?: ""
        journey = arguments?.getInt("journey", -1) ?: -1
    }

    private fun submitRatingScore() {
        // For any type other than "npsMentorship", the goal id is sent as null.
        viewModel.getGlobalNPSData(ratingScore, npsType,
            if(npsType == "npsMentorship") goalId else null
        )
    }

    private fun trackClose(){
        // The goal id and title are attached only for "npsSuper"; every other type logs them as
        // null.
        val gId = if(npsType == "npsSuper") goalId else null
        val gTitle = if(npsType == "npsSuper") goalTitle else null
        Analytics.trackEvent(
            NPSCloseEvent(
                NPSEventAttributes("bottomSheet", npsType, gId, gTitle, journey)
            ),requireContext()
        )
    }

    private fun trackViewed(){
        val gId = if(npsType == "npsSuper") goalId else null
        val gTitle = if(npsType == "npsSuper") goalTitle else null
        Analytics.trackEvent(
            NPSViewedEvent(
                NPSEventAttributes("bottomSheet", npsType, gId, gTitle, journey),
                action = "nps_bottomsheet_viewed"
            ),requireContext()
        )
    }

    private fun observeDismissState() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view. Only a true value
        // closes the dialog, and false is ignored.
        viewModel.dismissed.observe(viewLifecycleOwner) { dismissed ->
            if (dismissed) {
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(startParams: NPSStartParams): NPSBottomSheet {
            // The bundle keys here must match the ones readArguments reads back.
            return NPSBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("rating_score", startParams.ratingSCore)
                    putString("nps_type", startParams.npsType)
                    putString("goalId", startParams.goalId)
                    putString("goalTitle", startParams.goalTitle)
                    putInt("journey", startParams.journey)
                }
            }
        }
    }
}
