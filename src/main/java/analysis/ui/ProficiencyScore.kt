/*
 * Shows a test score card and picks one of three score bands by comparing marksObtained with
 * thirds of totalMarks. The band sets the headline and advice strings, the meter icon and the card
 * colours. The card has a title row with an info popup, a score summary, and one bottom panel.
 * That panel is the callback and brochure UI when uiState.showBrochure is true, or otherwise the
 * band-coloured advice block with a button. The popup's visibility, its anchor position, the
 * column height and its auto-hide job live in remembered state. Layout callbacks fill that state,
 * and the popup reads it once it is shown.
 */
package analysis.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.reqcallback.ui.ExpertWillCallYouUI
import app.ui.theme.bodyMedium
import app.ui.theme.brochureSurface
import app.ui.theme.darkHeadlineText
import app.ui.theme.emphasisColor
import app.ui.theme.footnote
import app.ui.theme.infoIconTint
import app.ui.theme.scoreHighBackground
import app.ui.theme.scoreHighSurface
import app.ui.theme.scoreHighTint
import app.ui.theme.scoreLowBackground
import app.ui.theme.scoreLowTint
import app.ui.theme.scoreMidBackground
import app.ui.theme.scoreMidSurface
import app.ui.theme.scoreMidTint
import app.ui.theme.titleLarge
import app.ui.theme.titleSmall
import com.dornerio.tbapp.reqcallback_module.states.RequestCallbackUiState
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.SectionTitle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.components.TbAppFilledButtonLarge
import components.isDarkMode

/**
 * Bands use Long integer division. With totalMarks 30, a marksObtained of 0 to 9 is low, 10 to 19
 * is mid, and 20 or more is high. With totalMarks 0, both thresholds are 0, so any non-negative
 * mark falls into the high band.
 */
@Composable
fun ProficiencyAnalysis(
    goalName: String,
    marksObtained: Long,
    totalMarks: Long,
    uiState: RequestCallbackUiState,
    onZendaVoFabClick: () -> Unit,
    downloadBrochure: () -> Unit
) {

    val colorPalette = MaterialTheme.colors
    val context = LocalContext.current

    // These five vals have no initial value, and each branch of the when assigns all of them.
    // Kotlin's definite-assignment check then requires any new band branch to set every one.
    val text1: String
    val text2: String
    val bottomSurfaceIcon: Int
    val backgroundColor: Color
    val bottomSurfaceColor: Color

    // This scope is bound to this composition. The popup timer launched in it is cancelled when
    // the card leaves composition.
    val scope = rememberCoroutineScope()

    when {
        // Integer division truncates first. With totalMarks 10 the threshold is 10 / 3 = 3, so
        // only marks 0 to 2 are low.
        totalMarks / 3 > marksObtained -> {
            text1 = stringResource(R.string.score_between_0_to_10)
            text2 = stringResource(R.string.need_to_work_harder_upsc)
            bottomSurfaceIcon = R.drawable.analysis_meter_low
            // In dark mode a 24% tint of the band colour sits over the opaque base colour, so the
            // whole card stays tinted with no transparency.
            backgroundColor = if (isDarkMode()) {
                scoreLowTint().copy(alpha = 0.24f).compositeOver(Color(0xFF3A2E31))
            } else scoreLowBackground()

            // The low band uses the emphasis colour for the bottom strip in both light and dark
            // mode.
            bottomSurfaceColor = emphasisColor(colorPalette)
        }
        // Multiplying before dividing keeps precision: with totalMarks 20 this gives 40 / 3 = 13,
        // whereas 2 * (20 / 3) would give 12.
        2 * totalMarks / 3 > marksObtained -> {
            text1 = stringResource(R.string.score_between_10_to_20)
            text2 = stringResource(R.string.upsc_score_subtitle_for_score_range)
            bottomSurfaceIcon = R.drawable.analysis_meter_mid
            backgroundColor = if (isDarkMode()) {

                scoreMidTint().copy(alpha = 0.24f).compositeOver(Color(0xFF403835))
            } else scoreMidBackground()

            // Unlike backgroundColor, this dark-mode value is not composited over an opaque base,
            // so it stays at 24% alpha.
            bottomSurfaceColor = if (isDarkMode()) scoreMidTint().copy(alpha = 0.24f)
            else scoreMidSurface()
        }
        else -> {
            text1 = stringResource(R.string.score_between_20_to_30)
            text2 = stringResource(R.string.need_to_improve_to_go_ahead_upsc)
            bottomSurfaceIcon = R.drawable.analysis_meter_high
            backgroundColor = if (isDarkMode()) {

                scoreHighTint(colorPalette).copy(alpha = 0.24f)
                    .compositeOver(Color(0xFF2D3C38))
            } else scoreHighBackground(colorPalette)

            // The high band uses the same bottom strip colour in both modes.
            bottomSurfaceColor = scoreHighSurface(colorPalette)
        }
    }
    // Set by a tap on the info icon, and cleared by the timer or by the popup's dismiss request.
    val isPopupVisible = remember { mutableStateOf(false) }
    // Root-relative position of the info icon in pixels, refreshed on every layout pass. Only its
    // x is read, for the popup offset.
    val popupOffset = remember { mutableStateOf(Offset.Zero) }
    // Height in pixels of the whole outer column. It starts at 0 and is filled after the first
    // layout, which is before any tap can show the popup.
    val measuredHeight = remember { mutableStateOf(0) }
    // Holds the pending auto-hide coroutine so that the next tap can cancel it.
    val popupJob = remember { mutableStateOf<Job?>(null) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 20.dp)
            .onGloballyPositioned {
                measuredHeight.value = it.size.height
            }
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight with fill = false lets the title take only the width it needs while still
            // shrinking before it pushes the info icon out of the row.
            SectionTitle(
                stringResource(R.string.general_studies_proficiency_score),
                Modifier
                    .weight(1f, fill = false)
                    .wrapContentWidth(),
                0.dp,
                emphasisColor(colorPalette),
                0.dp,
                0.dp
            )
            // indication = null removes the ripple from this small icon. The fresh interaction
            // source is remembered so it survives recomposition.
            Icon(
                painter = painterResource(id = R.drawable.ic_grey_info),
                contentDescription = "more info",
                tint = infoIconTint(colorPalette),
                modifier = Modifier
                    .size(16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        isPopupVisible.value = true
                        // Every tap cancels the previous timer before launching a new one, so the
                        // popup always stays up for a full five seconds after the latest tap.
                        popupJob.value?.cancel()
                        popupJob.value = scope.launch {
                            // the info popup closes by itself after five seconds
                            delay(5000)
                            // If the popup was already dismissed, this only sets false again.
                            isPopupVisible.value = false
                        }
                    }
                    .onGloballyPositioned {
                        // Recorded on each layout, so the popup follows the icon's current x after
                        // scrolling or resizing.
                        popupOffset.value = it.positionInRoot()
                    }
            )
        }

        if (isPopupVisible.value) {
            // The Popup aligns its bottom-start to this column's bottom-start. Its y offset then
            // lifts it by the column height minus 150 pixels. For a 600-pixel column, y is -450,
            // so the popup's bottom edge sits 150 pixels below the column's top.
            Popup(
                alignment = Alignment.BottomStart,
                offset = IntOffset(
                    popupOffset.value.x.toInt(),
                    -measuredHeight.value + 150
                ),
                onDismissRequest = {
                    isPopupVisible.value = false
                }
            ) {
                Surface(shape = RoundedCornerShape(8.dp), elevation = 4.dp) {
                    Text(
                        text = stringResource(R.string.proficiency_score_text),
                        modifier = Modifier.padding(12.dp),
                        style = footnote
                    )
                }
            }
        }
        // Upper half of the card. Only its top corners are rounded, and it meets the bottom
        // panel's bottom-only corners so the two read as one card.
        Surface(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            )
        ) {
            Column(modifier = Modifier.padding(start = 16.dp, bottom = 22.dp)) {
                Text(
                    text = stringResource(R.string.proficiency_score_text),
                    modifier = Modifier.padding(top = 20.dp, end = 16.dp),
                    color = colorPalette.onSurface,
                    style = bodyMedium
                )
                Row(modifier = Modifier.padding(top = 16.dp, end = 22.dp)) {
                    Image(
                        painter = painterResource(id = R.drawable.assignment_module_icon),
                        contentDescription = "analysis icon"
                    )
                    Column(modifier = Modifier.padding(start = 14.dp)) {
                        Text(
                            text = stringResource(R.string.your_test_score),
                            modifier = Modifier.padding(end = 4.dp),
                            color = colorPalette.onSurface,
                            style = titleSmall,
                        )
                        // The placeholders are replaced literally. If the resource lacks a
                        // placeholder, that part of the text is shown unchanged.
                        Text(
                            text = stringResource(R.string.marks_obtained_total_marks)
                                .replace("{marks_obtain}", marksObtained.toString())
                                .replace("{total_marks}", totalMarks.toString()),
                            color = colorPalette.onSurface,
                            style = titleLarge
                        )
                    }
                }
            }
        }

        // This if/else has no braces, so exactly one of the two bottom surfaces is composed.
        if (uiState.showBrochure)
            Surface(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 12.dp,
                    bottomEnd = 12.dp
                ),
                color = brochureSurface(colorPalette)

            ) {
                // A null mobile number or goal id is passed on as an empty string.
                ExpertWillCallYouUI(
                    goalName = goalName,
                    mobileNo = uiState.mobileNum ?: "",
                    shouldShowBrochure = true,
                    selected_goal_id = uiState.selectedGoalId ?: "",
                    onDownloadBrochure = {
                        downloadBrochure.invoke()
                    },
                )
            }
        else Surface(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 12.dp,
                bottomEnd = 12.dp
            ),
            color = bottomSurfaceColor
        ) {
            // The outer surface is filled with bottomSurfaceColor, and the inner surface is drawn
            // over it. The Spacer below leaves a 2.5 dp strip of the outer colour visible under
            // the inner surface's rounded bottom.
            Column {
                // Here the band's backgroundColor covers the advice content. Its rounded bottom
                // corners expose the strip colour at the edges.
                Surface(
                    shape = RoundedCornerShape(
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp
                    ),
                    color = backgroundColor
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = 22.dp, start = 16.dp, end = 16.dp, bottom = 20.dp)
                            .fillMaxWidth()
                    ) {
                        // Pairs the band's meter icon with the advice text chosen in the when
                        // above.
                        Row {
                            Image(
                                painter = painterResource(id = bottomSurfaceIcon),
                                contentDescription = "analysis icon",
                                modifier = Modifier.padding(end = 10.dp)
                            )
                            Text(
                                text = text2,
                                color = colorPalette.onSurface,
                                style = footnote,
                                modifier = Modifier.padding(top = 2.dp)
                            )
                        }
                        // Band headline. In dark mode it switches to a dedicated headline colour,
                        // and in light mode it uses onSurface.
                        Text(
                            text = text1,
                            color = if (isDarkMode()) darkHeadlineText(colorPalette) else colorPalette.onSurface,
                            style = titleSmall,
                            modifier = Modifier.padding(top = 16.dp)
                        )

                        // Shown in every band. The tap is passed straight to the caller through
                        // onZendaVoFabClick.
                        TbAppFilledButtonLarge(
                            text = stringResource(R.string.talk_to_upsc_experts),
                            leadingIcon = R.drawable.ic_talk_to_mentor,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)

                        ) {
                            onZendaVoFabClick.invoke()
                        }
                    }
                }
                Spacer(modifier = Modifier.height(2.5.dp))
            }
        }
    }
}
