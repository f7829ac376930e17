/*
 * Hosts a JallaRixFragment for attempted tests or quizzes inside a payment-capable activity. The
 * companion launchers pack the intent extras. onCreate reads them, sets up the toolbar and adds
 * the fragment with the full extras bundle. Payment success reaches the activity either through
 * onPaymentSuccess or as a PaymentEvent on the default EventBus while the activity is started, and
 * both paths are forwarded to the fragment.
 */
package com.dornerio.tbapp.android.ui.activities.jallaRix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.razorpay.PaymentData
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.ui.activities.jallaRix.fragments.JallaRixFragment
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.PaymentEvent
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus
import app.analytics.events.ScreenViewEvent
import app.fragment.util.ActivityFragmentUtils
import app.ui.dimens.AppViewUtils

class AttemptedTestActivity : BasePaymentActivity() {

    companion object {
        fun launchWithBundle(ctx: Context, bundle: Bundle) {
            ctx.startActivity(
                Intent(ctx, AttemptedTestActivity::class.java).apply {
                    putExtras(bundle)
                },
            )
        }

        /**
         * A goal launch marks the screen as non-exam and super, so the toolbar subtitle stays
         * empty even though examScreen holds the goal name.
         */
        fun launchForGoal(ctx: Context, goalId: String, goalName: String) {
            launchWithBundle(
                ctx,
                Bundle().apply {
                    putBoolean("isQuiz", false)
                    putBoolean("isExamScreen", false)
                    putBoolean("isSuper", true)
                    putString("examScreen", goalName)
                    putString("goalId", goalId)
                },
            )
        }

        /**
         * An exam launch sets isExamScreen, so examName shows as the toolbar subtitle; isQuiz
         * chooses between the attempted quizzes and attempted tests titles.
         */
        fun launchForExam(ctx: Context, isQuiz: Boolean, targetId: String, examName: String) {
            launchWithBundle(
                ctx,
                Bundle().apply {
                    putBoolean("isQuiz", isQuiz)
                    putBoolean("isExamScreen", true)
                    putString("examScreen", examName)
                    putString("targetId", targetId)
                },
            )
        }
    }

    private var fragment: JallaRixFragment? = null
    private var isExamScreen = false
    private var examScreen = ""

    /**
     * Missing extras fall back to false and an empty name. This must run before initToolbar, which
     * reads both fields.
     */
    fun readIntentExtras() {
        this.isExamScreen = intent?.getBooleanExtra("isExamScreen", false) ?: false
        this.examScreen = intent?.getStringExtra("examScreen") ?: ""
    }

    fun initToolbar() {
        val toolbar = findViewById<View>(com.dornerio.tbapp.R.id.toolbar_actionbar) as Toolbar
        // Extras must exist, or this line throws. An absent isQuiz reads as false, which gives the
        // tests title.
        val toolbarTitle = when (intent!!.extras!!.getBoolean("isQuiz")) {
            true ->
                getString(R.string.attempted_quizzes)
            false ->
                getString(R.string.attempted_tests)
        }
        AppViewUtils.setupTitleToolbar(toolbar, toolbarTitle, if (isExamScreen) examScreen else "").setOnClickListener { onBackPressed() }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dornerio.tbapp.R.layout.activity_attempted_tests)
        readIntentExtras()
        Analytics.trackScreen(ScreenViewEvent("Tests"), this)
        initToolbar()

        // The fragment receives the whole extras bundle, including goalId or targetId, and is kept
        // in a field so the payment callbacks can reach it.
        fragment = JallaRixFragment.newInstance(intent.extras!!)
        ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.R.id.fragment_container_fl, fragment!!)
    }

    override fun onPaymentSuccess(s: String?, paymentData: PaymentData?) {
        super.onPaymentSuccess(s, paymentData)
        fragment?.onPaymentSuccess(s, paymentData)
    }

    /** A completed payment, as the payment screens post it, unlocks the listed tests as onPaymentSuccess does. */
    fun onEvent(basePaymentEvent: PaymentEvent) {
        // Events with other keys are ignored. On completion, the fragment is called with a null id
        // and null payment data.
        if (basePaymentEvent.key == PaymentEvent.getPaymentCompleteEventName()) {
            fragment?.onPaymentSuccess(null, null)
        }
    }

    public override fun onStart() {
        super.onStart()
        // Registration lasts only while the activity is started and is paired with unregister in
        // onStop, so onEvent runs only in that period.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stamps the current analytics screen name onto the caller's purchase model, changing that
     * object itself, before launching the payment contract with it.
     */
    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        super.getOpenAllPaymentIntentContract().launch(
            purchaseModel.apply {
                screen = Analytics.getCurrentScreenName()
            },
        )
    }
}
