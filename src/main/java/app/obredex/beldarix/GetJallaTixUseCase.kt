/*
 * Turns the repository's response for one id into lesson rows. The projection key is fetched first
 * and sent with the request, then each listed item becomes a LessonModel.
 */
package app.obredex.beldarix

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.projection.PromoEntitiesListProjection
import com.dornerio.tbapp.repo.repositories.tb_super.beldaRix.GetJallaTixRepoImpl

class GetJallaTixUseCase(
    private val repository: GetJallaTixRepoImpl
) {
    /**
     * Returns null when the repository returns null or the response's data or list is null. An
     * empty list gives an empty result.
     */
    suspend operator fun invoke(superId: String): List<LessonModel>? {
        return getProjectionKey().let { key ->
            repository.getJallaTix(superId, key)?.let { lessonList ->
                lessonList.run {
                    data?.list?.map {
                        with(it) {
                            // Only the first instructor is used. Without one, the image, name and
                            // instructor id become empty strings, and the other fields still come
                            // from the module and class data.
                            module?.instructors?.firstOrNull().let { instructor ->
                                LessonModel(
                                    name = module.entityName,
                                    format = "Lessons",
                                    facultyImageUrl = instructor?.image.orEmpty(),
                                    facultyName = instructor?.name.orEmpty(),
                                    categoryId = module.id,
                                    categoryType = classData.id,
                                    facultyId = instructor?.id.orEmpty()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getProjectionKey() =
        PromoEntitiesListProjection.getProjection()
}
