/*
 * Tests how dashboard config Data picks a navigation sequence by type. It also checks that Data
 * survives a Parcel round trip read back through its companion createFromParcel.
 */
package com.dornerio.tbapp.models.dashboard.config

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSequenceTest {

    @Test
    fun specificSequenceIsTheFirstOfTheAskedTypeAndSurvivesAParcel() {
        val data = Data(
            id = "cfg",
            sequence = listOf(NavSequence("topNav"), NavSequence("bottomNav"), NavSequence("bottomNav"))
        )
        // the default type is bottomNav, and the first match wins
        assertEquals(data.sequence!![1], data.getSpecificSequence())
        // When no sequence has the asked type, the result is null.
        assertNull(data.getSpecificSequence("sideNav"))
        // A null sequence list also gives null rather than throwing.
        assertNull(Data(sequence = null).getSpecificSequence())

        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = Data.createFromParcel(parcel)
        parcel.recycle()
        // The copy read back from the parcel must equal the original, id and sequences included.
        assertEquals(data, copy)
    }
}
