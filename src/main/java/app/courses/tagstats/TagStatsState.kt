package app.courses.tagstats

import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter

/** The course filters of a goal, whether the aggregate entry is selected, and the selected tag's index. */
data class TagStatsState(
    val filterList: ArrayList<TitleCountDescriptionTypeFilter>,
    val selectedFilter: Boolean,
    val selectedIndex: Int
)
