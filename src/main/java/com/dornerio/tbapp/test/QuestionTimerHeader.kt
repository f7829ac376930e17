/*
 * Drives the header strip of a question screen: the question-number badge, a label that shows
 * either an elapsed-time counter or a title, the mark views, and the bookmark and report icons.
 * Callers pick a layout through bind, which stores the question type before updateForType reads
 * it, or through bindQuestion; both wire the icon click listeners, and the later wiring replaces
 * the earlier. Elapsed time lives in elapsedSeconds. Timer tasks run on a java.util.Timer thread
 * and post each label update and increment to the main looper. Bookmark clicks flip the shared
 * bookmarked flag, post an analytics event and redraw the icon.
 */
package com.dornerio.tbapp.test

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.models.common.DoubtOneToOneEnableModel
import com.dornerio.tbapp.models.events.EventQuestionBookmarked
import com.dornerio.tbapp.model.Questions
import com.dornerio.tbapp.model.Questions.QuestionState
import com.dornerio.tbapp.test.QuestionTypeConstants.QuestionType
import java.util.Timer
import java.util.TimerTask
import app.config.AppPreferences
import app.baseui.AnalyticsTracker
import com.dornerio.tbapp.resource_module.R as ResR
import com.dornerio.tbapp.ui.R as UiR

/**
 * Header view for the question screen.
 */
class QuestionTimerHeader(
    view: View,
    private val context: Context,
    private val questionNumber: Int,
    private val sectionIndex: Int,
    /** Timer value in seconds. */
    private var elapsedSeconds: Long,
    private val positiveMarks: Double,
    private val negativeMarks: Double,
    private var bookmarked: Boolean
) {

    /**
     * Each lookup is asserted non-null, so building the header on a view that lacks any of these
     * ids throws at once.
     */
    private val questionNumberView: TextView = view.findViewById<TextView>(R.id.question_label_index)!!
    private val timerView: TextView = view.findViewById<TextView>(R.id.timer_tv)!!
    private val positiveMarkView: TextView = view.findViewById<TextView>(UiR.id.positive_mark)!!
    private val negativeMarkView: TextView = view.findViewById<TextView>(UiR.id.negative_marks)!!

    private val bookmarkIcon: ImageView = view.findViewById<ImageView>(UiR.id.icon_holder_1)!!
    private val reportIcon: ImageView = view.findViewById<ImageView>(UiR.id.icon_holder_2)!!
    private val separatorView: View = view.findViewById<View>(UiR.id.separator)!!

    private var timer: Timer? = null
    /**
     * Read once when the header is built. When its changeReportToDoubt flag is true, each
     * report-icon refresh shows the doubt icon instead; a null model falls back to the report
     * icon.
     */
    private val doubtModel: DoubtOneToOneEnableModel? =
        RemoteConfigManager2.getInstance().doubtOneToOneEnableModel
    private var tooltipBalloon: Balloon? = null
    /**
     * Set true by startStopwatch and startTimerFrom and false by stopTimer; startTimer leaves it
     * unchanged.
     */
    private var timerRunning = false
    /**
     * Must be set, as bind does, before updateForType, which asserts it non-null.
     */
    private var questionType: QuestionType? = null
    private val logTag: String = this::class.java.name
    private val tickIntervalMs = 1000L
    /** Formats the timer label as minutes and seconds, one second ahead of the stored value. */
    fun formatTime(currentSeconds: Long): String {
        // -1 means keep the stored value; any other argument overwrites elapsedSeconds before
        // formatting.
        if (currentSeconds != -1L)
            elapsedSeconds = currentSeconds
        // The label runs one second ahead: elapsedSeconds 59 gives display 60, which is 1 minute
        // and 0 seconds and shows as 01:00. Minutes are not wrapped into hours, so 3599 shows
        // 60:00.
        val display = elapsedSeconds + 1
        val minutes = display / 60
        val seconds = display % 60
        return twoDigits(minutes) + ":" + twoDigits(seconds)
    }

    /**
     * Both icons get listeners here. The report click only logs, while the bookmark click toggles
     * state. Each setOnClickListener replaces any listener set by bindBookmarkClick.
     */
    fun bindReportClick() {
        //report icon
        reportIcon.setOnClickListener {
            onReportIconClick(it)
        }

        //bookmark icon
        bookmarkIcon.setOnClickListener {
            onBookmarkClick(it)
        }
    }

    /**
     * Same wiring as bindReportClick, except that the bookmark event also carries the question
     * itself.
     */
    fun bindBookmarkClick(question: Questions.Question) {
        bookmarkIcon.setOnClickListener {
            onBookmarkQuestionClick(question, it)
        }
        reportIcon.setOnClickListener {
            onReportQuestionClick(it)
        }
    }

    private fun onReportIconClick(view: View) {
        // The payload is the zero-based question index, so question 1 posts 0.
        AnalyticsTracker.postEvent(
            "report_question_event",
            questionNumber - 1
        )
    }

    private fun onReportQuestionClick(view: View) {
        AnalyticsTracker.postEvent(
            "report_question_event",
            questionNumber - 1
        )
    }

    fun onBookmarkClick(view: View) {
        // The toggle comes first so that the event reports the new state. updateBookmarkIcon then
        // writes the same value back and picks from the vault/bold icon pair.
        toggleBookmark()
        val event = EventQuestionBookmarked(questionNumber - 1, bookmarked)
        AnalyticsTracker.postEvent("bookmark_question_event", event)
        updateBookmarkIcon(bookmarked)
    }

    fun onBookmarkQuestionClick(question: Questions.Question, view: View) {
        toggleBookmark()
        val event = EventQuestionBookmarked(questionNumber - 1, bookmarked, question)
        AnalyticsTracker.postEvent("bookmark_question_event", event)
        updateBookmarkIcon(bookmarked)
    }

    /**
     * Reuses the timer label to show the title, so a running timer's next tick would overwrite it
     * with the time.
     */
    fun showReportedQuestion(questionTitle: String) {
        questionNumberView.text = questionNumber.toString()
        timerView.visibility = View.VISIBLE
        timerView.text = questionTitle
        positiveMarkView.visibility = View.GONE
        separatorView.visibility = View.GONE
        reportIcon.setImageDrawable(context.resources.getDrawable(
            if (doubtModel?.changeReportToDoubt == true) ResR.drawable.ic_doubt_test
            else ResR.drawable.ic_test_question_report))
        // Unlike showSavedQuestion, this also redraws the bookmark icon from the current flag.
        if (bookmarked) {
            bookmarkIcon.setImageResource(ResR.drawable.ic_bookmark_vault_blue)
        } else {
            bookmarkIcon.setImageResource(ResR.drawable.ic_bookmark_bold)
        }
    }

    fun showSavedQuestion(questionTitle: String) {
        questionNumberView.text = questionNumber.toString()
        timerView.visibility = View.VISIBLE
        timerView.text = questionTitle
        positiveMarkView.visibility = View.GONE
        separatorView.visibility = View.GONE
        reportIcon.setImageDrawable(context.resources.getDrawable(
            if (doubtModel?.changeReportToDoubt == true) ResR.drawable.ic_doubt_test
            else ResR.drawable.ic_test_question_report))
    }

    fun isTimerRunning(): Boolean = timerRunning

    fun startTimer(initialSeconds: Long) {
        // A cancelled java.util.Timer cannot be scheduled again, so the old timer is replaced with
        // a fresh instance. initialSeconds resets the counter only on this path, and -1 keeps the
        // current value.
        if (timer != null) {
            timer!!.cancel()
            timer = Timer()
            if (initialSeconds != -1L) elapsedSeconds = initialSeconds
        }
        // The task fires at once and then every tickIntervalMs. Each tick shows the stored counter
        // through formatTime and then adds one, so starting from 0 the label reads 00:01, then
        // 00:02, and so on. A GONE label is made visible on the first tick.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Posting to the main looper keeps view updates and counter changes off the Timer
                // thread, since views must only be touched on the main thread.
                Handler(context.mainLooper).post {
                    // The stored counter is shown, then counted on, both on the main thread.
                    timerView.text = formatTime(-1)
                    if (timerView.visibility == View.GONE) {
                        timerView.visibility = View.VISIBLE
                    }
                    elapsedSeconds += 1
                }
            }
        }, 0, tickIntervalMs)
    }

    fun toggleBookmark() {
        bookmarked = !bookmarked
    }

    /**
     * Uses the bookmarked/bookmark icon pair, which is a different set from updateBookmarkIcon's
     * vault/bold pair.
     */
    fun setBookmarkState(bookmarked: Boolean) {
        this.bookmarked = bookmarked
        if (bookmarked) {
            bookmarkIcon.setImageResource(ResR.drawable.ic_test_question_bookmarked)
        } else {
            bookmarkIcon.setImageResource(ResR.drawable.ic_test_question_bookmark)
        }
    }

    fun updateBookmarkIcon(bookmarked: Boolean) {
        this.bookmarked = bookmarked
        if (bookmarked) {
            bookmarkIcon.setImageResource(ResR.drawable.ic_bookmark_vault_blue)
        } else {
            bookmarkIcon.setImageResource(ResR.drawable.ic_bookmark_bold)
        }
    }

    /**
     * Returns a drawable resource id. UNSEEN and both skip states resolve theme attributes against
     * the badge's context, so they follow the current theme; the other states use fixed drawables.
     * SKIPPED and SKIP_OPTION_SELECTED share one drawable, and OVERTIME reuses the wrong drawable.
     * The when is exhaustive, so any new QuestionState must be added here.
     */
    fun getStateDrawable(questionState: Questions.QuestionState): Int {
        return when (questionState) {
            Questions.QuestionState.PERSONALITY_QUESTION -> ResR.drawable.circle_personality_question_drawable
            Questions.QuestionState.UNSEEN -> ThemeAttributeUtils.resolveThemeResourceId(
                questionNumberView.context,
                ResR.attr.circle_unseen_drawable
            )

            Questions.QuestionState.SKIPPED -> ThemeAttributeUtils.resolveThemeResourceId(
                questionNumberView.context,
                ResR.attr.circle_skip_drawable
            )

            Questions.QuestionState.SKIP_OPTION_SELECTED -> ThemeAttributeUtils.resolveThemeResourceId(
                questionNumberView.context,
                ResR.attr.circle_skip_drawable
            )

            Questions.QuestionState.CORRECT -> ResR.drawable.circle_correct_drawable
            Questions.QuestionState.WRONG -> ResR.drawable.circle_wrong_drawable
            Questions.QuestionState.PARTIAL -> ResR.drawable.circle_partial_drawable
            Questions.QuestionState.OVERTIME -> ResR.drawable.circle_wrong_drawable
            Questions.QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN -> ResR.drawable.ic_question_no_option_marked_light
        }
    }

    /**
     * Only UNSEEN gets a resource colour. Every other state returns -1, which setTextColor reads
     * as the ARGB int for opaque white.
     */
    fun getStateTextColor(questionState: Questions.QuestionState): Int {
        return when (questionState) {
            Questions.QuestionState.UNSEEN -> context.resources.getColor(ResR.color.text_color_light_page_medium_color_body)
            Questions.QuestionState.PERSONALITY_QUESTION,
            Questions.QuestionState.SKIPPED,
            Questions.QuestionState.CORRECT,
            Questions.QuestionState.WRONG,
            Questions.QuestionState.PARTIAL,
            Questions.QuestionState.OVERTIME,
            Questions.QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN,
            Questions.QuestionState.SKIP_OPTION_SELECTED -> -1
        }
    }

    /**
     * Pads single digits: 7 becomes 07, and 12 stays 12.
     */
    fun twoDigits(value: Long): String =
        if (value < 10) "0$value" else value.toString()

    /**
     * Only graded outcomes keep their own look. Every other state, UNSEEN included, is drawn as
     * SKIPPED, so OVERTIME gets the skip drawable rather than the wrong one.
     */
    fun applyQuestionState(questionState: QuestionState) {
        if (questionState == QuestionState.WRONG
            || questionState == QuestionState.CORRECT
            || questionState == QuestionState.PARTIAL) {
            questionNumberView.setBackgroundResource(getStateDrawable(questionState))
            questionNumberView.setTextColor(getStateTextColor(questionState))
        } else {
            questionNumberView.setBackgroundResource(getStateDrawable(QuestionState.SKIPPED))
            questionNumberView.setTextColor(getStateTextColor(QuestionState.SKIPPED))
        }
    }

    /**
     * Order matters: questionType must be stored before updateForType reads it, and the click
     * listeners are set last.
     */
    fun bind(type: QuestionType, questionState: QuestionState, questionTitle: String) {
        questionType = type
        updateForType(questionState, questionTitle)
        bindReportClick()
    }

    /**
     * Hides the timer and marks, styles the badge with the exact state, and then wires bookmark
     * clicks that carry the question.
     */
    fun bindQuestion(question: Questions.Question, questionState: QuestionState) {
        showQuestionState(questionState)
        bindBookmarkClick(question)
    }

    /**
     * Refreshes the label at once; formatTime(-1) keeps the new value and shows it plus one
     * second.
     */
    fun setTimerValue(seconds: Long) {
        elapsedSeconds = seconds
        timerView.text = formatTime(-1)
    }

    fun setTimerMillis(millis: Long) {
        // Integer division truncates, so 65999 ms gives 65 seconds, which shows as 01:06.
        elapsedSeconds = millis / 1000L
        timerView.text = formatTime(-1)
    }

    /**
     * Counts up once per second; shouldIncrement stays false until the first posted label update
     * has run, so the first tick shows the starting value before any increment. The flag is a
     * captured local read and written on the main thread.
     */
    fun startStopwatch(initialSeconds: Long) {
        // becomes true once the first label update has run on the main thread
        var shouldIncrement = false
        // Worked case: with initialSeconds 10, the first tick shows 00:11. On the second tick the
        // counter becomes 11 and the label shows 00:12. A negative argument keeps the current
        // counter.
        if (initialSeconds > -1) elapsedSeconds = initialSeconds
        timerRunning = true
        // A previous Timer is cancelled first, so only one timer increments the counter.
        timer?.cancel()
        timer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    Handler(context.mainLooper).post {
                        if (shouldIncrement) elapsedSeconds += 1
                        timerView.text = formatTime(-1)
                        shouldIncrement = true
                    }
                }
            }, 0, tickIntervalMs)
        }
    }

    /** Starts counting up from [startedAtMillis], or from zero when it is null. */
    fun startTimerFrom(startedAtMillis: Long?) {
        // becomes true once the first label update has run on the main thread
        var shouldIncrement = false
        when {
            // A non-null negative value keeps the current counter, and null restarts from zero.
            // Milliseconds are truncated to whole seconds.
            startedAtMillis != null -> if (startedAtMillis > -1) elapsedSeconds = startedAtMillis / 1000L
            else -> elapsedSeconds = 0
        }
        timerRunning = true
        timer?.cancel()
        timer = Timer().also {
            // The label is made visible at once, rather than waiting for the first posted tick.
            timerView.visibility = View.VISIBLE
            it.schedule(object : TimerTask() {
                override fun run() {
                    Handler(context.mainLooper).post {
                        if (shouldIncrement) elapsedSeconds += 1
                        timerView.text = formatTime(-1)
                        shouldIncrement = true
                    }
                }
            }, 0, tickIntervalMs)
        }
    }

    fun updateForType(
        questionState: Questions.QuestionState,
        questionTitle: String
    ) {
        // PRACTICE and PRACTICE_REVISION share one layout. Any other type leaves the views as they
        // are, but the badge state is still applied below.
        when (this.questionType!!) {
            QuestionType.PRACTICE -> {
                showPracticeState()
            }
            QuestionType.PRACTICE_REVISION -> {
                showPracticeState()
            }
            QuestionType.SAVED_QUESTION -> {
                showSavedQuestion(questionTitle)
            }
            QuestionType.REPORTED_QUESTION -> {
                showReportedQuestion(questionTitle)
            }
            else -> {}
        }
        applyQuestionState(questionState)
    }

    /**
     * Unlike the saved and reported layouts, this leaves the positive mark view's visibility
     * unchanged.
     */
    fun showPracticeState() {
        questionNumberView.text = questionNumber.toString()
        timerView.visibility = View.VISIBLE
        reportIcon.setImageDrawable(context.resources.getDrawable(
            if (doubtModel?.changeReportToDoubt == true) ResR.drawable.ic_doubt_test
            else ResR.drawable.ic_test_question_report))
        separatorView.visibility = View.GONE
        if (bookmarked) {
            bookmarkIcon.setImageResource(ResR.drawable.ic_bookmark_vault_blue)
        } else {
            bookmarkIcon.setImageResource(ResR.drawable.ic_bookmark_bold)
        }
    }

    fun showQuestionState(questionState: QuestionState) {
        // Hides the timer, mark and separator views, leaving only the badge and icons visible.
        timerView.visibility = View.GONE
        positiveMarkView.visibility = View.GONE
        negativeMarkView.visibility = View.GONE
        separatorView.visibility = View.GONE
        updateBookmarkIcon(bookmarked)
        // Runs on every call, so each showQuestionState advances the stored tooltip count.
        showSavedTooltip()
        reportIcon.setImageDrawable(context.resources.getDrawable(
            if (doubtModel?.changeReportToDoubt == true) ResR.drawable.ic_doubt_test
            else ResR.drawable.ic_test_question_report))
        questionNumberView.text = questionNumber.toString()
        // Here the badge uses the exact state, unlike applyQuestionState, which folds non-graded
        // states into SKIPPED.
        questionNumberView.setBackgroundResource(getStateDrawable(questionState))
        questionNumberView.setTextColor(getStateTextColor(questionState))
    }

    fun stopTimer() {
        // The cancelled timer stays in the field, so a later startTimer still finds it non-null
        // and replaces it. When there is no timer, nothing changes and timerRunning keeps its
        // value.
        timer?.let {
            it.cancel()
            timerRunning = false
        }
    }

    /**
     * Returns the elapsed time in seconds.
     */
    fun getElapsedSeconds(): Long = elapsedSeconds
    fun showSavedTooltip() {
        val count = AppPreferences.incrementQuizSolutionTooltip()
        // The balloon is built and shown only when the returned count is 1 or 3; any other count
        // does nothing.
        if (count == 1 || count == 3) {
            val builder = Balloon.Builder(context)
            builder.setLayout(R.layout.tooltip_quiz_saved_tooltip)
            builder.setArrowSize(6)
            builder.setBackgroundColorResource(R.color.blue60)
            builder.setAlpha(0.735f)
            builder.setBalloonAnimation(BalloonAnimation.FADE)
            // The arrow takes the builder's background colour, so the background must be set
            // before this line.
            builder.setArrowColor(builder.backgroundColor)
            builder.setTextColorResource(R.color.blue60)
            tooltipBalloon = builder.build()
            tooltipBalloon?.let {
                // The balloon is anchored below the bookmark icon.
                bookmarkIcon?.let { icon ->
                    icon.showAlignBottom(it)
                }
            }
            // The got-it card dismisses the balloon built just above.
            tooltipBalloon?.getContentView()
                ?.findViewById<CardView>(R.id.gotItBtn2)?.setOnClickListener { onTooltipGotItClick(it) }
        }
    }

    private fun onTooltipGotItClick(view: View) {
        // The balloon is assigned before this listener is attached, and a later tooltip replaces
        // it, so this dismisses the most recent one.
        tooltipBalloon!!.dismiss()
    }
}
