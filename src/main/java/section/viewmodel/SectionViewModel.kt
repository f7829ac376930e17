/*
 * Holds the state of a sectioned test-series screen: the selected section and subsection, the
 * pages of items loaded for each subsection, and optional scholarship and workshop blocks mixed
 * into the list. Selecting or clicking a subsection leads to loadSubsection, which requests page 0
 * either fresh or again, depending on whether pages for that subsection are already cached in
 * sectionResponses. Each reply is merged into per-subsection page maps, flattened by
 * buildSectionItems into one list, and published through updateItems on sectionItemsLiveData.
 * Request progress, registration messages, category and test-series values reach the screen
 * through separate LiveData fields. Rx subscriptions are held in a CompositeDisposable that is
 * cleared when the ViewModel is cleared.
 */
package section.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesExploreActivityEventAttributes
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.SectionResponses
import com.dornerio.tbapp.models.bundles.SectionBundle
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.models.testSeriesSections.TestSeriesSectionsResponses
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.SectionPageResponse
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import app.config.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.analysis.attempts.SectionRepo

/**
 * Takes the bundle passed to every page request and the repository used for pages, test status,
 * scholarships and workshops; registration uses the two lazily created repos below.
 */
class SectionViewModel(
    private val sectionBundle: SectionBundle,
    val sectionRepo: SectionRepo
): ViewModel() {

    private val scholarshipsRepo by lazy { ScholarshipsRepo() }
    private val workshopsRepo by lazy { WorkshopsRepo() }
    /**
     * Holds the test-status subscriptions from fetchTestStatus so onCleared can drop them;
     * coroutine work runs in viewModelScope and ends with it.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Owns the shared maps: pages keyed by subsection id and then by names like page0, a flag per
     * subsection id set by applyPageSize, and completion and submission maps that this class only
     * resets.
     */
    var sectionResponses: SectionResponses = SectionResponses()
        private set

    /**
     * Reads the same map that applyPageSize writes, so an entry reflects whether the subsection's
     * last page came back with a multiple of 20 tests.
     */
    val subsectionStates: HashMap<String, Boolean>
        get() {
            return sectionResponses.getSubSectionTestsAvailableHashMap()
        }

    /**
     * Gives every map an empty value at creation so the getters used below return a map; this runs
     * after sectionResponses is initialized because it follows that property in the class body.
     */
    init {
        sectionResponses.setSectionsPagesHashMap(hashMapOf())
        sectionResponses.setSubSectionTestsAvailableHashMap(hashMapOf())
        sectionResponses.setSubmittedTests(hashMapOf())
        sectionResponses.setSubSectionCompleted(hashMapOf())
        sectionResponses.setSectionCompleted(hashMapOf())
    }

    var currentSubsection: Subsection? = null
        private set
    private var currentSection: Section? = null

    /**
     * The list last passed to updateItems; onSubsectionClicked scans it and a failed more request
     * republishes it.
     */
    private var sectionItems: ArrayList<Any> = arrayListOf()
    var sectionItemsLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    var visibleItemsLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData()

    /**
     * Page-0 progress: Loading when a fresh request starts, then Success only when the reply
     * matches the current subsection, or Error.
     */
    var page0ResultLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    private val workshopsLiveData = MutableLiveData<List<WorkshopLandingUiModel>?>(null)
    private val scholarshipsLiveData = MutableLiveData<List<ScholarshipsUiModel>?>(null)
    val messageLiveData = MutableLiveData<String?>(null)

    var pageResultLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val categoryLiveData = MutableLiveData("")
    val testSeriesLiveData = MutableLiveData<TestSeries>()

    /**
     * Only the first selection stores the section and selects its first subsection; later calls go
     * to the empty reselect handler, so currentSection does not change through this method
     * afterwards.
     */
    fun onSectionSelected(section: Section) {
        if (currentSection == null) setCurrentSection(section)
        else onSectionReselected(section)
    }

    // Nothing to do once a section is already selected.
    fun onSectionReselected(section: Section) {}

    /**
     * A null section clears the current section without touching the current subsection; a
     * non-null one marks and stores its first subsection but requests nothing.
     */
    fun setCurrentSection(section: Section?) {
        currentSection = section
        section?.let {
            selectFirstSubsection(it)
        }
    }

    /**
     * Ids with no entry count as expanded, so a subsection whose pages were never loaded returns
     * true.
     */
    fun isSubsectionExpanded(subsection: Subsection) =
            subsectionStates.takeIf { it.containsKey(subsection.id) }
                    ?.get(subsection.id) ?: true

    /**
     * For an already selected subsection only the category is updated; otherwise the selection
     * flag moves, the list is republished and the new subsection is loaded.
     */
    fun onSubsectionClicked(view: View, subsectionClicked: Subsection) {
        setExploreCategory()
        if (!subsectionClicked.selected) {
            // Only the first Section found in the list is updated because of the break below; its
            // notifyChanges flag is set so its view can refresh.
            for (item in sectionItems) {
                if (item is Section) {
                    item.notifyChanges = true
                    item.subsections.forEach { subsection ->
                        if (subsection == subsectionClicked) subsectionClicked.selected = true
                        else if (subsection.selected) subsection.selected = false
                    }
                    break
                }
            }
            // The visible list is the same instance as sectionItems, not a copy.
            val visibleItems = sectionItems
            setVisibleItems(visibleItems)

            loadSubsection(subsectionClicked)
        }
    }

    /**
     * With no current section nothing is requested. The first visit to a subsection id uses
     * getPage0Response, which also loads scholarships and workshops and adds page0; later visits
     * use getPage0ResponseAgain, which only replaces pages already holding items. Both ask for
     * page 0, group 0, size 20.
     */
    fun loadSubsection(subsection: Subsection) {
        setCurrentSubsection(subsection)
        val section = currentSection
        if (section != null) {
            if (sectionResponses.getSectionsPagesHashMap()[subsection.id] == null) {
                getPage0Response(sectionBundle, section, subsection, 0, 0, 20)
            } else {
                getPage0ResponseAgain(sectionBundle, section, subsection, 0, 0, 20)
            }
        }
    }

    fun fetchTestStatus(testSeriesSectionTest: TestSeriesSectionTest) {
        // Quiz tests are requested with type "renroVel" and all other tests with "liveTest".
        val type: String = if (testSeriesSectionTest.isTypeQuiz)
            "renroVel"
        else {
            "liveTest"
        }

        // The request runs on the io scheduler and results are delivered on the main thread,
        // because the callbacks set LiveData values directly.
        val testStatusObject = sectionRepo.requestByMid(testSeriesSectionTest.id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Success publishes true and an error publishes false on loadingLiveData; the emitted
        // status itself is not used.
        disposables.add(testStatusObject.subscribe({
            loadingLiveData.value = true
        }) {
            loadingLiveData.value = false
        })
    }

    /**
     * Unlike applyPageItems, this never adds a missing page, so a reply for a page number not yet
     * in the map is dropped here.
     */
    fun storePageResponse(subsection: Subsection, response: SectionPageResponse) {
        val subsectionPages = sectionResponses.getSectionsPagesHashMap()[subsection.id]
        val pageItemsList = subsectionPages?.get("page${response?.pageNumber}")

        // Only pages that are already loaded get replaced.
        if (!pageItemsList.isNullOrEmpty()) {
            subsectionPages?.put("page${response?.pageNumber}", response.pageItems)
        }
    }

    /**
     * A null or empty subsection list leaves the current subsection as it was; otherwise item 0 is
     * flagged selected and becomes current.
     */
    fun selectFirstSubsection(section: Section) {
        section.subsections
                .let {
                    return@let when {
                        !it.isNullOrEmpty() && it.size > 0 -> it[0].apply { selected = true }
                        else -> null
                    }
                }?.let {
                    setCurrentSubsection(it)
                }

    }

    /**
     * Keeps the list for later clicks and failures, then publishes that same instance; the value
     * is set directly, so callers must be on the main thread, as the viewModelScope callers are.
     */
    fun updateItems(items: ArrayList<Any>) {
        setSectionItems(items)
        sectionItemsLiveData.value = items
    }

    /**
     * A full page flags that more may follow: 40 tests gives true, 13 gives false, and 0 also
     * gives true since 0 % 20 is 0.
     */
    fun applyPageSize(subsection: Subsection, response: SectionPageResponse) {
        sectionResponses.getSubSectionTestsAvailableHashMap()[subsection.id] =
                (response.tests.size % 20 == 0)
    }

    /**
     * Adds a page only when its slot is missing or empty, so a page already holding items is kept;
     * a second reply for a filled page1 changes nothing.
     */
    fun applyPageItems(subsection: Subsection, response: SectionPageResponse) {
        val subSectionPageHashMap = sectionResponses.getSectionsPagesHashMap()

        val pageIndex = response.pageNumber
        val items = response.pageItems

        val pageName = "page${pageIndex}"
        val subsectionId = subsection.id

        val itemIdHashMap = subSectionPageHashMap[subsectionId]

        if (itemIdHashMap != null) {
            val prevValue = itemIdHashMap[pageName]
            if (prevValue == null || prevValue.isEmpty()) {
                itemIdHashMap[pageName] = items
            }
        } else {
            // First page seen for this subsection: its map is created holding just this page.
            val map = hashMapOf<String, ArrayList<Any>>()
            map[pageName] = items
            subSectionPageHashMap[subsectionId] = map
       }
    }

    /**
     * Flattens a subsection's pages in order, then mixes in the scholarship and workshop blocks; a
     * subsection with no page map gives an empty list.
     */
    fun buildSectionItems(subsection: Subsection): ArrayList<Any> {
        val pageHashMap = sectionResponses.getSectionsPagesHashMap()[subsection.id]
        val pageCount = pageHashMap?.size
        val sectionItems = arrayListOf<Any>()

        if (pageHashMap == null || pageCount == null) return sectionItems

        // Pages are looked up as page0 up to page(count-1), so keys must run without gaps: with
        // page0 and page2 stored, count is 2, page1 is missing and page2 is never read.
        for (i in 0 until pageCount) {
            val pageItems = pageHashMap[("page${i}")]
            pageItems?.let {
                sectionItems.addAll(it)
            }
        }
        // Gives -1 when no Section item is present, so the inserts below then target index 4 and
        // index 9.
        val sectionIndex = sectionItems.indexOfFirst { it is Section }

        // This runs after the page loop, so the scholarships block is inserted once per list.
        scholarshipsLiveData.value?.let {
            if (it.isNotEmpty()) {
                // With a Section at index 0 and 30 items, the scholarships block goes to index 5;
                // with 3 items it is appended.
                if (sectionItems.size > sectionIndex + 5) sectionItems.add(sectionIndex + 5, ListOfScholarships(it))
                else sectionItems.add(ListOfScholarships(it))
            }
        }

        workshopsLiveData.value?.let {
            if (it.isNotEmpty()) {
                // The size check sees the list after the scholarships insert, so with the Section
                // at 0 and 30 items the workshops block lands at index 10 of a 31-item list.
                if (sectionItems.size > sectionIndex + 10) sectionItems.add(sectionIndex + 10, ListOfWorkshops(it))
                else sectionItems.add(ListOfWorkshops(it))
            }
        }

        return sectionItems
    }

    /**
     * -1 marks a subsection with no page map at all, as distinct from a map that is merely empty.
     */
    fun getPageCount(subsection: Subsection): Int =
            sectionResponses.getSectionsPagesHashMap()[subsection.id]?.size ?: -1

    fun setExploreCategory() {
        categoryLiveData.value = TestSeriesExploreActivityEventAttributes.Constants.Category.subSectionSwitched
    }

    /**
     * Uses postValue, so it may be called off the main thread; the value arrives on a later
     * main-thread pass.
     */
    fun setTestSeries(testSeriesSectionsResponse: TestSeriesSectionsResponses) {
        testSeriesLiveData.postValue(testSeriesSectionsResponse.testSeriesResponse.testSeries)
    }

    fun setVisibleItems(list: ArrayList<Any>) {
        this.visibleItemsLiveData.value = list
    }

    fun setSectionItems(list: ArrayList<Any>) {
        this.sectionItems = list
    }

    fun setCurrentSubsection(subsection: Subsection) {
        this.currentSubsection = subsection
    }

    /**
     * The success message is set once the repo call returns, without looking at its result.
     */
    fun registerScholarship(scholarshipId: String) {
        viewModelScope.launch {
            scholarshipsRepo.registerUserForScholarships(scholarshipId)
            messageLiveData.value = "You have successfully registered for the Scholarship Test!"
        }
    }

    /**
     * A null reply or one without success shows the failure message; a successful reply shows the
     * success message only when reminderFlag is set, and otherwise no message is set.
     */
    fun registerWorkshop(masterClassId: String, lessonId: String, remindToggle: Boolean) {
        viewModelScope.launch {
            val opt = workshopsRepo.registerUserForWorkshop(lessonId, masterClassId, remindToggle)
            when {
                opt?.success != true -> {
                    messageLiveData.value = "Something went wrong."
                }
                opt.details.reminderFlag -> {
                    messageLiveData.value = "You have successfully registered for the Workshop!"
                }
            }
        }
    }

    /**
     * Unlike getPageResponse, this stores the reply through applyPageItems, so a page number not
     * yet cached is added and appears in the rebuilt list.
     */
    fun getMorePageResponse(sectionBundle : SectionBundle, section: Section, subsection: Subsection,
                            pageId: Int, groupId: Int, sectionSize: Int, sectionPageSize: Int) {
        viewModelScope.launch {
            runCatching {
                val response: SectionPageResponse = sectionRepo.getSectionPageResponse(
                    sectionBundle, section, subsection, pageId, groupId, sectionSize, sectionPageSize
                )
                applyPageSize(subsection, response)
                applyPageItems(subsection, response)

                val sectionItems = buildSectionItems(subsection)
                updateItems(sectionItems)

            }.apply {
                // A failed "more" request leaves the list unchanged, but publishes it again so the
                // screen can ask for the page once more.
                onFailure { sectionItemsLiveData.value = sectionItems }
            }
        }
    }

    fun getPage0Response(sectionBundle : SectionBundle, section: Section, subsection: Subsection,
                pageId: Int, groupId: Int, sectionSize: Int) {
        viewModelScope.launch {
            try {
                val selectedTargetIds = AppPreferences.getActiveSelectedTargetIds()
                page0ResultLiveData.value = RequestResult.Loading(Unit)

                // Scholarships and workshops are fetched only when the bundle's primary target id
                // is among the selected ids, and each only while its LiveData is still null; an
                // empty reply is not stored, so it is requested again on the next fresh page-0
                // load. A blank primary id falls back to the selected ids.
                sectionBundle.primaryTargetId.let {
                    if (selectedTargetIds.contains(it)) {

                        if (scholarshipsLiveData.value == null) {
                            val targetIds = it.ifBlank { selectedTargetIds }
                            sectionRepo.getScholarships(targetIds)
                                    ?.let { scholarshipsResponse ->
                                        if (scholarshipsResponse.isNotEmpty()) {
                                            scholarshipsLiveData.value = scholarshipsResponse
                                        }
                                    }
                        }

                        if (workshopsLiveData.value == null) {
                            val targetIds = it.ifBlank { selectedTargetIds }
                            sectionRepo.getWorkshopLandings(targetIds)
                                    ?.let { workshopsResponse ->
                                        if (workshopsResponse.isNotEmpty()) {
                                            workshopsLiveData.value = workshopsResponse
                                        }
                                    }
                        }
                    }
                }

                // The page is requested after the optional blocks, so buildSectionItems below can
                // already place them.
                val response: SectionPageResponse = sectionRepo.getSectionPage0Response(
                    sectionBundle,
                    section,
                    subsection,
                    pageId,
                    groupId,
                    sectionSize
                )

                applyPageItems(subsection, response)
                applyPageSize(subsection, response)

                // A reply for a subsection that is no longer current is still cached above but not
                // shown, and page0ResultLiveData then stays at Loading.
                if (response.selectedSubSection == currentSubsection) {
                    val sectionItems = buildSectionItems(subsection)
                    updateItems(sectionItems)

                    page0ResultLiveData.value = RequestResult.Success(response)
                }

            } catch (e: Exception) {
                // Any exception in the steps above ends as Error on page0ResultLiveData.
                e.printStackTrace()
                page0ResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Used when the subsection already has pages; the reply replaces a page only where that page
     * already holds items, and failures are only logged, with no result published.
     */
    fun getPage0ResponseAgain(sectionBundle : SectionBundle, section: Section, subsection: Subsection,
                              pageId: Int, groupId: Int, sectionSize: Int) {
        viewModelScope.launch {
            try {
                val response: SectionPageResponse = sectionRepo.getSectionPage0ResponseAgain(
                    sectionBundle,
                    section,
                    subsection,
                    pageId,
                    groupId,
                    sectionSize
                )
                storePageResponse(subsection, response)

                val buildItems = buildSectionItems(subsection)
                updateItems(buildItems)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Success is published before the reply is stored, and storePageResponse only replaces pages
     * already holding items, so a reply for a new page number leaves the list unchanged even
     * though Success was sent.
     */
    fun getPageResponse(sectionBundle : SectionBundle, section: Section, subsection: Subsection,
                        pageId: Int, groupId: Int, sectionSize: Int, sectionPageSize: Int) {
        viewModelScope.launch {
            try {

                pageResultLiveData.value = RequestResult.Loading(Unit)

                val response: SectionPageResponse = sectionRepo.getSectionPageResponse(
                    sectionBundle, section, subsection, pageId, groupId, sectionSize, sectionPageSize
                )

                pageResultLiveData.value = RequestResult.Success(response)

                storePageResponse(subsection, response)

                val sectionItems = buildSectionItems(subsection)
                updateItems(sectionItems)

            } catch (e: Exception) {
                e.printStackTrace()
                pageResultLiveData.value = RequestResult.Error(e)
            }
        }
    }
}
