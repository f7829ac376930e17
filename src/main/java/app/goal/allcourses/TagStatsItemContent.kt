/*
 * Draws one tag chip of the horizontal tag row for a given index. It uses `changed` bits to decide
 * whether it can skip, then reads the entry at that index and hands its text, id and selected flag
 * to `filterChip`, with a `TagClickHandlerAlt` built from the index, the entry, both tag lists and
 * `selectedIndex`.
 */
package app.goal.allcourses

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import app.telravia.ui.filterChip
import kotlin.Unit
import kotlin.jvm.functions.Function4

class TagStatsItemContent(
    private val tagStatsList: List<TagStats>,
    private val languageTitle: String,
    private val languageId: String,
    private val context: Context,
    private val viewModel: GoalAllCoursesViewModel,
    private val tagList: List<TagStats>,
    private val selectedIndex: MutableState<Int>
) : Function4<LazyItemScope, Int, Composer, Int, Unit>{
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed1 = changed
        // If the caller left the scope bits unset, the composer is asked whether the scope
        // changed: 4 means changed, 2 means unchanged.
        if (changed1 and 14 == 0) {
            changed1 = changed1 or if (composer.changed(lazyItemScope)) 4 else 2
        }
        // The index is checked the same way: 32 means changed, 16 means unchanged.
        if (changed1 and 112 == 0) {
            changed1 = changed1 or if (composer.changed(index)) 32 else 16
        }
        // This reads as `((changed1 and 731) xor 146) != 0`. Example: changed=128 with scope and
        // index unchanged gives 146, which xor 146 is 0, so the chip is skipped when possible.
        // With changed=0 the result is 18, which xor 146 is 128, so the chip is drawn.
        if (changed1 and 731 xor 146 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, changed1, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)")
            }
            // The index stays in range because the row's item count is taken from this same list.
            val tabState = tagStatsList[index]
            // A null title or id is shown and passed on as an empty string.
            val tabText: String = tabState.titles ?: ""
            val tabId: String = tabState.id ?: ""
            val isSelected: Boolean = tabState.isSelected

            filterChip(
                tabText, tabId, isSelected, null, TagClickHandlerAlt(
                    index,
                    tabState,
                    languageTitle,
                    languageId,
                    context,
                    viewModel,
                    tagList,
                    selectedIndex
                ), composer, 0, 8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
