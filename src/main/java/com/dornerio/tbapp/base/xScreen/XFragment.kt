/*
 * Shows a list fetched through a view model in a recycler view, and switches the screen among a
 * progress bar, the list, a server-error container and a no-network container. onCreateView
 * inflates the binding, then onViewCreated creates the view model, observes its LiveData, sets the
 * layout manager, wires both retry buttons and calls fetchData. Each result arrives on the result
 * LiveData, and handleResult routes Loading, Success or Error to the matching view state. Order
 * matters: binding must exist before initRV, and viewModel before the observers and loadData,
 * because both are lateinit. Server errors are also reported as an analytics event.
 */
package com.dornerio.tbapp.base.xScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R

import app.ui.actions.ItemActionHandler
import app.ui.actions.XAdapter
import actions.XViewModelFactory

import app.errors.NetworkUtils

import databinding.RecyclerBaseBinding

class XFragment: BaseFragment() {

  lateinit var binding: RecyclerBaseBinding

  lateinit var viewModel: ItemActionHandler

  private lateinit var adapter: XAdapter

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // init runs before loadData because loadData calls viewModel.fetchData, which needs the
    // lateinit viewModel to be assigned first.
    init()
    loadData()
  }

  private fun init() {
    initViewModel()
    initViewModelObservers()
    initRV()
    initNetworkContainer()
  }

  fun initViewModel() {
    viewModel = ViewModelProviders.of(this, XViewModelFactory(requireContext()))
      .get(ItemActionHandler::class.java)
  }

  fun initViewModelObservers() {
    // Null results are dropped. Both observers are bound to viewLifecycleOwner, so they stop when
    // the fragment's view is destroyed, not when the fragment is.
    viewModel.getResultLiveData().observe(viewLifecycleOwner, Observer { it?.let { result -> dispatchResult(result) } })
    // Plain values go to handleValue, which has an empty body in this class.
    viewModel.getValueLiveData().observe(viewLifecycleOwner, Observer(::dispatchValue))
  }

  private fun dispatchResult(result: RequestResult<*>) {
    handleResult(result)
  }

  protected fun handleResult(result: RequestResult<*>) {
    // Each of the three RequestResult cases sets exactly one view state: progress, list or an
    // error container.
    when (result) {
      is RequestResult.Success<*> -> handleSuccess(result)
      is RequestResult.Error<*> -> handleError (result)
      is RequestResult.Loading -> onLoading()
    }
  }

  protected fun handleSuccess(result: RequestResult.Success<*>) {
    initAdapter(result.data)
    hideLoading()
  }

  protected fun handleError(result: RequestResult.Error<*>) {
    val error = result.error

    // The same failed result takes one of two paths. If the device is online, it counts as a
    // server error and is reported to analytics. If offline, only the no-network container and a
    // fixed message are shown.
    if (NetworkUtils.isOnline(requireContext())) {
      onServerError(error)
    }
    else {
      onNetworkError(error)
    }
  }

  protected fun handleValue(value: Any?) { }

  fun initRV() {
    binding.recyclerView.layoutManager =
      LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
  }

  fun initAdapter(data: Any?) {
    // A new adapter is built on every Success, so a retry replaces the list instead of appending
    // to it.
    adapter = XAdapter(requireContext(), viewModel)
    // data must be an ArrayList. A null value or any other type fails this cast.
    adapter.submitList(data as ArrayList<*>)
    binding.recyclerView.adapter = adapter
  }

  private fun dispatchValue(value: Any?) {
    handleValue(value)
  }

  /**
   * Loading hides both error containers and the list so that only the progress bar is visible.
   */
  private fun showLoading() {
    view?.findViewById<View?>(R.id.progress_bar_container)?.visibility = VISIBLE
    view?.findViewById<View?>(R.id.empty_state_no_network_container)?.visibility = GONE
    view?.findViewById<View?>(R.id.empty_state_error_container)?.visibility = GONE
    binding.recyclerView.visibility = GONE
  }

  /**
   * The reverse of showLoading, used after Success: only the list stays visible.
   */
  private fun hideLoading() {
    view?.findViewById<View?>(R.id.progress_bar_container)?.visibility = GONE
    view?.findViewById<View?>(R.id.empty_state_no_network_container)?.visibility = GONE
    view?.findViewById<View?>(R.id.empty_state_error_container)?.visibility = GONE
    binding.recyclerView.visibility = VISIBLE
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    // binding is assigned here, before onViewCreated, which is what lets initRV use
    // binding.recyclerView.
    binding = DataBindingUtil.inflate(inflater, R.layout.x_fragment, container, false)
    return binding.root
  }

  fun loadData() {
    viewModel.fetchData()
  }

  private fun initNetworkContainer() {
    // Both containers hold a view with the id retry, so each lookup is scoped to its own container
    // to reach the right button.
    view?.findViewById<View?>(R.id.empty_state_no_network_container)
      ?.findViewById<TextView?>(R.id.retry)?.setOnClickListener(::onNoNetworkRetry)

    view?.findViewById<View?>(R.id.empty_state_error_container)
      ?.findViewById<TextView?>(R.id.retry)?.setOnClickListener(::onErrorRetry)
  }

  private fun onNoNetworkRetry(view: View) {
    retry()
  }

  private fun onErrorRetry(view: View) {
    retry()
  }

  /**
   * Both retry buttons end up here and simply fetch again. The Loading result then hides the error
   * container.
   */
  protected fun retry() {
    loadData()
  }

  private fun onLoading() {
    showLoading()
  }

  private fun onServerError(error: Throwable) {
    error.printStackTrace()
    view?.findViewById<View?>(R.id.empty_state_error_container)?.visibility = VISIBLE
    view?.findViewById<View?>(R.id.empty_state_no_network_container)?.visibility = GONE
    view?.findViewById<View?>(R.id.progress_bar_container)?.visibility = GONE
    // The error text comes from NetworkUtils.getErrorDetails and is shown as a message after the
    // container is animated into view.
    AnimUtils.animateView(view?.findViewById(R.id.empty_state_error_container))
    val errDisplayMsg: String? =
      NetworkUtils.getErrorDetails(requireContext(), error)
    ErrorUtils.showErrorMessage(requireContext(), errDisplayMsg)

    postServerError(error)
  }

  private fun onNetworkError(error: Throwable) {
    error.printStackTrace()
    view?.findViewById<View?>(R.id.empty_state_no_network_container)?.visibility = VISIBLE
    view?.findViewById<View?>(R.id.empty_state_error_container)?.visibility = GONE
    view?.findViewById<View?>(R.id.progress_bar_container)?.visibility = GONE
    AnimUtils.animateView(view?.findViewById(R.id.empty_state_no_network_container))
    ErrorUtils.showErrorMessage(
      requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
    )
  }

  // Index 2 of the stack trace is the caller of this method
  private fun getFileLineNo(): String {
    val stackEl =
      Thread.currentThread().stackTrace
    val fullClassName = stackEl[2].className
    // Keeps only the simple class name, for example "com.a.b.Foo" becomes "Foo".
    val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
    val methodName = Thread.currentThread().stackTrace[2].methodName
    val lineNo = Thread.currentThread().stackTrace[2].lineNumber
    return "$className.$methodName():$lineNo"
  }

  private fun postServerError(error: Throwable) {
    val errorStateEventAttributes = ErrorStateEventAttributes()
    val currentScreen = Analytics.getCurrentScreenName()
    errorStateEventAttributes.setScreen(currentScreen)
    // If the fragment is detached, context is null and toString() stores the text "null".
    errorStateEventAttributes.setErrorMsg(
      context?.let { NetworkUtils.getErrorDetails(it, error) }.toString()
    )
    // Called from postServerError, so the recorded location is this call inside postServerError.
    errorStateEventAttributes.setFileLineNo(getFileLineNo())
    errorStateEventAttributes.setConstantAttributes(requireContext())
    postErrorEvent(errorStateEventAttributes, error)
  }

  companion object {
    /**
     * Short aliases for View.VISIBLE and View.GONE used by the visibility toggles.
     */
    private const val VISIBLE = View.VISIBLE
    private const val GONE = View.GONE
  }
}
