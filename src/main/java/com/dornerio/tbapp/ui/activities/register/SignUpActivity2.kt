/*
 * Hosts the sign-up flow. On create it logs out, resets and restarts Truecaller, shows the first
 * sign-up fragment, gets a shared SignUpViewModel and wires the toolbar clicks. Fragments report
 * back through the view model's signUpEvents, and this activity maps each event to a navigation
 * step or a sign-in call. Later steps replace the container fragment with slide animations and
 * push it on the back stack, and Back unwinds that stack in one step. init() has to run after
 * setContentView because it looks up views, and initViewModel has to run before observeViewModel.
 */
package com.dornerio.tbapp.ui.activities.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.ScreenViewEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.login.R
import com.dornerio.tbapp.models.login.LoginDetailsResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.prefs.LogoutUtil
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.fragments.PersonalDetailsFragment
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.fragments.SignUpFirstFragment
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.fragments.SignUpOtpFragment
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.viewModel.SignUpViewModel
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.viewModel.SignUpViewModel.SignUpEvent
import com.dornerio.tbapp.ui.v2.login.activity.LoginActivityV2
import com.truecaller.android.sdk.TruecallerSDK
import app.widgets.LoadingDialog
import extensions.exhaustive
import event.EventObserver
import event.Event as SingleEvent
import login.LoginModule
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR

class SignUpActivity2 : BaseSignOnActivity() {

    lateinit var signUpSharedViewModel: SignUpViewModel
    override lateinit var progressDialog: LoadingDialog

    /**
     * Computed once, on first access, from the current signUpOtpResult. If that value is null at
     * that moment, this stays null for the life of the activity. Otherwise the content is read
     * with peekContent and cast through RequestResult.Success to LoginDetailsResponse.
     */
    val loginDetailsResponse: LoginDetailsResponse? by lazy {
        if (signUpSharedViewModel.signUpOtpResult.value != null) {
            ((signUpSharedViewModel.signUpOtpResult.value as SingleEvent<RequestResult<Any?>>)
                .peekContent() as RequestResult.Success<Any?>).data as LoginDetailsResponse
        } else {
            null
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up2)
        // Any existing session is logged out before the sign-up screen is built.
        LogoutUtil.Companion().logout(this@SignUpActivity2)

        // The SDK is cleared before initTruecallerSdk, so setup starts from a reset state.
        TruecallerSDK.clear()
        initTruecallerSdk()

        init()

        // The dialog is assigned only after init(), which is why onStop checks isInitialized
        // before it touches the dialog.
        progressDialog = LoadingDialog(this@SignUpActivity2)
    }


    fun init() {
        showInitialScreen()
        initViewModel()
        observeViewModel()
        setupClickListeners()
    }

    fun setupClickListeners() {
        // The toolbar icon, title and image container all act as Back, while the additional link
        // opens the login screen.
        findViewById<ImageView>(UiR.id.toolbar_navigation_iv)!!.setOnClickListener { onBackPressed() }
        findViewById<TextView>(UiR.id.toolbar_title_tv)!!.setOnClickListener { onBackPressed() }
        findViewById<ConstraintLayout>(UiR.id.image_container)!!.setOnClickListener { onBackPressed() }
        findViewById<TextView>(UiR.id.additional_link_tv)!!.setOnClickListener { openLoginScreen() }
    }

    fun showSignUpFirstFragment() {
        supportFragmentManager.beginTransaction().apply {
            // The fragment is added without going on the back stack, so it stays as the base
            // screen that Back pops down to.
            add(
                R.id.container,
                SignUpFirstFragment.newInstance(),
                "loginFirstFragment"
            )
        }.commit()
    }

    fun showInitialScreen() {
        showSignUpFirstFragment()
        setToolbarTexts()
    }

    fun setToolbarTexts() {
        findViewById<TextView>(UiR.id.toolbar_title_tv)!!.text = getString(ResourceR.string.signup_title)
        findViewById<TextView>(UiR.id.additional_link_tv)!!.text = getString(ResourceR.string.login)
    }


    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                ResourceR.anim.slide_in_right,
                ResourceR.anim.slide_out_left,
                ResourceR.anim.slide_out_right,
                ResourceR.anim.slide_in_left
            )
            // Each replacement is pushed on the back stack with a null name. The third and fourth
            // animations play when it is popped.
            replace(R.id.container, fragment).addToBackStack(null)
        }.commit()
    }

    fun showPersonalDetails() {
        val args = Bundle()
        // isSigningUp falls back to false when no OTP result existed at the time
        // loginDetailsResponse was first read.
        args.putBoolean("isSigningUp", loginDetailsResponse?.loginDetails?.isSignUp ?: false)
        replaceFragment(PersonalDetailsFragment.newInstance(args))
    }


    fun observeViewModel() {

        signUpSharedViewModel.signUpEvents.apply {
            // Setting the value to null before observing means the new observer starts from null
            // and not from an event posted earlier.
            value = null
            observe(this@SignUpActivity2, EventObserver {
                // Used as an expression with exhaustive, so every SignUpEvent subtype needs a
                // branch.
                when (it) {
                    SignUpEvent.Retry -> pickGoogleAccount()
                    is SignUpEvent.StudentReady -> handleStudentEvent(it.eventGsonStudent)
                    SignUpEvent.Dismiss -> requestTruecallerProfile()
                    SignUpEvent.Back -> openLoginScreen()
                    SignUpEvent.Proceed -> showOtpFragment()
                    SignUpEvent.Skip -> showPersonalDetails()
                }.exhaustive
            })

        }
    }

    fun openLoginScreen() {
        // The login screen slides in from the right and the current screen has no exit animation.
        LoginActivityV2.launch(baseContext)
        overridePendingTransition(ResourceR.anim.slide_in_right, 0)
    }

    override fun onSignedIn() {
        // appInstanceId is requested from a new thread. The success listener saves the id in the
        // view model only when it is non-empty, and any exception from saving is printed, not
        // rethrown.
        val thread = Thread(Runnable {
            val firebase = FirebaseAnalytics.getInstance(this@SignUpActivity2)

            val result = firebase.appInstanceId

            result.addOnSuccessListener { userPseudoId ->
                try {
                    userPseudoId?.let {
                        if (it.isNotEmpty()) {
                            signUpSharedViewModel.saveFbAppId(it)
                        }
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }
        })
        thread.start()
    }

    fun showOtpFragment() {
        val otpFragment = SignUpOtpFragment.create()
        replaceFragment(otpFragment)
    }

    fun initViewModel() {
        // The view model is scoped to this activity, so fragments that ask the activity for the
        // same class get this instance.
        signUpSharedViewModel = ViewModelProvider(this@SignUpActivity2).get(
            SignUpViewModel::class.java
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result reapplies the login module locale to baseContext, whatever the
        // request code.
        LoginModule.updateLocale(baseContext)
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Pops down to and including the first back stack entry, so one Back from any depth
            // returns to the base sign-up fragment.
            supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // With an empty stack the activity closes with a top and bottom slide, and then
            // onLoginComplete runs.
            super.onBackPressed()
            overridePendingTransition(ResourceR.anim.slide_in_from_top, ResourceR.anim.slide_in_bottom)
            onLoginComplete()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // onSignUpComplete runs after any permission result, whether or not the permission was
        // granted.
        onSignUpComplete()
    }

    override fun onStart() {
        super.onStart()
        // The screen view is tracked on every start, including a return from the background.
        Analytics.trackScreen(
            ScreenViewEvent("OnBoardingSignUp", "OnBoardingSignUp", true),
            this@SignUpActivity2
        )
    }

    override fun onStop() {
        Analytics.startWebEngageActivity(Analytics.AnalyticsProvider.WEB_ENGAGE, this@SignUpActivity2)

        // The isInitialized guard covers a stop that happens before onCreate has assigned the
        // dialog.
        if (this::progressDialog.isInitialized) {
            if (progressDialog.isShowing) progressDialog.dismiss()
        }
        super.onStop()
    }

    companion object {

        fun start2(context: Context, shouldOpenTruecaller: Boolean?) {
            val intent = Intent(context, SignUpActivity2::class.java)
            // The nullable should_open_truecaller flag is passed through as an extra, and this
            // class does not read it.
            intent.putExtra("should_open_truecaller", shouldOpenTruecaller)
            context.startActivity(intent)
        }
    }

}
