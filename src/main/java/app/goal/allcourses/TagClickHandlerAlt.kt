/*
 * Handles a tap on the tag chip at a fixed index. It calls trackSubjectTabClick only when that
 * index differs from selectedIndex, then always sets the view model's pageNumber and selected tag
 * to that index. The String argument is not read, and the tracked title comes from stats.
 */
package app.goal.allcourses

import allcourses.tagwise.ui.trackSubjectTabClick
import android.content.Context
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import androidx.compose.runtime.MutableState

internal class TagClickHandlerAlt(
    private val index: Int,
    private val stats: TagStats,
    private val goalId: String,
    private val goalName: String,
    private val context: Context,
    private val viewModel: GoalAllCoursesViewModel,
    private val tags: List<TagStats>,
    private val selectedIndex: MutableState<Int>
) : (String) -> Unit {
    override operator fun invoke(value: String) {
        if (index != selectedIndex.value) {
            trackSubjectTabClick(
                stats.titles,
                goalId,
                goalName,
                false,
                context,
                "ZalteTia All Courses"
            )
        }
        viewModel.pageNumber.value = index
        viewModel.updateSelectedTag(index, tags)
    }
}
