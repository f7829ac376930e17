/*
 * Parses a course with two EMI plans from JSON, neither flagged as selected, and shows the sheet
 * over a plain FragmentActivity. The host is stopped and started, with the main looper drained
 * after each step. The list is then laid out by hand, and the first plan's radio button must still
 * be checked.
 */
package com.dornerio.tbapp.select.velviRa

import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import app.gson.GsonProvider
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.payment.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The EMI sheet keeps its preselected plan when the app goes to the background and comes back. */
@RunWith(RobolectricTestRunner::class)
class EmiOptionsBottomSheetFragmentTest {

    @Test
    fun thePreselectedPlanStaysSelectedAfterStopAndStart() {
        // The plans have three and six empty payments, and both have isSelected false, so any
        // checked plan comes from the sheet's own preselection.
        val course = GsonProvider.INSTANCE.gson.fromJson(
            "{\"data\":{\"product\":{\"_id\":\"eco\",\"titles\":\"Economy Foundation\",\"cost\":699,\"oldCost\":1299,\"emis\":[" +
                "{\"_id\":\"emi-3\",\"totalAmount\":720,\"payments\":[{},{},{}],\"isSelected\":false}," +
                "{\"_id\":\"emi-6\",\"totalAmount\":750,\"payments\":[{},{},{},{},{},{}],\"isSelected\":false}]}}}",
            CourseResponse::class.java
        )
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The course reaches the sheet as the "courseResponse" parcelable argument.
        val sheet = EmiOptionsBottomSheetFragment.newInstance(Bundle().apply { putParcelable("courseResponse", course) })
        sheet.show(controller.get().supportFragmentManager, "EmiOptions")
        ShadowLooper.idleMainLooper()

        controller.pause().stop()
        ShadowLooper.idleMainLooper()
        controller.start().resume()
        ShadowLooper.idleMainLooper()

        val list = sheet.binding.optionsList
        // Measured and laid out at 1080×1920 so the view holder at position 0 exists and can be
        // found.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val firstPlan = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RadioButton>(R.id.emi_plan_rb)!!
        assertTrue(firstPlan.isChecked)
    }
}
