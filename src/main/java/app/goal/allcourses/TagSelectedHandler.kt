/*
 * Handles a tag chosen in TagChipsRow by its index. When the index differs from selectedIndex, it
 * tracks the click and reports it through postCourseSubjectTabClick with that tag's id. Either
 * way, it then moves pageNumber and the selected tag to the index.
 */
package app.goal.allcourses

import allcourses.tagwise.ui.trackSubjectTabClick
import android.content.Context
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import androidx.compose.runtime.MutableState

internal class TagSelectedHandler(
    private val tags: List<TagStats>,
    private val goalId: String,
    private val goalName: String,
    private val context: Context,
    private val viewModel: GoalAllCoursesViewModel,
    private val selectedIndex: MutableState<Int>
) : (Int, TagStats) -> Unit {

    override operator fun invoke(index: Int, tag: TagStats) {
        if (index != selectedIndex.value) {
            // The tag argument is not read; title and id come from tags[index], so the index must
            // lie within tags.
            trackSubjectTabClick(
                tags[index].titles,
                goalId,
                goalName,
                false,
                context,
                "ZalteTia All Courses"
            )
            viewModel.postCourseSubjectTabClick(
                goalId,
                tags[index].id
            )
        }
        viewModel.pageNumber.value = index
        viewModel.updateSelectedTag(index, tags)
    }
}
