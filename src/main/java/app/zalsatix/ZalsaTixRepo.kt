/*
 * Builds display lists for saved lessons and related saved items from a Retrofit API.
 * getLandingPageData runs a subject request and a list request at the same time, and
 * buildLandingItems merges their results into a subject grid, a title and lesson rows.
 * getLessonListData and getLessonsBySearch each pass one page to parseLessonPage. parseLessonPage
 * keeps items, lessons, dateLabels and savedCount across calls and clears them only on page 0, so
 * pages for one list must be requested in order starting from 0. The public *ToItem converters map
 * other saved types into row models, using buildSubtitle for the second line.
 */
package app.zalsatix

import android.content.res.Resources
import android.text.TextUtils

import app.api2.SavedEntityApi

import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.savedItems.SavedItemDateTitle
import com.dornerio.tbapp.models.savedItems.SavedItemSubTitle
import com.dornerio.tbapp.models.savedItems.SubjectGridItem
import com.dornerio.tbapp.models.savedItems.SubjectGridParent
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedArticleListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedLessonListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedLessonSubjectsResponse
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedNotesListData
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseBody
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.vault.DefaultPageTitle
import com.dornerio.tbapp.models.vault.savedNotes.StudentNoteForUserLibrary
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import kotlin.math.roundToInt

class ZalsaTixRepo(private val resources: Resources) : BaseRepo() {

    /**
     * Created from the retrofit instance inherited from BaseRepo.
     */
    private val zalsaTixService: SavedEntityApi = retrofit.create(SavedEntityApi::class.java)
    private val savedItemsRepo = SavedItemsRepo()
    /**
     * Maps a list key (the subject name passed to parseLessonPage) to the month labels already
     * shown, so each month gets only one header across pages.
     */
    var dateLabels: HashMap<String, MutableList<String>> = HashMap()
    /**
     * parseLessonPage returns this same list object, so a caller holding an earlier result also
     * sees rows appended by later pages.
     */
    var items = mutableListOf<Any>()
    /**
     * Holds the raw non-excluded saved entries from every page since the last page-0 call.
     */
    var lessons = mutableListOf<Any>()
    /**
     * Counts every entry received, excluded ones included; reset on page 0.
     */
    var savedCount = 0
    /**
     * Entries whose id is listed here are left out of both lessons and items.
     */
    val excludedIds = mutableListOf<String>()

    /**
     * A null count, zero or a negative count gives ""; 1 uses the singular label and 3 gives "3"
     * followed by the plural label, with no separator added here.
     */
    fun formatLessonCount(count: Int?): String {
        val value = count ?: return ""
        val label = if (value > 1) resources.getString(com.dornerio.tbapp.resource_module.R.string.space_lessons)
                    else resources.getString(com.dornerio.tbapp.resource_module.R.string.space_lesson)
        return if (value > 0) "$value$label" else ""
    }

    /**
     * Removes a trailing "| " only when the string is longer than two characters, so "Algebra| "
     * becomes "Algebra" while "| " alone is returned unchanged.
     */
    fun stripTrailingSeparator(source: String): String =
        if (source.length > 2 && source.subSequence(source.length - 2, source.length) == "| ")
            source.subSequence(0, source.length - 2).toString() else source

    private fun defaultQueryValue(): String = ""

    /**
     * Chooses the format by subtitle.type; any other type gives an empty string.
     */
    fun buildSubtitle(subtitle: SavedItemSubTitle): String {
        return when (subtitle.type) {
            "Lesson" -> {
                // A lesson with no progress shows 0 modules, giving "0<activities label> | <lesson
                // name>"; the separator is kept even when the name is empty.
                val totalModules = subtitle.progress?.totalModules ?: 0
                val lessonName = subtitle.parentDetails?.title ?: ""
                "$totalModules${resources.getString(com.dornerio.tbapp.resource_module.R.string.space_activities)} | $lessonName"
            }
            "savedQuestion" -> {
                savedItemsRepo.stripQuestionTitle(subtitle.savedQuestionListData?.title ?: "")
            }
            "studentNotes" -> {
                val className = subtitle.studentNote?.className
                // Only a non-empty className produces text; every other branch returns "".
                when {
                    !className.isNullOrEmpty() -> subtitle.studentNote?.className ?: ""
                    subtitle.studentNote?.parentType == "galveVan" -> ""
                    subtitle.studentNote?.parentType == "masterClassSeries" -> ""
                    else -> ""
                }
            }
            "Video" -> {
                val duration = subtitle.savedVideoListData?.duration ?: 0L
                // A zero or missing duration counts as no duration and is not converted to
                // minutes.
                val durationText = if (duration == 0L) "" else "${DateUtil.durationToMinutes(duration)} Mins"
                val lessonName = subtitle.parentDetails?.title ?: ""
                // With a duration and a lesson name the result looks like "5 Mins | Name"; with no
                // name it is the duration text alone, which may be empty.
                when {
                    lessonName.isEmpty() -> durationText
                    durationText.isNotEmpty() -> "$durationText | $lessonName"
                    else -> lessonName
                }
            }
            else -> ""
        }
    }

    /**
     * Returns null for null input; subjectName is accepted but not used in the result.
     */
    fun articleToItem(data: SavedArticleListData?, subjectName: String = ""): SavedItemData? {
        data ?: return null
        var categoryName = ""
        var categoryTtId = ""
        var categorySlug = ""
        val categories = data.terms?.categories
        // Only the first category is used: its ttId is looked up in Constants.categoryNames, and
        // the category's own name is the fallback when that lookup gives nothing.
        if (data.terms != null && categories != null && categories.isNotEmpty()) {
            categoryTtId = categories[0].ttId ?: ""
            categoryName = Constants.categoryNames[categoryTtId] ?: ""
            if (TextUtils.isEmpty(categoryName)) {
                categoryName = categories[0].name ?: ""
            }
            // The category slug is set to the same value as the ttId.
            categorySlug = categoryTtId
        }
        // Reading time assumes 200 words per minute, rounded: a wordCount of "450" gives 2.25,
        // which rounds to "2".
        var readMinutes = data.wordCount?.let { (it.toFloat() / 200).roundToInt().toString() } ?: ""
        // Gives "2 <mins label> | Category" when a word count exists, otherwise only the category
        // name.
        readMinutes = if (readMinutes.isEmpty()) categoryName else "$readMinutes ${resources.getString(com.dornerio.tbapp.resource_module.R.string.mins)} | $categoryName"
        return SavedItemData(id = data.id ?: "", title = LibsCommon.strip(data.title), subTitle = readMinutes,
            itemType = data.entityType, categoryId = categorySlug, content = data.content ?: "", wordCount = data.wordCount ?: "",
            date = data.date ?: "", previousActivity = "4", ttId = categoryTtId, categoryName = categoryName, slug = data.slug ?: "")
    }

    /**
     * Builds the same row as parseLessonPage does for a lesson, but without date headers or
     * exclusion.
     */
    fun lessonToItem(data: SavedLessonListData?, subjectName: String = ""): SavedItemData? {
        data ?: return null
        val subTitle = SavedItemSubTitle(type = "Lesson", savedLessonListData = data,
            parentDetails = data.parentDetails, progress = data.progress)
        // Subject ids come from the global concepts; concepts with a null subject or id are
        // skipped.
        val subjects = ArrayList<String>()
        data.globalConcepts?.forEach { globalConcept ->
            globalConcept.subject?.id?.let { subjects.add(it) }
        }
        return SavedItemData(data.id ?: "", data.parentDetails?.id ?: "", LibsCommon.strip(data.title),
            buildSubtitle(subTitle), subjects, subjectName = subjectName,
            itemType = "Lesson", parentEntityType = data.parentDetails?.type ?: "")
    }

    fun questionToItem(data: SavedQuestionListData?, subjectName: String = ""): SavedSubjectQuestionData? {
        data ?: return null
        SavedItemSubTitle(type = "savedQuestion", savedQuestionListData = data)
        val subjects = ArrayList<String>()
        data.globalConcepts?.forEach { globalConcept ->
            globalConcept.subject?.id?.let { subjects.add(it) }
        }
        // The stripped question body is passed as the first argument and the cleaned title as the
        // second.
        return SavedSubjectQuestionData(LibsCommon.strip(data.data?.value ?: ""),
            savedItemsRepo.stripQuestionTitle(data.title ?: ""), data.qid ?: "",
            subjects, subjectName, 0, data)
    }

    /**
     * Ids come from entityId and parentId, and the subject list is always empty.
     */
    fun noteToItem(library: StudentNoteForUserLibrary?, subjectName: String = ""): SavedItemData? {
        library ?: return null
        val subTitle = SavedItemSubTitle(type = "studentNotes", studentNote = library)
        return SavedItemData(library.entityId ?: "", library.parentId ?: "",
            library.entityName ?: "", buildSubtitle(subTitle), ArrayList(), subjectName = subjectName,
            itemType = "studentNotes", parentEntityType = library.parentType ?: "",
            lessonId = library.lessonId ?: "")
    }

    /**
     * Rows of this kind get no subtitle.
     */
    fun notesListToItem(data: SavedNotesListData?, subjectName: String = ""): SavedItemData? {
        data ?: return null
        val subjects = ArrayList<String>()
        data.globalConcepts?.forEach { globalConcept ->
            globalConcept.subject?.id?.let { subjects.add(it) }
        }
        return SavedItemData(data.id ?: "", data.parentDetails?.id ?: "", LibsCommon.strip(data.title),
            subjectName = subjectName, subjectIdsList = subjects,
            itemType = "Notes", parentEntityType = data.parentDetails?.type ?: "")
    }

    /**
     * When type is missing, "Video" is used for both the subtitle branch and itemType, so the row
     * shows duration and lesson name.
     */
    fun entityToItem(data: SavedEntityListData?, subjectName: String = ""): SavedItemData? {
        data ?: return null
        val subTitle = SavedItemSubTitle(type = data.type ?: "Video", savedVideoListData = data,
            parentDetails = data.parentDetails, progress = data.progress)
        val subjects = ArrayList<String>()
        data.globalConcepts?.forEach { globalConcept ->
            globalConcept.subject?.id?.let { subjects.add(it) }
        }
        return SavedItemData(data.id ?: "", data.parentDetails?.id ?: "", LibsCommon.strip(data.title),
            buildSubtitle(subTitle), subjects, subjectName = subjectName,
            itemType = data.type ?: "Video", parentEntityType = data.parentDetails?.type ?: "",
            lessonId = data.parentDetails?.lessonId ?: "")
    }

    private fun parseLessonPage(response: BaseResponse<SavedEntityData>, key: String,
                                page: Int, subjectName: String): List<Any> {
        // Page 0 starts a new list; the month labels for this key are cleared only if the key was
        // already present.
        if (page == 0) {
            if (dateLabels.containsKey(key)) dateLabels[key] = mutableListOf()
            items = mutableListOf()
            lessons = mutableListOf()
            savedCount = 0
        }

        // First pass: the stored titles are trimmed in place, so the second pass builds its rows
        // from the trimmed titles.
        response.data?.zalsaTix?.forEach { saved ->
            if (!excludedIds.contains(saved.id)) {
                saved.title?.let { saved.title = stripTrailingSeparator(it) }
                lessons.add(saved)
            }
        }

        // Lessons without a saved date keep the previous lesson's label
        var dateLabel = ""
        // Second pass builds rows. savedCount is incremented before the exclusion check.
        response.data?.zalsaTix?.forEach { lesson ->
            savedCount++
            if (excludedIds.contains(lesson.id)) return@forEach

            // A missing savedOn keeps the label of the previous lesson, while an unparseable one
            // resets the label to "".
            val savedOn = lesson.savedOn
            if (savedOn != null) {
                try {
                    dateLabel = LibsCommon.formatDate(LibsCommon.parseDate(savedOn), "MMM yyyy")
                } catch (e: Exception) {
                    dateLabel = ""
                }
            }

            // An empty key, as used by the landing page, never produces date headers. A label is
            // headed only the first time it appears for the key, so a month that shows up again
            // later gets no second header.
            if (!dateLabels.containsKey(key) && key.isNotEmpty()) {
                dateLabels[key] = mutableListOf()
                items.add(SavedItemDateTitle(dateLabel))
                dateLabels[key]?.add(dateLabel)
            } else if (key.isNotEmpty() && !dateLabels[key]!!.contains(dateLabel)) {
                items.add(SavedItemDateTitle(dateLabel))
                dateLabels[key]?.add(dateLabel)
            }

            val type = "Lesson"
            val subTitle = SavedItemSubTitle(type = type, savedLessonListData = lesson,
                parentDetails = lesson.parentDetails, progress = lesson.progress)
            val subjects = ArrayList<String>()
            lesson.globalConcepts?.forEach { globalConcept ->
                globalConcept.subject?.id?.let { subjects.add(it) }
            }

            val item = SavedItemData(
                id = lesson.id ?: "",
                parentId = lesson.parentDetails?.id ?: "",
                title = LibsCommon.strip(lesson.title),
                subTitle = buildSubtitle(subTitle),
                subjectIdsList = if (subjects.size > 0) subjects else arrayListOf(),
                subjectName = subjectName,
                itemType = type,
                parentEntityType = lesson.parentDetails?.type ?: ""
            )
            items.add(item)
        }
        // Returns the accumulated list, which also holds earlier pages and headers.
        return items
    }

    /**
     * The subject grid is added only if at least one subject came back, and the title and rows
     * only if the list is non-empty.
     */
    private fun buildLandingItems(subjectsResponse: SavedLessonSubjectsResponse,
                                  listResponse: BaseResponse<SavedEntityData>): List<Any> {
        val result = ArrayList<Any>()
        val subjectParent = SubjectGridParent()
        subjectParent.subjectList = ArrayList()

        subjectsResponse.data?.subjects?.forEach { subject ->
            subjectParent.subjectList?.add(SubjectGridItem(
                id = subject.id ?: "",
                title = subject.title ?: "",
                subTitle = formatLessonCount(subject.count),
                type = "Lesson",
                count = subject.count
            ))
        }
        if (subjectParent.subjectList?.isNotEmpty() == true) result.add(subjectParent)

        listResponse.data?.zalsaTix?.let { zalsaTix ->
            if (zalsaTix.isNotEmpty()) {
                val savedLabel = resources.getString(com.dornerio.tbapp.resource_module.R.string.recently_saved)
                result.add(DefaultPageTitle(savedLabel))
                // Passing page 0 resets the shared paging state, and the empty key means no month
                // headers.
                result.addAll(parseLessonPage(listResponse, "", 0, ""))
            }
        }
        return result
    }

    /**
     * Both requests run concurrently on ioDispatcher, each for page 0 with size 10; a failure in
     * either propagates out of withContext.
     */
    suspend fun getLandingPageData(): List<Any> {
        return withContext(ioDispatcher) {
            val subjectsDeferred = async { zalsaTixService.getZalsaTixSubjects(0, 10) }
            val listDeferred = async { zalsaTixService.getZalsaTixList("", 0, 10, "", defaultQueryValue(), "") }
            buildLandingItems(subjectsDeferred.await(), listDeferred.await())
        }
    }

    /**
     * subjectName is both the API filter and the dateLabels key, while subject becomes the display
     * subjectName on each row.
     */
    suspend fun getLessonListData(unused: String, subjectName: String, page: Int,
                                  pageSize: Int, sort: String, subject: String): List<Any> {
        return withContext(ioDispatcher) {
            val deferred = async { zalsaTixService.getZalsaTixList(subjectName, page, pageSize, sort, defaultQueryValue(), "") }
            parseLessonPage(deferred.await(), subjectName, page, subject)
        }
    }

    /**
     * Search results share the paging state and the date headers of the subject list for the same
     * subjectName.
     */
    suspend fun getLessonsBySearch(subjectName: String, search: String, page: Int, pageSize: Int): List<Any> {
        return withContext(ioDispatcher) {
            val deferred = async { zalsaTixService.searchZalsaTix(search, page, pageSize, subjectName) }
            parseLessonPage(deferred.await(), subjectName, page, "")
        }
    }

    /**
     * Only the first id in body.qids is deleted, and an empty qids list throws
     * IndexOutOfBoundsException.
     */
    suspend fun removeSavedLessonId(body: PostResponseQuestionBody): PostResponseBody {
        return withContext(ioDispatcher) {
            val deferred = async { zalsaTixService.deleteLesson(body.qids[0]) }
            deferred.await()
        }
    }
}
