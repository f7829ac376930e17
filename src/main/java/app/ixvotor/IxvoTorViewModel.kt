/*
 * Loads a goal's book buckets from the repository, turns them into numbered sections of selectable
 * options, and records which option ids the user picks in each bucket. Loading fills the sections
 * field that allSelected is checked against. Until a load arrives, sections is null and every
 * check reports all selected. toggleOption and deselectOption change the shared selections map and
 * then refresh allSelected. updateSuperIxvoTor sends the current map, one request per bucket, and
 * reports the outcome through superUpdateState.
 */
package app.ixvotor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.norreRen.UpdateBookRequest
import com.dornerio.tbapp.repo.repositories.norreRen.IxvoTorRepo
import com.dornerio.tbapp.norreren.ixvoTorDetails.IxvoTorScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class IxvoTorViewModel(val repo: IxvoTorRepo) : ViewModel() {


    /**
     *  Screen state holding the loaded book buckets
     */
    private val mutableScreenState =
        MutableStateFlow<UIState<IxvoTorScreenState>>(UIState.Loading)
    val screenState = mutableScreenState as StateFlow<UIState<IxvoTorScreenState>>

    /**
     * Holds the last loaded form; while it is null, updateAllSelected finds nothing to check and
     * reports true.
     */
    private var sections: List<BookSection>? = null

    /**
     * Maps a bucket id to the option ids chosen in it; deselectOption drops a key once its list
     * empties, so the other methods treat key presence alone as "this section has a selection".
     */
    private val selections = HashMap<String, ArrayList<String>>()

    /**
     * Whether every section has an entry in the selections
     */
    private val _allSelected = MutableStateFlow(false)
    val allSelected = _allSelected as StateFlow<Boolean>

    /**
     * Current server update status
     */
    private val mutableSuperUpdateState = MutableStateFlow<UIState<Boolean>>(UIState.Loading)
    val superUpdateState = mutableSuperUpdateState as StateFlow<UIState<Boolean>>


    //This will record a selection for the option's bucket when an option is tapped
    fun toggleOption(option: BookOption) {
        // Only adds: an id already in the bucket is left as is, so a second tap never removes it;
        // removal goes only through deselectOption.
        if (selections.containsKey(option.bucketId)) {
            if (selections[option.bucketId].isNullOrEmpty()) {
                selections[option.bucketId] = arrayListOf(option.id)
            } else {
                val list = selections[option.bucketId]
                if (list?.contains(option.id) == false) {
                    list.add(option.id)
                    selections[option.bucketId] = list
                }
            }
        } else {
            val list = arrayListOf(option.id)
            selections[option.bucketId] = list
        }

        updateAllSelected()
    }

    fun deselectOption(option: BookOption) {
        if (selections.containsKey(option.bucketId)) {
            val list = selections[option.bucketId]
            if (list?.contains(option.id) == true) {
                list.remove(option.id)
            }
            // Dropping the emptied bucket matters because updateAllSelected, findFirstUnselected
            // and isSelectionChanged look only at whether the key exists.
            if (list.isNullOrEmpty()) {
                selections.remove(option.bucketId)
            }
        }
        updateAllSelected()
    }

    /**
     * True when the bucket has no entry or its count differs from size; for example, two stored
     * ids with size 3 gives true, and three ids with size 3 gives false.
     */
    fun isSelectionChanged(option: BookOption, size: Int): Boolean {
        if (!selections.containsKey(option.bucketId)) {
            return true
        } else if ((selections[option.bucketId]?.size ?: 0) != size) {
            return true
        }
        return false
    }

    /**
     * Finds the first section without a selection and returns its 1-based position
     */
    fun findFirstUnselected(sections: List<BookSection>?): Pair<Boolean, Int> {
        // Works on the passed list, not the sections field; if only the second of three sections
        // lacks a key, the result is (false, 2), and a null or fully selected list gives (true,
        // 0).
        sections?.forEachIndexed { index, section ->
            if (!selections.containsKey(section.id)) {
                return Pair(false, index+1)
            }
        }
        return Pair(true, 0)
    }

    private fun updateAllSelected() {
        var isAllSelected = true
        sections?.forEach {
            if (!selections.containsKey(it.id)) {
                isAllSelected = false
            }
        }
        _allSelected.value = isAllSelected
    }

    private fun buildUpdateRequests(): ArrayList<UpdateBookRequest> {
        val updates = ArrayList<UpdateBookRequest>()
        // One request per bucket that has a key, carrying that bucket's id list; buckets never
        // touched are not sent.
        selections.entries.forEach {
            updates.add(UpdateBookRequest(bucketId = it.key, bookIds = it.value))
        }
        return updates
    }

    fun loadBookBuckets(goalId: String) {
        viewModelScope.launch {
            // A failing flow ends in Error, and no Success follows it in this collection.
            repo.getBookBucketDetails(goalId).catch {
                mutableScreenState.value = UIState.Error(it.message, false, true, it)
            }.map {
                val screenState = IxvoTorScreenState()
                // Each bucket becomes a section titled with its 1-based position, so a first
                // bucket titled Maths shows as "1. Maths"; a missing bucket id becomes an empty
                // string for the section and for all its options, and a null bucket list leaves
                // the form empty.
                it?.forEachIndexed { index, bookBucket ->
                    screenState.form?.add(
                        BookSection(
                            id = bookBucket.id ?: "",
                            "${index + 1}. ${bookBucket.title}",
                            books = bookBucket.books?.let {
                                ArrayList(it.map { book ->
                                    BookOption(
                                        book.id,
                                        book.title,
                                        bookBucket.id ?: ""
                                    )
                                })
                            },
                            maxAllowed = bookBucket.maxAllowed
                        )

                    )
                }
                screenState
            }.collect {
                // Sections are stored before Success so later selection checks use this load's
                // ids; allSelected is not recomputed here and changes only on the next toggle or
                // deselect.
                sections = it.form
                mutableScreenState.value = UIState.Success(it)
            }
        }
    }

    fun updateSuperIxvoTor(goalId: String) {
        viewModelScope.launch {
            // Reset to Loading on each call; only a result with success == true moves it to
            // Success, so any other result leaves it at Loading.
            mutableSuperUpdateState.value = UIState.Loading
            repo.updateSuperIxvoTor(goalId, buildUpdateRequests()).catch {
                mutableSuperUpdateState.value = UIState.Error(it.message, false, true, it)
            }.collect {
                if (it.success == true) {
                    mutableSuperUpdateState.value = UIState.Success(true)
                }
            }
        }
    }


}
