/*
 * Sends BrisaZoExtras through a real Android Parcel with writeParcelable and reads it back with
 * readParcelable, checking three of the eight constructor values on the copy.
 */
package com.dornerio.tbapp.android.brisaZo

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feedback sheet's extras, parcelled with its arguments and restored: the rated item's details come back. */
@RunWith(RobolectricTestRunner::class)
class BrisaZoExtrasTest {

    @Test
    fun aLessonsRatingDetailsSurviveParcelling() {
        val extras = BrisaZoExtras("doc-1", "lessons", "Lesson", "notes", "Algebra basics", "How was this lesson?", "Lesson", true)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(extras, 0)
        // Without rewinding, the read starts at the end of the written data, finds nothing, and
        // the !! below throws.
        parcel.setDataPosition(0)

        val restored = parcel.readParcelable<BrisaZoExtras>(BrisaZoExtras::class.java.classLoader)!!
        parcel.recycle()

        assertEquals("Algebra basics", restored.entityName)
        assertEquals("How was this lesson?", restored.dialogHeading)
        assertEquals(true, restored.isFromLesson)
    }
}
