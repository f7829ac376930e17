/*
 * Builds a list of free demo lessons for a course by fetching its demo content on the IO
 * dispatcher and mapping each entity to a LessonModel. For each entity it picks a video ID from
 * the entity's modules, an educator photo from the section modules, and subject and educator names
 * from the entity itself.
 */
package app.dalteVia

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetFreeDemoLessonsForDalteViaUseCase(val productsRepo: ProductsRepo) {
    suspend operator fun invoke(courseId: String): List<LessonModel> =
        withContext(Dispatchers.IO){

            // The call is awaited right away, so it runs like a plain sequential call on the IO
            // dispatcher.
            val demoContentResponse = async { productsRepo.getCourseDemo(courseId, "")}.await()
            val demoClassesMap = demoContentResponse.data.entities
            val mutableList = mutableListOf<LessonModel>()
            demoClassesMap.forEach {
                // Falls back to the entity key when no playable module is found
                var videoId = it.key
                var moduleId = ""
                if(it.value.type == "Lesson" && !it.value.modules.isNullOrEmpty()){
                    // Later matches overwrite earlier ones, so the last matching module wins:
                    // modules [Video a, Doubt Class b] give videoId b.
                    it.value.modules?.forEach { module ->
                        if(module.type == "Video" || module.type == "Live Class" || module.type == "Doubt Class"){
                            videoId = module.id
                            moduleId = it.key
                        }
                    }
                }
                var educatorImage = ""
                // Only a section module whose id equals the entity key supplies the first
                // instructor's photo.
                demoContentResponse.data.sectionModule.forEach { sectionModule ->
                    if (it.key == sectionModule.id){
                       if(!sectionModule.instructorDetails.isNullOrEmpty()){
                           educatorImage = sectionModule.instructorDetails?.first()?.photo ?: ""
                       }
                    }
                }
                val lessonName = it.value.name
                val subjectName = it.value.subjects?.firstOrNull()?.name ?:""
                var educatorName = ""
                if(!it.value.instructors.isNullOrEmpty()){
                    educatorName = it.value.instructors!!.first().name ?:""
                }
                // Every entity yields one lesson, so an entity that is not a Lesson keeps its key
                // as videoId and an empty moduleId.
                mutableList.add(LessonModel(lessonName, subjectName, educatorImage, educatorName, videoId, moduleId))
            }
            return@withContext mutableList
        }
}
