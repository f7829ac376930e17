/*
 * Loads the tag list for a course, or for a single chapter of it, from SuperCommonRepo and
 * converts each tag into a TagStatsModel. A blank chapter id takes one repository call, and any
 * other id takes a different one that is then filtered to that chapter. A null result from the
 * repository gives null rather than an empty list.
 */
package courses.usecase

import com.dornerio.tbapp.models.tb_super.tag_stats.TagData
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo

class GetTagsUseCase(private val repository: SuperCommonRepo) {
    suspend fun fetchTags(
        baseCourseId: String,
        languageCourseId: String,
        subjectId: String?,
        chapterId: String
    ): List<TagStatsModel>? {
        // Without a chapter the tags come straight from the course; otherwise the chapter's custom tags are used
        return if (chapterId.isBlank()) {
            // A chapterId of only spaces also counts as blank; null entries are removed before
            // each TagStats is mapped by its titles and id.
            val freeTrialTags: List<TagStats>? = repository.getCourseTagsByLanguage(
                baseCourseId,
                languageCourseId,
                subjectId
            )?.filterNotNull()
            freeTrialTags?.map {
                TagStatsModel(
                    it.titles,
                    it.id
                )
            }?.toMutableList()
        } else {
            // find takes the first entry whose id equals chapterId, so null is returned when no
            // entry matches or when that entry's customTags is null.
            val allTags: List<TagStats>? = repository.getCourseTagsByLanguageV2(
                baseCourseId,
                languageCourseId,
                subjectId
            )?.filterNotNull()
            allTags?.find {
                it.id == chapterId
            }?.customTags?.map { tag: TagData ->
                TagStatsModel(
                    tag.title,
                    tag.id
                )
            }?.toMutableList()
        }

    }
}
