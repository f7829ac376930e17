package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamData
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel
import com.dornerio.tbapp.models.misc.ComponentSequenceResponse
import com.dornerio.tbapp.models.misc.GoalLandingVersionWiseUIComponentsList
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.MainsAnswerData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MasterClass.SyriLinMasterClassItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MiniGoalOverviewComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinCardPitchItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPurchaseButtonItem
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import com.dornerio.tbapp.models.tb_super.postPurchase.SubscriptionExpiredUIModel
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.config.AppPreferences
import serialization.GsonProvider

class ObreDexLandingRepo : BaseRepo() {

    var hasPendingRequest = false
    private var isLoading = false
    private lateinit var backgroundScope: Lazy<CoroutineScope>
    private lateinit var ioScope: Lazy<CoroutineScope>
    private var examData: ExamData? = null
    private val superCommonRepo = SuperCommonRepo()
    private val alnoLiaPageRepo = AlnoLiaPageRepo()

    fun prepareSequencesData(
        sequenceList: ComponentSequenceResponse
    ): GoalLandingVersionWiseUIComponentsList {
        // Only the first parent component is read; any others in the response are ignored for all
        // three sequence versions.
        val parentComponent = sequenceList.data.parentComponents?.get(0)
        val v1List =
            if (parentComponent?.type == "goalLandingPage") {
                parentComponent
                    .componentSequences
                    .filter { !it.isHidden }
                    .sortedBy { it.weight }
            } else listOf()

        val v2List =
            if (parentComponent?.sequencesV2 != null && parentComponent?.type == "goalLandingPage") {
                parentComponent.sequencesV2!!
                    .filter { !it.isHidden }
                    .sortedBy { it.weight }
            } else listOf()

        val v3List =
            if (parentComponent?.sequencesV3 != null && parentComponent?.type == "goalLandingPage") {
                parentComponent.sequencesV3!!
                    .filter { !it.isHidden }
                    .sortedBy { it.weight }
            } else listOf()


        val uiComponentList = GoalLandingVersionWiseUIComponentsList(
            v1Sequence = v1List,
            v2Sequence = v2List,
            v3Sequence = v3List,
            goalId = sequenceList.data.parentComponents?.firstOrNull()?.goalId ?: "",
            v2MenuList = (sequenceList.data.v2Menu)
        )

        // The preferences are rewritten on every call, including with empty lists, so a response
        // without a landing page clears the stored sequences rather than keeping the old ones.
        AppPreferences.saveGoalLandingComponentsV1(GsonProvider.gson().x(uiComponentList.v1Sequence))
        AppPreferences.saveGoalLandingComponentsV2(GsonProvider.gson().x(uiComponentList.v2Sequence))
        AppPreferences.saveGoalLandingComponentsV3(GsonProvider.gson().x(uiComponentList.v3Sequence))
        AppPreferences.saveGoalLandingComponentsGoalId(uiComponentList.goalId)
        AppPreferences.saveSharedPrefGoalLandingV2Menu(GsonProvider.gson().x(uiComponentList.v2MenuList))
        return uiComponentList
    }


    private fun addFacultyItem(
        it: GoalFacultyResponse?,
        list: MutableList<Any>,
        response: GoalResponse
    ) {
        if (it != null) {
            val faculties = it.data.faculties
            // Null or empty faculty data adds nothing, so the list gets no empty faculty section.
            if (!faculties.isNullOrEmpty()) {
                list.add(
                    SyriLinFacultyListItem(
                        faculties,
                        title = response.data.goal.goalProperties?.title ?: "",
                        heading = response.data.goal.goalProperties?.heading ?: "",
                        goalId = response.data.goal.goalId
                    )
                )
            }
        }
    }

    private fun hasFeedbackForm(list: List<UIComponent>): Boolean {
        for (item in list) {
            // The match is on the exact component id; case or spelling differences do not count.
            if (item.id == "feedback_form") {
                return true
            }
        }
        return false
    }

    private fun filterPayIn3Plans(paymentPartnerInfo: List<PaymentPartnerInfo>?): List<PaymentPartnerInfo>? {
        // A null input gives null, not an empty list, so callers can tell "no partner info" apart
        // from "no payIn3 plans". For example, plans [payIn3, emi, payIn3] give the two payIn3
        // entries in their original order.
        paymentPartnerInfo ?: return null
        val filteredList = mutableListOf<PaymentPartnerInfo>()
        paymentPartnerInfo.forEach {
            if (it.plan == "payIn3") {
                    filteredList.add(it)
            }
        }
        return filteredList
    }

    private fun hasCouponOrTopComponent(list: List<UIComponent>): Boolean {
        // Returns true at the first component whose id is either "coupon" or "top_component".
        for (item in list) {
            if (item.id == "coupon") {
                return true
            }
            if (item.id == "top_component")
                return true
        }
        return false
    }

    private fun addSubscriptionExpired(list: MutableList<Any>, goalStatus: String) {
        // An expiry model is added only when RepoUtil reports the goal status as expired.
        val didSubscriptionExpire = RepoUtil.isGoalExpired(goalStatus)
        if (didSubscriptionExpire) {
            val goalExpiryModel =
                RepoUtil.getGoalExpiryModel(goalStatus)
            list.add(SubscriptionExpiredUIModel(goalExpiryModel = goalExpiryModel))
        }
    }

    private fun hasCourses(list: List<UIComponent>): Boolean {
        for (item in list) {
            if (item.id == "courses") {
                return true
            }
        }
        return false
    }

    private fun addMainsAnswers(
        list: MutableList<Any>,
        doubtList: List<DoubtItemViewType?>?,
        firstResponse: GoalResponse,
    ) {
        // A null doubtList adds nothing, while an empty list still adds a MainsAnswerData with no
        // answers.
        val item = doubtList?.let {
            MainsAnswerData(
                mainsAnswerList = it,
                goalId = firstResponse.data.goal.goalId,
                goalName = firstResponse.data.goal.goalProperties?.title ?: ""
            )
        }
        // The goalId taken from firstResponse is then replaced by the stored selected goal id, so
        // the item always carries the preference value.
        item?.goalId = AppPreferences.getSelectedGoalId()
        if (item != null) {
            list.add(item)
        }
    }

    private suspend fun getPracticeForTargets(): List<Any>? {
        // Returns null without any network call when examData or its study tab group id is
        // missing.
        val tabGroupId = examData?.details?.galveVanGroupId ?: return null
        return withContext(getIoDispatcher()) {
            val recommendedPracticesDeferred =
                async {
                    superCommonRepo.getRecommendedPractices(tabGroupId)
                }
            val recommendedPracticesResponse = recommendedPracticesDeferred.await()
            // Null practices, or null data, yield null rather than an empty list.
            return@withContext recommendedPracticesResponse.data?.practices?.toList()
        }
    }

    private fun hasCaltaZa(list: List<UIComponent>): Boolean {
        for (item in list) {
            if (item.id == "live_series") {
                return true
            }
        }
        return false
    }

    private fun addMasterClassSeries(
        data: OngoingSeriesModel?,
        list: MutableList<Any>,
        firstResponse: GoalResponse,
        tagStatsResponse: GoalTagStatsResponse,
        secondResponse: GoalSubscriptionsResponse?
    ) {

        var heading = "Test Series"
        var description = "Test Series"
        var caltaZaIcon = ""

        firstResponse.data.goal.goalProperties?.pitches?.let { pitches ->
            for (pitch in pitches) {
                if (pitch.type == "live_series") {
                    // Every pitch is checked, so when several have type "live_series" the last one
                    // wins; with none, the "Test Series" defaults stay and the icon stays empty.
                    heading = "${pitch.count} ${pitch.heading}"
                    description = pitch.subHeading
                    caltaZaIcon = pitch.icon
                }
            }
        }

        val mcTagList = tagStatsResponse.data?.masterClassSeries
        // Marks only the first master class tag as selected, and it changes the tag objects from
        // the response itself rather than copies, so anything else holding tagStatsResponse sees
        // the same flag.
        mcTagList?.let { if (it.isNotEmpty()) it[0].selected = true }
        if (data != null) {
            // Nothing is added when data is null or it has no ongoing series, even if tags exist,
            // but the tag selection above still happens.
            if (!data.details.ongoingSeries.isNullOrEmpty()) {
                list.add(
                    SyriLinMasterClassItem(
                        heading = heading,
                        description = description,
                        ongoingSeries = data.details.ongoingSeries,
                        masterclassTags = mcTagList,
                        iconUrl = caltaZaIcon,
                        showTotalPrice = secondResponse?.data?.goalMetaProperties?.showEntirePrice == false
                    )
                )
            }
        }
    }

    private fun hasDrariRo(list: List<UIComponent>): Boolean {
        for (item in list) {
            if (item.id == "study_notes") {
                return true
            }
        }
        return false
    }

    private fun addMiniGoalOverview(
        firstResponse: GoalResponse,
        secondResponse: GoalSubscriptionsResponse,
        list: MutableList<Any>,
        subscription: AlnoLia,
        subscriptionUserStatusData: GoalPurchaseStateData,
        couponModel: ObreDexDiscountOfferCouponModel
    ) {
        val miniComponentList: MutableList<Any> = ArrayList()

        // Only the first carousel entry's url is used; an empty or absent carousel gives an empty
        // string.
        val videoUrl = if (!firstResponse.data.goal.goalProperties?.pitchCarousel.isNullOrEmpty()) {
            firstResponse.data.goal.goalProperties!!.pitchCarousel!![0].url
        } else ""

        // The order of these three calls is the order of the items inside the mini overview, and
        // the overview is added to list as a single entry.
        addMiniGoalComponent(
            subscription,
            subscriptionUserStatusData,
            couponModel,
            miniComponentList,
            videoUrl
        )
        addMiniAlnoLiaDetails(miniComponentList, firstResponse, secondResponse)
        addMiniGoalDetails(miniComponentList, firstResponse)
        list.add(MiniGoalOverviewComponent(miniComponentList))
    }

    private fun hasTestSeries(list: List<UIComponent>): Boolean {
        for (item in list) {
            if (item.id == "test_series") {
                return true
            }
        }
        return false
    }

    private fun addPayIn3Component(
        regularPrice: String,
        effectivePrice: String,
        eligiblePlans: List<PaymentPartnerInfo>,
        list: MutableList<Any>
    ) {
        val buyCoursePaymentPlans = RemoteConfigManager2.getInstance()
            .getPayInEmiComponentDetails()

        // The component needs at least one eligible plan and the remote config entry to be present
        // and visible; otherwise nothing is added.
        if (eligiblePlans.isNotEmpty() && buyCoursePaymentPlans != null &&
            buyCoursePaymentPlans.isVisible
        ) {
            list.add(
                PayIn3ComponentUIModel(
                    eligiblePlans = eligiblePlans,
                    regularPrice = regularPrice,
                    effectivePrice = effectivePrice
                )
            )
        }
    }

    private fun addPurchaseButton(
        list: MutableList<Any>,
        response: GoalResponse,
        secondResponse: GoalSubscriptionsResponse
    ) {
        val subscriptionProgress = formatSubscriptionProgress(secondResponse)

        list.add(
            SyriLinPurchaseButtonItem(
                title = response.data.goal.goalProperties?.title ?: "",
                examSubscriptionProgress = subscriptionProgress,
                goalId = response.data.goal.goalId,
                showTotalPrice = !secondResponse.data.goalMetaProperties.showEntirePrice
            )
        )
    }

    private fun addCardPitch(list: MutableList<Any>, response: GoalResponse) {
        val pdf = response.data.goal.goalProperties?.currPdf?.url
        val title = response.data.goal.goalProperties?.currPdf?.title ?: ""
        val goalId = response.data.goal.goalId
        val goalTitle = response.data.goal.goalProperties?.title ?: ""
        val pitch = response.data.goal.goalProperties?.primaryTitle ?: ""
        val progress = getSubscriptionProgress()
        // The pdf list is read from goal.currPdf, while title, url and id come from
        // goalProperties.currPdf, so the two can differ.
        val pdfList = response.data.goal.currPdf?.toList()
        val icon = response.data.goal.goalProperties?.icon ?: ""
        val pdfId = response.data.goal.goalProperties?.currPdf?.id ?: ""
        list.add(
            SyriLinCardPitchItem(
                goalId,
                goalTitle,
                pitch,
                progress,
                pdfList,
                title,
                icon,
                pdfId
            )
        )
    }

}
