/*
 * Builds the display rows for a chapter's lessons, practice and notes tabs, plus the progress,
 * count and feedback labels shown for chapters, lessons, practices and notes. Each tab method
 * fetches a page of sections from the galveVan API on ioDispatcher and then flattens it into one
 * heterogeneous list of title rows and cards. While flattening, the lessons, practice and notes
 * passes fill the repository's topic lists with each titled section's row position. The getters
 * and single-line builders read those lists afterwards, so a tab's data must be loaded before its
 * topics are asked for. User-facing words come from the Resources passed to the constructor.
 */
package app.repo.galvevan

import android.content.res.Resources
import app.api2.EntityService
import app.api2.GalveVanApi
import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.HorizontalCard
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle
import com.dornerio.tbapp.models.galveVan.components.ScreenTitle2
import com.dornerio.tbapp.models.galveVan.components.SingleLineCard
import com.dornerio.tbapp.models.galveVan.components.StudyNoteCard
import com.dornerio.tbapp.models.galveVan.components.VerticalCard
import com.dornerio.tbapp.models.galveVan.request.SectionRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.Chapter
import com.dornerio.tbapp.models.galveVan.response.ChapterResponse
import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.Lesson
import com.dornerio.tbapp.models.galveVan.response.LessonListResponse
import com.dornerio.tbapp.models.galveVan.response.Note
import com.dornerio.tbapp.models.galveVan.response.Practice
import com.dornerio.tbapp.models.galveVan.response.Section
import com.dornerio.tbapp.models.galveVan.response.SectionDetailsResponse
import com.dornerio.tbapp.models.galveVan.response.SectionResponse
import com.dornerio.tbapp.models.galveVan.response.Topic
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Keeps state between calls in the three topic lists, so one instance serves one chapter screen at
 * a time and concurrent tab loads overwrite each other's topics.
 */
class ChapterRepository(val resources: Resources) : BaseRepo() {
    /**
     * Both services come from the retrofit instance inherited from BaseRepo.
     */
    private val galveVanService = retrofit.create(GalveVanApi::class.java)
    private val entityService = retrofit.create(EntityService::class.java)
    /**
     * Topic lists for the lessons, notes and practice tabs; each is cleared and refilled by its
     * own flattening method and read by the matching get…Topics and get…SingleLines methods.
     */
    private var studyTopics = arrayListOf<Topic>()
    private var noteTopics = arrayListOf<Topic>()
    private var practiceTopics = arrayListOf<Topic>()


    /**
     * The request runs on ioDispatcher; async is awaited at once, so nothing runs in parallel and
     * any exception from the call reaches the caller.
     */
    suspend fun getSectionDetails(sectionId: String): BaseResponse<SectionDetailsResponse> =
        withContext(ioDispatcher) {
            val response = async {
                galveVanService.getSectionDetails(sectionId)
            }
            response.await()
        }

    /**
     * Loads only the first page (skip 0, limit Constants.minItems) of attempted lessons and turns
     * it into date-grouped lesson cards.
     */
    suspend fun getAttemptedLessons(): List<Any> {
        return withContext(ioDispatcher) {
            val attemptedLessons = async {
                galveVanService.getAttemptedLessons(0, Constants.minItems)
            }
            getAttemptedLessonItems(attemptedLessons.await())
        }
    }

    /**
     * Returns the raw chapter response without turning it into rows; only subjectId and chapterId
     * reach the request.
     */
    suspend fun getChapter(
        subjectId: String,
        chapterId: String,
        studentFilter: Boolean,
        examId: String,
    ): BaseResponse<ChapterResponse> {
        return withContext(ioDispatcher) {
            val chapter = async {
                galveVanService.getChapter(subjectId, chapterId)
            }
            chapter.await()
        }
    }

    /**
     * Fetches the chapter's sections and flattens their lessons into title rows and vertical
     * cards, refilling studyTopics as a side effect.
     */
    suspend fun getChapterPageLessonsTabData(
        request: SectionRequest,
        examName: String
    ): List<Any> {
        return withContext(ioDispatcher) {
            val response = async {
                fetchSectionsFromRequest(request)
            }
            getSectionItems(response.await(), examName)
        }
    }

    /**
     * Uses the practice-section endpoint and flattens the result into practice cards, refilling
     * practiceTopics as a side effect.
     */
    suspend fun getChapterPagePracticeTabData(
        request: SectionRequest,
        studentFilter: Boolean,
        showAll: Boolean,
        examName: String
    ): List<Any> {
        return withContext(ioDispatcher) {
            val response = async {
                fetchSectionsPagedFromRequest(request)
            }
            getPracticeItems(response.await(), studentFilter, showAll, examName)
        }
    }

    /**
     * Fetches section-wise notes through safeAsync and flattens them into note cards, refilling
     * noteTopics as a side effect.
     */
    suspend fun getChapterPageDrariRoTabData(
        request: SectionRequest,
        examName: String,
        isSuper: Boolean
    ): List<Any> {
        return withContext(ioDispatcher) {
            val chapterNotes = safeAsync {
                galveVanService.getSectionWiseNotes(
                    request.subjectId,
                    request.chapterId,
                    request.isStudentFilter,
                    request.skip,
                    request.limit,
                    ""
                )
            }
            // getNoteItems accepts a null response, and in that case the returned list is empty.
            getNoteItems(chapterNotes.await(), examName, isSuper)
        }
    }

    /**
     * Passes the paging and filter fields of the request straight through to the sections
     * endpoint.
     */
    private suspend fun fetchSectionsFromRequest(request: SectionRequest): BaseResponse<SectionResponse> {
        return galveVanService.getSections(
            request.subjectId,
            request.chapterId,
            request.isStudentFilter,
            request.skip,
            request.limit
        )
    }

    /**
     * Same fields as fetchSectionsFromRequest, sent to the practice-sections endpoint instead.
     */
    private suspend fun fetchSectionsPagedFromRequest(request: SectionRequest): BaseResponse<SectionResponse> {
        return galveVanService.getPracticeSections(
            request.subjectId,
            request.chapterId,
            request.isStudentFilter,
            request.skip,
            request.limit
        )
    }

    /**
     * Wraps addAttemptedLessonsToList so the caller gets a fresh list.
     */
    private fun getAttemptedLessonItems(response: BaseResponse<LessonListResponse>): List<Any> {
        return ArrayList<Any>().also { list ->
            addAttemptedLessonsToList(response, list)
        }
    }

    private fun getSectionItems(
        response: BaseResponse<SectionResponse>,
        examName: String
    ): List<Any> {
        return ArrayList<Any>().also { list ->
            addSectionLessons(response, list, examName)
        }
    }

    /**
     * Flattens practice sections into a title row per section followed by one card per practice.
     * Sections with no practices add nothing. The showAll and studentFilter arguments do not
     * change the output.
     */
    private fun getPracticeItems(
        response: BaseResponse<SectionResponse>,
        studentFilter: Boolean,
        our_avada: Boolean,
        examName: String
    ): List<Any> {
        // Practice topics are rebuilt on every call, so they describe only the latest response.
        // Study and note topics are likewise rebuilt each time their sections are added.
        this.practiceTopics.clear()
        return ArrayList<Any>().also { list ->
            val data = response.data
            if (data != null) {
                // Counts every row added to the list, titles and cards alike, so it equals each
                // row's list position. Example: a section with two practices gives title 0 and
                // cards 1 and 2, and the next section's title is at 3.
                var index = 0
                data.sections?.forEach { itSection: Section ->
                    if ((itSection.practices?.size ?: 0) > 0) {
                        // A section without properties adds neither a title row nor a practice
                        // topic, and index does not advance for it.
                        itSection.properties?.let {
                            list.add(LandingScreenTitle(title = it.title))
                            practiceTopics.add(Topic(name = it.title, position = index))
                            index++
                        }
                        itSection.practices?.forEach { practice: Practice ->
                            val card = LanneVexCard(
                                id = practice.id,
                                title = practice.title ?: "",
                                chapterTitle = practice.chapterTitle,
                                subTitle = getPracticeQuestionLabel(practice),
                                accuracy = practice.accuracy.toString(),
                                speed = practice.speed,
                                accuracyStage = practice.accuracyStage,
                                speedStage = practice.speedStage,
                                studentProfileImage = practice.studentImages,
                                completedStudentCount = practice.completedStudentCount ?: 0,
                                iconUrl = practice.iconUrl.toString(),
                                progress = practice.completedQuestionsCount,
                                totalProgress = practice.quesCount,
                                sectionTitle = practice.sectionTitle ?: "",
                                sectionId = itSection.id,
                                chapterId = practice.chapterId ?: "",
                                languages = practice.languages ?: arrayListOf(),
                                preventStartTestPopupData = practice.preventStartPopupData,
                                examName = examName,
                            )
                            // The card records its own list position before the counter moves on
                            // to the next row.
                            card.topicIndex = index
                            index++
                            list.add(card)
                        }
                    }
                }
            }
        }
    }

    private fun getNoteItems(
        response: BaseResponse<SectionResponse>?,
        examName: String,
        isSuper: Boolean
    ): List<Any> {
        return ArrayList<Any>().also { list ->
            addSectionNotes(response, list, examName, isSuper)
        }
    }

    /**
     * Appends lesson rows for each section that has lessons. A heading row and a studyTopics entry
     * are added only when the response holds more than one section, counting empty ones. The
     * heading also needs properties, otherwise the topic keeps an empty name.
     */
    fun addSectionLessons(
        response: BaseResponse<SectionResponse>,
        list: MutableList<Any>,
        examName: String
    ) {
        studyTopics.clear()
        val data = response.data
        // Counts all sections, so one non-empty section among several empty ones still gets a
        // heading.
        val itemsCount = data?.sections?.size ?: 0
        if (data?.sections != null && itemsCount > 0) {
            var iterator = 0
            data.sections?.forEach { itSection: Section ->
                val sectionItemCount = itSection.lessons?.size ?: 0
                if (sectionItemCount > 0) {
                    var className = ""
                    // With a single section there are no headings, className stays empty and
                    // studyTopics stays empty.
                    if (itemsCount > 1) {
                        itSection.properties?.let {
                            val subHeadingItem = LandingScreenTitle(
                                title = it.title,
                            )
                            className = it.title
                            list.add(subHeadingItem)
                        }
                        studyTopics.add(
                            Topic(name = className, position = iterator)
                        )
                    }

                    // createLessonVerticalCard only returns null for a null lesson, so every
                    // lesson in the section becomes a card labelled "AllChapters".
                    itSection.lessons?.forEachIndexed { _: Int, itItem: Lesson ->
                        val card = createLessonVerticalCard(itItem, "AllChapters")
                        card?.let {
                            card.className = className
                            card.examName = examName
                            list.add(card)
                        }
                    }
                    // one extra position for the section title row
                    iterator += sectionItemCount + 1
                }
            }
        }
    }

    /**
     * Mirrors addSectionLessons for notes, filling noteTopics, but it also accepts a null response
     * and then adds nothing. Example: sections with 3 and 2 notes give topics at positions 0 and
     * 4.
     */
    fun addSectionNotes(
        response: BaseResponse<SectionResponse>?,
        list: MutableList<Any>,
        examName: String,
        isSuper: Boolean
    ) {
        noteTopics.clear()
        val data = response?.data
        val itemsCount = data?.sections?.size ?: 0
        if (data?.sections != null && itemsCount > 0) {
            var iterator = 0
            data.sections?.forEach { itSection: Section ->
                val sectionItemCount = itSection.notes?.size ?: 0
                if (sectionItemCount > 0) {
                    var className = ""
                    if (itemsCount > 1) {
                        itSection.properties?.let {
                            val subHeadingItem = LandingScreenTitle(
                                title = it.title,
                            )
                            className = it.title
                            list.add(subHeadingItem)
                        }
                        noteTopics.add(
                            Topic(name = className, position = iterator)
                        )
                    }

                    itSection.notes?.forEachIndexed { _: Int, itItem: Note ->
                        val card = createNoteCard(itItem, "AllChapters", examName = examName)
                        card?.let {
                            card.className = className
                            card.isSuper = isSuper
                            list.add(card)
                        }
                    }
                    // one extra position for the section title row
                    iterator += sectionItemCount + 1
                }
            }
        }
    }

    /**
     * Shows progress only after at least one question is done. Example: 4 completed of 20 gives
     * "4/20" followed by the qs string, and 0 completed gives "20" followed by it.
     */
    fun getPracticeQuestionLabel(chapter: Practice): String {
        val totalCount = chapter.quesCount
        val completedCount = chapter.completedQuestionsCount
        return if (completedCount > 0) {
            "$completedCount/$totalCount ${resources.getString(R.string.qs)}"
        } else {
            "$totalCount ${resources.getString(R.string.qs)}"
        }
    }

    /**
     * Returns HTML with the count in bold, for example "<b>25</b>" followed by the practice text.
     * It is empty for a null chapter or a zero count.
     */
    fun getQuestionCountHtml(chapter: Chapter?): String {
        var html = ""
        if (chapter != null) {
            val totalQuestions = chapter.meta?.questionCount ?: 0
            val practice = resources.getString(R.string.practice_question)
            if (totalQuestions > 0) {
                html = "<b>$totalQuestions</b> $practice"
            }
        }
        return html
    }

    /**
     * Missing meta or summary counts as 0, so a chapter with no data yields "0" followed by the
     * practice text.
     */
    fun getChapterQuestionLabel(chapter: Chapter): String {
        val questionCount = chapter.meta?.questionCount ?: 0
        val completedCount = chapter.summary?.completedQuestionCount ?: 0
        val practice = resources.getString(R.string.practice_question)
        return if (completedCount > 0) {
            "$completedCount/$questionCount $practice"
        } else {
            "$questionCount $practice"
        }
    }

    /**
     * Same output as getChapterQuestionLabel, except that it returns an empty string for a null
     * chapter or a zero question count. The lesson counts are read but do not affect the result.
     */
    fun getQuestionCountLabel(chapter: Chapter?): String {
        val label = ""
        if (chapter != null) {
            val totalLessons = chapter.meta?.lessonCount
            val completedLessons = chapter.summary?.completedLessonCount
            val questionCount = chapter.meta?.questionCount ?: 0
            val completedCount = chapter.summary?.completedQuestionCount ?: 0
            val practice = resources.getString(R.string.practice_question)
            if (questionCount > 0) {
                if (completedCount > 0) {
                    return "$completedCount/$questionCount $practice"
                } else {
                    return "$questionCount $practice"
                }
            }
        }
        return label
    }

    /**
     * Maps accuracy and speed stages 1 to 3 onto a feedback string. Accuracy stage 1 gives the
     * same message for every speed. Any stage outside 1 to 3 on either axis gives an empty string.
     */
    fun getPerformanceMessage(accuracyStage: Int, speedStage: Int): String {
        var yourPerformance = ""

        if (accuracyStage == 3) {
            if (speedStage == 3) {
                yourPerformance =
                    resources.getString(R.string.excellent_you_cleared_this_module)
            } else if (speedStage == 2) {
                yourPerformance =
                    resources.getString(R.string.excellent_you_cleared_this_module_speed_can_be_improved)
            } else if (speedStage == 1) {
                yourPerformance =
                    resources.getString(R.string.nice_try_accuracy_good_speed_slow)
            }
        }

        if (accuracyStage == 2) {
            if (speedStage == 3) {
                yourPerformance =
                    resources.getString(R.string.nice_try_accuracy_bad)
            } else if (speedStage == 2) {
                yourPerformance =
                    resources.getString(R.string.nice_try_accuracy_bad_speed_slow)
            } else if (speedStage == 1) {
                yourPerformance =
                    resources.getString(R.string.accuracy_bad_speed_slow)
            }
        }

        if (accuracyStage == 1) {
            if (speedStage == 3) {
                yourPerformance =
                    resources.getString(R.string.you_should_learn_concepted)
            } else if (speedStage == 2) {
                yourPerformance =
                    resources.getString(R.string.you_should_learn_concepted)
            } else if (speedStage == 1) {
                yourPerformance =
                    resources.getString(R.string.you_should_learn_concepted)
            }
        }

        return yourPerformance
    }

    /**
     * Builds the summary line for a chapter. With no exam tab it joins the practice and PDF
     * counts; with a tab it shows only that tab's count. Missing counts are treated as 0.
     */
    fun getCombinedSummary(chapter: Chapter?, examTab: Int?): String {
        var label = ""
        val totalLessons = chapter?.meta?.lessonCount ?: 0
        val completedLessons = chapter?.summary?.completedLessonCount ?: 0
        val questionCount = chapter?.meta?.questionCount ?: 0
        val completedQuestionCount = chapter?.summary?.completedQuestionCount ?: 0
        val completedPdfCount = chapter?.summary?.completedDrariRoCount ?: 0
        val pdfCount = chapter?.meta?.drariRoCount ?: 0
        // The singular string is used only when neither count exceeds 1. It is appended with no
        // separator, unlike the practice and PDF labels.
        val lessons =
            if (totalLessons <= 1 && completedLessons <= 1) resources.getString(R.string.space_lesson)
            else resources.getString(R.string.space_lessons)
        val questions = resources.getString(R.string.practice_question)
        val pdfs = resources.getString(R.string.pdfs_title)
        // Example: 10 of 40 questions and 5 PDFs with none completed gives "10/40 <practice> | 5
        // <pdfs>". The " | " is added only when both parts exist.
        if (examTab == null) {
            if (questionCount > 0) {
                label = if (completedQuestionCount > 0) {
                    "$completedQuestionCount/${questionCount} $questions"
                } else {
                    "$questionCount $questions"
                }
            }
            if (pdfCount > 0) {
                if (questionCount > 0)
                    label += " | "
                label += if (completedPdfCount > 0) {
                    "$completedPdfCount/${pdfCount} $pdfs"
                } else {
                    "$pdfCount $pdfs"
                }
            }
        } else {
            // Tab 0 is lessons, 1 is practice and 2 is PDFs. Any other number leaves the label
            // empty, as does a zero count on the chosen tab.
            when (examTab) {
                //lesson
                0 -> {
                    if (totalLessons > 0) {
                        label += if (completedLessons > 0) {
                            "$completedLessons/$totalLessons$lessons"
                        } else {
                            "$totalLessons$lessons"
                        }
                    }
                }
                //practice
                1 -> {
                    if (questionCount > 0) {
                        label += if (completedQuestionCount > 0) {
                            "$completedQuestionCount/$questionCount $questions"
                        } else {
                            "$questionCount $questions"
                        }
                    }
                }
                2 -> {
                    if (pdfCount > 0) {
                        label += if (completedPdfCount > 0) {
                            "$completedPdfCount/$pdfCount $pdfs"
                        } else {
                            "$pdfCount $pdfs"
                        }
                    }
                }
            }
        }
        return label
    }

    /**
     * Returns the completion percentage for the named screen, rounded with roundToInt. Example: 3
     * of 8 lessons is 37.5, which rounds to 38. A zero total gives 0 rather than dividing.
     */
    fun getScreenProgressPercent(chapter: Chapter?, screen: String): Int {
        if (chapter == null)
            return 0

        val totalLessons = chapter.meta?.lessonCount ?: 0
        val completedLessons = chapter.summary?.completedLessonCount ?: 0
        val totalPdf = chapter.meta?.drariRoCount ?: 0
        val totalPractice = chapter.meta?.questionCount ?: 0
        val practiceCompletedCount = chapter.summary?.completedQuestionCount ?: 0
        val completedPdf = chapter.summary?.completedDrariRoCount ?: 0

        // Any screen name other than "lesson", "drariRo" or "practice" gives 0.
        return when (screen) {
            "lesson" -> if (totalLessons != 0) {
                (completedLessons / totalLessons.toFloat() * 100).roundToInt()
            } else 0
            "drariRo" -> if (totalPdf != 0) {
                (completedPdf / totalPdf.toFloat() * 100).roundToInt()
            } else 0
            "practice" -> if (totalPractice != 0) {
                (practiceCompletedCount / totalPractice.toFloat() * 100).roundToInt()
            } else 0
            else -> 0
        }
    }

    /**
     * Unlike getCombinedSummary, the lesson and drariRo tabs always produce a label, even "0"
     * followed by the unit. The practice tab stays empty when there are no questions.
     */
    fun getChapterProgressLabel(chapter: Chapter?, examtab: String): String {
        var label = ""
        if (chapter == null)
            return label
        val totalLessons = chapter?.meta?.lessonCount ?: 0
        val completedLessons = chapter?.summary?.completedLessonCount ?: 0
        val pdfCount = chapter?.meta?.drariRoCount ?: 0
        val questionCount = chapter?.meta?.questionCount ?: 0
        val completedQuestionCount = chapter?.summary?.completedQuestionCount ?: 0
        val completedPdfCount = chapter?.summary?.completedDrariRoCount ?: 0
        val lessons =
            if (totalLessons <= 1 && completedLessons <= 1) resources.getString(R.string.space_lesson)
            else resources.getString(R.string.space_lessons)
        // The question unit is a literal "Q" or "Qs" rather than a resource string, and it is
        // singular only when neither count exceeds 1.
        val questions =
            if (questionCount <= 1 && completedQuestionCount <= 1) "Q"
            else "Qs"
        val pdfs =
            if (pdfCount <= 1 && completedPdfCount <= 1) resources.getString(R.string.pdfs_title)
            else resources.getString(R.string.pdfs_title)

        // Any tab name other than "lesson", "practice" or "drariRo" returns an empty label.
        when (examtab) {
            "lesson" -> {
                label = if (completedLessons > 0)
                    "$completedLessons/$totalLessons$lessons"
                else
                    "$totalLessons$lessons"
            }
            "practice" -> {
                if (questionCount > 0) {
                    label = if (completedQuestionCount > 0) {
                        "$completedQuestionCount/$questionCount $questions"
                    } else {
                        "$questionCount $questions"
                    }
                }
            }
            "drariRo" -> {
                label = if (completedPdfCount > 0) {
                    "$completedPdfCount/$pdfCount $pdfs"
                } else {
                    "$pdfCount $pdfs"
                }
            }
        }
        return label
    }

    /**
     * Returns the live studyTopics list when it holds two or more topics, so later loads change
     * what the caller sees. With zero or one topic it returns a new empty list.
     */
    fun getStudyTopics(): ArrayList<Topic> {
        return if (studyTopics.size > 1) studyTopics else arrayListOf()
    }

    /**
     * Turns each study topic into a SingleLineCard carrying its name and list position, ready to
     * be used as a jump target. There are no cards unless two or more topics exist.
     */
    fun getStudySingleLines(): List<Any> = ArrayList<Any>().also { list ->
        getStudyTopics().forEach { item ->
            list += SingleLineCard(topicId = item.id, className = item.name, index = item.position)
        }
    }

    /**
     * Returns the live noteTopics list under the same rule as getStudyTopics.
     */
    fun getNoteTopics(): ArrayList<Topic> {
        return if (noteTopics.size > 1) noteTopics else arrayListOf()
    }

    /**
     * Builds one SingleLineCard per note topic under the same rule as getStudySingleLines.
     */
    fun getNoteSingleLines(): List<Any> = ArrayList<Any>().also { list ->
        getNoteTopics().forEach { item ->
            list += SingleLineCard(topicId = item.id, className = item.name, index = item.position)
        }
    }

    /**
     * Returns the live practiceTopics list under the same rule as getStudyTopics.
     */
    fun getPracticeTopics(): ArrayList<Topic> {
        return if (practiceTopics.size > 1) practiceTopics else arrayListOf()
    }

    /**
     * Builds one SingleLineCard per practice topic from the positions recorded by
     * getPracticeItems.
     */
    fun getPracticeSingleLines(): List<Any> = ArrayList<Any>().also { list ->
        getPracticeTopics().forEach { item ->
            list += SingleLineCard(topicId = item.id, className = item.name, index = item.position)
        }
    }

    /**
     * Returns null for a null lesson. Otherwise it builds a horizontal card whose className and
     * subTitle both show the chapter title, and sets examName after construction.
     */
    fun createLessonCard(
        lesson: Lesson?,
        action: String,
        screen: String,
        examName: String
    ): HorizontalCard? {
        var horizontalCard: HorizontalCard? = null
        if (lesson != null) {
            horizontalCard = HorizontalCard(
                id = lesson.id,
                sectionId = getLessonSectionId(lesson),
                chapterId = lesson.chapterId,
                subjectId = lesson.subjectId,
                className = lesson.chapterTitle ?: "",
                lessonName = lesson.properties?.name ?: "",
                subTitle = lesson.chapterTitle ?: "",
                noOfQuestions = getActivityLabel(lesson),
                imageUrl = lesson.properties?.iconUrl ?: "",
                bookmarked = lesson.isSaved,
                percentage = getModuleProgressPercent(lesson),
                action = action,
                screen = screen
            ).also {
                it.examName = examName
            }
        }
        return horizontalCard
    }

    /**
     * Returns null for a null note. The card's action is always "continue", the caller's action
     * becomes the card's type, and the type argument is not used.
     */
    fun createNoteCard(
        note: Note?,
        action: String,
        type: String = "",
        category: String = "",
        screen: String = "",
        examName: String = "",
        isSuper: Boolean = false,
    ): StudyNoteCard? {
        if (note == null)
            return null

        // The lessonName slot holds the read status text from getNoteReadStatus, not a lesson
        // name.
        val studyNoteCard = StudyNoteCard(
            id = note.id,
            sectionId = note.sectionId,
            chapterId = note.chapterId,
            subjectId = note.subjectId,
            className = note.name,
            lessonName = getNoteReadStatus(note),
            action = "continue",
            type = action,
            category = category,
            screen = screen,
            bookmarked = note.isSaved,
            completed = note.isCompleted,
            images =  note.studentImages,
            isSuper = isSuper
        ).also {
            it.examName = examName
        }
        return studyNoteCard
    }

    /**
     * Returns null for a null lesson. The lesson name goes into className and the activity count
     * into lessonName, and the section id is resolved by getLessonSectionId.
     */
    fun createLessonVerticalCard(
        lesson: Lesson?,
        action: String,
        type: String = "",
        category: String = "",
        screen: String = ""
    ): VerticalCard? {
        if (lesson == null)
            return null

        val verticalCard = VerticalCard(
            id = lesson.id,
            sectionId = getLessonSectionId(lesson),
            chapterId = lesson.chapterId,
            subjectId = lesson.subjectId,
            className = lesson.properties?.name ?: "",
            lessonName = getActivityLabel(lesson),
            imageUrl = lesson.properties?.iconUrl ?: "",
            percentage = getModuleProgressPercent(lesson),
            category = category,
            action = action,
            type = type,
            screen = screen,
            bookmarked = lesson.isSaved,
            sectionTitle = lesson.groupTitle ?: "",
        )
        return verticalCard
    }

    /**
     * Same completed/total format as getChapterQuestionLabel, applied to the drariRo counts and
     * labelled with the pdfs string.
     */
    fun getDrariRoLabel(chapter: Chapter): String {
        val questionCount = chapter.meta?.drariRoCount ?: 0
        val completedCount = chapter.summary?.completedDrariRoCount ?: 0
        val practice = resources.getString(R.string.pdfs_title)
        return if (completedCount > 0) {
            "$completedCount/$questionCount $practice"
        } else {
            "$questionCount $practice"
        }
    }

    /**
     * Groups attempted lessons by formatted attempt date. If all lessons share one date, it adds
     * plain cards; otherwise it adds a ScreenTitle2 heading before each date's cards. Does nothing
     * for a null or empty lesson list.
     */
    fun addAttemptedLessonsToList(
        response: BaseResponse<LessonListResponse>,
        list: MutableList<Any>
    ) {
        val data = response.data
        if (data != null &&
            !data.lessons.isNullOrEmpty()
        ) {
            val dataList = ArrayList<Lesson>()
            data.lessons?.let {
                // Writes the formatted date back onto each lesson object in the response, which
                // the grouping below relies on.
                it.forEach { itItem ->
                    itItem.attemptDateString =
                        LibsCommon.formatDate(LibsCommon.parseDate(itItem.attemptDate))
                }
            }
            data.lessons?.let {
                dataList.addAll(it)
            }
            // groupBy keeps the order in which each date is first met. Example: dates d1, d1, d2
            // give heading d1 with two cards, then heading d2 with one card.
            val dateWiseLessons = dataList.groupBy { it.attemptDateString }
            // With a single date group the heading is left out, and cards are added in response
            // order.
            if (dateWiseLessons.size == 1) {
                data.lessons?.forEach { itItem: Lesson ->
                    val card = createLessonVerticalCard(
                        lesson = itItem,
                        action = "viewAllCompleted"
                    )

                    card?.let { list.add(it) }
                }
            } else {
                // A lesson whose formatted date is null is grouped under an empty heading.
                dateWiseLessons.forEach { itItem ->
                    list += ScreenTitle2(title = itItem.key ?: "")
                    itItem.value.forEach { itItemItem: Lesson ->
                        val card = createLessonVerticalCard(
                            lesson = itItemItem,
                            action = "viewAllCompleted"
                        )
                        card?.let { list.add(it) }
                    }
                }
            }
        }
    }

    /**
     * Builds an activity count label, using the singular string only when neither count exceeds 1.
     * Example: 2 of 5 modules gives "2/5" plus the activities string, and 0 of 5 gives "5" plus
     * the string.
     */
    fun getActivityLabel(lesson: Lesson?): String {
        if (lesson != null) {
            val totalModules = lesson.modules?.size ?: 0
            val completedModules = lesson.completedModulesCount
            val activities = if (totalModules <= 1 && completedModules <= 1) {
                resources.getString(R.string.space_activity)
            } else {
                resources.getString(R.string.space_activities)
            }

            // The middle branch is reached only when completedModules is 0 or less and equals the
            // total. For a lesson with no modules, that gives "0/0" followed by the activity text.
            return if (completedModules > 0) {
                "$completedModules/$totalModules$activities"
            } else if (totalModules == completedModules) {
                "$completedModules/$totalModules$activities"
            } else {
                "$totalModules$activities"
            }
        }
        return ""
    }

    /**
     * Returns the share of completed modules as a rounded percentage. Example: 1 of 3 is 33.3,
     * which rounds to 33.
     */
    fun getModuleProgressPercent(lesson: Lesson?): Int {
        var result = 0
        if (lesson != null) {
            val totalCount = lesson.modules?.size ?: 0
            val completedCount = lesson.completedModulesCount
            // A lesson with zero modules and zero completed counts as 100 percent, and any other
            // case with no completed modules is 0.
            result = if (completedCount > 0) {
                ((completedCount / totalCount.toDouble()) * 100).roundToInt()
            } else if (totalCount == completedCount) {
                100
            } else {
                0
            }
        }
        return result
    }

    /**
     * Prefers the lesson's own sectionId. When that is empty, it falls back to the id of the first
     * entry in accessObject.galveVanSectionIds, and otherwise returns an empty string.
     */
    fun getLessonSectionId(lesson: Lesson): String {
        var firstSectionId = ""
        if (lesson.sectionId.isNotEmpty()) {
            firstSectionId = lesson.sectionId
        } else if (lesson.accessObject?.galveVanSectionIds != null) {
            if (lesson.accessObject?.galveVanSectionIds?.size ?: 0 > 0) {
                lesson.accessObject?.galveVanSectionIds?.get(0)?.id?.let {
                    firstSectionId = it
                }
            }
        }
        return firstSectionId
    }

    /**
     * Completed notes show the read string. Other notes show the completed student count, then a
     * space, then the students-read text; a null count prints nothing before the space.
     */
    fun getNoteReadStatus(note: Note?): String {
        if (note == null)
            return ""
        if (note.isCompleted == true)
            return resources.getString(R.string.read)
        else return ("${note.completedStudentCount ?: ""} ${resources.getString(R.string.students_read_this_text)}")
    }
}
