/*
 * Draws a course list for one goal: an optional strip of filter chips, then an enrolled-courses
 * section and a more-courses section, or an empty view when neither list exists. Chip taps, the
 * language action and the add action on unenrolled cards go to the caller through callbacks. The
 * page takes data, tabValue and selectedIndex as given, and its only local state is whether the
 * enrolled list is expanded. selectedIndex drives the chip strip's scroll position and also
 * collapses the enrolled list. When both course lists are null, the page asks the caller to load
 * again with the current filter.
 */
package selvolia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.TbAppOutlinedButtonLarge
import chips.FilterChipView
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.models.AllCourseData
import com.dornerio.tbapp.ui.Header
import coursecard.CourseCard
import app.config.DalteViaLanguageCache
import app.ui.theme.ColorPalette

/**
 * tabValue is the id of the selected filter chip and selectedIndex is that chip's position in tag.
 * cardTag names one unenrolled course whose enroll flags are forced on before it is drawn.
 */
@Composable
fun GalraVelCourseDetailPage(
    tag: List<TitleCountDescriptionTypeFilter>,
    goalId: String,
    goalTitle: String,
    data: AllCourseData?,
    tabValue: String,
    selectedIndex: Int,
    cardTag: String = "",
    onFilterClicked: (String, Int) -> Unit,
    onAddCourseClicked: (id: String) -> Unit,
    onLanguageClicked: () -> Unit,
) {
    // False limits the enrolled section to three cards plus a view-all button. True shows every
    // enrolled card until the next change of selectedIndex resets it.
    val enrolledCourseExpanded = remember { mutableStateOf(false) }
    rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex)
    val context = LocalContext.current
    // Starting the chip grid at selectedIndex keeps the selected chip in view on the first frame,
    // before the animated scroll below runs.
    val listState = rememberLazyStaggeredGridState(initialFirstVisibleItemIndex = selectedIndex)
    // Runs on first composition and again whenever selectedIndex changes. It scrolls the chip grid
    // to that chip and collapses the enrolled list, so a new filter always opens with at most
    // three enrolled cards.
    LaunchedEffect(selectedIndex) {
        listState.animateScrollToItem(selectedIndex)
        enrolledCourseExpanded.value = false
    }
    // True also when data itself is null, because both safe calls then yield null. Empty but
    // non-null lists count as present.
    val coursesMissing = data?.allCourseUiState?.enrolledCourseData == null && data?.allCourseUiState?.unEnrolledCourseData == null
    // Asks the caller for the current filter and index once each time both course lists become null.
    LaunchedEffect(coursesMissing) {
        if (coursesMissing) onFilterClicked(tabValue, selectedIndex)
    }

    LazyColumn(
        content = {
            tag.let { it ->
                if (it.isNotEmpty()) {
                    // The chip strip is shown only when there is at least one filter, and it is
                    // always the first item of the column.
                    item {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = MaterialTheme.shapes.large,
                            elevation = 3.dp
                        ) {
                            // More than four filters use two rows in a 110.dp strip, and up to
                            // four use one row at 55.dp. For example, five filters give two rows
                            // and three filters give one. The strip shares listState with the
                            // scroll effect above.
                            LazyHorizontalStaggeredGrid(
                                rows = if(it.size > 4) StaggeredGridCells.Fixed(2) else StaggeredGridCells.Fixed(
                                    1
                                ),
                                modifier = Modifier
                                    .height(
                                        if(it.size > 4) 110.dp else 55.dp
                                    ),
                                state = listState,
                                content = {
                                    itemsIndexed(it) { index, filter ->
                                        FilterChipView(
                                            textFilter = "${filter.title} (${filter.count})",
                                            id = filter.id.orEmpty(),
                                            isSelected = filter.id == tabValue,
                                            onClick = {
                                                onFilterClicked(filter.id, index)
                                            }
                                        )
                                    }
                                },
                                contentPadding = PaddingValues(4.dp)
                            )
                        }
                    }
                }
            }
            if (data?.allCourseUiState?.enrolledCourseData == null && data?.allCourseUiState?.unEnrolledCourseData == null) {
                // Matches coursesMissing. If both lists are present but empty, neither this view
                // nor any course section appears.
                item { emptyView() }
            }

            data?.allCourseUiState?.enrolledCourseData?.let { Enrolled_courses ->
                if (Enrolled_courses.isNotEmpty()) {
                    // The cached language is looked up per goalId, and the enrolled and unenrolled
                    // sections each read it separately.
                    var languageCache = DalteViaLanguageCache.getLanguage(goalId)
                    // A missing or invalid cached language is replaced by a placeholder
                    // DalteViaLanguage, which the header below then shows.
                    if (languageCache == null || (languageCache.id.isEmpty() && languageCache.language != DalteViaLanguage().language)) {
                        // The header shows this placeholder instance
                        languageCache = DalteViaLanguage(language = context.getString(R.string.course_language_placeholder))
                    }

                    // The enrolled header shows the chosen language and routes its language tap to
                    // onLanguageClicked. The title tap does nothing.
                    item {
                        Header(
                            title = stringResource(id = R.string.enrolled_courses),
                            isTitleClickable = false,
                            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                            showLanguage = true,
                            language = languageCache?.language ?: context.getString(R.string.course_language_placeholder),
                            onLanguageClicked = { onLanguageClicked() },
                            onClick = {}
                        )
                    }
                    // When collapsed, the count is capped at three. With five courses, three cards
                    // appear plus the button below. With two courses, both appear and no button is
                    // added.
                    if (!enrolledCourseExpanded.value) {
                        items(
                            count = if (Enrolled_courses.size > 3) {
                                3
                            } else {
                                Enrolled_courses.size
                            },
                            itemContent = {
                                CourseCard(
                                    Enrolled_courses[it],
                                    goalId,
                                    goalTitle,
                                    true,
                                    {

                                    }
                                )
                            }
                        )
                    } else { //Show all items
                        itemsIndexed(Enrolled_courses) { _, enrolledCourse ->
                            CourseCard(
                                enrolledCourse,
                                goalId,
                                goalTitle,
                                true,
                                {

                                }
                            )
                        }
                    }
                    // The button appears only when some cards are hidden, meaning there are more
                    // than three courses and the list is collapsed. Tapping it flips the flag,
                    // which recomposes the column without the button.
                    if (Enrolled_courses.size > 3 && !enrolledCourseExpanded.value) {
                        item {
                            TbAppOutlinedButtonLarge(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                text = stringResource(id = R.string.zaltetia_view_all_courses),
                                textColor = ColorPalette.swatch119(),
                                backgroundColor = Color.White,
                                onClick = {
                                    enrolledCourseExpanded.value = true
                                }
                            )
                        }
                    }
                }
            }
            data?.allCourseUiState?.unEnrolledCourseData?.let { unEnrolledCourses ->
                if (unEnrolledCourses.isNotEmpty()) {
                    var languageCache = DalteViaLanguageCache.getLanguage(goalId)
                    // As with the enrolled section, an invalid cached language is replaced by the
                    // placeholder object the header reads.
                    if (languageCache == null || (languageCache.id.isEmpty() && languageCache.language != DalteViaLanguage().language)) {
                        // The header shows this placeholder instance
                        languageCache = DalteViaLanguage(language = context.getString(R.string.course_language_placeholder))
                    }
                    // Same header as the enrolled section but with the more-courses title. It is
                    // shown only when unEnrolledCourseData is non-empty.
                    item {
                        Header(
                            title = stringResource(id = R.string.more_courses),
                            isTitleClickable = false,
                            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                            showLanguage = true,
                            language = languageCache?.language ?: context.getString(R.string.course_language_placeholder),
                            onLanguageClicked = { onLanguageClicked() },
                            onClick = {}
                        )
                    }
                    // Unenrolled courses are never collapsed, so every entry gets a card.
                    itemsIndexed(unEnrolledCourses) { _, unenrolledCourse ->
                        if(cardTag == unenrolledCourse.id) {
                            // The flags are written on the course object taken from data, so they
                            // remain set on that object in later compositions. The default empty
                            // cardTag sets them only on a course whose id is empty.
                            with(unenrolledCourse) {
                                enroll = true
                                unenroll = false
                            }
                        }
                        CourseCard(
                            unenrolledCourse,
                            goalId,
                            goalTitle,
                            false,
                            {
                                // Passes whatever id the card hands back straight to the caller.
                                // This page does not change any enrollment state itself.
                                onAddCourseClicked(it)
                            }
                        )
                    }
                }
            }
        }
    )
}
