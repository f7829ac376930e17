/*
 * Draws the sticky tag header of the all-courses list. It starts with a background and optional
 * language chip row, then lays out the tag chips. The choice of layout depends on the shared
 * `tagStatsState` list: more than three tags go into `pitchContainer`, three or fewer go into a
 * horizontal `LazyRow`, and null shows no tags. The chips themselves come from the view model's
 * preferences flow, collected with lifecycle awareness, while `selectedIndex` is passed to every
 * click handler so a selection updates the list below. Each conditional branch opens its own
 * replaceable group and closes it exactly once, which keeps Compose's slot table aligned when a
 * branch flips.
 */
package app.goal.allcourses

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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import app.composables.pitchContainer
import app.language.languageChip
import app.ui.custom.DottedLineShape
import kotlin.Unit
import kotlin.jvm.functions.Function3

class DalsaTiaStickyHeader(
    private val isSelected: Boolean,
    private val viewModel: GoalAllCoursesViewModel,
    private val language: DalteViaLanguage?,
    private val languageTitle: String,
    private val languageId: String,
    private val isLiveClass: Boolean,
    private val manager: FragmentManager,
    private val tagStatsState: MutableState<List<TagStats>?>,
    private val context: Context,
    private val selectedIndex: MutableState<Int>
) : Function3<LazyItemScope, Composer, Int, Unit>{
    override
    operator fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        val changed1 = changed
        // The parentheses fall as `(changed1 and 81) == 16`. A match while the composer is
        // skipping reuses the previous output without drawing anything.
        if (changed1 and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1283191414, changed1, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.RenderAllCoursesPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenderAllCoursesPage.kt:291)")
            }
            val modifier = Modifier.fillMaxWidth()
            // The two branches open groups with different keys, and the single
            // `endReplaceableGroup` below closes whichever one was opened.
            val backgroundColor = if (isSelected) {
                composer.startReplaceableGroup(-563384029)
                MaterialTheme.colors.surface
            } else {
                composer.startReplaceableGroup(-563383995)
                MaterialTheme.colors.background
            }
            composer.endReplaceableGroup()
            // The 16dp top padding is applied after the background, so the padded strip is painted
            // in the chosen colour too.
            val modifier2 = modifier.background(backgroundColor).padding(top = 16.dp)
            Column(modifier = modifier2, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    contentAlignment = if (!isSelected) Alignment.Center else Alignment.TopStart
                ) {
                    // This group wraps the optional chip so its presence can change between
                    // recompositions without shifting later slots.
                    composer.startReplaceableGroup(586445106)
                    // The dotted line and language chip appear only when the header is not
                    // selected.
                    if (!isSelected) {
                        // Thin line drawn behind the language chip
                        Box(
                            modifier = Modifier
                                .height(1.dp)
                                .fillMaxWidth()
                                .align(Alignment.Center)
                                .background(
                                    MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
                                    DottedLineShape(10.dp)
                                )
                        )
                        val chipModifier = Modifier
                            .padding(start = if (!isSelected) 0.dp else 16.dp)
                            .align(if (!isSelected) Alignment.Center else Alignment.TopStart)
                        // The fallback label is used when `language` is null or carries no
                        // language name.
                        val languageName = language?.language ?: "Course language"
                        // A tap is handled by `LanguageChipClickHandler` with the title, id, live
                        // flag and fragment manager captured here.
                        languageChip(
                            chipModifier,
                            languageName,
                            LanguageChipClickHandler(languageTitle, languageId, isLiveClass, manager),
                            composer, 0, 0
                        )
                    }
                    composer.endReplaceableGroup()
                }
                // Collection follows the lifecycle, and the resulting state object is read in both
                // branches below.
                val superTagStats = viewModel.getHasPreferencesFlow().collectAsStateWithLifecycle()
                val tagStats: List<TagStats>? = tagStatsState.value
                composer.startReplaceableGroup(-563381198)
                // Example: a list of 4 tags takes the `pitchContainer` branch, 3 or fewer take the
                // `LazyRow` branch, and null draws no tag row at all.
                if (tagStats != null) {
                    if (tagStats.size > 3) {
                        composer.startReplaceableGroup(1498484281)
                        pitchContainer(
                            superTagStats.value,
                            TagStatsPitchContent(
                                tagStats,
                                languageTitle,
                                languageId,
                                context,
                                viewModel,
                                selectedIndex
                            ), composer, 8
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1498485309)
                        // The row items come from the flow state `superTagStats`, while `tagStats`
                        // is passed along only as `tagList` for the click handler.
                        LazyRow(
                            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp),
                            content = TagStatsLazyRowContent(
                                tagStatsState = superTagStats,
                                languageTitle = languageTitle,
                                languageId = languageId,
                                context = context,
                                viewModel = viewModel,
                                tagList = tagStats,
                                selectedIndex = selectedIndex
                            )
                        )
                        composer.endReplaceableGroup()
                    }
                }
                // This closes the group opened just before the null check, so it balances even
                // when `tagStats` is null.
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
