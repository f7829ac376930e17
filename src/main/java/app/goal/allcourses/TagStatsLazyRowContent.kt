/*
 * Fills the horizontal tag row. It takes the tag list from the flow-backed state once per call,
 * creates one item per entry and renders each through `TagStatsItemContent`, which receives that
 * same list so every index it gets is valid.
 */
package app.goal.allcourses

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

class TagStatsLazyRowContent(
    private val tagStatsState: State<List<TagStats>>,
    private val languageTitle: String,
    private val languageId: String,
    private val context: Context,
    private val viewModel: GoalAllCoursesViewModel,
    private val tagList: List<TagStats>,
    private val selectedIndex: MutableState<Int>
) : Function1<LazyListScope, Unit>{
    override operator fun invoke(lazyListScope: LazyListScope) {
        // Reading the state inside the content lambda means a new list from the flow rebuilds the
        // row with the new count.
        val tagStatsList = tagStatsState.value
        // With a null key, items are identified by position, so inserting a tag shifts the
        // identity of the items after it.
        lazyListScope.items(
            count = tagStatsList.size,
            key = null,
            contentType = TagStatsContentType(tagStatsList),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                TagStatsItemContent(
                    tagStatsList = tagStatsList,
                    languageTitle = languageTitle,
                    languageId = languageId,
                    context = context,
                    viewModel = viewModel,
                    tagList = tagList,
                    selectedIndex = selectedIndex,
                )
            )
        )

    }

}
