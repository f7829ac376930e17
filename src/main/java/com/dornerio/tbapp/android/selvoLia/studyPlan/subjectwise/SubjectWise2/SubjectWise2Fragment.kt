/*
 * Shows a course's subjects as a Compose list driven by SubjectWise2ViewModel, and opens a
 * chapter's module list when one is tapped. onCreateView gets the view model, asks it to load the
 * course's subjects, then draws whatever its uiState holds. The expanded subject is the view
 * model's page, an index into that list, so the composable only reads it and asks the view model
 * to change it. Opening a chapter takes the title and goal id that newInstance stored in the
 * arguments.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.AppPreferences
import com.dornerio.tbapp.android.modulelist.ModuleListActivity
import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle
import studyplan.subjectwise.ui.SubjectFilterListUiComponentKt

/**
 * The subject-wise list of a course (second version), opened with the course and goal it shows: the
 * course's subjects, each expanding into its chapters with their progress
 * (SubjectFilterListUiComponentKt); only the subject on the view model's page is expanded. A chapter
 * opens its module list.
 */
class SubjectWise2Fragment : Fragment() {

    /**
     * These are read from the arguments on each access, so they always match what newInstance
     * stored. A missing course id becomes an empty string, not null, and that string is what
     * loadSubjectList receives.
     */
    private val courseId: String get() = arguments?.getString("course_id").orEmpty()
    private val title: String? get() = arguments?.getString("title")
    private val goalId: String? get() = arguments?.getString("goal_id")

    /**
     * Set in onCreateView before the composable or openSection can read it.
     */
    private lateinit var viewModel: SubjectWise2ViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so a recreated view gets the same instance
        // back.
        viewModel = ViewModelProvider(this).get(SubjectWise2ViewModel::class.java)
        // This runs on each view creation, so coming back to this fragment loads the list again
        // even when the view model already holds one.
        viewModel.loadSubjectList(courseId)
        return ComposeView(inflater.context).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                // page is LiveData, so it is null until it first gets a value. No index equals
                // null, so every subject starts collapsed.
                val page by viewModel.page.observeAsState()
                val list = uiState.list
                // The order matters. Loading wins even over a list that is already present, and
                // the error shows only when not loading and no list is present. If none of these
                // holds, nothing is drawn.
                when {
                    uiState.loadingState -> CircularProgressIndicator()
                    list != null -> LazyColumn(Modifier.fillMaxSize()) {
                        // The row index is the page value: tapping subject 2 sets page 2, tapping
                        // it again sets -1, which matches no row.
                        itemsIndexed(list) { index, subject ->
                            SubjectFilterListUiComponentKt.ExpandableContainerView(
                                subject,
                                page == index,
                                // Tapping the open subject closes it; any other opens in its place.
                                { _: String -> viewModel.setPage(if (page == index) -1 else index) },
                                { section: SelvoLiaSectionBundle -> openSection(section) },
                                currentComposer,
                                0
                            )
                        }
                    }
                    uiState.error != null -> Text(uiState.error)
                }
            }
        }
    }

    /**
     * Whether the goal is bought is read again on each tap, so the module list sees the preference
     * as it is now.
     */
    private fun openSection(sectionBundle: SelvoLiaSectionBundle) {
        val purchased = AppPreferences.isGoalSubActiveAndWelriRa(goalId)
        // This writes the course title into the caller's section bundle as its productName before
        // the bundle is passed on to the module list.
        sectionBundle.productName = title
        // The bundle gets an empty goal id when there is none, while the goalId argument to start
        // is passed on as null.
        ModuleListActivity.start(
            requireActivity(),
            ModuleListBundle(
                title,
                sectionBundle.productId,
                sectionBundle.sectionId,
                sectionBundle.selfPacedCourse,
                purchased,
                0,
                null,
                sectionName = sectionBundle.sectionName,
                goalId = goalId.orEmpty()
            ),
            sectionBundle,
            purchased,
            goalId = goalId
        )
    }

    companion object {
        fun newInstance(
            courseId: String?,
            title: String?,
            startAny: Boolean,
            isInTestSeries: Boolean,
            hasSyllabus: Boolean,
            hasTab: Boolean?,
            isGoalCourse: Boolean,
            goalId: String?
        ): SubjectWise2Fragment {
            val bundle = Bundle()
            bundle.putString("course_id", courseId)
            bundle.putString("title", title)
            bundle.putBoolean("start_any", startAny)
            bundle.putBoolean("is_in_test_series", isInTestSeries)
            bundle.putBoolean("has_syllabus", hasSyllabus)
            // has_tab is written only when it is given, so a reader can tell "not given" from
            // false by checking whether the key is present.
            hasTab?.let { bundle.putBoolean("has_tab", it) }
            bundle.putBoolean("is_goal_course", isGoalCourse)
            bundle.putString("goal_id", goalId)
            return SubjectWise2Fragment().apply { arguments = bundle }
        }
    }
}
