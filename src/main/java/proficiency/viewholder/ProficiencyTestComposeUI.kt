/*
 * Renders a card of proficiency tests: ProficiencyTestComposeUI draws a header with a free badge,
 * title and description, then a horizontal pager whose pages each call ProficiencyTestComponent
 * for one item of the model's list. Each page shows the test's title, question count, optional
 * duration and language, a feature list and a button that hands the item to onTakeTest. Tapping
 * the language label opens a popup listing all languages. The popup's position comes from heights
 * and a position that layout callbacks store in remembered state, and a coroutine job closes it
 * after a delay.
 */
package proficiency.viewholder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIData
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIModel
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.components.custom.TriangleShapeInvert
import components.FilledSmallBadge
import components.TbAppFilledButtonLarge
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.bodyTextStyle
import theme.cardBorderColor
import theme.descriptionTextColor
import theme.dividerColor
import theme.freeBadgeEndColor
import theme.freeBadgeStartColor
import theme.metaTextColor
import theme.popupBackgroundColor
import theme.popupTextColor
import theme.popupTextStyle
import theme.titleTextStyle

/**
 * Draws one test card. The pixel values that layout callbacks store in remembered state are read
 * only when the language popup is composed below the Surface.
 */
@Composable
fun ProficiencyTestComponent(
    modifier: Modifier = Modifier,
    proficiencyTestUIData: ProficiencyTestUIData,
    onTakeTest: (ProficiencyTestUIData) -> Unit,
) {
    // The scope belongs to this composition, so a pending hide job is cancelled if the card leaves
    // composition.
    val scope = rememberCoroutineScope()
    // Set by a tap and cleared by the timer or by dismissal. The popup also needs the item's own
    // showLanguagePopUp flag.
    val showLanguagePopUp = remember { mutableStateOf(false) }
    // Keeps the latest timer so that the next tap can reach and cancel it.
    val hidePopUpJob = remember { mutableStateOf<Job?>(null) }
    // Holds Offset.Zero until the label is first laid out, but a tap can only happen after that.
    val languageSize = remember { mutableStateOf(Offset.Zero) }

    // Heights are in pixels, matching the pixel IntOffset that Popup takes, and stay 0 until the
    // first layout pass.
    val cardHeight = remember { mutableStateOf(0) }
    val titleHeight = remember { mutableStateOf(0) }

    // The caller's modifier is chained after fillMaxWidth and wrapContentHeight, and the height
    // callback sits after it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier)
            .onGloballyPositioned {
                // Records the full card height, which the popup offset subtracts to move upward.
                cardHeight.value = it.size.height
            },
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.colors.cardBorderColor)
    ) {
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Text(
                text = proficiencyTestUIData.title,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp).onGloballyPositioned {
                        // The callback comes after padding in the chain, so the height is that of
                        // the text line alone, without the 16dp top padding.
                        titleHeight.value = it.size.height
                    },
                color = MaterialTheme.colors.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleTextStyle
            )
            // Each separator is drawn only together with the item after it, so no "|" is left
            // dangling.
            Row(modifier = Modifier.padding(start = 16.dp, top = 8.dp)) {
                Text(
                    text = "${proficiencyTestUIData.questionCount} Qs",
                    color = MaterialTheme.colors.metaTextColor,
                    style = bodyTextStyle
                )
                // A duration of 0 or less hides both the separator and the minutes. For example,
                // 30 shows as "| 30 mins".
                if (proficiencyTestUIData.duration > 0) {
                    Text(
                        text = "|",
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.colors.metaTextColor,
                        style = bodyTextStyle
                    )
                    Text(
                        text = proficiencyTestUIData.duration.toString() + " mins",
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.colors.metaTextColor,
                        style = bodyTextStyle
                    )
                }
                // An empty language hides the label and with it the only way to open the popup.
                if (proficiencyTestUIData.language.isNotEmpty()) {
                    Text(
                        text = "|",
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.colors.metaTextColor,
                        style = bodyTextStyle
                    )
                    Text(
                        text = proficiencyTestUIData.language,
                        modifier = Modifier
                            .padding(start = 8.dp).onGloballyPositioned {
                                // This stores the label's position in the root, not its size. Only
                                // x is read later, and it places the popup, and with it the arrow,
                                // horizontally.
                                languageSize.value = it.positionInRoot()
                            }
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Setting the flag alone is not enough: the popup also checks
                                // proficiencyTestUIData.showLanguagePopUp.
                                showLanguagePopUp.value = true
                                // Hide the language popup again five seconds after the latest
                                // tap; each tap cancels the earlier timer.
                                hidePopUpJob.value?.cancel()
                                // For example, taps at 0s and 3s leave only the second job alive,
                                // so the popup closes at 8s.
                                hidePopUpJob.value = scope.launch {
                                    delay(5000)
                                    showLanguagePopUp.value = false
                                }
                            },
                        color = MaterialTheme.colors.metaTextColor,
                        style = bodyTextStyle
                    )
                }
            }

            // Separates the metadata row from the features block.
            Divider(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                color = MaterialTheme.colors.dividerColor,
                thickness = 1.dp
            )

            // Null features give an empty string, so this Text still takes its 12dp top padding.
            Text(
                text = proficiencyTestUIData.features?.title ?: "",
                modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                color = MaterialTheme.colors.descriptionTextColor,
                style = bodyTextStyle
            )
            // Null features or meta draw no rows; otherwise each string gets one row with a tick
            // icon.
            proficiencyTestUIData.features?.meta?.forEach {
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_tick_green_svg),
                        contentDescription = "Benefits",
                        modifier = Modifier.size(12.dp).padding(top = 2.dp)
                    )
                    Text(
                        text = it, modifier = Modifier.padding(start = 8.67.dp, end = 10.dp),
                        color = MaterialTheme.colors.onBackground,
                        style = bodyTextStyle
                    )
                }
            }

            // The label depends on isTestAttempted, but both labels invoke the same callback with
            // the whole item, so the caller decides what to open.
            TbAppFilledButtonLarge(
                text = stringResource(id = if (proficiencyTestUIData.isTestAttempted) R.string.view_results else R.string.take_test_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp),
                onClick = {
                    onTakeTest.invoke(proficiencyTestUIData)
                }
            )
        }
    }

    // The popup is composed outside the Surface and only while both flags are true.
    if (showLanguagePopUp.value && proficiencyTestUIData.showLanguagePopUp) {
        // Places the popup above the language label
        val offset = IntOffset(
            languageSize.value.x.toInt(), -cardHeight.value + titleHeight.value * 2 + 20
        )

        // The offset is in pixels. For example, cardHeight 600 and titleHeight 50 give y = -600 +
        // 100 + 20 = -480, which moves the popup 480px up, while x is the label's root x truncated
        // to an Int. A dismiss request only clears the flag; a pending timer that later sets it
        // false again changes nothing.
        Popup(
            alignment = Alignment.TopStart,
            offset = offset,
            onDismissRequest = {
                showLanguagePopUp.value = false
            }) {
            // The Column stacks the text bubble above the small marker box, so the marker appears
            // directly under the bubble.
            Column {
                // Horizontal padding comes before clip and background, so it leaves a transparent
                // 20dp margin on each side, while the inner 8dp sits inside the coloured bubble.
                // The marker below therefore starts 20dp left of the bubble's background.
                Text(
                    text = proficiencyTestUIData.allLanguagesCommaSeparated,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(popupBackgroundColor)
                        .padding(8.dp),
                    color = popupTextColor,
                    textAlign = TextAlign.Center,
                    style = popupTextStyle
                )
                // Arrow pointing at the language label
                Box(
                    modifier = Modifier
                        .offset { IntOffset(0, 0) }
                        .background(popupBackgroundColor, TriangleShapeInvert())
                        .size(5.dp)
                )
            }
        }
    }
}

/**
 * Builds the outer card and feeds each entry of proficiencyTestData to the pager, passing
 * onTakeTest through unchanged.
 */
@Composable
fun ProficiencyTestComposeUI(
    proficiencyTestUIModel: ProficiencyTestUIModel,
    onTakeTest: (ProficiencyTestUIData) -> Unit,
) {
    // The 8dp top padding sits outside the Card and separates it from whatever is above.
    Card(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Column {
            Row(modifier = Modifier.padding(start = 16.dp, top = 20.dp)) {
                // The badge fill is a horizontal gradient between the two theme colours.
                FilledSmallBadge(
                    text = stringResource(id = R.string.free_title),
                    brush = Brush.horizontalGradient(listOf(freeBadgeStartColor, freeBadgeEndColor))
                )
                // A null title falls back to an empty string, so the row still shows the badge.
                Text(
                    text = proficiencyTestUIModel.title ?: "",
                    modifier = Modifier.padding(start = 8.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = titleTextStyle
                )
            }

            // A null description also becomes an empty string, leaving only its padding.
            Text(
                text = proficiencyTestUIModel.description ?: "",
                modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp),
                color = MaterialTheme.colors.descriptionTextColor,
                style = bodyTextStyle
            )

            // The page index maps directly into this list, so an empty list yields a pager with no
            // pages.
            val proficiencyTestData = proficiencyTestUIModel.proficiencyTestData
            // The page count is supplied as a lambda that reads the list size.
            val pagerState = rememberPagerState { proficiencyTestData.size }

            // The 26dp content padding on every side lets neighbouring pages show at the edges,
            // with 6dp between pages. Top alignment keeps pages of different heights level at
            // their tops.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentPadding = PaddingValues(26.dp),
                pageSpacing = 6.dp,
                verticalAlignment = Alignment.Top
            ) { page ->
                ProficiencyTestComponent(
                    proficiencyTestUIData = proficiencyTestData[page],
                    onTakeTest = onTakeTest
                )
            }
        }
    }
}
