/*
 * Draws a clickable goal card in Compose and a recommended section that stacks several such cards
 * under a gradient header. The card shows an optional superpack tag, the goal image and title,
 * then either a price block or an active badge with validity, an optional sale coupon row with a
 * live countdown, and an optional superpack footer. A LaunchedEffect ticker writes the countdown
 * text once a second and the coupon row reads it, so that row recomposes on every tick. Every card
 * tap goes through handleGoalCardClick, which may call the suggestion callback and then either
 * posts an EventBus event for an active goal or posts analytics events, saves preferences and
 * calls onGoalCardClicked.
 */
package app.goals.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.text.parseAsHtml
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.events.tb_super.EventTellaNiaItemClicked
import com.dornerio.tbapp.models.search.SearchClickedEvent
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.models.tb_super.goalpage.GoalStats
import com.dornerio.tbapp.ui.SectionTitleKt
import androidx.compose.runtime.currentComposer
import de.greenrobot.event.EventBus
import analytics.EventWrapper
import app.config.AppPreferences
import components.ActionButton
import app.designsystem.GradientBadge
import theme.isAppInDarkMode as isDarkTheme
import goalselection.GoalSelection
import app.shapes.TagShape
import app.theme.activeGradientEnd
import app.theme.activeGradientStart
import app.theme.appFontFamily
import app.theme.bodyStyle
import app.theme.captionStyle
import app.theme.couponBackgroundDark
import app.theme.couponBackgroundLight
import app.theme.couponContentDark
import app.theme.couponContentLight
import app.theme.discountText
import app.theme.labelStyle
import app.theme.oldPriceText
import app.theme.sectionTitleColor
import app.theme.superAccent
import app.theme.superAccentDark
import app.theme.superBadgeBackground
import app.theme.superGradientEnd
import app.theme.superGradientStart
import app.theme.validityText
import app.utils.resolveImageUrl
import kotlinx.coroutines.delay
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The opt-in is for Material's clickable Surface overload used for the card. hidePrice picks
 * between the price and coupon block and the active badge branch, and validity is read only in the
 * badge branch. isEventBus, isActive, showLink, screenName and position only shape what happens on
 * a tap.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GoalsCardUI(
    goal: GoalCard,
    isEventBus: Boolean,
    hidePrice: Boolean = false,
    isActive: Boolean = false,
    showLink: Boolean = false,
    validTill: String = "",
    screenName: String,
    position: Int = 0,
    validity: String? = null,
    onGoalSuggestionClickEvent: (GoalSelection) -> Unit,
    onGoalCardClicked: (GoalCard) -> Unit,
) {
    // Keyed on goal, so a new goal recomputes the flag. A missing superpack object counts as
    // false, which hides both the tag above the card and the footer row.
    val isSuperpack = remember(goal) { mutableStateOf(goal.properties.superpack?.isSuperpack ?: false) }

    val expiresOnDate = remember(goal) {
        // A null or empty expiresOn leaves the date null, and the ticker below then never enters
        // its loop.
        mutableStateOf<Date?>(if (goal.coupon?.expiresOn.isNullOrEmpty()) null else LibsCommon.parseDate(goal.coupon?.expiresOn))
    }
    // Not keyed on goal, so it holds the last formatted text until the next tick. It starts empty,
    // so the first frame of a sale row shows the suffix with no digits.
    val countDown = remember {  mutableStateOf("") }

    // Keyed on the goal, so the ticker restarts when the card receives a different goal and is
    // cancelled when it leaves; it wakes about once a second while an expiry date is held.
    LaunchedEffect(key1 = goal) {
        // Nothing here clears expiresOnDate, so once a date is held the loop runs until the effect
        // is cancelled by a goal change or by the card leaving composition.
        while (expiresOnDate.value != null) {
            val date = expiresOnDate.value!!
            // Milliseconds left until expiry. It turns negative once the date passes, but the
            // coupon text drops the countdown for past dates, so those values are not shown.
            val diff = date.time - System.currentTimeMillis()

            // Hours are not wrapped at 24, and minutes and seconds are the remainders after the
            // larger units. For example, 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 -
            // 3720 = 5 seconds, so "01:02:05". 90,000,000 ms gives "25:00:00".
            val words = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(diff),
                TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff)),
                TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff))
            )

            countDown.value = words
            // delay is a cancellable suspension point, so cancelling the effect stops the loop
            // here.
            delay(1000)
        }
    }

    val context: Context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The tag is drawn above the card rather than inside it, and its TagShape clip gives it a
        // pointed edge.
        if (isSuperpack.value) {
            Surface(
                modifier = Modifier
                    .clip(TagShape(40f))
                    .background(MaterialTheme.colors.superBadgeBackground)
                    .padding(start = 12.dp, top = 4.dp, end = 20.dp, bottom = 4.dp)
            ) {
                Text(text = "Super Coaching")
            }
        }

        // The whole card surface is the tap target. All click logic lives in handleGoalCardClick,
        // so the composable itself holds no click state.
        Surface(
            onClick = {
                handleGoalCardClick(
                    isEventBus,
                    goal,
                    screenName,
                    isActive,
                    showLink,
                    validTill,
                    position,
                    onGoalCardClicked,
                    onGoalSuggestionClickEvent
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = if (isSuperpack.value) {
                // The top-start corner stays square so the card meets the superpack tag above it
                // without a rounded gap.
                RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
            } else {
                RoundedCornerShape(8.dp)
            },
            elevation = 1.dp,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {

                ConstraintLayout(modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                ) {
                    // Seven references are created on every pass, but only those of the branch
                    // taken get constrained, so some stay unused on a given card.
                    val (goalImage, goalTitle, originalPrice, discountLabel, finalPrice, activeLabel, validityLabel) = createRefs()

                    // The card icon wins over the plain goal icon when it has a url
                    val icon = if (goal.properties.cardIcon?.url.isNullOrEmpty()) {
                        goal.properties.icon
                    } else {
                        goal.properties.cardIcon?.url
                    }
                    // A null icon gives the painter a null model. resolveImageUrl is only applied
                    // to a non-null value.
                    Image(
                        painter = rememberAsyncImagePainter(model = icon?.let { resolveImageUrl(it) }),
                        contentDescription = "combo goals image",
                        modifier = Modifier
                            .width(100.dp)
                            .height(92.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .constrainAs(goalImage) {
                                // Linking both top and bottom to the parent centres the image
                                // vertically when the text column is taller than 92dp.
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                bottom.linkTo(parent.bottom)
                            },
                    )

                    // Same fallback rule as the icon: a non-empty cardTitle wins over the plain
                    // title.
                    val title = if (goal.properties.cardTitle.isNullOrEmpty()) {
                        goal.properties.title
                    } else {
                        goal.properties.cardTitle
                    }
                    // parseAsHtml turns markup into styled text, and toString keeps only its plain
                    // characters.
                    Text(
                        text = title?.parseAsHtml().toString(),
                        modifier = Modifier
                            .wrapContentWidth(Alignment.Start)
                            .wrapContentHeight(Alignment.Top)
                            .constrainAs(goalTitle) {
                                top.linkTo(parent.top)
                                start.linkTo(goalImage.end, 12.dp)
                                end.linkTo(parent.end)
                                // fillToConstraints stretches the width between the image end plus
                                // 12dp and the parent end, so long titles wrap instead of
                                // overflowing.
                                width = Dimension.fillToConstraints
                            }
                            .heightIn(min = 50.dp),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 24.sp,
                        ),
                    )

                    // The else branch swaps the prices for an Active badge and an optional
                    // validity date. The coupon row further down also checks this flag.
                    if (!hidePrice) {
                        // Missing subscription data gives 0 for both, so the struck-through price
                        // stays hidden. For example, oldCost 999 and cost 499 show 999 struck
                        // through, while equal costs show only the final price.
                        val oldCost = goal.goalSubs?.oldCost ?: 0
                        val newCost = goal.goalSubs?.cost ?: 0
                        if (oldCost > newCost) {
                            Text(
                                text = "$oldCost",
                                modifier = Modifier.constrainAs(originalPrice) {
                                    top.linkTo(goalTitle.bottom)
                                    start.linkTo(goalImage.end, 12.dp)
                                    // The old price sits just above the final price with a 2dp
                                    // gap, so the two read as a stack beside the image.
                                    bottom.linkTo(finalPrice.top, 2.dp)
                                },
                                color = MaterialTheme.colors.oldPriceText,
                                textAlign = TextAlign.Start,
                                style = labelStyle.copy(textDecoration = TextDecoration.LineThrough),
                            )
                            // The discount label appears only when discountPercent is non-null,
                            // and it is vertically centred on the struck price to its right.
                            goal.discountPercent?.let {
                                Text(
                                    text = "$it% OFF",
                                    modifier = Modifier.constrainAs(discountLabel) {
                                        start.linkTo(originalPrice.end, 6.dp)
                                        bottom.linkTo(originalPrice.bottom)
                                        top.linkTo(originalPrice.top)
                                    },
                                    color = MaterialTheme.colors.discountText,
                                    textAlign = TextAlign.Start,
                                    style = labelStyle,
                                )
                            }
                        }
                        // Validity is held in nanoseconds and converted to whole days, and integer
                        // division by 30 gives months. So 180 days show "6 months" and 45 days
                        // show "1 months".
                        goal.goalSubs?.let {
                            Text(
                                text = "₹${it.cost} for ${
                                    TimeUnit.NANOSECONDS.toDays(it.validity) / 30
                                } months",
                                modifier = Modifier.constrainAs(finalPrice) {
                                    start.linkTo(goalImage.end, 12.dp)
                                    bottom.linkTo(parent.bottom)
                                },
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Start,
                                style = bodyStyle,
                            )
                        }
                    } else {
                        // The badge's bottom aligns with the image bottom, so it sits at the foot
                        // of the text column.
                        GradientBadge(
                            stringResource(id = com.dornerio.tbapp.base_tb_super.R.string.active_label),
                            Color.White,
                            Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(Brush.horizontalGradient(listOf(activeGradientStart, activeGradientEnd)))
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                                .constrainAs(activeLabel) {
                                    start.linkTo(goalImage.end, 12.dp)
                                    bottom.linkTo(goalImage.bottom)
                                },
                        )
                        // The date line appears only when validity is non-null. Its text comes
                        // from DateUtil's formatter.
                        validity?.let {
                            Text(
                                text = "Valid till ${DateUtil.companion.formatDayMonthYear(it)}",
                                modifier = Modifier.constrainAs(validityLabel) {
                                    // Linking both top and bottom to the badge centres the date
                                    // vertically against it.
                                    top.linkTo(activeLabel.top)
                                    bottom.linkTo(activeLabel.bottom)
                                    start.linkTo(activeLabel.end, 8.dp)
                                },
                                color = MaterialTheme.colors.validityText,
                                style = captionStyle,
                            )
                        }
                    }
                }

                // The coupon row needs shown prices, a coupon and isSaleOn, all three together.
                if (!hidePrice) {
                    goal.coupon?.let {
                        if (goal.properties.isSaleOn) {
                            Row(
                                modifier = Modifier
                                    .padding(start = 4.dp, end = 4.dp, bottom = 4.dp)
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(
                                        if (isDarkTheme()) couponBackgroundDark.copy(alpha = 0.24f) else couponBackgroundLight
                                    )
                                    .padding(horizontal = 12.dp, vertical = 6.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The icon and the text share one tint choice, so they switch
                                // together between the dark and light theme colours.
                                Icon(
                                    painter = painterResource(id = com.dornerio.tbapp.base_tb_super.R.drawable.discount_red_icon),
                                    contentDescription = "discount icon",
                                    tint = if (isDarkTheme()) couponContentDark else couponContentLight,
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                Text(
                                    text = it.shortDesc + "${if (LibsCommon.parseDate(it.expiresOn).before(Date())) "" else " •  Offer Expires in ${countDown.value}"}",
                                    color = if (isDarkTheme()) couponContentDark else couponContentLight,
                                    textAlign = TextAlign.Start,
                                    style = bodyStyle,
                                )
                            }
                        }
                    }
                }

                // The footer needs both the superpack flag and non-empty cardText. With either
                // missing, the card ends after the coupon row.
                if (isSuperpack.value) {
                    if (!goal.properties.superpack?.cardText.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            MaterialTheme.colors.superGradientStart,
                                            MaterialTheme.colors.superGradientEnd
                                        )
                                    )
                                )
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = goal.properties.superpack?.cardText ?: "",
                                color = superAccent,
                                textAlign = TextAlign.Start,
                                style = labelStyle,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Material's Surface lays its children in a Box, so the gradient band and the column overlap, and
 * the band shows behind the logo, the title and the first card.
 */
@Composable
fun SuperRecommendedGoalsCardVHComposable(
    goalWithSubData: GoalWithSubData,
    screenName: String,
    onGoalSuggestionClickEvent: (GoalSelection) -> Unit,
    onGoalCardClicked: (GoalCard) -> Unit,
) {
    // Both gradients fade the accent colour to fully transparent from top to bottom.
    val lightGradient = listOf(superAccent, superAccent.copy(alpha = 0f))
    val darkGradient = listOf(superAccentDark, superAccentDark.copy(alpha = 0f))
    // Read once and kept for as long as this composable stays in composition. It replaces every
    // occurrence of "Passes" in the section title, and the match is case-sensitive, so a title
    // without that exact word is unchanged.
    val goalSuffix = remember { RemoteConfigManager2.getInstance().getGoalPagePassesPacksKey() }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = MaterialTheme.colors.background,
    ) {
        // The fixed 164dp height limits the tint to the top of the section, whatever the number of
        // cards.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(164.dp)
                .background(Brush.verticalGradient(if (isDarkTheme()) darkGradient else lightGradient))
        )
        Column(modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)) {
            Image(
                painter = painterResource(
                    id = if (isDarkTheme()) {
                        com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching_dark
                    } else {
                        com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching
                    }
                ),
                contentDescription = "Super Coaching",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(145.dp, 20.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds,
            )
            Spacer(modifier = Modifier.height(18.dp))
            // Java composable: currentComposer and the changed/default masks are passed explicitly
            // (default mask 166: modifier, top and bottom padding, fill weight).
            SectionTitleKt.sectionTitle(
                stringResource(id = com.dornerio.tbapp.base_tb_super.R.string.recommended_passes_for_you).replace("Passes", goalSuffix),
                Modifier, 0f, sectionTitleColor.value.toLong(), 0f, 0f, 0f, false, currentComposer, 0, 166
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                // A null list draws no cards. Every card here uses the defaults hidePrice false,
                // isActive false and position 0, so a tap always takes the non-active path and a
                // search event carries position 0.
                goalWithSubData.quataTec?.forEach {
                    GoalsCardUI(
                        goal = it,
                        isEventBus = true,
                        showLink = true,
                        screenName = screenName,
                        onGoalSuggestionClickEvent = { goalSuggestion ->
                            onGoalSuggestionClickEvent(
                                goalSuggestion
                            )
                        },
                        onGoalCardClicked = onGoalCardClicked,
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            ActionButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = com.dornerio.tbapp.base_tb_super.R.string.explore_more),
                containerColor = MaterialTheme.colors.background,
            ) {
                // Posts the same event type as the active-card tap, built here with an empty id
                // and true where the card tap uses the card's id and false.
                Goal("", GoalStats()).let {
                    EventBus.getDefault()
                        .post(EventTellaNiaItemClicked(it, true))
                }
            }
        }
    }
}

/**
 * Packs the card id, title and screen name into a GoalSelection and hands it to the caller's
 * callback.
 */
private fun sendGoalSuggestionClickEvent(
    onGoalSuggestionClickEvent: (GoalSelection) -> Unit,
    objectId: String,
    name: String,
    from: String,
) {
    onGoalSuggestionClickEvent(
        GoalSelection(
            goalId = objectId,
            goalName = name,
            screen = from
        )
    )
}

/**
 * The suggestion callback fires first whenever isEventBus is set, whether or not the goal is
 * active. An active goal then only posts an EventBus event: no analytics, no preference writes and
 * no onGoalCardClicked.
 */
private fun handleGoalCardClick(
    isEventBus: Boolean,
    card: GoalCard,
    screenName: String,
    isActive: Boolean,
    showLink: Boolean,
    validTill: String,
    position: Int,
    onGoalCardClicked: (GoalCard) -> Unit,
    onGoalSuggestionClickEvent: (GoalSelection) -> Unit,
) {
    if (isEventBus) {
        sendGoalSuggestionClickEvent(
            onGoalSuggestionClickEvent,
            card.id,
            card.properties.title,
            screenName
        )
    }
    if (isActive) {
        EventBus.getDefault().post(
            EventTellaNiaItemClicked(
                Goal(card.id, GoalStats()),
                false
            )
        )
    } else {
        // The analytics events are sent only for cards that ask for them through showLink, such as
        // those in the recommended section.
        if (showLink) {
            postGoalSelectedEvent(card, screenName)
            postSearchClickedEvent(card, position)
        }
        // Both preferences are written before onGoalCardClicked runs, so the callback can already
        // read the new goal id and page suggestion.
        AppPreferences.saveSelectedGoalId(card.id)
        AppPreferences.saveDashboardPageSuggestion("goalSelectionPage")
        onGoalCardClicked(card)
    }
}

/**
 * A screenName of exactly "All Search" tags the event "search", and any other screen gets
 * "search_combo_packs_click".
 */
private fun postGoalSelectedEvent(
    goal: GoalCard,
    screenName: String,
) {
    EventBus.getDefault().post(
        EventWrapper(
            goal,
            if (screenName == "All Search") "search" else "search_combo_packs_click"
        )
    )
}

private fun postSearchClickedEvent(
    goal: GoalCard,
    position: Int,
) {
    // No event is posted unless both searchId and searchPage are set. They are sent as strings
    // along with the tapped position and the fixed "Combo Packs" label.
    if (goal.searchId != null && goal.searchPage != null) {
        EventBus.getDefault().post(
            SearchClickedEvent(
                "${goal.searchId}",
                goal.id,
                goal.properties.title,
                "${goal.searchPage}",
                position,
                "Combo Packs"
            )
        )
    }
}
