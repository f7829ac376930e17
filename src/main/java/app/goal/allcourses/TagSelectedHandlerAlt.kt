/*
 * Follows the same flow as TagSelectedHandler but without postCourseSubjectTabClick. A tag at a
 * new index is tracked with trackSubjectTabClick, and pageNumber and the selected tag are set to
 * that index on every call, including repeats of the current one.
 */
package app.goal.allcourses

import allcourses.tagwise.ui.trackSubjectTabClick
import android.content.Context
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import androidx.compose.runtime.MutableState

internal class TagSelectedHandlerAlt(
    private val tags: List<TagStats>,
    private val goalId: String,
    private val goalName: String,
    private val context: Context,
    private val viewModel: GoalAllCoursesViewModel,
    private val selectedIndex: MutableState<Int>
) : (Int, TagStats) -> Unit {

    override operator fun invoke(index: Int, tag: TagStats) {
        if (index != selectedIndex.value) {
            // Reads the title from tags[index] rather than from the tag argument.
            trackSubjectTabClick(
                tags[index].titles,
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
