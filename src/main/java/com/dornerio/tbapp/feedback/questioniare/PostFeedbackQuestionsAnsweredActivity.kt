/*
 * Shows a confirmation screen once feedback questions are answered, then moves on after a short
 * delay. onCreate sets the layout and calls init, which reads the parcelled params, schedules a
 * step chosen by product type, and observes the view model's goal status. For course preferences
 * the product id goes to landing after 700 ms. For goal preferences, the view model is asked for a
 * child goal id after 1000 ms. Whenever the observed status is submitted with goals, the first
 * goal id goes to landing, which finishes this activity and passes it with landing params to
 * FeedbackModule.
 */
package com.dornerio.tbapp.feedback.questioniare

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Pair
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import binding.ContentBinding
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.feedback.R
import com.dornerio.tbapp.models.goalPreferences.GoalPreferencesStatusClass
import com.dornerio.tbapp.models.params.SyriLinActivityParams
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import feedback.FeedbackModule
import feedback.FeedBackQuestionViewModel
import factory.ViewModelFactory

class PostFeedbackQuestionsAnsweredActivity : BaseActivity() {

    private lateinit var binding: ContentBinding
    private var params: FeedbackQuestionActivityParams? = null
    private val viewModel: FeedBackQuestionViewModel by viewModels {
        ViewModelFactory(FeedBackQuestionViewModel::class) {
            FeedBackQuestionViewModel(FeedbackQuestionRepo(), BrisaZoRepository())
        }
    }

    companion object {
        fun start(context: Context, params: FeedbackQuestionActivityParams) {
            val intent = Intent(context, PostFeedbackQuestionsAnsweredActivity::class.java)
            // This extra key must match the one readParams reads, or params stays null.
            intent.putExtra("feedbackQuestionParams", params)
            context.startActivity(intent)

        }
    }

    private fun readParams() {

        intent?.extras?.run {

            // From API 33 the typed getParcelable overload is used and older releases use the
            // untyped one. Without extras, params stays null and initNextActivity does nothing.
            params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelable("feedbackQuestionParams", FeedbackQuestionActivityParams::class.java)
            } else {
                this.getParcelable("feedbackQuestionParams")
            }
        }
    }

    private fun initNextActivity() {
        params?.apply {
            // Any product type other than the two listed schedules nothing, so this screen stays
            // open.
            when (this.productType) {
                "courseSelectionPreference" -> {
                    // Launched in lifecycleScope, the delay is cancelled if the activity is
                    // destroyed first, and no navigation happens.
                    lifecycleScope.launch {
                        delay(700)
                        productId.navigateToLanding()
                    }
                }
                "goalSelectionPreference" -> {
                    lifecycleScope.launch {
                        delay(1000)
                        productId.onCourseDelayDone()
                    }
                }
                else -> {}
            }
        }
    }

    private fun handleGoalPreferences(gpsc: GoalPreferencesStatusClass) {
        // Both checks must pass. An unsubmitted status or an empty goalIds list leaves this screen
        // open.
        if (gpsc.hasSubmitted && gpsc.goalIds.isNotEmpty()) {
            gpsc.goalIds.first().navigateToLanding()
        }
    }

    /**
     * A null id does nothing. finish runs before the landing params are built and sent.
     */
    private fun String?.navigateToLanding() {
        this?.apply {
            finish()
            val landingParams = SyriLinActivityParams(this)
            FeedbackModule.initFeedbackChannel(
                Pair(this@PostFeedbackQuestionsAnsweredActivity as Any, landingParams)
            )
        }
    }

    private fun initViewModelObservers() {
        viewModel.goalPreferencesStatus.observe(this) { gpsc ->
            handleGoalPreferences(gpsc)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_post_feedback_questions_answered
        )
        init()
    }

    private fun init() {
        readParams()
        initNextActivity()
        initViewModelObservers()
    }

    private fun String?.onCourseDelayDone() {
        this?.apply {
            // A null product id skips this request.
            viewModel.getChildGoalIDFromSiblingLead(this)
        }
    }

}
