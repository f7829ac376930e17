/*
 * Loads a course through the products repository and keeps the outcome as a Loading, Success or
 * Error state in one LiveData. The other methods read the current course back from that state, so
 * they see null until loadCourseDetails ends in Success. The coupon, the product and the product
 * id each go out on their own LiveData.
 */
package checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import kotlinx.coroutines.launch

class CourseCheckoutViewModel(private val productRepo: ProductsRepo): ViewModel() {
    private val _responseLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    private val courseLiveData = MutableLiveData<CourseResponse>()
    private val productLiveData = MutableLiveData<Product>()
    private val productIdLiveData = MutableLiveData<String?>()
    fun applyCouponCode(couponCode: String?) {
        val courseResponse = getCurrentCourse()
        // Sets the coupon on the same course object held inside the Success result, then pushes it
        // to courseLiveData; with no loaded course, null is pushed instead.
        courseResponse?.couponCode = couponCode
        courseLiveData.value = courseResponse
    }

    fun loadCourseDetails(courseID: String) {
        // Loading is set before the coroutine starts, so getCurrentCourse returns null until the
        // request ends.
        _responseLiveData.value = RequestResult.Loading(Any())
        viewModelScope.launch {
            try {
                val resp = getRepository().getProductDetails(courseID)
                postCourse(resp)
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

    fun getCurrentCourse(): CourseResponse? {
        return if (_responseLiveData.value is RequestResult.Success) {
            (_responseLiveData.value as RequestResult.Success<Any>).data as CourseResponse
        } else {
            null
        }
    }

    fun emitPremiumProductOrId() {
        val response = getCurrentCourse()
        // Premium products publish only their id, others the whole product
        if (response?.data?.product?.premium == true) {
            productIdLiveData.value = response.data?.product?.id
        } else {
            // With no course loaded, response is null and this branch posts null to
            // productLiveData.
            productLiveData.value = response?.data?.product
        }
    }

    private fun postError(error: Exception): Unit {
        _responseLiveData.value = RequestResult.Error(error)
    }

    private fun postCourse(courseResponse: CourseResponse) {
        _responseLiveData.value = RequestResult.Success(courseResponse)
    }

    fun getCourseLiveData(): MutableLiveData<CourseResponse> {
        return courseLiveData
    }

    fun publishCurrentCourse() {
        // Re-posts the current course as a fresh Success so observers of the response LiveData
        // fire again, for example after a coupon change; does nothing unless the state is Success.
        getCurrentCourse()?.let {
            postCourse(it)
        }
    }

    fun getResponseLiveData(): MutableLiveData<RequestResult<Any>> {
        return _responseLiveData
    }

    fun getProductLiveData() = productLiveData
    fun getProductIdLiveData() = productIdLiveData
    fun getRepository() = productRepo
}
