/*
 * Builds display lists of attempted tests from fetched responses. getJallaRix and
 * getJallaRixByGoalId fetch through studentRepo and pass the response to collectJallaRix, which
 * runs each test through prepareTest to fill access, type and attempt fields and to file it under
 * its attempt month in testsByMonth. flattenMonthMap then turns those buckets into one list, with
 * month headers and an optional pitch item at the top. getAttemptedLiveTests takes a separate
 * paging path that appends prepared items to attemptedItems, without month buckets. Both stores
 * live across calls, so results pile up until they are cleared.
 */
package app.livepanel

import android.content.res.Resources
import app.analysis.attempts.SectionRepo
import app.api2.StudentApi
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.ReattemptProPitchItem
import com.dornerio.tbapp.android.ui.activities.jallaRix.models.AttemptedTestResponse
import com.dornerio.tbapp.models.ui.MonthYear
import com.dornerio.tbapp.android.ui.activities.jallaRix.models.Test
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AttemptedTestRepo(private val resources: Resources) : BaseRepo() {

    private val items = ArrayList<Any>()
    private val api: StudentApi? = getRetrofit()?.create(StudentApi::class.java)
    private val studentRepo = StudentRepo()
    /**
     * Overwritten by every prepareTest call with the month label of the last test handled.
     */
    private var attemptedMonth: String? = null
    private val helper = SectionRepo(resources)

    private var attemptedItems: MutableList<Any> = mutableListOf()
    /**
     * Kept across calls, so a later page adds to the months already held. mutableMapOf keeps
     * insertion order, which sets the order of months in the flattened list.
     */
    private var testsByMonth: MutableMap<MonthYear, MutableList<TestSeriesSectionTest>> = mutableMapOf()

    private fun prepareTest(
        test: Test,
        item: TestSeriesSectionTest,
        curTime: String?,
        free: Boolean,
        addToMonthBucket: Boolean
    ) {
        // Attempt fields are copied only when a summary exists; otherwise the item keeps its
        // earlier values.
        test.summary?.let { summary ->
            item.isReattemptable = summary.isReattemptable
            item.maxAttemptsAllowed = summary.maxAllowedAttempts
            item.attemptsCompleted = summary.attemptsCompleted
            item.isResumableForNextAttempt = summary.isResumableForNextAttempt
        }

        // A null curTime becomes the text "null" here.
        item.curTime = curTime.toString()
        item.showTags = true
        item.isAttemptedtestItem = true

        // Link submitted test details
        test.details?.submittedTest = test.summary
        test.details?.submittedTest?.id = test.details?.id.toString()

        // Access starts from any valid pass and can only be switched on, never off, by the
        // purchase check below.
        var hasAccess = AppPreferences.isAnyPassUnderValidity()

        // An active goal subscription or pass elite for the test grants access
        if (item.purchaseInfo?.isEmpty() != true) {
            // A null purchaseInfo passes the check above, but this safe call then does nothing. A
            // single active goalSubs entry is enough to grant access, and null entries are
            // skipped.
            item.purchaseInfo?.forEach { purchase ->
                if (purchase != null &&
                    purchase.type == "goalSubs" &&
                    (AppPreferences.isGoalSubActive(purchase.id) ||
                            AppPreferences.isGoalSubActiveAndWelriRa(purchase.id))
                ) {
                    hasAccess = true
                }
            }
        }

        // Update CTA/access metadata
        TestSeriesUtil.Companion().updateCtaWithAccess(item, hasAccess)

        // The helper call and the type field are both set, and always to the same value.
        if (item.isTypeQuiz) {
            TestSeriesUtil.Companion().applyTestType(item, "QUIZ")
            item.type = "QUIZ"
        } else {
            TestSeriesUtil.Companion().applyTestType(item, "TEST")
            item.type = "TEST"
        }

        helper.prepareTestInfo(item)
        items.add(item)

        // Applied after the item is already in items and, in the map, shares the same object, so
        // the change is visible there too.
        if (free) {
            item.isFree = false
            item.screen = "QUIZ"
        }

        // Gives a three-letter month and four-digit year from attemptedOn. It is computed even
        // when the item is not bucketed.
        attemptedMonth = LibsCommon.formatDate(LibsCommon.parseDate(test.summary?.attemptedOn), "MMM yyyy")
        if (addToMonthBucket) {
            addToMonthMap(item, attemptedMonth, testsByMonth)
        }
    }

    private fun addToMonthMap(
        item: TestSeriesSectionTest,
        key: String?,
        map: MutableMap<MonthYear, MutableList<TestSeriesSectionTest>>
    ) {
        val list = ArrayList<TestSeriesSectionTest>()
        // A null month label leaves the item out of every bucket.
        key ?: return
        // The first item for a month starts a new list, and later ones are appended to it.
        if (map.containsKey(MonthYear(key))) {
            map[MonthYear(key)]?.add(item)
        } else {
            list.add(item)
            map[MonthYear(key)] = list
        }
    }

    private fun flattenMonthMap(
        monthMap: Map<MonthYear, List<TestSeriesSectionTest>>,
        result: ArrayList<Any>,
        addHeader: Boolean,
        isPassUser: Boolean
    ): ArrayList<Any> {
        val experimentEnabled =
            RemoteConfigManager2.getInstance().shouldShowReattemptProPitchOnAttemptedTestScreen()

        // At most one pitch item is added per flatten, always ahead of any month header.
        if (experimentEnabled && !AppPreferences.isTalneVikUnderValidity()) {
            result.add(ReattemptProPitchItem(isPassUser = isPassUser))
        }

        // Each month header, when wanted, is followed by all tests stored for that month.
        for ((month, tests) in monthMap.toList()) {
            if (addHeader) result.add(month)
            result.addAll(tests)
        }

        return result
    }

    /**
     * Lets the next collect start from empty buckets instead of adding to earlier pages.
     */
    fun clearMonthMap() {
        testsByMonth.clear()
    }

    private fun collectJallaRix(
        response: AttemptedTestResponse?,
        free: Boolean,
        addHeader: Boolean = true,
        clearMonthMap: Boolean = false
    ): List<Any> {
        if (clearMonthMap) {
            clearMonthMap()
        }

        val target = arrayListOf<Any>()

        response
            ?.data
            ?.tests
            ?.forEach { rawTest ->
                val item = rawTest?.details ?: return@forEach
                // Tests with null details are skipped, and every prepared item is bucketed by
                // month.
                prepareTest(rawTest, item, response.curTime, free, true)
            }

        // The list covers every month gathered since the last clear, not only this response. A
        // null response just re-flattens the existing buckets.
        return flattenMonthMap(testsByMonth, target, addHeader, AppPreferences.isAnyPassUnderValidity()).clone() as ArrayList<Any>
    }

    /**
     * Appends newly fetched tests to the current attemptedItems
     */
    private fun refreshFromResponse(response: AttemptedTestResponse): List<Any> {
        // The existing items are copied first, so the returned list is new and holds old and new
        // entries in that order.
        val replacementItems = mutableListOf<Any>()
        attemptedItems.forEach { item ->
            replacementItems.add(item)
        }

        response.data?.tests?.forEach { rawTest ->
            val item = rawTest?.details ?: return@forEach
            // Items on this path are never put in month buckets, and free is always false.
            prepareTest(rawTest, item, response.curTime, false, false)
            replacementItems.add(item)
        }

        attemptedItems = replacementItems

        return replacementItems
    }

    suspend fun getAttemptedLiveTests(id: Long = 0, limit: Int = 10): List<Any> {
        return withContext(ioDispatcher) {
            // An id of 0 starts over, so the result holds only this fetch.
            if (id == 0L) attemptedItems.clear()
            val result = async {
                studentRepo.fetchJallaRix(id, limit)
            }

            refreshFromResponse(result.await())
        }
    }

    suspend fun getJallaRix(
        id: Long,
        free: Boolean,
        type: String = "",
        limit: Int = 10,
        addHeader: Boolean = true,
        clearMonthMap: Boolean = false
    ): List<Any> {
        return withContext(ioDispatcher) {
        val result = safeAsync {
            studentRepo.fetchJallaRixFiltered(id, free, type, limit)
        }
            // Both flags are passed on, so callers choose headers and whether earlier months are
            // dropped.
            collectJallaRix(result.await(), free, addHeader, clearMonthMap)
        }
    }

    suspend fun getJallaRixByGoalId(
        goalId: Long,
        testType: String = "",
        limit: Int = 10
    ): List<Any> {
        return withContext(ioDispatcher) {
        val result = safeAsync {
            studentRepo.fetchJallaRixSorted(goalId, false, testType, limit)
        }
            // Returns tests without month headers and keeps earlier buckets, because the clear
            // flag stays at its default of false.
            collectJallaRix(result.await(), false, false)
        }
    }
}
