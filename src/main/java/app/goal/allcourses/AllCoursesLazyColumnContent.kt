/*
 * Builds the rows of the all-courses lazy list from flags and the page model `it`. When
 * `tagStatsState` is false it may add a header row, and if `it.tagList` has entries it adds either
 * a `ThemeImageItem` row or a `DalsaTiaStickyHeader` header. When `it.tagList` is non-null it
 * always adds a pager row, whatever the flags say. Each child gets the same `selectedIndex` state
 * and `viewModel`, so a tag chosen in the header and the pager below stay in step. The first
 * number given to `composableLambdaInstance` is the group key of that row, and it must stay stable
 * across recompositions.
 */
package app.goal.allcourses

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.FragmentManager
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.models.GoalAllCoursesPageModel
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * `tagStatsState` and `liveCoursesState` are plain booleans read once per call to decide which
 * rows exist. `tagStatsState1` is the shared mutable tag list handed down to the header rows.
 */
@OptIn(ExperimentalFoundationApi::class)
class AllCoursesLazyColumnContent(
    private val tagStatsState: Boolean,
    private val liveCoursesState: Boolean,
    private val viewModel: GoalAllCoursesViewModel,
    private val it: GoalAllCoursesPageModel,
    private val languageTitle: String,
    private val languageId: String,
    private val language: DalteViaLanguage?,
    private val tagPrefix: String,
    private val tagSuffix: String,
    private val isLiveClass: Boolean,
    private val manager: FragmentManager,
    private val tagStatsState1: MutableState<List<TagStats>?>,
    private val context: Context,
    private val selectedIndex: MutableState<Int>,
    private val listState: LazyListState,
    private val prefix: String,
    private val suffix: String,
    private val pageCount: Int,
    private val pageCountSecondary: Int
) : Function1<LazyListScope, Unit>{
    override
    /**
     * Rows are added in call order, so header, then tags, then pager. Example: with both flags
     * false, `isLiveClass()` false and a tagList of two entries, this adds three rows. An empty
     * tagList gives header plus pager, and a null tagList gives the header only.
     */
    operator fun invoke(lazyListScope: LazyListScope) {
        if (!tagStatsState) {
            // The header row is left out whenever live courses are shown, whether that comes from
            // the flag or from the view model.
            if (!(liveCoursesState || viewModel.isLiveClass())) {
                lazyListScope.item(
                    null,
                    null,
                    composableLambdaInstance(
                        1271407660,
                        true,
                        AllCoursesHeaderItem(languageTitle, languageId)
                    )
                )
            }
            if (!(it.tagList.isNullOrEmpty())) {
                // In live-course mode the tags scroll away inside an ordinary item. Otherwise they
                // go into a sticky header that stays pinned at the top while the list scrolls.
                if (liveCoursesState) {
                    lazyListScope.item(
                        null,
                        null,
                        composableLambdaInstance(
                            162822014,
                            true,
                            ThemeImageItem(
                                tagStatsState = tagStatsState,
                                viewModel = viewModel,
                                language = language,
                                tagPrefix = tagPrefix,
                                tagSuffix = tagSuffix,
                                isLiveClass = isLiveClass,
                                manager = manager,
                                tagStatsState1 = tagStatsState1,
                                context = context,
                                selectedIndex = selectedIndex
                            )
                        )
                    )
                } else {
                    // Key -1283191414 is the same value that `DalsaTiaStickyHeader` reports to
                    // `traceEventStart`.
                    lazyListScope.stickyHeader(
                        null,
                        null,
                        composableLambdaInstance(
                            -1283191414,
                            true,
                            DalsaTiaStickyHeader(
                                isSelected = tagStatsState,
                                viewModel = viewModel,
                                language = language,
                                languageTitle = tagPrefix,
                                languageId = tagSuffix,
                                isLiveClass = isLiveClass,
                                manager = manager,
                                tagStatsState = tagStatsState1,
                                context = context,
                                selectedIndex = selectedIndex
                            )
                        )
                    )
                }
            }
        }
        val tagStatsModelsState = it.tagList
        // Only a null check is made here, unlike the emptiness check above, so an empty tag list
        // still gets a pager row.
        if (tagStatsModelsState != null) {
            // Key 1088132643 matches the trace key used inside `AllCoursesListItem`.
            lazyListScope.item(
                null,
                null,
                composableLambdaInstance(
                    1088132643,
                    true,
                    AllCoursesListItem(
                        tagStatsModels = tagStatsModelsState,
                        languageTitle = tagSuffix,
                        languageId = tagPrefix,
                        viewModel = viewModel,
                        language = language,
                        listState = listState,
                        isLiveClass = isLiveClass,
                        tagPrefix = prefix,
                        tagSuffix = suffix,
                        pageCount = pageCount,
                        pageCountSecondary = pageCountSecondary,
                        selectedIndex = selectedIndex
                    )
                )
            )
        }

    }

}
