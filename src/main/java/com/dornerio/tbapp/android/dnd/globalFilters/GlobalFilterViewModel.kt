/*
 * Backs the filter and search screens with two LiveData streams, each moving from Loading to
 * Success or Error as repo calls finish. search and loadSubjects remember their last inputs so the
 * retry methods can replay them, but only while the repo reports more remains. The select and
 * deselect callbacks update selectedSubjectIds, then post the repo's updated filters at once, with
 * no loading state.
 */
package com.dornerio.tbapp.android.dnd.globalFilters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class GlobalFilterViewModel(val repo: CybeNixRepo) : ViewModel(),
    FilterSelectionListener {
    val searchResults = MutableLiveData<Resource<Any>>()
    val filterResults = MutableLiveData<Resource<Any>>()

    private var filterType: String = ""
    private var subjectTags: String = ""

    private var searchQuery: String = ""

    fun retrySearch() {
        if (!repo.isSearchExhausted)
            search(searchQuery)
    }

    fun search(query: String) {
        // Loading is set before the coroutine starts, so observers see it even when the repo
        // answers at once.
        searchResults.value = Resource.Loading("")
        searchQuery = query
        viewModelScope.launch {
            // Exceptions from the repo become an Error value instead of escaping viewModelScope.
            try {
                val results = repo.getSearchResults(query)
                searchResults.value = Resource.Success(results)
            } catch (e: Exception) {
                searchResults.value = Resource.Error(e)
            }
        }
    }

    fun retryLoadSubjects() {
        if (!repo.areTagsExhausted) {
            loadSubjects(filterType, subjectTags)
        }
    }

    /**
     * Holds subject and chapter ids alike; selects append without a duplicate check, so an id
     * added twice needs two deselects to leave.
     */
    val selectedSubjectIds = ArrayList<String>()

    fun loadSubjects(filterType: String, subjectTags: String) {
        this.filterType = filterType
        this.subjectTags = subjectTags
        filterResults.value = Resource.Loading("")
        selectedSubjectIds.clear()
        // Example: "a, b,,c" splits to "a", " b", "", "c"; the empty piece is skipped and " b" is
        // trimmed, giving a, b, c.
        subjectTags.split(",").map {
            if (it.isNotEmpty())
                selectedSubjectIds.add(it.trim())
        }
        viewModelScope.launch {
            try {
                val filters: Any = repo.getGlobalFilterResponse(filterType, subjectTags)
                filterResults.value = Resource.Success(filters)
            } catch (e: Exception) {
                filterResults.value = Resource.Error(e)
            }
        }
    }

    override fun deselectSubject(subjectItem: DoubtSubjectItem) {
        subjectItem.id?.let {
            if (selectedSubjectIds.contains(it)) {
                selectedSubjectIds.remove(it)
            }
        }
        // Runs even when the id is null, so the repo state and posted filters change although the
        // local list does not.
        val filters: Any = repo.deselectSubject(subjectItem)
        filterResults.value = Resource.Success(filters)
    }

    override fun selectSubject(subjectItem: DoubtSubjectItem) {
        subjectItem.id?.let {
            selectedSubjectIds.add(it)
        }
        val filters: Any = repo.selectSubject(subjectItem)
        filterResults.value = Resource.Success(filters)
    }

    override fun deselectChapter(chapterItem: DoubtChapterItem, subjectItem: DoubtSubjectItem) {
        chapterItem.id?.let {
            if (selectedSubjectIds.contains(it)) {
                selectedSubjectIds.remove(it)
            }
        }
        val filters: Any = repo.updateChapterSelection(chapterItem, subjectItem)
        filterResults.value = Resource.Success(filters)
    }

    override fun selectChapter(chapterItem: DoubtChapterItem, subjectItem: DoubtSubjectItem) {
        chapterItem.id?.let {
            selectedSubjectIds.add(it)
        }
        val filters: Any = repo.selectChapterInSubject(chapterItem, subjectItem)
        filterResults.value = Resource.Success(filters)
    }
}
