package models

import androidx.annotation.Keep
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem

/**
 * One page of a target's live class lessons, as GetMasterclassLessonsByTargetIdUseCase hands it on
 * (null when the response held no lesson list).
 */
@Keep
data class MasterclassLessonsResponse2(
    val lessons: List<MasterclassUILessonItem>? = null
)
