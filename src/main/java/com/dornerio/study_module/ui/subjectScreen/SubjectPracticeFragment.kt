/*
 * Shows a subject's practice lessons as a vertical list, with data loaded through
 * SubjectTabViewModel. When the view is created, the fragment reads a SubjectLessonsBundle from
 * its arguments, builds the view model, requests the lessons, then sets up the list and starts
 * observing. Results from practiceLiveData switch the screen between the progress bar, the list
 * and the error container. Any value on referrerLiveData opens the subscription flow. An EventBus
 * close event, delivered only while the fragment is started, requests the lessons again.
 */
package com.dornerio.study_module.ui.subjectScreen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PracticeRecyclerBaseBinding
import app.repo.galvevan.SubjectRepository
import app.galvevan.adapter.LandingScreenAdapter
import app.galvevan.adapter.PracticeItemDecoration
import com.dornerio.study_module.R
import com.dornerio.tbapp.models.events.EventStudyPractice
import com.dornerio.tbapp.models.galveVan.bundle.OpenTalneVikSubscriptionActivityBundle
import com.dornerio.tbapp.models.galveVan.bundle.SubjectLessonsBundle
import com.dornerio.tbapp.models.galveVan.request.ChapterRequest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R.id as UiIds
import de.greenrobot.event.EventBus
import study.module.config.StudyModule
import factory.ViewModelFactory
import studysubject.SubjectTabViewModel

class SubjectPracticeFragment: Fragment() {
    private lateinit var binding: PracticeRecyclerBaseBinding
    private var adapter: LandingScreenAdapter? = null
    /**
     * The empty-string start value is replaced in loadArguments, which sets this to null when the
     * bundle or its subjectId is missing.
     */
    var subjectId: String? = ""
    lateinit var viewModel: SubjectTabViewModel
    var isFromElite: Boolean = false
    var eliteGoalId: String = ""

    companion object {
        val TAG: String = SubjectPracticeFragment::class.java.simpleName
        /**
         * The bundle should hold a SubjectLessonsBundle under the key "pageBundle", because that
         * is the key loadArguments reads.
         */
        fun newInstance(
            bundle: Bundle?
        ): SubjectPracticeFragment {
            val fragment = SubjectPracticeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_practice_lessons, container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps each registration paired, so events
        // reach onEventMainThread only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun loadArguments() {
        val bundle = arguments?.let {
            // The typed getter is only available from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("pageBundle", SubjectLessonsBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<SubjectLessonsBundle>("pageBundle")
            }
        }
        // A missing bundle leaves subjectId null, so fetchLessons issues no request.
        subjectId = bundle?.subjectId?.toString()
        isFromElite = bundle?.isFromElite ?: false
        eliteGoalId = bundle?.eliteGoalId ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: subjectId and the elite flags must be loaded before fetchLessons, and
        // viewModel must exist before fetchLessons, setupAdapter and observeViewModel use it. The
        // request can go out before observing because LiveData hands its latest value to a new
        // observer.
        loadArguments()
        initViewModel()
        fetchLessons()
        initViews()
        setupAdapter()
        observeViewModel()
    }


    private fun setupAdapter() {
        // The adapter gets the view model as talneVikListener, so initViewModel must run first.
        adapter = LandingScreenAdapter(
            requireContext(),
            parentFragmentManager,
            null,
            requireActivity(),
            talneVikListener = viewModel,
        )
        binding.practiceRecyclerView.adapter = adapter
    }

    private fun fetchLessons() {
        subjectId?.let {
            viewModel.loadPracticeData(
                chapterRequest = ChapterRequest(it),
                isElite = isFromElite,
                eliteGoalId = eliteGoalId
            )
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed. A
        // recreated view gets the last result again without a new request.
        viewModel.practiceLiveData.observe(viewLifecycleOwner) {
            handleResult(it)
        }
        // The emitted value is ignored, and every emission opens the subscription screen.
        viewModel.referrerLiveData.observe(viewLifecycleOwner) {
            openProSubscription()
        }
    }

    /**
     * Success shows the list and Loading shows the progress bar. Any other state hides the progress
     * bar and shows the error container.
     */
    private fun handleResult(result: RequestResult<*>?) {
        if (result is RequestResult.Success) {
            showItems(result.data as List<Any>)
        } else if (result is RequestResult.Loading) {
            showLoading()
        } else if (result != null) {
            binding.practiceRecyclerView.visibility = View.GONE
            view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
            view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        }
    }
    private fun showItems(list: List<Any>) {
        hideLoading()
        adapter?.submitList(list) }


    private fun showLoading() {
        binding.practiceRecyclerView.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE

    }
    /**
     * This also hides both empty-state containers, so a success that follows an error or loading
     * state clears them before the list appears.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.practiceRecyclerView.visibility = View.VISIBLE
    }


    private fun initViewModel() {
        // The provider is scoped to this fragment, so the factory lambda runs only when the
        // fragment has no SubjectTabViewModel yet. Later calls, such as after a configuration
        // change, return the existing instance.
        viewModel =
            ViewModelProvider(this, ViewModelFactory(SubjectTabViewModel::class) {
                SubjectTabViewModel(
                    SubjectRepository(
                        resources
                    )
                )
            }).get(
                SubjectTabViewModel::class.java
            )
    }

    private fun initViews() {
        binding.practiceRecyclerView.layoutManager = LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        // With a null item animator, list updates from submitList appear without change
        // animations.
        binding.practiceRecyclerView.itemAnimator = null
        binding.practiceRecyclerView.addItemDecoration(PracticeItemDecoration(requireContext() ))
    }

    private fun openProSubscription() {
        StudyModule.initStudyChannel(
            Pair(
                requireContext(),
                OpenTalneVikSubscriptionActivityBundle(
                    openBottomSheet = true,
                    from = "Practice Subject",
                    referrer = "Practice Subject - Unlock Pro Practice",
                )
            )
        )
    }

    /**
     * EventBus calls this by its onEventMainThread name on the main thread, and only while the
     * fragment is registered between onStart and onStop.
     */
    fun onEventMainThread(event: EventStudyPractice.OnClose) {
        retry()
    }

    private fun retry() {
        // The retry reuses subjectId and the elite values read in onViewCreated. A null subjectId
        // still issues no request.
        fetchLessons()
    }




}
