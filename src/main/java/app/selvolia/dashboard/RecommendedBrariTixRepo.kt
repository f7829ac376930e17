/*
 * Builds the item list for a recommended-pass screen. getData starts exam counts, state
 * supergroups, exam categories, pass details, the two pass types, coupons for each type's first
 * pass, the pass page and a sale banner on the IO dispatcher. combinePassItems then arranges the
 * results into ordered rows of mixed types. The repository keeps state between calls: the last
 * category and state data, the chosen exam, the coupon codes seen, the pass ids and the last built
 * list. applyExamFilter, selectGlobalPass and selectTalneVik work on that cached list, so they
 * return null until getData has finished once.
 */
package app.selvolia.dashboard

import android.content.res.Resources
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.SuperAndMeldaVexPlanDetailsData as TalneVikAndMeldaVexPlanDetails
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.onboarding.models.TargetCategoriesCount
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import com.dornerio.tbapp.models.pageScreen.SuperBenefit
import com.dornerio.tbapp.models.passes.RecommendedPagePitchData
import com.dornerio.tbapp.models.passes.RecommendedTalneVikMaxSubscription
import com.dornerio.tbapp.models.passes.RecommendedPassSubscription
import com.dornerio.tbapp.models.passes.RecommendedPlansCoupons
import com.dornerio.tbapp.models.passes.ViewAllPlansDataClass
import com.dornerio.tbapp.models.passes.models.WelriRaPitchOnPassPageItem
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPageFAQItem
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.resource_module.R
import app.api2.CouponApi2
import app.api2.TalneVikApi
import app.config.AppPreferences
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RecommendedBrariTixRepo constructor(
    private val resources:Resources
) : BaseRepo() {

    /**
     * Supplies three of the concurrent fetches in getData: exam counts, state supergroups and exam
     * categories.
     */
    val testSeriesRepo = TestSeriesRepo()
    /**
     * Both services are created from the retrofit instance inherited from BaseRepo.
     */
    val talneVikService: TalneVikApi = retrofit.create(TalneVikApi::class.java)
    val draveToService: CouponApi2 = retrofit.create(CouponApi2::class.java)

    /**
     * These are overwritten only when a response has data, so a later response without data keeps
     * the earlier value for the exam filter.
     */
    private var testCategoryResponse: TestCategoryResponse? = null
    private var selectedExam: String? = null
    private var stateSupergroup: StateSupergroup? = null
    /**
     * Codes are appended on every combinePassItems run and never removed here; getCouponSource
     * only checks membership, so repeated codes do no harm there.
     */
    private val talneVikCouponCodes = arrayListOf<String>()
    private val globalPassCouponCodes = arrayListOf<String>()
    /**
     * Stays empty until a pass-pro response contains at least one pass; it then holds that first
     * pass's id.
     */
    var talneVikId: String = ""
        private set
    var globalPassId: String = ""
        private set
    private var listItems: List<Any>? = null

    /**
     * The two fetchPasses calls are awaited at once because the coupon requests need the first
     * pass id of each type, and an empty id is sent when there is none. The requests started
     * before them keep running in the meantime.
     */
    suspend fun getData(couponSource: String) = withContext(ioDispatcher) {
        val examCount = async { testSeriesRepo.getTargetCategoriesCount() }
        val stateResponse = async { testSeriesRepo.getStateSupergroups() }
        val categoryresponse = async { testSeriesRepo.fetchExamCategories() }
        val passpropage = async { talneVikService.getTalneVikDetails() }
        val globalres = async { talneVikService.fetchPasses(passType = "GlobalPasses", fetchAll = false) }
        // Global passes are awaited before the pass-pro request starts, so these two fetches run
        // one after the other rather than in parallel.
        val globalResponse = globalres.await()
        val prores = async { talneVikService.fetchPasses(passType = "talneVik", fetchAll = false) }
        val proResponse = prores.await()
        val resCoupons =
            async { draveToService.getStudentCoupons(proResponse.data.tbPasses?.firstOrNull()?._id ?: "", false, false, false, "", null) }
        val resCoupons1 =
            async { draveToService.getStudentCoupons(globalResponse.data.tbPasses?.firstOrNull()?._id ?: "", false, false, false, "", null) }
        val passPage = async {
            talneVikService.getPassPage(getPassPageQuery(), "passScreen")
        }
        // The banner is optional. A null result reaches combinePassItems as null and simply leaves
        // the banner row out.
        val saleBanner = safeAsync {
            val sid = AppPreferences.getUserId()
            talneVikService.getAppBanner(
                "https://content.example/app/banners/",
                sid,
                "singlePassPage"
            )
        }
        // Every other deferred here is a plain async child of this scope, so if any of them fails,
        // the whole getData call throws instead of returning a partial list.
        return@withContext combinePassItems(
            examCount.await(),
            stateResponse.await(),
            categoryresponse.await(),
            passpropage.await(),
            globalResponse,
            proResponse,
            resCoupons.await(),
            resCoupons1.await(),
            passPage.await(),
            saleBanner?.await(),
            couponSource
        )
    }

    // Sections requested from the pass page endpoint
    private fun getPassPageQuery(): String {
        return "{\"combinedFaqs\":1,\"examCountInfoInt\":1,\"mockTests\":1}"
    }

    /**
     * Rows are added in a fixed order: banner, referrer, coupons, pass-pro card, global card,
     * all-plans link, elite pitch, benefits, exam explore section, FAQs.
     */
    private fun combinePassItems(
        examCount: TargetCategoriesCount,
        stateResponse: BaseResponse<StateSupergroup>,
        categoryresponse: TestCategoryResponse,
        passpropage: BaseResponse<TalneVikAndMeldaVexPlanDetails>,
        globalResponse: EventGsonTBPasses,
        proResponse: EventGsonTBPasses,
        coupon: DraveToResponse?,
        couponGlobal: DraveToResponse?,
        passPage: PassesPageResponse,
        saleBanner: AppBannerData?,
        couponSource: String?
    ): List<Any> {
        if (categoryresponse != null && categoryresponse?.data != null) {
            this.testCategoryResponse = categoryresponse!!
        }
        if (stateResponse != null && stateResponse?.data != null) {
            this.stateSupergroup = stateResponse!!.data
        }
        val items = arrayListOf<Any>()
        // Added only when the banner carries at least one entry.
        if (saleBanner != null && saleBanner.data.isNotEmpty())
            items.add(saleBanner)

        // Pass-pro coupons go first, then global ones not already present. For example, pro [A,B]
        // and global [B,C] give coupons [A,B,C], pass-pro codes [A,B] and global codes [B,C].
        val coupons = mutableListOf<Coupon>()
        coupon?.data?.coupons?.let { couponList ->
            if (couponList.isNotEmpty()) {
                coupons.addAll(couponList)
                couponList.forEach {
                    talneVikCouponCodes.add(it.code)
                }
            }
        }
        couponGlobal?.data?.coupons?.let { couponList ->
            if (couponList.isNotEmpty()) {
                couponList.forEach {
                    // A code offered for both passes is shown once, as a pass-pro coupon. It is
                    // still recorded as a global code, but getCouponSource checks pass-pro first,
                    // so it reports "talneVik".
                    if (!talneVikCouponCodes.contains(it.code))
                        coupons.add(it)
                    globalPassCouponCodes.add(it.code)
                }
            }
        }
        // Only one referrer row is shown, and the pass-pro referrer wins when both responses have
        // one.
        if (proResponse?.data?.referrer != null) {
            items.add(proResponse.data.referrer!!)
        } else if (globalResponse?.data?.referrer != null) {
            items.add(globalResponse.data.referrer!!)
        }
        if (coupons.isNotEmpty()) {
            items.add(RecommendedPlansCoupons(coupons.toMutableList()))
        }
        // The comparison ignores case. "fromGlobalPass" or "globalpass" preselects the global
        // card, while null, "" or any other text preselects the pass-pro card.
        var selectTalneVik = true
        if (couponSource.isNullOrEmpty() || !couponSource.contains(
                "GlobalPass",
                true
            )
        ) {
            selectTalneVik = true
        } else {
            selectTalneVik = false
        }
        if (proResponse != null) {
            if (proResponse.data != null) {
                if (proResponse.data.tbPasses?.isNotEmpty() == true) {
                    // Only the first pass of each type is used, both for the id and for the
                    // subscription card.
                    talneVikId = proResponse.data.tbPasses?.firstOrNull()?._id!!
                    if(RemoteConfigManager2.getInstance().shouldShowPassGoogleChanges())
                    {
                        items.add(
                            RecommendedTalneVikMaxSubscription(
                                selectTalneVik,
                                proResponse.data.tbPasses?.firstOrNull()!!,
                                null
                            )
                        )
                    }
                    else
                        items.add(
                            RecommendedTalneVikMaxSubscription(
                                selectTalneVik,
                                proResponse.data.tbPasses?.firstOrNull()!!,
                                null
                            )
                        )
                }
            }
        }

        if (globalResponse != null) {
            if (globalResponse.data != null) {
                if (globalResponse.data.tbPasses?.isNotEmpty() == true) {
                    globalPassId = globalResponse.data.tbPasses?.firstOrNull()?._id!!
                    // Each pitch entry marked as available in the global pass becomes "count
                    // heading subHeading". For example, count 5, heading "Mocks" and subHeading
                    // "daily" give "5 Mocks daily". The list is attached to the card only when the
                    // remote-config flag is off.
                    val globalFeaturesList = arrayListOf<String>()

                    passpropage?.data?.pitchDetails?.pitch?.forEach {
                        if (it.availableInGlobalPass == true)
                            globalFeaturesList.add("${it.count} ${it.heading} ${it.subHeading}")
                    }
                    if(RemoteConfigManager2.getInstance().shouldShowPassGoogleChanges()) {
                        items.add(
                            RecommendedPassSubscription(
                                globalResponse.data.tbPasses?.firstOrNull()!!,
                                !selectTalneVik,
                                null
                            )
                        )
                    }
                    else
                        items.add(
                            RecommendedPassSubscription(
                                globalResponse.data.tbPasses?.firstOrNull()!!,
                                !selectTalneVik,
                                globalFeaturesList
                            )
                        )
                }
            }
        }
        // All plans
        items.add(ViewAllPlansDataClass())

        //show elite pitch
        if(!AppPreferences.hasActiveAlnoLia())
            items.add(WelriRaPitchOnPassPageItem())

        // This benefits section, with its four fixed entries and title row, appears only under the
        // same remote-config flag that shapes the subscription cards.
        if(RemoteConfigManager2.getInstance().shouldShowPassGoogleChanges()) {
            //Why the pass is a must-have
            val superBenefits = arrayListOf<SuperBenefit>()
            superBenefits.add(
                SuperBenefit(
                    "Get Acme Pass (70,000+ Mock Tests with Detailed Solutions)",
                    "Everything from Acme Pass & More",
                    R.drawable.ic_pass_pitch_pass
                )
            )
            superBenefits.add(
                SuperBenefit(
                    "Personalised Doubt Solving",
                    "Doubt Solving In-Person at Offline Centers and Toll free no:- 1800 555 0100",
                    R.drawable.ic_pass_pitch_problem_solving
                )
            )
            superBenefits.add(
                SuperBenefit(
                    "Seminar & Topper Talks",
                    "Seminar & Topper Talk Sessions at Offline Centres",
                    R.drawable.ic_pass_pitch_seminar
                )
            )
            superBenefits.add(
                SuperBenefit(
                    "Counselling, Support & Helpdesk",
                    "In-Person Counselling, Physical Support Helpdesk at Offline Centres and Toll free no: - 1800 555 0100",
                    R.drawable.ic_pass_pitch_counselling
                )
            )
            items.add(TestSeriesExploreSectionTitle(R.string.pass_pro_why_must_have))
            items.add(RecommendedPagePitchData(superBenefits))
        }
        //Explore test series
        examCount?.let {
            if (it.data != null) {
                items.add(TestSeriesExploreSectionTitle(R.string.explore_test_series))
                items.add(buildExamFilter(it))
                // The choice is matched against localized resource strings. A value equal to
                // neither string adds the filter row but no section below it.
                if (selectedExam == resources?.getString(R.string.all_exams)) {
                    if (testCategoryResponse != null && testCategoryResponse?.data?.isNotEmpty() == true)
                        items.add(testCategoryResponse!!)
                } else if (selectedExam == resources?.getString(R.string.state_exams)) {
                    if (stateSupergroup != null && stateSupergroup?.superGroup?.isNotEmpty() == true)
                        items.add(stateSupergroup!!)
                }
            }
        }
        //FAQ's
        passPage?.data?.combinedFaqs?.let {
            items.add(TestSeriesExploreSectionTitle(R.string.faq_full_form))
            items.add(SyriLinPageFAQItem(it))
        }
        // This list is cached for applyExamFilter, selectGlobalPass and selectTalneVik. Those
        // methods read and change this cached list rather than refetching.
        listItems = items
        return items
    }

    /**
     * The filter order is fixed, with all exams at index 0 and state exams at index 1.
     * applyExamFilter flips isSelected by these positions. Missing counts show as 0.
     */
    private fun buildExamFilter(examCount: TargetCategoriesCount): ListOfTitleCountDescriptionTypeFilter {
        if (selectedExam == null) {
            // Sets the default choice as a side effect, which the explore section in
            // combinePassItems then reads.
            selectedExam = resources?.getString(R.string.all_exams)
        }
        val allExamsFilter = TitleCountDescriptionTypeFilter(
            resources?.getString(R.string.all_exams)!!,
            resources?.getString(R.string.all_exams)!!,
            selectedExam == resources?.getString(R.string.all_exams),
            examCount?.data?.superGroupCount ?: 0, resources.getString(R.string.categories_title)
        )

        val stateExamFilter = TitleCountDescriptionTypeFilter(
            resources?.getString(R.string.state_exams)!!,
            resources?.getString(R.string.state_exams)!!,
            selectedExam == resources?.getString(R.string.state_exams),
            examCount?.data?.stateCount ?: 0, resources.getString(R.string.states_and_ut)
        )

        val titleCountList = arrayListOf<TitleCountDescriptionTypeFilter>()
        titleCountList.add(allExamsFilter)
        titleCountList.add(stateExamFilter)
        val listOfExamFilters = ListOfTitleCountDescriptionTypeFilter(
            titleCountList
        )
        return listOfExamFilters
    }

    /**
     * These are the two types that can sit directly below the filter row, so they mark the slot
     * that applyExamFilter replaces.
     */
    private fun isExamSection(item: Any?): Boolean {
        return item is TestCategoryResponse || item is StateSupergroup
    }

    /**
     * selectedExam is stored even when nothing else changes. existingItems is a new list, but it
     * holds the same item objects, so the isSelected changes also show in the previous list. For
     * example, if the filter is at 5 and a StateSupergroup is at 6, choosing all exams removes
     * index 6 and inserts the category response there. The result is cached for later calls and
     * returned.
     */
    suspend fun applyExamFilter(examName: String): List<Any>? {
        selectedExam = examName
        val existingItems = listItems?.toMutableList()
        // This branch acts only when category data was loaded earlier. Otherwise it returns an
        // unchanged copy with the new selection recorded.
        if (examName == resources?.getString(R.string.all_exams)) {
            if (testCategoryResponse != null && testCategoryResponse?.data?.isNotEmpty() == true) {
                val currentItems = listItems
                if (currentItems != null) {
                    // The last item is never the filter row, so it is skipped
                    for (index in 0 until currentItems.size - 1) {
                        val elem = currentItems[index]
                        if (elem is ListOfTitleCountDescriptionTypeFilter) {
                            elem.listOfTypes.getOrNull(0)?.isSelected = true
                            elem.listOfTypes.getOrNull(1)?.isSelected = false
                            // If the row right after the filter row is an exam section, it is
                            // replaced. The size - 1 bound guarantees that index + 1 exists.
                            if (isExamSection(existingItems?.getOrNull(index + 1)))
                                existingItems?.removeAt(index + 1)
                            existingItems?.add(index + 1, testCategoryResponse!!)
                            break
                        }
                    }
                }
            }
        } else if (examName == resources?.getString(R.string.state_exams)) {
            // In this branch the whole list is scanned, and getOrNull covers the case where the
            // filter row is last.
            if (existingItems != null) {
                for (index in 0 until existingItems.size) {
                    val elem = existingItems[index]
                    if (elem is ListOfTitleCountDescriptionTypeFilter) {
                        elem.listOfTypes.getOrNull(1)?.isSelected = true
                        elem.listOfTypes.getOrNull(0)?.isSelected = false
                        if (isExamSection(existingItems.getOrNull(index + 1)))
                            existingItems.removeAt(index + 1)
                        // Nothing is added if no state supergroup with data was ever loaded.
                        stateSupergroup?.let { existingItems.add(index + 1, it) }
                        break
                    }
                }
            }
        }
        // Any other examName falls through both branches and stores an unchanged copy.
        listItems = existingItems
        return existingItems
    }

    /**
     * Changes the cached items in place and returns that same list instance, not a copy.
     */
    fun selectGlobalPass(): List<Any>? {
        listItems?.forEach {
            if (it is RecommendedTalneVikMaxSubscription) {
                it.isSelected = false
            } else if (it is RecommendedPassSubscription) {
                it.isSelected = true
            }
        }
        return listItems
    }

    /**
     * The mirror of selectGlobalPass: only the pass-pro card ends up selected.
     */
    fun selectTalneVik(): List<Any>? {
        listItems?.forEach {
            if (it is RecommendedTalneVikMaxSubscription) {
                it.isSelected = true
            } else if (it is RecommendedPassSubscription) {
                it.isSelected = false
            }
        }
        return listItems
    }

    /**
     * Pass-pro codes are checked first, so a code offered for both passes reports "talneVik". A
     * code seen in neither list returns an empty string.
     */
    fun getCouponSource(couponCode: String): String {
        return if (talneVikCouponCodes.contains(couponCode)) "talneVik"
        else if (globalPassCouponCodes.contains(couponCode)) "GlobalPass"
        else ""
    }

}
