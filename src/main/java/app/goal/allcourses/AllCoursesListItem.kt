/*
 * Renders the pager row of the all-courses list by forwarding the captured values and the current
 * `selectedIndex` to `AllCoursesTagWisePager`, unless Compose reports that nothing changed and the
 * composer can skip.
 */
package app.goal.allcourses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import allcourses.tagwise.ui.AllCoursesTagWisePager
import kotlin.Unit
import kotlin.jvm.functions.Function3

class AllCoursesListItem(
    private val tagStatsModels: List<TagStatsModel>,
    private val languageTitle: String,
    private val languageId: String,
    private val viewModel: GoalAllCoursesViewModel,
    private val language: DalteViaLanguage?,
    private val listState: LazyListState,
    private val isLiveClass: Boolean,
    private val tagPrefix: String,
    private val tagSuffix: String,
    private val pageCount: Int,
    private val pageCountSecondary: Int,
    private val selectedIndex: MutableState<Int>
) : Function3<LazyItemScope, Composer, Int, Unit>{
    override operator fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        val changed1 = changed
        // The parentheses fall as `(changed1 and 81) == 16`. Example: changed=16 gives 16, so the
        // whole group is skipped while `composer.skipping` is true. With changed=0 the result is
        // 0, so the pager is called.
        if (changed1 and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1088132643, changed1, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.RenderAllCoursesPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenderAllCoursesPage.kt:393)")
            }
            // Reading `.value` during composition subscribes this row to the state, so a new
            // selected index recomposes the pager.
            val safeSelectedIndex = selectedIndex.value
            // `pageCount` and `pageCountSecondary` are never passed as separate arguments; they
            // reach the pager only through the bits they set in the integer argument built here.
            // Example: pageCount=8 and pageCountSecondary=0 give 32832. pageCount=1024 adds (1024
            // shr 3) and 896 = 128, giving 32960. A null `language` passes a null id.
            AllCoursesTagWisePager(
                safeSelectedIndex,
                tagStatsModels,
                languageTitle,
                languageId,
                viewModel,
                language?.id,
                listState,
                isLiveClass,
                tagPrefix,
                tagSuffix,
                composer,
                32832 or ((pageCount shr 3) and 896) or ((pageCount shl 3) and 7168) or ((pageCount shr 6) and 29360128) or ((pageCountSecondary shl 12) and 234881024) or ((pageCountSecondary shl 12) and 1879048192),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
