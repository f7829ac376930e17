/*
 * Keeps the state of a doubt filter panel. It holds a merged list of subjects with their chapters,
 * the current search rows, and a persisted selection read back from a local DAO by the stored
 * query. Global loads fetch tags from the API and put the persisted subjects for the query ahead
 * of the remaining tags. Searches fetch one page at a time, track an offset and an exhausted flag,
 * and flatten the tags into subject and chapter rows. Those rows are marked selected from both the
 * DAO and the in-memory list. Selection methods rebuild `subjectItems` from clones and return the
 * new list, and `addSubjects` writes the selected subjects back to the DAO.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.DoubtTagApi
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.dnd.ChapterOnly
import com.dornerio.tbapp.models.dnd.DoubtChapterItem
import com.dornerio.tbapp.models.dnd.DoubtEmptySearchItem
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.android.dnd.globalFilters.GlobalFilterResponse
import com.dornerio.tbapp.models.dnd.SubjectOnly
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CybeNixRepo: BaseRepo() {
    private val service = getRetrofit().create(DoubtTagApi::class.java)
    /**
     * Typed as `Any` but cast to `ArrayList<DoubtSubjectItem>` by most methods, so every entry
     * must be a `DoubtSubjectItem`; any other entry throws `ClassCastException` when one of those
     * loops reaches it.
     */
    private var subjectItems = ArrayList<Any>()
    /**
     * Last rows built by `filterBySearch` or `clearSelection`; may hold `SubjectOnly`,
     * `ChapterOnly` and `DoubtEmptySearchItem` entries.
     */
    private var filteredItems = ArrayList<Any>()
    private var subjectDao = AppDatabase.getInstance().doubtSubjectDao
    /**
     * Written only by `mergeGlobalFilter` and read by `subjectsById` and `selectedIdSet`, so
     * searches look up persisted selections for the query of the last global load.
     */
    private var query = ""
    var pageSize = 15
        private set
    /**
     * Offset sent with the next search page; `updateResultCount` advances it by the number of tags
     * each page returns.
     */
    var resultCount = 0
        private set
    var isExhausted = false
        private set

    @Throws(CloneNotSupportedException::class)
    fun clearSelection(): ArrayList<Any> {
        val updatedFilterItems = ArrayList<Any>()
        for (item in filteredItems) {
            if (item is ChapterOnly) {
                item.chapterItem.isSelected = false
                item.subjectItem.isSelected = false
                updatedFilterItems.add(item.clone())
            } else if (item is SubjectOnly) {
                item.subjectItem.isSelected = false
                updatedFilterItems.add(item.clone())
            }
        }
        this.filteredItems = updatedFilterItems
        return updatedFilterItems
    }

    /**
     * Selected subjects are swapped for clones with the subject and every chapter unselected.
     * Unselected subjects are reused as they are.
     */
    fun unselectSubjects(): ArrayList<Any> {
        val updatedSubjectItems = ArrayList<Any>()
        for (item in subjectItems as ArrayList<DoubtSubjectItem>) {
            if (item.isSelected) {
                val tempSubject = item.clone() as DoubtSubjectItem
                tempSubject.isSelected = false
                // Chapters are gathered from a copy first, because the children list is cleared
                // and refilled afterwards.
                val updatedChildren = ArrayList<DoubtChapterItem>()
                (tempSubject.children?.clone() as ArrayList<DoubtChapterItem>?)?.forEach { chapterItem ->
                    chapterItem.isSelected = false
                    updatedChildren.add(chapterItem)
                }
                tempSubject.children?.clear()
                tempSubject.children?.addAll(updatedChildren)
                updatedSubjectItems.add(tempSubject)
            } else {
                updatedSubjectItems.add(item)
            }
        }
        subjectItems = updatedSubjectItems
        return updatedSubjectItems
    }

    fun selectSubject(subject: DoubtSubjectItem) {
        // Empties the persisted selection without writing a new one; only `addSubjects` inserts
        // into the DAO.
        subjectDao.deleteAll()
        (subjectItems as ArrayList<DoubtSubjectItem>).forEach {
            if (subject.Id == it.Id) {
                markSubjectSelected(it)
            }
        }
    }

    fun addSubjects(selectedSubjects: ArrayList<Any>?) {
        subjectDao.deleteAll()
        // Appends without checking for ids already present, so the same subject can appear twice.
        selectedSubjects?.let { subjectItems.addAll(it) }
        (subjectItems as ArrayList<DoubtSubjectItem>).forEach {
            if (it.isSelected) {
                it.isExpanded = false
                subjectDao.insertSubject(it)
            }
        }
    }

    fun tagsById(response: GlobalFilterResponse?): LinkedHashMap<String, DoubtSubjectItem> {
        val tagsById = LinkedHashMap<String, DoubtSubjectItem>()
        response?.data?.tags?.forEach {
            // Recomputed from the actual children list, giving 0 when it is null.
            it.childrenCount = it.children?.size ?: 0
            // Insertion order follows the API order; if two tags share an id, the later one
            // replaces the earlier.
            tagsById[it.Id ?: ""] = it
        }
        return tagsById
    }

    // A true flag restarts paging from the first result.
    suspend fun searchSubjects(query: String, isLoadMore: Boolean): ArrayList<Any> {
        if (isLoadMore) {
            resultCount = 0
            isExhausted = false
        }
        return withContext(ioDispatcher) {
            // The tag window starts at `resultCount`. For example, after one page of 15 tags and a
            // call with `false`, the request asks for offset 15 and size 15.
            val def = async { service.searchGlobalFilters(query, resultCount, pageSize) }
            val searchResult = def.await()
            filterBySearch(searchResult, query)
        }
    }

    private fun mergeGlobalFilter(response: GlobalFilterResponse?, query: String): ArrayList<Any> {
        // Must be stored before `subjectsById`, which reads the DAO by this field.
        this.query = query
        val selectedMap = subjectsById()
        val tagsById = tagsById(response)
        val mergedGlobalList = ArrayList<Any>()
        // Persisted subjects come first. With persisted {A, B} and fetched {B, C, D}, the result
        // is [A, B (persisted copy), C, D]; the fetched B is dropped.
        for (tagId in selectedMap.keys) {
            if (tagsById.containsKey(tagId)) {
                selectedMap[tagId]?.let { mergedGlobalList.add(it) }
                tagsById.remove(tagId)
            } else {
                selectedMap[tagId]?.let { mergedGlobalList.add(it) }
            }
        }
        mergedGlobalList.addAll(tagsById.values)
        this.subjectItems = mergedGlobalList
        return mergedGlobalList
    }

    /** Builds the search result list from the response's tags by matching titles against the query,
     *  then marks entries selected according to the persisted and current subject selections. */
    private fun filterBySearch(response: GlobalFilterResponse, query: String): ArrayList<Any> {
        val filteredList = ArrayList<Any>()
        // Counters are updated from the raw tag count, before any filtering by title.
        updateResultCount(response)

        response.data?.tags?.let { tags ->
            val selectedIds = selectedIdSet()
            tags.forEach { tag ->
                val titleMatches = tag?.title?.contains(query, true) == true
                val hasChild = (tag?.children?.size ?: 0) > 0
                if (titleMatches && !hasChild) {
                    filteredList.add(SubjectOnly(tag))
                } else if (titleMatches && hasChild) {
                    if (selectedIds.contains(tag.Id)) {
                        tag.isSelected = true
                    }
                    filteredList.add(SubjectOnly(tag))
                    tag.children?.forEach { child ->
                        if (selectedIds.contains(child.Id)) {
                            filteredList.add(ChapterOnly(tag, child))
                        }
                    }
                } else if (!titleMatches) {
                    // For a tag whose title doesn't match, each of its chapters becomes a
                    // `ChapterOnly` row.
                    tag.children?.forEach { child ->
                        val childMatches = selectedIds.contains(child.Id)
                        if (childMatches) {
                            filteredList.add(ChapterOnly(tag, child))
                        } else {
                            filteredList.add(ChapterOnly(tag, child))
                        }
                    }
                }
            }
        }

        // Second pass applies the in-memory selection. It only ever sets flags to true and never
        // clears one that the first pass or the DAO set.
        val selectedStateById = subjectItemsById()
        filteredList.forEach { globalItem ->
            if (globalItem is ChapterOnly) {
                val gParentId = globalItem.subjectItem.Id
                val gChapterId = globalItem.chapterItem.Id
                if (selectedStateById.containsKey(gParentId)) {
                    val selectedChildIds = HashSet<String>()
                    selectedStateById[gParentId]?.children?.forEach {
                        if (it.isSelected) selectedChildIds.add(it.Id)
                    }
                    // A chapter row is marked, together with its subject, only when that chapter
                    // is selected under the in-memory subject with the same id.
                    if (selectedChildIds.contains(gChapterId)) {
                        globalItem.subjectItem.isSelected = true
                        globalItem.chapterItem.isSelected = true
                    }
                }
            } else if (globalItem is SubjectOnly) {
                val gParentId = globalItem.subjectItem.Id
                if (selectedStateById.containsKey(gParentId)) {
                    if (selectedStateById[gParentId]?.isSelected == true) {
                        globalItem.subjectItem.isSelected = true
                    }
                }
            }
        }

        // A search with no rows still returns one placeholder carrying the query, so the result is
        // never empty.
        if (filteredList.size == 0) {
            filteredList.add(DoubtEmptySearchItem(query))
        }
        this.filteredItems = filteredList
        return filteredList
    }

    fun subjectsById(): LinkedHashMap<String, DoubtSubjectItem> {
        val subjectsById = LinkedHashMap<String, DoubtSubjectItem>()
        subjectDao.getSubjectsFor(query).forEach {
            subjectsById[it.Id ?: ""] = it
        }
        return subjectsById
    }

    fun subjectItemsById(): LinkedHashMap<String, DoubtSubjectItem> {
        val subjectItemsById = LinkedHashMap<String, DoubtSubjectItem>()
        // Non-subject entries are skipped, unlike the direct casts elsewhere.
        val items = subjectItems.filter { it is DoubtSubjectItem } as ArrayList<DoubtSubjectItem>
        items.forEach {
            subjectItemsById[it.Id ?: ""] = it
        }
        return subjectItemsById
    }

    // Ids of the persisted subjects for the current query together with their selected chapters.
    fun selectedIdSet(): HashSet<String> {
        val selectedIds = HashSet<String>()
        subjectDao.getSubjectsFor(query).forEach {
            selectedIds.add(it.Id ?: "")
            it.children?.forEach { child ->
                if (child.isSelected) selectedIds.add(child.Id ?: "")
            }
        }
        return selectedIds
    }

    /**
     * Chapter ids are collected even when their subject is unselected. The list can hold repeats
     * if the same id appears more than once.
     */
    fun selectedIds(): ArrayList<String> {
        val selectedIds = ArrayList<String>()
        (subjectItems as ArrayList<DoubtSubjectItem>).forEach {
            if (it.isSelected) {
                selectedIds.add(it.Id ?: "")
            }
            (it.children?.clone() as ArrayList<DoubtChapterItem>?)?.forEach { child ->
                if (child.isSelected) {
                    selectedIds.add(child.Id ?: "")
                }
            }
        }
        return selectedIds
    }

    // "other" when the first persisted subject is of type "other", otherwise "subject".
    fun resolveType(): String {
        // Only the first persisted subject is consulted; a null or empty result also gives
        // "subject".
        val selectedSubjects = subjectDao.getAllSubjects()
        return if (selectedSubjects?.isNotEmpty() == true) {
            when (selectedSubjects[0].type) {
                "other" -> "other"
                else -> "subject"
            }
        } else {
            "subject"
        }
    }

    fun updateResultCount(response: GlobalFilterResponse?) {
        val tags = response?.data?.tags
        // An empty or missing page marks the results exhausted and leaves the offset unchanged.
        // For example, at 15, a page of 15 tags moves it to 30, and a page of 0 sets `isExhausted`
        // while staying at 30.
        if (tags.isNullOrEmpty()) {
            isExhausted = true
        } else {
            isExhausted = false
            resultCount += tags.size
        }
    }

    fun selectChapter(
        chapterItem: DoubtChapterItem?,
        subjectItem: DoubtSubjectItem
    ): ArrayList<Any> {
        val filterItems = ArrayList<Any>()
        // A subject without an id returns an empty list and leaves `subjectItems` untouched.
        if (subjectItem.Id == null) return filterItems
        var isSubjectAlreadyPresent = false
        (subjectItems as ArrayList<DoubtSubjectItem>).forEach {
            if (subjectItem.Id == it.Id) {
                isSubjectAlreadyPresent = true
                // For a subject already listed, a clone is marked selected along with the chapter
                // whose id matches; the other chapters keep their flags.
                val tempSub = it.clone() as DoubtSubjectItem
                tempSub.isSelected = true
                val updatedChildren = ArrayList<DoubtChapterItem>()
                (tempSub.children?.clone() as ArrayList<DoubtChapterItem>?)?.forEach { chapter ->
                    if (chapter.Id == chapterItem?.Id) {
                        chapter.isSelected = true
                        tempSub.isSelected = true
                    }
                    updatedChildren.add(chapter)
                }
                tempSub.children?.clear()
                tempSub.children?.addAll(updatedChildren)
                filterItems.add(tempSub)
            } else {
                filterItems.add(it)
            }
        }
        if (!isSubjectAlreadyPresent) {
            // For a subject not yet listed, the caller's own object is marked selected and put at
            // the front of the list.
            subjectItem.isSelected = true
            subjectItem.children?.forEach {
                if (chapterItem?.Id == it.Id) {
                    it.isSelected = true
                }
            }
            filterItems.add(0, subjectItem)
        }
        this.subjectItems = filterItems
        return filterItems
    }

    fun deselectChapter(
        chapterItem: DoubtChapterItem?,
        subjectItem: DoubtSubjectItem
    ): ArrayList<Any> {
        val filterItems = ArrayList<Any>()
        if (subjectItem.Id == null) return filterItems
        for (item in subjectItems as ArrayList<DoubtSubjectItem>) {
            if (subjectItem.Id == item.Id) {
                // Built from the caller's `subjectItem` rather than the stored entry, so the
                // chapter flags come from the passed object.
                val tempSub = subjectItem.clone() as DoubtSubjectItem
                val updatedChildren = ArrayList<DoubtChapterItem>()
                var isSubjectSelected = false

                (tempSub.children?.clone() as ArrayList<DoubtChapterItem>?)?.forEach { chapter ->
                    if (chapter.Id == chapterItem?.Id) {
                        chapter.isSelected = false
                    }
                    // Running OR of the chapter flags after the change. With chapters a and b both
                    // selected, deselecting a keeps the subject selected; deselecting the only
                    // selected chapter unselects it, and a subject with no chapters ends
                    // unselected.
                    isSubjectSelected =
                        if (!isSubjectSelected && !chapter.isSelected) {
                            false
                        } else {
                            true
                        }
                    updatedChildren.add(chapter)
                }
                tempSub.isSelected = isSubjectSelected
                tempSub.children?.clear()
                tempSub.children?.addAll(updatedChildren)
                filterItems.add(tempSub)
            } else {
                filterItems.add(item)
            }
        }
        this.subjectItems = filterItems
        return filterItems
    }

    fun markSubjectSelected(subjectItem: DoubtSubjectItem?): ArrayList<Any> {
        val filterItems = ArrayList<Any>()
        // Returns an empty list without touching `subjectItems` when the subject or its id is
        // null.
        subjectItem?.Id ?: return filterItems
        var isSubjectAlreadyPresent = false
        (subjectItems as ArrayList<DoubtSubjectItem>).forEach {
            if (subjectItem.Id == it.Id) {
                isSubjectAlreadyPresent = true
                // For a listed subject, a clone is marked selected with all its chapters selected.
                val tempSub = it.clone() as DoubtSubjectItem
                tempSub.isSelected = true

                val updatedChildren = ArrayList<DoubtChapterItem>()
                (tempSub.children?.clone() as ArrayList<DoubtChapterItem>?)?.forEach { chapter ->
                    chapter.isSelected = true
                    updatedChildren.add(chapter)
                }
                tempSub.children?.clear()
                tempSub.children?.addAll(updatedChildren)

                filterItems.add(tempSub)
            } else {
                filterItems.add(it)
            }
        }
        if (!isSubjectAlreadyPresent) {
            // For an unlisted subject, the caller's object loses its chapters and a clone of it is
            // appended at the end, whereas `selectChapter` inserts at the front.
            subjectItem.isSelected = true
            subjectItem.children?.clear()
            filterItems.add(subjectItem.clone())
        }
        this.subjectItems = filterItems
        return filterItems
    }

    fun deselectSubject(subjectItem: DoubtSubjectItem?): ArrayList<Any> {
        val filterItems = ArrayList<Any>()
        subjectItem?.Id ?: return filterItems

        for (item in subjectItems as ArrayList<DoubtSubjectItem>) {
            if (subjectItem.Id == item.Id) {
                // Cloned from the passed subject, then the subject and every chapter are
                // unselected. An id that isn't listed leaves the rebuilt list unchanged.
                val tempSub = subjectItem.clone() as DoubtSubjectItem
                tempSub.isSelected = false

                val updatedChildren = ArrayList<DoubtChapterItem>()
                (tempSub.children?.clone() as ArrayList<DoubtChapterItem>?)?.forEach { child ->
                    child.isSelected = false
                    updatedChildren.add(child)
                }
                tempSub.children?.clear()
                tempSub.children?.addAll(updatedChildren)

                filterItems.add(tempSub)
            } else {
                filterItems.add(item)
            }
        }
        this.subjectItems = filterItems
        return filterItems
    }

    suspend fun getGlobalFilterResponse(query: String): ArrayList<Any> {
        return withContext(ioDispatcher) {
            // Always the first 50 results at offset 0, independent of the search paging counters.
            val def = async { service.getGlobalFilters(query, 0, 50) }
            val globalResponse = def.await()
            mergeGlobalFilter(globalResponse, query)
        }
    }

    // Merges against the query stored by the last global filter load, not the one passed here.
    suspend fun getMentorshipSubjectFilterResponse(query: String): ArrayList<Any> {
        return withContext(ioDispatcher) {
            // Same fixed window of the first 50 results as the global load.
            val def = async { service.getDoubtMentorshipSubjectFilters(query, 0, 50) }
            val globalResponse = def.await()
            mergeGlobalFilter(globalResponse, this@CybeNixRepo.query)
        }
    }
}
