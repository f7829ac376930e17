/*
 * A bottom sheet that collects answers to feedback questions and submits them through
 * WAIFeedbackViewModel. newInstance puts a parcelable data bundle into the fragment arguments, and
 * prepareContent reads it back. The composed UI asks the view model for the questions that match
 * the bundle's docType and renders them from pageState. It also sends each option selection and
 * validity change back to the view model and enables Submit only when allowSubmit is true. When
 * submitSuccess becomes true, the sheet shows a confirmation dialog, notifies sibling fragments
 * that listen for submissions, and dismisses itself.
 */
package com.dornerio.tbapp.preparation_assessment.feedback

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dornerio.tbapp.preparation_assessment.models.WAIFeedbackBottomSheetDataBundle
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment
import com.dornerio.ui_kit.extensions.noRippleClickable
import components.feedbackQuestionUi
import listeners.FeedbackSubmitListener
import modifiers.coloredShadow
import scroll.rememberNestedScrollConnection
import theme.dragHandleColor
import theme.shadowGrey
import theme.submitDisabledColor
import theme.submitEnabledColor
import theme.subtitleTextStyle

class WAIFeedbackBottomSheet : BaseComposeBottomSheetDialogFragment() {
    /**
     * Stays null until prepareContent finds the argument; while it is null no questions are
     * requested and submitFeedback passes null to the view model.
     */
    private var dataBundle: WAIFeedbackBottomSheetDataBundle? = null

    /**
     * Scoped to this fragment by viewModels(), so the page state survives configuration changes
     * and the observer and composables share one instance.
     */
    private val viewModel by viewModels<WAIFeedbackViewModel>()

    override fun prepareContent() {
        // With no arguments set, dataBundle keeps its previous value.
        arguments?.let { args ->
            dataBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 onward the typed overload is used; older releases fall back to the
                // untyped call, whose result type is inferred from the property.
                args.getParcelable(
                    WAI_BOTTOM_SHEET_DATA_BUNDLE,
                    WAIFeedbackBottomSheetDataBundle::class.java,
                )
            } else {
                args.getParcelable(WAI_BOTTOM_SHEET_DATA_BUNDLE)
            }
        }
    }

    @Composable
    override fun SetupUI() {
        // The Unit key means the observer is attached when SetupUI enters composition and is not
        // attached again on recompositions.
        LaunchedEffect(Unit) {
            observeViewModel()
        }
        WAIFeedbackBottomSheetUI()
    }

    @Composable
    fun WAIFeedbackBottomSheetUI() {
        dataBundle?.let { bundle ->
            LaunchedEffect(Unit) {
                viewModel.loadQuestionsAndOptions(bundle.docType)
            }
        }

        // Each new value emitted by pageState recomposes the sheet, which refreshes both the
        // question list and the Submit button state.
        val pageData by viewModel.pageState.collectAsState()
        // One connection is shared by the outer column, the LazyColumn and the header column so
        // their scroll deltas pass through the same handler.
        val nestedScrollConnection = rememberNestedScrollConnection()
        val focusManager = LocalFocusManager.current

        Column(
            modifier = Modifier
                .nestedScroll(nestedScrollConnection)
                .wrapContentHeight()
                .fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
                    .background(MaterialTheme.colors.background)
                    .noRippleClickable {
                        // A tap on any bare area of the sheet clears focus from whatever field
                        // inside the questions holds it.
                        focusManager.clearFocus()
                    },
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The list is never shorter than 400dp, even with few questions, and it scrolls
                // once its content passes 600dp, which keeps the Submit button visible below it.
                LazyColumn(
                    modifier = Modifier
                        .nestedScroll(nestedScrollConnection)
                        .heightIn(min = 400.dp, max = 600.dp),
                ) {
                    // The header is the first lazy item, so it scrolls away together with the
                    // questions instead of staying pinned.
                    item {
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .shadow(
                                    elevation = 3.dp,
                                    spotColor = shadowGrey,
                                    ambientColor = shadowGrey,
                                ),
                            shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
                        ) {
                            Column(
                                modifier = Modifier
                                    .nestedScroll(nestedScrollConnection)
                                    .background(MaterialTheme.colors.background),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Drag handle
                                Spacer(
                                    modifier = Modifier
                                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                                        .width(48.dp)
                                        .height(4.dp)
                                        .background(MaterialTheme.colors.dragHandleColor)
                                        .clip(RoundedCornerShape(3.dp)),
                                )
                                Text(
                                    text = stringResource(R.string.give_your_feedback_on_our_ai_analytics),
                                    style = subtitleTextStyle,
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                                )
                            }
                        }
                    }

                    // Each question becomes its own item with no key, so items are identified by
                    // position in questionsAndOptions.
                    pageData.questionsAndOptions.forEach { question ->
                        item {
                            // The composable reports changes only through these callbacks, and the
                            // view model holds the resulting state that flows back through
                            // pageState.
                            feedbackQuestionUi(
                                question = question,
                                onOptionSelected = { selectedOption ->
                                    viewModel.selectOption(question, selectedOption)
                                },
                                onValidityChanged = {
                                    viewModel.updateValidity()
                                },
                            )
                        }
                    }
                }

                // The negative offsetY casts the faint shadow upward onto the list, which
                // separates the button area from the scrolling content.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.background)
                        .coloredShadow(
                            color = shadowGrey.copy(alpha = 0.2f),
                            offsetY = -1.dp,
                        ),
                ) {
                    Box(
                        modifier = Modifier.background(MaterialTheme.colors.background),
                    ) {
                        // allowSubmit gates the button twice: through enabled, and again in
                        // onClick before submitFeedback is called.
                        Button(
                            onClick = {
                                if (pageData.allowSubmit) {
                                    submitFeedback()
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            enabled = pageData.allowSubmit,
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (pageData.allowSubmit) {
                                    MaterialTheme.colors.submitEnabledColor
                                } else {
                                    MaterialTheme.colors.submitDisabledColor
                                },
                            ),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        ) {
                            Text(text = stringResource(R.string.submit))
                        }
                    }
                }
            }
        }
    }

    /**
     * A tap outside the sheet cancels it without submitting.
     */
    override fun isCanceledOnTouchOutside(): Boolean = true

    private fun observeViewModel() {
        // SetupUI calls this inside a LaunchedEffect, so it registers once per composition rather
        // than on each recomposition of SetupUI.
        viewModel.submitSuccess.observe(viewLifecycleOwner) { submitSuccess ->
            if (submitSuccess) {
                // The dialog is added to the parent fragment manager rather than to this sheet's
                // own, so it is not tied to the sheet dismissed a few lines below.
                FeedbackSubmittedConfirmationDialogFragment.dialog().show(
                    parentFragmentManager,
                    "FeedbackSubmittedConfirmationDialogFragment",
                )
                // Let the fragments behind the sheet react to the submitted feedback
                parentFragmentManager.fragments.forEach {
                    // Every fragment in the parent manager that implements FeedbackSubmitListener
                    // is called, and all other fragments are skipped.
                    if (it is FeedbackSubmitListener) {
                        it.onFeedbackSubmitted()
                    }
                }
                // Dismissing comes last, so the confirmation has been requested and the listeners
                // notified before the sheet closes.
                dialog?.dismiss()
            }
        }
    }

    private fun submitFeedback() {
        // The bundle is passed as it stands, including null when no argument was supplied.
        viewModel.submitFeedback(dataBundle)
    }

    companion object {
        /**
         * The same key is used both to write the bundle in newInstance and to read it in
         * prepareContent.
         */
        private const val WAI_BOTTOM_SHEET_DATA_BUNDLE = "waiBottomSheetDataBundle"

        fun newInstance(dataBundle: WAIFeedbackBottomSheetDataBundle): WAIFeedbackBottomSheet {
            // Passing the bundle through arguments rather than a constructor lets the platform
            // restore it when the fragment is recreated.
            return WAIFeedbackBottomSheet().apply {
                this.arguments = bundleOf(WAI_BOTTOM_SHEET_DATA_BUNDLE to dataBundle)
            }
        }
    }
}
