/*
 * Puts a center banner and a course in the same list position. The callback must report them as
 * different items, so the list replaces the row instead of rebinding it. The course needs class
 * properties, given as empty strings with no badge, before it can be built.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters

import com.dornerio.tbapp.models.center.CentersBannerUiModel
import com.dornerio.tbapp.models.coursesCategory.ClassProperties
import com.dornerio.tbapp.models.coursesCategory.ClassType
import com.dornerio.tbapp.models.coursesCategory.Course
import org.junit.Assert.assertFalse
import org.junit.Test

class CustomGroupDiffCallbackTest {

    @Test
    fun aCourseInTheBannersPlaceIsANewRow() {
        val banner = CentersBannerUiModel("center-delhi", "https://example.com/banners/delhi.png")
        val course = Course(
            _id = "course-ssc",
            titles = "SSC CGL Foundation",
            classProperties = ClassProperties(ClassType(), seatsAvailInfo = "", color = "", courseCardBadgeDetails = null)
        )
        assertFalse(CustomGroupDiffCallback().areItemsTheSame(banner, course))
    }
}
