/*
 * Wraps an enrolled Class for data binding, exposing its id, title, logo, exam tags, class
 * properties, a rupee price and post note. Progress is recomputed from courseProgress on every
 * read. Clicking opens SelvoLiaActivity with a bundle of the id and title, adding a slide
 * animation when the context is DashboardActivity.
 */
package com.dornerio.tbapp.model.courses.viewmodels

import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.model.courses.allcourses.SpecificExam

class MyCourseViewModel(val context: Context, val tbclass: Class) : ViewModel() {

    val id = tbclass.id
    val title = tbclass.titles
    val imageUrl = ObservableField<String>(tbclass.courseLogo)
    val examTags: List<SpecificExam?>? = tbclass.specificExams
    val classProperties = tbclass.classProperties
    val classType = classProperties.classType

    private var progressValue: Int = 0
    val progress : Int
        get() {
            val progress = tbclass.courseProgress
            return if(progress!=null){
                val count = progress.count.toFloat()
                val totalCount = progress.totalCount
                // Float division then rounding: 3 of 8 gives 37.5, shown as 38, and a missing
                // courseProgress gives 0.
                Math.round((count/totalCount)*100)
            }else{
                0
            }

        }
    fun setProgress(progress : Int){
        progressValue = progress
    }

    /**
     * Built once; unlike the all-courses price, zero shows as "₹ 0".
     */
    val cost = "₹ " + tbclass.cost.toInt().toString()
    val postNote  = tbclass.postNote
    val privateDiscussionUrl = classProperties.privateDiscussionUrl

    fun onCourseClicked() {
        Log.d("","")
    }
    fun onCourseClicked(view : View, courseViewModel: MyCourseViewModel){
        val selvoLiaBundle = SelvoLiaBundle(courseViewModel.id, courseViewModel.title)
        SelvoLiaActivity.start(context, selvoLiaBundle)
        if(context is DashboardActivity){
            // The smart cast from the is check allows this Activity-only call.
            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }



    }
}
