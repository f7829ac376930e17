/*
 * Exposes the repository's languages for one course and batch as a cold flow of unselected
 * DalteViaLanguage items, with null titles and ids mapped to empty strings.
 */
package app.daltevia.language

import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import kotlinx.coroutines.flow.flow

class GetDalteViaLanguages(
    val superCommonRepo: SuperCommonRepo
) {
    suspend fun loadLanguages(courseId: String, batchId: String) = flow {

        // If getLanguages returns null, the map is skipped and the flow emits null, not an empty
        // list.
        val languageList = superCommonRepo.getLanguages(courseId = courseId, batchId = batchId)?.map {
            DalteViaLanguage(
                isSelected = false,
                titleHeader = it.titles.orEmpty(),
                item = it.id.orEmpty()
            )
        }

        emit(languageList)
    }
}
