/*
 * Fetches a course's details through ProductsRepo and keeps the result in requestState, which also
 * serves as the stored course. getCourseDetails posts Loading, then Success or Error. applyCoupon
 * and refreshCourse read the course back from that Success value.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.module.courseDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.ProductsRepo
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class CourseDetailsCheckoutViewModel(val productRepo: ProductsRepo) : ViewModel() {
    val requestState = MutableLiveData<RequestResult<Any>>()
    val courseData = MutableLiveData<CourseResponse>()

    private fun postFailure(e: Exception) {
        requestState.value = RequestResult.Error(e)
    }

    private fun postSuccess(response: CourseResponse) {
        requestState.value = RequestResult.Success(response)
    }

    fun applyCoupon(couponCode: String?) {
        val course = getCurrentCourse()
        // Sets the coupon on the CourseResponse instance held in requestState itself; with no
        // loaded course, courseData receives null.
        course?.couponCode = couponCode
        courseData.value = course
    }

    fun getCourseDetails(courseID: String) {
        requestState.value = RequestResult.Loading(Any())
        viewModelScope.launch {
            try {
                val response =
                    productRepo.getProductDetails(courseID)
                postSuccess(response)
            } catch (ex: Exception) {
                postFailure(ex)
            }
        }
    }

    fun refreshCourse() {
        val course = getCurrentCourse()
        if (course != null) {
            // Posts a new Success wrapping the same course so requestState observers run again;
            // nothing is posted without a loaded course.
            requestState.value = RequestResult.Success(course)
        }
    }

    fun getCurrentCourse(): CourseResponse? {
        // Loading, Error or an unset value give null, while a Success whose data is not a
        // CourseResponse throws.
        return when (val value = requestState.value) {
            is RequestResult.Success -> value.data as CourseResponse
            else -> null
        }
    }
}
