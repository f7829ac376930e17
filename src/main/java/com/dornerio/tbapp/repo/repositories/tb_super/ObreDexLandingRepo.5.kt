package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.InlineViewData
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormQuestions
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.FeedbackForm
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.GetGoalFeedbackQuestionsResponse
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyResponse
import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.models.tb_super.goalpage.FacultyPromotionalEntitiesData
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.BaseRepo
import validity.ValidityFormatter

class ObreDexLandingRepo : BaseRepo() {

    var hasPendingRequest = false
    var isLoading = false

    /**
     * Walks the ordered landing components and fills the overview list section by section,
     * then wraps it with the goal's header data.
     */
    fun buildOverviewResponse(
        response: GoalResponse,
        response1: GoalFacultyResponse,
        response2: GoalSubscriptionsResponse,
        list: List<UIComponent>,
        data: AppBannerData?,
        model: ObreDexDiscountOfferCouponModel?,
        data1: GoalPurchaseStateData?,
        list1: List<Any>,
        list2: List<PaymentPartnerInfo>?,
        z1: Boolean,
        response3: CoursesResponse?,
        response4: GetSelbeBexResponse?,
        model1: OngoingSeriesModel?,
        response5: GoalTagStatsResponse?,
        response6: SubjectsResponse?,
        campaign: GameCampaign?,
        response7: GetGoalFeedbackQuestionsResponse?,
        list3: List<DoubtItemViewType>?,
        subscription: AlnoLia?,
        reviews: StudentReviews?,
        list4: List<Lesson>?
    ): SyriLinOverviewResponse {
        // Sections are appended in the order of the incoming components, so that order is the
        // order shown on screen; ids that are not listed add nothing.
        val list5 = ArrayList<Any>()
        // Both flags are reset before the walk, and the add helpers may set them again; after the
        // walk they decide whether the CTA is shown.
        hasPendingRequest = false
        isLoading = false
        var hasCrmDeal = false
        for (component in list) {
            when (component.id) {
                "pay_in_emi" -> {
                    if (subscription != null) {
                        val emis = subscription.emis
                        // Validity is split into a pair and joined with one space, so a pair of 6
                        // and "Months" is shown as "6 Months".
                        val validity = ValidityFormatter.toDurationPair(subscription.validity)
                        // Only the first EMI entry becomes the pay-in-EMI card, and only when the
                        // goal reports client EMI as available; with a null or empty list, nothing
                        // is added for this component.
                        if (!emis.isNullOrEmpty()) {
                            if (response.data.goal.goalProperties?.isClientEMIAvailable == true) {
                                addPayInEmiComponent(
                                    emis[0],
                                    response.data.goal.goalId,
                                    response.data.goal.goalProperties?.title ?: "",
                                    subscription.id,
                                    subscription.title,
                                    "${validity.first} ${validity.second}",
                                    list5,
                                    model?.coupon?.code,
                                    response.data.goal.goalProperties?.weGoalCategory?.title
                                )
                            }
                        }
                    }
                }
                "feedback_form" -> addFeedbackForm(response7, list5)
                "subjective_answer_writing" -> {
                    if (!list3.isNullOrEmpty()) {
                        addMainsAnswers(list5, list3, response)
                    }
                }
                "study_planner" -> addZaldaTia(list5, response)
                "webengage_inline" -> {
                    if (RemoteConfigManager2.getInstance().isWebEngageInlineEnabled()) {
                        // The inline slot key is made from the goal id, so each goal gets its own
                        // placement.
                        list5.add(InlineViewData("zaltetia_overview_" + response.data.goal.goalId))
                    }
                }
                "coupon" -> addDiscountOfferCoupon(model, list5)
                "goal_features" -> addGoalFeatures(list5, response, response2)
                "live_series" -> addMasterClassSeries(model1, list5, response, response5, response2)
                "banners" -> {
                    // Banners are skipped whenever z1 is true, even if banner data is present; z1
                    // is also passed to the similar-goals section.
                    if (data != null && !z1) {
                        addGoalBanners(list5, data, response, model?.coupon)
                    }
                }
                "crm_activity" -> hasCrmDeal = addCrmDealComponent(list5, data1)
                "test_series" -> addTestSeriesList(response4, response, list5, response2)
                "pending_payment" -> addPendingPaymentComponent(list5, data1, hasCrmDeal)
                "faq" -> {
                    addGoalFaq(response, list5)
                    // The purchase button is added right after the FAQ, so it appears only when
                    // the component list includes "faq".
                    addPurchaseButton(list5, response, response2)
                }
                "success_stories" -> addStudentStories(response, list5)
                "promotional_entity" -> addPromotionalEntities(response1, list5, list4)
                "similar_goals" -> addSimilarGoals(list5, list1, response.data.goal.goalId, z1)
                "top_educators" -> addFacultyItem(response1, list5, response)
                "courses" -> addCoursesComponent(
                    response3,
                    response5,
                    response,
                    response.data.goal.goalId,
                    list5,
                    DalteViaLanguage(title = "Course Language")
                )
                "pay_in_3" -> {
                    if (!list2.isNullOrEmpty()) {
                        addPayIn3Component(
                            response.data.goal.goalId,
                            response.data.goal.goalProperties?.title ?: "",
                            list2,
                            list5
                        )
                    }
                }
                "about_goal" -> Unit
                "student_reviews" -> {
                    // An empty reviews list adds no section, just like a null one.
                    if (reviews != null && !reviews.reviews.isNullOrEmpty()) {
                        addReview(list5, reviews)
                    }
                }
                "genericComponent" -> {
                    val genericComponent =
                        response.data.goal.goalProperties?.prePostGenericModules?.getOrNull(0)
                    if (genericComponent != null) {
                        val popupData = if (genericComponent.popup != null) {
                            // The popup is converted only when present, and otherwise stays null
                            // in the pitch data.
                            toFeatureDetailsPopup(genericComponent.popup!!)
                        } else {
                            null
                        }
                        list5.add(
                            GoalGenericPitchData(
                                genericComponent.title,
                                genericComponent.subTitle,
                                genericComponent.description,
                                genericComponent.icon?.iconLight,
                                genericComponent.icon?.iconDark,
                                popupData,
                                genericComponent.deeplink,
                                genericComponent.type,
                                isGenericComponent = true,
                                goalId = response.data.goal.goalId
                            )
                        )
                    }
                }
                "goal_pass" -> addCardPitch(list5, response)
                else -> Unit
            }
        }
        var showCta = true
        val firstSubscription = getFirstSubscription(response2)
        // Carousel entries with a null or empty URL are dropped; if the goal has no carousel, the
        // list passed on stays null rather than empty.
        val pitchCarousel = response.data.goal.goalProperties?.pitchCarousel?.filter {
            !it.url.isNullOrEmpty()
        }
        val pitchCarouselList = pitchCarousel?.let { ArrayList(it) }
        // The CTA is hidden if any section left a loading or pending-request state during this
        // build.
        if (isLoading || hasPendingRequest) {
            showCta = false
        }
        val goalProperties = response.data.goal.goalProperties
        return SyriLinOverviewResponse(
            list5,
            response.data.goal.goalId,
            goalProperties?.title ?: "",
            firstSubscription,
            pitchCarouselList,
            showCta,
            customerGluCampaign = goalProperties?.customerGluCampaign,
            gameCampaign = campaign,
            showFeedbackPopup = response7?.data?.showPopup ?: false,
            showSticky = goalProperties?.showSticky ?: false,
            heading = goalProperties?.heading ?: "",
            description = goalProperties?.description ?: "",
            goalResponse = response,
            goalSubscriptionsResponse = response2,
            isClientEMIAvailable = goalProperties?.isClientEMIAvailable == true
        )
    }

    fun addFeedbackForm(response: GetGoalFeedbackQuestionsResponse?, list: MutableList<Any>) {
        val prepList = ArrayList<FeedbackFormQuestions>()
        val formData = response?.data?.feedbackForms
        formData?.forEach { it: FeedbackForm? ->
            it?.options?.removeAll { it.isRemoved == true }
            // A form with null options is skipped; a null id or title becomes an empty string.
            it?.options?.let { options ->
                prepList.add(
                    FeedbackFormQuestions(
                        id = it.id ?: "", title = it.title
                            ?: "", options = options
                    )
                )
            }
        }
        // The feedback section is added only when at least one form survived, so a missing or
        // empty response adds nothing.
        if (prepList.isNotEmpty())
            list.add(FeedbackFormData(prepList))
    }

    /**
     * Tests are taken in year order and the walk stops once five are collected; null year groups
     * and null tests are skipped and do not count toward the five.
     */
    fun collectYearWiseTests(response: IndividualYearFiltersTargetResponse): List<Any> {
        val prepList = arrayListOf<Any>()
        response.data?.yearWiseTests?.forEach { itYearWise ->
            itYearWise?.tests?.forEach { testItems ->
                if (prepList.size < 5) {
                    testItems?.let {
                        prepList.add(it)
                    }
                } else return prepList.toMutableList()
            }
        }
        return prepList.toMutableList()
    }

    fun addPromotionalEntities(
        response: GoalFacultyResponse,
        list: MutableList<Any>,
        lessons: List<Lesson>?
    ) {
        val facultyTags = ArrayList<TagStats>()
        // Only faculties with promotional lesson ids become tags; the non-null assertion below
        // relies on this check.
        response.data.faculties?.forEach { faculty ->
            if (!faculty.promotionalLessonIds.isNullOrEmpty()) {
                facultyTags.add(
                    TagStats(
                        id = faculty.facultyId,
                        name = faculty.properties.name,
                        title = faculty.properties.name,
                        lessonIds = faculty.promotionalLessonIds!!.toMutableList()
                    )
                )
            }
        }
        // The first tag starts out selected, and its id is passed along as the selected id;
        // without any tags, the whole section is left out even when lessons are given.
        if (facultyTags.isNotEmpty()) {
            facultyTags[0].isSelected = true
            val selectedId = facultyTags[0].id
            // Lessons are mapped for every faculty together and are not filtered by the selected
            // tag here; a null lesson list stays null.
            val lessonModels = lessons?.map { lesson ->
                val instructor = if (!lesson.instructors.isNullOrEmpty()) {
                    lesson.instructors?.firstOrNull()
                } else {
                    null
                }
                // the first playable module (live class or video) opens the lesson
                val moduleId = lesson.modules?.firstOrNull {
                    it.type == "Live Class" || it.type == "Video"
                }?.id
                LessonModel(
                    lesson.properties.name,
                    "Lessons",
                    instructor?.image ?: "",
                    instructor?.name ?: "",
                    moduleId,
                    lesson._id
                )
            }
            list.add(FacultyPromotionalEntitiesData(facultyTags, lessonModels, selectedId))
        }
    }
}
