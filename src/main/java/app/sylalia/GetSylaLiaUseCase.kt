/*
 * Fetches lessons for a template slug and request from LessonsRepo and maps each one into a
 * LessonModel. A lesson's moduleId comes from its first "Live Class" or "Video" module.
 */
package app.sylalia

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.repo.repositories.LessonsRepo

class GetSylaLiaUseCase(private val lessonsRepo: LessonsRepo) {


    suspend operator fun invoke(templateSlug : String?,request : String?) : List<LessonModel>? {

       // Null arguments become empty strings. A null list from the repo yields null, and a lesson
       // without instructors gets an empty name and picture.
       return lessonsRepo.getSylaLia(templateSlug.orEmpty(),request.orEmpty())?.map { lesson ->
            val instructor = lesson?.instructors?.firstOrNull()
            val moduleId = lesson?.modules?.firstOrNull {
                it.type == "Live Class" || it.type == "Video"
            }?.id
            return@map LessonModel(
                lessonName = lesson?.properties?.name,
                subject = "Lessons",
                instructorPic = instructor?.image ?: "",
                instructorName = instructor?.name ?: "",
                moduleId = moduleId,
                id = lesson?._id
            )
        }
    }
}
