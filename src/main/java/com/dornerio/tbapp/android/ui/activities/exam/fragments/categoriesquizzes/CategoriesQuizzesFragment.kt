/*
 * Shows the quizzes of one exam category in a RecyclerView, driven by LiveData from a view model.
 * When the view is created, init reads the ids from the arguments, builds the view model with
 * them, subscribes to its results, and then wires the list, toolbar and retry buttons. Each
 * Loading, Error or Success result switches between the loader, the list and two error containers.
 * Errors are split by the device's connectivity at handling time: a no-network state, or a
 * server-error state that also posts an analytics event. onResume asks again for the first ten
 * items each time the screen returns.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.categoriesquizzes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import retrofit2.HttpException as ApiException
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import quizzes.adapter.ItemDividerDecoration
import quizzes.adapter.QuizzesAdapter
import exam.categories.viewmodel.CategoriesQuizzesViewModel
import exam.categories.viewmodel.CategoriesQuizzesViewModelFactory
import app.fragment.util.EndlessScrollListener

class CategoriesQuizzesFragment : BaseFragment() {
    /**
     * The four lateinit strings are set only by readArguments; if arguments is null they stay
     * unset, and initViewModel's read of examId throws UninitializedPropertyAccessException.
     */
    lateinit var examId: String
    lateinit var categoryId: String
    lateinit var categoryName: String
    lateinit var examName: String
    private val selectedItems = arrayListOf<String>()
    /**
     * Holds the latest list from a Success result; it stays null until the first one arrives.
     */
    private var items: ArrayList<Any>? = null
    lateinit var viewModel: CategoriesQuizzesViewModel

    lateinit var adapter: QuizzesAdapter
    companion object {
        /**
         * The bundle should carry the string keys "examId", "categoryId", "categoryName" and
         * "examName", which readArguments reads.
         */
        fun newInstance(bundle: Bundle) = CategoriesQuizzesFragment().apply { arguments = bundle }
    }

    /**
     * Order matters: the view model needs the ids, the observers need the view model, and the list
     * and toolbar need the inflated view and categoryName.
     */
    private fun init(){
        readArguments()
        initViewModel()
        observeViewModel()
        initRV()
        setupToolbar()
        initClickListeners()
        initNetworkContainer()
    }

    /**
     * Shows only the no-network container and hides the error and progress views; the list made
     * visible by hideLoading stays visible underneath.
     */
    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility =
            View.GONE
        AnimUtils.playAnimation(view?.findViewById(R.id.empty_state_no_network_container))
        Common.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * Mirrors onNetworkError for the error container, using the throwable's details as the
     * message, then records the failure through postServerError.
     */
    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility =
            View.GONE
        AnimUtils.playAnimation(view?.findViewById(R.id.empty_state_error_container))
        Common.showErrorMessage(requireContext(), NetworkUtils.getErrorDetails(requireContext(), e))
        postServerError(e)
    }

    private fun getFileLineNo(): String {
        // Frame 2 is taken by fixed position, so the frame reported depends on call depth;
        // wrapping this call in another helper shifts which method is named.
        val first = Thread.currentThread().stackTrace[2]
        val fileName = first.className
        // Drops everything up to and including the first dot, so "com.dornerio.X" becomes
        // "testbook.X"; a name with no dot is kept whole because indexOf returns -1.
        val fileNameWithoutPackagePrefix =
            fileName.substring(fileName.indexOf(".") + 1)
        return fileNameWithoutPackagePrefix + "." + Thread.currentThread()
            .stackTrace[2].methodName + "():" + Thread.currentThread()
            .stackTrace[2].lineNumber
    }
    /**
     * errorCode and api are filled only for retrofit HttpException; when the helpers return null,
     * they fall back to -1 and "".
     */
    private fun postServerError(e: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg = NetworkUtils.getErrorDetails(context, e)
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())
        if (e is ApiException) {
            errorStateEventAttributes.errorCode = ApiErrorUtils.errorCode(e) ?: -1
            errorStateEventAttributes.api = ApiErrorUtils.apiName(e) ?: ""
        }
        postErrorEvent(errorStateEventAttributes, e)
    }

    /**
     * Shows both progress views and hides the list, both error containers and the no-quiz include.
     */
    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<RecyclerView>(R.id.exam_categories_quizzes_rv)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.exam_fragment_loader)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(R.id.include_no_quiz)?.visibility =
            View.GONE
    }

    /**
     * Leaves include_no_quiz untouched, so after showLoading it stays hidden even when the loaded
     * list is empty.
     */
    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<RecyclerView>(R.id.exam_categories_quizzes_rv)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(R.id.exam_fragment_loader)?.visibility =
            View.GONE
    }

    /**
     * Sets the title from categoryName and routes the back arrow to the host activity's
     * onBackPressed; if the fragment is detached, activity is null and the tap does nothing.
     */
    private fun setupToolbar() {
        view?.findViewById<View>(R.id.toolbar_actionbar)?.run {
            findViewById<TextView>(com.dornerio.tbapp.R.id.title_tv)?.text = categoryName
        }
        view?.findViewById<View>(R.id.toolbar_actionbar)?.run {
            findViewById<ImageView>(com.dornerio.tbapp.payment.R.id.back_arrow_iv)
                ?.setOnClickListener { activity?.onBackPressed() }
        }

    }

    /**
     * Used for failed submits; after either the offline toast or the error message, it always
     * shows a second toast, "quiz not updated".
     */
    private fun showErrorMessage(result: RequestResult.Error<*>) {
        if (!NetworkUtils.isOnline(requireContext())) {
            Common.showLongToast(
                requireContext(),
                getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
            )
        } else {
            Common.showErrorMessage(requireContext(), result.error.message)
        }
        Common.showLongToast(requireContext(), "quiz not updated")

    }

    private fun readArguments() {
        arguments?.apply {
            // getString returns null for a missing key, and toString on null yields the text
            // "null", so a missing argument becomes that literal string instead of failing.
            examId = getString("examId").toString()
            categoryId = getString("categoryId").toString()
            categoryName = getString("categoryName").toString()
            examName = getString("examName").toString()
        }
    }

    /**
     * The view model is scoped to this fragment; the factory is used only when no instance exists
     * yet, so a retained instance keeps the ids it was first built with.
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            CategoriesQuizzesViewModelFactory(requireContext(),examId,categoryId,resources)
        ).get(CategoriesQuizzesViewModel::class.java)
    }

    /**
     * Both empty-state containers hold a view with the id retry; either one triggers the same
     * reload.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.run {
            findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener {
                retry()
            }
        }
        view?.findViewById<View>(R.id.empty_state_error_container)?.run {
            findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener {
               retry()
            }
        }
    }

    private fun initClickListeners(){

    }

    private fun initRV() {
        adapter = QuizzesAdapter(requireContext(),null, source = "All Quizzes")
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.exam_categories_quizzes_rv)?.apply {
            this.adapter = this@CategoriesQuizzesFragment.adapter
            this.layoutManager = layoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(ItemDividerDecoration(requireActivity()))
            addOnScrollListener(LoadMoreScrollListener(layoutManager))
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observers detach when the view is destroyed and are
        // added again by init when it is recreated.
        viewModel.quizzesResult.observe(viewLifecycleOwner, Observer {
            handleResult(it)
        })
        viewModel.submitResult.observe(viewLifecycleOwner, Observer {
            handleSubmitResult(it)
        })
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> handleLoading(result)
            is RequestResult.Error -> handleError(result)
            is RequestResult.Success -> handleSuccess(result)
        }
    }

    /**
     * Loading states of a submit are ignored; only Success and Error change anything.
     */
    private fun handleSubmitResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success -> {
                onQuizUpdated(result)
            }

            is RequestResult.Error -> {
               showErrorMessage(result)
            }
            else -> { }
        }
    }

    /**
     * The new Loading and result states come back through quizzesResult and handleResult, not from
     * this call.
     */
    private fun retry() {
        viewModel.reload()
    }

    private fun handleLoading(result: RequestResult.Loading<*>) {
        showLoading()
    }

    /**
     * Hides the loader first, so whichever error container is chosen next is shown in place of the
     * progress views.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        hideLoading()
        val error = result.error
        if (!NetworkUtils.isOnline(requireContext())) {
            onNetworkError(error)
        } else {
            onServerError(error)
        }
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        hideLoading()
        // Unchecked cast: result.data must be an ArrayList, otherwise a ClassCastException is
        // thrown here.
        items = result.data as ArrayList<Any>
        items?.let { adapter.submitList(it) }
    }

    private fun onQuizUpdated(result: RequestResult.Success<*>) {
        viewModel.setPendingPositionWithSelectedPos(-1)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        val v = inflater.inflate(R.layout.exam_categories_quizzes_fragment, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after onViewCreated has set viewModel, so returning to the screen
        // re-requests the first ten items starting at offset 0.
        viewModel.fetch(0,10)
        viewModel.getSelectedPos()
    }

    private class LoadMoreScrollListener(layoutManager: LinearLayoutManager) :
        EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        }
    }
}
