/*
 * Builds ordered lists of mixed UI item models for a lessons/masterclass pop-up from network
 * responses. getSkillResponse fetches one course and passes it to buildSkillItems, which adds
 * header text, a CalveDexIVModel, course title info, key highlights and a button.
 * getObreDexResponse starts three goal requests, awaits them and passes the results to
 * buildObreDexItems, which adds faculty, pitch and button items. Each section appends to one
 * MutableList<Any>, so the order of the add calls sets each item's position. The course field is
 * written by buildSkillItems.
 */
package com.dornerio.tbapp.repo.repositories

import android.print.PrintAttributes
import app.api2.GoalApi
import app.api2.GalveVanService
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.masterclassmodule.ButtonModel
import com.dornerio.tbapp.models.masterclassmodule.ClickIntent
import com.dornerio.tbapp.models.masterclassmodule.CalveDexIVModel
import com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel
import com.dornerio.tbapp.models.masterclassmodule.UiType
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPitchesItem
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.resource_module.R
import util.DurationFormatter
import util.LessonUiText

class LessonsMasterclassPopUpRepo : VelviRaRepo() {

    /**
     * The lazy initializer runs on the first access only, so the skill path, which never touches
     * these services, never creates them.
     */
    private val superCommonService by lazy { getRetrofit().b(GoalApi::class.java) }
    private val commonService by lazy { getRetrofit().b(GalveVanService::class.java) }
    /**
     * Holds the last non-null course that buildSkillItems received; a null response leaves the
     * earlier value in place.
     */
    private var course: CourseResponse? = null
    private val alnoLiaPageRepo : AlnoLiaPageRepo by lazy { AlnoLiaPageRepo() }

    @Suppress("DEPRECATION")
    suspend fun getSkillResponse(courseId:String): List<Any>{
        // The request asks for course details and question papers, and it is awaited at once, so
        // this path makes a single sequential call.
        val courseCoroutine = safeAsync {
            service.getCourse(
                courseId,details = true,
                includeQuestionPapers = true
            )
        }
        val course = courseCoroutine.await()
        return buildSkillItems(course, courseId)
    }

    suspend fun getObreDexResponse(goalId: String): List<Any> {
        // All three requests start before the first await, so they run at the same time; the await
        // order below only sets when each result is read.
        val zalteTiaFacultyResponseAsync = safeAsync {
            superCommonService.getGoalFaculty(goalId, "allFaculty", 0, 10)
        }
        val goalPageResponseAsync = safeAsync {
            superCommonService.getGoalPage(goalId)
        }

        val goalSubscriptionsResponseAsync = safeAsync {
            alnoLiaPageRepo.getGoalSubscriptions(
                goalId = goalId,
                includePreviews = true
            )
        }

        // Await all responses
        val zalteTiaFacultyResponse = zalteTiaFacultyResponseAsync.await()
        val subscriptionPageResponse = goalPageResponseAsync.await()
        val subscriptionDetailsResponse = goalSubscriptionsResponseAsync.await()

        return buildObreDexItems(
            zalteTiaFacultyResponse,
            subscriptionPageResponse,
            subscriptionDetailsResponse,
            null,
            goalId)

    }


    // Functional-style helper for building UI list
    private fun buildObreDexItems(
        zalteTiaFacultyResponse: GoalFacultyResponse?,
        subscriptionPageResponse: GoalResponse?,
        subscriptionDetailsResponse: GoalSubscriptionsResponse?,
        subjectsResponse: SubjectsResponse?,
        goalId: String
    ): List<Any> = mutableListOf<Any>().apply {
        // Only proceed if goal response is valid
        subscriptionPageResponse?.data?.let {
            // Every section depends on goal page data: if it is null the list comes back empty,
            // with no button, even when faculty or subscriptions were loaded.
            addFacultyItems(zalteTiaFacultyResponse, this,subscriptionPageResponse)
            // Pitches need subscription data as well; this check is what lets addPitchItems read
            // subscriptionDetailsResponse.data without a null check.
            subscriptionDetailsResponse?.data?.let {
                addPitchItems(this, subscriptionPageResponse,subscriptionDetailsResponse)
            }
            addButtonItem(this, R.string.explore_zaltetia, goalId, ClickIntent.START_SUPER)
        }
    }

    private fun addHeaderItems(items : MutableList<Any>) {
        with(items) {
            // PrintAttributes.Margins takes left, top, right, bottom, so only the top values
            // change here: 25 for the title and -10 for the subtitle.
            add(StyleableViewModel(UiType.TEXT_VIEW,
                LessonUiText.title(),
                LessonUiText.titleStyle(),
                margin= PrintAttributes.Margins(0, 25, 0, 0)))
            add(StyleableViewModel(UiType.TEXT_VIEW,
                LessonUiText.subtitle(),
                LessonUiText.subtitleStyle(),
                margin= PrintAttributes.Margins(0, -10, 0, 0)))
        }
    }

    private fun addFacultyItems(
        zalteTiaFacultyResponse: GoalFacultyResponse?,
        items: MutableList<Any>,
        subscriptionPageResponse: GoalResponse
    ) {
        // A null or empty faculty list adds nothing; a missing title or heading becomes an empty
        // string, and the item keeps the whole faculty list.
        zalteTiaFacultyResponse?.data?.faculties?.takeIf { it.isNotEmpty() }?.run {
            // Faculty list related items should be added here
            val goalProperties = subscriptionPageResponse.data.goal.goalProperties
            val title = goalProperties?.title ?: ""
            val heading = goalProperties?.heading ?: ""
            items.add(
                SyriLinFacultyListItem(
                    facultyList = this, title = title,heading = heading)
            )
        }

    }

    private fun addPitchItems(
        items: MutableList<Any>,
        subscriptionPageResponse: GoalResponse,
        subscriptionDetailsResponse:GoalSubscriptionsResponse
    ) {

        // With subscriptions, the first one's price is cut to an Int by toInt and joined with its
        // duration, so a pair of (799.9, "month") gives "799/month"; with no subscriptions the
        // fixed "800/month" is used.
        val priceString = if(subscriptionDetailsResponse.data.subscriptions.isNotEmpty()){
            val subscriptionDetails = DurationFormatter.getPriceAndDuration(subscriptionDetailsResponse.data?.subscriptions?.firstOrNull()!!)
            "${subscriptionDetails.first.toInt()}/${subscriptionDetails.second}"
        } else {
            "800/month"
        }
        val goalProperties = subscriptionPageResponse.data.goal.goalProperties
        val pitchNumbers = goalProperties?.pitchNumbers
        // A pitch item is added only when pitchNumbers is non-null and not empty; the !! below
        // depends on this check, and the price string serves as its heading.
        if (!pitchNumbers.isNullOrEmpty()) {
            val title = goalProperties?.title ?: ""
            val goalId = subscriptionPageResponse.data.goal.goalId
            val pitchTitle = goalProperties?.pitchTitle ?: ""
            items.add(
                SyriLinPitchesItem(
                    title = title,
                    heading = priceString,
                    pitchNumbers = goalProperties?.pitchNumbers!!,
                    goalId = goalId,
                    pitchTitle = pitchTitle
                )
            )
        }
    }

    private fun addButtonItem(
        items: MutableList<Any>,
        title: Int,
        goalId: String,
        clickIntent: ClickIntent
    ) {
        // The title is a string resource id, not text, and goalId carries the course or goal id
        // that goes with the click intent.
        items.add(ButtonModel(title, clickIntent, goalId))
    }

    //skill tab related things
    private fun buildSkillItems(
        courseResponse: CourseResponse?,
        courseId: String
    ): MutableList<Any> {
       // A null course response gives an empty list and does not update the course field;
       // otherwise the header comes first and the button is always last.
       return mutableListOf<Any>().apply {
           courseResponse?.let {
               course = courseResponse
               addHeaderItems(this)
               add(CalveDexIVModel())
               addCourseTitleInfo(this,courseResponse)
               addKeyHighlights(courseResponse,this)
               addButtonItem(this, R.string.explore_program, courseId, ClickIntent.START_SKILL)
           }
        }
    }

}
