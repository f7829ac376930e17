/*
 * Calls insertDemoHeader on a two-item list that starts with the lessons data. A HeaderItem is
 * placed in front, the size goes from 2 to 3, and the lessons move to index 1.
 */
package com.dornerio.tbapp.select.velviRa

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import masterclass.data2.HeaderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VelviRaFragmentTest {

    @Test
    fun aCourseListThatStartsWithItsLessonsGetsTheDemoHeaderFirst() {
        val lessons = LessonsModel.Data(arrayListOf())
        val list = VelviRaFragment().insertDemoHeader(arrayListOf<Any>(lessons, "curriculum"))
        assertEquals(3, list.size)
        assertTrue(list[0] is HeaderItem)
        assertEquals(lessons, list[1])
    }
}
