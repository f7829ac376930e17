/*
 * Loads a course's module list and its resource tab order from CourseResourceRepo and wraps each
 * outcome in a RequestResult. loadModuleList pushes Loading and then Success or Error into
 * resultLiveData, and getModuleItems reads that value afterwards. fetchTabOrder instead returns a
 * new LiveData on each call, which emits one result.
 */
package app.courseresource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.android.courseResource.data.CResourceTabResponse
import com.dornerio.tbapp.android.modulelist.PurchasedModuleListViewModel
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.network.RequestResult
import courseresource.CourseResourceRepo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CourseResourceViewModel(private val repo1: CourseResourceRepo) : PurchasedModuleListViewModel(
    TBLegacyApplication.getInstance(),
    repo1
) {

    /**
     * The handler is registered under CoroutineExceptionHandler.Key, so the liveData builder uses
     * it as the coroutine's exception handler.
     */
    private val exceptionHandler =
        CourseExceptionHandler(key = CoroutineExceptionHandler.Key)
    private var resultLiveData: MutableLiveData<RequestResult<Any?>> = MutableLiveData()

    fun loadModuleList(
        courseId: String,
        filterId: String,
        subjectId: String,
        moduleType: String,
    ) {
        // Loading is set before the launch so observers see it at once. If several calls overlap,
        // whichever request finishes last sets the final value.
        resultLiveData.value = (RequestResult.Loading(""))
        viewModelScope.launch {
            getResultLiveData().value = try {
                // The last two arguments are fixed at an empty string and false.
                val dataResponse: ModuleListViewType = repo1.getModuleListForCourseResource(
                    courseId,
                    filterId,
                    subjectId,
                    moduleType,
                    "",
                    false
                )
                RequestResult.Success(dataResponse)
            } catch (e: Exception) {
                RequestResult.Error(e)
            }
        }
    }

    fun getResultLiveData(): MutableLiveData<RequestResult<Any?>> = resultLiveData

    fun getModuleItems(): List<Any> {
        // This works only after loadModuleList has stored a Success; while the value is Loading,
        // Error or unset, the cast throws.
        val (data) = resultLiveData.value as RequestResult.Success
        return (data as ModuleListViewType).moduleList
    }

    fun fetchTabOrder(
        productId: String,
        moduleType: String,
    ): LiveData<RequestResult<BaseResponse<CResourceTabResponse?>?>> {
        return liveData(exceptionHandler) {
            // A response whose success flag is false becomes an Error with an empty message, so
            // observers handle it the same way as a thrown failure.
            val result: RequestResult<BaseResponse<CResourceTabResponse?>?> = try {
                val response = repo1.fetchResources(productId, moduleType)
                if (response.success) {
                    RequestResult.Success(response)
                } else {
                    RequestResult.Error(Exception(""))
                }
            } catch (e: Exception) {
                RequestResult.Error(e)
            }
            // Each returned LiveData emits this single value.
            emit(result)
        }
    }

    class CourseExceptionHandler(key: CoroutineExceptionHandler.Key) :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
        /**
         * The body is empty, so any uncaught exception delivered here is dropped.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}
