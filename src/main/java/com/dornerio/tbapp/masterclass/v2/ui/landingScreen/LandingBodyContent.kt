/*
 * Turns landing-screen data into one LandingBody call. Plain values are fixed when the class is
 * built, and State holders are read each time it composes. It derives a date title and flags for
 * series and content, then wraps the view model and callbacks in handler objects. Calendar, tag,
 * banner, series and chip events go through those handlers.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.resource_module.R
import gate.FeatureGate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import masterclass.landing.MasterclassLandingViewModel

/**
 * Nullable inputs are allowed. A null selectedDate means the current date, a null enrolledCount
 * means zero, and a null count hides the extra content.
 */
internal class LandingBodyContent(
    private val selectedDate: Date?,
    private val isMySeries: Boolean?,
    private val enrolledCount: Int?,
    private val groupTag: MasterclassGroupingTag?,
    private val selectedTagState: State<MasterclassGroupingTag?>,
    private val bannerState: State<AppBannerData?>,
    private val countState: State<Int?>,
    private val lessons: List<MasterclassUILessonItem>?,
    private val lessonsVisibleState: State<Boolean>,
    private val previousLessonsList: List<MasterclassUILessonItem>?,
    private val previousVisibleState: State<Boolean>,
    private val analyticsSource: String,
    private val targetChips: List<TargetChipUIData>,
    private val showFilter: Boolean,
    private val onCalendarClick: () -> Unit,
    private val onSeeAllClick: () -> Unit,
    private val gateState: MutableState<FeatureGate?>,
    private val secondGateState: MutableState<FeatureGate?>,
    private val pickCountState: MutableState<Int>,
    private val viewModel: MasterclassLandingViewModel,
    private val onTagSelected: (MasterclassGroupingTag?) -> Unit,
    private val onBannerClick: (SuperPitchDeeplinkParams) -> Unit,
    private val calendarVisibleState: MutableState<Boolean>,
) {
    /**
     * Runs on each recomposition. New handler objects are built every time, except the two gate
     * listeners, which are remembered per MutableState instance.
     */
    @Composable
    operator fun invoke() {
        // Labels the date with the localized today string when it falls on today; a null
        // selectedDate uses the current time.
        val stringByRes = if (DateUtils.isToday((selectedDate ?: Date()).time)) {
            stringResource(R.string.today)
        } else {
            // The title is built from Calendar field 5 (DAY_OF_MONTH) and the long display name of
            // field 2 (MONTH) in the default locale, so March 5 in English reads "5 March".
            Calendar.getInstance().apply {
                this.time = selectedDate ?: Date()
            }.let { cal ->
                "${cal[5]} ${cal.getDisplayName(2, 2, Locale.getDefault())}"
            }
        }
        // A null isMySeries counts as false, and a null or zero enrolledCount means no series
        // lessons.
        val isEnrolled = isMySeries == true
        val hasEnrollments = (enrolledCount ?: 0) > 0
        val hasGroupTag = groupTag != null

        // In hasActiveContent, the visible list and the long list can differ. For example, count
        // 3, a visible lessons list of 3 and a hidden previous list of 3 give true, because 3 > 2;
        // a null count becomes -1, which gives false.
        LandingBody(
            selectedDateTitle = stringByRes,
            selectedTag = selectedTagState.value,
            analyticsSource = analyticsSource,
            targetChips = targetChips,
            showTargetFilter = showFilter,
            pickCount = getPickCount(pickCountState),
            isMySeries = isEnrolled,
            hasMySeriesLessons = hasEnrollments,
            hasGroupingTags = hasGroupTag,
            selectedBanner = bannerState.value,
            // Needs a positive count, a visible non-empty list, and at least one list longer than its limit
            hasActiveContent = (countState.value ?: -1).let { count ->
                count > 0 &&
                    ((!lessons.isNullOrEmpty() && lessonsVisibleState.value) ||
                        (!previousLessonsList.isNullOrEmpty() && previousVisibleState.value)) &&
                    ((!lessons.isNullOrEmpty() && lessons.size > 4) ||
                        (!previousLessonsList.isNullOrEmpty() && previousLessonsList.size > 2))
            },
            onCalendarClick = onCalendarClick,
            onTagSelected = SelectTagCallback(viewModel, onTagSelected),
            onSeeAllClick = onSeeAllClick,
            onBannerClick = BannerDeeplinkHandler(viewModel, onBannerClick),
            onDateSelected = DateSwitchHandler(selectedDate, viewModel, selectedTagState,
                analyticsSource, calendarVisibleState),
            onMySeriesClick = MySeriesToggleHandler(viewModel, selectedTagState),
            disableEnableGateEventListener = remember(gateState) {
                // Built only when the gateState instance changes, so the same listener object
                // outlives ordinary recompositions.
                CoordinateSizeHandler(gateState)
            },
            disableEnableGateEventListenerSecondGate = remember(secondGateState) {
                CoordinateBoundsHandler(secondGateState)
            },
            onChipClick = TargetChipClickHandler(viewModel, onTagSelected),
        )
    }
}
