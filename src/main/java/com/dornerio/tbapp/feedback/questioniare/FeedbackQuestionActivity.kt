/*
 * Runs a questionnaire screen for feedback and preference flows, reading
 * FeedbackQuestionActivityParams from the launching intent and closing in one of three ways once
 * the view model reports submission. onCreate sets the layout, then init reads the params into
 * flow flags, attaches the question fragment and observes submitEnabled, whose true value triggers
 * completeFlow. Back presses branch on the same flags and product type. The params are parsed
 * twice: extraParams drives the flags and back handling, while activityParams drives completion
 * and analytics.
 */
package com.dornerio.tbapp.feedback.questioniare

import app.analytics.events.QuestionnaireEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Pair
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.QuestionnaireEventAttributes
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.feedback.R
import com.dornerio.tbapp.models.brisaZo.generic.GenericFeedbackFormRequest
import com.dornerio.tbapp.models.params.SyriLinActivityParams
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import databinding.ActivityFeedbackQuestionBinding
import factory.GenericViewModelFactory
import feedback.FeedbackModule
import app.fragment.util.ActivityFragmentUtils
import feedback.FeedBackQuestionViewModel

class FeedbackQuestionActivity : BaseActivity() {
    lateinit var binding : ActivityFeedbackQuestionBinding
    var editPreferences = false
    var webEngageFlow = false
    var goalSelectionFlow = false
    var extraParams: FeedbackQuestionActivityParams? = null
    var activityParams : FeedbackQuestionActivityParams? = null
    /**
     * Built lazily on first access with fresh repositories through the generic factory, and kept
     * by the activity's ViewModelStore across configuration changes.
     */
    private val viewModel: FeedBackQuestionViewModel by viewModels {
        GenericViewModelFactory(FeedBackQuestionViewModel::class) {
            FeedBackQuestionViewModel(
                FeedbackQuestionRepo(),
                BrisaZoRepository()
            )
        }
    }

    /**
     * All three flags stay false when the intent has no extras or no parcel under the key, which
     * makes back handling fall to the product-type checks.
     */
    private fun readParams(){
        if(intent != null){
            val extras: Bundle? = intent.extras
            if (extras != null) {
                extraParams =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable("feedbackQuestionParams", FeedbackQuestionActivityParams::class.java)
                    } else {
                        extras.getParcelable<FeedbackQuestionActivityParams>("feedbackQuestionParams")
                    }
                editPreferences = extraParams?.isEditPreferences ?: false
                webEngageFlow = extraParams?.isWebEngageJourneyFlow ?: false
                goalSelectionFlow = extraParams?.isFromGoalSelectionFlow ?: false
            }
        }
    }

    override fun onBackPressed() {
        if(webEngageFlow){
            // Falls back to an empty group id when params are missing, so the dismiss request is
            // still posted.
            val id = activityParams?.formGroupId ?: ""
            viewModel.postGenericFeedbackFormDismiss(GenericFeedbackFormRequest(groupId = id))
            sendDismissAnalytics()
            super.onBackPressed()
        }else{
            val e1 = extraParams?.productType == "goalSelectionPreference"
            if(e1 || (extraParams?.productType == "courseSelectionPreference")){
                // When editing preferences the SyriLin screen is opened before this one finishes,
                // for example to return the user to the goal screen for the same productId.
                if(extraParams != null && extraParams!!.shouldOpenGoalActivityOnBackPress){
                    if(editPreferences){
                        openSyriLin(extraParams?.productId)
                    }
                    finish()
                    super.onBackPressed()
                    return
                }
            }
            // Catches the two preference types whose flag is false, so they just close without
            // opening anything.
            if(extraParams?.productType == "goalSelectionPreference" || (extraParams?.productType == "courseSelectionPreference")){
                if(extraParams != null && !extraParams!!.shouldOpenGoalActivityOnBackPress){
                    finish()
                    super.onBackPressed()
                    return
                }
            }
            // Goal preference screens can only be left when editing existing preferences
            if(extraParams?.productType == "goalPreference"){
                if(editPreferences){
                    super.onBackPressed()
                }
            }
        }
    }

    private fun sendDismissAnalytics(){
        // Without params no event is sent, since every attribute comes from them.
        if(activityParams != null){
            val eventAttributes = QuestionnaireEventAttributes(
                activityParams!!.formGroupId,
                activityParams!!.openedFrom,
                activityParams!!.productId ?: "",
                activityParams!!.productType ?: ""
            )
            Analytics.trackEvent(
                QuestionnaireEvent(
                    eventAttributes,
                    QuestionnaireEvent.Companion.EventName.QUESTIONNAIRE_DISMISS
                ),
                this
            )
        }
    }

    /**
     * Picks the exit by flag precedence: webEngageFlow wins over goalSelectionFlow, and the
     * default path returns a result to the caller.
     */
    private fun completeFlow(){
        if(webEngageFlow){
            activityParams?.formGroupId?.let {
                viewModel.postGenericFeedbackFormSubmitted(it)
            }
            finish()
        }else if(goalSelectionFlow){
            // The boolean passed on is true only for goalSelectionPreference, and every other
            // product type sends false.
            if(activityParams?.productType == "goalSelectionPreference"){
                activityParams?.productId?.let {
                    viewModel.postAllQuestionsAnswered(it, true)
                }
            }else{
                activityParams?.productId?.let {
                    viewModel.postAllQuestionsAnswered(it, false)
                }
            }
            // finish only marks this activity to close, so the follow-up screen below is still
            // started from this context.
            finish()
            activityParams?.let {
                PostFeedbackQuestionsAnsweredActivity.start(this,it)
            }
        }else{
            val intent = Intent()
            intent.putExtra("feedbackQuestionProductType", activityParams?.productType)
            // Result code 2001 matches the request code used in start, and the caller receives the
            // product type through the extra.
            setResult(2001, intent)
            finish()
        }
    }

    /**
     * The transition is overridden even when productId is null; in that case nothing is launched.
     */
    private fun openSyriLin(productId: String?) {
        overridePendingTransition(
            com.dornerio.tbapp.resource_module.R.anim.slide_in_left,
            com.dornerio.tbapp.resource_module.R.anim.slide_in_left
        )
        productId?.let {
            val params = SyriLinActivityParams(productId)
            FeedbackModule.initFeedbackChannel(Pair(this, params))
        }
    }

    /**
     * Order matters: flags are read first, initFragment fills activityParams, and observers come
     * last so completeFlow sees both.
     */
    private fun init() {
        readParams()
        initFragment()
        initViewModelObservers()
    }

    /**
     * With no extras no fragment is added and activityParams stays null, so completion and
     * analytics do nothing that depends on it.
     */
    private fun initFragment() {
        val extra: Bundle? = intent.extras
        if (extra != null) {
            activityParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extra.getParcelable("feedbackQuestionParams", FeedbackQuestionActivityParams::class.java)
            } else {
                extra.getParcelable<FeedbackQuestionActivityParams>("feedbackQuestionParams")
            }
            // The fragment receives the whole extras bundle, including the same parcel.
            ActivityFragmentUtils.addFragment(
                this,
                R.id.feedback_question_fragment,
                FeedbackQuestionFragment.newInstance(extra),
                "FeedbackQuestionFragment"
            )
        }
    }

    private fun initViewModelObservers(){
        // Only an explicit true completes the flow, while false or null values are ignored.
        viewModel.submitEnabled.observe(this) {
            if (it == true) {
                completeFlow()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_feedback_question)
        init()
    }

    companion object {

        /**
         * The context must be an Activity, because the cast fails otherwise; the result comes back
         * with request code 2001.
         */
        fun start(context: Context, param: FeedbackQuestionActivityParams) {
            val intent = Intent(context, FeedbackQuestionActivity::class.java)
            intent.putExtra("feedbackQuestionParams",param)
            (context as Activity).startActivityForResult(
                     intent,
                    2001
                )
        }

    }
}
