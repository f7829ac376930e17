/*
 * Loads exam categories through the repo, keeps a snapshot of their enrollment flags, and sends
 * enrollment changes back to the server. A fetch fills the live item list and a parallel snapshot
 * of SuperGroup copies. Toggles on the live items can then be compared with the snapshot by index.
 * The UI gets results through three LiveData objects: the list, the save outcome and the delete
 * outcome.
 */
package com.dornerio.tbapp.android.ui.activities.examcategory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.model.ExamCategoryResponse
import com.dornerio.tbapp.model.common.SuperGroup
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class ExamCategoryViewModel(
    private val repo: ExamCategoryRepo,
    handle: SavedStateHandle
) : ViewModel() {

    //Model
    private var examCategoryItemList: ArrayList<Any>?=null
    /**
     * Seeded from the server response, then moved by one on each toggle in updateSelectionCount;
     * hasSelectedCategories reads it.
     */
    private var selectedCategoryCount: Int = 0
    /**
     * Snapshot of the last known enrollment state, kept at the same length and order as
     * examCategoryItemList.
     */
    private var storeExamCategoryList : ArrayList<Any>? = ArrayList()

    //API Response
    private val examCategoryLiveData: MutableLiveData<Resource<Any>> = MutableLiveData()
    private val selectionSavedLiveData : MutableLiveData<Boolean> = MutableLiveData()
    private val deleteSavedLiveData : MutableLiveData<Boolean> = MutableLiveData()


    fun hasSelectedCategories(): Boolean = selectedCategoryCount > 0

    fun submitRemovedCategories(){
        postRemovedCategoryOnServer(getCommaSeparatedDeletedIds())
    }

    fun getDeleteSavedLiveData() : MutableLiveData<Boolean> = deleteSavedLiveData

    private fun postRemovedCategoryOnServer( commaSeparatedDeletedIds: String) {
        viewModelScope.launch {
            try {
                val status = repo.deleteExamCategory(commaSeparatedDeletedIds)
                deleteSavedLiveData.value = status
            }
            catch (e : Exception){
                e.printStackTrace()
                deleteSavedLiveData.value = false
            }
        }
    }

    //region API
    fun fetchExamCategoryResponse() {
        viewModelScope.launch {
            try {
                // Loading is posted before the call. storeResponse runs before Success, so the
                // snapshot exists when observers react. A null item list makes the !! throw, and
                // that is reported as Error.
                examCategoryLiveData.value = Resource.Loading(Unit)
                val response = repo.getExamCategoryResponse()
                storeResponse(response)
                examCategoryLiveData.value = Resource.Success(response.examCategoryItemList!!)
            } catch (e: Exception) {
                e.printStackTrace()
                examCategoryLiveData.value = Resource.Error(e)
            }
        }
    }

    fun getExamCategoryLiveData() : MutableLiveData<Resource<Any>> = examCategoryLiveData

    private fun storeResponse(response: ExamCategoryResponse) {
        selectedCategoryCount = response.selectedCategoryCount
        examCategoryItemList = response.examCategoryItemList
        populateStoreList()
    }

    private fun populateStoreList() {
        storeExamCategoryList?.clear()
        if (examCategoryItemList != null) {
            for(item in examCategoryItemList!!){
                if (item is SuperGroup) {
                    // Each copy has its own isEnrolled field, so toggling the live item leaves the
                    // snapshot unchanged; other item types are stored as the same objects.
                    storeExamCategoryList!!.add(copySuperGroup(item))
                }
                else
                    storeExamCategoryList!!.add(item)
            }
        }
    }


    private fun copySuperGroup(item: SuperGroup): SuperGroup {
        // Properties and targets are passed as the same references; the title argument comes from
        // properties.title.
        return SuperGroup(
            item._id,
            item.createdby,
            item.isEnrolled,
            item.properties,
            item.targets,
            item.properties.title,
            item.subTitle,
            item.isSelected
        )
    }

    fun getSelectionSavedLiveData(): MutableLiveData<Boolean> = selectionSavedLiveData

    fun postSelectedCategories() {
        val commaSeparatedIds = getCommaSeparatedSelectedIds()
        postSelectedCategoryOnServer(commaSeparatedIds)
    }

    /**
     * Needs a completed fetch, since both lists are read with !!. Compares by position: an id is
     * included when the snapshot had it enrolled and the live item no longer does. Example: A and
     * B were enrolled and the user clears B, so the result is "B".
     */
    private fun getCommaSeparatedDeletedIds(): String {
        val deletedIds = mutableListOf<String>()
        var i = 0
        for (item in examCategoryItemList!!) {
            val tempItem = storeExamCategoryList!![i]
            if (item is SuperGroup && tempItem is SuperGroup && !item.isEnrolled && tempItem.isEnrolled) {
                deletedIds.add(item._id)
            }
            i++
        }
        return deletedIds.joinToString(separator = ",") { it }
    }

    /**
     * Sends every currently enrolled id, not only changed ones; if none are enrolled, the result
     * is an empty string.
     */
    private fun getCommaSeparatedSelectedIds(): String {
        val selectedIds = mutableListOf<String>()
        for (item in examCategoryItemList!!) {
            if (item is SuperGroup && item.isEnrolled) {
                selectedIds.add(item._id)
            }
        }
        return selectedIds.joinToString(separator = ",") { it }
    }

    private fun postSelectedCategoryOnServer(commaSeparatedIds: String) {
        viewModelScope.launch {
            try {
                val status = repo.postExamCategory(commaSeparatedIds)
                selectionSavedLiveData.value = status
                // Runs only after the server call returns with success; if it throws or fails, the
                // snapshot keeps its earlier state.
                if (status == true)
                    copyEnrollmentStates()
            } catch (e: Exception) {
                e.printStackTrace()
                selectionSavedLiveData.value = false
            }
        }
    }

    /**
     * Each inner pass copies isEnrolled from the live item to the snapshot at the same index.
     * Pairs that are both enrolled are skipped, which leaves them equal anyway. The outer loop
     * repeats that pass once per item.
     */
    private fun copyEnrollmentStates() {
        for(item in examCategoryItemList!!){
            var i=0
            for(tempItem in examCategoryItemList!!){
                val storeItem = storeExamCategoryList!![i]
                if (tempItem is SuperGroup && storeItem is SuperGroup && (!tempItem.isEnrolled || !storeItem.isEnrolled))
                    storeItem.isEnrolled = tempItem.isEnrolled
                i++
            }
        }
    }

    /**
     * Call after the item's isEnrolled flag has been toggled. Example: with a count of 1, clearing
     * the only enrolled category makes it 0, so hasSelectedCategories returns false.
     */
    fun updateSelectionCount(superGroup: SuperGroup) {
        if(superGroup.isEnrolled) {
            selectedCategoryCount++
        }else{
            selectedCategoryCount--
        }
    }

    //endregion
}
