/*
 * Parcels a subject filter whose chaptersCount and counts are set after construction, and checks
 * the restored copy.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter

import android.app.Application
import android.os.Parcel
import com.dornerio.tbapp.models.selvoLia.subjectFilter.Count
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubjectFilterParcelTest {

    @Test
    fun aParcelledFilterKeepsItsCounts() {
        val filter = SubjectFilter("c1", "s1", "Maths", true, 7)
        filter.chaptersCount = 12
        filter.counts = Count(3, null, 5, 1)

        val parcel = Parcel.obtain()
        filter.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = SubjectFilter.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // Properties set after construction are also asserted one by one, so they do not rest on
        // equals alone.
        assertEquals(filter, restored)
        assertEquals(12, restored.chaptersCount)
        // The null second value must come back as null.
        assertEquals(Count(3, null, 5, 1), restored.counts)
    }
}
