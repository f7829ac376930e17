/*
 * Holds the exam-category screen's state and loads its data through OnboardingRepo. Each of the
 * three fetch methods launches a coroutine in viewModelScope. The coroutine posts Loading to its
 * own LiveData, then Success with the repository result, or Error with the caught exception.
 * getHeaderData also stores the target-group lists and supergroup details. addMainCategory,
 * selectFirstCategory and removeMoreCategory edit those lists in place, working on whatever the
 * last header load stored, or on the empty initial lists before that.
 */
package onboarding.examcategory

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding2.OnboardingRepo
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent
import com.dornerio.tbapp.models.onboarding.models.TargetCategoryItem
import com.dornerio.tbapp.models.onboarding.models.TargetGroupItemsViewType
import com.dornerio.tbapp.models.onboarding.models.TargetSuperGroup
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ExamSelectionRepo
import kotlinx.coroutines.launch

class ExamCategoriesViewModel(res: Resources) : ViewModel() {

    private val resources = res

    val repository: OnboardingRepo = OnboardingRepo(res)

    private val examSelectionRepo: ExamSelectionRepo = ExamSelectionRepo()

    val allTargetsLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    val targetsByGroupLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    val headerDataLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    var superGroupDetails: TargetSuperGroup.Data.TargetCategory? = null

    /**
     * Starts with two empty ArrayLists. The helpers below cast these lists to MutableList, so any
     * lists taken from the repository must also be mutable for those edits to work.
     */
    var targetGroupItems: TargetGroupItemsViewType =
        TargetGroupItemsViewType(ArrayList(), ArrayList())

    /**
     * Starts as a placeholder item flagged selected rather than null, so observers receive a value
     * before any category is chosen.
     */
    val selectedCategory: MutableLiveData<TargetCategoryItem> =
        MutableLiveData(TargetCategoryItem(isSelected = true))

    val targetCategoryLiveData: MutableLiveData<TargetCategoryItem> = MutableLiveData()

    /**
     * Example: with main categories [A, B, C], adding D inserts at index 2, giving [A, B, D, C].
     * An item already present by equals is not added again.
     */
    fun addMainCategory(categoryItem: TargetCategoryItem) {
        // inserted before the last entry of the main category list
        if (!targetGroupItems.mainCategory.contains(categoryItem))
            (targetGroupItems.mainCategory as MutableList).add(targetGroupItems.mainCategory.size - 1, categoryItem)
    }

    fun selectFirstCategory() {
        // With an empty main list the current selection is left as it is.
        if (targetGroupItems.mainCategory.size > 0) {
            selectedCategory.value = targetGroupItems.mainCategory[0]
        }
    }

    /**
     * Removing an absent item is a no-op; once moreCategory is empty, mainCategory.removeLast() runs on
     * every call, including when nothing was removed.
     */
    fun removeMoreCategory(categoryItem: TargetCategoryItem) {
        if (targetGroupItems.moreCategory.contains(categoryItem)) {
            (targetGroupItems.moreCategory as MutableList).remove(categoryItem)
        }
        if (targetGroupItems.moreCategory.size == 0) {
            (targetGroupItems.mainCategory as MutableList).removeLast()
        }
    }

    fun getAllTargets(examCategory: OnboardingCategoryClickedEvent) {
        // viewModelScope runs on the main thread, so assigning value directly, rather than posting
        // it, is allowed in these coroutines.
        viewModelScope.launch {
            try {

                allTargetsLiveData.value = RequestResult.Loading("Loading")

                val response = repository.getCategoryExamsResponse(examCategory)
                allTargetsLiveData.value = RequestResult.Success(response as Any)

            } catch (ex: Exception) {
                ex.printStackTrace()
                allTargetsLiveData.value = RequestResult.Error(ex)
            }
        }
    }

    fun getHeaderData(tsgId: String, type: OnboardingCategoryClickedEvent.Companion.ExamType) {
        viewModelScope.launch {
            try {
                headerDataLiveData.value = RequestResult.Loading("Loading")
                val data = repository.getCategoryHeader(tsgId, type)
                // A null targetGroupData keeps the previous lists, while superGroupDetails is
                // overwritten on each successful load.
                data.targetGroupData?.let {
                    targetGroupItems = it
                }
                superGroupDetails = data.targetSupergroupDetails
                // Only data.items goes to observers; the group lists and details are read from
                // this ViewModel's properties.
                headerDataLiveData.value = RequestResult.Success(data.items)

            } catch (ex: Exception) {
                ex.printStackTrace()
                headerDataLiveData.value = RequestResult.Error(ex)
            }
        }
    }

    fun getTargetsByGroup(
        item: TargetCategoryItem?, superGroupID: String, superGroupName: String,
        type: OnboardingCategoryClickedEvent.Companion.ExamType
    ) {
        viewModelScope.launch {
            try {
                targetsByGroupLiveData.value = RequestResult.Loading("Loading")
                val list =
                    repository.getTargetsByGroup(item, superGroupID, superGroupName, type)

                targetsByGroupLiveData.value = RequestResult.Success(list as Any)

            } catch (ex: Exception) {
                ex.printStackTrace()
                targetsByGroupLiveData.value = RequestResult.Error(ex)
            }
        }
    }
}
