/*
 * Shows a full-screen confirmation after feedback is sent: a centered card with a
 * check-and-confetti animation that plays once and two lines of text. The dialog closes on a tap
 * or by itself after four seconds. onCreate picks the dialog style, and onCreateView sets up the
 * dialog window and returns a ComposeView that hosts the card. onStart stretches the window to
 * full screen, and onViewCreated starts the timed dismissal.
 */
package com.dornerio.tbapp.preparation_assessment.feedback

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.resource_module.R
import theme.AppTheme
import theme.backgroundColor
import theme.cardColor
import theme.headlineMediumRegular
import theme.overline
import theme.textSecondary
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackSubmittedConfirmationDialogFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView only when a dialog exists; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var confirmationDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no dialog, as when the fragment is hosted as an ordinary fragment, no view is built
        // and null is returned.
        if (getDialog() != null) {
            // A transparent window background lets the card's rounded corners show instead of the
            // window's default background.
            getDialog()?.getWindow()?.setBackgroundDrawable(ColorDrawable(0))
            // Requesting a window feature only works before the dialog's content is set, and
            // onCreateView runs before the fragment attaches the returned view to the dialog.
            getDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.confirmationDialog = getDialog() as Dialog
            getDialog()!!.setCanceledOnTouchOutside(true)
            // The empty listener means a cancel from an outside touch or back press just closes
            // the dialog, with no further action.
            getDialog()!!.setOnCancelListener { }

            val context: Context = requireContext()
            return ComposeView(context).apply {
                // Ties disposal of the composition to the fragment's view lifecycle, so it is
                // released when the view is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .clickable {
                                    // The outer column fills the whole window, so a tap anywhere,
                                    // including on the card itself, closes the dialog.
                                    getDialog()?.dismiss()
                                }
                        ) {
                            FeedbackSubmittedComposeUI()
                        }
                    }
                }
            }
        }
        return null
    }

    override fun onStart() {
        super.onStart()
        initViewModelObservers()
        // Runs after super.onStart, once the dialog's window exists; without MATCH_PARENT the
        // window would wrap the card and the tap-to-close area would shrink with it.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun initViewModelObservers() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismiss the dialog automatically after four seconds
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine lives in the view's lifecycle scope, so it is cancelled if the view is
            // destroyed first, for example after a tap has already closed the dialog.
            delay(4000)
            getDialog()?.dismiss()
        }
    }

    @Composable
    fun FeedbackSubmittedComposeUI() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before fillMaxWidth, so the card is 112dp narrower than the screen; on
            // a 360dp-wide screen it is 248dp wide.
            Surface(
                modifier = Modifier
                    .padding(56.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = cardColor(MaterialTheme.colors)
            ) {
                // Modifier order matters: the 4dp top padding is applied before the clip and
                // background, leaving a 4dp band of the Surface's card color above the gradient.
                // The later padding insets the content inside the gradient, which runs from the
                // background color at the top to the surface color at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 4.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    backgroundColor(MaterialTheme.colors),
                                    MaterialTheme.colors.surface,
                                ),
                            )
                        )
                        .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the width is fixed; the height follows from the animation's own aspect
                    // ratio.
                    CheckMarkWithConfettiLottieAnimation(
                        modifier = Modifier
                            .width(160.dp)
                    )
                    Text(
                        text = stringResource(R.string.thanks_for_your_input),
                        modifier = Modifier.padding(top = 24.dp),
                        color = MaterialTheme.colors.onSurface,
                        style = headlineMediumRegular
                    )
                    Text(
                        text = stringResource(R.string.we_are_working_hard_to_improve),
                        modifier = Modifier.padding(top = 16.dp),
                        color = textSecondary(MaterialTheme.colors),
                        style = overline
                    )
                }
            }
        }
    }

    @Composable
    fun CheckMarkWithConfettiLottieAnimation(
        modifier: Modifier = Modifier
    ) {
        // The composition loads asynchronously and is null until ready, so nothing is drawn for
        // the animation until then.
        val lottieComposition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.check_with_confetti)
        )
        // With iterations = 1, progress runs from 0 to 1 once and then stays on the final frame.
        val progress by animateLottieCompositionAsState(
            composition = lottieComposition,
            iterations = 1
        )
        LottieAnimation(
            composition = lottieComposition,
            progress = progress,
            modifier = modifier,
            alignment = Alignment.Center
        )
    }

    companion object {
        /**
         * Takes no arguments, because nothing in the dialog varies between uses.
         */
        fun newInstance(): FeedbackSubmittedConfirmationDialogFragment {
            return FeedbackSubmittedConfirmationDialogFragment()
        }
    }
}
