package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPitchesItem
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.models.tb_super.goalpage.MiniSimilarGoalsWrapper
import com.dornerio.tbapp.models.tb_super.goalpage.StudyPlanMeta
import com.dornerio.tbapp.models.tb_super.goalpage.ZaldaTiaComponentData
import com.dornerio.tbapp.models.tb_super.goalpage.SyriLinPracticeSubjectsItems
import com.dornerio.tbapp.models.tb_super.goalpage.SyriLinStudySubjectsItem
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.network.BaseRepo
import duration.DurationFormatter

/**
 * Builds the components shown on the super landing page, such as the pitch,
 * practice, study, similar-goal and study-plan components, plus the
 * purchase-state check.
 */
class ObreDexLandingRepo : BaseRepo() {

    private var hasPendingRequest = false
    private var isLoading = false
    private val superCommonRepo: SuperCommonRepo = SuperCommonRepo()

    private fun addPurchaseStateIfSubscribed(
        list: MutableList<Any>,
        purchaseStateData: GoalPurchaseStateData?,
        deleted: Boolean
    ) {
        // Adds the purchase state only for a subscription with a non-empty id that is not deleted,
        // and marks a request as pending so later work knows one is outstanding.
        if (purchaseStateData?.subscription != null && purchaseStateData?.subscription?.id?.isNotEmpty() == true && !deleted) {
            list += purchaseStateData
            hasPendingRequest = true
        }
    }

    private fun addPracticeSubjects(
        practiceSubject: SubjectsResponse?, list: MutableList<Any>, response: GoalResponse
    ) {
        // Runs once per "practice" pitch, so several such pitches add several practice items, each
        // followed by its own curriculum item.
        response.data.goal.goalProperties?.pitches?.forEach {
            if (it.type == "practice") {
                val title = "${it.count} ${it.heading}"
                val subTitle = it.subHeading
                val icon = it.icon

                // Counts only subjects with at least one question; a missing questionCount counts
                // as 0, so a goal with no practice questions gets no practice item.
                val testQuestionCount = practiceSubject
                    ?.subjects?.filter {
                        (it.meta?.questionCount ?: 0) > 0
                    }?.size ?: 0

                practiceSubject?.let {
                    if (testQuestionCount > 0) {
                        val syriLin =
                            SyriLinPracticeSubjectsItems(practiceSubject.subjects, subTitle, title, icon)
                        list += syriLin
                        // The curriculum item goes straight after the practice item and only when
                        // currPdf has entries.
                        if (!response.data.goal.currPdf.isNullOrEmpty()) {
                            list += SuperCurriculumItem(
                                response.data.goal.currPdf?.toList(),
                                1
                            )
                        }
                    }
                }
            }
        }
    }

    private fun addStudySubjects(
        subjects: SubjectsResponse?, list: MutableList<Any>, response: GoalResponse
    ) {
        // Defaults used when no "study" pitch exists; if several exist, the last one wins.
        var heading = "Study Notes"
        var title = "Study Notes"
        var icon = ""
        response.data.goal.goalProperties?.pitches?.forEach {
            if (it.type == "study") {
                heading = "${it.count} ${it.heading}"
                title = it.subHeading
                icon = it.icon
            }
        }
        subjects?.let { subjectResp ->
            if (subjectResp.subjects.isNullOrEmpty()) return@let
            val syriLin =
                SyriLinStudySubjectsItem(
                    subjectResp.subjects,
                    title,
                    heading,
                    icon
                )
            list += syriLin

            if (!response.data.goal.currPdf.isNullOrEmpty()) {
                list += SuperCurriculumItem(
                    response.data.goal.currPdf?.toList(), 1
                )
            }
        }
    }

    private fun addSimilarGoals(
        list: MutableList<Any>, similarGoals: List<Any>?, goalId: String, isSubscribed: Boolean
    ) {
        val filteredList = similarGoals?.let { similarGoal ->
            val filteredListData = similarGoal.filter { it ->
                val item = it as GoalCard
                // Drops the goal being viewed and any goal the user already subscribes to.
                item.id != goalId && !(item.isSubscribed)
            }
            ArrayList(filteredListData)
        }
        // Nothing is added when similarGoals is null or every entry was filtered out.
        if (!filteredList.isNullOrEmpty()) {
            list += MiniSimilarGoalsWrapper(filteredList)
        }
    }

    private fun addPitchesComponent(
        list: MutableList<Any>,
        goalResponse: GoalResponse,
        subscriptionResponse: GoalSubscriptionsResponse
    ) {
        var validity = ""
        if (subscriptionResponse.data.subscriptions.isNullOrEmpty().not()) {
            val subscription = subscriptionResponse.data?.subscriptions?.firstOrNull()
            // Only reached when the subscriptions list is non-empty, so firstOrNull() is non-null
            // here; validity is joined as "first/second", and stays "" when there are no
            // subscriptions.
            val durationFormatter = DurationFormatter.format(subscription!!)
            validity = "${durationFormatter.first}/${durationFormatter.second}"
        }
        val description = goalResponse.data.goal.goalProperties?.description ?: ""
        // The pass pitch shows only when showPassPitch is true and free product info exists with
        // freeProductDisabled false; a missing value on either side means false.
        val showPassPitch = (goalResponse.data.goal.goalProperties?.showPassPitch
            ?: false) && goalResponse.data.goal.goalProperties?.freeProductInfo?.let {
            !it.freeProductDisabled
        } ?: false
        // The mock test count is read from remote config only when the pass pitch shows, otherwise
        // it is null.
        val mockTestCount =
            if (showPassPitch) RemoteConfigManager2.getInstance().getMockTestsCount() else null

        // With no pitch numbers, no pitches component is added at all.
        if (!goalResponse.data.goal.goalProperties?.pitchNumbers.isNullOrEmpty()) {
            list += SyriLinPitchesItem(
                goalResponse.data.goal.goalProperties?.title ?: "", validity,
                goalResponse.data.goal.goalProperties?.pitchNumbers ?: emptyList(),
                goalResponse.data.goal.goalId,
                goalResponse.data.goal.goalProperties?.pitchTitle ?: "",
                false,
                getTargetListItem(goalResponse),
                showPassPitch,
                goalResponse.data.goal.goalProperties?.freeProductInfo?.talneVikIncluded ?: false,
                goalResponse.data.goal.goalProperties?.freeProductInfo?.globalPassDisplayCost,
                goalResponse.data.goal.goalProperties?.freeProductInfo?.talneVikDisplayCost,
                RemoteConfigManager2.getInstance().getPassFreeWithGoalComponentDescription()
                    .ifEmpty { goalResponse.data.goal.goalProperties?.freeProductInfo?.description }
                    ?: "",
                mockTestCount,
                !subscriptionResponse.data.goalMetaProperties.showEntirePrice,
                description,
                goalResponse.data.goal.currPdf?.toList()
            )
        }
    }

    private fun addStudyPlan(list: MutableList<Any>, response: GoalResponse) {
        val studyPlanPdf = response.data.goal.studyPlanPdf
        val studyPlanMeta = response.data.goal.goalProperties?.studyPlan?.meta
        // Both the PDF list and the plan meta are needed; without either, no study-plan component
        // is added.
        if (!studyPlanPdf.isNullOrEmpty() && studyPlanMeta != null) {
            list += ZaldaTiaComponentData(
                SuperCurriculumItem(studyPlanPdf, 3),
                StudyPlanMeta(
                    studyPlanMeta.title,
                    studyPlanMeta.description
                ),
                response.data.goal.goalId,
                response.data.goal.goalProperties?.title ?: "",
                response.data.goal.goalProperties?.weGoalCategory
            )
        }
    }
}
