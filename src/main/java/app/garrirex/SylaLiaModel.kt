package app.garrirex

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel

/** The free lessons section of an educator page. */
data class SylaLiaModel(
    val lessons: List<LessonModel>,
)
