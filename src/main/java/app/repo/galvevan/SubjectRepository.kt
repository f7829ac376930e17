/*
 * Assembles the mixed item lists for a subject screen's lessons, practice and notes tabs from
 * calls made through a Retrofit service. Each public tab method switches to ioDispatcher and
 * starts its requests concurrently. It awaits them, then hands the responses to a private build
 * method that appends titles and cards in a fixed order to one MutableList<Any>. The chapter,
 * continue and recommended fetch helpers turn any Exception into a null response, and the builders
 * treat a null response, null data and an empty list alike, so most sections simply drop out.
 * Captions and lesson or note cards come from a shared ChapterRepository instance.
 */
package app.repo.galvevan

import android.content.res.Resources

import app.api2.GalveVanApi

import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.HorizontalCard
import com.dornerio.tbapp.models.galveVan.components.HorizontalParent
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.request.ChapterRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import com.dornerio.tbapp.models.galveVan.response.RecommendedLessonsResponse
import com.dornerio.tbapp.models.galveVan.response.DrariRoResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectResponse
import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * resources is used here only to read section title strings with getString, and it is also handed
 * to the ChapterRepository mapper.
 */
class SubjectRepository(
    val resources: Resources,
) : BaseRepo() {

    /**
     * Created once per repository, and every network call in this class goes through this one
     * service proxy.
     */
    private val galveVanService = retrofit.create(GalveVanApi::class.java)
    /**
     * Used here only as a card and caption builder (question-count, practice, chapter and notes
     * labels, plus lesson and note cards), never for fetching.
     */
    private val cardMapper = ChapterRepository(resources)

    /**
     * Build Lessons Tab data: continue chapters, recommended lessons, all chapters
     */
    suspend fun getSubjectPageLessonsTabData(
        request: ChapterRequest,
        examName: String
    ): List<Any> = withContext(ioDispatcher) {
        // Fetch API data in parallel
        val continueChaptersDeferred = async { getContinueChapters(request) }
        // All three requests are started before any await, so they overlap on ioDispatcher; each
        // helper catches its own Exception and returns null, so one failing request does not end
        // the others.
        val recommendedLessonsDeferred = async { getRecommendedLessons(request) }
        val allChaptersDeferred = async { getAllChapters(request) }

        // Awaiting in this order does not serialize the requests; it only fixes when each result
        // is read, so the total wait is about that of the slowest call.
        val continueChaptersResponse = continueChaptersDeferred.await()
        val recommendedLessonsResponse = recommendedLessonsDeferred.await()
        val allChaptersResponse = allChaptersDeferred.await()

        // Example: 2 continue chapters, 0 recommended lessons and 3 chapters, one with lessonCount
        // 0, give continue title, 2 cards, all chapters title, 2 cards, which is six items.
        buildLessonsTab(continueChaptersResponse, recommendedLessonsResponse, allChaptersResponse, examName)
    }


    /**
     * Pages the subject's chapter list with the request's skip and limit; all three tabs reuse it.
     * Any Exception from the call becomes null, which the builders read as no chapters.
     */
    suspend fun getAllChapters(request: ChapterRequest): BaseResponse<ContinueChapterResponse>? {
        return try {
            galveVanService.getSubjectChapters(
                request.subjectId,
                request.isStudentFilter,
                request.skip,
                request.limit
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Feeds the continue section of the lessons tab; only subjectId comes from the request, and
     * the second argument is always an empty string.
     */
    suspend fun getContinueChapters(request: ChapterRequest): BaseResponse<ContinueChapterResponse>? {
        return try {
            galveVanService.getRecentUserChapters(
                request.subjectId, ""
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Ignores request.skip and request.limit and always passes 0 and Constants.minItems, so paging
     * the chapter request does not page these results.
     */
    suspend fun getRecommendedLessons(request: ChapterRequest): BaseResponse<RecommendedLessonsResponse>? {
        return try {
            galveVanService.getRecommendedLessons(
                request.subjectId, "", request.isStudentFilter, 0, Constants.minItems
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Section order is fixed: continue, recommended, then all chapters. Each section adds its
     * title only when its response holds a non-empty list.
     */
    private fun buildLessonsTab(
        continueChaptersResponse: BaseResponse<ContinueChapterResponse>?,
        recommendedLessonsResponse: BaseResponse<RecommendedLessonsResponse>?,
        allChaptersResponse: BaseResponse<ContinueChapterResponse>?,
        examName: String
    ): List<Any> {
        val allChapters = mutableListOf<Any>()
        
        // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 0, and a null
        // response, null data or null chapters list all give false.
        val hasContinueChapters = continueChaptersResponse?.data?.chapters?.size ?: 0 > 0
        
        // Add continue chapters if available
        if (hasContinueChapters) {
            // The guard above keeps an empty chapters list from adding a lone Continue title,
            // because addContinueChapters adds the title whenever data is non-null.
            addContinueChapters(continueChaptersResponse, allChapters, examName)
        }

        // Add recommended lessons
        addRecommendedLessons(recommendedLessonsResponse, allChapters, examName)

        // Add all chapters
        addChapterCards(allChaptersResponse, allChapters, examName, "lesson")
        
        return allChapters
    }


    private fun addContinueChapters(
        continueChaptersResponse: BaseResponse<ContinueChapterResponse>?,
        allChapters: MutableList<Any>,
        examName: String
    ) {
        // The title is added as soon as data is non-null; this relies on the caller's size check
        // so that it never stands without cards.
        continueChaptersResponse?.data?.let { data ->
            // Add continue text title
            allChapters.add(
                com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle(
                    resources.getString(R.string.continue_text)
                )
            )
            
            // Add continue chapter cards
            data.chapters?.forEach { chapter ->
                SimpleCard(
                    id = chapter.id,
                    subjectId = chapter.subId,
                    chapterId = chapter.id,
                    title = chapter.properties?.title ?: "",
                    subTitle = cardMapper.getQuestionCountLabel(chapter),
                    type = "continue",
                ).also {
                    // onScreen and examName are set after construction inside also, before the
                    // card is appended. Each chapter's id fills both id and chapterId.
                    it.onScreen = "screen_subject"
                    it.examName = examName
                    allChapters.add(it)
                }
            }
        }
    }

    /**
     * Unlike the continue section, this checks emptiness itself. All lessons go inside one
     * HorizontalParent, so the list gains exactly two entries, title and strip, however many
     * lessons there are.
     */
    private fun addRecommendedLessons(
        recommendedLessonsResponse: BaseResponse<RecommendedLessonsResponse>?,
        allChapters: MutableList<Any>,
        examName: String
    ) {
        // Add recommended lessons
        recommendedLessonsResponse?.data?.let { data ->
            if (data.lessons?.size ?: 0 > 0) {
                // Add recommended lessons title
                allChapters.add(
                    com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle(
                        resources.getString(R.string.recommended_lessons_title)
                    )
                )
                
                // Add recommended lesson cards
                allChapters.add(
                    HorizontalParent().apply {
                        val lessonCards = ArrayList<HorizontalCard>()
                        // createLessonCard may return null, and those lessons are dropped; if
                        // every call returns null, the strip is still added with an empty
                        // lessonProperties list.
                        data.lessons?.forEach { lessonLocal ->
                            cardMapper.createLessonCard(
                                lesson = lessonLocal,
                                action = "recommendedLessons",
                                screen = "screen_subject",
                                examName = examName
                            )?.let { lessonCards.add(it) }
                        }
                        lessonProperties = lessonCards
                    }
                )
            }
        }
    }

    /**
     * Only the chapter list goes through a null-on-failure helper. getPracticeSummary and
     * getPracticeRecentChapter are called directly, so an Exception from either ends this call
     * with that exception instead of returning a partial list.
     */
    suspend fun getPracticeData(
        request: ChapterRequest,
        isEnabled: Boolean,
        examName: String
    ): List<Any> {
        return withContext(ioDispatcher) {
            
            // Make API calls in parallel
            val practiceSummaryDeferred = async { galveVanService.getPracticeSummary(request.subjectId) }
            // Passes null and two empty strings after the subject id. The type on the returned
            // practice later decides which title heads its card.
            val continuePracticeDeferred = async { galveVanService.getPracticeRecentChapter(request.subjectId, null, "", "") }
            val practiceChapterDeferred = async { getAllChapters(request) }

            // Await results
            val practiceSummary = practiceSummaryDeferred.await()
            val continuePractice = continuePracticeDeferred.await()
            val practiceAllChapter = practiceChapterDeferred.await()

            // practiceSummary and continuePractice are non-null here because their calls either
            // returned or threw; only practiceAllChapter may be null.
            buildPracticeTab(
                practiceSummary,
                continuePractice,
                practiceAllChapter,
                isEnabled,
                examName
            )
        }
    }

    private fun buildPracticeTab(
        practiceSummary: BaseResponse<com.dornerio.tbapp.models.galveVan.response.PracticeSummary>,
        continuePractice: BaseResponse<com.dornerio.tbapp.models.galveVan.response.RecentLanneVexResponse>,
        practiceAllChapter: BaseResponse<ContinueChapterResponse>?,
        isTwoPlusEnabled: Boolean,
        examName: String
    ): List<Any> {
        val allItems = mutableListOf<Any>()

        // Add practice summary if available
        practiceSummary.data?.let { summary ->
        if (summary.summary.totalAttempts > 0) {
                // The summary object itself becomes a list item, but only when totalAttempts is
                // above 0, so with no attempts there is no summary row.
                allItems.add(summary)
            }
        }

        // Add continue practice
        continuePractice.data?.practice?.let { practice ->
            val card = LanneVexCard(
                id = practice.id,
                sectionId = practice.sectionId ?: "",
                sectionTitle = practice.sectionTitle ?: "",
                chapterTitle = practice.title ?: "",
                subTitle = cardMapper.getPracticeQuestionLabel(practice),
                accuracy = practice.accuracy.toString(),
                speed = practice.speed,
                accuracyStage = practice.accuracyStage,
                speedStage = practice.speedStage,
                totalProgress = practice.quesCount,
                progress = practice.completedQuestionsCount,
                studentProfileImage = practice.studentImages,
                iconUrl = practice.iconUrl.toString(),
                type = practice.type,
                completedStudentCount = practice.completedStudentCount ?: 0,
                nextChapter = practice.chapterTitle,
                languages = practice.languages ?: arrayListOf(),
                preventStartTestPopupData = practice.preventStartPopupData,
                isPurchased = PurchaseFlags.isPurchased(practice.purchaseInfo),
                isPurchasedInTwoplus = PurchaseFlags.isSubscribed(practice.purchaseInfo),
                isConsumed = PurchaseFlags.isConsumed(practice.consumedFrom),
                isTwoPlusEnabled = isTwoPlusEnabled,
                examName = examName
            )
            
            // A type of "continue" or "next" puts the matching title above the card. Any other
            // value adds the card with no title.
            when (practice.type) {
                "continue" -> {
                    allItems.add(
                        com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle(
                            resources.getString(R.string.continue_practice),
                            true
                        )
                    )
                }
                "next" -> {
                    allItems.add(
                        com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle(
                            resources.getString(R.string.suggested_practice),
                            true
                        )
                    )
                }
            }
            // This is appended after the optional title, so the title always comes just before its
            // card.
            allItems.add(card)
        }


        // Add all chapters for practice
        allItems.add(
            com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle(
                resources.getString(R.string.all_chapters_title),
                true
            )
        )
        
        // The all chapters title above is added unconditionally, so it appears even when
        // practiceAllChapter is null or empty, and this loop then adds nothing.
        practiceAllChapter?.data?.chapters?.forEach { chapter ->
            val card = SimpleCard(
                id = chapter.id,
                subjectId = chapter.subId,
                chapterId = chapter.id,
                title = chapter.properties?.title ?: "",
                subTitle = cardMapper.getChapterQuestionLabel(chapter),
                screen = "practice",
                isTwoPlusEnabled = isTwoPlusEnabled,
                examName = examName
            )
            
            // Skips only a questionCount of exactly 0; a null meta or null count compares unequal
            // to 0, so that chapter is kept. Example: counts 12, 0 and null keep the first and
            // third.
            if (chapter.meta?.questionCount != 0) {
                allItems.add(card)
            }
        }
        
        return allItems
    }


    suspend fun getSubject(subjectId: String) : BaseResponse<SubjectResponse> =
        withContext(ioDispatcher) {
            // The async is awaited at once, so this is a single request on ioDispatcher, and any
            // exception from getSubject reaches the caller.
            val result = async { galveVanService.getSubject(subjectId) }
            result.await()
        }

    suspend fun getSubjectPageDrariRoTabData(
        request: ChapterRequest,
        examName: String
    ): List<Any> = withContext(ioDispatcher) {
        // Fetch API data in parallel
        val recentNotesDeferred = safeAsync { galveVanService.getRecentDrariRo(request.subjectId, "", null) }
        // Both the notes and chapter requests start before either await, so they overlap; only the
        // chapter side is known to turn failures into null here.
        val allChaptersDeferred = async { getAllChapters(request) }

        val recentNotesResponse = recentNotesDeferred.await()
        val allChaptersResponse = allChaptersDeferred.await()

        // request is passed on only for its singleScreen value, which sets the screen of each
        // chapter card.
        buildDrariRoTab(recentNotesResponse, allChaptersResponse, examName,request)
    }

    private fun buildDrariRoTab(
        recentNotesResponse: BaseResponse<DrariRoResponse>?,
        allChaptersResponse: BaseResponse<ContinueChapterResponse>?,
        examName: String,
        request: ChapterRequest
    ): List<Any> {
        val allItems = mutableListOf<Any>()

        // Uses the same (size ?: 0) > 0 reading as the lessons tab, so null or empty notes skip
        // the recent notes title entirely.
        val hasRecentNotes = recentNotesResponse?.data?.notes?.size ?: 0 > 0
        // Add recent notes if available
        if (hasRecentNotes) {
            addDrariRo(recentNotesResponse, allItems, examName)
        }

        // Add all chapters
        addChapterCards(allChaptersResponse, allItems, examName, "drariRo",singleScreen = request.singleScreen)

        return allItems
    }

    private fun addDrariRo(
        recentNotesResponse: BaseResponse<DrariRoResponse>?,
        allItems: MutableList<Any>,
        examName: String
    ) {
        // Null results from createNoteCard are skipped, and every note card gets action
        // "AllChapters" and screen "all".
        recentNotesResponse?.data?.let { data ->
            // Add recent notes title
            allItems.add(
                com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle(
                    resources.getString(R.string.recent_notes_title)
                )
            )
            
            // Add recent notes
            data.notes?.forEach { note ->
                cardMapper.createNoteCard(
                    note = note,
                    action = "AllChapters",
                    screen = "all",
                    examName = examName
                )?.let { allItems.add(it) }
            }
        }
    }

    /**
     * Shared by the lessons and notes tabs. bgType "lesson" picks the question-count caption, and
     * every other value, including the default empty string, picks getDrariRoLabel.
     */
    private fun addChapterCards (
        allChapters: BaseResponse<ContinueChapterResponse>? ,
        allItems: MutableList<Any> ,
        examName: String ,
        bgType: String = "",
        singleScreen: Int?=null
        ) {
        // The title is added whenever chapters is non-empty, even if every chapter is later
        // skipped for a lessonCount of 0.
        allChapters?.data?.let { data ->
            if (data.chapters?.size ?: 0 > 0) {
                // Add All Chapters title
                allItems.add(
                    com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle(
                        resources.getString(R.string.all_chapters_title)
                    )
                )

                // Add individual chapters
                data.chapters?.forEach { chapter ->
                    val card = SimpleCard(
                        id = chapter.id,
                        subjectId = chapter.subId,
                        chapterId = chapter.id,
                        title = chapter.properties?.title ?: "",
                        subTitle = if(bgType == "lesson"){
                            // For example, bgType "lesson" shows the question-count caption, while
                            // "drariRo" shows the notes caption.
                            cardMapper.getQuestionCountLabel(chapter)
                        } else cardMapper.getDrariRoLabel(chapter),
                        screen = if(singleScreen == null || singleScreen == 0) "drariRo" else
                            if(singleScreen == 1) "practice" else "drariRo",
                        singleScreen = singleScreen,
                    )
                    // For screen, singleScreen 1 maps to "practice", and null, 0 or any other
                    // value maps to "drariRo". examName is set on the built card before the filter
                    // below.
                    card.examName = examName
                    
                    // Chapters without lessons are skipped
                    if (chapter.meta?.lessonCount != 0) {
                        // Reached when lessonCount is anything but 0, including a null meta or
                        // null count, so chapters without meta are still listed.
                        allItems.add(card)
                    }
                }
            }
        }
    }
}
