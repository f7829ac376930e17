/*
 * Sends a new-batch call request for a course and publishes the outcome. postMobileNumber passes
 * the number and course id to the repository with the type "newBatchRequest". It then sets result
 * to Success with the response or Error with the exception.
 */
package app.coursecategories.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.testbookSelect.reqCall.response.CommonResponseWithMessageOnly
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import kotlinx.coroutines.launch

class NewBatchesRequestACallViewModel (private val resources: Resources): ViewModel()  {
    /**
     * Built here from the resources passed to the view model rather than supplied from outside.
     */
    var repo: TestBookSelectRepo = TestBookSelectRepo(resources)
    var result: MutableLiveData<RequestResult<Any?>> = MutableLiveData()

    fun postMobileNumber(courseId: String, mobileNumber: String) {
        viewModelScope.launch {
            try {
                val result =
                    repo.postRequestACall(
                        mobileNumber,
                        courseId,
                        "newBatchRequest"
                    ) as CommonResponseWithMessageOnly
                // A response that is not CommonResponseWithMessageOnly fails the cast and is
                // reported through the catch as an Error.
                this@NewBatchesRequestACallViewModel.result.value = RequestResult.Success(result)
            } catch (exception: Exception) {
                exception.printStackTrace()
                this@NewBatchesRequestACallViewModel.result.value =
                    RequestResult.Error(exception)
            }
        }
    }
}
