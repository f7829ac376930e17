/*
 * Loads filter tags (subjects with child chapters) page by page from DoubtTagApi, marks the ones
 * named in a comma-separated id list as selected, and keeps every loaded tag in currentItems.
 * Fetch and search calls run the request on ioDispatcher, then pass the response to a helper that
 * updates the paging counters and builds the returned list. The select and deselect methods
 * rebuild currentItems with a fresh copy of the touched subject and return that list, so they act
 * only on tags already loaded by getGlobalFilterResponse. Search results are built separately and
 * are never stored in currentItems.
 */
package com.dornerio.tbapp.android.dnd.globalFilters

import com.dornerio.tbapp.android.dnd.globalFilters.items.SubjectChapterPair
import com.dornerio.tbapp.models.dnd.SubjectOnly
import com.dornerio.tbapp.android.dnd.globalFilters.items.SubjectWithChapters
import app.api2.DoubtTagApi
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CybeNixRepo : BaseRepo() {

    private val doubtTagApi = retrofit.create(DoubtTagApi::class.java)

    /**
     * Running list of every tag loaded so far; the select methods read it as DoubtSubjectItem
     * entries and replace it with the list they return.
     */
    private var currentItems: ArrayList<Any> = ArrayList()

    /**
     * Marks selection in place on the response tags: a tag whose id is listed selects itself and
     * all its chapters, otherwise a listed chapter selects itself and its parent tag. For uIds "a,
     * b", tag a gets every chapter selected, and tag c with chapter b gets c and b selected while
     * c's other chapters keep their flag.
     */
    private fun selectTagsByIds(response: GlobalFilterResponse, uIds: String): ArrayList<Any> {
        val newlist = arrayListOf<Any>()
        // Trimming lets ids be written with spaces after the commas.
        val ids = uIds.split(",").map { it.trim() }.toHashSet()

        response.data?.tags?.forEach { tag ->
            if (ids.contains(tag.id)) {
                tag.isSelected = true
                tag.children?.forEach { chapter ->
                    chapter.isSelected = true
                }
            } else {
                tag.children?.forEach { chapter ->
                    if (ids.contains(chapter.id)) {
                        chapter.isSelected = true
                        tag.isSelected = true
                    }
                }
            }
        }
        // Previously loaded items come before the newly fetched page
        if (currentItems.isNotEmpty()) {
            // Earlier pages go before the new page, so each fetch puts the newest tags last;
            // currentItems holds every tag loaded so far.
            newlist.addAll(currentItems)
        }
        response.data?.tags?.let { newlist.addAll(it) }
        // Advances tagCount so the next fetch asks for the following page.
        updateTagPaging(response)

        currentItems = newlist
        return newlist
    }

    /**
     * Flattens one search page into list rows: a tag whose title contains the query, ignoring
     * case, becomes a SubjectOnly if it has no chapters or a SubjectWithChapters if it has some. A
     * non-matching tag adds one SubjectChapterPair per chapter, and nothing if it has no chapters.
     * A null title counts as no match. Nothing is marked selected here.
     */
    private fun searchTagsByTitle(response: GlobalFilterResponse?, query: String): ArrayList<Any> {
        val newlist = arrayListOf<Any>()
        updateSearchPaging(response)
        val tagList = response?.data?.tags
        tagList?.forEach { it ->
            val isTitleMatch = it.title?.contains(query, true) ?: false
            val chapterSize = it.children?.size ?: 0

            when {
                isTitleMatch && chapterSize == 0 -> {
                    newlist.add(SubjectOnly(it))
                }
                isTitleMatch && chapterSize > 0 -> {
                    // chapterSize above zero means children is non-null here.
                    newlist.add(SubjectWithChapters(it, it.children!!))
                }
                !isTitleMatch ->
                    it.children?.forEach { chapter ->
                        newlist.add(SubjectChapterPair(it, chapter))
                    }
            }
        }
        return newlist
    }

    private var tagsExhausted = false
    private var tagCount = 0
    private var tagPageSize = 15
    private var searchPageSize = 15
    private var searchExhausted = false
    private var searchCount = 0
    private var lastSearchQuery: String? = null

    // A page shorter than the page size means there is nothing more to load
    private fun updateTagPaging(response: GlobalFilterResponse?) {
        // With the page size of 15, a full page of 15 moves tagCount from 0 to 15, so the next
        // request starts at offset 15; a page of 7 marks the tags exhausted and leaves tagCount
        // unchanged.
        val tags = response?.data?.tags
        if (tags==null || tags.isEmpty() || tags.size<tagPageSize) {
            tagsExhausted = true
        }
        else {
            tagsExhausted = false
            tagCount+= tags.size
        }
    }

    /**
     * Same rule as tag paging, but for search; getSearchResults resets searchCount whenever the
     * query changes.
     */
    private fun updateSearchPaging(response: GlobalFilterResponse?) {
        val tags = response?.data?.tags
        if (tags==null || tags.isEmpty() || tags.size<searchPageSize) {
            searchExhausted = true
        }
        else {
            searchExhausted = false
            searchCount+=tags.size
        }
    }

    fun isTagsExhausted() = tagsExhausted

    fun isSearchExhausted() = searchExhausted

    /**
     * Requests the page at offset tagCount, so repeated calls walk through the tags; callers can
     * stop once isTagsExhausted returns true. The async block is awaited at once, so the request
     * and the selection step run one after the other on ioDispatcher.
     */
    suspend fun getGlobalFilterResponse(userId: String, uIds: String): ArrayList<Any> {
        return withContext(ioDispatcher) {
            val globalFilterItem = async {
                doubtTagApi.getGlobalFilterTags(userId, tagCount, tagPageSize)
            }
            selectTagsByIds(globalFilterItem.await(), uIds)
        }
    }

    suspend fun getSearchResults(query: String): ArrayList<Any> {
        // A new query restarts paging at offset 0; repeating the same query continues from
        // searchCount and fetches the next page.
        if (query != lastSearchQuery) {
            searchCount = 0
            searchExhausted = false
            lastSearchQuery = query
        }
        return withContext(ioDispatcher) {
            val searchResultItem = async {
                doubtTagApi.searchTags(query, searchCount, searchPageSize)
            }
            searchTagsByTitle(searchResultItem.await(), query)
        }
    }

    /**
     * Exposed with getSearchCount so callers can see the page size and offset of the next search
     * request.
     */
    fun getSearchPageSize() = searchPageSize

    fun getSearchCount() = searchCount

    /**
     * Selects the chapter with the given id inside the subject whose id matches, and selects the
     * subject too when a chapter matches; other subjects are copied through unchanged. A null
     * subject id returns an empty list and leaves currentItems as it was.
     */
    fun selectChapterInSubject(chapter: DoubtChapterItem?, doubtSubjectItem: DoubtSubjectItem): ArrayList<Any> {
        val newList = arrayListOf<Any>()
        if (doubtSubjectItem.id == null) {
            return newList
        }
        (currentItems as ArrayList<DoubtSubjectItem>).forEach {
            if (doubtSubjectItem.id == it.id) {
                // The copy is made from the argument rather than the stored entry, so the
                // argument's state replaces the stored subject.
                val newSubject = doubtSubjectItem.clone() as DoubtSubjectItem
                val updatedChildren = arrayListOf<DoubtChapterItem>()
                newSubject.children?.let { children ->
                    (children.clone() as ArrayList<DoubtChapterItem>).forEach {  item ->
                        if (item.id == chapter?.id) {
                            item.isSelected = true
                            newSubject.isSelected = true
                        }
                        updatedChildren.add(item)
                    }
                }
                newSubject.children?.clear()
                newSubject.children?.addAll(updatedChildren)
                newList.add(newSubject)
            } else {
                newList.add(it)
            }
        }
        currentItems = newList
        return newList
    }

    /**
     * Clears one chapter's selection and keeps the subject selected only while another chapter is
     * still selected. With chapters A and B both selected, clearing A leaves B selected, so the
     * subject stays selected; clearing B afterwards leaves none, so the subject is deselected.
     */
    fun updateChapterSelection(chapter: DoubtChapterItem?, doubtSubjectItem: DoubtSubjectItem): ArrayList<Any> {
        val newList = arrayListOf<Any>()
        if (doubtSubjectItem.id == null) {
            return newList
        }
        (currentItems as ArrayList<DoubtSubjectItem>).forEach {
            if (doubtSubjectItem.id == it.id) {
                val newSubject = doubtSubjectItem.clone() as DoubtSubjectItem
                val updatedChildren = arrayListOf<DoubtChapterItem>()
                var selectSubject = false
                newSubject.children?.let { children ->
                    (children.clone() as ArrayList<DoubtChapterItem>).forEach { item ->
                        if (item.id == chapter?.id) {
                            item.isSelected = false
                        }
                        // Checked after the clear, so the cleared chapter cannot keep the subject
                        // selected.
                        selectSubject = selectSubject || item.isSelected
                        updatedChildren.add(item)
                    }
                }
                newSubject.isSelected = selectSubject
                newSubject.children?.clear()
                newSubject.children?.addAll(updatedChildren)
                newList.add(newSubject)
            } else {
                newList.add(it)
            }
        }
        currentItems = newList
        return newList
    }

    /**
     * Selects the matching subject and every one of its chapters; a subject with null children is
     * still marked selected.
     */
    fun selectSubject(subject: DoubtSubjectItem?): ArrayList<Any> {
        val newList = arrayListOf<Any>()
        if (subject?.id == null) {
            return newList
        }
        (currentItems as ArrayList<DoubtSubjectItem>).forEach {
            if (subject.id == it.id) {
                val newSubject = subject.clone() as DoubtSubjectItem
                newSubject.isSelected = true
                val updatedChildren = arrayListOf<DoubtChapterItem>()
                newSubject.children?.let { children ->
                    (children.clone() as ArrayList<DoubtChapterItem>).forEach { item ->
                        item.isSelected = true
                        updatedChildren.add(item)
                    }
                }
                newSubject.children?.clear()
                newSubject.children?.addAll(updatedChildren)
                newList.add(newSubject)
            } else {
                newList.add(it)
            }
        }
        currentItems = newList
        return newList
    }

    /**
     * Mirror of selectSubject: clears the matching subject and all its chapters, and returns an
     * empty list for a null subject or id.
     */
    fun deselectSubject(subject: DoubtSubjectItem?): ArrayList<Any> {
        val newList = arrayListOf<Any>()
        if (subject?.id == null) {
            return newList
        }
        (currentItems as ArrayList<DoubtSubjectItem>).forEach {
            if (subject.id == it.id) {
                val newSubject = subject.clone() as DoubtSubjectItem
                newSubject.isSelected = false
                val updatedChildren = arrayListOf<DoubtChapterItem>()
                newSubject.children?.let { children ->
                    (children.clone() as ArrayList<DoubtChapterItem>).forEach { item ->
                        item.isSelected = false
                        updatedChildren.add(item)
                    }
                }
                newSubject.children?.clear()
                newSubject.children?.addAll(updatedChildren)
                newList.add(newSubject)
            } else {
                newList.add(it)
            }
        }
        currentItems = newList
        return newList
    }
}
