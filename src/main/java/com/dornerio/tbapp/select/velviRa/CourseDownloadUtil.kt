package com.dornerio.tbapp.select.velviRa

import android.content.Context
import com.google.gson.Gson
import com.dornerio.tbapp.models.coupon.CouponData
import java.util.Date

/**
 * Keeps what the selling page's go-to-course button saves: the my-course flag and, when given,
 * the course's details (kept per course id as JSON) in shared preferences.
 */
object CourseDownloadUtil {

    private const val PREFS_NAME = "course_download"

    fun saveCourseImage(
        context: Context,
        courseId: String? = null,
        courseName: String? = null,
        purchaseDate: Date? = null,
        showMyCourse: Boolean = false,
        imageUrl: String? = null,
        status: String? = null,
        type: String? = null,
        couponData: CouponData? = null
    ) {
        val editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("showMyCourse", showMyCourse)
        if (courseId != null) {
            val details = mapOf(
                "courseId" to courseId,
                "courseName" to courseName,
                "purchaseDate" to purchaseDate?.time,
                "imageUrl" to imageUrl,
                "status" to status,
                "type" to type,
                "couponData" to couponData
            )
            editor.putString("course_$courseId", Gson().toJson(details))
        }
        editor.apply()
    }
}
