/*
 * Shows a paged list of quizzes for one exam, using an exam id and name passed in through fragment
 * arguments. Once the view exists, init wires up the view model, list, toolbar and retry buttons.
 * Each onResume asks the view model for quizzes again. Results come back through one LiveData as
 * Loading, Error or Success and drive which of the loader, error, empty or list containers is
 * shown. Server errors are also reported as analytics events, and a Category event opens that
 * category's quizzes for the same exam.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.quizzes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import retrofit2.HttpException as ApiException
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.ui.activities.exam.fragments.categoriesquizzes.CategoriesQuizzesActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.exam.Category
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import com.dornerio.tbapp.R as AppR
import com.dornerio.tbapp.payment.R as PaymentR
import com.dornerio.tbapp.resource_module.R as ResourceR
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.exam.quizzes.ExamQuizzesViewModel
import examquizzes.ExamQuizzesViewModelFactory
import app.fragment.util.EndlessScrollListener
import quizzes.adapter.ItemDividerDecoration
import quizzes.adapter.QuizzesAdapter

class ExamQuizzesFragment : BaseFragment() {

    lateinit var viewModel: ExamQuizzesViewModel
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the most recent Success payload, cast to a mutable list; it stays null until the first
     * success.
     */
    private var quizzes: MutableList<Any>? = null
    /**
     * init appends two entries to this list, so each time the view is created again it grows by
     * two more.
     */
    private val languages: ArrayList<String> = ArrayList()
    private lateinit var adapter: QuizzesAdapter
    lateinit var examId: String
    lateinit var examName: String
    /**
     * Must run before anything reads examId or examName, since both are lateinit. With no
     * arguments they stay unset and the first read throws. A missing key gives the text "null",
     * because a null string is passed through toString.
     */
    private fun readArguments() {
        arguments?.also { args ->
            examId = args.getString("examId").toString()
            examName = args.getString("examName").toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.exam_quizzes_fragment, container, false)
    }

    private fun observeResult() {
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so handleResult
        // only runs while the views it looks up exist.
        viewModel.resultLiveData.observe(
            viewLifecycleOwner
        ) { handleResult(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because every setup step looks up child views
        // through view, which is only set after onCreateView returns.
        init()
    }

    private fun handleResult(result: RequestResult<*>?) {
        // A null result matches no branch and is ignored.
        when (result) {
            is RequestResult.Loading -> handleLoading(result)
            is RequestResult.Error -> handleError(result)
            is RequestResult.Success -> handleSuccess(result)
        }
    }

    /**
     * On loading:
     *  1. Display loading animation
     *  2. Show loading layout
     */
    private fun handleLoading(loading: RequestResult.Loading<*>) {
        showLoading()
    }

    /**
     * On error:
     *  1. Hide loading
     *  2. Show error layout
     */
    private fun handleError(e: RequestResult.Error<*>) {
        hideLoading()
        val error = e.error
            // The branch depends on connectivity when the error arrives, not on the error's type.
            // A server error received while offline is shown as a network error.
            if (!NetworkUtils.isOnline(requireContext())) {
                onNetworkError(error)
            } else {
                onServerError(error)
            }
    }


    /**
     * On success:
     *  1. Hide loading
     *  2. Show empty | content layout
     */
    private fun handleSuccess(success: RequestResult.Success<*>) {
        hideLoading()
        // This is an unchecked cast. A payload that is not a MutableList throws here.
        quizzes = success.data as MutableList<Any>
        quizzes?.let {
            // An empty list shows the no-quiz layout and leaves the adapter holding whatever it
            // had before. hideLoading does not hide this layout, but showLoading does, so it
            // persists until the next load starts.
            if (it.size > 0) {
                adapter.submitList(it)
            } else {
                view?.findViewById<View>(R.id.include_no_quiz)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides both error containers, the list and the no-quiz layout, so a retry or reload never
     * leaves an old state visible under the loader.
     */
    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = (View.GONE)
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = (View.GONE)
        view?.findViewById<RecyclerView>(R.id.exam_quizzes_rv)?.visibility = (View.GONE)
        view?.findViewById<View>(R.id.exam_fragment_loader)?.visibility = (View.VISIBLE)
        view?.findViewById<View>(R.id.include_no_quiz)?.visibility = (View.GONE)
    }

    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = (View.GONE)
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = (View.GONE)
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = (View.GONE)
        view?.findViewById<RecyclerView>(R.id.exam_quizzes_rv)?.visibility = (View.VISIBLE)
        view?.findViewById<View>(R.id.exam_fragment_loader)?.visibility = (View.GONE)
    }

    /**
     * Requests the first page of the exam's quizzes
     */
    private fun loadQuizzes() {
        // Uses the opposite pair of boolean flags from the scroll listener's onLoadMore call.
        viewModel.fetchExamQuizzes(examId, "quizzes", true, false)
    }

    private fun init() {
        // Order matters: arguments feed the view model calls and the toolbar title, and viewModel
        // must exist before observeResult subscribes to it.
        readArguments()
        initViewModel()
        observeResult()
        initRV()
        setupToolbar()
        initClickListeners()
        initNetworkContainer()
    }


    fun getFileLineNo(): String {
        val fullClassName: String = Thread.currentThread().stackTrace[2].className
        val classNameNew = fullClassName.substring(fullClassName.indexOf(".") + 1)
        return classNameNew + "." +
                Thread.currentThread().stackTrace[2].methodName + "():" +
                Thread.currentThread().stackTrace[2].lineNumber
    }

    /**
     * Opens the category's quiz screen for this exam, passing the exam id and name along with the
     * category's id and name.
     */
    fun onEventMainThread(category: Category) {
        CategoriesQuizzesActivity.start(
            requireContext(),
            examId,
            examName,
            category._id, category.name
        )
    }

    private fun setupToolbar() {
        // The title is the exam name followed by the localized "quizzes" string, separated by a
        // space.
        view?.findViewById<View>(R.id.toolbar_actionbar)?.findViewById<TextView>(AppR.id.title_tv)?.text = "$examName ${requireContext().getString(ResourceR.string.quizzes)}"
        view?.findViewById<View>(R.id.toolbar_actionbar)?.findViewById<ImageView>(PaymentR.id.back_arrow_iv)?.setOnClickListener { activity?.onBackPressed() }
    }

    private fun initNetworkContainer() {
        // Both the network and the server error layouts share the same retry view id, so both
        // buttons route to the same reload.
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.findViewById<TextView>(AppR.id.retry)?.setOnClickListener { retry() }
        view?.findViewById<View>(R.id.empty_state_error_container)?.findViewById<TextView>(AppR.id.retry)?.setOnClickListener { retry() }
    }
    private fun retry() {
        loadQuizzes()
    }
    /**
     * Init recyclerview with associated adapter
     */
    private fun initRV() {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Built with three null arguments, false and an "All Quizzes" label. It is created before
        // the view model's first result arrives, since handleSuccess writes to it.
        adapter = QuizzesAdapter(
            requireContext(),
            null,
            null,
            null,
            false,
            "All Quizzes"
        )
        view?.findViewById<RecyclerView>(R.id.exam_quizzes_rv)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.exam_quizzes_rv)?.layoutManager = layoutManager
        view?.findViewById<RecyclerView>(R.id.exam_quizzes_rv)?.addItemDecoration(ItemDividerDecoration(requireActivity()))
        // When the listener asks for more, the page and count it supplies are not passed on. The
        // view model is asked again with the second flag pair.
        view?.findViewById<RecyclerView>(R.id.exam_quizzes_rv)?.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                viewModel.fetchExamQuizzes(examId, "quizzes", false, true)
            }
        })
    }

    private fun initViewModel() {
        val factory = ExamQuizzesViewModelFactory(requireContext(), resources)
        viewModel = ViewModelProviders.of(this, factory)
            .get(ExamQuizzesViewModel::class.java)
    }

    private fun initClickListeners() {
        languages.add("English")
        languages.add("Hindi")
    }

    override fun onStart() {
        super.onStart()
        EventBus.b().o(this)
    }

    override fun onResume() {
        super.onResume()
        // The quiz list is requested on every resume, including returns from the category screen,
        // so results are fetched again each time.
        loadQuizzes()
    }

    override fun onStop() {
        // Called before super.onStop, mirroring the call made in onStart.
        EventBus.b().t(this)
        super.onStop()
    }

    private fun onNetworkError(t: Throwable) {
        t.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        // Visibility is set before the animation so the container is shown even if animateIn does
        // nothing with it.
        AnimUtils.animateIn(view?.findViewById<View>(R.id.empty_state_no_network_container))
        Common.showErrorMessage(requireContext(), getString(ResourceR.string.network_not_found))
    }

    private fun onServerError(t: Throwable) {
        t.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(R.id.empty_state_error_container))
        // The same error details are computed again in postServerError for the analytics event.
        val cause: String = NetworkUtils.getErrorDetails(requireContext(), t)
        Common.showErrorMessage(requireContext(), cause)
        postServerError(t)
    }
    private fun postServerError(
            e: Throwable
    ) {
        val event = ErrorStateEventAttributes()
        event.screen = Analytics.getCurrentScreenName()
        event.errorMsg = NetworkUtils.getErrorDetails(context, e)
        event.fileLineNo = getFileLineNo()
        event.setConstantAttributes(requireContext())
        // Only Retrofit HTTP errors carry a status code and API. Others keep the event's default
        // values for those fields. A missing code becomes -1 and a missing API becomes an empty
        // string.
        if (e is ApiException) {
            val apiException = e as ApiException
            val code: Int? = ApiErrorUtils.getErrorCode(apiException)
            event.errorCode = code ?:-1

            val api: String? = ApiErrorUtils.getApi(apiException)
            event.api = api ?: ""
        }
        postErrorEvent(event, e)
    }

    companion object {
        /**
         * The bundle should carry the "examId" and "examName" string keys that readArguments
         * reads.
         */
        fun newInstance(bundle: Bundle): ExamQuizzesFragment {
            return ExamQuizzesFragment().apply {
                this.arguments = bundle
            }
        }
    }
}
