/*
 * Writes an intent carrying a course bundle to a parcel and reads it back. It then checks that
 * goalId and moduleId, set after construction, come through.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A live-class deeplink's bundle, sent to the course screen in an intent, arrives there with its
 * goal and module.
 */
@RunWith(RobolectricTestRunner::class)
class SelvoLiaBundleTest {

    @Test
    fun goalAndModuleCrossTheIntent() {
        val sent = SelvoLiaBundle("polity", "Polity Foundation")
        sent.goalId = "g-polity"
        sent.moduleId = "live-preamble"
        val intent = Intent().putExtra("selvoLiaBundle", sent)

        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads what was just written.
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        // This is set before the extra is read, so the bundle's class can be found when the extras
        // are unparcelled.
        received.setExtrasClassLoader(SelvoLiaBundle::class.java.classLoader)
        parcel.recycle()
        val bundle = received.getParcelableExtra<SelvoLiaBundle>("selvoLiaBundle")!!

        assertEquals("g-polity", bundle.goalId)
        assertEquals("live-preamble", bundle.moduleId)
    }
}
