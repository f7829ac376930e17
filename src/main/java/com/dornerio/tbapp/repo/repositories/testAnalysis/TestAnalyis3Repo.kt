/*
 * Fetches goal-related test analysis data from the test and goal APIs and reshapes it into UI
 * models. Each network call goes through safeAsync and is awaited, and every response is read with
 * null-safe access, so a null response gives a null or empty result instead of a crash.
 * getGSPTPageInfo chains two requests, where the second depends on the first. getIxbeVexData
 * merges a live-course response with pitch data from the caller. The SWOT data comes from remote
 * config rather than the network.
 */
package com.dornerio.tbapp.repo.repositories.testAnalysis

import app.api2.GoalApi
import app.api2.TestApi
import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.AnalysisData
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.common.LabelTagData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinLiveCoursesData
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.models.tb_super.goalpage.GenericPopupResponseData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData
import com.dornerio.tbapp.models.tb_super.menu.PageInfoResponseData
import com.dornerio.tbapp.models.tests.proficiencyTests.api.SwotExerciseData
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager
import kotlinx.coroutines.withContext

class TestAnalyis3Repo():BaseRepo() {
    var testAnalysisService: TestApi = retrofit.create(TestApi::class.java)
    var tellaNiaRepo = TellaNiaRepo()
    var superCommonService: GoalApi = retrofit.create(GoalApi::class.java)
    var lastQuery = ""
    var lastSource = ""

    /**
     * Returns the analysis payload, or null when the awaited response or its data is null.
     */
    suspend fun getGSPTData(goalId:String,goalType:Int): AnalysisData? {
        val proficiencyAnalysisApiRes = safeAsync {
            testAnalysisService.getProficiencyAnalysis(goalId,goalType)
        }.await()
        return proficiencyAnalysisApiRes?.data
    }

    /**
     * Copies the popup fields one to one. When icon is missing, both images are null, and when cta
     * is missing, its text, deeplink and hint are all null.
     */
    fun toPopupData(x: GenericPopupResponseData) = GoalFeatureDetailsPopupData(
        x.title,
        x.subTitle,
        x.description,
        x.icon?.iconLight,
        x.icon?.iconDark,
        x.cta?.text,
        x.cta?.deeplink,
        x.cta?.ctaHint
    )

    /**
     * The first element is the page info data. The second is the goal's PDF list, which is null
     * when the page info has no page id or the goal response carries no PDFs.
     */
    suspend fun getGSPTPageInfo(tagId: String): Pair<PageInfoResponseData?,List<CurrPdf>?>{
        return withContext(ioDispatcher) {
            val pageInfo = safeAsync {
                testAnalysisService.getPageInfo(tagId, "goal", "")
            }.await()

            // The goal PDFs are only requested when the page info carries a page id
            val currPdf = pageInfo?.data?.pageInfo?.pageId?.let {
                safeAsync {
                    superCommonService.getGoalPageData(it, "", true)
                }
            }
            Pair(pageInfo?.data,currPdf?.await()?.data?.goal?.currPdf?.toList())
        }
    }

    /**
     * Builds one card for each returned class and wraps the cards with the mapped pitch data. If
     * there is no response or no classes, the card list is empty but the pitch data is still
     * returned.
     */
    suspend fun getIxbeVexData(source:String,pitchData:UIComponent)=withContext(ioDispatcher) {
        val liveCoursesData = safeAsync {
            superCommonService.getLiveCourses(source, "", "", 2)
        }.await()
        val tags = arrayListOf<IxbeVexCardDataModel>()
        liveCoursesData?.data?.let {
            it.classes?.let { classes ->
                for (course in classes) {
                    // Each card gets one label tag from the first language tag's title, or an
                    // empty title when there is none. The pre-course logo fills both image slots.
                    // The card is flagged live when the class type equals "Live Class", ignoring
                    // case.
                    tags.add(
                        IxbeVexCardDataModel(
                            course.title,
                            course.pitchPoint,
                            course.preCourseLogo,
                            course.preCourseLogo,
                            course.id,
                            listOf(
                                LabelTagData(
                                    course.classProperties.languagesTags?.firstOrNull()?.title
                                        ?: "",
                                    "#C6CCDA",
                                    "#363940",
                                    "#5B5F69",
                                    "#F0F2F7"
                                )
                            ), "Live Class".equals(course.classProperties.classType.type, true)
                        )
                    )
                }
            }
        }
        // The source string is reused as goalId, and the popup is mapped only when one is present.
        val resData = GoalGenericPitchData(title = pitchData.title,
            subTitle = pitchData.subTitle,
            description = pitchData.description,
            lightImage = pitchData.icon?.iconLight,
            darkImage = pitchData.icon?.iconDark,
            popupData = if (pitchData.popup != null) toPopupData(pitchData.popup!!) else null,
            deeplink = pitchData.deeplink,
            triggerType = pitchData.type,
            cta = pitchData.cta,
            goalId = source)
        SyriLinLiveCoursesData(resData,tags)
    }

    /**
     * Reads the SWOT exercise data from the remote config manager on the IO dispatcher.
     */
    suspend fun getSWOTExerciseData(): SwotExerciseData =
        withContext(ioDispatcher){
        RemoteConfigManager.getInstance().getSwotExerciseData()
    }
}
