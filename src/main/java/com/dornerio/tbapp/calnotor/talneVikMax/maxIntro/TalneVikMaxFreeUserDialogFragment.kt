/*
 * Shows a full-screen dialog that introduces the TalneVikMax plan, loads its benefit list and
 * sends the user on to a purchase or pitch screen. newInstance stores three flags in the fragment
 * arguments, and onCreateView reads them back before it builds a ComposeView. The first
 * composition of that view starts the fetch, and the screen redraws as the view model's LiveData
 * moves through loading, success or error. onViewCreated sizes the window and logs a viewed event,
 * the bottom button logs a click, opens the next activity and dismisses, and onStop logs a closed
 * event. Every popup event carries the screen name read from the arguments, so readArguments has
 * to run before any tracking.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.maxIntro

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import components.isDarkTheme

import benefits.BenefitListColumn

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikMaxPlansPageVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikMaxPopupActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikPopupActivityEventAttributes
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.calnotor.talneVikMax.pitch.TalneVikMaxPitchActivity
import com.dornerio.tbapp.calnotor.talneVikMax.purchase.TalneVikMaxPurchaseActivity
import com.dornerio.tbapp.models.talneVikMaxIntro.TalneVikMaxIntroData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.ui_kit.R

import events.TalneVikMaxPlansPageVisitedEvent
import events.TalneVikMaxPopupActivityEvent

import shimmer.SimmerAnimation

import theme.AppComposeTheme
import theme.Blue800
import theme.bodyTextStyle
import theme.buttonBackground
import theme.buttonTextStyle
import theme.dividerColor

class TalneVikMaxFreeUserDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Stores the flags in the arguments bundle, which the framework restores when the fragment
         * is recreated. The keys must match the ones readArguments reads, or the defaults apply
         * instead (true, true and an empty string).
         */
        fun newInstance(
            showSubtitle: Boolean,
            fromScreen: String,
            isProUser: Boolean
        ): TalneVikMaxFreeUserDialogFragment {
            val mBasicInfoDialogFragment = TalneVikMaxFreeUserDialogFragment()
            val args = Bundle()
            args.putBoolean("show_subtitle_key", showSubtitle)
            args.putString("from_screen", fromScreen)
            args.putBoolean("is_pro_user", isProUser)
            mBasicInfoDialogFragment.arguments = args

            return mBasicInfoDialogFragment
        }
    }

    /** Common Attributes **/
    private var showSubtitle: Boolean = true
    /**
     * Other classes can read this value, but only readArguments sets it. It decides the card
     * background, the logo, the button label and which activity the button opens. It stays true
     * until the arguments are read.
     */
    var isProUser: Boolean = true
        private set
    private var fromScreen: String = ""

    /**
     * The view model is built directly on first access rather than through a provider. It lives
     * only as long as this fragment object, so a recreated fragment fetches the data again.
     */
    private val viewModel by lazy { TalneVikMaxIntroViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments are read before any content is set, so the first frame already uses the
        // right isProUser value.
        readArguments()
        return ComposeView(requireContext()).apply {
            setContent {
                // Because the effect is keyed on Unit, the fetch starts once when the content
                // enters composition. It does not run again when later results cause a
                // recomposition.
                LaunchedEffect(Unit) {
                    viewModel.getTalneVikMaxIntroData()
                }
                TalneVikMaxIntroScreenComposable()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is sized and the viewed event logged after onCreateView has run
        // readArguments, so the event already carries fromScreen.
        setDialogWindow()
        trackPopupEvent(
            category = TalneVikPopupActivityEventAttributes.Companion.Category().viewed()
        )
    }

    @Composable
    fun TalneVikMaxIntroScreenComposable() {
        AppComposeTheme {
            // observeAsState gives null until the LiveData holds a value. A null result falls to
            // the else branch below, so the card shows only the logo until a state arrives.
            val introDataResult = viewModel.introDataObserver.observeAsState().value
            // Pro users and the dark theme get the logo drawn for dark backgrounds
            val logoRes = if (isDarkTheme()) {
                R.drawable.ic_testbook_pro_max_light
            } else if (isProUser) {
                R.drawable.ic_testbook_pro_max_light
            } else {
                R.drawable.ic_testbook_pro_max_light_theme
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                Row(horizontalArrangement = Arrangement.End) {
                    // The weighted spacer takes all the free width, which pushes the close icon to
                    // the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_svg),
                        contentDescription = "Close Button",
                        modifier = Modifier
                            .clickable {
                                // clickable comes before padding in the chain, so the 16dp padding
                                // around the icon is part of the tap area.
                                dismiss()
                            }
                            .padding(16.dp),
                        tint = Blue800
                    )
                }
                // In the full-height column this weighted spacer absorbs the leftover height,
                // which pushes the heading, the card and the button to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.max_out),
                            color = Blue800,
                            fontSize = 14.sp,
                            style = bodyTextStyle.copy(textAlign = TextAlign.Center)
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The rotation of 180 degrees draws the sparkles image upside down in
                        // front of the heading text.
                        Image(
                            painter = painterResource(id = R.drawable.sparkles),
                            contentDescription = "Stars Image",
                            modifier = Modifier
                                .rotate(180f)
                                .size(20.dp)
                        )
                        Text(
                            text = "Introducing",
                            color = Blue800,
                            style = bodyTextStyle
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    val cardColor = if (isDarkTheme()) ComposeColor(0xFF383A3D) else ComposeColor.White
                    // An Int passed to RoundedCornerShape is a percent, so each corner radius is
                    // 10% of the card's shorter side. For example, a card 280dp wide gets 28dp
                    // corners. The background comes after clip, so the fill is clipped too. Pro
                    // users get black whatever the theme is.
                    Column(
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp)
                            .clip(RoundedCornerShape(10))
                            .background(if (isProUser) ComposeColor.Black else cardColor)
                            .wrapContentHeight()
                    ) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Image(
                            painter = painterResource(id = logoRes),
                            contentDescription = "TalneVikMax",
                            modifier = Modifier
                                .height(47.dp)
                                .fillMaxWidth()
                                .padding(top = 10.dp, bottom = 10.dp)
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // Error and any other state, including the initial null, leave the card
                        // showing only the logo.
                        when (introDataResult) {
                            is RequestResult.Success -> {
                                // A Success whose value is not a TalneVikMaxIntroData reaches
                                // BenefitListColumn as null instead of throwing a cast exception.
                                val introData = introDataResult.value as? TalneVikMaxIntroData
                                BenefitListColumn(isProUser, introData, true)
                            }
                            is RequestResult.Loading -> {
                                // Shimmer placeholders take the place of the benefit rows while
                                // the request is in flight.
                                TalneVikMaxBenefitItemsLoadingColumn()
                            }
                            is RequestResult.Error -> {
                                // Nothing shown
                            }
                            else -> {
                                // Nothing shown
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(26.dp))
                // The click first logs both events, then launches the next activity, and calls
                // dismiss last so that context is still attached during the launch. If context is
                // already null, the launch is skipped but the dialog still dismisses.
                Button(
                    onClick = {
                        trackPopupEvent(
                            category = TalneVikMaxPopupActivityEventAttributes.Companion.Category().clicked()
                        )
                        trackExploreClicked()
                        if (isProUser) {
                            // Open Pro Max Page
                            context?.let {
                                TalneVikMaxPurchaseActivity.launch(it, "", "TestSeriesPage", "PitchPopup")
                            }
                        } else {
                            // Open the pitch page
                            context?.let {
                                TalneVikMaxPitchActivity.launcher(it, "", "")
                            }
                        }
                        dismiss()
                    },
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.buttonBackground
                    ),
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp)
                ) {
                    Text(
                        text = if (isProUser) "Upgrade to Pass pro MAX" else "Explore Pass Pro Max",
                        color = Blue800,
                        textAlign = TextAlign.Center,
                        style = buttonTextStyle
                    )
                }
            }
        }
    }

    @Composable
    fun TalneVikMaxBenefitItemsLoadingColumn() {
        Column {
            // Five placeholder rows are drawn, each built by the card composable below.
            repeat(5) {
                TalneVikMaxBenefitLoadingItemCard(it != 5)
            }
        }
    }

    @Composable
    fun TalneVikMaxBenefitLoadingItemCard(needDivider: Boolean) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // createRefs gives the three handles that the placeholders and the divider use to
            // constrain against each other.
            val (crownImage, benefitTitleText, divider) = createRefs()
            SimmerAnimation(
                Modifier
                    .size(50.dp)
                    .constrainAs(crownImage) {
                        // The crown placeholder is a 50dp square pinned 20dp from the start. It
                        // has no vertical constraint, so it sits at the top of the row.
                        start.linkTo(parent.start, margin = 20.dp)
                    }
            ) {}

            SimmerAnimation(
                Modifier
                    .constrainAs(benefitTitleText) {
                        // The title placeholder is inset 16dp inside the crown's top and bottom,
                        // which makes it 50 - 16 - 16 = 18dp tall. Its width runs from 16dp past
                        // the crown's end to 20dp before the parent's end.
                        top.linkTo(crownImage.top, margin = 16.dp)
                        bottom.linkTo(crownImage.bottom, margin = 16.dp)
                        start.linkTo(crownImage.end, margin = 16.dp)
                        end.linkTo(parent.end, margin = 20.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            ) {}

            Divider(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .height(0.dp)
                    .constrainAs(divider) {
                        // The divider's ends are tied to the title placeholder, so it spans
                        // exactly the title's width just below it.
                        start.linkTo(benefitTitleText.start)
                        end.linkTo(benefitTitleText.end)
                        top.linkTo(benefitTitleText.bottom)
                        width = Dimension.fillToConstraints
                    },
                color = MaterialTheme.colors.dividerColor
            )
        }
    }

    /**
     * Logs a plans-page-visited event with a fixed screen name, a fixed referrer and the current
     * user type. The context check comes after the event object is built, so with no context the
     * event is created but never sent.
     */
    private fun trackExploreClicked() {
        val userType = BaseCommonUtil.getUserType()
        val attributes = TalneVikMaxPlansPageVisitedEventAttributes(screen = "talneVikMaxIntro").apply {
            referrer = "ExploreTalneVikMaxClicked"
            this.userType = userType
        }
        Analytics.track(
            TalneVikMaxPlansPageVisitedEvent(attributes),
            context ?: return
        )
    }

    /**
     * onStop also runs when the host activity goes to the background, so a closed event is logged
     * then as well, not only on dismiss. It is logged before the superclass call.
     */
    override fun onStop() {
        trackPopupEvent(
            category = TalneVikMaxPopupActivityEventAttributes.Companion.Category().closed(),
        )
        super.onStop()
    }

    /**
     * Read all values of the arguments and set it to global variables
     */
    fun readArguments() {
        // When there are no arguments, the fields keep their initial values. When a single key is
        // missing, that field falls back to the default given here.
        arguments?.let {
            showSubtitle = it.getBoolean("show_subtitle_key", true)
            isProUser = it.getBoolean("is_pro_user", true)
            fromScreen = it.getString("from_screen", "")
        }
    }

    fun setDialogWindow() {
        // The color drawable replaces the dialog's default window background. Setting MATCH_PARENT
        // in both directions makes the window fill the screen, so the full-height column and its
        // weighted spacers span the whole display.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CC363940")))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Shared by the viewed, clicked and closed events. The caller picks the category, while the
     * type is always popup and the popup name is fixed. The screen comes from fromScreen, so it is
     * empty if this runs before readArguments. None of the calls here pass a referrer, so it is
     * sent as the empty-string default. As in trackExploreClicked, a null context means the event
     * is built but not sent.
     */
    fun trackPopupEvent(
        category: String?,
        referrer: String? = ""
    ) {
        val userType = BaseCommonUtil.getUserType()
        val attributes = TalneVikMaxPopupActivityEventAttributes(popupName = "TalneVikMaxPitch").apply {
            type = TalneVikPopupActivityEventAttributes.Companion.Type().popup()
            this.category = category
            this.screen = fromScreen
            this.userType = userType
            this.referrer = referrer
        }
        Analytics.track(
            TalneVikMaxPopupActivityEvent(attributes),
            context ?: return
        )
    }
}
