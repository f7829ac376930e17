/*
 * Shows a full-screen promotional dialog for a pass offer, built in Compose and hosted in a
 * ComposeView. onCreateView first reads the launch arguments and then sets content. The content
 * starts a single pass fetch on the view model and draws the layout, which redraws each time the
 * view model's state changes. The body shows shimmer placeholders while the fetch is loading and
 * the coupon section on success. Analytics events go out when the popup is shown, when either
 * bottom action is tapped, and each time the fragment stops.
 */
package com.dornerio.tbapp.calnotor.talnevik.intro

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import benefits.PassProCouponSection
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikPlansPageVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikPopupActivityEventAttributes
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.calnotor.talnevik.TalneVikActivity
import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.ui_kit.R
import app.analytics.events.TalneVikPlansPageVisitedEvent
import app.analytics.events.TalneVikPopupEvent
import screen.ScreenSetup
import shimmer.Shimmer
import app.ui.theme.TbAppTheme
import theme.buttonBackground
import theme.dividerColor
import app.ui.theme.headlineLarge
import theme.labelLarge
import app.ui.theme.swatch194
import app.ui.theme.titleLarge

/**
 * Build instances through newInstance so showSubtitle and fromScreen arrive in the argument bundle
 * that readArguments expects.
 */
class TalneVikIntroFullScreenDialogFragment : BaseDialogFragment() {
    /**
     * Stays true unless the arguments say otherwise, and is passed straight to the coupon section.
     */
    private var showSubtitle: Boolean = true
    /**
     * Used as the source screen when launching the pass activity and as the screen attribute of
     * every popup event. It stays empty when no arguments were set.
     */
    private var fromScreen: String = ""

    /**
     * Created on first access, which is the LaunchedEffect fetch or the state read, whichever runs
     * first. It lives only as long as this fragment instance.
     */
    private val viewModel by lazy { TalneVikIntroViewModel() }

    companion object {
        /**
         * The values go into the fragment's argument bundle, so they come back if the system
         * recreates the fragment. The keys must match the ones read in readArguments.
         */
        fun newInstance(showSubtitle: Boolean, fromScreen: String): TalneVikIntroFullScreenDialogFragment {
            return TalneVikIntroFullScreenDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("show_subtitle_key", showSubtitle)
                    putString("from_screen", fromScreen)
                }
            }
        }
    }

    @Composable
    fun TalneVikIntroScreenComposable() {
        TbAppTheme {
            // This is null until the LiveData first emits. That falls through to the else branch
            // and leaves the body empty; each later emission triggers a recomposition.
            val requestResult = viewModel.state.observeAsState().value
            ScreenSetup()

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .background(androidx.compose.ui.graphics.Color.Transparent)
            ) {
                // Holds one reference per constrained child, so siblings can anchor to each other.
                val (
                    closeButton, stars, introducing, extraFeatures, logo,
                    exploreButton, okButton, bottomRow, body
                ) = createRefs()

                Icon(
                    painter = painterResource(id = R.drawable.ic_close_svg),
                    contentDescription = "Close Button",
                    modifier = Modifier
                        .constrainAs(closeButton) {
                            // Pinned 20dp from the top and end edges. The header elements below
                            // hang off its bottom edge.
                            top.linkTo(parent.top, margin = 20.dp)
                            end.linkTo(parent.end, margin = 20.dp)
                        }
                        .clickable {
                            // Dismissing takes the fragment through onStop, which sends the
                            // popupClosed event.
                            dismiss()
                        },
                    tint = swatch194,
                )

                Image(
                    painter = painterResource(id = R.drawable.sparkles),
                    contentDescription = "Stars Image",
                    modifier = Modifier
                        .constrainAs(stars) {
                            // Linking both top and bottom to the headline centres the sparkles
                            // vertically on it, just left of its start edge.
                            end.linkTo(introducing.start)
                            top.linkTo(introducing.top)
                            bottom.linkTo(introducing.bottom)
                        }
                        .rotate(180f)
                        .size(20.dp)
                )

                Text(
                    text = "Introducing",
                    style = headlineLarge,
                    color = swatch194,
                    modifier = Modifier.constrainAs(introducing) {
                        // Linking start and end to the parent centres the headline horizontally.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(closeButton.bottom, margin = 35.dp)
                    }
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_pass_pro_logo_dark),
                    contentDescription = "Pass",
                    modifier = Modifier
                        .height(35.dp)
                        .constrainAs(logo) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(introducing.bottom, margin = 22.dp)
                            // The width stretches between the parent's edges while the height
                            // stays fixed at 35dp.
                            width = Dimension.fillToConstraints
                        }
                )

                Text(
                    text = "With Testbook Pass Pro, get access to all these \nextra features",
                    style = titleLarge.copy(textAlign = TextAlign.Center),
                    color = swatch194,
                    fontSize = 14.sp,
                    modifier = Modifier.constrainAs(extraFeatures) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(logo.bottom, margin = 20.dp)
                    }
                )

                Box(
                    modifier = Modifier
                        .padding(20.dp)
                        .clip(RoundedCornerShape(5))
                        .background(MaterialTheme.colors.surface)
                        .constrainAs(body) {
                            // The body spans the space from the feature text down to the explore
                            // button. With fillToConstraints its height shrinks or grows with the
                            // screen. The padding before clip leaves a 20dp margin outside the
                            // rounded surface; the padding after it insets the content by 20dp
                            // vertically.
                            linkTo(extraFeatures.bottom, exploreButton.top)
                            height = Dimension.fillToConstraints
                        }
                        .padding(vertical = 20.dp)
                        .wrapContentHeight(),
                ) {
                    when (requestResult) {
                        is RequestResult.Success<*> -> {
                            val data = requestResult.data
                            // The safe cast hands the section null when a success carries data of
                            // any other type.
                            PassProCouponSection(
                                data as? PassesPageData,
                                showSubtitle,
                            )
                        }
                        is RequestResult.Error<*> -> {
                        }
                        is RequestResult.Loading<*> -> {
                            // Placeholder rows are shown only while the state is Loading.
                            TalneVikBenefitItemsLoadingColumn()
                        }
                        else -> {}
                    }
                }

                Button(
                    onClick = {
                        sendPopupEvent(TalneVikPopupActivityEventAttributes.Companion.Category().exploreTalneVikClicked())
                        sendExploreTalneVikClickEvent()
                        context?.let {
                            // Passes two empty strings plus fromScreen. When the fragment is
                            // already detached and context is null, nothing is launched.
                            TalneVikActivity.Companion().launch(it, "", "", fromScreen)
                        }
                        dismiss()
                    },
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .constrainAs(exploreButton) {
                            linkTo(parent.start, parent.end)
                            // A bias of 1 pushes the button toward the bottom of the space above
                            // the ok text. The packed chain then keeps the two together.
                            linkTo(parent.top, okButton.top, bias = 1f)
                        },
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.buttonBackground),
                    shape = RoundedCornerShape(8.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
                ) {
                    Text(text = "Explore Pass Pro")
                }

                Text(
                    text = "Ok, got it!",
                    style = labelLarge,
                    color = swatch194,
                    modifier = Modifier
                        .constrainAs(okButton) {
                            linkTo(parent.start, parent.end)
                            // Keeps the ok text 20dp above the bottom edge, with the explore
                            // button directly above it.
                            linkTo(exploreButton.bottom, parent.bottom, bottomMargin = 20.dp, bias = 1f)
                        }
                        .padding(10.dp)
                        .clickable {
                            // This tap produces two events: okGotItClicked here, and popupClosed
                            // later from onStop.
                            sendPopupEvent(TalneVikPopupActivityEventAttributes.Companion.Category().okGotItClicked())
                            dismiss()
                        }
                )

                // Keeps the button and the dismiss text packed together at the bottom
                createVerticalChain(exploreButton, okButton, chainStyle = ChainStyle.Packed)
            }
        }
    }

    /**
     * Unlike sendPopupEvent, the current screen name goes into screen here, and source is fixed to
     * the intro popup.
     */
    private fun sendExploreTalneVikClickEvent() {
        val src = Analytics.getCurrentScreenName()
        val eventAttributes = TalneVikPlansPageVisitedEventAttributes(
            source = "talneVikIntro"
        ).apply {
            action = "ExploreTalneVikClicked"
            screen = src
        }
        // The event is dropped when the fragment has no context.
        context?.let {
            Analytics.trackEvent(
                TalneVikPlansPageVisitedEvent(eventAttributes),
                it
            )
        }
    }

    @Composable
    fun TalneVikBenefitItemsLoadingColumn() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Show placeholder items
            repeat((0..4).count()) { index ->
                val last = index == (0..5).count()
                TalneVikBenefitLoadingItemCard(showShimmer = !last)
            }
        }
    }

    @Composable
    fun TalneVikBenefitLoadingItemCard(showShimmer: Boolean) {
        // Each card is a square icon shimmer with a title shimmer to its right and a divider under
        // the title.
        ConstraintLayout(
            modifier = Modifier.wrapContentHeight().fillMaxWidth()
        ) {
            val (icon, title, divider) = createRefs()

            Shimmer(
                Modifier
                    .size(50.dp)
                    .constrainAs(icon) {
                        start.linkTo(parent.start, margin = 20.dp)
                    }
            ) {
                Box(modifier = Modifier.fillMaxSize())
            }

            Shimmer(
                Modifier.constrainAs(title) {
                    // With top and bottom tied to the 50dp icon and 16dp margins on each side,
                    // fillToConstraints gives the title bar 50 − 16 − 16 = 18dp of height.
                    top.linkTo(icon.top, margin = 16.dp)
                    bottom.linkTo(icon.bottom, margin = 16.dp)
                    start.linkTo(icon.end, margin = 16.dp)
                    end.linkTo(parent.end, margin = 20.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            ) {
                Box(modifier = Modifier.fillMaxSize())
            }

            // The divider matches the title's width and sits below it with 16dp of padding above
            // and below.
            Divider(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .constrainAs(divider) {
                        start.linkTo(title.start)
                        end.linkTo(title.end)
                        top.linkTo(title.bottom)
                        width = Dimension.fillToConstraints
                    },
                color = MaterialTheme.colors.dividerColor,
            )
        }
    }

    private fun readArguments() {
        // When arguments is null, both fields keep their initial values of true and "".
        arguments?.let {
            showSubtitle = it.getBoolean("show_subtitle_key", true)
            // The default covers both a missing key and a stored null, so fromScreen never becomes
            // null.
            fromScreen = it.getString("from_screen", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This must run before setContent, because the composable reads showSubtitle and
        // fromScreen while it composes.
        readArguments()

        return ComposeView(requireContext()).apply {
            setContent {
                // Keyed on Unit, the effect runs once when the content enters composition, not on
                // each recomposition. A recreated view fetches again.
                LaunchedEffect(Unit) {
                    viewModel.fetchPasses()
                }

                TalneVikIntroScreenComposable()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window styling happens here because the dialog window is needed; MATCH_PARENT on both
        // axes makes the dialog fill the screen.
        applyDialogWindowStyle()
        // Sent each time the view is created, so a recreated fragment reports another popupShown.
        sendPopupEvent(TalneVikPopupActivityEventAttributes.Companion.Category().popupShown())
    }

    /**
     * Every popup event carries the "TalneVikPitch" popup name and the screen passed in through
     * newInstance. The label is empty unless a caller supplies one.
     */
    private fun sendPopupEvent(action: String, label: String = "") {
        // The current screen name goes into source, while screen carries the fromScreen value from
        // the arguments.
        val src = Analytics.getCurrentScreenName()
        val eventAttributes = TalneVikPopupActivityEventAttributes(
            popUpType = "TalneVikPitch"
        ).apply {
            type = TalneVikPopupActivityEventAttributes.Companion.Type().popup()
            category = action
            screen = fromScreen
            source = src
            this.label = label
        }

        context?.let {
            Analytics.trackEvent(
                TalneVikPopupEvent(eventAttributes),
                it
            )
        }
    }

    private fun applyDialogWindowStyle() {
        dialog?.window?.apply {
            // Replaces the default dialog background with a plain colour drawable behind the
            // transparent Compose layout.
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#CC363940")))
        }
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onStop() {
        // onStop fires on dismissal but also whenever the host goes to the background, so
        // popupClosed can be sent more than once per popup. It is sent before super.onStop, while
        // context is still available.
        sendPopupEvent(TalneVikPopupActivityEventAttributes.Companion.Category().popupClosed())
        super.onStop()
    }
}
