/*
 * Runs the login flow as one activity whose container swaps between fragments, driven by one-shot
 * events from LoginViewModel. onCreate logs out any earlier user, adds the first login fragment on
 * a fresh start, wires the toolbar, resets Truecaller and subscribes to the event stream. Each
 * event maps to one navigation call, such as the OTP or password fragment, forgot-password,
 * sign-up, pickGoogleAccount or requestTruecallerProfile. Fragments shown through replaceFragment
 * go on the back stack, and a back press clears that whole stack before it leaves the activity.
 */
package com.dornerio.tbapp.ui.v2.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analyticsinit.Analytics as SessionAnalytics
import com.dornerio.tbapp.models.login.LoginDetailsResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.prefs.LogoutUtil
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity
import com.dornerio.tbapp.ui.activities.forgotPassword.ForgotPasswordActivity
import com.dornerio.tbapp.ui.activities.register.SignUpActivity2
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.fragments.PersonalDetailsFragment
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.v2.login.viewmodels.LoginViewModelFactory
import com.dornerio.tbapp.ui.v2.login.fragments.LoginFirstFragment
import com.dornerio.tbapp.ui.v2.login.fragments.LoginOtpFragment
import com.dornerio.tbapp.ui.v2.login.fragments.LoginPasswordFragment
import com.truecaller.android.sdk.TruecallerSDK
import app.config.AppPreferences
import app.analytics.events.ScreenViewEvent
import app.fragment.util.Logger2
import event.EventObserver
import event.Event as SingleEvent
import login.viewmodels.LoginViewModel
import login.viewmodels.LoginViewModel.LoginEvent
import app.widgets.LoadingDialog
import com.dornerio.tbapp.login.R as LoginR
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR

class LoginActivityV2 : BaseSignOnActivity() {

    companion object Launcher {

        fun launch(context: Context) {
            val intent = Intent(context, LoginActivityV2::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    val loginViewModel by lazy {
        ViewModelProvider(this, LoginViewModelFactory()).get(LoginViewModel::class.java)
    }

    /**
     * Being lazy, this is read once on first use; if loginDetailsLiveData is empty then, it stays
     * null even after data arrives. A value that is present must be a Success carrying a
     * LoginDetailsResponse for the casts to hold.
     */
    private val loginDetailsResponse by lazy {
        if (loginViewModel.loginDetailsLiveData.value != null) {
            ((loginViewModel.loginDetailsLiveData.value as SingleEvent<RequestResult<Any?>>).peekContent() as RequestResult.Success<Any?>).data as LoginDetailsResponse
        } else {
            null
        }
    }

    /**
     * Set in onCreate; onStop still checks isInitialized before touching it.
     */
    override lateinit var progressDialog: LoadingDialog

    private fun showLoginFirstFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Uses add rather than replace and no back stack, so this fragment is the root that back
        // presses return to.
        fragmentTransaction.add(LoginR.id.container, LoginFirstFragment.newInstance(), "loginFirstFragment")
        fragmentTransaction.commit()
    }

    private fun bindViews() {
        findViewById<TextView>(UiR.id.toolbar_title_tv)!!.text = getString(ResourceR.string.login)
        findViewById<TextView>(UiR.id.additional_link_tv)!!.text = getString(ResourceR.string.signup_title)
        // The toolbar's extra link acts as the sign-up entry, while both back controls go through
        // onBackPressed and its stack logic.
        findViewById<TextView>(UiR.id.additional_link_tv)!!.setOnClickListener { openSignUp() }
        findViewById<ConstraintLayout>(UiR.id.image_container)!!.setOnClickListener { onBackPressed() }
        findViewById<ImageView>(UiR.id.toolbar_navigation_iv)!!.setOnClickListener { onBackPressed() }
    }

    //region fragment navigation methods
    private fun openForgotPassword() {
        val forgotPasswordIntent = Intent(this, ForgotPasswordActivity::class.java)
        // REORDER_TO_FRONT brings an existing ForgotPasswordActivity forward instead of stacking a
        // new one.
        forgotPasswordIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(forgotPasswordIntent)
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = this.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // These are the enter and exit animations for moving forward, then the pop-enter and
        // pop-exit animations used when the back stack unwinds.
        fragmentTransaction.setCustomAnimations(
            ResourceR.anim.slide_in_right,
            ResourceR.anim.slide_out_left,
            ResourceR.anim.slide_out_right,
            ResourceR.anim.slide_in_left
        )
        fragmentTransaction.replace(LoginR.id.container, fragment)
            .addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun openPersonalDetails() {
        val bundle = Bundle()
        // loginType is null when no login details had arrived at the first read of
        // loginDetailsResponse.
        bundle.putString("medium", loginDetailsResponse?.loginDetails?.loginType)
        bundle.putBoolean("fromLogin", true)
        replaceFragment(PersonalDetailsFragment.newInstance(bundle))
    }

    private fun openSignUp() {
        SignUpActivity2.start2(this, true)
        overridePendingTransition(
            ResourceR.anim.slide_in_right,
            0
        )
    }


    override fun onSignedIn() {
        // The app instance id is fetched on a new thread; its success listener runs later and
        // saves the id through the view model.
        val t = Thread { requestAppInstanceId() }
        t.start()
    }

    //endregion

    //region livedata observers
    fun initViewModelObservers() {
        // Clears any value left from earlier before this observer subscribes.
        loginViewModel.eventLiveData.value = null
        loginViewModel.eventLiveData.observe(this, EventObserver {
            // Event names do not describe their actions; this mapping alone defines the
            // navigation. Because the when is an expression passed to Logger2.exhaustive, the
            // compiler requires a branch for every LoginEvent case.
            when (it) {
                LoginEvent.ResetEvent -> pickGoogleAccount()
                LoginEvent.DismissEvent -> requestTruecallerProfile()
                LoginEvent.BackEvent -> openSignUp()
                LoginEvent.CancelledEvent -> openForgotPassword()
                LoginEvent.ClearEvent -> openPasswordLogin()
                LoginEvent.DoneEvent -> openOtpLogin()
                LoginEvent.IdleEvent -> openPersonalDetails()
                is LoginEvent.StudentLoaded -> handleStudentEvent(it.eventGsonStudent)
            }.also { result -> Logger2.exhaustive(result) }
        })
    }

    //endregion

    //region activity methods
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            val stack = supportFragmentManager.getBackStackEntryAt(0)
            // Popping to entry 0 inclusive removes every pushed fragment at once. For example,
            // first → password → personal details holds two entries, and one press returns to the
            // first fragment.
            supportFragmentManager.popBackStack(stack.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // With an empty stack the activity is left, and onLoginComplete runs after the exit
            // animation is set.
            super.onBackPressed()
            overridePendingTransition(
                ResourceR.anim.slide_in_from_top,
                ResourceR.anim.slide_in_bottom
            )
            onLoginComplete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LoginR.layout.activity_login_v2)
        // Each creation starts from a logged-out state.
        LogoutUtil.Companion().logout(this)
        // On recreation the fragment manager restores its fragments, so adding another here would
        // duplicate the root.
        if (savedInstanceState == null) {
            showLoginFirstFragment()
        }
        bindViews()

        // The SDK is cleared before it is set up again so no earlier state is reused.
        TruecallerSDK.clear()
        initTruecallerSdk()

        progressDialog = LoadingDialog(this)
        // The stored relogin flag changes only when the extra is present; otherwise the saved
        // value is left as it was.
        if (intent?.extras?.containsKey("relogin") == true) {
            AppPreferences.saveRelogin(intent.getBooleanExtra("relogin", false))
        }
        initViewModelObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from forgot-password or sign-up, so no session
        // token outlives this screen being visible.
        AppPreferences.clearSessionToken()
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackScreen(ScreenViewEvent("OnBoardingLogin"), this)
    }

    override fun onStop() {
        SessionAnalytics.stopSession(SessionAnalytics.ServicesName.WEB_ENGAGE, this)
        // Dismissing here keeps a dialog from staying attached to a stopped activity.
        if (this::progressDialog.isInitialized && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        super.onStop()
    }

    //endregion

    private fun requestAppInstanceId() {

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val task = mFirebaseAnalytics.appInstanceId

        task.addOnSuccessListener { s ->
            try {
                // Null or empty ids are skipped; any exception from saving is printed and
                // swallowed, so the listener never throws.
                if (!s.isNullOrEmpty()) {
                    loginViewModel.saveFbAppId(s)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun openOtpLogin() {
        replaceFragment(LoginOtpFragment.newInstance())
    }

    private fun openPasswordLogin() {
        replaceFragment(LoginPasswordFragment.Companion().newInstance())
    }
}
