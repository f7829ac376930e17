/*
 * Renders one scholarship test card and decides what a tap does. bind stores the item and
 * overwrites its curTime with scholarshipCurTime before any view is filled, so the countdown uses
 * that value. It then sets the title and details line, countdown, image, call-to-action,
 * registered count and click listeners. A card tap opens the detail screen. Taps on the register
 * label or icon go through handleCardClick, which chooses by the test's state whether to register,
 * open the questions, or start a test promo through the ScholarshipModule channel. Registration
 * runs on an io thread, and its result is applied on the main thread only while this holder is
 * still bound to the same item.
 */
package app.scholarship.detail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ScholarshipTestGenericEvent
import app.analytics.events.TestRegisterClickEvent
import app.config.AppPreferences
import app.ui.dimens.AppViewUtils
import clicks.onDebouncedClick as setOnClicked
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScholarshipTestGenericEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent
import com.dornerio.tbapp.models.livePanel.model.LiveStatusConstants
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.scholarship_module.scholarshipTest.ScholarshipGradientToast
import com.dornerio.tbapp.scholarship_module.scholarshipTest.ScholarshipTestDetailActivity
import com.dornerio.tbapp.scholarship_module.scholarshipTest.survey.ScholarshipSurveyActivity
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import scholarship.ScholarshipModule
import scholarship.ScholarshipTestDetailRepo
import scholarship.binding.ScholarshipTestItemBinding

@Suppress("HardCodedStringLiteral")
class ScholarshipTestViewHolder(
    private val context: Context,
    private val binding: ScholarshipTestItemBinding,
    val fromScreen: String = ""
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last non-null goalId seen in handleCardClick, so a test without a goalId reuses
     * the one from an earlier click on this holder.
     */
    private var goalId = ""
    /**
     * Compared by identity in the registration callbacks, so a late result does not redraw a card
     * that has since been bound to another test.
     */
    private var boundItem: TestSeriesSectionTest? = null
    /**
     * Starts false and is not set anywhere in this class, so isWithinAnalysisWindow returns false
     * unless a caller changes it.
     */
    var analysisEnabled = false

    /**
     * The order matters: curTime must be replaced before updateTimeText and updateCta read the
     * item's timing.
     */
    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
    fun bind(test: TestSeriesSectionTest) {
        boundItem = test
        // Scholarship tests count down from their own current time
        test.curTime = test.scholarshipCurTime

        // A group with exactly one test stretches its card to the full screen width, since nothing
        // sits beside it in the horizontal row.
        if (test.totalTests == 1) {
            adjustItemWidth()
        }

        setTestType(test)
        updateDetails(test)
        updateTimeText(test)
        loadImage(test)
        updateCta(test)
        updateRegisteredCount(test)
        setupClickListeners(test)
    }

    private fun setupClickListeners(item: TestSeriesSectionTest) {
        // A card tap always opens the detail activity and posts an explore event to the EventBus.
        // Skill courses use the skill event type, and all other items use SelectExploreEvent, with
        // the test title in both cases.
        binding.scholarshipTestItemCardCl.setOnClicked {
            openTestDetail(item)
            if (item.isSkillCourse) {
                EventBus.getDefault()
                    .post(SkillExploreActivityEventAttributes("ScholarshipTestOpened", item.title, ""))
            } else
                EventBus.getDefault().post(SelectExploreEvent("ScholarshipTest", item.title))
        }

        // The label tap posts the label's current text rather than the title, so the event carries
        // whatever the call-to-action shows at that moment, such as the registering text.
        binding.scholarshipRegisterTv.setOnClicked {
            handleCardClick(item)
            if (item.isSkillCourse) {
                EventBus.getDefault()
                    .post(
                        SkillExploreActivityEventAttributes(
                            "ScholarshipTestOpened",
                            binding.scholarshipRegisterTv.text.toString(), ""
                        )
                    )
            } else {
                EventBus.getDefault()
                    .post(SelectExploreEvent("ScholarshipTest", binding.scholarshipRegisterTv.text.toString()))
            }
        }

        // The icon takes the same path as the label but posts no explore event.
        binding.scholarshipRegisterIv.setOnClicked {
            handleCardClick(item)
        }
    }

    private fun updateCta(item: TestSeriesSectionTest) {
        // The computed string id is stored back on the item, and the registration success path
        // later overwrites it with REGISTERED.
        item.cta = TestSeriesUtil.Companion().getCtaStringId(item)
        // A cta of -1 means no call-to-action applies, and the label and icon are hidden.
        if (item.cta != -1) {
            binding.scholarshipRegisterTv.visibility = View.VISIBLE
            binding.scholarshipRegisterIv.visibility = View.VISIBLE
            binding.scholarshipRegisterTv.text = itemView.context.getString(item.cta)
            // The tick icon is shown only for the registered label. Every other call-to-action
            // gets the arrow icon.
            if (item.cta == R.string.registered) {
                binding.scholarshipRegisterIv.setImageResource(R.drawable.ic_tick_blue)
            } else {
                binding.scholarshipRegisterIv.setImageResource(R.drawable.ic_arrow_blue_rounded)
            }
        } else {
            binding.scholarshipRegisterTv.visibility = View.GONE
            binding.scholarshipRegisterIv.visibility = View.GONE
        }
    }

    private fun updateDetails(item: TestSeriesSectionTest) {
        binding.tvTitle.text = item.title

        // Builds a details line from question count, duration and total marks, each followed by
        // its string resource and " | ". For example, 100 questions, 60 minutes and 200 marks with
        // languages [English, Hindi] give the qs, mins and marks parts followed by "English". Only
        // the first language is shown.
        var s = item.questionCount.toString() + " ${itemView.context.getString(R.string.qs)} | "

        val d = itemView.context.getString(R.string.mins)
        s += "${item.duration} $d | "
        val m = "${item.totalMark} ${itemView.context.getString(R.string.marks)} | "

        if (item.languages != null && !item.languages.isNullOrEmpty()) {
            val language = "${item.languages?.get(0)}"
            if (item.languages != null) {
                for (i in item.languages!!.indices) {
                    if (i != 0) item.languages?.get(i)
                }
            }

            binding.tvTestDetails.text = s + m + language
        } else {
            // With no languages, dropLast(3) removes the trailing " | " from the marks part, so
            // the line ends at the marks text.
            binding.tvTestDetails.text = s + m.dropLast(3)
        }
    }

    private fun loadImage(item: TestSeriesSectionTest) {
        // With a null image the ImageView is not touched in this method.
        if (item.image != null)
            AppViewUtils.loadImageWithDefaultScheme(
                context,
                binding.scholarshipTestIv,
                item.image!!,
                R.drawable.ic_new_live_tests
            )
    }

    private fun setTestType(item: TestSeriesSectionTest) {
       // The test type is applied to the item itself with the fixed "TEST" value.
       TestSeriesUtil.Companion().applyTestType(item, "TEST")
    }

    private fun updateTimeText(item: TestSeriesSectionTest) {
        // All three times are parsed up front, though each branch uses only two of them: current
        // to end, or current to start.
        val s = LibsCommon.parseDate(item.startTime)
        val e = LibsCommon.parseDate(item.endTime)
        val c = LibsCommon.parseDate(item.curTime)
        // Only a true result counts as started. A false or null result shows the time remaining
        // until the start time.
        if (item.isTestStarted() == true) {
            binding.tvRunningTestTimeLeft.text = itemView.context.getString(R.string.test_ends_in)
                .replace("{time}", LibsCommon.getRemainingTime(c, e))
        } else {
            binding.tvRunningTestTimeLeft.text = itemView.context.getString(R.string.test_starts_in)
                .replace("{time}", LibsCommon.getRemainingTime(c, s))
        }
    }

    private fun updateRegisteredCount(item: TestSeriesSectionTest) {
        // Counts of 1000 and above are shown in thousands to one decimal place, so 12345 becomes
        // "12.3" followed by the user-count suffix. Below 1000 the whole group is hidden.
        if (item.registeredCount >= 1000) {
            binding.registeredCountGroup.visibility = View.VISIBLE
            // The result depends on the default locale, so the decimal separator can differ
            // between devices.
            val s: String = String.format("%.1f", (item.registeredCount / 1000.0).toFloat())
            binding.tvRegisteredCount.text = s + context.getString(R.string.scholarship_user_count)
        } else {
            binding.registeredCountGroup.visibility = View.GONE
        }
    }

    /**
     * Assumes the root's layout params are RecyclerView.LayoutParams, which holds once the holder
     * is attached to a RecyclerView. The cast fails if that is not so.
     */
    private fun adjustItemWidth() {
        val mp: ViewGroup.MarginLayoutParams =
            binding.root.layoutParams as RecyclerView.LayoutParams
        mp.width = AppViewUtils.getScreenWidth(itemView.context)
        binding.root.layoutParams = mp
    }

    //Handle Click events here
    private fun isWithinAnalysisWindow(endDate: Date, analysisAfter: Long): Boolean {
        val isEndDateAfterCurrentDate = if (analysisEnabled) {
            LibsCommon.compareDates(
                DateUtil.companion.addTime(endDate, analysisAfter, TimeUnit.MINUTES),
                Date()
            ) != 1
        } else {
            false
        }
        return isEndDateAfterCurrentDate
    }

    /**
     * Opens the survey screen with the test id, name and scholarship id. It is called only after a
     * successful registration when the survey is not yet completed.
     */
    private fun openSurvey(itemData: TestSeriesSectionTest) {
        val intent = Intent(itemView.context, ScholarshipSurveyActivity::class.java)
        intent.putExtra("test_id", itemData.id)
        intent.putExtra("test_name", itemData.title)
        intent.putExtra("scholarship_id", itemData.scholarshipId)
        itemView.context.startActivity(intent)
    }

    /**
     * Converts the section test to a test model and sends both in the params, along with the id,
     * the section (empty when null) and the show_instructions flag.
     */
    private fun openTestQuestions(itemData: TestSeriesSectionTest, show_instructions: Boolean) {
        val test_id = itemData.id
        val category = itemData.testSection ?: ""
        val it = TestSeriesUtil.Companion().toTest(itemData)

        val params = TestQuestionsActivityParams()
        params.testId = test_id
        params.showInstructions = show_instructions
        params.test = it
        params.category = category
        params.testSeriesSectionTest = itemData

        startTestQuestions(params)
    }

    private fun showTestPromo(testPromoStartParams: TestPromoStartParams?) {
        // A null params returns at once and nothing is sent. Otherwise the context and params are
        // passed as a pair to the scholarship channel.
        ScholarshipModule.initScholarshipChannel(Pair<Any, Any>(itemView.context, testPromoStartParams ?: return))
    }

    private fun startTestQuestions(params: TestQuestionsActivityParams?) {
        ScholarshipModule.initScholarshipChannel(Pair<Any, Any>(itemView.context, params ?: return))
    }

    /**
     * Fills the attributes from the item as written here, with nulls turned into empty strings.
     * planType and courseId are set only when servesFrom has a first entry, and they keep their
     * defaults otherwise.
     */
    private fun buildAnalyticsAttributes(item: TestSeriesSectionTest): ScholarshipTestGenericEventAttributes {
        return ScholarshipTestGenericEventAttributes().apply {
            testId = item.courseId ?: ""
            testName = item.courseName ?: ""
            examName = "Scholarship Details"
            stage = item.getTargetTitlesString() ?: ""
            language = item.getTargetGroupTitlesString() ?: ""
            source = item.getSuperGroupTitlesString() ?: ""
            screen = item.startTime ?: ""
            sectionName = item.endTime ?: ""
            attemptCount = item.title ?: ""
            resultStatus = item.id ?: ""
            userType = item.title
            referrer = fromScreen

            val firstServe = item.servesFrom?.getOrNull(0)
            if (firstServe != null) {
                planType = mapSourceType(firstServe)
                courseId = resolveIdForType(item, firstServe) ?: ""
            }
        }
    }

    /**
     * A "goalSubs" source uses the goal id, and every other source uses the course id. Either may
     * be null, and the caller then falls back to an empty string.
     */
    private fun resolveIdForType(item: TestSeriesSectionTest, type: String): String? {
        return when (type) {
            "goalSubs" -> item.goalId
            else -> item.courseId
        }
    }

    /**
     * Maps the raw source to the plan type reported in analytics, so "goalSubs" becomes "super"
     * and any unknown value becomes an empty string.
     */
    private fun mapSourceType(raw: String): String = when (raw) {
        "goalSubs" -> "super"
        "skill"    -> "skill"
        "select"   -> "select"
        else       -> ""
    }

    /**
     * Acts only when the test is available, and Boolean? checks use == so that null takes the else
     * branches. A test not yet started and not registered is tracked and then registered. A
     * running test opens the promo if already attempted, or the questions with instructions if
     * not. An ended test opens the promo only if attempted and either the result is not out, or
     * the result is out and the test has not expired. In the last case no goalId is passed. All
     * other states do nothing.
     */
    private fun handleCardClick(item: TestSeriesSectionTest) {
        goalId = item.goalId ?: goalId
        // A null isTestStarted fails the == false check and is handled as a started test.
        if (item.isAvailable() == true) {
            if (item.isTestStarted() == false) {
                // A test that is already registered and not yet started does nothing on tap.
                if (item.isRegistered == false) {
                    Analytics.trackEvent(TestRegisterClickEvent(item, "Select"), context)
                    if (item.isScholarship == true) {
                        Analytics.trackEvent(
                            ScholarshipTestGenericEvent(
                                buildAnalyticsAttributes(item),
                                "scholarship_test_registered"
                            ),
                            context
                        )
                    }
                    registerForTest(item)
                }
            } else {
                // The three promo calls below differ only in whether goalId is passed, and the
                // last one leaves it out.
                if (item.isTestEnded() == false) {
                    if (item.isAttempted() == true) {
                        val liveTestEndDate = LibsCommon.parseDate(item.endTime)
                        val testId = item.id
                        val analysisAfter =
                            isWithinAnalysisWindow(liveTestEndDate, item.analysisAfter)
                        showTestPromo(
                            TestPromoStartParams(
                                testId = testId,
                                flag = -1,
                                isFullAnalysis = analysisAfter,
                                endTime = liveTestEndDate,
                                type = item.testType,
                                courseId = item.course.id,
                                testName = item.title,
                                isScholarshipTest = true,
                                scholarshipId = item.scholarshipId,
                                goalId = this.goalId
                            )
                        )
                    } else {
                        openTestQuestions(item, true)
                    }
                } else {
                    if (item.isResultOut() == false) {
                        if (item.isAttempted() == true) {
                            val liveTestEndDate = LibsCommon.parseDate(item.endTime)
                            val testId = item.id
                            val analysisAfter =
                                isWithinAnalysisWindow(liveTestEndDate, item.analysisAfter)
                            showTestPromo(
                                TestPromoStartParams(
                                    testId = testId,
                                    flag = -1,
                                    isFullAnalysis = analysisAfter,
                                    endTime = liveTestEndDate,
                                    type = item.testType,
                                    courseId = item.course.id,
                                    testName = item.title,
                                    isScholarshipTest = true,
                                    scholarshipId = item.scholarshipId,
                                    goalId = this.goalId
                                )
                            )
                        }
                    } else {
                        if (item.isExpired() == false) {
                            if (item.isAttempted() == true) {
                                val liveTestEndDate = LibsCommon.parseDate(item.endTime)
                                val testId = item.id
                                val analysisAfter =
                                    isWithinAnalysisWindow(liveTestEndDate, item.analysisAfter)
                                showTestPromo(
                                    TestPromoStartParams(
                                        testId = testId,
                                        flag = -1,
                                        isFullAnalysis = analysisAfter,
                                        endTime = liveTestEndDate,
                                        type = item.testType,
                                        courseId = item.course.id,
                                        testName = item.title,
                                        isScholarshipTest = true,
                                        scholarshipId = item.scholarshipId
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Passes the current screen name from Analytics as fromScreen, together with the test,
     * scholarship and goal details.
     */
    private fun openTestDetail(itemData: TestSeriesSectionTest) {
        val intent = Intent(itemView.context, ScholarshipTestDetailActivity::class.java)
        intent.putExtra("test_id", itemData.id)
        intent.putExtra("test_name", itemData.title)
        intent.putExtra("scholarship_id", itemData.scholarshipId)
        intent.putExtra("fromScreen", Analytics.getCurrentScreenName())
        intent.putExtra("goal_id", itemData.goalId)
        intent.putExtra("goal_title", itemData.goalTitle)
        itemView.context.startActivity(intent)
    }

    private fun registerForTest(itemData: TestSeriesSectionTest) {
        // A new repository is created for each registration request, built from the context's
        // resources.
        val mScholarshipTestDetailRepo = ScholarshipTestDetailRepo(itemView.context.resources)
        // Quiz-type tests are registered under a different content type from live tests.
        val type = if (itemData.isTypeQuiz) "renroVel" else "liveTest"
        // The label shows the registering text until success, when updateCta replaces it. On error
        // the previous cta is shown again.
        binding.scholarshipRegisterTv.text = context.getString(R.string.registering)
        mScholarshipTestDetailRepo.fetchContentByIdAndType(itemData.id, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Marks the item registered on success. The data model changes even if the holder
                // has since been rebound to another test.
                itemData.cta = LiveStatusConstants.REGISTERED
                itemData.isRegistered = true
                // The success tooltip is shown whether or not this holder still shows the item.
                ScholarshipGradientToast().showTooltip(
                    itemView.context,
                    itemView.context.getString(R.string.we_will_notify_you_on_sms),
                    null
                )
                // The CTA is redrawn only when this holder still shows the same object. A recycled
                // holder keeps its new item's label.
                if (boundItem === itemData) {
                    updateCta(itemData)
                }
                // After registering, the survey opens as long as the user has not completed it, so
                // a user who skips it can be asked again on the next registration.
                if (!AppPreferences.isUserSurveyCompleted()) {
                    openSurvey(itemData)
                }
            }, {
                // On error the item's cta is recomputed, so the registering text is replaced by
                // the previous call-to-action.
                if (boundItem === itemData) {
                    updateCta(itemData)
                }
            })
    }

    companion object {
        /**
         * fromScreen is left at its empty default here, so the referrer in analytics is empty for
         * holders built by this factory.
         */
        fun create(
            context: Context,
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): ScholarshipTestViewHolder {
            val binding: ScholarshipTestItemBinding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_item,
                viewGroup,
                false
            )

            return ScholarshipTestViewHolder(context, binding)
        }
    }
}
