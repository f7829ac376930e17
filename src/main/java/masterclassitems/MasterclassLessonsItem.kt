package masterclassitems

import com.dornerio.tbapp.masterclass.v2.ui.dashboard.MasterclassDashboardLessonsUiState

/** The masterclass lessons section of a goal dashboard: the goal and the lessons loaded for it. */
data class MasterclassLessonsItem(
    val goalId: String,
    val lessonUiData: MasterclassDashboardLessonsUiState,
)
