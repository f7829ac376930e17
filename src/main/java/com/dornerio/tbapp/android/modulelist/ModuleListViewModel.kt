/*
 * Loads a course and enrolls or re-enrolls in it through CourseRepo, running requests on the IO
 * scheduler and delivering results on the main thread. Each result stream shares one LiveData for
 * success and failure: getCourse holds a CourseResponse or a Throwable, and postEnrollCourse holds
 * a response, true or a Throwable, so observers must check the type. getCourse must have stored a
 * CourseResponse before postEnrollCourse is called, because the enroll body is built from it.
 */
package com.dornerio.tbapp.android.modulelist

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.enroll.CourseEnrollBody
import com.dornerio.tbapp.models.course.enroll.CourseEnrollResponse
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ModuleListViewModel : ViewModel() {
    var startFreeCourseEnrollment = SingleLiveEvent<Boolean>()
    var enrollCourse = SingleLiveEvent<Boolean>()
    var showCoursePassDialog = SingleLiveEvent<Boolean>()
    var startPayment = SingleLiveEvent<Boolean>()
    var goalId = ""
    var goalTitle = ""
    /**
     * getEnrollCourseBody casts this to CourseResponse, so it throws if an error or nothing is
     * stored.
     */
    var getCourse = SingleLiveEvent<Any>()
    var postEnrollCourse = MutableLiveData<Any>()
    /**
     * Starts false and is only set to true by showSuperPaymentBottomSheet; nothing here resets it.
     */
    var showSuperPaymentBottomSheetMLD= MutableLiveData<Boolean>( false )
    /**
     * Failed enroll responses post an error, as request errors do, since observers read any
     * non-error value as enrolled.
     */
    private fun onEnrollCourseNext(response: CourseEnrollResponse) {
        if (response.success) {
            postEnrollCourse.value = response
        } else {
            postEnrollCourse.value = Throwable(response.message)
        }
    }

    /**
     * Reached only after retry(3) has resubscribed three times, so after four attempts in total.
     */
    private fun onEnrollCourseError(e: Throwable) {
        postEnrollCourse.value = e
    }

    private fun onGetCourseError(e: Throwable) {
        getCourse.value = e
    }

    /**
     * Values that are not a CourseResponse are dropped, so observers get no update for them.
     */
    private fun onGetCourseNext(any: Any) {
        if (any is CourseResponse) {
            getCourse.value = any
        }
    }
    fun getCourse(courseId: String, resources: Resources) {
        // A new CourseRepo is built per call; if the observable is null, nothing is subscribed and
        // getCourse is not updated.
        val observable = CourseRepo(resources).getCourseWithPasses(courseId, "")
        observable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.retry(3)
                ?.subscribe({
                    onGetCourseNext(it)
                }, {
                    onGetCourseError(it)
                }, {
                }
                )
    }

    fun getEnrollCourseBody(): CourseEnrollBody {
        val courseResponse = getCourse.value as CourseResponse
        // Both values are asserted with !!, so a null quantity, or a null numPurchased when
        // quantity is not -1, throws here.
        val quantity = courseResponse.data.product.quantity
        val purchased = courseResponse.data.product.numPurchased
        val courseEnrollBody = CourseEnrollBody()
        // A quantity of -1 skips the capacity check; otherwise a full batch asks for a new one
        if ((quantity == -1 || quantity!! > purchased!!)) {
            courseEnrollBody.isNewBatchRequest = false
            courseEnrollBody.isEnrollRequest = true
        } else {
            // For example, quantity 30 with 30 purchased fails 30 > 30 and lands here; 29
            // purchased would enroll instead.
            courseEnrollBody.isNewBatchRequest = true
            courseEnrollBody.isEnrollRequest = false
        }
        return courseEnrollBody
    }

    fun postEnrollCourse(courseId: String, resources: Resources) {
        // The body is built synchronously before subscribing, so a missing course response throws
        // before any request is made.
        val observable = CourseRepo(resources).enrollCourse(courseId, getEnrollCourseBody())
        observable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.retry(3)
                ?.subscribe({ onEnrollCourseNext(it) }, { onEnrollCourseError(it) })
    }

    /**
     * Unlike enroll, no retry, and it posts true rather than the response, or the error.
     */
    fun postReenrollCourse(courseId: String, resources: Resources) {
        val observable = CourseRepo(resources).reenrollCourse(courseId)
        observable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ postEnrollCourse.value = true },
                        { postEnrollCourse.value = it })
    }
    fun showSuperPaymentBottomSheet(){
        // setValue notifies observers even when the value is already true, so repeated calls
        // reshow the signal.
        showSuperPaymentBottomSheetMLD.value = true
    }
}
