/*
 * Holds a screen's list of buckets and the state of a section-picking bottom sheet as two
 * StateFlows. It loads the list through one use case and sends the edited list back through
 * another. The update methods each copy the element list, swap in a rebuilt bucket found by
 * bucketId and publish a new state, and updateSectionData also refreshes the sheet. Because the
 * sheet is built from the loaded list, getGarleLinData has to deliver data before
 * updateSectionsBottomSheet can find a bucket.
 */
package hu0

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import garlelin.usecase.BucketInfoUseCase
import garlelin.usecase.PostBucketInfoUseCase
import com.dornerio.tbapp.test.testInstructions.garleLin.domain.usecases.models.MyBucket
import com.dornerio.tbapp.test.testInstructions.garleLin.domain.usecases.models.SectionsData
import com.dornerio.tbapp.test.testInstructions.garleLin.models.states.PreInstructionScreenUiState
import com.dornerio.tbapp.test.testInstructions.garleLin.models.states.SectionsBottomSheetState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every lookup casts each element of uiElements to MyBucket, so the list is expected to hold only
 * buckets.
 */
class GarleLinViewModel (
    val getBucketInfoUseCase: BucketInfoUseCase,
    val postBucketInfoUseCase: PostBucketInfoUseCase
) : ViewModel() {

    private val uiState = MutableStateFlow(PreInstructionScreenUiState())
    val uiStateFlow: StateFlow<PreInstructionScreenUiState> = uiState
    private val mutableSectionsBottomSheetState =
        MutableStateFlow<SectionsBottomSheetState?>(SectionsBottomSheetState())
    var sectionsBottomSheetStateFlow: StateFlow<SectionsBottomSheetState?> = mutableSectionsBottomSheetState
        private set
    private var mutableLoading = MutableStateFlow(false)
    /**
     * Set to true on each successful post, and nothing here resets it to false.
     */
    val postSuccess = MutableLiveData<Boolean>()

    /**
     * Builds a fresh sheet state from the stored bucket. selectedSectionsCount counts the selected
     * flags in sectionDataList, not the size of selectedSectionsDataList, so the two can differ.
     * For example, four sections with two flagged and an empty selected list give a count of 2.
     */
    fun updateSectionsBottomSheet(bucketId: String) {
        val bucket = uiState.value.uiElements
            .firstOrNull { (it as MyBucket).bucketId == bucketId } as MyBucket
        val sections = bucket.sectionDataList.toMutableList()
        val selectedSections = bucket.selectedSectionsDataList.toMutableList()
        val selectedSectionsCount = sections.count { it?.selected == true }
        mutableSectionsBottomSheetState.value = SectionsBottomSheetState(
            allSections = sections,
            selectedSections = selectedSections,
            bucketId = bucketId,
            bucketName = bucket.bucketName,
            maxSelectableSections = bucket.numberOfSectionsOrDefaultValue,
            perSectionTime = bucket.perSectionTime,
            selectedSectionsCount = selectedSectionsCount
        )
    }

    /**
     * Re-derives selectedSectionsDataList from the selected flags, which commits picks made in the
     * sheet through updateSectionData. For example, flags true, false, true give a two-item
     * selected list.
     */
    fun updateSelectedSections(bucketId: String) {
        val list = uiState.value.uiElements.toMutableList()
        // indexOfFirst returns -1 when no bucket matches, and list[-1] then throws.
        val bucketIndex = list.indexOfFirst { (it as MyBucket).bucketId == bucketId }
        val bucket = list[bucketIndex] as MyBucket
        val sectionList = bucket.sectionDataList.toMutableList()
        val selectedSectionsList = sectionList.filter { it?.selected == true }.toMutableList()
        val newBucket = bucket.copy(
            sectionDataList = sectionList,
            selectedSectionsDataList = selectedSectionsList
        )
        list[bucketIndex] = newBucket
        uiState.update {
            it.copy(uiElements = list)
        }
    }

    /**
     * Only index 0 changes, so an empty section list throws here.
     */
    fun updateSectionSelection(bucketId: String, isSelected: Boolean) {
        val list = uiState.value.uiElements.toMutableList()
        val bucketIndex = list.indexOfFirst { (it as MyBucket).bucketId == bucketId }
        val bucket = list[bucketIndex] as MyBucket
        val sectionList = bucket.sectionDataList.toMutableList()
        // The first section of an optional bucket follows its checkbox
        sectionList[0]?.selected = isSelected
        // toMutableList copies references only, so setting selected above changes the same
        // SectionsData object that the previous state also holds.
        val selectedSectionsList = sectionList.filter { it?.selected == true }.toMutableList()
        val newBucket = bucket.copy(
            sectionDataList = sectionList,
            selectedSectionsDataList = selectedSectionsList,
            isOptionalBucketChecked = isSelected
        )
        list[bucketIndex] = newBucket
        uiState.update {
            it.copy(uiElements = list)
        }
    }

    /**
     * Replaces the section with the matching sectionId by the given object, then updates both the
     * sheet and the bucket list. selectedSectionsDataList stays as it was until
     * updateSelectedSections runs.
     */
    fun updateSectionData(selectedSectionData: SectionsData, bucketId: String) {
        val bucket = uiState.value.uiElements
            .firstOrNull { (it as MyBucket).bucketId == bucketId } as MyBucket

        val index = bucket.sectionDataList.indexOfFirst { it?.sectionId == selectedSectionData.sectionId }
        val allSections = bucket.sectionDataList.toMutableList()
        allSections[index] = selectedSectionData
        val newBucket = bucket.copy(sectionDataList = allSections)
        val selectedSectionsCount = allSections.count { it?.selected == true }
        // If the sheet state is null, ?.copy leaves it null.
        mutableSectionsBottomSheetState.update {
            it?.copy(
                allSections = allSections,
                bucketId = bucketId,
                bucketName = bucket.bucketName,
                selectedSectionsCount = selectedSectionsCount
            )
        }
        val list = uiState.value.uiElements.toMutableList()
        val bucketIndex = list.indexOfFirst { (it as MyBucket).bucketId == newBucket.bucketId }
        list[bucketIndex] = newBucket
        uiState.update {
            it.copy(uiElements = list)
        }
    }

    /**
     * Each Success emitted by the flow replaces the whole screen state with result.data,
     * discarding local edits. An Error keeps the current elements and sets errorWithRetry with
     * loading turned off. Any other result kind is ignored.
     */
    fun getGarleLinData(testId: String, source: Int) {
        viewModelScope.launch {
            getBucketInfoUseCase.getBucketInfo(testId, source).collect { result ->
                if (result is RequestResult.Success) {
                    uiState.value = result.data as PreInstructionScreenUiState
                } else if (result is RequestResult.Error) {
                    uiState.value = uiStateFlow.value.copy(
                        showLoading = false,
                        errorWithRetry = result.throwable
                    )
                }
            }
        }
    }

    /**
     * Posts the element list as read when the coroutine starts. A failure sets showErrorOnly
     * rather than errorWithRetry, and success only sets postSuccess.
     */
    fun postSelectedSectionsData(testId: String, source: Int) {
        viewModelScope.launch {
            postBucketInfoUseCase.postBucketInfo(
                testId, uiState.value.uiElements, source
            ).collect { result ->
                if (result is RequestResult.Success) {
                    postSuccess.value = true
                } else if (result is RequestResult.Error) {
                    uiState.value = uiStateFlow.value.copy(
                        showLoading = false,
                        showErrorOnly = result.throwable
                    )
                }
            }
        }
    }

}
