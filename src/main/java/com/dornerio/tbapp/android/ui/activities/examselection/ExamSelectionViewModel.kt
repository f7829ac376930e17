/*
 * Loads exam selection data from ExamSelectionRepo and saves enrolled targets through it, running
 * each call in viewModelScope. Each call posts Loading, then Success or Error, to its own
 * LiveData. When a load succeeds, the ids of already-enrolled targets are recorded first.
 * getNewSelectedTargetsCommaSeparatedMapAttributes uses those ids to pick out only the targets
 * enrolled and clicked since then. For that reason a response should be loaded before the
 * attribute map is built; otherwise every enrolled, clicked target counts as new.
 */
package com.dornerio.tbapp.android.ui.activities.examselection

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.examselection.items.SuperGroupItem
import com.dornerio.tbapp.android.ui.activities.examselection.repo.ExamSelectionRepo
import com.dornerio.tbapp.android.ui.activities.examselection.repo.ExamSelectionResponse
import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class ExamSelectionViewModel @ViewModelInject constructor(
    private val repo: ExamSelectionRepo,
    @Assisted handle: SavedStateHandle
) : ViewModel() {

    private val examSelectionResult = MutableLiveData<Resource<Any>>()
    private val postTargetsResult = MutableLiveData<Resource<Any>>()

    // Ids of targets that were already enrolled when the exam selection data was loaded
    private val enrolledTargetIds = LinkedHashMap<String, Boolean>()

    fun getExamSelectionResult(): MutableLiveData<Resource<Any>> =
        examSelectionResult

    fun getExamSelectionResponse(targetIdsList: ArrayList<String>, fromPlacementFlow: Boolean) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending repo call, so observers can show
                // progress while it runs.
                examSelectionResult.value = Resource.Loading("")
                val examSelectionResponse =
                    repo.getExamSelectionResponse(targetIdsList, fromPlacementFlow)
                // The baseline is recorded before Success is posted, so an observer reacting to
                // Success already sees the recorded ids.
                recordEnrolledTargets(examSelectionResponse)
                examSelectionResult.value = Resource.Success(examSelectionResponse)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Any exception from the repo or from recording the baseline ends in Error, and no
                // Success is posted for that load.
                examSelectionResult.value = Resource.Error(ex)
            }
        }
    }


    /**
     * Groups values into one insertion-ordered set per field name, so repeats collapse. For
     * example, adding "JEE" twice under "exam" leaves {"JEE"}.
     */
    private fun addToSetMap(
        output: MutableMap<String, MutableSet<String>>,
        fieldName: String,
        fieldValue: String
    ) {
        if (output.containsKey(fieldName)) output[fieldName]?.add(fieldValue)
        else output[fieldName] = mutableSetOf(fieldValue)
    }

    /**
     * A target counts when it is enrolled, is not in the baseline recorded at load time, and is
     * clicked. Top-level Target items and targets nested in SuperGroupItem groups are checked the
     * same way. The first superGroupInfo entry is read without a check, so each counted target
     * needs at least one entry.
     */
    fun getNewSelectedTargetsCommaSeparatedMapAttributes(examSelectionResponse: ExamSelectionResponse): Map<String, String?> {
        val output = LinkedHashMap<String, String?>()
        val selectedAttributes = LinkedHashMap<String, MutableSet<String>>()

        examSelectionResponse.items.forEach {
            if (it is Target) {
                if (it.isEnrolled && !enrolledTargetIds.containsKey(it._id) && it.isClicked) {
                    addToSetMap(selectedAttributes, "exam", it.properties.title)
                    addToSetMap(
                        selectedAttributes,
                        "examCategory",
                        it.properties.superGroupInfo[0]._id
                    )
                    addToSetMap(selectedAttributes, "module", it.module)
                }
            }

            if (it is SuperGroupItem) {
                it.superGroups.forEach { superGroup ->
                    superGroup.targets.forEach { target ->
                        if (target.isEnrolled && !enrolledTargetIds.containsKey(target._id) && target.isClicked) {
                            addToSetMap(selectedAttributes, "exam", target.properties.title)
                            addToSetMap(
                                selectedAttributes, "examCategory",
                                target.properties.superGroupInfo[0]._id
                            )
                            addToSetMap(selectedAttributes, "module", target.module)
                        }
                    }
                }
            }
        }


        // "exam" and "module" are null when no target counted. Otherwise they are comma-joined in
        // first-seen order, for example {"A","B"} becomes "A,B". "examCategory" is never null and
        // is empty when nothing counted.
        output["exam"] = selectedAttributes["exam"]?.joinToString(",") { it }
        output["examCategory"] =
            getCategoryNames(selectedAttributes["examCategory"], examSelectionResponse)
        output["module"] = selectedAttributes["module"]?.joinToString(",") { it }

        return output
    }

    /**
     * Turns category ids into super group titles by matching them against superGroupsData. Ids
     * with no match are dropped, equal titles collapse, and a null or empty set gives an empty
     * string.
     */
    private fun getCategoryNames(
        selectedAttributesSet: Set<String>?,
        examSelectionResponse: ExamSelectionResponse
    ): String {
        val output = LinkedHashSet<String>()
        selectedAttributesSet?.forEach { categoryId ->
            examSelectionResponse.targetFamilyDetails.superGroupsData.superGroup.forEach { superGroup ->
                if (categoryId == superGroup._id) {
                    output.add(superGroup.properties.title)
                }
            }
        }
        return output.joinToString(",") { it }
    }


    /**
     * Ids are only ever added here and never removed, so repeated loads grow the baseline and
     * never shrink it.
     */
    private fun recordEnrolledTargets(examSelectionResponse: ExamSelectionResponse) {
        examSelectionResponse.items.forEach {

            if (it is Target) {
                if (it.isEnrolled && !enrolledTargetIds.containsKey(it._id)) {
                    enrolledTargetIds[it._id] = true
                }
            }

            if (it is SuperGroupItem) {
                it.superGroups.forEach { superGroup ->
                    superGroup.targets.forEach { target ->
                        if (target.isEnrolled && !enrolledTargetIds.containsKey(target._id)) {
                            enrolledTargetIds[target._id] = true
                        }
                    }
                }
            }
        }
    }

    fun getPostTargetsResult(): MutableLiveData<Resource<Any>> = postTargetsResult

    /**
     * Chooses the repo call from which lists are non-empty. If only additions are present,
     * postTargetsAdd runs; if only deletions, deleteTargets runs; if both, postTargetsAddDelete
     * runs.
     */
    fun postTargets(
        currentlyEnrolledTargetsIds: ArrayList<String>,
        deletedTargetIdsList: ArrayList<String>
    ) {
        viewModelScope.launch {
            try {
                postTargetsResult.value = Resource.Loading("")
                val response: Any = when {
                    currentlyEnrolledTargetsIds.size > 0 && deletedTargetIdsList.size == 0 -> {
                        repo.postTargetsAdd(currentlyEnrolledTargetsIds)
                    }
                    currentlyEnrolledTargetsIds.size == 0 && deletedTargetIdsList.size > 0 -> {
                        repo.deleteTargets(deletedTargetIdsList)
                    }
                    currentlyEnrolledTargetsIds.size > 0 && deletedTargetIdsList.size > 0 -> {
                        repo.postTargetsAddDelete(
                            currentlyEnrolledTargetsIds,
                            deletedTargetIdsList
                        )
                    }
                    else -> {
                        // When both lists are empty, no repo call is made, and Success is still
                        // posted with a plain Any.
                        Any()
                    }
                }
                postTargetsResult.value = Resource.Success(response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                postTargetsResult.value = Resource.Error(ex)
            }
        }
    }
}
