/*
 * Holds the saved-items chapter list and the user's chapter selection for screens that share this
 * ViewModel. Loading runs in a coroutine through the repo, records each chapter's count, applies
 * the current selection to the fetched chapters, then posts Success or Error on chaptersResult.
 * Selection toggles arrive through the ChapterSelectListener callback and edit selectedChapterIds.
 * clearSelection and markSelected keep each chapter's isSelected flag in line with that list, and
 * resetState empties the repo lists and local maps.
 */
package com.jaltetia.sharedviewmodels.savedQuestion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.savedItems.SavedItemChapter
import com.dornerio.tbapp.models.norraRio.SavedQuestionChapters
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import listeners.ChapterSelectListener
import kotlinx.coroutines.launch

class SavedItemsSharedViewModel : ViewModel(), ChapterSelectListener {

    private val repo = SavedItemsRepo()

    val chaptersResult = MutableLiveData<RequestResult<Any>>()
    val selectedChapterIds = MutableLiveData<MutableList<String>>()
    val selectAll = MutableLiveData<Boolean>()
    val dismissSignal = MutableLiveData<Boolean>()

    // Chapter counts keyed by chapter id
    var chapterCounts: HashMap<String, Int> = HashMap()

    val saveResult = MutableLiveData<RequestResult<Any>>()

    /** Raised when the saved items screen closes its toolbar search. */
    val closeSearchEvent = MutableLiveData<Boolean>()


    fun clearSelection() {
        selectedChapterIds.value = ArrayList()
        (chaptersResult.value as? RequestResult.Success<*>)?.let { result ->
            val chapters = result.data as MutableList<SavedItemChapter>
            chapters.forEach { it.isSelected = false }
            chaptersResult.value = RequestResult.Success(chapters)
        }
    }

    fun resetState() {
        repo.listItems = ArrayList()
        repo.displayItems = ArrayList()
        selectedChapterIds.value = ArrayList()
        repo.chapterIdsByKey = HashMap()
        chapterCounts = HashMap()
        selectedChapterIds.value = ArrayList()
        repo.chapterIdsByKey = HashMap()
        chapterCounts = HashMap()
    }

    /**
     * A null count is stored as 0 and "12" as 12; non-numeric text makes toInt throw, which
     * loadSubjectChapters turns into an Error result.
     */
    private fun recordChapterCounts(items: List<Any>) {
        for (item in items) {
            if (item is SavedQuestionChapters) {
                var count = 0
                val countText = item.count
                if (countText != null) {
                    count = countText.toInt()
                }
                chapterCounts[item.id] = count
            }
        }
    }

    private fun markSelected(items: List<Any>): List<Any> {
        val selected = selectedChapterIds.value
        if (selected != null) {
            for (chapter in items as MutableList<SavedItemChapter>) {
                // With selection ["a", "c"] and chapters a, b, c, only a and c end up selected and
                // any stale flag on b is cleared.
                chapter.isSelected = selected.contains(chapter.id)
            }
        }
        return items
    }

    // Toggles the chapter in the current selection list in place
    override fun onChapterSelected(chapterId: String) {
        var current: MutableList<String> = ArrayList()
        if (selectedChapterIds.value != null) {
            current = selectedChapterIds.value!!
            // Tapping the same id twice adds it and then removes it again.
            if (current.contains(chapterId)) current.remove(chapterId) else current.add(chapterId)
        } else {
            current.add(chapterId)
        }
        // Reassigning the list, even the same instance, notifies observers of the change.
        selectedChapterIds.value = current
    }

    fun loadSubjectChapters(subjectId: String, entityType: String) {
        viewModelScope.launch {
            try {
                // Loading is posted before the fetch, and any exception from fetching, counting or
                // marking lands in the catch as Error.
                chaptersResult.value = RequestResult.Loading("")
                val chapters = repo.getItemsSubjectChapters(subjectId, entityType)
                recordChapterCounts(chapters)
                markSelected(chapters)
                chaptersResult.value = RequestResult.Success(chapters)
            } catch (e: Exception) {
                e.printStackTrace()
                chaptersResult.value = RequestResult.Error(e)
            }
        }
    }

    fun onDismiss() {
        // Nothing in this class sets dismissSignal back to false.
        dismissSignal.value = true
    }
}
