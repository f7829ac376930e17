/*
 * Wraps one Course for data binding, copying its id, title, logo and class properties into fields
 * and deciding once, at construction, whether enrollment has closed. The displayed price is
 * rebuilt on each read. Both click handlers open CourseActivity with a title, id and that
 * enrollment flag, and the popular-course click first sends an analytics event.
 */
package com.dornerio.tbapp.model.courses.viewmodels

import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.courses.coursesCategory.model.Course
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.model.analytics_events.FirebaseClickEvent

class AllCourseViewModel(val context: Context, val tbclass: Course) : ViewModel() {

    val id = tbclass._id
    val title = tbclass.titles
    val imageUrl = ObservableField<String>(tbclass.courseLogo)
    val classType = tbclass.classProperties.classType
    val classProperties = tbclass.classProperties
    /**
     * Must stay below classType, because getIsEnrollmentOver reads that property during
     * construction; the result is fixed here and never refreshed later.
     */
    val isEnrollmentOver = this.getIsEnrollmentOver(classType.curTime, classType.lastEnrollmentDate)
    var isPrevLiveClass  = tbclass.classProperties.classType.isPrevIxbeVex

    // Self paced courses stay open; otherwise enrollment ends once the current time passes the last enrollment date
    private fun getIsEnrollmentOver(curTime : String, lastEnrollmentDate : String) : Boolean{
        return if (classType.type.equals("Self Paced")){
            false
        }else{
            // Only a strictly later current time closes enrollment, so if both times parse equal
            // the course still counts as open.
            LibsCommon.parseServerTime(curTime).compareTo(LibsCommon.parseServerTime(lastEnrollmentDate))>0
        }
    }
    var oldCost = tbclass.oldCost.toString()
    var newCost = tbclass.cost.toString()

    private var costText: String = ""
    /**
     * A price of 500 gives "₹ 500"; zero or below shows the free_title string instead.
     */
    val cost: String
        get() = if(tbclass.cost > 0){
            "₹ " + tbclass.cost.toString()
        }else{
            context.getString(R.string.free_title)
        }
    fun setCost(cost : String){
        costText = cost
    }

    fun onCourseClicked() {
        Log.d("","")
    }

    fun onTakeDemoClicked(view: View, courseViewModel: AllCourseViewModel) {
        // Title and id come from the passed view model, while the enrollment flag comes from this
        // one.
        CourseActivity.start(context, courseViewModel.title, courseViewModel.id,isEnrollmentOver,1,"")
    }

    fun onCourseClicked(view: View, courseViewModel: AllCourseViewModel) {
        Log.d("","")
        Analytics.trackEvent(FirebaseClickEvent("Home", "", "Popular Course Clicked", title), context)
        CourseActivity.start(context,courseViewModel.title,courseViewModel.id,isEnrollmentOver, from = "HOME")

    }
}
