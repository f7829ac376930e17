/*
 * Binds one previous-year-paper test row in a RecyclerView and routes taps on it. bind stores the
 * target position and, for a non-null test, bindAll runs the title, buttons, footer card,
 * reattempt controls and info row in that order. Several of these call resolveActionText, which
 * maps the test's status to a localized label that later also serves as the action key. isLocked
 * reads purchase entries and app preferences and sets welriRaActive and welriRaId, which the row
 * click reads to pick a purchase flow. Unlocked taps pass through mobile verification to
 * handleTestAction, which starts, resumes, analyses or downloads the test, and every row tap posts
 * an EventBus event.
 */
package app.pyp.test

import analytics.EventWrapper
import analytics.listener.TestModule
import android.content.Context
import android.net.Uri
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.databinding7.TestCardBinding
import app.pyp.PreviousYearPaperViewModel
import app.ui.dimens.AppViewUtils
import app.ui.dimens.ViewClickUtils
import attempted.AttemptedTestsListener
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.NumberUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.mivivo.testSeries.fragments.PreventStartTestDialogFragment
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.bundles.PDFViewerActivityBundle
import com.dornerio.tbapp.models.bundles.TalneVikBottomSheetBundle
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse.Data.YearWiseTest
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.testapp.mobileverification.MobileVerificationUtil
import de.greenrobot.event.EventBus
import logging.getClassTag
import testattempt.TestAttemptParams
import testseries.databinding.CustomTagsBaseBinding

/**
 * Keeps only targetPosition and the outcome of the last isLocked call between binds. Each bind
 * rewrites view state, but a view that a branch does not touch keeps whatever a recycled row last
 * showed. listener may be null, in which case position and search-term reporting is skipped.
 */
class PypTestViewHolder(private val context: Context,private val binding: TestCardBinding, private val listener: PreviousYearPaperViewModel?): RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by isLocked. It is true when a purchase entry went through the welriRa branch with an
     * inactive goal subscription, which makes a locked row open the elite purchase flow.
     */
    private var welriRaActive: Boolean = false
    /**
     * Passed with bindingAdapterPosition to listener.setYearAndSkip on taps; replaced on each
     * bind, default 0.
     */
    private var targetPosition: Int? = 0
    /**
     * Id of the purchase entry that last set welriRaActive, sent in MeldaVexEliteBundle; reset to
     * empty at the start of each isLocked call.
     */
    private var welriRaId:String = ""
    /**
     * Records which info template buildInfoText last chose; -1 until a template has been used.
     */
    private var lastStringRes: Int = -1

    /**
     * String resource ids for the action labels. resolveActionText produces text from them, and
     * handleTestAction compares against the same resolved text, so the label itself selects the
     * action.
     */
    companion object Factory {
        private var viewResultsRes: Int = R.string.view_results
        private var startTestRes: Int = R.string.start_test
        private var resumeTestRes: Int = R.string.resume_test
        private var downloadPdfRes: Int = R.string.download_pdf
        private var openTargetRes: Int = R.string.open_target
        private var unlockTestRes: Int = R.string.unlock_test
        /**
         * Inflates the card with attachToRoot false, because RecyclerView attaches the item view
         * itself.
         */
        fun create(context: Context,inflater: LayoutInflater, parent: ViewGroup, listener: PreviousYearPaperViewModel?): PypTestViewHolder {
            val binding = DataBindingUtil.inflate<TestCardBinding>(inflater,
                com.dornerio.tbapp.ui.R.layout.item_pyp_individual_target_cards, parent, false,)
            return PypTestViewHolder(context,binding, listener)
        }
    }
    /**
     * Runs the binders in a fixed order. bindButtons sets the CTA and info row, bindTestCard
     * recomputes the label inside bindProgress, and bindResultsButton runs last, so its testLayout
     * and info-text visibility are what the row finally shows.
     */
    private fun bindAll(
        test: Test, lifecycle: Lifecycle, section: String?,
        isSpecial: Boolean, subSections: String?, screen: String?, jallaRixListener: AttemptedTestsListener?, position: String
    ) {
        binding.testSeriesSectionTestTitleTv.text = test.title

        bindButtons(test)

        bindTestCard(test)

        setupClickListeners(test, lifecycle, screen, isSpecial, section, subSections,position)

        bindReattempt(test, jallaRixListener)

        bindResultsButton(test)
    }
    /**
     * Locked unless the test is free or some purchase grants it, and hasAccess == true overrides
     * everything. This also sets welriRaActive and welriRaId, which the item click reads to
     * choose the purchase flow, so it must run before that choice is made.
     */
    private fun isLocked(testOCR: Test?): Boolean {
        // Both pass checks are read on every call, so a tap re-evaluates lock state against
        // current preferences rather than reusing the bind-time result.
        val isProUnderValidity = AppPreferences.isTalneVikUnderValidity()

        val allPassUnderValidity = AppPreferences.isAnyPassUnderValidity()
        welriRaActive = false
        welriRaId = ""
        // Starting point: only tests with isFree true start unlocked; a null test or null isFree
        // starts locked.
        var testLockStatus = !(testOCR?.isFree ?: false)
        // Null entries are skipped. Within one test only one direction of change happens. When the
        // test's consumedFrom contains welriRa, entries can only lock; otherwise the else-if chain
        // can only unlock, so one qualifying entry is enough. Example: isFree false, entries
        // [globalPass, talneVik], and only the pro pass valid gives false from the second entry.
        testOCR?.purchaseInfo?.forEach { purchaseInfo ->
            if (purchaseInfo == null) return@forEach
            // Calculate lock on consumed from and then goalSub ID check for validity.
            if (testOCR?.consumedFrom?.isNotEmpty() == true && testOCR.consumedFrom!!.contains("welriRa").toString() == "true") {
                if (purchaseInfo.consumedFrom?.isNotEmpty() == true && purchaseInfo.consumedFrom!!.contains(
                        "welriRa"
                    ).toString() == "true") {
                    // An entry whose goal subscription is not active marks the row for the elite
                    // purchase flow. The last such entry in the list supplies welriRaId.
                    if (!AppPreferences.isGoalSubActiveAndWelriRa(purchaseInfo.id)) {
                        welriRaActive = true
                        welriRaId = purchaseInfo.id ?: ""
                        testLockStatus = true
                    }
                }
            }
            else if (purchaseInfo.type == "talneVik" && isProUnderValidity) testLockStatus = false
            else if (purchaseInfo.type == "globalPass" && allPassUnderValidity) testLockStatus = false
            else if (purchaseInfo.type == "Free") testLockStatus = false
            else if (testOCR?.isFree == true) testLockStatus = false
            else if (purchaseInfo.type == "goalSubs" && AppPreferences.isGoalSubActive(purchaseInfo.id)) testLockStatus = false
        }

        // hasAccess true returns unlocked even if welriRaActive was set above; the row click reads
        // that flag only when this returns true.
        return if (testOCR!= null && testOCR.hasAccess == true) false else testLockStatus
    }
    /**
     * Maps status to a label and, as a side effect, sets testSeriesTestInfoTv visibility on every
     * call. Empty and unattempted are handled alike. A PDF-only test (PDF available, test not
     * available) gets the download label in those two cases and in open_target. Any other status,
     * null included, returns an empty string and leaves the info view unchanged.
     */
    private fun resolveActionText(test: Test): String {
        val status = test.status
        var actionText = ""
        if (status.equals("")) {
            // 'Start Test' or 'Download PDF'
            if (test.isPdfAvailable == true && test.isTestAvailable == false) {
                actionText = context.getString(downloadPdfRes)
                binding.testSeriesTestInfoTv.visibility = View.INVISIBLE
            } else {
                actionText = context.getString(startTestRes)
                binding.testSeriesTestInfoTv.visibility = View.VISIBLE
            }
        } else if (status.equals("unattempted")) {
            // 'Start Test' or 'Download PDF'
            if (test.isPdfAvailable == true && test.isTestAvailable == false) {
                actionText = context.getString(downloadPdfRes)
                binding.testSeriesTestInfoTv.visibility = View.INVISIBLE
            } else {
                actionText = context.getString(startTestRes)
                binding.testSeriesTestInfoTv.visibility = View.VISIBLE
            }
        } else if (status.equals("resumable")) {
            actionText = context.getString(resumeTestRes)
            binding.testSeriesTestInfoTv.visibility = View.VISIBLE
        }
        else if (status.equals("completed")) {
            actionText = context.getString(viewResultsRes)
            binding.testSeriesTestInfoTv.visibility = View.VISIBLE
        } else if (status.equals("open_target")) {
            // Open Target
            if (test.isPdfAvailable == true && test.isTestAvailable == false) {
                actionText = context.getString(downloadPdfRes)
                binding.testSeriesTestInfoTv.visibility = View.INVISIBLE
            }
            else {
                actionText = context.getString(openTargetRes)
                binding.testSeriesTestInfoTv.visibility = View.VISIBLE
            }
        }
        return actionText
    }

    /**
     * Shows the score bar only when the label is the view-results text. Drawables are applied in
     * sequence: the theme's green, then yellow if the score is below the category cutoff, then a
     * faded red background for a negative score. Each overrides the one before.
     */
    private fun bindProgress(test: Test) {
        val actionText = resolveActionText(test)
        if (actionText == context.getString(viewResultsRes)) {
            // Score and total default to 0 when missing; totalMark is truncated to an Int for the
            // bar's max.
            val showIfCompleted = test.marksOfUser?.toDouble()?:0.0
            val maxProgress = test.totalMark?.toInt() ?: 0

            // Determine lower bound from cutoffs
            val userCategory = AppPreferences.getCategory() ?: "General"
            val lowerBound = test.cutOffs
                ?.overAll
                ?.cutOffs
                ?.find { it?.category == userCategory }

            // Default progress drawable
            if(AppPreferences.getTheme() == 1){
                binding.attemptedPb.progressDrawable = ContextCompat.getDrawable(context,
                        R.drawable.greenprogress_dark)
            }
            else {
                binding.attemptedPb.progressDrawable = ContextCompat.getDrawable(context,
                    R.drawable.greenprogress_light)
            }


            // The cutoff is truncated before comparing. A cutoff of 59.5 becomes 59, so a score of
            // 59.2 keeps the green bar while 58.9 turns it yellow.
            if (lowerBound != null && showIfCompleted < (lowerBound.lowerBound?.toInt() ?: 0)) {
                if (AppPreferences.getTheme() == 1) {
                    binding.attemptedPb.progressDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.progress_bar_line_yellow_dark
                    )
                }
                else {
                    binding.attemptedPb.progressDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.progress_bar_line_yellow_light
                    )
                }
            }
            // With a matching cutoff entry the marker is positioned; without one it is hidden.
            lowerBound?.let {
                updateCutOffProgress(test, it)
            } ?: run { binding.cutOffView.visibility = View.GONE }

            if (showIfCompleted < 0)
            {
                binding.attemptedPb.progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_rounded_border_light_red_5dp)
                binding.attemptedPb.progressDrawable?.alpha = 50
            }
                // ProgressBar keeps progress within its range, so a negative score draws as an
                // empty bar over the faded red background.
                binding.attemptedPb.progress = showIfCompleted.toInt()
                binding.attemptedPb.max = maxProgress
                binding.attemptedPb.visibility = View.VISIBLE
        } else {
            binding.attemptedPb.visibility = View.GONE
            binding.cutOffView.visibility = View.GONE
        }
    }

    /**
     * Exposes the row binding; the badge binders also reach their views through it.
     */
    fun getBinding(): TestCardBinding {
        return binding
    }

    /**
     * Bind goal subscription badge visibility and content.
     */
    private fun bindGoalSubsBadge(test: Test?) {
        test?.purchaseInfo?.let { purchaseInfoList ->
            for (info in purchaseInfoList) {
                if (info == null) continue
                if (info.type.isNullOrBlank().not() && info.type == "goalSubs") {
                    if(info.consumedFrom?.isNotEmpty() == true && info.consumedFrom!!.contains("welriRa").toString() == "true") {
                        getBinding().eliteTag.visibility = View.VISIBLE
                        getBinding().proTag.visibility = View.GONE
                        getBinding().freeTestTv.visibility = View.GONE
                        break
                    }
                } else {
                    getBinding().eliteTag.visibility = View.GONE
                }
            }
        }
        // If no purchases painted, ensure it's hidden
        if (test?.purchaseInfo.isNullOrEmpty()) getBinding().eliteTag.visibility = View.GONE
    }
    /**
     * Bind the footer: badges, syllabus, languages and score progress.
     */
    private fun bindTestCard(test: Test) {
        // The language tooltip is closed on every bind so a recycled row does not keep one open.
        binding.greyFooterCl.visibility = View.VISIBLE
        binding.languageInfoTooltipLl.visibility = View.GONE
        bindBadges(test)
        bindSyllabus(test)
        bindLanguages(test)
        bindProgress(test)

    }

    private fun bindLanguages(test: Test) {
        // Shown when either language list has entries. The summary text itself reads only one
        // list, chosen by PDF-only status.
        if ((test.languages?.isNotEmpty()==true) || (test.pdfLanguages?.isNotEmpty()==true)) {
            binding.languageInfoTv.visibility= View.VISIBLE
            binding.languageInfoTv.text = languageSummary(test)
            ViewClickUtils.setDebouncedClickListener(binding.languageInfoTv, 600) {
                showLanguageInfo(test)
            }
        } else {
            binding.languageInfoTv.visibility= View.GONE
        }
    }

    /**
     * Bind PASS_PRO badge visibility.
     */
    private fun bindTalneVikBadge(test: Test?) {
        test?.purchaseInfo?.let { purchaseInfoList ->
            for (info in purchaseInfoList) {
                if (info == null) continue
                if (info.type.isNullOrBlank().not() && info.type == "talneVik") {
                    getBinding().proTag.visibility = View.VISIBLE
                    getBinding().freeTestTv.visibility = View.GONE
                    break
                } else {
                    getBinding().proTag.visibility = View.GONE
                }
            }
        }
        // If no purchases painted, ensure it's hidden
        if (test?.purchaseInfo.isNullOrEmpty()) getBinding().proTag.visibility = View.GONE
    }

    /**
     * Reattempt controls appear only for reattemptable tests inside their availability window;
     * otherwise both views are hidden and no new listeners are set.
     */
    private fun bindReattempt(testOCR: Test?, jallaRixListener: AttemptedTestsListener?) {
        if(testOCR?.reattemptable != true || !isAvailableNow(testOCR)) {
            binding.reattemptTv.visibility = View.GONE
            binding.reattemptIv.visibility = View.GONE
            return
        } else {
            setReattemptText(testOCR = testOCR)
            setReattemptClicks(testOCR = testOCR, jallaRixListener = jallaRixListener)
            binding.reattemptTv.visibility = View.VISIBLE
            binding.reattemptIv.visibility = View.VISIBLE
        }
    }

    /**
     * Text and icon share one handler, so both report the same test to the reattempt listener.
     */
    private fun setReattemptClicks(testOCR: Test?, jallaRixListener: AttemptedTestsListener?) {
        binding.reattemptTv.setOnClickListener {
            notifyTestSelected(testOCR, jallaRixListener)
        }
        binding.reattemptIv.setOnClickListener {
            notifyTestSelected(testOCR, jallaRixListener)
        }
    }

    /**
     * Shows Resume when at least one attempt is done and the next attempt can continue. Otherwise
     * it shows Reattempt, including the case of zero completed attempts with the resumable flag
     * set.
     */
    private fun setReattemptText(testOCR: Test?) {
        testOCR?.apply {
            if (attemptsCompleted > 0 && resumableForNextAttempt)
                binding.reattemptTv.text = "Resume"
            else
                binding.reattemptTv.text = "Reattempt"
        }
    }

    /**
     * The syllabus icon appears only with a non-empty description; showLanguageInfo checks the
     * same condition to offset its tooltip.
     */
    private fun bindSyllabus(test: Test) {
        if (!test.description.isNullOrEmpty()) {
            binding.syllabusInfoTv.visibility= View.VISIBLE
            ViewClickUtils.setDebouncedClickListener(binding.syllabusInfoTv, 600) {
                showSyllabusInfo(test)
            }
        } else {
            binding.syllabusInfoTv.visibility= View.GONE
        }
    }

    /**
     * Recomputes the label and info text separately from bindButtons and runs after it, so the
     * info row is shown whenever the text is non-blank. Tapping the info text toasts rank over
     * total attempts, e.g. rank 12 of 3400 gives 12/3400.
     */
    private fun bindResultsButton(test: Test) {
        val actionText = resolveActionText(test)
        val testInfoTest = buildInfoText(actionText, test)
        if(testInfoTest.isNullOrBlank() || testInfoTest.isNotBlank() && testInfoTest.length <= 0) {
            binding.testLayout.visibility = View.GONE
            binding.testSeriesTestInfoTv.visibility = View.GONE
        } else {
            binding.testLayout.visibility = View.VISIBLE
            binding.testSeriesTestInfoTv.visibility = View.VISIBLE
            binding.testSeriesTestInfoTv.text = testInfoTest
            binding.testSeriesTestInfoTv.setOnClickListener {
                ToastUtil.showToast(context,"${test.userRank}/${test.totalAttempts}")
            }
        }
    }

    /**
     * Saves the row's year and skip position first, so it is recorded even when the test lacks
     * data. The reattempt callback fires only when id, isQuiz, title and pdf are all non-null, and
     * the third argument passed is the negation of isQuiz.
     */
    private fun notifyTestSelected(
        selectedTest: Test?,
        jallaRixListener: AttemptedTestsListener?
    ) {
        listener?.setYearAndSkip(bindingAdapterPosition,targetPosition )
        val id: String = selectedTest?.id ?: return
        val isPyqTest = selectedTest.isQuiz ?: return
        selectedTest.title?.let {
            selectedTest.pdf?.let { pdfLink ->
                jallaRixListener?.onReattemptClicked(
                    it,
                    id,
                    !isPyqTest,
                    selectedTest.attemptsCompleted,
                    selectedTest.maxAllowedAttempts,
                    selectedTest.resumableForNextAttempt,
                    selectedTest.preventStartTestPopupDataForReattempt,
                    pdfLink,
                    selectedTest.reattemptPurchaseInfo,
                )
            }
        }
    }

    /**
     * Both bounds are inclusive: a current time equal to availTill or availFrom counts as
     * available.
     */
    private fun isAvailableNow(testOCR: Test?): Boolean {
        val curTime = LibsCommon.parseServerTime(testOCR?.curTime)
        val availDate = LibsCommon.parseServerTime(testOCR?.availTill)
        val availFrom = LibsCommon.parseServerTime(testOCR?.availFrom)
        return !curTime.after(availDate) && !curTime.before(availFrom)
    }


    /**
     * Does nothing without a pdf URL. Otherwise it hands the context and a viewer bundle carrying
     * only pdfUrl to TestModule.initTestChannel, with the other bundle fields left empty.
     */
    private fun downloadPdf(test: Test) {
        val pdfUrl = test.pdf
        pdfUrl?.let {
            TestModule.initTestChannel(
                Pair(
                    context, PDFViewerActivityBundle(
                        "", Uri.EMPTY, "", false, "", "",
                        pdfUrl = pdfUrl
                    )
                )
            )
        }
    }

    /**
     * Lists the first two languages and counts the rest, using the PDF list for a PDF-only test
     * and the test list otherwise. Example: English, Hindi, Tamil, Bengali gives " English, Hindi
     * +2 more". A null or empty list gives an empty string, and the leading space comes from the
     * first entry.
     */
    private fun languageSummary(test: Test): String {
        var summaryText = ""
        var totalLanguages = 0
        if (test.isPdfAvailable == true && test.isTestAvailable == false) {
            test.pdfLanguages?.let {
                for ((index, language) in it.withIndex()) {
                    // Assigned inside the loop, so an empty list leaves the count at 0 and no
                    // "more" suffix is added.
                    totalLanguages = it.size
                    if (index < 2) {
                        if (index == 0) summaryText += " $language" else summaryText += ", $language" }
                }
            }
        } else {
            test.languages?.let {
                for ((index, language) in it.withIndex()) {
                    totalLanguages = it.size
                    if (index < 2) {
                        if (index == 0) summaryText += " $language" else summaryText += ", $language" }
                }
            }
        }
        if (totalLanguages>2) summaryText = "$summaryText +${totalLanguages-2} more"
        return summaryText
    }

    private fun showLanguageInfo(test: Test) {
        // Only one tooltip is open at a time, so the syllabus tooltip is closed first.
        binding.syllabusInfoTooltipLl.visibility = View.GONE

        val layoutParams = binding.languageInfoTooltipLl.layoutParams as ConstraintLayout.LayoutParams
        // Without a description the syllabus icon is hidden, so the tooltip starts at the edge;
        // otherwise it is shifted 50 dp.
        when {
            test.description.isNullOrEmpty() -> layoutParams.marginStart = RepoUtil.dpToPx(0)
            else -> layoutParams.marginStart = RepoUtil.dpToPx(50)
        }
        binding.languageInfoTooltipLl.layoutParams = layoutParams

        // Each list is joined with ", " and the last two characters are cut. Example: English,
        // Hindi gives "• Tests : English, Hindi". A null or empty list cuts the prefix instead,
        // giving "• Tests". The PDF line is appended only when pdfLanguages is non-null.
        val languageText = when {
            test.isPdfAvailable == true && test.isTestAvailable == false -> {
                var text = "• Pdf : "
                test.pdfLanguages?.forEach {
                    text += "$it, "
                }
                text.subSequence(0, text.length - 2).toString()
            }
            else -> {
                var text = "• Tests : "
                test.languages?.forEach {
                    text += "$it, "
                }
                text = text.subSequence(0, text.length - 2).toString()

                // pdf languages
                test.pdfLanguages?.let { pdfLanguage ->
                    var pdfLanguagesText = "• Pdf : "
                    pdfLanguage.forEach {
                        pdfLanguagesText += "$it, "
                    }
                    pdfLanguagesText = pdfLanguagesText.subSequence(0, pdfLanguagesText.length - 2).toString()
                    text += "\n$pdfLanguagesText"
                }
                text
            }
        }

        binding.languageInfoTooltipTv.text = languageText
        binding.languageInfoTooltipLl.visibility = View.VISIBLE

        // Each show schedules its own hide on the view's handler five seconds later.
        binding.languageInfoTooltipLl.postDelayed({
            hideLanguageInfo()
        }, 5000L) // hide after 5sec
    }
    /**
     * Closes the language tooltip first, then shows the description with a bullet; like the
     * language tooltip, it hides after five seconds.
     */
    private fun showSyllabusInfo(test: Test) {
        binding.languageInfoTooltipLl.visibility = View.GONE
        binding.syllabusInfoTooltipTv.text = "• ${test.description}"
        binding.syllabusInfoTooltipLl.visibility = View.VISIBLE

        binding.syllabusInfoTooltipLl.postDelayed({
            hideSyllabusInfo()
        }, 5000L) // hide after 5sec
    }

    private fun hideLanguageInfo() {
        binding.languageInfoTooltipLl.visibility = View.GONE
    }
    private fun hideSyllabusInfo() {
        binding.syllabusInfoTooltipLl.visibility = View.GONE
    }


        /**
         * Bind Pass Pro and Goal Sub badges.
         */
        private fun bindBadges(test: Test) {
            // Free / Pro / Elite state initial pass
            if((test.isFree == true)) getBinding().freeTestTv.visibility = View.VISIBLE else getBinding().freeTestTv.visibility = View.GONE

            // The free tag is set first so the pro and elite binders can override it; elite runs
            // last and wins over pro.
            bindTalneVikBadge(test)
            bindGoalSubsBadge(test)

            // Live tag (PDF available)
            if ((test.isPdfAvailable == true)) binding.liveTagTv.visibility = View.VISIBLE else binding.liveTagTv.visibility = View.GONE

            // Clears tags from an earlier bind before the deferred add, so a recycled row never
            // stacks old tags.
            binding.customTagsLl.removeAllViews()

            // Defer remaining width computation until layout measured
            binding.customTagsLl.post {
                addLabelTags(test)
            }

        }
        /**
         * The budget is the card width minus the type column, and every tag reduces it whether or
         * not it is added. Example: 1000 - 200 = 800 px adds tag one (500 left) and tag two (200
         * left), and drops tag three (-100) and every tag after it. Each tag binding is inflated
         * even when it is then dropped.
         */
        private fun addLabelTags(test: Test?) {
            var remainingWidth = binding.testCl.width - binding.testTypeCl.width
            test?.labelTags?.forEach { labelTags ->
                val tagBinding = DataBindingUtil.inflate<CustomTagsBaseBinding>(
                    LayoutInflater.from(itemView.context),
                    com.dornerio.tbapp.mivivo_module.R.layout.custom_tag,
                    binding.customTagsLl,
                    false
                )
                tagBinding.customTagsTv.text = labelTags?.title
                // Each tag is counted as 300px; only tags that still fit are added
                val estimated = 300
                remainingWidth -= estimated
                if (remainingWidth > 0) {
                    binding.customTagsLl.addView(tagBinding.root)
                }
            }
        }



    /**
     * Reports the position and the test id as the search term before acting. The branch is chosen
     * by comparing the label with the resolved resource strings, so open_target and an empty label
     * run no action. isPro holds isFree from the year-wise conversion.
     */
    private fun handleTestAction(testOCR: Test, isSpecial: Boolean = false, section: String? = null, subSections: String? = null) {
        val actionText = resolveActionText(testOCR)
        val id = testOCR.id
        val pdfAvailable = testOCR.isPdfAvailable
        val canUnlockTest = testOCR.canUnlockTest
        val isPro = TestSeriesUtil.Companion().toTestFromYearWise(testOCR).isFree
        val pdfLink = testOCR.pdf
        val target = testOCR.target
        // The first target's title names the test series; a missing target list gives an empty
        // name.
        val targetTestSeriesName = target?.firstOrNull()?.title ?: ""
        listener?.setYearAndSkip(bindingAdapterPosition, targetPosition)
        listener?.setSearchTerm(id)
        when {
            // Start and resume build identical TestAttemptParams, and a null id skips the launch.
            actionText == context.getString(startTestRes) -> {
                id?.let {
                    TestAttemptActivityHelper.startTestAttempt(
                        context, TestAttemptParams(
                            id = it,
                            sectionalTest = true,
                            isPdfAvailable = pdfAvailable ?: false,
                            fromOldRecommended = isSpecial,
                            reason = section?:"",
                            type = subSections?: "",
                            isFree = isPro,
                            pdfUrl = pdfLink?:"",
                            testName = testOCR.title?:"",
                            testSeriesName = targetTestSeriesName,
                            canUnlockTest = canUnlockTest?:false,
                            preventStartTestPopupData = testOCR.preventStartTestPopupData,
                            preventStartTestPopupDataForReattempt = testOCR.preventStartTestPopupDataForReattempt
                        )
                    )
                }
            }

            actionText == context.getString(resumeTestRes) -> {
                id?.let {
                    TestAttemptActivityHelper.startTestAttempt(
                        context, TestAttemptParams(
                            id = it,
                            sectionalTest = true,
                            isPdfAvailable = pdfAvailable ?: false,
                            fromOldRecommended = isSpecial,
                            reason = section?:"",
                            type = subSections?: "",
                            isFree = isPro,
                            pdfUrl = pdfLink?:"",
                            testName = testOCR.title?:"",
                            testSeriesName = targetTestSeriesName,
                            canUnlockTest = canUnlockTest?:false,
                            preventStartTestPopupData = testOCR.preventStartTestPopupData,
                            preventStartTestPopupDataForReattempt = testOCR.preventStartTestPopupDataForReattempt
                        )
                    )
                }
            }

            // Popup data takes priority over analysis. If either popup block has a title and
            // description, that dialog opens instead, with the two blocks checked in that order.
            // Analysis receives the pdf link, or an empty string when there is none.
            actionText == context.getString(viewResultsRes) -> {
                val testId = testOCR.id
                if (testId != null) {
                    when {
                        AppViewUtils.hasTitleAndDescription(testOCR.preventStartTestPopupData) -> {
                            testOCR.preventStartTestPopupData?.let {
                                showPreventStartDialog(context, it)
                            }
                        }

                        AppViewUtils.hasTitleAndDescription(testOCR.preventStartTestPopupDataForReattempt) -> {
                            testOCR.preventStartTestPopupDataForReattempt?.let {
                                showPreventStartDialog(context, it)
                            }
                        }

                        pdfLink == null -> {
                            TestAnalysis2Activity.start(context, testId, "")
                        }

                        else -> {
                            TestAnalysis2Activity.start(context, testId, pdfLink)
                        }
                    }
                }
            }

            // Applies the same popup gating as the results branch, then opens the PDF viewer.
            actionText == context.getString(downloadPdfRes) -> {
                when {
                    AppViewUtils.hasTitleAndDescription(testOCR.preventStartTestPopupData) -> {
                        testOCR.preventStartTestPopupData?.let {
                            showPreventStartDialog(context, it)
                        }
                    }

                    AppViewUtils.hasTitleAndDescription(testOCR.preventStartTestPopupDataForReattempt) -> {
                        testOCR.preventStartTestPopupDataForReattempt?.let {
                            showPreventStartDialog(context, it)
                        }
                    }

                    else -> {
                        downloadPdf(testOCR)
                    }
                }
            }
        }
    }

    /**
     * Shows the dialog only when the context is a BaseActivity; for any other context nothing
     * appears.
     */
    private fun showPreventStartDialog(context: Context, preventStartPopUpInfo: PreventStartTestPopupData) {
        val dialog = PreventStartTestDialogFragment.newInstance(preventStartPopUpInfo)
        val activity = context as? BaseActivity
        activity?.supportFragmentManager?.let {
            dialog.show(it, "PreventStartTestDialogFragment")
        }
    }

    /**
     * For results it fills the attempted template with marks, total marks, and rank and attempts
     * formatted by NumberUtils. Otherwise a zero question count or duration yields an empty
     * string, which callers treat as hiding the info row. Example: 25 questions, 20 minutes and 50
     * marks fill {totalQs}, {minutes} and {totalMarks} with 25, 20 and 50.
     */
    private fun buildInfoText(
        actionText: String,
        test: Test
    ): String {
        val questions = test.questionCount
        val duration = test.duration
        val marks = test.totalMark
        val attempted = test.totalAttempts
        val marksObtained = test.marksOfUser
        val rank = test.userRank

        return when {
            actionText == context.getString(viewResultsRes) -> {
                val formattedRank = NumberUtils.Companion().formatCount(rank)
                val formattedAttempts = NumberUtils.Companion().formatCount(attempted)
                lastStringRes = R.string.testInfo_attempted
                context.getString(R.string.testInfo_attempted)
                    .replace("{marksScored}", marksObtained.toString())
                    .replace("{totalMarks}", marks.toString())
                    .replace("{totalAttempts}", formattedAttempts)
                    .replace("{rank}", formattedRank)
            }

            // Only an exact 0 matches here; null counts fall through to the template.
            questions == 0 || duration == 0 -> ""
            else -> {
                lastStringRes = R.string.testInfo_unattempted
                context.getString(R.string.testInfo_unattempted)
                    .replace("{totalQs}", questions.toString())
                    .replace("{minutes}", duration.toString())
                    .replace("{totalMarks}", marks.toString())
            }
        }
    }

    /**
     * Stores targetPosition even for a null test, in which case the row keeps its previous views.
     * from is forwarded as bindAll's position argument.
     */
    fun bind(
        test: Test?,
        targetPosition: Int? = 0,
        lifecycle: Lifecycle,
        section: String? = null,
        isSpecial: Boolean = false,
        subSections: String? = null,
        screen: String? = null,
        jallaRixListener: AttemptedTestsListener? = null,
        from: String
    ) {
        this.targetPosition = targetPosition
        test?.apply {
            bindAll(test, lifecycle, section, isSpecial, subSections, screen, jallaRixListener, from)
        }
    }

    /**
     * Listeners capture this bind's test and are replaced on each bind. Lock state is recomputed
     * when the row is tapped, not reused from bindButtons.
     */
    private fun setupClickListeners(test: Test, lifecycle: Lifecycle, screen: String?, isSpecial: Boolean, section: String?, subSections: String?, position: String) {
        // A locked test that has a playable test opens a purchase flow. The elite flow is used
        // when isLocked found an inactive welriRa subscription, and the pass-pro sheet
        // otherwise. A locked PDF-only test falls through to the normal action.
        itemView.setOnClickListener {
            if (isLocked(test) && test.isTestAvailable == true) {
                if(welriRaActive) {
                    BaseTestSeriesModule.sendTriple(
                        Triple(
                            context,
                            MeldaVexEliteBundle(
                                welriRaId,
                                "",
                                from = "PYPPage"
                            ),
                            BaseTestSeriesModule.StartTarget.START_PASS_ELITE_PURCHASE,
                        )
                    )
                } else {
                    BaseTestSeriesModule.sendTriple(
                        Triple(
                            context,
                            TalneVikBottomSheetBundle(
                                cta = "PYP - Exam Page",
                                referrer = "PYP Exam - Unlock Pro Test",
                                from = "pass_pro_ui_pro_only"
                            ),
                            BaseTestSeriesModule.StartTarget.START_PASS_PRO_BOTTOM_SHEET
                        )
                    )
                }
            }
            else {
                // Unverified users see the verification dialog. On success handleTestAction runs
                // with its defaults, so isSpecial, section and subSections from this bind are not
                // passed.
                if (AppPreferences.isMobileVerified()) {
                    handleTestAction(test, isSpecial, section, subSections)
                } else {
                    val mobileVerificationUtil = MobileVerificationUtil.companion
                    mobileVerificationUtil.buildDialog(
                        itemView.context, lifecycle,
                        getClassTag(this),
                        true, true, false
                    ) {
                        if (it) {
                            handleTestAction(test)
                        }
                    }
                }

            }
            // Posted on every tap, locked or not, and before any verification result arrives:
            // "search" for the All Search screen, "search_pyp_click" elsewhere.
            if(screen == "All Search"){
                EventBus.getDefault().post(EventWrapper(test, "search"))
            }
            else{
                EventBus.getDefault().post(EventWrapper(test, "search_pyp_click"))
            }
        }
        // The start button reuses the row click, so it follows the same lock, verification and
        // event path.
        ViewClickUtils.setDebouncedClickListener(binding.startTestBtn, 600) {
            binding.root.performClick()
        }
        // The PDF button calls downloadPdf directly, without the lock, verification or popup
        // checks that the row click applies.
        ViewClickUtils.setDebouncedClickListener(binding.downloadPdfBtn, 600) {
            downloadPdf(test)
        }
    }

    /**
     * Positions the cutoff marker in proportion to the bar, with margin = width / max * cutoff.
     * Example: a 600 px bar with max 200 and cutoff 50 gives a 150 px start margin. A missing or
     * non-positive cutoff hides the marker.
     */
    private fun updateCutOffProgress(test: Test, cutOff: YearWiseTest.Test.CutOffs.OverAll.CutOff) {
        val lowerBoundValue = cutOff.lowerBound
        var lowerBound = 0F
        lowerBoundValue?.let { lb ->
            lowerBound = lb.toFloat()
        }

        if (lowerBound <= 0F) {
            binding.cutOffView.visibility = View.GONE
            return
        }

        // Width is read in a posted runnable, after the bar has been laid out. The marker is made
        // visible immediately and moved when this runs.
        binding.attemptedPb.post {
            val progressWidth = binding.attemptedPb.width
            val maxScore = binding.attemptedPb.max
            val px = (progressWidth.toFloat() / maxScore) * lowerBound
            val layoutParams = binding.cutOffView.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.marginStart = px.toInt()
                binding.cutOffView.layoutParams = layoutParams
            }
        }
        binding.cutOffView.visibility = View.VISIBLE
    }

    /**
     * The label is computed first and used unless the test is locked, in which case the unlock
     * text replaces it and the info layout is hidden. The start button copies the CTA text and is
     * hidden for tests marked unavailable or when that text is the download label. The PDF button
     * is hidden only when isPdfAvailable is false, so null still shows it.
     */
    private fun bindButtons(test: Test) {
        val actionText = resolveActionText(test)

        if (isLocked(test)) {
            binding.testSeriesTestCtaTv.text = context.getString(unlockTestRes)
            binding.testLayout.setVisibility(View.GONE)
        } else {
            binding.testSeriesTestCtaTv.text = actionText
            val testInfoText = buildInfoText(actionText, test)
            if (testInfoText.isNullOrBlank() || testInfoText.length <= 0) {
                binding.testLayout.setVisibility(View.GONE)
                binding.testSeriesTestInfoTv.setVisibility(View.GONE)
            } else {
                binding.testLayout.setVisibility(View.VISIBLE)
                binding.testSeriesTestInfoTv.setVisibility(View.VISIBLE)
                binding.testSeriesTestInfoTv.setText(testInfoText)
                binding.testSeriesTestInfoTv.setOnClickListener {
                    ToastUtil.showToast(context, "${test.userRank}/${test.totalAttempts}")
                }
            }
        }

        binding.startTestBtn.text = binding.testSeriesTestCtaTv.text
        if (!(test.isTestAvailable == false) && !binding.startTestBtn.text.equals(context.getString(R.string.download_pdf))) binding.startTestBtn.visibility = View.VISIBLE
        else binding.startTestBtn.visibility = View.GONE
        if (test.isPdfAvailable == false) {
            binding.downloadPdfBtn.visibility = View.GONE
            binding.downloadPdfBtn.text = context.getString(R.string.download_pdf)
        } else binding.downloadPdfBtn.visibility = View.VISIBLE
    }

}
