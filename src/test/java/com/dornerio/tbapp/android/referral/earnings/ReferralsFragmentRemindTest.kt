/*
 * Attaches a referrals fragment to a bare AppCompat activity, feeds it one failed and one saved
 * conversion, and checks the reminded flag on each. The fragment gets a presenter whose start,
 * stop and showConversion do nothing. The saved conversion's sid must also appear in the referral
 * preferences' remind map.
 */
package com.dornerio.tbapp.android.referral.earnings

import androidx.appcompat.app.AppCompatActivity
import app.referral.mvp.ReferralConversionView
import com.dornerio.tbapp.models.referral.Conversion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A conversion counts as reminded only once the reminder was sent. */
@RunWith(RobolectricTestRunner::class)
class ReferralsFragmentRemindTest {

    @Test
    fun onlyASentReminderMarksTheConversionReminded() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppCompat widgets need an AppCompat theme, and it must be set before setup creates the
        // activity.
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = ReferralsFragment.newInstance()
        fragment.attachPresenter(object : ReferralConversionView {
            override fun start() {}
            override fun stop() {}
            override fun showConversion(conversion: Conversion) {}
        })
        // commitNow attaches the fragment synchronously, so it is ready before the conversion
        // callbacks run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val failed = Conversion(sid = "asha")
        fragment.onConversionFailed(failed)
        val sent = Conversion(sid = "ravi")
        fragment.onConversionSaved(sent)

        assertFalse(failed.reminded)
        assertTrue(sent.reminded)
        // Only the saved conversion's sid appears, and it maps to true.
        assertEquals(mapOf("ravi" to true), fragment.referralSharedPrefs.remindMap)
    }
}
