/*
 * Fetches recommendations for an id from ScholarshipTestApi on the IO dispatcher and flattens the
 * response into one mixed list for display. getRecommendationData awaits the API call and passes
 * the response to collectSections, which picks one or all section builders by the type string.
 * Each builder appends a SectionTitleViewType2 header and then that section's items, changing the
 * items in place before adding them (time, premium flag, custom properties, quiz flags). The
 * Resources given to the constructor are also handed to TestBookSelectRepo when live coaching
 * courses are prepared.
 */
package app.courses.repo

import android.content.res.Resources
import android.text.TextUtils
import app.api2.ScholarshipTestApi
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RecommendationRepo(val resources: Resources) : BaseRepo() {
    /**
     * Created once per repo instance from the retrofit inherited from BaseRepo.
     */
    private val api = retrofit.create(ScholarshipTestApi::class.java)

    /**
     * Appends a courses header and then at most the first 20 classes. A null or empty list adds
     * nothing, not even the header. For example, 25 classes give the header plus indices 0 to 19,
     * which is 21 entries.
     */
    private fun addCourses(response: RecommendResponse,list: MutableList<Any>){
        if(response.data.items.classes!=null){
            val course=SectionTitleViewType2(
                value = com.dornerio.tbapp.resource_module.R.string.courses_cap,
                style = com.dornerio.tbapp.repo.R.style.Body2DarkLeft,
                toolbarType = "source_app_strings"
            )
            // The header built above is dropped when there are no items, so a section never shows
            // an empty title.
            if(response.data.items.classes.size>0){
                list.add(course)
                // The loop visits every index but adds only those below 20. Later items are
                // skipped, not trimmed from the response.
                for(e in 0..(response.data.items.classes.size-1)){
                    if(e<20){
                        list.add(response.data.items.classes[e])
                    }
                }
            }
        }

    }
    /**
     * Same header rule and 20-item cap as addCourses.
     */
    private fun addVideos(response: RecommendResponse,list: MutableList<Any>){
        if(response.data.items.entities!=null) {
            val video = SectionTitleViewType2(
                value = com.dornerio.tbapp.resource_module.R.string.videos_cap,
                style = com.dornerio.tbapp.repo.R.style.Body2DarkLeft,
                toolbarType = "source_app_strings"
            )
            if (response.data.items.entities.size > 0) {
                list.add(video)
                for (e in 0..((response.data.items.entities.size - 1))) {
                    if (e < 20) {
                        val item = response.data.items.entities[e]
                        // Only the first 20 entities receive the response's curTime. Entities past
                        // index 19 are left unmodified.
                        item.curTime = response.curTime
                        list.add(item)
                    }
                }
            }
        }

    }

    /**
     * Creates one TestBookSelectRepo per call, and only when there is at least one premium class.
     * It uses the same Resources this repo holds.
     */
    private fun addLiveCoaching(response: RecommendResponse,list: MutableList<Any>){
        if(response.data.items.premiumClasses!=null) {
            val liveCoaching = SectionTitleViewType2(
                value = com.dornerio.tbapp.resource_module.R.string.live_coaching_cap,
                style = com.dornerio.tbapp.repo.R.style.Body2DarkLeft,
                toolbarType = "source_app_strings"
            )
            if (response.data.items.premiumClasses.size > 0) {
                list.add(liveCoaching)
                val repo = TestBookSelectRepo(resources)
                for (e in 0..(response.data.items.premiumClasses.size - 1)) {
                    if (e < 20) {
                        val n = response.data.items.premiumClasses[e]
                        // The flag is set before prepareCourse runs, so prepareCourse already sees
                        // the course as premium.
                        n.premium = true
                        repo.prepareCourse(n)
                        list.add(n)
                    }
                }
            }
        }
    }

    /**
     * Same header rule and 20-item cap. Each added test series has setCustomProperties called on
     * its details first.
     */
    private fun addTestSeries(response: RecommendResponse,list: MutableList<Any>){

        if(response.data.items.testSeriesList!=null){
            val testSeries=SectionTitleViewType2(
                value = com.dornerio.tbapp.resource_module.R.string.test_series_cap,
                style = com.dornerio.tbapp.repo.R.style.Body2DarkLeft,
                toolbarType = "source_app_strings"
            )
            if(response.data.items.testSeriesList.size>0){
                list.add(testSeries)
                for(e in 0..(response.data.items.testSeriesList.size-1)){
                    if(e<20){
                        val s = response.data.items.testSeriesList[e]
                        s.details.setCustomProperties()
                        list.add(s)
                    }
                }
            }
        }

    }
    /**
     * Unlike the other builders, this one has no 20-item cap. It also adds its header whenever the
     * list is non-null, even if it is empty. It takes the list and curTime as arguments, so it
     * does not read the response itself.
     */
    private fun addQuizzes(quizzes: ArrayList<TestSeriesSectionTest>?, list: MutableList<Any>, curTime: String?){
        if(quizzes!=null){
            val one=SectionTitleViewType2(
                value = com.dornerio.tbapp.resource_module.R.string.quizzes_cap,
                style = com.dornerio.tbapp.repo.R.style.Body2DarkLeft,
                toolbarType = "source_app_strings"
            )
            // Only this header gets a type, "quizzes", so it can be told apart from the other
            // section titles.
            one.type="quizzes"
            list.add(one)
            for(q in quizzes){
                q.screen= "QUIZ"
                q.type= "QUIZ"
                q.isFree=true
                q.showTags=true
                // isResumable is only ever set to true here, and only when status is exactly
                // "resumable". Any other status leaves the existing value as it was.
                if(!TextUtils.isEmpty(q.status)) {
                    if (q.status == "resumable")
                        q.isResumable = true
                }
                // Runs after the flags above are set, so prepareTest sees them. curTime may be
                // null.
                TestSeriesUtil.Companion().prepareTest(q,curTime)
                list.add(q)
            }

        }
    }
    /**
     * Builds a fresh list on each call. A known type returns right after its single builder. Any
     * other string falls through and appends all five sections in this order: test series, live
     * coaching, courses, quizzes, videos.
     */
    private fun collectSections(response: RecommendResponse, type: String): MutableList<Any> {
        val list=ArrayList<Any>()
        when(type){
            "courses"->{ addCourses(response,list); return list}
            "video"->{ addVideos(response, list); return list }
            "testSeries"->{addTestSeries(response,list); return list}
            "liveCoaching"->{addLiveCoaching(response,list); return list}
            "quizzes"->{ addQuizzes(response.data.items.quizzes,list,response.curTime); return list }

        }
        // Unknown type: include every section
        addTestSeries(response,list)
        addLiveCoaching(response,list)
        addCourses(response,list)
        addQuizzes(response.data.items.quizzes,list,response.curTime)
        addVideos(response,list)
        return list
    }
    /**
     * The body runs on ioDispatcher. The async call is awaited at once, so the request and section
     * building happen one after the other. An exception from the API call reaches the caller
     * through await.
     */
    suspend fun getRecommendationData(id: String, type: String): List<Any> {
        return withContext(ioDispatcher){

                val recommendedResponse=async { api.getTestRecommendations(id,getFieldSelection()) }

                collectSections(recommendedResponse.await(),type)
        }
    }
    // Field projection sent with the recommendation request
    private fun getFieldSelection(): String {
        // A constant JSON object that marks each field to return with 1, nested for sub-objects.
        // It covers the testSeries, quizzes, premiumClasses and entities items. A field left out
        // here is not requested from the server.
        return "{\"items\":{\"testSeries\":{\"details\":{\"id\":1,\"hasSkippableSections\":1,\"name\":1,\"description\":1,\"languages\":1,\"features\":{\"title\":1,\"subtitle\":1,\"iconUrl\":1},\"exam\":{\"id\":1},\"course\":{\"id\":1},\"icon\":1,\"showSyllabus\":1,\"sections\":{\"id\":1,\"name\":1,\"shortName\":1,\"subsections\":{\"id\":1,\"name\":1,\"paidTestCount\":1,\"freeTestCount\":1,\"tests\":1}},\"paidTestCount\":1,\"freeTestCount\":1,\"canPurchaseThrough\":1,\"slug\":1,\"isFree\":1,\"target\":{\"_id\":1,\"title\":1},\"targetGroup\":{\"_id\":1,\"title\":1},\"targetSuperGroup\":{\"_id\":1,\"title\":1},\"faqDetails\":1},\"studentStats\":1},\"quizzes\":{\"purchaseInfo\":1,\"hasAccess\":1,\"labelTags\":1,\"id\":1,\"onClickPopup\":1,\"onClickPopupForReattempt\":1,\"title\":1,\"course\":{\"id\":1},\"isFree\":1,\"questionCount\":1,\"duration\":1,\"availTill\":1,\"availFrom\":1,\"totalMark\":1,\"isLive\":1,\"isQuiz\":1,\"status\":1,\"startTime\":1,\"endTime\":1,\"description\":1,\"servesOn\":1,\"languages\":1,\"isAnalysisGenerated\":1,\"registeredCount\":1,\"scholarshipId\":1,\"image\":1},\"premiumClasses\":{\"_id\":1,\"description\":1,\"oldCost\":1,\"cost\":1,\"availTill\":1,\"quantity\":1,\"numPurchased\":1,\"courseLogo\":1,\"titles\":1,\"classProperties\":1,\"classInfo\":{\"courseSellingImage\":1,\"facultiesImage\":1,\"subjectWiseSyllabus\":1,\"classFeature\":1,\"whyTakeThisCourse\":1,\"preRequisites\":1,\"faqs\":1},\"isDemoModuleAvail\":1,\"isPremium\":1},\"entities\":{\"_id\":1,\"name\":1,\"courses\":1,\"type\":1,\"hostingMedium\":1,\"embedChat\":1,\"url\":1,\"m3u8\":1,\"createdOn\":1,\"updatedOn\":1,\"duration\":1,\"instructors\":1,\"learningType\":1,\"languages\":1,\"availableFrom\":1,\"startTime\":1,\"tags\":1,\"resourceUrls\":1,\"aspectRatio\":1,\"target\":1}}}"
    }
}
