/*
 * Fetches the attempted tests for an id and returns them as one flat list in which each month key
 * is followed by the tests attempted in that month. getJallaRix runs the request and the list
 * building on the IO dispatcher. buildAttemptedList empties testsByMonth, then runs
 * addAttemptedTest on each test's details to mark them, apply the helper and section data, and
 * file them under a "MMM yyyy" key. appendGroups then flattens the map. testsByMonth and
 * attemptedMonth belong to the repo and are rebuilt on every call.
 */
package com.dornerio.tbapp.android.ui.activities.jallaRix

import com.dornerio.tbapp.android.api.ApiService
import com.dornerio.tbapp.android.api.services.AttemptedTestApi
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.ui.activities.jallaRix.models.AttemptedTestResponse
import com.dornerio.tbapp.android.ui.activities.jallaRix.models.MonthKey
import com.dornerio.tbapp.android.ui.activities.jallaRix.models.Test
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesHelper
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.SectionRepo
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.UserSession
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AttemptedTestRepo : BaseRepo() {
    private val items = ArrayList<Any>()

    init {
        // The created service is not kept; requests go through AttemptedTestApi
        retrofit?.create(ApiService::class.java)
    }

    private val api = AttemptedTestApi()
    private val sectionRepo = SectionRepo()
    private var testsByMonth: MutableMap<MonthKey, MutableList<TestSeriesSectionTest>> = mutableMapOf()
    private var attemptedMonth: String? = null

    /**
     * The async block is awaited at once, so the request and buildAttemptedList both run
     * sequentially on ioDispatcher.
     */
    suspend fun getJallaRix(id: Long): List<Any> {
        return withContext(ioDispatcher) {
            val attemptedTestResponse = async { api.getJallaRix(id) }
            attemptedTestResponse.await().buildAttemptedList()
        }
    }

    /**
     * Tests with null details are skipped, and the response-level curTime is handed to every test.
     */
    private fun AttemptedTestResponse.buildAttemptedList(): List<Any> {
        val list = ArrayList<Any>()
        testsByMonth.clear()
        data?.tests?.forEach { test ->
            test?.details?.let { item ->
                item.addAttemptedTest(test, curTime)
            }
        }
        testsByMonth.appendGroups(list)
        @Suppress("UNCHECKED_CAST")
        return list.clone() as ArrayList<Any>
    }

    /**
     * The map keeps insertion order, so groups follow the first test seen in each month: tests A
     * (Mar), B (Feb), C (Mar) give [Mar key, A, C, Feb key, B].
     */
    private fun Map<MonthKey, MutableList<TestSeriesSectionTest>>.appendGroups(output: ArrayList<Any>): ArrayList<Any> {
        this.toList().forEach { (index, items) ->
            output.add(index)
            output.addAll(items)
        }
        return output
    }

    private fun TestSeriesSectionTest.addAttemptedTest(test: Test, curTime: String?) {
        // A null curTime becomes the text "null" here rather than staying null.
        this.curTime = curTime.toString()
        this.showTags = true
        this.attemptedtestItem = true
        this.linkSubmittedTest(test)
        TestSeriesHelper.applyUserState(this, UserSession.hasActiveSubscription())
        TestSeriesHelper.setCategory(this, "TEST")
        sectionRepo.applyTestInfo(this)
        items.add(this)
        // The month label comes from the summary's attemptedOn, not from the details.
        val date = Common.parseDate(test.summary?.attemptedOn)

        // we need to add a header to the list by month
        attemptedMonth = Common.formatDate(date, "MMM yyyy")
        groupByMonth(attemptedMonth)
    }

    private fun TestSeriesSectionTest.linkSubmittedTest(test: Test) {
        test.details?.submittedTest = test.summary
        // If the details id is null, the linked summary gets the id "null".
        test.details?.submittedTest?.id = test.details?.id.toString()
    }

    /**
     * When month is null the test is left out of every group and so never reaches the returned
     * list.
     */
    private fun TestSeriesSectionTest.groupByMonth(month: String?) {
        val monthTests: MutableList<TestSeriesSectionTest> = mutableListOf()
        month?.let { monthYear ->
            if (testsByMonth.containsKey(MonthKey(monthYear))) testsByMonth[MonthKey(monthYear)]?.add(this)
            else {
                monthTests.add(this)
                testsByMonth[MonthKey(monthYear)] = monthTests
            }
        }
    }
}
