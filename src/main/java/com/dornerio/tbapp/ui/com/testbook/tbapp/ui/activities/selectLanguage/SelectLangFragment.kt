/*
 * Lets the user pick an app language before logging in. It inflates a data-bound layout and asks
 * the view model for the language list, then reacts to each RequestResult state by toggling a
 * progress area, two empty-state containers and the list. A second view-model state carries a
 * chosen Language: its Loading greys out the continue button, and its Success re-enables the
 * button, stores the preference, switches the locale and rewrites the screen texts in that
 * language. The continue button only posts an EventSelectLanguage on the default EventBus, and the
 * login link opens LoginActivityV2. All setup runs from onViewCreated, so the binding and root
 * view exist before observers and retry listeners are attached.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventSelectLanguage
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import com.dornerio.tbapp.ui.activities.selectLanguage.models.Language
import com.dornerio.tbapp.ui.v2.login.activity.LoginActivityV2
import retrofit2.HttpException
import app.config.AppPreferences
import app.login.binding.LanguageSelectBinding
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.fragment.util.ActivityFragmentUtils
import app.fragment.util.Logger2
import app.baseui.BaseUiModule
import app.selectlang.ui.SelectLangAdapter
import app.ui.dimens.AppViewUtils
import app.ui.dimens.AppViewUtils.setDebouncedClickListener

class SelectLangFragment: BaseFragment() {
    /**
     * Assigned in onCreateView and read by nearly every later method; as a lateinit, any access
     * before onCreateView throws.
     */
    lateinit var binding: LanguageSelectBinding
    private lateinit var mainLayoutManager: SmoothScrollLayoutManager
    private lateinit var adapter: SelectLangAdapter
    /**
     * viewModels() scopes the view model to this fragment, so its states survive view recreation
     * and configuration changes.
     */
    private val viewModel: SelectLangViewModel by viewModels()


    companion object {
        private val TAG = Logger2.getTag(this)
        fun tag(): String {
            return TAG
        }

        fun newInstance(): SelectLangFragment {
            return SelectLangFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
      inflater,
        com.dornerio.tbapp.login.R.layout.fragment_select_lang, container, false) as LanguageSelectBinding
        val view: View = binding.root
        return view

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters: the observers and the adapter are set up before loadLanguages, so a Success
     * that reaches handleSuccess finds adapter assigned instead of throwing on the lateinit.
     * initNetworkContainer uses view, which is non-null only once onCreateView has returned.
     */
    fun init() {
        initViews()
        initViewModelObservers()
        initRV()
        loadLanguages()

        initNetworkContainer()
    }
    private fun initViews() {
          // The offline check only shows a toast and loading still goes ahead; handleError later
          // picks the empty state.
          if(!NetworkUtils.isOnline(context))
              ToastUtil.showToast(context, "Internet Connection Not Available")
        val imageUrl = com.dornerio.tbapp.analytics.RemoteConfigManager2.getInstance()
            .testbookAppLogo
        // The bundled logo drawable is passed together with the remote-config URL.
        AppViewUtils.loadImageWithDefaultScheme(requireContext(),
            binding.appLogo,
            imageUrl, com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo)

        // This fragment does not navigate on continue; it only broadcasts
        // EventSelectLanguage(true) for EventBus subscribers.
        binding.selectLangContinueBt.setDebouncedClickListener {
            EventBus.getDefault().post(EventSelectLanguage(true))
        }
        binding.login.setDebouncedClickListener {
            LoginActivityV2.launch(requireContext())
        }
    }

    /**
     * Loading shows only the progress area; Success hides every overlay before filling the list;
     * Error is routed to handleError.
     */
    private fun handleLanguageResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showLanguagesLoading()
            is RequestResult.Success -> {
                hideLoading()
                handleSuccess(result)
            }
            is RequestResult.Error -> {
                handleError(result)
            }
        }
    }

    /**
     * Connectivity is checked when the error arrives, not derived from the throwable: offline
     * gives the no-network state, online gives the server-error state plus an analytics event.
     */
    fun handleError(error: RequestResult.Error<*>) {
        val e = error.throwable
        if (!NetworkUtils.isOnline(requireContext()))
            onNetworkError(e)
        else
            onServerError(e)
    }
    private fun handleSuccess(success: RequestResult.Success<*>) {
        // Unchecked cast, so data must be an ArrayList<Language> or a ClassCastException follows.
        // An empty list still makes the container visible but leaves the adapter's current items
        // unchanged.
        val languages = success.data as ArrayList<Language>
        binding.containerLayout.visibility = View.VISIBLE
        if (languages.isNotEmpty()) {
            adapter.submitList(languages)
        }
    }

    // Simple class name, method name and line number of the caller
    private fun getFileLineNo(): String {
        return  Thread.currentThread().getStackTrace()[2].className.substring(Thread.currentThread().getStackTrace()[2].className.indexOf(".")+1)
            .plus( ".").plus(Thread.currentThread().getStackTrace()[2].methodName).plus( "():").plus(Thread.currentThread().getStackTrace()[2].lineNumber)
    }

    /**
     * The Error branch does nothing, so the continue button stays as the preceding Loading state
     * left it.
     */
    private fun handleFbAppIdResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onFbAppIdLoading()
            is RequestResult.Success -> {
                handleLanguageSuccess(result)
            }
            is RequestResult.Error -> {
            }
        }
    }

    /**
     * Exact inverse of showLoading.
     */
    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.languagesList.visibility = View.VISIBLE
    }
    /**
     * Both empty-state containers hold a child with the same id retry. Looking it up inside each
     * container tells the two apart, and each one simply reloads the languages.
     */
    private fun initNetworkContainer() {
       view?.apply {
            findViewById<View>(R.id.empty_state_no_network_container)
                ?.findViewById<TextView>(R.id.retry)
                ?.setOnClickListener {
                    retry()
                }
            findViewById<View>(R.id.empty_state_error_container)
                ?.findViewById<TextView>(R.id.retry)
                ?.setOnClickListener {
                    retry()
                }
        }
    }

    private fun initRV() {
        mainLayoutManager = SmoothScrollLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        // 1 equals LinearLayoutManager.VERTICAL, so this repeats the orientation already given to
        // the constructor.
        mainLayoutManager.setOrientation(1)
        binding.languagesList.layoutManager = mainLayoutManager

        // The adapter receives the view model itself rather than a callback.
        adapter = SelectLangAdapter(viewModel)
        binding.languagesList.adapter = adapter
    }

    private fun initViewModelObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view registers again through init.
        viewModel.langState.observe(viewLifecycleOwner) { result ->
            handleLanguageResult(result)
        }
        viewModel.fbAppIdState.observe(viewLifecycleOwner){
            // The cast only widens the generic type; handleFbAppIdResult looks at the subtype
            // alone.
            result ->
                handleFbAppIdResult(result as RequestResult<Any>)
        }
    }

    fun fetchFbAppIdInBackground() {
        // Runs fetchFbAppId on a new plain thread; the Task success listener it adds is still
        // delivered on the main thread by default.
        Thread {
            fetchFbAppId()
        }.start()  // Starts a new thread immediately
    }

    private fun fetchFbAppId() {
        // Does nothing when the fragment is not attached to a context.
        context?.let {
            FirebaseAnalytics.getInstance(it).appInstanceId
                .addOnSuccessListener { appInstanceId ->
                    try {
                        // A null or empty instance id is dropped without saving, and exceptions
                        // from saveFbAppId are printed and swallowed.
                        if (appInstanceId.isNullOrEmpty()) return@addOnSuccessListener
                        viewModel.saveFbAppId(appInstanceId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    /**
     * Restores the clickability and blue background that disableContinueButton removed, then
     * applies the language.
     */
    private fun enableContinueButton(language: Language){
        binding.selectLangContinueBt.setClickable(true)
        binding.selectLangContinueBt.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_blue_4788f4_rounded_4dp)
        selectLanguage(language)
    }


    private fun disableContinueButton(){
        binding.selectLangContinueBt.setClickable(false)
        binding.selectLangContinueBt.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_grey_d6dde3_rounded_4dp)
    }

    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        // The no-network container is shown and animated while the error container and progress
        // area are hidden.
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(R.id.empty_state_no_network_container))

        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )

    }

    private fun onServerError(e: Throwable){
        e.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(R.id.empty_state_error_container))

        // Human-readable details for the dialog; postServerError derives the same text again for
        // the analytics event.
        val messageToShow = NetworkUtils.getErrorDetails(requireContext(), e)

        ErrorUtils.showError(
            requireContext(),
            messageToShow
        )
        postServerError(e)
    }

    /**
     * Example: a Language with code "hn" stores altText, sets locale "hi", reports user_language
     * "hn" and relabels the screen in "hi". Only code "en" stores name as the preference.
     */
    private fun selectLanguage(language: Language) {
        val localeStateManager = BaseUiModule.localeManager
        // Marks the locale as changed before the new locale is applied.
        BaseUiModule.localeManager.setLocaleChanged(true)
        if (language.code == "en") {
            AppPreferences.savePrefLanguage(language.name)
        } else {
            AppPreferences.savePrefLanguage(language.altText)
        }
        var langCode = language.code
        // "hn" maps to the "hi" locale
        if (language.code == "hn") {
            langCode = "hi"
        }
        localeStateManager.setLocale(requireContext(),langCode)
        FirebaseAnalyticsManager.setUserProperty("user_language", language.code)
        // Labels are refreshed right away with langCode, without recreating the view.
        setLocalizedTexts(langCode)

    }
    private fun postServerError(e: Throwable) {
        val params: ErrorStateEventAttributes = ErrorStateEventAttributes()
        val currentScreen = Analytics.getCurrentScreenName()
        params.screen = currentScreen
        params.errorMsg = (
            NetworkUtils.getErrorDetails(context, e)
        )
        params.fileLineNo = getFileLineNo()
        params.setConstantAttributes(requireContext())
        // Only an HttpException adds the code and api; a missing code becomes "-1".
        if (e is HttpException) {
            params.errorCode = (
                (ApiErrorUtils.getErrorCode(e) ?: -1).toString()
            )
            params.api = ApiErrorUtils.getApi(e)
        }

        // The assembled attributes go to postErrorEvent together with the throwable.
        postErrorEvent(params, e)
    }

    private fun setLocalizedTexts(langCode: String) {
        // Each label is resolved for langCode explicitly rather than from the current resources.
        binding.login.text = ActivityFragmentUtils.getLocalizedString(
            requireActivity(), com.dornerio.tbapp.resource_module.R.string.login, langCode
        )
        binding.selectLangContinueBt.text = ActivityFragmentUtils.getLocalizedString(
            requireActivity(), com.dornerio.tbapp.resource_module.R.string.get_started, langCode
        )
        binding.chooseTitleText.text = ActivityFragmentUtils.getLocalizedString(
            requireActivity(), com.dornerio.tbapp.resource_module.R.string.select_your_preferred_language, langCode
        )
        binding.languageDescriptionText.text = ActivityFragmentUtils.getLocalizedString(
            requireActivity(), com.dornerio.tbapp.resource_module.R.string.explore_app_for_your_exams_in_your_own_language, langCode
        )

        binding.loginText.text = ActivityFragmentUtils.getLocalizedString(
            requireActivity(), com.dornerio.tbapp.resource_module.R.string.already_have_an_account, langCode
        )
    }
    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.languagesList.visibility = View.GONE
    }

     /**
      * Only re-requests the list; the UI reset comes from the Loading state that follows.
      */
     fun retry() {
       loadLanguages()
    }

    private fun loadLanguages() {
        viewModel.fetchLanguages()
    }

    private fun showLanguagesLoading() {
        showLoading()
    }

    private fun onFbAppIdLoading() {
        disableContinueButton()
    }

    private fun handleLanguageSuccess(success: RequestResult.Success<*>) {
        val language = success.data
        // Unchecked cast: data must be a Language or a ClassCastException is thrown.
        enableContinueButton(language as Language)
    }
}
