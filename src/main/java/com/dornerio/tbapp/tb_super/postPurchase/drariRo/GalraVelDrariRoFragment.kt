/*
 * Shows a goal's purchased notes in a RecyclerView, with shimmer, empty, error and offline states
 * around the list. onCreateView stores the binding, and onViewCreated then runs init, which reads
 * goal_id and goal_title, builds the adapter and starts observing. Courses from the
 * activity-scoped GalraVelSharedViewModel set selectedId to the first course and ask
 * GalraVelDrariRoViewModel for the landing page. Its results, and those of its chapters stream,
 * pass through Loading, Success or Error handlers that switch view visibility. EventBus is
 * registered only between onStart and onStop, and its events can reload the list or open the
 * masterclass series screen.
 */
package com.dornerio.tbapp.tb_super.postPurchase.drariRo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ShimmerPracticeBindingBase
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.masterclass.ui.allSeries.AllMasterclassSeriesActivity
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.galveVan.components.SimpleRadio
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.ui.R as UiR
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.repo.supernotes.GalraVelRepo
import app.repo.supernotes.SuperDrariRoRepo
import decoration.ItemSpacingDecoration
import decoration.GalraVelDrariRoAdapter
import decoration.GalraVelDrariRoViewModel
import galravel.GalraVelSharedViewModel
import viewmodelfactory.ViewModelInitializer

class GalraVelDrariRoFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every helper below reads it, so none may run before that point.
     */
    lateinit var binding: ShimmerPracticeBindingBase
    private var adapter: GalraVelDrariRoAdapter? = null
    private var goalId: String = ""
    /**
     * Id of the first course from coursesState, sent as pillarId; it keeps its initial value until
     * a non-empty course list arrives, so a retry before then requests with that value.
     */
    private var selectedId: String = ""
    private var goalTitle: String = ""

    /**
     * Scoped to the hosting activity, so sibling fragments share one instance; the factory lambda
     * runs only when the activity has none yet.
     */
    private val mainViewModel: GalraVelSharedViewModel by activityViewModels {
        ViewModelInitializer(GalraVelSharedViewModel::class) {
            GalraVelSharedViewModel(
                GalraVelRepo(resources)
            )
        }
    }

    private val notesViewModel: GalraVelDrariRoViewModel by activityViewModels {
        ViewModelInitializer(GalraVelDrariRoViewModel::class) {
            GalraVelDrariRoViewModel(
                SuperDrariRoRepo(resources)
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching to the fragment manager; the local val
        // shadows the field until the next line stores it.
        val binding = DataBindingUtil.inflate<ShimmerPracticeBindingBase>(
            inflater,
            R.layout.fragment_super_purchased_study_notes,
            container,
            false
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The heading's title is compared with a string resource id, not text; only the live-class
     * heading opens the masterclass series list, flagged as coming from super.
     */
    fun onEventMainThread(heading: SyriLinScreenHeading) {
        if (heading.title == com.dornerio.tbapp.resource_module.R.string.live_class) {
            AllMasterclassSeriesActivity.start(requireContext(), fromSuper = true)
        }
    }

    /**
     * Called after each list submit, with true when the adapter has no items; true shows emptyView
     * and hides the list, error, offline and progress containers.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        binding.emptyView.visibility = if (isEmpty) VISIBLE else GONE
        binding.parentRecyclerView.visibility = if (isEmpty) GONE else VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            if (isEmpty) GONE else VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            if (isEmpty) GONE else VISIBLE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
            if (isEmpty) GONE else VISIBLE

    }

    private fun setShimmerVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.shimmerLayout.visibility = VISIBLE
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.visibility = GONE
            binding.shimmerLayout.stopShimmer()
        }
    }

    /**
     * Order matters: arguments must be loaded before the adapter is built with goalId and
     * goalTitle, and the adapter must exist before observers submit lists to it.
     */
    private fun init() {
        loadArguments()
        setupRecyclerView()
        observeLiveData()
        initNetworkContainer()
    }

    /**
     * The offline and error containers each hold a view with id retry, and both are wired to the
     * same reload; safe calls skip any missing container or button.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.run {
            findViewById<TextView>(R.id.retry)?.setOnClickListener { retry() }
        }
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.run {
            findViewById<TextView>(R.id.retry)?.setOnClickListener { retry() }
        }
    }

    private fun retry() {
        requestNotes()
    }

    /**
     * Uses the current goalId and selectedId, so a retry repeats the last course's request rather
     * than picking a course again.
     */
    private fun requestNotes() {
        notesViewModel.fetchLandingPage(SuperRequestBundle(examId = goalId, pillarId = selectedId))
    }

    /**
     * Reads the keys that newInstance callers put in the Bundle; with no arguments both fields
     * keep their initial values.
     */
    private fun loadArguments() {
        arguments?.run {
            goalId = getString("goal_id").toString()
            goalTitle = getString("goal_title").toString()
        }
    }

    private fun setupRecyclerView() {
        // Inside apply, adapter names RecyclerView.adapter; the also block copies the same
        // instance into the fragment's field, which submitNotes and submitSubjects check.
        binding.parentRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ItemSpacingDecoration(requireContext()))
            itemAnimator = null
            adapter = GalraVelDrariRoAdapter(
                parentFragmentManager,
                notesViewModel,
                goalId,
                goalTitle
            ).also { this@GalraVelDrariRoFragment.adapter = it }
        }
    }

    private fun observeLiveData() {
        // LiveData replays its latest value to each new observer, so a recreated view receives the
        // same wrapper again; only what consume() returns is handled.
        notesViewModel.landingPageLiveData.observe(viewLifecycleOwner) {
            it?.consume()?.let { result -> handleNotesResult(result) }
        }

        // Chapter results feed the same adapter as landing-page results, so whichever arrives last
        // replaces the list.
        notesViewModel.chaptersLiveData.observe(viewLifecycleOwner) {
            it?.consume()?.let { result -> handleSubjectsResult(result) }
        }

        // A new observer also receives the value already stored, so a stored true clears the
        // request again each time this view is created.
        mainViewModel.courseTabVisited.observe(viewLifecycleOwner) {
            if (it == true) {
                notesViewModel.clearRequest()
            }
        }
        // Once the courses arrive, load the notes of the first one
        mainViewModel.coursesState.observe(viewLifecycleOwner) { it ->
            it?.consume()?.let { result ->

                when (result) {
                    is RequestResult.Success -> {
                        // Example: courses [A, B] set selectedId to A's id and fetch A's notes. An
                        // empty list leaves both selectedId and the shown list untouched. The data
                        // is cast without a type check.
                        if ((result.data as List<SimpleRadio>).size > 0) {
                            setSelectedId((result.data as List<SimpleRadio>)[0].id)
                            requestNotes()
                        }
                    }

                    else -> {
                    }

                }
            }
        }
    }

    private fun setSelectedId(selectedId: String) {
        this.selectedId = selectedId
    }

    private fun handleNotesResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Error -> {
                handleError(result)
            }

            is RequestResult.Loading -> {
                showLoading()
            }

            is RequestResult.Success -> {
                submitNotes(result.data as List<Any>)
                hideLoading()
            }
        }
    }

    /**
     * Same flow as handleNotesResult: Success submits the list before hideLoading reveals the
     * RecyclerView.
     */
    private fun handleSubjectsResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Error -> {
                handleError(result)
            }

            is RequestResult.Loading -> {
                showLoading()
            }

            is RequestResult.Success -> {
                submitSubjects(result.data as List<Any>)
                hideLoading()
            }
        }
    }

    /**
     * Being online at the time of the error routes it to onServerError (error container, toast and
     * analytics event); offline shows only the no-network container.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        val error = result.error
        setShimmerVisible(false)
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    /**
     * Hides every state container and the list, so only the shimmer and bottomView remain;
     * hideLoading reverses each of these.
     */
    private fun showLoading() {
        setShimmerVisible(true)
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = GONE
        binding.parentRecyclerView.visibility = GONE
        binding.bottomView.visibility = VISIBLE
    }

    private fun hideLoading() {
        setShimmerVisible(false)
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = GONE
        binding.parentRecyclerView.visibility = VISIBLE
        binding.bottomView.visibility = GONE
    }

    private fun submitSubjects(subjects: List<Any>) {
        if (adapter == null) {
            setupRecyclerView()
        }

        // Passes a new ArrayList, so the adapter receives its own list instance; submitNotes
        // instead hands over the result's list as is.
        adapter?.submitList(ArrayList(subjects))
        // PREVENT_WHEN_EMPTY delays restoring the RecyclerView's saved scroll state until the
        // adapter has items.
        adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        setEmptyState(adapter != null && adapter!!.itemCount == 0)
    }

    private fun submitNotes(notes: List<Any>) {
        if (adapter == null) {
            setupRecyclerView()
        }

        adapter?.submitList(notes)
        adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        setEmptyState(adapter != null && adapter!!.itemCount == 0)
    }

    private fun onServerError(error: Throwable) {
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        showErrorToast(error)
        postServerError(error)
    }

    /**
     * Builds one analytics error event from the screen name, a readable message, the calling frame
     * and the constant attributes. A u11.e_2 also adds its code and api, with -1 when there is no
     * code and "" when there is no api.
     */
    private fun postServerError(error: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg = NetworkUtils.getErrorDetails(context, error)
        // Read here so that the frame it reports is postServerError itself.
        errorStateEventAttributes.fileLineNo = fileLineNo
        errorStateEventAttributes.setConstantAttributes(requireContext())
        if (error is u11.e_2) {
            val errorCode = ApiErrorUtils.getErrorCode(error)
            errorStateEventAttributes.errorCode = errorCode?.toInt() ?: -1
            errorStateEventAttributes.api = ApiErrorUtils.getApi(error) ?: ""
        }
        postErrorEvent(errorStateEventAttributes, error)
    }

    private fun showErrorToast(error: Throwable) {
        val errorDetails = NetworkUtils.getErrorDetails(requireContext(), error)
        ToastUtil.showToast(requireContext(), errorDetails)
    }

    private val fileLineNo: String
        get() {
            // Index 2 skips getStackTrace and this getter itself, so the frame is the caller; the
            // result reads like "GalraVelDrariRoFragment.postServerError():309" with the
            // package stripped. Moving this call to another method changes the frame it reports.
            val className = Thread.currentThread().stackTrace[2].className
            // Each stackTrace read captures a fresh trace, but all three reads run inside this
            // getter, so index 2 is the same caller frame each time.
            return className.substring(className.lastIndexOf(".") + 1) + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread().stackTrace[2].lineNumber
        }

    /**
     * Unlike onServerError, this shows no toast and posts no analytics event.
     */
    private fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so each return to this screen records another visit for the same
        // goalId.
        mainViewModel.postSuperPageVisited("ZalteTia All Notes", goalId)
    }

    companion object {
        fun newInstance(bundle: Bundle): GalraVelDrariRoFragment {
            val fragment = GalraVelDrariRoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Only NOTES_RELOAD repeats the notes request with the current goal and course; other reload
     * targets are ignored.
     */
    fun onEventMainThread(refreshFragment: RefreshFragment) {
        if (refreshFragment.enum == ClassToReload.NOTES_RELOAD) {
            retry()
        }
    }
}
