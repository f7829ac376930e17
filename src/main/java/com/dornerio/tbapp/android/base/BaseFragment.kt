/*
 * A base fragment that uses stored response data to decide whether to show a loading indicator. It
 * also watches a session view model to keep the saved session token current, or to send the user
 * to a password-change screen when the server asks for logout. Once the view exists it builds the
 * view model and subscribes to it, and each resume requests a session refresh.
 */
package com.dornerio.tbapp.android.base

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.config.AppPreferences
import baseui.BaseSessionViewModel
import baseui.SessionViewModelFactory
import com.dornerio.tbapp.models.session.SessionResponse
import com.dornerio.tbapp.repo.repositories.BaseSessionRepo
import com.dornerio.tbapp.android.register.ForgotPasswordActivity
import com.dornerio.tbapp.general.UserSession

open class BaseFragment : Fragment() {
    open var TAG: String? = this.javaClass.simpleName

    internal var baseSessionViewModel: BaseSessionViewModel? = null

    private var responseDataToStore: Any? = null

    /**
     * Storing the data counts as finished loading, so the loading hook is hidden.
     */
    open fun setResponseData(responseData: Any?) {
        setResponseDataToStore(responseData)
        hideCommonLoading()
    }

    open fun getResponseDataToStore(): Any? = responseDataToStore

    open fun setResponseDataToStore(responseDataToStore: Any?) {
        this.responseDataToStore = responseDataToStore
    }


    /**
     * Loading is shown only while no response is stored; a non-null stored value suppresses it.
     */
    open fun onShowLoading() {
        checkResponseIsStoredOrNot()
    }

    private fun checkResponseIsStoredOrNot() {
        if (getResponseDataToStore() == null) {
            showCommonLoading()
        }
    }

    protected open fun hideCommonLoading() {

    }

    protected open fun showCommonLoading() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun getSessionInfo() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed.
        baseSessionViewModel?.sessionLiveData?.observe(
                viewLifecycleOwner,
                object : Observer<SessionResponse> {
                    override fun onChanged(response: SessionResponse) {
                        if (response is SessionResponse)
                            onSessionResponse(response)
                    }
                }
        )
    }

    /**
     * Order matters: getSessionInfo reads baseSessionViewModel, which stays null until
     * initViewModel sets it, so reversing these would register no observer.
     */
    private fun init() {
        initViewModel()
        getSessionInfo()
    }

    private fun initViewModel() {
        baseSessionViewModel = ViewModelProviders.of(
            this,
            SessionViewModelFactory(BaseSessionRepo.Companion().getOrCreate())
        ).get(BaseSessionViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this fragment triggers a session check whose
        // result arrives through the observer.
        baseSessionViewModel?.refreshSession()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onSessionExpired() {
        UserSession.getSessionToken()
        // Saving "-1" makes setSessionToken skip any later token, so the cleared state persists.
        AppPreferences.saveSessionToken("-1")
        UserSession.getSessionToken()
        startForgotActivity()
    }

    private fun onSessionResponse(sessionResponse: SessionResponse) {
        // A failed response leads to logout only when shouldLogout is set; otherwise it is
        // ignored.
        if (sessionResponse.success)
            setSessionToken(sessionResponse)
        else if (!sessionResponse.success && sessionResponse.data.shouldLogout) {
            onSessionExpired()
        }
    }

    private fun setSessionToken(sessionResponse: SessionResponse) {
        val activeSessionTokenNew = sessionResponse.data.activeSessionToken
        val currentToken: String? = UserSession.getSessionToken()
        // "-1" marks a session token that has been cleared
        if (currentToken != "-1")
            AppPreferences.saveSessionToken(activeSessionTokenNew)
    }

    private fun startForgotActivity() {
        UserSession.setRelogin(true)
        val i = Intent(context, ForgotPasswordActivity::class.java)
        val bundle = Bundle()
        bundle.putString("forgot_pass", "Account Security")
        bundle.putString(
            "forgot_pass_info",
            "This account is logged in from another device. Change your password to secure your account."
        )
        i.putExtras(bundle)
        // Starting a new task and clearing the old one, then finishing this activity, means Back
        // cannot return to this screen.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        activity?.finish()
    }
}
