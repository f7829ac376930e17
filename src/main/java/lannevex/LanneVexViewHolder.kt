/*
 * Binds one practice card in a RecyclerView list. bind hands the same card to status, titles,
 * click listeners, progress and badges, and each of them writes into the shared TopicCardBinding.
 * The card's state comes from its progress: zero shows a start CTA, progress equal to the total
 * shows reattempt and view-results CTAs with a score emoji, and any other value shows a continue
 * CTA. Each click first checks the elite, pro and free flags and AppPreferences, then either opens
 * a study screen through StudyModule.initStudyChannel with a CytaNoBundle or passes control to the
 * ChapterActionHandler. Holders are recycled, so every bind must reset each view an earlier bind
 * may have changed.
 */
package lannevex

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import chapteractions.ChapterActionHandler
import app.config.AppPreferences
import app.emi.access.ReattemptSharedViewModel
import app.fragment.util.ImageLoader
import app.repo.galvevan.ChapterRepository
import app.study.databinding.TopicCardBinding
import app.ui.dimens.AppViewUtils
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base_study_module.ui.components.reattempt_dialog.ReattemptDialog
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.events.EventStudyPractice
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.referral.InviteShare
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus
import java.net.URLEncoder
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import study.module.config.CountFormatter
import study.module.config.StudyModule

/**
 * Holds one card row; fragmentManager is used here only to show the reattempt dialog.
 */
class LanneVexViewHolder(val binding: TopicCardBinding, private val fragmentManager: FragmentManager) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the share menu is first opened; initShare replaces it on each menu open and
     * shareCard reuses it.
     */
    private var inviteShare: InviteShare? = null

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel the pending hide; a fresh
     * lambda on each tap could not be matched and removed.
     */
    private val hideLanguageLabelRunnable = Runnable { hideLanguageLabel() }

    /**
     * The defaults let a caller bind with only the card; with a null actionHandler, taps on locked
     * cards do nothing.
     */
    fun bind(
        item: LanneVexCard,
        reattemptSharedViewModel: ReattemptSharedViewModel? = null,
        tab: String = "",
        goalId: String? = null,
        goalTitle: String? = null,
        isSuper: Boolean = false,
        actionHandler: ChapterActionHandler? = null
    ) {
        bindStatus(item, reattemptSharedViewModel, actionHandler)
        bindTitles(item)
        bindClickListeners(item, goalId, goalTitle, isSuper, actionHandler)
        bindProgress(item)
        updateBadges(item.isPro, item.isFree, item.isElitePractice)
    }

    // region UI Setup
    fun bindClickListeners(
        item: LanneVexCard,
        goalId: String?,
        goalTitle: String?,
        isSuper: Boolean,
        actionHandler: ChapterActionHandler?
    ) {
        // The lambda captures this item and its goal arguments, so each rebind must replace the
        // listener or a recycled row would open the previous card.
        binding.rootCard.setOnClickListener { onCardClick(item, goalId, goalTitle, actionHandler, isSuper, it) }
        binding.menuIv.setOnClickListener { onShareClick(item, it) }
    }

    /**
     * The order of the when sets the priority, so free also beats pro: isPro true and isFree true
     * shows only the free tag. INVISIBLE keeps each badge's layout space, so the title does not
     * shift between rows.
     */
    fun updateBadges(isPro: Boolean, isFree: Boolean, isElite: Boolean) {
        when {
            // Elite wins over free and pro. Every branch sets eliteTag, so a recycled holder that
            // showed elite hides that tag when rebound as free or pro.
            isElite -> {
                binding.eliteTag.visibility = View.VISIBLE
                binding.proTag.visibility = View.INVISIBLE
                binding.freeTestView.visibility = View.INVISIBLE
            }
            isFree -> {
                binding.freeTestView.visibility = View.VISIBLE
                binding.proTag.visibility = View.INVISIBLE
                binding.eliteTag.visibility = View.INVISIBLE
            }
            isPro -> {
                binding.proTag.visibility = View.VISIBLE
                binding.freeTestView.visibility = View.INVISIBLE
                binding.eliteTag.visibility = View.INVISIBLE
            }
            else -> {
                binding.freeTestView.visibility = View.INVISIBLE
                binding.proTag.visibility = View.INVISIBLE
                binding.eliteTag.visibility = View.INVISIBLE
            }
        }
    }

    fun bindProgress(item: LanneVexCard) {
        // max is set before progress because ProgressBar clamps progress to the current max. If a
        // recycled row had max 5 and the new card has progress 10 of 20, setting progress first
        // would leave it stuck at 5.
        binding.progressPb.max = item.totalProgress
        binding.progressPb.progress = item.progress
    }

    fun bindTitles(item: LanneVexCard) {
        binding.titleTv.text = item.title
        binding.subtitleTv.text = item.subTitle + "."
        binding.accuracyTv.text = itemView.resources.getString(R.string.accuracy) + ":" + "    "
        // toFloat then toInt truncates rather than rounds, so an accuracy of 87.9 shows as " 87%".
        binding.accuracyScoreTv.text = " ${item.accuracy.toFloat().toInt()}%"
        binding.speedTv.text = " ${itemView.resources.getString(R.string.speed)}:" + "     "
        // Speed goes through formatSpeed, and a period is appended, for example "45 Sec/Q.".
        binding.speedScoreTv.text = "${formatSpeed(item.speed)}."

        // Stages 0 and 3 both give green, 1 gives red and 2 gives orange. A stage outside 0..3
        // matches no branch and keeps whatever colour this view last had.
        when (item.accuracyStage) {
            0 -> binding.accuracyScoreTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.algae_green))
            1 -> binding.accuracyScoreTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.pale_red))
            2 -> binding.accuracyScoreTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.pumpkin_orange))
            3 -> binding.accuracyScoreTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.algae_green))
        }
        when (item.speedStage) {
            0 -> binding.speedScoreTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.algae_green))
            1 -> binding.speedScoreTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.pale_red))
            2 -> binding.speedScoreTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.pumpkin_orange))
            3 -> binding.speedScoreTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.algae_green))
        }
    }

    /**
     * Decides the card's state from progress and sets the CTAs, the remark, the emoji and the
     * avatar row. For a nonzero progress it hands CTA setup over to resolveStatusIcon.
     */
    fun bindStatus(
        item: LanneVexCard,
        reattemptSharedViewModel: ReattemptSharedViewModel?,
        actionHandler: ChapterActionHandler?
    ) {
        // Show chapter title only on the exam screen or in search results
        if (item.isFromExamScreen || item.type == "search") {
            binding.topicCv.visibility = View.VISIBLE
            binding.chapterTitle.text = item.chapterTitle
        } else {
            binding.topicCv.visibility = View.GONE
        }

        // For non-pro non-free practices, offset the title and subtitle
        run {
            (binding.titleTv.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Pro and free cards get zero margins. Other cards get 16 for the start margin and
                // 20 for the top margin, each passed through AppViewUtils.pxToDp. Assigning the
                // params back in also makes the view lay out again with the new margins.
                marginStart = if (item.isPro || item.isFree) AppViewUtils.pxToDp(itemView.context, 0) else AppViewUtils.pxToDp(itemView.context, 16)
                topMargin = if (item.isPro || item.isFree) AppViewUtils.pxToDp(itemView.context, 0) else AppViewUtils.pxToDp(itemView.context, 20)
            }.also { binding.titleTv.layoutParams = it }

            (binding.subtitleTv.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = if (item.isPro || item.isFree) AppViewUtils.pxToDp(itemView.context, 0) else AppViewUtils.pxToDp(itemView.context, 16)
            }.also { binding.subtitleTv.layoutParams = it }
        }

        // A theme value of 1 selects the dark arrow; any other value uses the light one.
        binding.reattemptIv.setImageResource(
            if (AppPreferences.getTheme() == 1) com.dornerio.tbapp.base_study_module.R.drawable.dark_arrow_next
            else com.dornerio.tbapp.base_study_module.R.drawable.arrow_next
        )

        // The overflow menu icon is hidden for every progress state.
        binding.menuIv.visibility = View.INVISIBLE
        // Progress 0 is the not-started state; every other value, including a completed practice,
        // takes the else branch.
        when (item.progress) {
            0 -> {

                // The language label and tooltip are hidden first. showLanguages shows the label
                // again only when the list is non-empty.
                binding.languageInfo.visibility = View.GONE
                binding.syllabusInfoTooltipLl.visibility = View.GONE
                val languages = item.languages
                // The start CTA, its label and its click listener are set below whether or not a
                // language list is present.
                if (languages != null) {
                    showLanguages(languages)

                    binding.userImageView.visibility = View.VISIBLE
                    val profilePicList = item.studentProfileImage
                    // Up to three avatars are loaded; all three image views are cleared first so no
                    // image is left over from a recycled row.
                    binding.userImage1.setImageDrawable(null)
                    binding.userImage2.setImageDrawable(null)
                    binding.userImage3.setImageDrawable(null)
                    // With a list of two pictures, userImage1 and userImage2 are loaded and
                    // userImage3 stays cleared. A null list leaves all three empty.
                    profilePicList?.let {
                        if (it.size > 0) {
                            ImageLoader.loadImage(binding.userImage1, it[0])
                        }
                        if (it.size > 1) {
                            ImageLoader.loadImage(binding.userImage2, it[1])
                        }
                        if (it.size > 2) {
                            ImageLoader.loadImage(binding.userImage3, it[2])
                        }
                    }
                    // The {studentCount} placeholder is replaced with the formatted count wrapped
                    // in <b>, and the string is parsed as HTML so that the count shows in bold.
                    binding.numberCleared.text = HtmlCompat.fromHtml(
                        itemView.context.getString(R.string.completed_this)
                            .replace("{studentCount}", "<b>${CountFormatter.format(item.completedStudentCount)}</b>"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // A count of zero or less hides the avatar row. It stays INVISIBLE, so it
                    // still takes up space.
                    if (item.completedStudentCount <= 0) {
                        binding.userImageView.visibility = View.INVISIBLE
                    }
                }
                if (AppPreferences.isAnyPassUnderValidity()) {
                    binding.reattemptCta.setOnClickListener { openPracticeStart(item, reattemptSharedViewModel, actionHandler, it) }
                } else {
                    binding.reattemptCta.setOnClickListener { openPracticeStart(item, reattemptSharedViewModel, actionHandler, it) }
                }

                // In the not-started state only the start CTA is shown. View-results stays
                // INVISIBLE, the divider is shown and the performance body is removed.
                binding.reattemptCta.visibility = View.VISIBLE
                binding.viewResultsCta.visibility = View.INVISIBLE
                binding.reattemptTv.text = itemView.context.getString(R.string.start_practice)
                binding.midDivider.visibility = View.VISIBLE
                binding.emojiIv.visibility = View.GONE
                binding.remarkTv.visibility = View.GONE
                binding.bodyView.visibility = View.GONE
            }
            else -> {
                // Covers both a partly done and a fully done practice; resolveStatusIcon tells the
                // two apart.
                binding.languageInfo.visibility = View.GONE
                binding.syllabusInfoTooltipLl.visibility = View.GONE
                binding.bodyView.visibility = View.VISIBLE
                binding.footer.visibility = View.VISIBLE
                // The remark comes from the accuracy and speed stage pair, through a
                // ChapterRepository built from this row's resources on each bind.
                binding.remarkTv.text =
                    ChapterRepository(itemView.resources).getPerformanceMessage(
                        item.accuracyStage,
                        item.speedStage
                    )
                binding.remarkTv.visibility = View.VISIBLE
                binding.emojiIv.visibility = View.VISIBLE
                // resolveStatusIcon also sets up the CTAs. For an unfinished practice it
                // overwrites the remark text set just above, so it must run after that assignment.
                binding.emojiIv.setImageDrawable(resolveStatusIcon(item, reattemptSharedViewModel, actionHandler))
                // The avatar row belongs only to the not-started state, so it is hidden here in
                // case a recycled row had shown it.
                binding.userImageView.visibility = View.INVISIBLE
            }
        }
    }
    // endregion

    // region Action Handlers
    private fun onCardClick(
        item: LanneVexCard,
        goalId: String?,
        goalTitle: String?,
        actionHandler: ChapterActionHandler?,
        isSuper: Boolean,
        view: View
    ) {
        // Branches are tested top to bottom, so the elite check comes before any pro check. For
        // example, isPro true, isFree false and a lapsed TalneVik validity skip the first two
        // branches and reach actionHandler.
        when {
            // An elite card with a non-empty eliteGoalId whose goal does not pass
            // isGoalSubActiveAndWelriRa opens the elite flow, tagged with the source
            // "PracticeCard", instead of the practice.
            item.isElitePractice && !item.eliteGoalId.isNullOrEmpty() && !AppPreferences.isGoalSubActiveAndWelriRa(item.eliteGoalId) -> {
                StudyModule.initStudyChannel(
                    Pair(
                        itemView.context,
                        MeldaVexEliteBundle(item.eliteGoalId, "", "PracticeCard")
                    )
                )
            }
            (item.isPro && AppPreferences.isTalneVikUnderValidity()) || !item.isPro || item.isFree -> {
                // Opens the practice when the card is not pro, is free, or is pro with a valid
                // TalneVik pass. Only this path passes the goal arguments and isSuper.
                openPractice(item, goalId, goalTitle, isSuper)
            }
            // The final else is reached only when none of the earlier conditions hold. It also
            // passes isSuper through to openPractice.
            item.isPro && !AppPreferences.isTalneVikUnderValidity() -> actionHandler?.handle()
            else -> openPractice(item, goalId, goalTitle, isSuper)
        }
    }

    /**
     * Attached to the continue CTA of an unfinished practice. It uses the same elite and pro gate
     * as the other actions, but opens through openCytaNo.
     */
    private fun onPracticeClick(item: LanneVexCard, actionHandler: ChapterActionHandler?, it: View?) {
        when {
            item.isElitePractice && !item.eliteGoalId.isNullOrEmpty() && !AppPreferences.isGoalSubActiveAndWelriRa(item.eliteGoalId) -> {
                StudyModule.initStudyChannel(
                    Pair(
                        itemView.context,
                        MeldaVexEliteBundle(item.eliteGoalId, "", "PracticeCard")
                    )
                )
            }
            (item.isPro && AppPreferences.isTalneVikUnderValidity()) || !item.isPro || item.isFree -> openCytaNo(item)
            else -> actionHandler?.handle()
        }
    }

    /**
     * Attached to view-results on a completed practice. It has no elite check, and it opens
     * through openExamPractice, which also carries examName and isFromExamScreen.
     */
    private fun onResultsClick(item: LanneVexCard, actionHandler: ChapterActionHandler?, it: View?) {
        when {
            (item.isPro && AppPreferences.isTalneVikUnderValidity()) || !item.isPro || item.isFree -> openExamPractice(item)
            else -> actionHandler?.handle()
        }
    }

    /**
     * Attached to the reattempt CTA of a completed practice once the same elite and pro gate
     * passes.
     */
    private fun onReattemptClick(
        item: LanneVexCard,
        reattemptSharedViewModel: ReattemptSharedViewModel?,
        actionHandler: ChapterActionHandler?,
        it: View
    ) {
        when {
            item.isElitePractice && !item.eliteGoalId.isNullOrEmpty() && !AppPreferences.isGoalSubActiveAndWelriRa(item.eliteGoalId) -> {
                StudyModule.initStudyChannel(
                    Pair(
                        itemView.context,
                        MeldaVexEliteBundle(item.eliteGoalId, "", "PracticeCard")
                    )
                )
            }
            (item.isPro && AppPreferences.isTalneVikUnderValidity()) || !item.isPro || item.isFree -> {
                // The dialog is shown first, and then the practice id and section id are pushed
                // into the shared view model. LiveData.setValue must run on the main thread, which
                // holds inside a click listener.
                ReattemptDialog.factory.show(fragmentManager)
                reattemptSharedViewModel?.titleLiveData?.setValue(item.id)
                reattemptSharedViewModel?.subtitleLiveData?.setValue(item.sectionId)
            }
            else -> actionHandler?.handle()
        }
    }

    /**
     * Attached, through openPracticeStart, to the start CTA. It calls openPractice with its
     * defaults, so goalId and goalTitle stay null and isSuper is false, unlike a tap on the card
     * itself.
     */
    private fun onStartClick(item: LanneVexCard, actionHandler: ChapterActionHandler?, it: View?) {
        when {
            item.isElitePractice && !item.eliteGoalId.isNullOrEmpty() && !AppPreferences.isGoalSubActiveAndWelriRa(item.eliteGoalId) -> {
                StudyModule.initStudyChannel(
                    Pair(
                        itemView.context,
                        MeldaVexEliteBundle(item.eliteGoalId, "", "PracticeCard")
                    )
                )
            }
            (item.isPro && AppPreferences.isTalneVikUnderValidity()) || !item.isPro || item.isFree -> openPractice(item)
            else -> actionHandler?.handle()
        }
    }

    /**
     * A new InviteShare is built before the popup opens, so a later share from this menu uses it.
     */
    private fun onShareClick(item: LanneVexCard, view: View) {
        initShare(itemView.context, item)
        PopupMenu(itemView.context, view).apply {
            inflate(R.menu.horizontal_vertical_card_menu)
            setOnMenuItemClickListener { onShareMenuItemClick(item, it) }
            show()
        }
    }

    /**
     * Returns true for any menu item, so every click counts as handled; only the share item does
     * anything.
     */
    private fun onShareMenuItemClick(item: LanneVexCard, it: MenuItem?): Boolean {
        if (it?.itemId == R.id.shareMenuItem) {
            shareCard(itemView.context, item)
        }
        return true
    }
    // endregion

    // region Status Icon Resolution
    fun resolveStatusIcon(
        item: LanneVexCard,
        reattemptSharedViewModel: ReattemptSharedViewModel?,
        actionHandler: ChapterActionHandler?
    ): Drawable? {
        // Exact equality marks a finished practice; any other nonzero progress is treated as
        // unfinished.
        if (item.progress == item.totalProgress) {
            // A finished card uses INVISIBLE for the language label, which keeps its space, while
            // the unfinished branch uses GONE.
            binding.languageInfo.visibility = View.INVISIBLE
            binding.reattemptCta.setOnClickListener {
                onReattemptClick(
                    item,
                    reattemptSharedViewModel,
                    actionHandler,
                    it
                )
            }
            binding.midDivider.visibility = View.GONE
            binding.reattemptTv.text = itemView.context.getString(R.string.reattempt)
            binding.reattemptCta.visibility = View.VISIBLE

            binding.viewResultsCta.setOnClickListener { onResultsClick(item, actionHandler, it) }
            binding.viewResultsTxt.text = itemView.context.getString(R.string.view_results)
            binding.viewResultsCta.visibility = View.VISIBLE

            // Accuracy 3 with speed 3 or 2 gives ic_smiley_emoji_2. Accuracy 2 with speed 1, or
            // accuracy 1 with speed 1 to 3, gives the straight face. Every other pair gives
            // ic_smile_emoji, for example accuracy 3 with speed 1, or accuracy 0 with any speed.
            return if (item.accuracyStage == 3) {
                when (item.speedStage) {
                    3 -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_smiley_emoji_2)
                    2 -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_smiley_emoji_2)
                    1 -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_smile_emoji)
                    else -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_smile_emoji)
                }
            } else if (item.accuracyStage == 2) {
                when (item.speedStage) {
                    3 -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_smile_emoji)
                    2 -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_smile_emoji)
                    1 -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_straight_face_emoji_2)
                    else -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_smile_emoji)
                }
            } else if (item.accuracyStage == 1) {
                when (item.speedStage) {
                    3 -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_straight_face_emoji_2)
                    2 -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_straight_face_emoji_2)
                    1 -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_straight_face_emoji_2)
                    else -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_smile_emoji)
                }
            } else ContextCompat.getDrawable(itemView.context, R.drawable.ic_smile_emoji)
        } else {
            // The label is hidden first and shown again only if the card has a non-empty language
            // list.
            binding.languageInfo.visibility = View.GONE
            item.languages?.let { showLanguages(it) }

            binding.reattemptCta.setOnClickListener { onPracticeClick(item, actionHandler, it) }
            binding.reattemptCta.visibility = View.VISIBLE
            binding.viewResultsCta.visibility = View.INVISIBLE
            binding.midDivider.visibility = View.GONE
            binding.reattemptTv.text = itemView.context.getString(R.string.continue_text)
            // This replaces the stage-based remark that bindStatus set just before calling this
            // method.
            binding.remarkTv.text =
                itemView.context.getText(R.string.complete_your_practice_now).toString()
            return ContextCompat.getDrawable(itemView.context, R.drawable.ic_smile_emoji)
        }
    }

    // endregion
    fun formatSpeed(speed: Float): String = speed.toInt().let { sec ->
        if (sec > 60) {
            // Seconds are truncated first, so 45.9 becomes "45 Sec/Q" and exactly 60 stays in
            // seconds. Above 60, the minutes are rounded to two decimals: 150 becomes 2.5 and
            // shows "2.5 Min/Q", and 100 becomes 1.6667, then 166.67, rounds to 167 and shows
            // "1.67 Min/Q".
            val min = sec.div(60.0)
            val minRounded = (min.toFloat() * 100).roundToInt() / 100.0
            "$minRounded Min/Q"
        } else {
            "${sec} Sec/Q"
        }
    }

    // region LanguageViews
    fun showLanguages(languages: List<String>) {
        // For a list of A, B, C and D the label shows "A, B +2 more", and fullText builds "A, B,
        // C, D, " for the tooltip. An empty list changes nothing, so the label keeps the
        // visibility the caller set.
        var count: Int = languages.size
        var text = ""
        var fullText = ""
        var i = 0
        if (languages.isNotEmpty()) {
            languages.forEach { language -> fullText += "$language, " }
            languages.forEach { language ->
                if (i < 2) {
                    text += if (i == 0) "$language" else ", $language"
                    i++
                }
            }

            if (count > 2) {
                count -= 2
                text += " +$count more"
            }
            binding.languageInfo.text = text
            binding.languageInfo.visibility = View.VISIBLE
            binding.languageInfo.setDebouncedClickListener {
                val finalText = fullText
                if (languages.isNotEmpty())
                    binding.apply {
                        // The last two characters are dropped to remove the trailing ", "; a
                        // non-empty list always leaves at least that much text.
                        syllabusInfoTooltipTv.text = "\u2022 In ${finalText.subSequence(0, finalText.length - 2)}"
                        syllabusInfoTooltipLl.visibility = View.VISIBLE
                        // The tooltip hides itself after 5 seconds. Each tap restarts that timer.
                        syllabusInfoTooltipLl.removeCallbacks(hideLanguageLabelRunnable)
                        syllabusInfoTooltipLl.postDelayed(hideLanguageLabelRunnable, 5000)
                    }
            }
        }
    }

    /**
     * Run by the delayed Runnable to close the language tooltip.
     */
    private fun hideLanguageLabel() {
        binding.syllabusInfoTooltipLl.visibility = View.GONE
    }
    // endregion

    // region Navigation
    fun openCytaNo(item: LanneVexCard) {
        // Builds the study bundle with the practice and section ids, the "galveVan" and "Practice"
        // labels, and the popup data. isReattemptMode is forced to false, and the card title goes
        // in as courseName.
        val bundle = CytaNoBundle(
            "",
            item.id,
            "",
            null,
            false,
            null,
            true,
            false,
            item.sectionId,
            "galveVan",
            item.chapterTitle ?: "", "Practice", item.sectionTitle, null, false, "", false, null, null, item.preventStartTestPopupData
        ).apply { courseName = item.title }.apply {
            isReattemptMode = false
        }
        StudyModule.initStudyChannel(
            Pair(
                binding.root.context,
                bundle
            )
        )
        // The card-click event is posted after the study channel is started.
        EventBus.getDefault().post(EventStudyPractice.OnClickPracticeCard(item))
    }

    fun openExamPractice(item: LanneVexCard) {
        // Same as openCytaNo, except that examName and isFromExamScreen are filled in from the
        // card rather than left empty.
        val bundle = CytaNoBundle(
            "",
            item.id,
            "",
            null,
            false,
            null,
            true,
            false,
            item.sectionId,
            "galveVan",
            item.chapterTitle ?: "", "Practice",
            item.sectionTitle,
            item.examName, item.isFromExamScreen, "", false, null, null, item.preventStartTestPopupData
        ).apply { courseName = item.title }.apply {
            isReattemptMode = false
        }
        StudyModule.initStudyChannel(
            Pair(
                binding.root.context,
                bundle
            )
        )
        EventBus.getDefault().post(EventStudyPractice.OnClickPracticeCard(item))
    }

    fun initShare(context: Context, item: LanneVexCard) {
        // Each call replaces any earlier InviteShare with a new one bound to the share_practice
        // layout.
        inviteShare = InviteShare(context, com.dornerio.tbapp.ui.R.layout.share_practice)
    }

    private fun openPracticeStart(
        item: LanneVexCard,
        reattemptSharedViewModel: ReattemptSharedViewModel?,
        actionHandler: ChapterActionHandler?,
        it: View?
    ) {
        // Forwards to onStartClick, so the start CTA goes through the same elite and pro gate.
        onStartClick(
            item,
            actionHandler,
            it
        )
    }

    fun shareCard(context: Context, item: LanneVexCard) {
        // Builds an InviteShare if the menu path has not already made one.
        if (inviteShare == null) initShare(context, item)
        // Both ids are needed to fill the deep link; if either is empty, a short error toast is
        // shown instead.
        if (item.sectionId.isNotEmpty() && item.id.isNotEmpty()) {
            val shareLink = "https://link.example/share?\$deeplink_path="
            // The app deep link template is filled with the title, section title, practice id and
            // section id. Because of the later URL encoding, its slashes and spaces survive as one
            // query value.
            val sharableUrl = "studyapp://app/galveVan/practice/{practiceTitle}/{sectionTitle}/{practiceId}/{parentId}"
                .replace("{practiceId}", item.id, false)
                .replace("{parentId}", item.sectionId, false).replace("{practiceTitle}", item.title, false)
                .replace("{sectionTitle}", item.sectionTitle, false)
            var encodedUrl = sharableUrl
            try {
                // If encoding throws, the unencoded link is used.
                encodedUrl = URLEncoder.encode(sharableUrl, "utf-8")
            } catch (_: Exception) {
            }
            // The chooser opens after a one-second delay, on a new main-thread scope that is not
            // tied to this row's lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                // The {practiceName} placeholder in the message gets the chapter title and the
                // trimmed card title. A blank line, the share prefix and the encoded path follow.
                inviteShare?.shareViaChooser(
                    itemView.context.getString(R.string.share_study_tab_practice_message)
                        .replace("{practiceName}", "${item.chapterTitle} ${item.title.trim()}")
                        .plus("\n\n").plus(shareLink).plus(encodedUrl)
                )
            }
        } else {
            Toast.makeText(context, "Oops! Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    fun openPractice(
        item: LanneVexCard,
        goalId: String? = null,
        goalTitle: String? = null,
        isSuper: Boolean = false
    ) {
        // The position event is posted before the study screen opens. absoluteAdapterPosition is
        // NO_POSITION, -1, if the holder is no longer bound.
        EventBus.getDefault().post(
            EventStudyPractice.OnClickPracticeCardForItemIndex(absoluteAdapterPosition)
        )
        val bundle = CytaNoBundle(
            "",
            item.id,
            "",
            item.chapterId,
            false,
            item.title,
            true, false, item.sectionId, "galveVan", item.chapterTitle ?: "", "Practice",
            item.sectionTitle, null, false, "", false, null, null, item.preventStartTestPopupData
        ).apply {
            // goalId and goalTitle override the bundle's values only when they are non-null, while
            // isSuper is always written.
            goalId?.let { this.goalId = it }
            goalTitle?.let { this.goalTitle = it }
            this.isSuper = isSuper
        }.apply { courseName = item.title }
        StudyModule.initStudyChannel(
            Pair(
                binding.root.context,
                bundle
            )
        )

        EventBus.getDefault().post(EventStudyPractice.OnClickPracticeCard(item))
    }
    // endregion

    companion object factory{
        /**
         * The layout id doubles as the view type, so each holder layout gets its own distinct type
         * in the adapter.
         */
        val layoutId: Int = com.dornerio.tbapp.base_study_module.R.layout.item_practice_chapter_level
        fun viewType(): Int = layoutId
        fun getLayoutRes(): Int = layoutId
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            fragmentManager: FragmentManager
        ): LanneVexViewHolder {
            // The layout is inflated with attachToRoot false because RecyclerView attaches the
            // item view itself.
            return LanneVexViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    layoutId,
                    parent, false
                ),
                fragmentManager
            )
        }

    }
}
