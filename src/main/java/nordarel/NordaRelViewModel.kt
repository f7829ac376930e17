/*
 * Holds the exam screen's mixed list of items and keeps it in step with target enrollments.
 * fetchCoveredExams fills the private items list from the repository. The enroll, delete and
 * view-all methods mutate that same list and then publish a fresh copy to examsLiveData.
 * Enrollment is marked locally and sent to the repository in a coroutine, and the mark is reverted
 * if the add request throws, while delete errors go to deleteLiveData.
 */
package nordarel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courses.repo.NordaRelRepo
import app.examscreen.ExamScreenListener
import com.dornerio.tbapp.models.exam.examScreen.EventBusTargetModel
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.models.onboarding.Data
import com.dornerio.tbapp.models.onboarding.Target
import com.dornerio.tbapp.models.students.StudentTarget
import com.dornerio.tbapp.model.suggestedTargets.TargetsData
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class NordaRelViewModel(val repository: NordaRelRepo) : ViewModel(), ExamScreenListener {

    val examsLiveData = MutableLiveData<RequestResult<List<Any>>>()
    val deleteLiveData = MutableLiveData<RequestResult<List<Any>>>()
    /**
     * Null until the first fetch creates it in clearTargets, so mutations made before that do
     * nothing through the safe calls.
     */
    private var items: MutableList<Any>? = null
    var enrolled = false

    fun fetchCoveredExams(allExamsClickListener: View.OnClickListener) {
        viewModelScope.launch {
            try {
                // Starts from an empty list so a refetch replaces earlier items instead of
                // appending to them; if loading fails, the list stays empty.
                clearTargets()
                examsLiveData.value = RequestResult.Loading(null)
                items?.addAll(repository.loadExamsData(allExamsClickListener))
                // toList publishes a snapshot, so later edits to items do not change the value
                // observers already hold.
                examsLiveData.value = RequestResult.Success(items?.toList())
            } catch (e: Exception) {
                e.printStackTrace()
                examsLiveData.value = RequestResult.Error(e)
            }
        }
    }

    override fun onTargetDeleted(targetId: String, position: Int) {
        deleteTarget(targetId)
    }

    override fun onTargetEnrolled(targetId: String) {
        postTargetAdd(targetId)
        // Marks the target enrolled locally right away, and postTargetAdd's catch undoes the mark
        // if the request fails.
        setTargetEnrolled(targetId, true)
        enrolled = true
    }

    fun deleteTarget(targetId: String) {
        viewModelScope.launch {
            // Records whether the request threw, so the finally block updates the list only after
            // a successful delete.
            var failed = false
            try {
                repository.deleteTarget(targetId)
            } catch (e: Exception) {
                failed = true
                deleteLiveData.value = RequestResult.Error(e)
            } finally {
                // Only a failure of this delete skips this block.
                if (!failed) {
                    setTargetEnrolled(targetId, false)
                    replaceViewAllItems(0, 1)
                    enrolled = true
                }
            }
        }
    }

    fun postTargetAdd(targetId: String) {
        viewModelScope.launch {
            try {
                repository.postTarget(targetId)
            } catch (e: Exception) {
                // A failure reverts the local enrollment mark.
                e.printStackTrace()
                setTargetEnrolled(targetId, false)
            }
        }
    }

    private fun setTargetEnrolled(targetId: String?, enrolled: Boolean) {
        var coursePageTarget: Target? = null
        var commonTarget: com.dornerio.tbapp.model.common.Target? = null

        // Each Data entry and each TargetsData entry overwrites its variable, so after the loop
        // each variable holds the match from the last entry of that kind, or null.
        items?.forEach {
            when (it) {
                is Data -> {
                    val item = it.targets?.firstOrNull { it.id == targetId }
                    item?.setEnrolled( enrolled)
                    coursePageTarget = item
                }

                is TargetsData -> {
                    val item = it.targets?.firstOrNull { it._id == targetId }
                    item?.setEnrolled( enrolled)
                    commonTarget = item
                }
            }
        }

        applyTargetEnrollment(targetId, enrolled, coursePageTarget, commonTarget)

        examsLiveData.value = RequestResult.Success(items?.toList())
    }


    private fun applyTargetEnrollment(
        targetId: String?,
        enrolled: Boolean,
        coursePageTarget: Target?,
        commonTarget: com.dornerio.tbapp.model.common.Target?
    ) {
        // Looks for the StudentTarget with this id in the screen list first and falls back to the
        // repository's enrolled exams.
        val addedTarget: Any? =
            items?.find {
                it is StudentTarget &&
                        it.id == targetId
            } ?: repository.getEnrolledExams()?.find {
                it is StudentTarget &&
                        it.id == targetId
            }

        if (enrolled) {
            // A course-page target is used over a common target when both were found, and it is
            // marked enrolled again before being converted to a student target.
            when {
                coursePageTarget != null -> {
                    coursePageTarget.setEnrolled(true)
                    publishEventBusTarget(coursePageTarget)
                }
                commonTarget != null -> {
                    publishEventBusTarget(commonTarget)
                }
            }
        } else {
            // target delete, remove from fetched data
            items?.remove(addedTarget)
            // Removes the same object from the repository's enrolled list too, and when no match
            // was found, both removals are given null.
            repository.getEnrolledExams()?.remove(addedTarget)
        }
    }

    private fun publishEventBusTarget(target: Any?) {
        target?.let {
            toStudentTarget(it)
        }
    }

    private fun toStudentTarget(target: Any) = EventBusTargetModel.convertToStudentTarget(target)

    /**
     * Replaces the ViewAllModel of the matching type with the items the repository appends and
     * inserts the rest right after it. For example, with the model at index 2 and new items a, b,
     * c, the list gets a at 2, b at 3 and c at 4, and the items that followed shift down.
     */
    fun replaceViewAllItems(viewAllType: Int, inewAllCount: Int = -1) {
        items?.find {
            it is ViewAllModel &&
                    it.type == viewAllType
        }?.run {
            val oldIndex = items?.indexOf(this) ?: -1

            // NOTE :- replace missed out show all item
            if (oldIndex != -1) {
                // With the model at index 4, a count of 1 leaves the list and the LiveData
                // unchanged, which is the case for the call made after a delete.
                if (oldIndex == 4) {
                    if (inewAllCount == 1) return@run
                }
                val newItems = mutableListOf<Any>()
                repository.appendViewAll(inewAllCount, newItems)

                newItems.forEachIndexed { index, any ->
                    if (index == 0) {
                        items?.set(oldIndex, any)
                    } else {
                        items?.add(index + oldIndex, any)
                    }
                }

                examsLiveData.value = RequestResult.Success(items?.toList())
            }
        }
    }

    private fun clearTargets() {
        if (items == null) {
            items = mutableListOf()
        }
        items?.clear()
    }



}
