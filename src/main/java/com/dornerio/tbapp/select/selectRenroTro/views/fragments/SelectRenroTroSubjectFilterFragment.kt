/*
 * Shows the curriculum of one course, narrowed to one subject, as a vertical RecyclerView list
 * with loading, error and empty states. On view creation, init reads the arguments, sets up the
 * list and observers, wires the retry buttons, then asks the curriculum view model to fetch. Each
 * RequestResult it emits switches the screen between loading, list and failure. A success splits
 * the returned list into the course response, demo responses (their section ids) and plain rows,
 * then may request goal details whose emitted item is appended to the rows. Scrolling to the end
 * of the list calls animateReqCallback on the request-callback view model.
 */
package com.dornerio.tbapp.select.selectRenroTro.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import retrofit2.HttpException
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.SelectRenroTroRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import com.dornerio.tbapp.select.R
import app.course.unpurchased.CourseViewModel
import renrotro.RenroTroAdapter
import select.curriculum.viewmodel.SelectRenroTroSubjectFilterViewModel
import app.databinding6.RecyclerStateBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import factory.ViewModelInitializer
import app.selvolia.dashboard.CourseModuleMapper
import app.animation2.RequestCallbackViewModel

class SelectRenroTroSubjectFilterFragment : BaseFragment() {
    fun getFileLineNo(): String {
        val stringBuilder = StringBuilder()
        // Index 2 skips getStackTrace and this method, so the frame is the caller's; called from
        // postServerError, it describes postServerError.
        val stackTraceElement = Thread.currentThread().stackTrace[2]
        var className = stackTraceElement.className
        // Drops everything up to the first dot, so "com.dornerio.tbapp.X" becomes
        // "dornerio.tbapp.X"; a name without a dot stays whole because indexOf gives -1 and the
        // substring starts at 0.
        className = className.substring(className.indexOf(".") + 1)

        stringBuilder.append(className)
                .append(".")
                .append(Thread.currentThread().stackTrace[2].methodName)
                .append("():")
                .append(Thread.currentThread().stackTrace[2].lineNumber)
        return stringBuilder.toString()
    }

    /**
     * These start empty and are overwritten by readArguments before any view model or adapter uses
     * them.
     */
    internal var courseId = ""
    internal var subjectId = ""
    internal var goalId = ""

    /**
     * Assigned only inside initAdapter when the fetched list holds such an object; the adapter is
     * built with courseResponse, so a result without a CourseResponse throws
     * UninitializedPropertyAccessException there.
     */
    internal lateinit var courseDemoResponse: CourseDemoResponse
    internal lateinit var courseResponse: CourseResponse

    // used for maintaining the already added section ids
    private var sectionIds = arrayListOf<String>()

    internal lateinit var binding: RecyclerStateBinding

    //VM
    private val curriculumViewModel by viewModels<SelectRenroTroSubjectFilterViewModel> {
        ViewModelInitializer(SelectRenroTroSubjectFilterViewModel::class) {
            SelectRenroTroSubjectFilterViewModel(SelectRenroTroRepo(), SuperCommonRepo())
        }
    }
    private val subjectFilterViewModel by viewModels<CourseViewModel> {
        ViewModelInitializer(CourseViewModel::class) {
            // The factory runs on first access, which happens in initViewModelObservers after
            // readArguments, so courseId already holds the argument value rather than the empty
            // default.
            CourseViewModel(CourseRepo(resources), courseId, CourseModuleMapper(resources))
        }
    }

    private val alnoLiaViewModel by viewModels<RequestCallbackViewModel> {
        ViewModelInitializer(RequestCallbackViewModel::class) {
            RequestCallbackViewModel(ObreDexLandingRepo(), AlnoLiaPageRepo())
        }
    }

    private lateinit var adapter: RenroTroAdapter
    /**
     * The base rows from the last success; goal items are appended to a copy, so a second
     * goalPitch emission replaces the earlier appended item instead of stacking.
     */
    private var adapterItems: List<Any>? = null
    private var isSkillCourse = false
    private var isDalteVia = false

    private var goalTitle = ""
    /**
     * Read only by the scroll listener; zero makes it fall back to the can-scroll check.
     */
    private var totalPages: Int? = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_course_curriculum_subject_filter,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Arguments come first because the lazily built view models and the adapter read the ids
        // and flags set here.
        readArguments()
        initRV()
        initViewModelObservers()
        initNetworkContainer()
        loadCourse()
    }

    private fun loadCourse() {
        curriculumViewModel.fetchCurriculum(courseId, subjectId)
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        // The success payload goes straight to initAdapter, which expects a MutableList.
        initAdapter(data)
        hideLoading()
}

    private fun showLoadingState() {
        showLoading()
    }

    private fun readArguments() {
        arguments?.let {
            // A missing key makes getString return null, and toString turns that into the text
            // "null", not an empty string.
            courseId = it.getString("course_id").toString()
            subjectId = it.getString("subject_id").toString()
            goalId = it.getString("goal_id").toString()
            goalTitle = it.getString("goal_title").toString()
            isSkillCourse = it.getBoolean("is_skill_course", false)
            isDalteVia = it.getBoolean("is_super_course", false)
        }
    }

    private fun initViewModelObservers() {
        // the emitted item is appended to the current list
        subjectFilterViewModel.goalPitch.observe(viewLifecycleOwner) {
            // Items that arrive before the first successful load are dropped, since no adapter
            // exists to take them.
            it?.let { item ->
                if (::adapter.isInitialized) {
                    // If adapterItems is null the chain yields null and null is submitted.
                    adapter.submitList(adapterItems?.toMutableList()?.apply { add(item) })
                }
            }
        }
        with(curriculumViewModel) {
            resultLiveData.observe(viewLifecycleOwner) {
                // Every emission, including Loading, is routed through handleResult.
                it?.let { it -> handleResult(it) }
            }
        }
    }

    private fun handleResult(result: RequestResult<*>) {
        // The three RequestResult kinds map to the loading view, the list, or the error handling.
        when (result) {
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Error<*> -> handleError(result)
            is RequestResult.Loading<*> -> showLoadingState()
        }
    }

    private fun showLoading() {
        with(binding) {
            // Loading hides every other state, including the list.
            progressBar.root.visibility = View.VISIBLE
            errorState.root.visibility = View.GONE
            emptyState.root.visibility = View.GONE
            selectRenroTroRV.visibility = View.GONE
        }
    }

    private fun hideLoading() {
        with(binding) {
            progressBar.root.visibility = View.GONE
            errorState.root.visibility = View.GONE
            emptyState.root.visibility = View.GONE
            // Only the list stays visible once data has arrived.
            selectRenroTroRV.visibility = View.VISIBLE
        }
    }

    private fun initAdapter(data: Any?) {
        val adapterItem = mutableListOf<Any>()

        // One pair per course item, its id with its completion percent, for example ("a1", 40);
        // items from several CourseResponse objects all accumulate here.
        val activityLaunchList: MutableList<Pair<String, Int?>> = mutableListOf()

        (data as MutableList<Any>).forEach {
            when (it) {
                is CourseResponse -> {
                    // If the list holds more than one CourseResponse, the last one is what the
                    // adapter receives.
                    courseResponse = it
                    it.data.product.items.forEach { item ->
                        activityLaunchList.add(
                            Pair(
                                item.id,
                                item.percentCompleted
                            )
                        )
                    }
                }

                is CourseDemoResponse -> {
                    courseDemoResponse = it
                    // Section ids go into the shared sectionIds list, which this fragment never
                    // clears, so they persist across retries.
                    addSectionIds(courseDemoResponse)
                }

                else -> {
                    // Any other element becomes an adapter row, keeping the order of the fetched
                    // list.
                    adapterItem.add(it)
                }
            }
        }
        // A new adapter is built on each success, including after a retry, and receives both view
        // models so its rows can call back into them.
        adapter = RenroTroAdapter(
            sectionIds,
            requireActivity(),
            courseResponse,
            activityLaunchList,
            isSkillCourse,
            isDalteVia,
            goalId,
            goalTitle,
            alnoLiaViewModel, curriculumViewModel
        )
        binding.selectRenroTroRV.adapter = adapter
        // Kept so later goalPitch items can be appended to these base rows.
        adapterItems = adapterItem
        adapter.submitList(adapterItem)
        // Goal details are requested only for a non-empty goalId with the super-course flag set;
        // the answer arrives through goalPitch.
        if (!goalId.isEmpty() && isDalteVia) {
            subjectFilterViewModel.getGoalDetails(goalId)
        }
    }

    private fun initRV() {
        val linearLayoutManager = LinearLayoutManager(
            activity, androidx.recyclerview.widget.RecyclerView.VERTICAL, false
        )
        binding.selectRenroTroRV.layoutManager = linearLayoutManager
        binding.selectRenroTroRV.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With totalPages 5, the callback fires when the last visible position is 4;
                // otherwise it fires whenever the list cannot scroll further down. onScrolled runs
                // on every scroll step, so the callback can fire repeatedly.
                if (totalPages != 0 && (totalPages?.minus(1))?.let {
                        linearLayoutManager.findLastVisibleItemPosition().equals(it) } == true) {
                    alnoLiaViewModel.animateReqCallback()
                } else {
                    if (!recyclerView.canScrollVertically(1)) {
                        alnoLiaViewModel.animateReqCallback()
                    }
                }
            }
        })
    }

    private fun handleError(error: RequestResult.Error<*>) {
        val e = error.error
        // Connectivity at the moment of failure decides the branch: online counts as a server
        // failure, offline as a network failure.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e)
        } else {
            onNetworkError(e)
        }
    }

    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        with(binding) {
            // The network case shows the error state, whose button retries.
            errorState.root.visibility = View.VISIBLE
            emptyState.root.visibility = View.GONE
            progressBar.root.visibility = View.GONE
            AnimUtils.animateView(binding.errorState.root)
            ErrorUtils.showErrorMessage(
                requireContext(),
                getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
            )
        }
    }

    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        with(binding) {
            // The server case shows the empty state instead, whose retry button also refetches,
            // and it records an analytics event.
            emptyState.root.visibility = View.VISIBLE
            errorState.root.visibility = View.GONE
            progressBar.root.visibility = View.GONE
            AnimUtils.animateView(emptyState.root)
            val errorMessage =
                NetworkUtils.getErrorDetails(requireContext(), e)
            ErrorUtils.showErrorMessage(requireContext(), errorMessage)
            postServerError(e)
        }
    }

    private fun postServerError(e: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg =
            NetworkUtils.getErrorDetails(context, e)
        // Called from here, so the record names postServerError and its line.
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())
        if (e is HttpException) {
            val errorCode = ApiErrorUtils.getErrorCode(e)
            // A missing code is sent as "-1"; a code such as "404" passes through as "404".
            errorStateEventAttributes.errorCode = (errorCode?.toInt() ?: -1).toString()
            val api = ApiErrorUtils.getApi(e)
            // A missing api path is sent as an empty string.
            errorStateEventAttributes.api = api ?: ""
        }

        postErrorEvent(errorStateEventAttributes, e)

    }

    private fun retry() {
        // Refetches with the same ids; a later success rebuilds the adapter from scratch.
        curriculumViewModel.fetchCurriculum(courseId, subjectId)
    }

    // general method to add sectionIds
    private fun addSectionIds(courseDemoResponse: CourseDemoResponse?) {
        courseDemoResponse?.data?.sectionModule?.forEach {
            // The linear contains check keeps ids unique in first-seen order.
            if (!sectionIds.contains(it.sectionId)) {
                sectionIds.add(it.sectionId)
            }
        }
    }

    companion object {
        /**
         * The bundle should carry the keys readArguments reads: course_id, subject_id, goal_id,
         * goal_title, is_skill_course and is_super_course.
         */
        fun newInstance(bundle: Bundle): SelectRenroTroSubjectFilterFragment {
            val fragment = SelectRenroTroSubjectFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initNetworkContainer() {
        // Both failure layouts retry the same fetch.
        binding.errorState.button.setOnClickListener {
            retry()
        }

        binding.emptyState.retryButton.setOnClickListener {
            retry()
        }
    }
}
