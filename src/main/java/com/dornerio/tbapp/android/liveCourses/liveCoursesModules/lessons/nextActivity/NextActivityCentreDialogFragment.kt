/*
 * Shows a full-screen dialog that counts down and then starts the next lesson activity unless the
 * user leaves first. When the view is created, the NextActivityDialogParams argument is copied
 * into fields. After 2900 ms the card and a progress bar appear, and 100 ms later a 5-second
 * CountDownTimer rewrites the "starting in" text each second. When the shown second reaches 1, a
 * job waits 400 ms and calls proceedToNextActivity. That call posts an EventBus event, stops the
 * timer and jobs, dismisses the dialog and hands rebuilt params to the activity-scoped
 * CourseVideoSharedViewModel. The isActiveScreen flag is cleared on pause and dismiss, which turns
 * each delayed step into a no-op.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.nextActivity

import android.content.DialogInterface
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import animation.ProgressBarAnimation
import app.databinding2.LottieCardBinding
import com.jaltetia.sharedviewmodels.CourseVideoSharedViewModel
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.models.course.lesson.LessonStartNextActivityParams
import com.dornerio.tbapp.models.courseVideo.NextActivityDialogParams
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NextActivityCentreDialogFragment : BaseDialogFragment() {

    private lateinit var binding: LottieCardBinding
    private var isDemoLesson: Boolean = false
    private var isFromNonCourseEntity: Boolean = false
    private var dialogParams: NextActivityDialogParams? = null
    private var isSkillCourse = false
    /**
     * Delayed coroutines in lifecycleScope; cancelJobs cancels all three together so a pause or
     * proceed leaves none pending.
     */
    private var lottieJob: Job? = null
    private var autoDismissJob: Job? = null
    private var textTimerJob: Job? = null

    lateinit var courseVideoSharedViewModel: CourseVideoSharedViewModel
    /**
     * Kept so pause, a title tap and proceed can stop the countdown before it fires again.
     */
    private var timer: CountDownTimer? = null
    /**
     * These strings stay empty if the fragment was created without arguments, because
     * readArguments only overwrites them when params are present.
     */
    private var moduleId = ""
    private var entityType = ""
    private var courseId = ""
    private var maxQ = ""
    private var moduleName = ""
    private var courseName = ""
    private var lessonId = ""
    private var parentId = ""
    private var parentType = ""
    /**
     * Starts true so the first onResume does nothing and the lottie job shows the card; onPause
     * and onDismiss set it false.
     */
    private var isActiveScreen = true

    companion object {
        val TAG = "next_activity_dialog"
        fun newInstance(nextActivityDialogParams: NextActivityDialogParams): NextActivityCentreDialogFragment {
            val args = Bundle()
            // The key must match the one readArguments reads back.
            args.putParcelable("next_activity_dialog_params", nextActivityDialogParams)
            val fragment = NextActivityCentreDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun cancelJobs() {
        autoDismissJob?.cancel()
        lottieJob?.cancel()
        textTimerJob?.cancel()
    }

    /**
     * Receives the milliseconds left from the countdown's onTick and turns them into whole seconds
     * for the footer text.
     */
    private fun changeTextViewText(timer: Long) {
        if (!isActiveScreen) return
        if (activity?.isFinishing == true || activity?.isDestroyed == true || context == null) return

        // Integer division truncates, so for example 3990 ms gives "3" and 1990 ms gives "1".
        val value = "${(timer / 1000)}"

        if((value == "1")) {
            // Auto-proceed is scheduled on the tick that shows "1", so the next activity starts
            // about 400 ms later without waiting for onFinish.
            autoDismissJob = this.lifecycleScope.launch {
                delay(400)
                proceedToNextActivity()
            }
        }
        // A value of "0" leaves the previous text in place.
        if ((value != "0") && (context != null)){
            val text = context?.getString(R.string.starting_in)
            var updatedText: String
            text?.let {
                // The starting_in string is expected to hold a {time} placeholder; if it has none,
                // the text is shown unchanged.
                updatedText = it.replace("{time}", value)
                binding.footerTitleView?.text = updatedText
                binding.footerTitleView?.visibility = VISIBLE
            }
        }
    }

    private fun postStartNextActivity() {
        EventBus.getDefault().post(LessonStartNextActivityParams(moduleId))
    }

    /**
     * Builds a new params object from the current fields on each read, which is what
     * proceedToNextActivity hands to the view model.
     */
    private val params: NextActivityDialogParams
        get() {
            return NextActivityDialogParams(
                courseId = courseId,
                moduleId = moduleId,
                entityType = entityType,
                maxQ = maxQ,
                moduleName = moduleName,
                courseName = courseName,
                lessonId = lessonId,
                isDemoLesson = isDemoLesson,
                isFromNonCourseEntity = isFromNonCourseEntity,
                parentId = parentId,
                parentType = parentType,
                isSkillCourse = isSkillCourse
            )
        }

    /**
     * Swaps the animation and count views for the activity card, then starts the progress bar and
     * the countdown; both the lottie job and onResume call it.
     */
    private fun showNextActivityCard() {
        if (!isActiveScreen || context == null) return

        binding.animationView?.visibility = INVISIBLE
        binding.footerCountView?.visibility = INVISIBLE
        binding.countView?.visibility = INVISIBLE
        binding.footerStatusView?.visibility = VISIBLE
        binding.timeView?.visibility = VISIBLE
        binding.primaryCard?.visibility = VISIBLE
        binding.titleView?.visibility = VISIBLE
        binding.actionCard?.visibility = VISIBLE
        startProgressAnimation()
        if (context != null) {
            initTextTimer()
        }
    }

    private fun readArguments() {
        val args = arguments
        if (args != null) {
            // On API 33 and above the typed getParcelable overload is used; older versions fall
            // back to the untyped call.
            dialogParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("next_activity_dialog_params", NextActivityDialogParams::class.java)
            } else {
                args.getParcelable<NextActivityDialogParams>("next_activity_dialog_params")
            }
        }
        dialogParams?.let {
            moduleId = it.moduleId
            courseId = it.courseId
            maxQ = it.maxQ
            entityType = it.entityType
            moduleName = it.moduleName
            courseName = it.courseName
            lessonId = it.lessonId
            isDemoLesson = it.isDemoLesson
            isFromNonCourseEntity = it.isFromNonCourseEntity
            parentId = it.parentId
            parentType = it.parentType
            isSkillCourse = it.isSkillCourse
        }
    }

    private fun setClickListeners() {
        // Tapping the main card proceeds at once instead of waiting for the countdown.
        binding.primaryCard.setOnClickListener {
            proceedToNextActivity()
        }

        // footerContainer is the root view returned by onCreateView, so a tap that reaches it
        // closes the dialog.
        binding.footerContainer.setOnClickListener {
            dismiss()
        }

        // The listener makes this card clickable, so it takes its own taps and they do nothing.
        binding.secondaryCard.setOnClickListener {
            // Do nothing
        }

        binding.titleView.setOnClickListener {
            // Only the timer is cancelled here; pending jobs are stopped by the isActiveScreen
            // guards once onDismiss clears the flag.
            timer?.cancel()
            dismiss()
        }
    }

    /**
     * readArguments must run first because initViews reads entityType, moduleName and maxQ from
     * the fields it fills.
     */
    private fun init() {
        readArguments()
        initViewModel()
        initViews()
        setClickListeners()
        initLottieAnim()
    }
    private fun initViewModel() {
        courseVideoSharedViewModel =
            ViewModelProvider(requireActivity()).get(CourseVideoSharedViewModel::class.java)
    }

    private fun initViews() {
        // Matching is exact and case-sensitive. An unknown type keeps the layout's default icon,
        // and dateView is set only for Test, Practice, Quiz and Notes.
        when (entityType) {
            "Video" -> {
                binding.iconView.setImageResource(R.drawable.ic_lesson_video_item)
            }

            "Multilang Video" -> {
                binding.iconView.setImageResource(R.drawable.ic_lesson_video_item)
            }

            "Test" -> {
                binding.iconView.setImageResource(R.drawable.ic_test_lesson)
                binding.dateView.text = requireContext().getString(R.string.test)
            }
            "Practice" -> {
                binding.iconView.setImageResource(R.drawable.ic_lesson_practice)
                binding.dateView.text = requireContext().getString(R.string.practice)
            }
            "Doubt Class" -> {
                binding.iconView.setImageResource(R.drawable.ic_lesson_video_item)
            }
            "Quiz" -> {
                binding.iconView.setImageResource(R.drawable.ic_lessons_quizz)
                binding.dateView.text = requireContext().getString(R.string.quiz)
            }
            "Live Class" -> {
                binding.iconView.setImageResource(R.drawable.ic_lesson_video_item)
            }
            "Notes" -> {
                binding.iconView.setImageResource(R.drawable.ic_lesson_notes)
                binding.dateView.text = requireContext().getString(R.string.notes)
            }
        }
        binding.timeView.text = moduleName
        updateQuestionCount()
    }

    private fun startProgressAnimation() {
        binding.progressBar?.let { progressBar ->
            progressBar.visibility = VISIBLE
            // The max is 15000 and the animation runs from 0 to 15000 over 4000 ms, so the bar
            // fills in 4 seconds.
            progressBar.max = 15 * 1000
            val progressBarAnim =
                ProgressBarAnimation(progressBar, 0f, 15 * 1000f)
            progressBarAnim.duration = 4000
            progressBar.startAnimation(progressBarAnim)
        }
    }

    private fun proceedToNextActivity() {
        // Returns when the dialog was paused or dismissed, so a late auto-dismiss job or tap does
        // nothing.
        if(!isActiveScreen || context == null) return
        if(activity?.isFinishing == true || activity?.isDestroyed == true) return
        postStartNextActivity()
        timer?.cancel()
        // This also cancels autoDismissJob when that job is the caller; the following steps don't
        // suspend, so they still run.
        cancelJobs()
        // dismiss triggers onDismiss, which clears isActiveScreen, but setNextActivity below still
        // runs because it is not guarded.
        if (dialog?.isShowing == true && isAdded && isCancelable) dismiss()
        courseVideoSharedViewModel.setNextActivity(params)
    }

    private fun configureDialogWindow() {
        dialog?.window?.apply {
            // The transparent background lets the layout's own cards show over the screen behind.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Called before the view is returned, since requestFeature has to come before the dialog's
        // content is set.
        configureDialogWindow()

        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.R.layout.dialog_next_activity,
            container,
            false
        )

        return binding.footerContainer
    }

    override fun onDismiss(dialog: DialogInterface){
        // Cleared before super so pending jobs and timer ticks see the dialog as gone.
        isActiveScreen = false
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Pausing stops the countdown and pending jobs; onResume shows the card and starts them
        // again.
        isActiveScreen = false
        timer?.cancel()
        cancelJobs()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // True only after a pause, so returning to the screen shows the card and restarts the
        // 5-second countdown from the start.
        if (!isActiveScreen) {
            isActiveScreen = true
            showNextActivityCard()
        }
    }

    override fun onStart() {
        dialog?.window?.apply {
            // Set before super.onStart shows the dialog, so the window fills the screen.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun updateQuestionCount() {
        // Unlike initViews, these comparisons ignore case. For non-question types the count is
        // hidden; otherwise, for example, maxQ "20" shows as "20 " followed by the questions
        // string.
        val isNotesOrVideo = (
                entityType.equals("Notes", true)
                        || entityType.equals("Video", true)
                        || entityType.equals("Live Class", true)
                        || entityType.equals("Doubt Class", true)
                        || entityType.equals("Multilang Video", true)
                )

        if (isNotesOrVideo)
            binding.percentView.visibility = View.GONE
        else
            binding.percentView.text = maxQ + " " + getString(R.string.questions)
    }

    private fun startCountdown() {
        if(!isActiveScreen || context == null) return
        // Counts down 5000 ms with a tick every 1000 ms; proceeding is driven by the "1" tick, not
        // by onFinish.
        timer = object : CountDownTimer(5000L, 1000L) {
            override fun onTick(timerVal: Long) {
                if(context == null) return
                changeTextViewText(timerVal)
            }

            override fun onFinish() {

            }
        }.start()
    }

    private fun initLottieAnim() {
        lottieJob = this.lifecycleScope.launch {
            // Waits 2900 ms before showing the card; onPause cancels this wait.
            delay(2900)
            showNextActivityCard()
        }
    }

    private fun initTextTimer() {
        textTimerJob = this.lifecycleScope.launch {
            // A 100 ms gap after the card appears before the countdown starts.
            delay(100)
            startCountdown()
        }
    }

}
