/*
 * Keeps the paging state for a test-series section screen. It fetches pages of items for each
 * subsection through SectionRepo, caches them by subsection id and page key, and publishes the
 * flattened list through LiveData. onSectionChanged must run first: it sets selectedSection and
 * marks the first subsection selected. onSubsectionClicked then moves the selection, reposts the
 * section list and requests page 0. It does a full first load or a quiet refresh, depending on
 * whether that subsection already has cached pages. Page loads run in viewModelScope coroutines
 * and report through Resource LiveData, while the payment check uses RxJava subscriptions that are
 * disposed in onCleared.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.bundles.SectionBundle
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.PageData
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import com.dornerio.tbapp.models.course.SectionInfo
import com.dornerio.tbapp.network.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class SectionViewModel(private val sectionBundle: SectionBundle, private val sectionRepository: SectionRepo) :ViewModel() {
    /**
     * The subsection whose items are shown; loadPage0 compares each response against it before
     * posting, and selectFirstSubsection, loadFirstPage and setSelectedSubsection change it.
     */
    private var selectedSubsection: Subsection? = null
    private var selectedSection: Section? = null
    /**
     * Per-subsection cache: pages maps a subsection id to a map from "page<n>" keys to item lists,
     * and hasMore maps the id to whether further pages may exist.
     */
    private val pageData = PageData();
    private val disposables = CompositeDisposable()

    /**
     * Every map starts as an empty HashMap, so the cache methods below begin from empty state on
     * first use.
     */
    init {
        pageData.pages = HashMap()
        pageData.hasMore = HashMap()
        pageData.totals = HashMap()
        pageData.flags = HashMap()
        pageData.counts = HashMap()

    }

    /**
     * The last list handed to postItems; onSubsectionClicked scans it for the Section whose
     * subsections carry the selection flags.
     */
    private var displayItems: ArrayList<Any> = ArrayList()

    private val _items = MutableLiveData<ArrayList<Any>>()
    private val _sectionItems = MutableLiveData<ArrayList<Any>>()
    private val _page0Result = MutableLiveData<Resource<Any>>()
    private val _pageResult = MutableLiveData<Resource<Any>>()
    private val _paymentStatus = MutableLiveData<Boolean>()

    val _mPage0Result: MutableLiveData<Resource<Any>>
            get() = _page0Result

    val _mPageResult: MutableLiveData<Resource<Any>>
        get() = _pageResult


    val paymentStatus: MutableLiveData<Boolean>
        get() = _paymentStatus

    val sectionItems: MutableLiveData<ArrayList<Any>>
        get() = _sectionItems

    val items: MutableLiveData<ArrayList<Any>>
        get() = _items

    val sectionRepo: SectionRepo
        get() = sectionRepository


    private fun getHasMoreMap(): HashMap<String, Boolean> = pageData.hasMore

    private fun updateHasMoreFlag(sub: Subsection, s: SectionInfo) {
        // Assumes a page size of 20: a full page of 20 means more may follow, so 40 items gives
        // true and 17 gives false. An empty response gives false.
        getHasMoreMap()[sub.id] = (s.items.size > 0 && s.items.size % 20 == 0)
    }

    private fun cachePage(sub: Subsection, s: SectionInfo) {
        val pages = pageData.pages
        // Page 2, for example, is stored under "page2"; flattenPages rebuilds the list by looking
        // up these keys in order.
        val key = "page${s.page}"
        val subsectionPages = pages[sub.id]
        if (subsectionPages != null) {
            // an existing page is only filled when it holds no items yet
            if (subsectionPages[key].isNullOrEmpty()) {
                subsectionPages[key] = s.data
            }
        } else {
            // The subsection's first cached page creates its map with that single entry.
            pages[sub.id] = hashMapOf(key to s.data)
        }
    }

    private fun refreshCachedPage(sub: Subsection, s: SectionInfo) {
        val subsectionPages = pageData.pages[sub.id]
        if (subsectionPages != null) {
            val key = "page${s.page}"
            // only pages that already hold items are replaced
            if (!subsectionPages[key].isNullOrEmpty()) {
                subsectionPages[key] = s.data
            }
        }
    }


    /**
     * Concatenates pages by key page0, page1, and so on, for as many keys as the map holds. For
     * example, page0 with 20 items and page1 with 5 give 25 items, with page0's first. A
     * subsection with nothing cached yields an empty list.
     */
    private fun flattenPages(sub: Subsection): ArrayList<Any> {
        val subsectionPages = pageData.pages[sub.id]
        val items = ArrayList<Any>()
        if (subsectionPages != null) {
            for (i in 0 until subsectionPages.size) {
                subsectionPages["page$i"]?.let { items.addAll(it) }
            }
        }
        return items
    }

    private fun initSection(section: Section) {
        selectedSection = section
        selectFirstSubsection(section)
    }

    private fun postSectionItems(sectionItems: ArrayList<Any>) {
        _sectionItems.value = sectionItems
    }

    private fun handleSectionUpdate(section: Section) {

    }

    private fun selectFirstSubsection(section: Section) {
        val subsections = section.subsections
        if (subsections.isNotEmpty()) {
            subsections[0].selected = true
            selectedSubsection = subsections[0]
        }
    }


    private fun setDisplayItems(sectionItems: ArrayList<Any>) {
        displayItems = sectionItems
    }

    /**
     * Stores the list before posting it, so displayItems matches what was last posted here.
     */
    private fun postItems(sectionItems: ArrayList<Any>) {
        setDisplayItems(sectionItems)
        _items.value = sectionItems
    }

    fun loadMorePage(
        sectionBundle: SectionBundle,
        section: Section,
        sub: Subsection,
        page: Int,
        limit: Int,
        size: Int
    ) {
        viewModelScope.launch {
            try {
                val sectionInfo =
                    sectionRepository.getSectionPageResponse(sectionBundle, section, sub, page, limit, size)
                // Like loadPage0, this coroutine catches errors, but the has-more flag is set
                // before caching.
                updateHasMoreFlag(sub, sectionInfo)
                cachePage(sub, sectionInfo)
                val items = flattenPages(sub)
                postItems(items)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getPageCount(sub: Subsection): Int {
        // Counts the cached pages of the subsection, or returns -1 when nothing has been cached
        // for it yet.
        return pageData.pages[sub.id]?.size ?: -1
    }

    fun loadPage0(
        sectionBundle: SectionBundle,
        section: Section,
        sub: Subsection,
        page: Int,
        limit: Int,
        size: Int
    ) {
        // viewModelScope is cancelled when the ViewModel is cleared, which ends any load still
        // pending.
        viewModelScope.launch {
            try {
                _page0Result.value = Resource.Loading(Unit)
                val sectionInfo =
                    sectionRepository.getSectionPage0Response(sectionBundle, section, sub, page, limit, size)
                cachePage(sub, sectionInfo)
                updateHasMoreFlag(sub, sectionInfo)
                // A response for a subsection the user has since left is still cached but not
                // posted, so it cannot replace the list of the subsection now shown.
                if (sectionInfo.subsection == selectedSubsection) {
                    postItems(flattenPages(sub))
                    _page0Result.value = Resource.Success(sectionInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _page0Result.value = Resource.Error(e)
            }
        }
    }

    fun loadPage0Again(
        sectionBundle: SectionBundle,
        section: Section,
        sub: Subsection,
        page: Int,
        limit: Int,
        size: Int
    ) {
        viewModelScope.launch {
            try {
                val sectionInfo =
                    sectionRepository.getSectionPage0ResponseAgain(sectionBundle, section, sub, page, limit, size)
                // Replaces page0 only if it already holds items, then reposts the whole cached
                // list, so later pages stay in place.
                refreshCachedPage(sub, sectionInfo)
                val items = flattenPages(sub)
                postItems(items)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadPage(
        sectionBundle: SectionBundle,
        section: Section,
        sub: Subsection,
        page: Int,
        limit: Int,
        size: Int
    ) {
        viewModelScope.launch {
            try {
                _pageResult.value = Resource.Loading(Unit)
                val sectionInfo =
                    sectionRepository.getSectionPageResponse(sectionBundle, section, sub, page, limit, size)
                // Success is set before the cache refresh, so observers of _pageResult see it
                // before items changes.
                _pageResult.value = Resource.Success(sectionInfo)
                // refreshCachedPage only overwrites a page key that already holds items; a page
                // not yet in the cache is not added here.
                refreshCachedPage(sub, sectionInfo)
                val items = flattenPages(sub)
                postItems(items)
            } catch (e: Exception) {
                e.printStackTrace()
                _pageResult.value = Resource.Error(e)
            }
        }
    }

    /**
     * Subsection changed.
     * 1. Update recycler view
     * 2. Load page0 coroutines
     */
    fun onSubsectionClicked(view: View, subsectionClicked: Subsection) {
        // Clicking the subsection that is already selected does nothing, so no reload happens.
        if (!subsectionClicked.selected) {
            // Only the first Section found in the displayed list has its flags updated; the break
            // ends the scan there.
            for (item in displayItems) {
                if (item is Section) {
                    item.notifyChanges = true
                    val subsections = item.subsections
                    for (subsection in subsections) {
                        if (subsection == subsectionClicked) {
                            subsectionClicked.selected = true
                        } else if (subsection.selected == true) {
                            subsection.selected = false
                        }
                    }
                    break
                }
            }
            // The same list object is posted to sectionItems, so observers redraw the changed
            // selection.
            postSectionItems(displayItems)
            loadFirstPage(subsectionClicked)
        }
    }

    private fun loadFirstPage(sub: Subsection) {
        selectedSubsection = sub
        // Nothing loads until onSectionChanged has set selectedSection. A subsection with no cache
        // entry gets a first load that reports Loading, Success or Error. One with cached pages
        // gets a quiet refresh of page0. Both ask for page 0 with limit 0 and size 20.
        selectedSection?.let {
            if ((pageData.pages[sub.id]) == null) {
                loadPage0(sectionBundle, it, sub, 0, 0, 20)
            } else {
                loadPage0Again(sectionBundle, it, sub, 0, 0, 20)
            }
        }
    }


    fun hasMoreItems(subsection: Subsection): Boolean {
        // A subsection with no recorded flag defaults to true, so paging can be tried before any
        // response has arrived.
        return getHasMoreMap()[subsection.id] ?: true
    }

    fun checkPaymentStatus(selectedTest: TestSeriesSectionTest) {
        // The enrollment request runs on the io scheduler, and its result is delivered on the main
        // thread. Success posts true and any error posts false. The subscription is kept in
        // disposables so onCleared can dispose it.
        disposables.add(sectionRepository.requestTestEnrollment(selectedTest.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _paymentStatus.value = true
            }, {
                _paymentStatus.value = false
            }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun onSectionChanged(section: Section) {
        // Only the first section sets up the selection; later calls go to handleSectionUpdate.
        if (selectedSection == null) {
            initSection(section)
        } else {
            handleSectionUpdate(section)
        }
    }

    fun setSelectedSubsection(subsection: Subsection) {
        // Changes the selection without touching the subsections' selected flags and without
        // loading anything.
        selectedSubsection = subsection
    }

    fun getSelectedSubsection(): Subsection? {
        return selectedSubsection
    }
}
