/*
 * Tests three model rules under Robolectric, which supplies a real application context for string
 * resources. The first is where a category tab takes its name from. The second is how year filters
 * are parsed from a previous-papers response. The third is that input of another shape converts to
 * no student target.
 */
package com.dornerio.tbapp.models

import android.app.Application
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.models.course.CategoryData
import com.dornerio.tbapp.models.exam.examScreen.EventBusTargetModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelRulesTest {

    @Test
    fun categoryNameComesFromTheResourceOnlyForTheAppsOwnTabs() {
        val context = RuntimeEnvironment.getApplication()
        // The app tab carries a string resource id and the app-strings source, so its name comes
        // from resources while its own name stays blank.
        val appTab = CategoryData("-1", "", 0, android.R.string.ok, CategoryData.SOURCE_APP_STRINGS)
        // The network tab has no resource id, so its name is the string it came with.
        val networkTab = CategoryData("42", "Banking", 3, null, CategoryData.SOURCE_NETWORK)
        assertEquals(context.getString(android.R.string.ok), appTab.getCategoryName(context))
        assertEquals("Banking", networkTab.getCategoryName(context))
    }

    @Test
    fun yearFiltersAreReadFromThePapersResponse() {
        val json = """{"success":true,"data":{"yearWiseTests":[],"yearFilters":[{"year":2023,"pypCount":4}]}}"""
        val response = Gson().fromJson(json, IndividualYearFiltersTargetResponse::class.java)
        // yearFilters is read even when yearWiseTests sits beside it as an empty list.
        assertEquals(2023, response.data?.yearFilters?.get(0)?.year)
        assertEquals(4, response.data?.yearFilters?.get(0)?.pypCount)
    }

    @Test
    fun aTargetOfAnotherShapeConvertsToNoStudentTarget() {
        // Anything not of the expected shape, including null, converts to null instead of
        // throwing.
        assertNull(EventBusTargetModel.convertToStudentTarget("not a target"))
        assertNull(EventBusTargetModel.convertToStudentTarget(null))
    }
}
