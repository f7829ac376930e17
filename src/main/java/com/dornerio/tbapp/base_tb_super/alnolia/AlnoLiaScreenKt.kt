/*
 * Builds the Compose UI for a subscription plans page: a renewal banner, a lazily built page list,
 * a bottom payment bar with optional EMI or pay-in-three strips, shimmer loading placeholders and
 * an EMI toggle row. AlnoLiaList reads goal, subscription and coupon state from AlnoLiaViewModel.
 * It emits list items in a fixed order when showBottomBar is true, and otherwise in the order of
 * the UIComponent ids it is given. AlnoLiaPageBottomBar works out amounts and EMI flags from the
 * selected subscription and hands them to ProceedToPaymentView. That view decides which of the
 * savings row, the payInEmisStrip strip or PayIn3Strip appear above the proceed area. The shimmer
 * composables draw fixed-size grey bars that stand in for the subscription list while it loads.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base_tb_super.R
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.pageScreen.SuperBenefit
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO
import com.dornerio.tbapp.models.tb_super.faculty.GoalFaculty
import com.dornerio.tbapp.models.tb_super.goalpage.GoalRenewalHeader
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.payInEMI.PayInEMIComponentDetails
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import emi.payInEmisStrip
import faculty.FacultyListSection
import app.fragment.util.ImageLoader
import imageutils.resolveImageUrl
import modifiers.dashedBorder
import app.animation2.RequestCallbackViewModel
import com.facebook.shimmer.Shimmer
import theme.DarkPayInStripBackground
import theme.DarkRenewalHeaderBackground
import theme.DarkSwitchTrack
import theme.EmiHighlight
import theme.LightSwitchTrack
import theme.SavingsGradientEnd
import theme.SavingsGradientStart
import theme.SwatchWhite
import theme.bodyBold
import app.ui.theme.bodyMedium
import theme.bodySmall
import theme.emiToggleBorder
import theme.renewalHeaderBorder
import theme.renewalHeaderHighlight
import theme.renewalHeaderText
import theme.shimmerItemBackground
import uicomponents.TbSwitch
import components.isDarkTheme
import uicomponents.tbSwitchColors

/**
 * Wraps FacultyListSection with fixed positional arguments: the goal title and faculties, a 30dp
 * top padding and three empty lambdas for its callbacks. Whatever the section reports through
 * those callbacks is dropped here.
 */
@Composable
fun GoalFacultySection(
    goalTitle: String,
    faculties: List<GoalFaculty>
) {
    FacultyListSection(
        goalTitle,
        true,
        faculties,
        false,
        false,
        false,
        null,
        Modifier.padding(top = 30.dp),
        false,
        {},
        {},
        {}
    )
}

/**
 * Draws a rounded banner telling the user their trial or subscription is expiring or has expired.
 * A null header is allowed: both isTrial() and isExpired() then compare unequal to true, so the
 * text falls back to the "subscription … is expiring" wording.
 */
@Composable
fun GoalRenewalHeaderUI(header: GoalRenewalHeader?) {
    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(if (isDarkTheme()) DarkRenewalHeaderBackground else Color(0x52FED5D8))
    ) {
        // Four constraint references: a full-size box carrying the dashed outline, a thin
        // indicator image at the start, the message text, and the hourglass icon at the end.
        val (border, indicator, title, icon) = createRefs()
        // The box is linked to all four parent edges with fillToConstraints, so its dashed border
        // traces exactly the clipped 10dp-rounded banner, whatever height the text gives it.
        Box(
            modifier = Modifier
                .constrainAs(border) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .dashedBorder(
                    1.5.dp,
                    if (isDarkTheme()) Color(0x52F04354) else MaterialTheme.colors.renewalHeaderBorder,
                    RoundedCornerShape(10.dp),
                    6.dp,
                    5.dp
                )
        )
        // The 3×34dp indicator is pinned to the start edge and centred vertically. zIndex(1f)
        // draws it above the dashed-border box that shares its space.
        Image(
            painter = painterResource(com.dornerio.tbapp.resource_module.R.drawable.bg_half_rounded_red),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(indicator) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .zIndex(1f)
                .width(3.dp)
                .height(34.dp)
        )
        Text(
            text = buildAnnotatedString {
                // Text assembly example: a header with isTrial() true and isExpired() true reads
                // "… trial has expired". One with both false reads "… subscription is expiring".
                // Only the last word takes the highlight colour.
                append("Your Zaltetia ${if (header?.isTrial() == true) "trial" else "subscription"}")
                if (header?.isExpired() == true) append(" has ") else append(" is ")
                withStyle(SpanStyle(color = MaterialTheme.colors.renewalHeaderHighlight)) {
                    append(if (header?.isExpired() == true) "expired" else "expiring")
                }
            },
            modifier = Modifier.constrainAs(title) {
                // The title starts 12dp after the indicator's end rather than after the parent
                // edge, so it always clears the indicator strip.
                start.linkTo(indicator.end, 12.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            color = MaterialTheme.colors.renewalHeaderText,
            style = bodyMedium
        )
        // The icon is centred vertically against the end edge. The title has no end constraint, so
        // a very long title is not kept clear of the icon by the layout.
        Image(
            painter = painterResource(com.dornerio.tbapp.resource_module.R.drawable.hourglass_red),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(icon) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .height(38.dp)
        )
    }
}

/**
 * Builds the main scrolling page as one LazyColumn. topContentComposable always comes first. When
 * showBottomBar is true, a fixed sequence of plan-page items follows. Otherwise, items are emitted
 * while walking `list`, so their order and presence follow the component ids in it. An optional
 * benefits block and a trailing item are added after either branch. onSubscriptionListLoaded is
 * the only callback invoked here; the other callbacks are not called in the code shown.
 */
@Composable
fun AlnoLiaList(
    topContentComposable: @Composable () -> Unit,
    list: List<UIComponent>,
    viewModel: AlnoLiaViewModel,
    requestCallbackViewModel: RequestCallbackViewModel,
    obreDexLandingViewModel: ObreDexLandingSharedViewModel,
    isRequestCallbackVisible: Boolean,
    showBottomBar: Boolean,
    onOfferKnowMoreClick: (PlansKnowMoreDTO) -> Unit,
    onSubscriptionListLoaded: (Boolean) -> Unit,
    onToggleClicked: (Boolean) -> Unit,
    onCouponApply: (String, Boolean) -> Unit,
) {
    val context = LocalContext.current
    val lazyListState = rememberLazyListState()
    var requestCallBack by remember { mutableStateOf(-1) }
    val requestCallBackVisibilityCounter = remember { mutableStateOf(0) }
    // True while scrolling and the request-callback item has entered the viewport
    val isRequestCallBackVisible by remember {
        derivedStateOf {
            lazyListState.isScrollInProgress && lazyListState.layoutInfo.visibleItemsInfo.any {
                it.key == "ReqCallBack" &&
                    it.offset + requestCallBackVisibilityCounter.value < lazyListState.layoutInfo.viewportEndOffset
            }
        }
    }

    var requestCallbackHighlighted by remember { mutableStateOf(false) }
    if (isRequestCallBackVisible) {
        LaunchedEffect(Unit) {
            if (!requestCallbackHighlighted) requestCallbackHighlighted = true
        }
    }

    // couponApplied is observed as LiveData and is null until its first value arrives. Every check
    // below uses `== true`, so null behaves like false.
    val isDiscountedDay = viewModel.couponApplied.observeAsState().value

    val goal = viewModel.goal2
    val passesPageData = viewModel.passesPageData
    val renewalHeader = viewModel.renewalHeader
    // The banner state is looked up by the "plansPageImage" key and the goal id. It is null when
    // there is no goal or goal id, and then both derived values below are null too.
    val planImageAndISCLineState = goal?.goalId?.let {
        ImageLoader.getComponentStateItem("plansPageImage", it)
    }
    // The image is kept only when the state is marked visible. A null or empty value makes the
    // page show pitch numbers instead of the banner.
    val any = planImageAndISCLineState?.takeIf { it.isVisible }?.image
    val bannerDeeplink =
        planImageAndISCLineState?.takeIf { it.isVisible }?.deeplink

    val configuration = LocalConfiguration.current

    val faqMaxHeight = with(LocalDensity.current) {
        (configuration.screenHeightDp.dp - 126.dp).toPx()
    } * 4 / 5

    // Converted to a snapshot list on every recomposition because the call isn't remembered. Null
    // is distinct from empty here: null skips the subscription and coupon items entirely, while an
    // empty list still emits the first of them.
    val subscriptionlist = viewModel.subscriptions?.toMutableStateList()
    val allSubscriptions = viewModel.getAllSubscriptionsForGoal()

    // Keyed on the list size only. The effect runs on first composition and again whenever the
    // count changes, but not when entries are swapped and the count stays the same. Example: the
    // count goes 0 → 3, so the effect runs once and reports whether a coupon is applied at that
    // moment. A later change from 3 to 3 does nothing.
    LaunchedEffect(allSubscriptions.size) {
        if (allSubscriptions.isNotEmpty()) {
            onSubscriptionListLoaded(isDiscountedDay == true)
        }
    }
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        state = lazyListState,
    ) {
        item {
            topContentComposable()
        }

        // Subscriptions
        if (showBottomBar) {
            // Pitch numbers are emitted only when no visible banner image exists and the goal has
            // pitchNumbers. If both are missing, neither appears.
            if (any.isNullOrEmpty()) {
                goal?.goalProperties?.pitchNumbers?.let { pitchNumbers ->
                    item {
                        // pitch numbers
                    }
                    item {}
                }
            } else {
                item {
                    // plans page banner
                }
            }

            // A null subscriptions value emits nothing here. An empty one emits the first item but
            // not the coupons item, which needs at least one subscription.
            if (subscriptionlist != null) {
                item {
                }
                if (subscriptionlist.isNotEmpty()) {
                    item {
                        // coupons
                    }
                }
            }

            if (allSubscriptions.isNotEmpty()) {
                // hasEmis is true when at least one plan for the goal carries a non-empty EMI
                // list.
                val hasEmis = allSubscriptions.any { !it.emis.isNullOrEmpty() }
                val no_cost_emi = allSubscriptions.any {
                    !it.emis.isNullOrEmpty() && it.emis?.firstOrNull()?.raisePercentage == 0
                }
                val isSingle = allSubscriptions.size == 1

                item {
                }

                // The toggle row is skipped only for a single plan without EMIs, and that plan
                // gets an extra item only when its cost is exactly 0L. Example: two plans, neither
                // with EMIs, gives isSingle false, so the toggle item is still emitted.
                if (isSingle && !hasEmis) {
                    if (allSubscriptions[0].cost == 0L) {
                        item { }
                    }
                } else {
                    item {
                        // EMI plans toggle
                    }
                }

                // With a coupon applied, only plans that offer EMIs are listed. Example: three
                // plans where one has EMIs gives one row. If none have EMIs, `plans` is empty and
                // no plan rows appear at all.
                val plans = if (isDiscountedDay == true) {
                    allSubscriptions.filter { !it.emis.isNullOrEmpty() }
                } else {
                    allSubscriptions
                }
                // No key is passed, so plan rows are identified by position, and reordering the
                // plans list reuses row state by index.
                items(plans) { plan ->
                    // subscription plan
                }
            }

            item {
            }

            item {
                // goal details
            }

            // The FAQ item exists only when passesPageData carries a non-null faq.
            passesPageData?.faq?.let { faq ->
                item {
                    // FAQs
                }
            }
        } else {
            // Ids that match no branch emit nothing. Lazy list keys must be unique, so a second
            // educator_info entry, while the request-callback flag is true, would repeat the
            // "ReqCallBack" key, which Compose rejects at runtime.
            list.forEach { component ->
                when (component.id) {
                    "educator_info" -> {
                        // This uses the isRequestCallbackVisible parameter, not the scroll-derived
                        // isRequestCallBackVisible value. Educators need both a non-empty faculty
                        // list and that parameter.
                        if (viewModel.getGoalFaculties().isNotEmpty() && isRequestCallbackVisible) {
                            item {
                                // educators
                            }
                        }
                        if (isRequestCallbackVisible) {
                            // This key is what the scroll-derived visibility check searches
                            // visibleItemsInfo for. Changing it here without changing that check
                            // makes that value stay false.
                            item(key = "ReqCallBack") {
                                // request callback
                            }
                        }
                    }

                    "faq" -> {
                        // showBottomBar is always false inside this branch, so only the parameter
                        // decides. FAQs here come from goalProperties.faqs, unlike
                        // passesPageData.faq in the fixed branch.
                        if (isRequestCallbackVisible || showBottomBar) {
                            goal?.goalProperties?.faqs?.let { faqs ->
                                item {
                                    // FAQs
                                }
                            }
                        }
                    }

                    "super_pitch_numbers" -> {
                        // Same banner-versus-pitch-numbers choice as the fixed branch, made at the
                        // position of this component in `list`.
                        if (any.isNullOrEmpty()) {
                            goal?.goalProperties?.pitchNumbers?.let { pitchNumbers ->
                                item {
                                    // pitch numbers
                                }
                                item {}
                            }
                        } else {
                            item {
                                // plans page banner
                            }
                        }
                    }

                    "goal_subscription" -> {
                        // Repeats the fixed branch's subscription, toggle and plan rules, placed
                        // wherever goal_subscription appears in `list`.
                        if (subscriptionlist != null) {
                            item {
                            }
                            if (subscriptionlist.isNotEmpty()) {
                                item {
                                    // coupons
                                }
                            }
                        }

                        if (allSubscriptions.isNotEmpty()) {
                            val hasEmis = allSubscriptions.any { !it.emis.isNullOrEmpty() }
                            val no_cost_emi = allSubscriptions.any {
                                !it.emis.isNullOrEmpty() && it.emis?.firstOrNull()?.raisePercentage == 0
                            }
                            val isSingle = allSubscriptions.size == 1

                            item {
                            }

                            if (isSingle && !hasEmis) {
                                if (allSubscriptions[0].cost == 0L) {
                                    item { }
                                }
                            } else {
                                item {
                                    // EMI plans toggle
                                }
                            }

                            val plans = if (isDiscountedDay == true) {
                                allSubscriptions.filter { !it.emis.isNullOrEmpty() }
                            } else {
                                allSubscriptions
                            }
                            items(plans) { plan ->
                                // subscription plan
                            }
                        }
                    }

                    "subscription_days_left", "expired_info" -> {
                        // Both ids render the same banner from the view model's renewalHeader. A
                        // null header still renders, using the default wording.
                        item {
                            GoalRenewalHeaderUI(renewalHeader)
                        }
                    }
                }
            }
        }

        // Read from remote config on every recomposition. When it is enabled, the benefits block
        // comes after the branch content and before the trailing item, on both paths.
        if (RemoteConfigManager2.getInstance().shouldShowNewPypString()) {
            item {
            }
            val plansPageBenefitsList = buildList {
                add(
                    SuperBenefit(
                        "Access to structure classes in live and recorded form.",
                        "Everything from Learnly Pass & More",
                        R.drawable.ic_super_strucutured_classes
                    )
                )
                add(
                    SuperBenefit(
                        "Mock Tests with Detailed Solutions",
                        "Mock & Topic Tests based on Latest Pattern with Detailed Solution",
                        R.drawable.ic_super_mock_tests
                    )
                )
                add(
                    SuperBenefit(
                        "Personalised Doubt Solving",
                        "Doubt Solving In-Person at Offline Centers and Toll free no:- 1800 000 0000",
                        R.drawable.ic_super_personalised
                    )
                )
                add(
                    SuperBenefit(
                        "Seminar & Topper Talks",
                        "Seminar & Topper Talk Sessions at Offline Centres",
                        R.drawable.ic_super_topper_talks
                    )
                )
                add(
                    SuperBenefit(
                        "Counselling, Support & Helpdesk",
                        "In-Person Counselling, Physical Support Helpdesk at Offline Centres and Toll free no: - 1800 000 0000",
                        R.drawable.ic_super_counselling
                    )
                )
                add(
                    SuperBenefit(
                        "PYPs, Planner & Preparation Tips",
                        "Planner, Previous Year Papers & Preparation Books",
                        R.drawable.ic_super_pyp
                    )
                )
            }
            item {
                // plan benefits
            }
        }

        // The trailing item is added only when the request-callback parameter is false.
        if (!isRequestCallbackVisible) {
            item {
            }
        }
    }
}

/**
 * Works out the bottom bar's inputs from the currently selected subscription and all plans for the
 * goal, then delegates drawing to ProceedToPaymentView. It also routes that view's two callbacks:
 * the strip tap goes through view-model calls before reaching the caller, and the proceed tap goes
 * to either onEmiProceedClick or onclick.
 */
@Composable
fun AlnoLiaPageBottomBar(
    viewModel: AlnoLiaViewModel,
    isPayInThreeSelected: Boolean = false,
    isEmiPlansToggledOn: Boolean = false,
    onclick: (AlnoLia, Boolean) -> Unit,
    onPayInEMIsStripClick: () -> Unit,
    onEmiProceedClick: (AlnoLia) -> Unit
) {
    val selectedSubscriptionId = viewModel.selectedSubscriptionId
    val isPlanIdUnset = viewModel.selectedPlanId.observeAsState().value == "-1"
    val isSelectionUnset = viewModel.getAllSubscriptionsForGoal().isNotEmpty() &&
        selectedSubscriptionId.isNotEmpty() && selectedSubscriptionId == "-1"

    // Null when the id matches no plan. The amounts below then fall back to 0 and both proceed
    // callbacks are skipped.
    val selectedSubscription =
        viewModel.findSubscriptionById(selectedSubscriptionId)
    val hasUnappliedCoupon = selectedSubscription != null &&
        !selectedSubscription.couponApplied &&
        !selectedSubscription.coupon.isNullOrEmpty()

    // Looks only at the selected subscription, not all of them. The flag is true when any allowed
    // payment partner has plan "payIn3". A null partner list filters to null, which counts as
    // empty and gives false.
    val anySubHasEmi3 =
        selectedSubscription?.allowedPaymentPartners?.filter { it.plan == "payIn3" }
            .isNullOrEmpty().not()

    // This flag spans every plan for the goal, so it can be true even when the selected plan has
    // no EMIs.
    val anySubHasEmi =
        viewModel.getAllSubscriptionsForGoal().any { it.emis.isNullOrEmpty().not() }
    val selectedSubscriptionHasEMI =
        selectedSubscription?.emis.isNullOrEmpty().not()

    val isToBeFreePlan = viewModel.isSelectedSubscriptionFree()
    val payInThreeAmount = selectedSubscription?.oldCost ?: 0L
    val amountToCollect = selectedSubscription?.cost ?: 0L
    // Missing parts count as 0. Example: priceDrop 500 and discountedMoney 250 give 750, shown as
    // "₹750" in the savings row. A total of exactly 0 hides that row.
    val total_money_saved: Long =
        ((selectedSubscription?.priceDrop ?: 0) + (selectedSubscription?.discountedMoney ?: 0)).toLong()
    val selectedEmi = selectedSubscription?.emis?.firstOrNull()
    // EMI is treated as selected only when the chosen plan has EMIs and the caller reports the EMI
    // toggle as on.
    val isEmiSelected = selectedSubscriptionHasEMI && isEmiPlansToggledOn

    // The mapping is crossed relative to the names: selPlanRaiseEMIQualified receives the
    // all-plans EMI flag, and isEmiPlansAvailable receives the selected plan's payIn3 flag.
    ProceedToPaymentView(
        totalPayableAmount = payInThreeAmount,
        amountToCollect = amountToCollect,
        totalMoneySaved = total_money_saved,
        isToBeFreePlan = isToBeFreePlan,
        emi = selectedEmi,
        selPlanRaiseEMIQualified = anySubHasEmi,
        isPayInThreeSelected = isPayInThreeSelected,
        isEmiPlansAvailable = anySubHasEmi3,
        isEmiSelected = isEmiSelected,
        openPayInThreeBottomSheet = {
            viewModel.trackEmiClick(selectedSubscription?.emis?.firstOrNull(), "Purchase Screen Strip")
            viewModel.setCouponApplied(true)
            viewModel.resetIfCouponInvalid()
            onPayInEMIsStripClick()
        },
        onclick = { forPassPage ->
            if (selectedSubscriptionHasEMI && !isEmiPlansToggledOn) {
                selectedSubscription?.let { onEmiProceedClick(it) }
            } else {
                selectedSubscription?.let { onclick(it, forPassPage) }
            }
        }
    )
}

/**
 * Draws a full-width tappable strip offering payment in three instalments of the given amount. A
 * tap anywhere on the row reports true to onClick. The partner part of the strip appears only when
 * a partner image URL is set.
 */
@Composable
fun PayIn3Strip(
    totalPayableAmount: Long,
    payInEMIComponentDetails: PayInEMIComponentDetails,
    onClick: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(if (isDarkTheme()) DarkPayInStripBackground else Color(0xFFE1EAFD))
            .clickable {
                onClick.invoke(true)
            }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = MaterialTheme.colors.onSurface)) {
                    append(
                        stringResource(com.dornerio.tbapp.resource_module.R.string.pay_in_three_emis_of)
                    )
                }
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // "%,d" uses the default locale's grouping. Example: 12000 becomes "12,000" in
                    // an English locale, with a leading space and the rupee sign.
                    append(
                        " " + "₹" + String.format(
                            "%,d",
                            totalPayableAmount
                        )
                    )
                }
            },
            textAlign = TextAlign.Center,
            style = bodyMedium
        )
        // When the image is present but the name is null, the name text falls back to an empty
        // string, so only the logo and the arrow show.
        if (payInEMIComponentDetails.viaPartnerImage.isNullOrEmpty().not()) {
            Text(
                text = " via",
                color = MaterialTheme.colors.onSurface,
                style = bodyMedium
            )
            Image(
                painter = rememberAsyncImagePainter(
                    payInEMIComponentDetails.viaPartnerImage?.let { resolveImageUrl(it) }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .height(16.dp)
                    .wrapContentWidth()
            )
            Text(
                text = payInEMIComponentDetails.viaPartnerName ?: "",
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color(0xFF00D3C1),
                style = bodyBold
            )
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.surface),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_right_blue),
                    contentDescription = null,
                    modifier = Modifier.size(8.dp),
                    tint = MaterialTheme.colors.primary
                )
            }
        }
    }
}

/**
 * Draws the payment footer: an optional savings row, then at most one of the EMI strip or the
 * pay-in-three strip, then the proceed area. Which strip appears depends on
 * selPlanRaiseEMIQualified first and the other flags second.
 */
@Composable
fun ProceedToPaymentView(
    totalPayableAmount: Long,
    amountToCollect: Long,
    totalMoneySaved: Long,
    isToBeFreePlan: Boolean,
    emi: Emi? = null,
    selPlanRaiseEMIQualified: Boolean = false,
    isPayInThreeSelected: Boolean = false,
    isEmiPlansAvailable: Boolean = false,
    isEmiSelected: Boolean = false,
    openPayInThreeBottomSheet: () -> Unit = {},
    onclick: (Boolean) -> Unit
) {
    // Instalment amount for the pay-in-three strip, rounded down. Example: 10000 gives
    // floor(3333.33…) = 3333. Otherwise it stays the full amount to collect.
    var temp = amountToCollect
    if (isPayInThreeSelected || isEmiPlansAvailable) temp =
        kotlin.math.floor(amountToCollect.toDouble().div(3)).toLong()

    // Remembered without keys, so remote config is read once while this view stays in composition.
    // Later config changes take effect only after it leaves and re-enters composition.
    val payInEMIComponentDetails = remember { RemoteConfigManager2.getInstance().payInEmiComponentDetails }
    val emiPaymentStructures = emi?.emiPaymentStructures
    // Recomputed only when the structures list changes. It uses the first structure's amount, or
    // amountToCollect when there is no EMI or no structures.
    val firstInstallmentAmount = remember(emiPaymentStructures) {
        emi?.emiPaymentStructures?.getOrNull(0)?.amount ?: amountToCollect
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .shadow(2.dp)
    ) {
        // Only an exact zero hides the savings row; any other value, including a negative one, is
        // shown.
        if (totalMoneySaved != 0L) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.horizontalGradient(
                            listOf(SavingsGradientStart, SavingsGradientEnd, SavingsGradientEnd)
                        )
                    )
            ) {
                Text(
                    text = buildAnnotatedString {
                        append("Your total savings: ")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("₹" + String.format("%,d", totalMoneySaved))
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    color = SwatchWhite,
                    textAlign = TextAlign.Center,
                    style = bodyBold
                )
            }
        }
        // When any plan has EMIs, only the EMI strip can appear, and only for a selected non-null
        // EMI. Otherwise only the pay-in-three strip can appear, so the two strips never show
        // together.
        if (selPlanRaiseEMIQualified) {
            if (isEmiSelected && emi != null) {
                // The "No Cost EMI" label and the no-cost flag are both driven by raisePercentage
                // being 0. A tap reaches openPayInThreeBottomSheet.
                payInEmisStrip(
                    Modifier.fillMaxWidth(),
                    true,
                    if (emi.raisePercentage != 0) null else "No Cost EMI",
                    true,
                    emi.split,
                    firstInstallmentAmount.toString(),
                    emi.raisePercentage == 0,
                    openPayInThreeBottomSheet
                )
            }
        } else {
            // The strip needs the payIn3 flag, pay-in-three not already selected, and loaded
            // remote details. showPlansPageStrip is compared with true, so null hides it.
            if (isEmiPlansAvailable && !isPayInThreeSelected &&
                payInEMIComponentDetails != null &&
                payInEMIComponentDetails.showPlansPageStrip == true
            ) {
                // onclick is passed straight through, so a strip tap calls onclick(true), which
                // the bottom bar treats as forPassPage.
                PayIn3Strip(
                    totalPayableAmount = temp,
                    payInEMIComponentDetails = payInEMIComponentDetails,
                    onClick = onclick
                )
            }
        }
        Surface {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 18.dp)
            ) {
                // price details and proceed action
            }
        }
    }
}

/**
 * Shimmer placeholder for a single subscription list item.
 */
@Composable
fun SuperSubscriptionListItemShimmer() {
    // A 76dp rounded placeholder row. SpaceBetween pushes a wide bar to the start and a short bar
    // to the end, matching a plan row's name and price layout.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp)
            .background(MaterialTheme.colors.shimmerItemBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Shimmer(
                modifier = Modifier
                    .height(18.dp)
                    .width(155.dp),
                borderRadius = 4.dp
            ) {
            }
            Shimmer(
                modifier = Modifier
                    .height(18.dp)
                    .width(64.dp),
                borderRadius = 4.dp
            ) {
            }
        }
    }
}

/**
 * Loading placeholder for the full subscription list.
 */
@Composable
fun SuperSubscriptionListLoadingUI() {
    // Loading state delegates entirely to the list shimmer, so changing that composable changes
    // both.
    SuperSubscriptionListShimmer()
}

/**
 * Two title-sized bars, a 60dp gap, then two item placeholders 12dp apart, all centred vertically
 * in the available height.
 */
@Composable
fun SuperSubscriptionListShimmer() {
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Shimmer(
            modifier = Modifier
                .height(18.dp)
                .width(172.dp),
            borderRadius = 4.dp
        ) {
        }

        Spacer(Modifier.height(12.dp))

        Shimmer(
            modifier = Modifier
                .height(16.dp)
                .width(282.dp),
            borderRadius = 4.dp
        ) {
        }
        Spacer(Modifier.height(60.dp))

        // list
        SuperSubscriptionListItemShimmer()
        Spacer(Modifier.height(12.dp))
        SuperSubscriptionListItemShimmer()
    }
}

/**
 * Shows an EMI availability label with a switch. The switch state is seeded from
 * selPlanRaiseEMIQualified and recreated whenever that value changes. A toggle is only reported
 * through onCheckedChange, so what the switch shows follows the caller's next value of
 * selPlanRaiseEMIQualified.
 */
@Composable
fun ViewEMIPlansToggleRowUI(
    modifier: Modifier,
    isEmiPlansAvailable: Boolean,
    selPlanRaiseEMIQualified: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    val isCheckedState = remember(selPlanRaiseEMIQualified) { mutableStateOf(selPlanRaiseEMIQualified) }
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .border(1.dp, MaterialTheme.colors.emiToggleBorder, RoundedCornerShape(6.dp))
            .clip(RoundedCornerShape(6.dp))
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_rupee_with_border_22dp),
            contentDescription = "Rupee icon",
            modifier = Modifier
                .size(22.dp)
                .padding(1.dp),
            tint = EmiHighlight
        )
        Spacer(modifier = Modifier.width(4.dp))
        // True picks the no-cost EMI string, and false picks the plain EMI string.
        Text(
            text = stringResource(
                if (isEmiPlansAvailable) R.string.no_cost_emi_available else R.string.emi_available
            ),
            color = EmiHighlight,
            style = bodySmall
        )
        // The weighted spacer takes all the free width, pushing the "view EMI plans" text and the
        // switch to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.view_emi_plans),
            color = MaterialTheme.colors.onSurface,
            style = bodySmall
        )
        TbSwitch(
            Modifier.padding(start = 4.dp),
            isCheckedState.value,
            tbSwitchColors(
                checkedThumbColor = SwatchWhite,
                checkedTrackColor = MaterialTheme.colors.secondary,
                uncheckedThumbColor = SwatchWhite,
                uncheckedTrackColor = if (isDarkTheme()) DarkSwitchTrack else LightSwitchTrack
            ),
            { onCheckedChange(it) }
        )
    }
}
