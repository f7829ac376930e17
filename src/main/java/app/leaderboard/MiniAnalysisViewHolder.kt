/*
 * Binds one mini-analysis result card in a RecyclerView. bind chooses between a
 * rank-and-participants view and a result-wait view, using the generated flag, the live flag and
 * the result release time (endTime plus analysisAfter minutes). It then fills answer counts,
 * scores, the accuracy remark and the header, and adds the unfair-attempt state or the WhatsApp
 * card when flagged. At construction a second layout is inflated into an off-screen
 * RelativeLayout; bindHeader fills it, and the share click captures it as a bitmap along with
 * shareText. Holders are recycled, so most setters write both states of a view, and later calls in
 * bind overwrite views that earlier ones set.
 */
package app.leaderboard

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.tests.miniAnalysis.MiniAnalysis
import com.dornerio.tbapp.models.tests.miniAnalysis.MiniAnalysisResponse
import com.dornerio.tbapp.repo.util.ViewUtil
import com.dornerio.tbapp.ui.WhatsappReportCardKt.renderWhatsappCardForLiveTest
import app.ui.dimens.AppViewUtils
import testseries.databinding.AttemptedRenroVelTestLayoutBinding
import testseries.databinding.ItemMiniAnalysisBinding
import j30.JallaRixListener
import app.testpromotion2.TestPromotionViewModel
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The item view is binding.root; the holder keeps this binding for its whole life and rebinds it
 * for each item RecyclerView hands it.
 */
class MiniAnalysisViewHolder(private val binding: ItemMiniAnalysisBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in the init block. It is never part of the item's own view tree: bindHeader fills
     * it and the share click turns it into a bitmap.
     */
    private val shareBinding: AttemptedRenroVelTestLayoutBinding
    /**
     * Parent for shareBinding, never added to the item. It is declared above the init block, and
     * Kotlin runs initializers in declaration order, so it exists when init inflates into it.
     */
    private val container = RelativeLayout(binding.root.context)
    /**
     * Overwritten at the start of every bind before it is read.
     */
    private var analysisGenerated = false
    /**
     * Empty until bindHeader runs. bind always calls bindHeader before the user can tap share, so
     * the click sends the current item's text.
     */
    private var shareText = ""
    /**
     * Read once at construction, before any bind can set CENTER_HORIZONTAL, so showResultWait can
     * put back the layout's own gravity.
     */
    private val defaultResultTimeGravity = binding.u0.gravity
    private val defaultHeaderBackground = binding.j0.background
    /**
     * Called for each item. It picks a state, runs the shared setters in a fixed order, then
     * applies the optional unfair-attempt state and the WhatsApp card, each of which can overwrite
     * earlier settings.
     */
    fun bind(
        miniAnalysisResponse: MiniAnalysisResponse,
        testPromotionViewModel: TestPromotionViewModel,
        clickListener: ClickListener
    ) {

        // A null flag is treated as false, so a recycled holder does not carry over the state of
        // the item it showed before.
        analysisGenerated = miniAnalysisResponse.data.miniAnalysis.isAnalysisGenerated ?: false

        val miniAnalysisData = miniAnalysisResponse.data.miniAnalysis

        // Either result is generated and analysis time has passed(declared),
        // or the test is not live
        // Show analysis UI
        if ( (analysisGenerated && LibsCommon.compareDates(
                DateUtil.Companion.addTime(
                    miniAnalysisData.endTime,
                    miniAnalysisData.analysisAfter,
                    TimeUnit.MINUTES
                ),
                Date()
            ) != 1) || miniAnalysisResponse.data.miniAnalysis.isLive != true) {
            // Example: endTime 10:00 with analysisAfter 30 gives a release time of 10:30. With the
            // flag set, this branch is taken once compareDates of 10:30 against now no longer
            // returns 1. A test whose isLive is false or null always lands here, whatever the
            // times.
            showRankAndParticipants(miniAnalysisData)
            // The view model is passed in as the JallaRixListener that receives reattempt clicks.
            setupReattempt(miniAnalysisData, testPromotionViewModel)
        } else {

            // Live test whose result is not generated or not yet declared
            // Show Result wait UI
            showResultWait(miniAnalysisData)
        }

        // These run in both states, after the branch, so they work on whichever views the branch
        // left visible.
        setScholarshipBackground(miniAnalysisData)
        showLiveThankYou(miniAnalysisData)
        bindAnswerCounts(miniAnalysisData)
        bindScores(miniAnalysisData)
        bindHeader(miniAnalysisData)
        setClickListeners(miniAnalysisData, testPromotionViewModel)

        // Runs after bindScores and the state branch, so its rank-withheld text, colours and
        // visibility replace the accuracy remark and rank set before it.
        if (miniAnalysisResponse.data.miniAnalysis.isOutlier) showUnfairAttempt(miniAnalysisData)

        // Whatsapp result flow
        if (miniAnalysisResponse.data.miniAnalysis.shouldShowWAReportCard) {
            // Set back to GONE in the else branch, so a recycled holder does not keep the card
            // from a previous item.
            binding.F.visibility = View.VISIBLE
            renderWhatsappCardForLiveTest(
                binding.F,
                {
                    // isDismissCard gets shouldShowWAPopUp and setLastAction gets its negation, so
                    // exactly one of the two is true on every click.
                    testPromotionViewModel.setReportCardReminder(
                        attemptedTestId = miniAnalysisData.tid,
                        isDismissCard = miniAnalysisData.shouldShowWAPopUp,
                        name = miniAnalysisData.name,
                        setLastAction = miniAnalysisData.shouldShowWAPopUp.not(),
                        globalWhatsappOptIn = miniAnalysisData.globalWhatsappOptIn
                    )
                    // The outer listener is told only after the reminder call has been made.
                    clickListener.onClick()
                }
            )
        } else {
            binding.F.visibility = View.GONE
        }
    }

    /**
     * Listeners are replaced on every bind, so each lambda captures the current item and not one
     * from an earlier binding.
     */
    fun setClickListeners(miniAnalysisData: MiniAnalysis, testPromotionViewModel: TestPromotionViewModel) {
        binding.E.setOnClickListener {
            testPromotionViewModel.onShareClick()

            // Captures the off-screen share layout, whose texts bindHeader wrote during the same
            // bind.
            val sharableBitmap = Common.captureViewBitmap(shareBinding.root)
            // The holder's context must be a BaseActivity; otherwise the cast in the last argument
            // throws ClassCastException.
            Common.shareImageOrFallback(
                binding.root.context,
                sharableBitmap,
                shareText,
                "",
                binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.share_with_friends),
                2,
                binding.root.context as BaseActivity
            )
        }

        binding.w0.setOnClickListener {
            // Any type other than "TEST" or "QUIZ" matches no branch, so the click does nothing.
            when {
                miniAnalysisData.type == "TEST" -> {
                    BaseTestSeriesModule.sendTriple(
                        Triple(
                            binding.root.context,
                            miniAnalysisData.tid,
                            BaseTestSeriesModule.StartTarget.START_TEST_ANALYSIS_ACTIVITY
                        )
                    )
                }
                miniAnalysisData.type == "QUIZ" -> {
                    testPromotionViewModel.onQuizAnalysisClick()
                }
            }
        }
    }

    /**
     * Fills {resultOutTime} in the resource text with formatResultTime's output; replace with
     * false is case-sensitive and swaps every occurrence.
     */
    fun getRankOutText(endTime: Date, analysisAfter: Long): String {
        val text: String = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.rank_out_description_text)
        return text.replace("{resultOutTime}", formatResultTime(endTime, analysisAfter), false)
    }

    /**
     * Builds the release time once as endTime plus analysisAfter minutes. The time part goes
     * through an RFC 3339 string to the 12-hour formatter, while the date part is formatted from
     * the Date itself. Example: endTime 10:00 and analysisAfter 30 give 10:30 for {time}, and that
     * day's date for {date}.
     */
    fun formatResultTime(endTime: Date, analysisAfter: Long): String {
        val resultOutTime = DateUtil.Companion.addTime(endTime, analysisAfter, TimeUnit.MINUTES)
        val resultOutTimeString = LibsCommon.toRFC3339(resultOutTime)
        val resultOutTimeFormattedString = DateUtil.Companion.formatTime12h(resultOutTimeString)
        val resultOutDateString = DateUtil.Companion.formatDateTimeFull(resultOutTime)
        var timeText: String = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.time_on_date)
        timeText = timeText.replace("{time}", resultOutTimeFormattedString, false)
        timeText = timeText.replace("{date}", resultOutDateString, false)
        return timeText
    }

    /**
     * Only setupReattempt calls this, and only when the item is reattemptable; the view is made
     * visible after the listener is set.
     */
    fun setReattemptClick(miniAnalysisData: MiniAnalysis, reattemptClickInterface: JallaRixListener) {
        binding.r0.setOnClickListener {
            // With no purchase info the tap is silently ignored; the listener is never called.
            val reattemptPurchaseInfo = miniAnalysisData.reattemptPurchaseInfo ?: return@setOnClickListener
            reattemptClickInterface.onReattemptClick(
                miniAnalysisData.name,
                miniAnalysisData.tid,
                false,
                miniAnalysisData.attemptsCompleted,
                miniAnalysisData.maxAllowedAttempts,
                miniAnalysisData.isResumableForNextAttempt,
                miniAnalysisData.preventStartTestPopupDataForReattempt,
                purchaseInfo = reattemptPurchaseInfo
            )
        }
    }

    /**
     * Writes the attempt count, marks, accuracy and speed texts, then passes the accuracy on to
     * setRemarkForAccuracy.
     */
    fun bindScores(miniAnalysis: MiniAnalysis) {
        val correct = miniAnalysis.correct
        val wrong = miniAnalysis.wrong
        val partial = miniAnalysis.partial
        val skipped = miniAnalysis.skipped

        // Skipped questions are left out. Example: correct 6, wrong 2, partial 2 gives attempted
        // 10.
        val attempted = correct + wrong + partial

        var countText = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.attempts_count)
        countText = countText.replace("{attempted}", attempted.toString(), false)
        binding.C.text = countText

        // Two decimals, with ".00" removed: 12.0 becomes "12.00" and then "12", while 12.5 stays
        // "12.50". The size check keeps a string with no dot unchanged.
        var marks = String.format("%.2f", miniAnalysis.marks)
        val markList = marks.split(".")

        if (markList.size == 2 && markList[1] == "00") marks = markList[0]

        var marksText = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.marks_count)
        marksText = marksText.replace("{marks}", marks, false)
        marksText =
            marksText.replace("{total}", miniAnalysis.maxMarks.toString(), false)
        binding.h0.text = marksText

        // Stays 0 when nothing was attempted, which avoids dividing by zero. Example: correct 6,
        // wrong 2, partial 2 give (6 + 1) × 100 / 10 = 70, and toInt drops any fraction.
        var accuracy: Int = 0

        // Partially correct answers count as half
        if (attempted != 0) accuracy = ((correct + (partial * 0.5)) * 100 / attempted).toInt()

        var accuracyText =
            binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.accuracy_percent)
        accuracyText = accuracyText.replace("{accuracy}", accuracy.toString(), false)
        binding.z.text = accuracyText

        var speedText =
            binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.x_speed)
        speedText = speedText.replace("{count}", miniAnalysis.speed.toString(), false)
        binding.x0.text = speedText

        // Writes s0, which showUnfairAttempt later overwrites when the item is an outlier.
        setRemarkForAccuracy(accuracy)
    }

    /**
     * Analysis state: shows the rank, participant and analysis views and hides the result-wait
     * views. Both participant texts use the same totalStudents value.
     */
    fun showRankAndParticipants(miniAnalysis: MiniAnalysis) {
        binding.p0.visibility = View.VISIBLE
        binding.s0.visibility = View.VISIBLE
        binding.q0.visibility = View.VISIBLE
        binding.m0.visibility = View.VISIBLE
        binding.J.visibility = View.VISIBLE
        binding.w0.visibility = View.VISIBLE

        binding.B.visibility = View.GONE
        binding.t0.visibility = View.GONE
        binding.u0.visibility = View.GONE

        // The share view is hidden in this state; only showResultWait shows it again.
        binding.E.visibility = View.GONE

        binding.q0.text = miniAnalysis.rank.toString()
        binding.p0.text = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.slash_participants).replace("{participants}", miniAnalysis.totalStudents.toString(), false)
        binding.m0.text = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.x_participants).replace("{count}", miniAnalysis.totalStudents.toString(), false)
    }

    fun showLiveThankYou(miniAnalysis: MiniAnalysis) {
        if (miniAnalysis.isLiveModule) {
            binding.H.visibility = View.VISIBLE
            // Scholarship is checked first, so a scholarship item of type "TEST" gets the
            // scholarship text.
            when {
                miniAnalysis.isScholarship -> {
                    binding.H.text = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.thankyou_for_taking_scholarshiptest)
                }
                miniAnalysis.type == "TEST" -> {
                    binding.H.text = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.thankyou_for_taking_livetest)
                }
                else -> {
                    binding.H.text = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.thankyou_for_taking_renrovel)
                }
            }
        } else {
            // H is hidden for non-live modules and shown again for live ones.
            binding.H.visibility = View.GONE
        }
    }

    /**
     * Result-wait state: hides the rank views and the reattempt view, since setupReattempt is not
     * called on this path, and shows the release-time texts.
     */
    fun showResultWait(miniAnalysis: MiniAnalysis) {
        binding.p0.visibility = View.GONE
        binding.s0.visibility = View.GONE
        binding.q0.visibility = View.GONE
        binding.m0.visibility = View.GONE
        binding.J.visibility = View.GONE
        binding.w0.visibility = View.GONE
        binding.r0.visibility = View.GONE

        binding.B.visibility = View.VISIBLE
        binding.B.text = getRankOutText(miniAnalysis.endTime, miniAnalysis.analysisAfter)
        binding.t0.visibility = View.VISIBLE
        binding.u0.visibility = View.VISIBLE
        // Same release time that getRankOutText formats. When compareDates returns 1 the exact
        // time is shown; otherwise both texts switch to the announced-soon messages.
        if (LibsCommon.compareDates(
            DateUtil.Companion.addTime(
                miniAnalysis.endTime,
                miniAnalysis.analysisAfter,
                TimeUnit.MINUTES
            ),
            Date()
        ) == 1) {
            binding.u0.text = formatResultTime(miniAnalysis.endTime, miniAnalysis.analysisAfter)
            binding.u0.gravity = defaultResultTimeGravity
        } else {
            binding.B.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.will_be_announced_soon)
            binding.u0.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.detailed_analysis_available_soon)
            // The gravity set in this branch is restored by the branch above.
            binding.u0.gravity = Gravity.CENTER_HORIZONTAL
            // INVISIBLE keeps t0's space in the layout, unlike GONE.
            binding.t0.visibility = View.INVISIBLE
        }
        // Shown in both cases of the wait state.
        binding.E.visibility = View.VISIBLE
    }

    /**
     * Outlier state applied on top of whichever state bind chose. The rank value is made invisible
     * but keeps its space, and s0 and m0 are restyled with the withheld and unfair-attempt texts.
     */
    fun showUnfairAttempt(miniAnalysis: MiniAnalysis) {
        binding.p0.visibility = View.GONE
        binding.s0.visibility = View.VISIBLE
        binding.q0.visibility = View.INVISIBLE

        binding.m0.visibility = View.VISIBLE
        binding.J.visibility = View.VISIBLE

        binding.B.visibility = View.GONE
        binding.E.visibility = View.GONE

        // The width is given in dp and converted to pixels by AppViewUtils.
        binding.q0.width = AppViewUtils.systemDpToPx(1)

        // The cast assumes s0 sits directly in a ConstraintLayout; the changed params take effect
        // only once they are set back on the view.
        val rankLayoutParams = binding.s0.layoutParams as ConstraintLayout.LayoutParams
        rankLayoutParams.marginStart =  AppViewUtils.systemDpToPx(0)
        rankLayoutParams.bottomMargin = AppViewUtils.systemDpToPx(45)

        binding.s0.layoutParams = rankLayoutParams

        binding.s0.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.rank_withheld)
        binding.s0.textSize = 14f
        binding.s0.setTextColor(ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.red))
        ViewUtil.Companion().applyColorToDrawable(itemView.context, binding.s0.background, com.dornerio.tbapp.resource_module.R.color.light_red)

        binding.J.setImageDrawable(itemView.context.getDrawable(com.dornerio.tbapp.resource_module.R.drawable.ic_warning_red))

        TextViewCompat.setTextAppearance(binding.m0, com.dornerio.tbapp.resource_module.R.style.Body1SecondaryLeft)
        binding.m0.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.unfair_attempt)
    }

    /**
     * The unattempted count is derived, not read from skipped. Example: totalQues 20, correct 6,
     * wrong 2, partial 2 gives 10.
     */
    fun bindAnswerCounts(miniAnalysis: MiniAnalysis) {
        binding.g0.text = miniAnalysis.wrong.toString()
        binding.G.text = miniAnalysis.correct.toString()
        binding.v0.text =
            (miniAnalysis.totalQues - miniAnalysis.correct - miniAnalysis.wrong - miniAnalysis.partial).toString()
        // The partial row appears only when there is at least one partial answer.
        if (miniAnalysis.partial > 0) {
            binding.l0.visibility = View.VISIBLE
            binding.k0.text = miniAnalysis.partial.toString()
        } else {
            binding.l0.visibility = View.GONE
        }
    }

    /**
     * Visibility is set in both branches, so a recycled holder never keeps a reattempt view from a
     * non-reattemptable item.
     */
    fun setupReattempt(miniAnalysisData: MiniAnalysis, listener: JallaRixListener) {
        if (miniAnalysisData.isReattemptable) {
            setReattemptText(miniAnalysisData)
            setReattemptClick(miniAnalysisData, listener)
            binding.r0.visibility = View.VISIBLE
        } else binding.r0.visibility = View.GONE
    }

    fun setReattemptText(miniAnalysisData: MiniAnalysis) {
        // "Resume" needs at least one completed attempt and a resumable next attempt; every other
        // case shows "Reattempt".
        if (miniAnalysisData.attemptsCompleted > 0 && miniAnalysisData.isResumableForNextAttempt) {
            binding.r0.text = itemView.context.getString(R.string.resume)
        } else {
            binding.r0.text = itemView.context.getString(R.string.reattempt)
        }
    }

    /**
     * Thresholds are strict: 71 and above is excellent, 51 to 70 is well done, 31 to 50 is good,
     * and anything lower, including 0, asks to improve. Each branch sets the text, the text colour
     * and the tint of s0's background.
     */
    fun setRemarkForAccuracy(accuracy: Int) {
        if (accuracy > 70) {
            binding.s0.text = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.excellent)
            binding.s0.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    com.dornerio.tbapp.resource_module.R.color.purple_9036FE
                )
            )
            ViewUtil.Companion().applyColorToDrawable(
                itemView.context,
                binding.s0.background,
                com.dornerio.tbapp.resource_module.R.color.purple_9036FE_20op
            )
        } else if (accuracy > 50) {
            binding.s0.text = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.remark_well_done)
            binding.s0.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    com.dornerio.tbapp.resource_module.R.color.green_0F7E10
                )
            )
            ViewUtil.Companion().applyColorToDrawable(
                itemView.context,
                binding.s0.background,
                com.dornerio.tbapp.resource_module.R.color.green_0F7E10_20op
            )
        } else if (accuracy > 30) {
            binding.s0.text = binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.good)
            binding.s0.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    com.dornerio.tbapp.resource_module.R.color.green_65D166
                )
            )
            ViewUtil.Companion().applyColorToDrawable(
                itemView.context,
                binding.s0.background,
                com.dornerio.tbapp.resource_module.R.color.green_65D166_20op
            )
        } else {
            binding.s0.text =
                binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.remark_need_to_improve)
            binding.s0.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    com.dornerio.tbapp.resource_module.R.color.yellow_F38E17
                )
            )
            ViewUtil.Companion().applyColorToDrawable(
                itemView.context,
                binding.s0.background,
                com.dornerio.tbapp.resource_module.R.color.yellow_F38E17_20op
            )
        }
    }

    fun setScholarshipBackground(miniAnalysis: MiniAnalysis) {
        // Non-scholarship items get back the layout's original background.
        if (miniAnalysis.isScholarship) binding.j0.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.purple_gradient_bg)
        else binding.j0.background = defaultHeaderBackground
    }

    /**
     * Fills only the off-screen share layout and shareText; nothing in the visible item changes
     * here.
     */
    fun bindHeader(miniAnalysis: MiniAnalysis) {
        val correct = miniAnalysis.correct
        val wrong = miniAnalysis.wrong
        val partial = miniAnalysis.partial
        val skipped = miniAnalysis.skipped

        // Divided by 60 before display; for example 5400 becomes 90.
        val duration = miniAnalysis.duration / 60

        shareBinding.titleText.text = miniAnalysis.name
        val subtitleStringBuilder =
            miniAnalysis.totalQues.toString() + " " + itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.questions) + "   |   " +
                    duration + " " + itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.mins) + "   |   " + miniAnalysis.maxMarks + " " + itemView.context.getString(
                com.dornerio.tbapp.resource_module.R.string.marks
            )
        shareBinding.subtitleText.text = subtitleStringBuilder

        // Unlike bindScores, ".00" is kept here, so 12.0 shows as "12.00/maxMarks".
        var marks = String.format("%.2f", miniAnalysis.marks)
        shareBinding.marksText.text = marks + "/" + miniAnalysis.maxMarks

        val testUrl = miniAnalysis.tid
        // "QUIZ" items get the live-quiz path and every other type the live-test path, each ending
        // in tid.
        val deeplinkUrl =
            if (miniAnalysis.type == "QUIZ") "prepapp://app/live-quiz/" + testUrl
            else "prepapp://app/live-test/" + testUrl
        // Fills {testName}, {marks} and {deeplink} in the resource text; the link wraps the
        // deeplink path chosen above.
        shareText =
            binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.mini_analysis_share_text).replace(
                "{testName}",
                miniAnalysis.name,
                false
            ).replace("{marks}", marks + "/" + miniAnalysis.maxMarks, false).replace(
                "{deeplink}",
                "https://link.prepapp.example/Dh6nfer1M7?\$deeplink_path=$deeplinkUrl", false
            )
    }

    /**
     * Notified after the WhatsApp card's action has updated the reminder.
     */
    interface ClickListener {
        fun onClick()
    }

    /**
     * Runs after the property initializers above it. Passing container as parent with attach false
     * lets the inflater create layout params from it; the view is then added explicitly.
     */
    init {
        val li = LayoutInflater.from(itemView.context)
        shareBinding =
            DataBindingUtil.inflate(
                li,
                R.layout.share_attempted_live_quiz_test_layout,
                container,
                false
            )

        container.addView(shareBinding.root)
    }

    /**
     * Callers build holders through create, which inflates the item layout for them.
     */
    companion object factory {
        private val itemLayoutRes = R.layout.item_mini_analysis

        /**
         * viewGroup supplies layout params only. Attach must stay false because RecyclerView adds
         * the item view itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): MiniAnalysisViewHolder {
            val itemBinding =
                DataBindingUtil.inflate<ItemMiniAnalysisBinding>(
                    inflater,
                    getItemLayoutRes(),
                    viewGroup,
                    false
                )
            return MiniAnalysisViewHolder(itemBinding)
        }

        fun getItemLayoutRes(): Int {
            return itemLayoutRes
        }
    }
}
