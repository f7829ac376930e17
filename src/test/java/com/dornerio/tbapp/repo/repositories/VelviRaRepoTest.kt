/*
 * Checks that VelviRaRepo.getLabel gives an empty string when the Gson-parsed course has a labels
 * object with no entries.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.CourseResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VelviRaRepoTest {

    @Test
    fun aCourseWithNoLabelsHasAnEmptyLabel() {
        val course = Gson().fromJson("{\"data\":{\"labels\":{}}}", CourseResponse::class.java)
        assertEquals("", VelviRaRepo().getLabel(course))
    }
}
