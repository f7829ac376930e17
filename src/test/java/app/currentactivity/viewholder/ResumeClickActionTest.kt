/*
 * Checks that ResumeClickAction, clicked for an assignment activity parsed from JSON with no
 * deadline field, hands its callback a SelvoLiaModuleBundle carrying the module id and an empty
 * expiry date.
 */
package app.currentactivity.viewholder

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResumeClickActionTest {

    @Test
    fun resumingAnAssignmentWithoutADeadlineOpensItWithNoExpiryDate() {
        // Gson fills only the four fields present in the JSON, so no deadline value is set on the
        // activity.
        val activity = Gson().fromJson("""{"moduleId":"m1","moduleName":"Essay","moduleType":"Assignment","status":"pending"}""", CurrentActivity::class.java)
        var opened: SelvoLiaModuleBundle? = null

        // onClick runs the callback before it returns, so opened is already set when the asserts
        // read it.
        ResumeClickAction(activity, "Course", "c1", true, false, true) { bundle: SelvoLiaModuleBundle -> opened = bundle }.onClick()

        assertEquals("m1", opened!!.moduleId)
        assertEquals("", opened!!.finallyExpiredDate)
    }
}
