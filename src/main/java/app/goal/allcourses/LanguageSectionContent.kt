/*
 * Draws one list item holding a course-language picker and a row of subject tag chips for a goal's
 * course listing, styled differently when isSelected is true. The chips come from the view model's
 * tagStatsFlow, while courseList decides whether any chips show and which layout holds them.
 * Tapping the picker opens the course-languages bottom sheet. Tapping a chip calls
 * trackSubjectTabClick only when its index differs from selectedIndex, then moves the view model's
 * pageNumber and selected tag to that index. The layout for larger lists hands this click handling
 * to TagSelectedHandler.
 */
package app.goal.allcourses

import allcourses.tagwise.ui.trackSubjectTabClick
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import chips.filterChip
import com.dornerio.tbapp.base_tb_super.languageDialog.CourseLanguagesBottomSheetDialogFragment
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.resource_module.R
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import languagepicker.LanguageSelectorButton
import shapes.RoundedShape
import tagchips.TagChipsRow

/**
 * Implements the composable LazyItemScope lambda type, so an instance can be passed straight to a
 * lazy list as item content; constructor values are fixed, and the changing state lives in the
 * MutableState fields and the view model.
 */
internal class LanguageSectionContent(
    private val isSelected: Boolean,
    private val viewModel: GoalAllCoursesViewModel,
    private val language: DalteViaLanguage?,
    private val goalId: String,
    private val goalName: String,
    private val isLive: Boolean,
    private val fragmentManager: FragmentManager,
    private val courseList: MutableState<List<TagStats>?>,
    private val context: Context,
    private val selectedIndex: MutableState<Int>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        // Collected with lifecycle awareness, so this item recomposes whenever tagStatsFlow emits
        // a new list; the chips below render from this value, not from courseList.
        val tags = viewModel.tagStatsFlow.collectAsStateWithLifecycle().value
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = if (isSelected) MaterialTheme.colors.n() else MaterialTheme.colors.c()
                )
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When unselected, the content is centred over a thin divider line; when selected, the
            // button sits at the top start with 16 dp start padding and there is no divider.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = if (!isSelected) Alignment.Center else Alignment.TopStart,
            ) {
                if (!isSelected) {
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .background(
                                color = MaterialTheme.colors.i().copy(alpha = 0.2f),
                                shape = RoundedShape(10.dp)
                            )
                    )
                }
                // Falls back to the course_language string resource while no language is chosen.
                LanguageSelectorButton(
                    text = language?.language ?: stringResource(R.string.course_language),
                    modifier = Modifier
                        .padding(start = if (!isSelected) 0.dp else 16.dp)
                        .align(if (!isSelected) Alignment.Center else Alignment.TopStart)
                ) {
                    // Passes "2" as the third argument when isLive is true and "1" otherwise, the
                    // same mapping that OpenLanguageSheetAltAction uses.
                    CourseLanguagesBottomSheetDialogFragment.newInstance(
                        goalId, goalName, if (isLive) "2" else "1"
                    ).show(fragmentManager, "CourseLanguagesBottomSheetDialogFragment")
                }
            }
            // Nothing is drawn below the picker while courseList is null; with more than three
            // courses (for example 4) TagChipsRow is used, and with three or fewer an inline
            // LazyRow of filter chips is used.
            courseList.value?.let { courses ->
                if (courses.size > 3) {
                    TagChipsRow(
                        tags = tags,
                        onTagSelected = TagSelectedHandler(
                            courses,
                            goalId,
                            goalName,
                            context,
                            viewModel,
                            selectedIndex
                        )
                    )
                } else {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(
                            start = 16.dp, top = 12.dp, end = 16.dp
                        )
                    ) {
                        // Null titles or ids become empty strings, so a chip still renders for
                        // every tag.
                        itemsIndexed(tags) { index, tagStats ->
                            filterChip(
                                tagStats.titles ?: "",
                                tagStats.id ?: "",
                                tagStats.isSelected
                            ) {
                                // Tracking is skipped when the tapped index already equals
                                // selectedIndex, but the two view-model updates below still run on
                                // every tap.
                                if (index != selectedIndex.value) {
                                    trackSubjectTabClick(
                                        tagStats.titles,
                                        goalId,
                                        goalName,
                                        false,
                                        context,
                                        "ZalteTia All Courses"
                                    )
                                }
                                viewModel.pageNumber.value = index
                                // Passes courses rather than tags, so the tapped index must also
                                // be in range for courseList's list.
                                viewModel.updateSelectedTag(index, courses)
                            }
                        }
                    }
                }
            }
        }
    }

}
