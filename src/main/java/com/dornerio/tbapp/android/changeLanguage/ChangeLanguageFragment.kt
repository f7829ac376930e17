/*
 * Shows a list of languages from SelectLangViewModel and switches between a progress bar, the
 * list, a no-network panel and an error panel. onCreateView inflates the binding, then
 * onViewCreated registers the langState observer, sets up the list layout and wires the retry
 * buttons before asking the view model to fetch. Each emitted RequestResult goes through
 * handleResult to the loading, success or error path. Server errors are also reported as an
 * analytics event with the screen, message, caller location and, for HTTP failures, the code and
 * API.
 */
package com.dornerio.tbapp.android.changeLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import retrofit2.HttpException
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R.id.empty_state_error_container
import com.dornerio.tbapp.ui.R.id.empty_state_no_network_container
import com.dornerio.tbapp.ui.R.id.progress_bar_container
import com.dornerio.tbapp.ui.activities.selectLanguage.models.Language
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangViewModel
import app.databinding2.ChangeLanguagesBinding as RecyclerBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import language.LanguageAdapter

class ChangeLanguageFragment : BaseFragment() {

    /**
     * Fragment-scoped view model; the same instance is handed to every LanguageAdapter so the list
     * can talk back to it.
     */
    val viewModel by viewModels<SelectLangViewModel>()

    /**
     * Assigned in onCreateView, so any method touching binding.rvQues must run after that.
     */
    lateinit var binding: RecyclerBinding
    /**
     * Replaced with a fresh adapter on every successful result.
     */
    lateinit var adapter: LanguageAdapter
    /**
     * Called only after the adapter is attached, so the list appears already filled.
     */
    fun hideLoading() {
        view?.findViewById<View>(progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(empty_state_error_container)?.visibility = View.GONE
        binding.rvQues.visibility = View.VISIBLE
    }

    fun showLoading() {
        view?.findViewById<View>(progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(empty_state_error_container)?.visibility = View.GONE
        binding.rvQues.visibility = View.GONE
    }

    /**
     * Must run from onViewCreated or later, because it uses viewLifecycleOwner and looks up views
     * in the inflated layout.
     */
    fun init() {
        initViewModelObservers()
        initRV()
        initNetworkContainer()
    }
    fun loadLanguages() {
        viewModel.fetchLanguages()
    }
    /**
     * Builds a new adapter each time instead of updating the old one, so a retry fully replaces
     * the list.
     */
    fun initAdapter(data: Any) {
        adapter = LanguageAdapter(requireContext(), viewModel)
        adapter.submitList(data as ArrayList<Language>)
        binding.rvQues.adapter = adapter
    }
    /**
     * Both panels contain a view with the same retry id; scoping each lookup to its own container
     * makes sure each button gets a listener.
     */
    fun initNetworkContainer() {
        view?.findViewById<View>(empty_state_no_network_container)?.run {
            this.findViewById<TextView>(R.id.retry)?.setOnClickListener {
                retry()
            }
        }

        view?.findViewById<View>(empty_state_error_container)?.run {
            this.findViewById<TextView>(R.id.retry)?.setOnClickListener {
                retry()
            }
        }
    }
    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with a
     * new view.
     */
    fun initViewModelObservers() = viewModel.langState.observe(viewLifecycleOwner, { result ->
        handleResult(result)
    })

    fun onLoading() {
        showLoading()
    }

    fun handleError(result: RequestResult.Error<*>) {
        val error = result.throwable
        // A failure while the device is online is treated as a server error; otherwise it is shown
        // as a lost connection.
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(error)
        else
            onNetworkError(error)

    }

    /**
     * Leaves the list's visibility unchanged and only swaps the empty-state panels and the
     * progress bar.
     */
    fun onServerError(error: Throwable) {
        error.printStackTrace()
        view?.findViewById<View>(empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(empty_state_error_container))
        ErrorUtils.showError(requireContext(), NetworkUtils.getErrorDetails(requireContext(), error))
        postServerError(error)
    }

    fun postServerError(error: Throwable) {
        val defaultErrorStateEventAttributes = ErrorStateEventAttributes()
        defaultErrorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        defaultErrorStateEventAttributes.errorMsg = NetworkUtils.getErrorDetails(context, error)
        // The getter is read here, so its caller frame is postServerError and the value looks like
        // "ChangeLanguageFragment.postServerError():N".
        defaultErrorStateEventAttributes.fileLineNo = fileLineNo
        defaultErrorStateEventAttributes.setConstantAttributes(requireContext())
        if (error is HttpException) {
            // If no code can be extracted, the attribute is recorded as "-1".
            defaultErrorStateEventAttributes.errorCode = (ApiErrorUtils.getErrorCode(error as HttpException?)
                    ?: -1).toString()
            defaultErrorStateEventAttributes.api = ApiErrorUtils.getApi(error as HttpException?)
        }
        postErrorEvent(defaultErrorStateEventAttributes, error)
    }

    fun handleSuccess(result: RequestResult.Success<*>) {
        val data = result.data as ArrayList<*>
        initAdapter(data)
        hideLoading()
    }

    fun handleResult(result: RequestResult<*>){
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Error<*> -> handleError(result)
        }
    }

    fun retry() {
        loadLanguages()
    }

    fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        view?.findViewById<View>(empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(empty_state_no_network_container))
        // Unlike the server path, this posts no analytics event and shows a fixed message instead
        // of error details.
        ErrorUtils.showError(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    fun initRV() {
        binding.rvQues.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.change_language_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        loadLanguages()
    }

    companion object {
        fun createInstance(): ChangeLanguageFragment {
            return ChangeLanguageFragment()
        }
    }


    // Stack frame 2 is the caller of this getter.
    val fileLineNo: String
        get() {
            // Index 0 is getStackTrace itself and index 1 is this getter. Cutting after the last
            // dot strips the package, so "a.b.Foo" becomes "Foo", while a name with no dot is kept
            // whole.
            val fullClassName = Thread.currentThread().stackTrace[2].className
            return fullClassName.substring(fullClassName.lastIndexOf(".") + 1) + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread().stackTrace[2].lineNumber
        }

}
