/*
 * Reads the landing bundle's extras, starts the lesson and grouping-tag fetches on the view model,
 * then composes MasterclassLandingBody. The body reads the view model's LiveData and its uiState
 * flow. The body's callbacks lead back here: a lesson goes to ScheduleHelper.openLesson, a series
 * to openSeries, and a grouping tag to fresh fetches on the same view model. The companion's start
 * is the entry point and puts the bundle's params in as extras.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.masterclass.schedule.ScheduleHelper
import app.masterclass.usecase.GetMasterclassAppBannersUseCase
import app.masterclass.usecase.GetMasterclassGroupingsUseCase
import app.masterclass.usecase.GetMasterclassLessonsUseCase
import app.masterclass.usecase.JoinUnjoinMasterclassSeriesUseCase
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.masterclass.v2.models.MasterclassDashboardGroupWithLesson
import com.dornerio.tbapp.masterclass.v2.models.MasterclassLandingBundle
import com.dornerio.tbapp.masterclass.v2.models.MasterclassSeriesAllClassesBundle
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesAllClassesActivity
import com.dornerio.tbapp.repo.repositories.UserPreparationTargetsRepo
import java.util.Date
import masterclass.landing.MasterclassLandingViewModel

/**
 * The masterclass landing page, opened on the group tag, date and goal of its bundle: the day's
 * lessons of the grouping tag (MasterclassLandingViewModel) in the landing's body; a lesson opens its
 * class, its series line the series' all-classes screen.
 */
class MasterclassLandingActivity : BaseActivity() {

    /**
     * Built on first use, which is the fetch call in onCreate after super.onCreate. The factory
     * only runs when the activity's ViewModelStore has no MasterclassLandingViewModel yet, so
     * after a rotation the existing one, with its loaded data, is returned. All four use cases
     * share the one repo instance made here.
     */
    private val viewModel: MasterclassLandingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory {
            initializer {
                val repo = MasterclassSeriesRepoImpl()
                MasterclassLandingViewModel(
                    GetMasterclassLessonsUseCase(repo),
                    GetMasterclassGroupingsUseCase(repo),
                    GetMasterclassAppBannersUseCase(repo),
                    JoinUnjoinMasterclassSeriesUseCase(repo),
                    UserPreparationTargetsRepo(),
                )
            }
        })[MasterclassLandingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the fetches below get "" rather than null.
        val groupTagID = intent.getStringExtra(MasterclassLandingBundle.GROUP_TAG_ID) ?: ""
        val goalID = intent.getStringExtra(MasterclassLandingBundle.GOAL_ID) ?: ""
        val openedFrom = intent.getStringExtra(MasterclassLandingBundle.OPENED_FROM) ?: ""
        // If SELECTED_DATE is absent, or parses to null, the current date and time is used
        // instead.
        val date = intent.getStringExtra(MasterclassLandingBundle.SELECTED_DATE)?.let { LibsCommon.parseDate(it) } ?: Date()
        // Both fetches run again on every onCreate, including a recreation that gets the surviving
        // view model back, so its data is reloaded each time.
        viewModel.fetchLessonsByDate(groupingTagId = groupTagID, goalID = goalID, date = date)
        viewModel.fetchGroupingTag(groupTagID)
        setContent {
            TbAppTheme {
                val lessons = viewModel.lessons.observeAsState().value
                val selectedGroupingTag = viewModel.selectedGroupingTag.observeAsState().value
                // The observed values are null until their LiveData first emits, and the body has
                // to cope with that. The click lambdas capture lessons and selectedGroupingTag
                // from the latest composition. The lesson index falls back to 0 only when lessons
                // is null; a lesson that is not in the list yields indexOf's -1. A grouping-tag
                // click refetches for the view model's selected date, or for now when none is set
                // yet. The two list states are remembered here, so their scroll positions survive
                // recomposition.
                MasterclassLandingBody(
                    modifier = Modifier,
                    uiState = viewModel.uiState.collectAsState().value,
                    context = this,
                    lessons = lessons,
                    goalID = goalID,
                    enrolledLessons = viewModel.enrolledLessons.observeAsState().value,
                    selectedDate = viewModel.selectedDate.observeAsState().value,
                    groupingTags = viewModel.groupingTags.observeAsState().value,
                    viewModel = viewModel,
                    selectedGroupingTag = selectedGroupingTag,
                    onSuperGroupClick = {},
                    primaryListState = rememberLazyListState(),
                    secondaryListState = rememberLazyListState(),
                    onLessonClick = { lesson ->
                        ScheduleHelper.openLesson(
                            this,
                            lesson,
                            MasterclassDashboardGroupWithLesson(
                                selectedGroupingTag?.id, null, null, selectedGroupingTag?.title
                            ),
                            lessons?.indexOf(lesson) ?: 0,
                            null,
                            openedFrom,
                            SCREEN,
                            openedFrom,
                        )
                    },
                    onViewCourseClick = { lesson -> openSeries(lesson, goalID, selectedGroupingTag?.title) },
                    onGroupingTagClick = { tag ->
                        viewModel.fetchGroupingTag(tag.id)
                        viewModel.fetchLessonsByDate(tag.id, goalID, viewModel.selectedDate.value ?: Date())
                    },
                    onUnjoinClick = { viewModel.unjoinSeries(this, it) },
                )
            }
        }
    }

    /**
     * Opens the series' all-classes screen. A lesson without mcSeriesId passes "" as the series
     * id. The selected grouping tag's title is passed as the goal name. Both flags are fixed to
     * false, and categoryName and rsmEventId keep their null defaults.
     */
    private fun openSeries(lesson: MasterclassUILessonItem, goalID: String, groupName: String?) {
        MasterclassSeriesAllClassesActivity.Companion().start(
            this,
            MasterclassSeriesAllClassesBundle(
                seriesId = lesson.mcSeriesId ?: "",
                seriesName = lesson.mcSeriesName,
                isAllCoursePurchased = false,
                goalId = goalID,
                goalName = groupName,
                isSkillCourse = false,
            )
        )
    }

    companion object {
        /**
         * Screen name handed to ScheduleHelper.openLesson for lessons opened here.
         */
        private const val SCREEN = "Masterclass Landing"

        /**
         * The only extras onCreate reads are the bundle's GROUP_TAG_ID, GOAL_ID, OPENED_FROM and
         * SELECTED_DATE entries.
         */
        fun start(context: Context, bundle: MasterclassLandingBundle) {
            val intent = Intent(context, MasterclassLandingActivity::class.java)
            intent.putExtras(bundle.getParamsAsBundle())
            context.startActivity(intent)
        }
    }
}
