/*
 * Builds the scholarship test detail screen as one ordered list of mixed item types.
 * getScholarshipTestDetail starts three network requests at once on the IO dispatcher and waits
 * for all of them. It then hands the results to buildDetailItems, which changes the marketing and
 * test-list models in place (current time, image, registration flag, course price, goal ids)
 * before appending headings, cards and descriptions in a fixed order. When the marketing response
 * has no data, the result is an empty list. fetchContentByIdAndType is a separate path that
 * forwards a keyed request to the payment repository as a Single.
 */
package scholarship

import android.content.res.Resources

import app.api2.ScholarshipTestApi
import api.TBSelectService
import app.payment.analytics.PaymentRepository

import com.dornerio.tbapp.models.course.allCourses.PopularCoursesResponse
import com.dornerio.tbapp.models.passes.models.PassFAQs
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipStats
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTestDesc
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTestDescParent
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTestHeading
import com.dornerio.tbapp.models.scholarshipTest.TbSelectScholarshipTestHeading
import com.dornerio.tbapp.models.scholarshipTest.marketing.Data
import com.dornerio.tbapp.models.scholarshipTest.marketing.ScholarshipTestMarketing
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.resource_module.R

import io.reactivex.Single

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ScholarshipTestDetailRepo(
    private val resources: Resources
) : BaseRepo() {

    /**
     * Both service proxies come from the Retrofit instance provided by BaseRepo, so they share its
     * base URL and client setup.
     */
    private val tbSelectService: TBSelectService = getRetrofit().create(TBSelectService::class.java)
    private val coursesService: ScholarshipTestApi = getRetrofit().create(ScholarshipTestApi::class.java)
    private val testBookSelectRepo = TestBookSelectRepo(resources)
    private val contentRepo = PaymentRepository(resources)

    suspend fun getScholarshipTestDetail(
        testId: String,
        categoryId: String,
        examId: String,
        marketingArg: String
    ): List<Any> {
        // Each async below is a child of this withContext scope, so a failure in any request is
        // rethrown at its await and cancels the other requests.
        return withContext(ioDispatcher) {
            // All three requests start before the first await, so the total wait is about as long
            // as the slowest request, not the sum of all three.
            val scholarshipMarketingDfd = async { tbSelectService.getScholarshipTestDetail(testId) }
            val scholarshipTestDfd =
                async { tbSelectService.getScholarshipTest(scholarshipIds = marketingArg) }
            val scholarshipCourseDfd = async { coursesService.getScholarshipPromo(testId) }

            val scholarshipTestMarketing = scholarshipMarketingDfd.await()
            val scholarshipTest = scholarshipTestDfd.await()
            val scholarshipCourse = scholarshipCourseDfd.await()

            buildDetailItems(
                categoryId,
                examId,
                scholarshipTestMarketing,
                scholarshipTest,
                testId,
                scholarshipCourse
            )
        }
    }

    /**
     * The order of the add calls sets the order of items on screen, and each heading is added just
     * before the section it introduces.
     */
    private fun buildDetailItems(
        categoryId: String?,
        examId: String?,
        scholarshipTestMarketing: ScholarshipTestMarketing,
        scholarshipTest: ScholarshipTest,
        testId: String?,
        coursesResponse: PopularCoursesResponse?
    ): MutableList<Any> {
        val mutableList = mutableListOf<Any>()
        if (scholarshipTestMarketing.data != null) {
            // The data!! is safe because of the check above, and these three steps change the test
            // object before it is added to the list, so the added item already carries them.
            syncRegisteredState(scholarshipTestMarketing.data!!)
            applyCurTimeToTest(scholarshipTestMarketing)
            applyImageToTest(scholarshipTestMarketing)
            // firstOrNull also covers an empty classes list, so when it is non-null, the !! chain
            // and the [0] index below cannot fail.
            val popularCoursesData = coursesResponse?.data?.classes?.firstOrNull()
            if (popularCoursesData != null) {
                scholarshipTestMarketing.data?.test?.courseName =
                    coursesResponse!!.data!!.classes!![0].titles
                scholarshipTestMarketing.data?.test?.courseId =
                    coursesResponse!!.data!!.classes!![0]._id
                scholarshipTestMarketing.data?.test?.cost =
                    coursesResponse!!.data!!.classes!![0].cost
                scholarshipTestMarketing.data?.test?.oldCost =
                    coursesResponse!!.data!!.classes!![0].oldCost
            }
            // Reward title and subtitle are always overwritten from the scholarship, so a missing
            // scholarship clears them to null.
            scholarshipTestMarketing.data?.test?.rewardTitle =
                scholarshipTestMarketing.data?.scholarship?.rewardTitle
            scholarshipTestMarketing.data?.test?.subTitle =
                scholarshipTestMarketing.data?.scholarship?.subTitle

            scholarshipTestMarketing.data?.test?.let { testSeriesTest ->
                if (!categoryId.isNullOrEmpty() && !examId.isNullOrEmpty()) {
                    testSeriesTest.goalId = categoryId
                    testSeriesTest.goalTitle = examId
                }
                mutableList.add(testSeriesTest)
            }

            // add reward marketing card
            scholarshipTestMarketing.data?.scholarship?.let {
                // The heading needs a reward title, but the card added at 113 needs only
                // rewardMarketing, so a card without a title still appears.
                it.rewardMarketing?.title?.let { title ->
                    mutableList.add(ScholarshipTestHeading(title))
                }
            }
            scholarshipTestMarketing.data?.scholarship?.let {
                // The card gets a reference to the same test object already in the list, not a
                // separate copy made here.
                it.rewardMarketing?.let { rewardMarketing ->
                    scholarshipTestMarketing.data?.test?.let { test ->
                        rewardMarketing.test = test
                    }
                    mutableList.add(rewardMarketing)
                }
            }

            // add prev winners card
            mutableList.add(
                ScholarshipTestHeading(
                    resources.getString(R.string.prev_winners)
                )
            )
            // The "previous winners" heading above is always added, even when prevWinners is null
            // and neither the stats nor the winners item follows.
            scholarshipTestMarketing.data?.scholarship?.let {
                it.prevWinners?.let { winners ->
                    mutableList.add(ScholarshipStats(winners.attended, winners.scholsWon))
                }
            }
            scholarshipTestMarketing.data?.scholarship?.let {
                it.prevWinners?.let { winners ->
                    mutableList.add(winners)
                }
            }

            // why participate
            mutableList.add(
                ScholarshipTestHeading(
                    resources.getString(R.string.why_participate_scholarship_test)
                )
            )
            // These four entries are fixed resource ids, not server data; the first passes true as
            // its fourth argument and the last sets isLast.
            val list = mutableListOf<ScholarshipTestDesc>()
            list.add(
                ScholarshipTestDesc(
                    R.string.win_scholarships,
                    R.string.worth_of_scholarship,
                    R.drawable.ic_scholarship_icon,
                    true
                )
            )
            list.add(
                ScholarshipTestDesc(
                    R.string.assured_prizes,
                    R.string.perform_in_live_test,
                    R.drawable.ic_assured_prizes_icon
                )
            )
            list.add(
                ScholarshipTestDesc(
                    R.string.in_depth_analysis,
                    R.string.get_insights,
                    R.drawable.ic_analysis_icon_new,
                )
            )
            list.add(
                ScholarshipTestDesc(
                    R.string.live_competition,
                    R.string.see_where_you_stand,
                    R.drawable.ic_live_competition_icon_new,
                    isLast = true
                )
            )
            mutableList.add(ScholarshipTestDescParent(list))
            // add scholarship tests
            applyCurTimeToTests(scholarshipTest)
            // Takes the test being shown out of the "other tests" list; this runs after curTime is
            // applied, which does not change which entry is removed.
            removeTestById(scholarshipTest, testId)

            // If removing the test leaves the list empty (for example, it was the only entry),
            // both the heading and the section are skipped.
            scholarshipTest.data.tests?.let { tests ->
                if (tests.isNotEmpty()) {
                    mutableList.add(
                        TbSelectScholarshipTestHeading()
                    )

                    if (!categoryId.isNullOrEmpty() && !examId.isNullOrEmpty()) {
                        // set categoryId in tests
                        scholarshipTest.data.tests?.forEach {
                            it.goalId = categoryId
                            it.goalTitle = examId
                        }
                    }
                    // The whole ScholarshipTest object goes in as one item, not one item per test.
                    mutableList.add(scholarshipTest)
                }
            }

            // add faqs
            scholarshipTestMarketing.data?.scholarship?.let {
                // The FAQ heading is added only together with the FAQ items, when faq is non-null.
                it.faq?.let { faqItems ->
                    mutableList.add(ScholarshipTestHeading(resources.getString(R.string.faq)))
                    mutableList.add(PassFAQs(faqItems))
                }
            }
        }

        return mutableList
    }

    private fun removeTestById(scholarshipTest: ScholarshipTest, testId: String?) {
        // indexOfLast removes only the last match; for scholarshipIds [a, b, a] with testId a, the
        // result is [a, b].
        val index = scholarshipTest.data.tests?.indexOfLast { it.scholarshipId == testId } ?: -1
        // The tests field is always replaced with a copy, even when nothing matches; a null list
        // stays null.
        val list = scholarshipTest.data.tests?.toMutableList()
        if (index != -1) {
            list?.removeAt(index)
        }
        scholarshipTest.data.tests = list
    }

    private fun applyCurTimeToTests(scholarshipTest: ScholarshipTest) {
        // The server time from the list response is copied onto every test, so each item shares
        // the same reference time.
        val curTime = scholarshipTest.curTime

        scholarshipTest.data.tests?.forEach {
            it.scholarshipCurTime = curTime
        }
    }

    private fun applyCurTimeToTest(scholarshipTestMarketing: ScholarshipTestMarketing) {
        // Same as applyCurTimeToTests, but uses the marketing response's own curTime for its
        // single test.
        val curTime = scholarshipTestMarketing.curTime
        scholarshipTestMarketing.data?.test?.scholarshipCurTime = curTime
    }

    private fun applyImageToTest(scholarshipTestMarketing: ScholarshipTestMarketing) {
        // Expects the scholarship and its image to be present; if either is missing, the !! throws
        // a NullPointerException and the whole build fails.
        scholarshipTestMarketing.data?.test?.image = scholarshipTestMarketing.data?.scholarship?.image!!
    }

    private fun syncRegisteredState(marketingData: Data) {
        // Copies the registration flag from the response wrapper onto its test; test is accessed
        // without a null check.
        marketingData.test.isRegistered = marketingData.isRegistered
    }

    fun fetchContentByIdAndType(id: String, type: String): Single<Any> {
        // The id and type are sent under the keys "mid" and "mType", and the Single from the
        // payment repository is returned unchanged.
        val map = HashMap<String, String>()
        map["mid"] = id
        map["mType"] = type
        return contentRepo.fetchContent(map)
    }
}
