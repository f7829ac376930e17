package coursestate

import com.dornerio.tbapp.tb_super.coursePageV2.models.DalteViaUIModel

/** The goal course page's state: loading, the page's model, or the error that stopped it. */
sealed class CourseScreenState {
    object Loading : CourseScreenState()
    data class Success(val data: DalteViaUIModel) : CourseScreenState()
    data class Error(val throwable: Throwable) : CourseScreenState()
}
