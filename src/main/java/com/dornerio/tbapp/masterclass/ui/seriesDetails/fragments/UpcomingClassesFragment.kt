/*
 * Shows a paged list of live and upcoming lessons for one series, with an enroll bar, lesson
 * reminders and a WhatsApp opt-in popup. onViewCreated binds the view, builds the adapter and then
 * observes the view model, which is shared at activity scope. Paging refresh states switch between
 * shimmer, list and empty layouts, and each finished load stamps series details onto the loaded
 * lessons. Results for enrolling and for reminders update lessons in place and redraw them. An
 * EventBus subscription lets other screens request a reload, and onDestroy posts a refresh event
 * if a reminder result or reload happened.
 */
package com.dornerio.tbapp.masterclass.ui.seriesDetails.fragments

import app.masterclass.series.MasterclassLessonAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.masterclass.ui.GToast
import com.dornerio.tbapp.masterclass.ui.seriesDetails.SeriesDetailVMFactory
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.whatsappOptIn.OptInConfirmationFragmentBundle
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import app.masterclass.binding.FragmentSeriesDetailsBinding
import de.greenrobot.event.EventBus
import app.masterclass.adapter.LoadStateFooterAdapter as ActionCallback
import masterclass.data2.MasterclassModule
import masterclass.seriesdetails.SeriesViewModel
import app.masterclass.viewholder.UpcomingClassViewHolder

class UpcomingClassesFragment : BaseFragment() {

    /**
     * Scoped to requireActivity(), so other fragments in the same activity get this same
     * SeriesViewModel instance; lazy, so it is only built on first use, after attachment.
     */
    private val viewModel: SeriesViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            SeriesDetailVMFactory()
        )[SeriesViewModel::class.java]
    }
    /**
     * Mirrors viewModel.whatsappOptIn; while it is false and lessons are loaded, the enroll bar is
     * shown.
     */
    private var isEnrolled = false

    private lateinit var binding: FragmentSeriesDetailsBinding
    /**
     * Each argument getter reads the bundle on every access; a null bundle or a missing key yields
     * "" or false.
     */
    private val masterclassID: String
        get() = arguments?.getString("masterclassID", "") ?: ""

    private val seriesTitle: String
        get() = arguments?.getString("seriesTitle", "") ?: ""

    private val isSkillCourse: Boolean
        get() = arguments?.getBoolean("isSkillCourse", false) ?: false

    private val isDalteVia: Boolean
        get() = arguments?.getBoolean("isDalteVia", false) ?: false

    private val goalId: String
        get() = arguments?.getString("goalId", "") ?: ""

    private val goalTitle: String
        get() = arguments?.getString("goalTitle", "") ?: ""

    /**
     * Assigned in setupRecycler, which onViewCreated calls before observeViewModel, so every
     * observer and listener below finds it initialized.
     */
    private lateinit var adapter1: MasterclassLessonAdapter
    /**
     * Set by a reminder result or a refresh event; onDestroy reads it to decide whether to post a
     * RefreshFragment.
     */
    private var needsRefresh = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            com.dornerio.tbapp.masterclass.R.layout.fragment_series_details_tab,
            container,
            false
        )

    companion object {
        val TAG = UpcomingClassesFragment::class.java.simpleName

        // A null bundle is allowed; every argument getter then falls back to its default.
        fun newInstance(bundle: Bundle?) = UpcomingClassesFragment().apply {
            arguments = bundle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind returns null when the layout is not a data binding layout, and the !! then throws.
        binding = DataBindingUtil.bind(view)!!
        setupRecycler()
        observeViewModel()

        with(binding.layoutNoData) {
            title.text = getString(R.string.no_upcoming_title)
            subtitle.text = getString(R.string.no_upcoming_subtitle)
        }
    }

    private fun setupRecycler() {
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(requireContext())

            // The argument values are read once here, when the adapter is built.
            adapter1 = MasterclassLessonAdapter(
                requireContext(),
                UpcomingClassViewHolder.layoutRes,
                viewModel,
                isDalteVia,
                goalId,
                goalTitle,
                masterclassID,
                seriesTitle
            )
            // The header and footer both get the same retry action, which reloads the failed page
            // through adapter1.
            adapter = adapter1.withLoadStateHeaderAndFooter(
                      ActionCallback { adapter1.retry() },
                      ActionCallback { adapter1.retry() }
            )
        }
    }

    private fun observeViewModel() {
        // Each emission of the paged data is submitted against the view lifecycle, so paging stops
        // when the view is destroyed.
        viewModel
            .loadContent("live,upcoming", isSkillCourse)
            .observe(viewLifecycleOwner) { data ->
                adapter1.submitData(viewLifecycleOwner.lifecycle, data)

                // Listen for load state changes
                adapter1.addLoadStateListener {
                    renderLessonState(it)
                }
            }

        // Each click starts an enroll request whose Loading and then Success or Error states go to
        // handleEnrollResult.
        binding.tvEnroll.setOnClickListener {
            viewModel.enrollUser(true).observe(viewLifecycleOwner) {
                handleEnrollResult(it)
            }
        }

        viewModel.whatsappOptIn.observe(viewLifecycleOwner) {
            isEnrolled = it
            updateEnrollButton()
        }

        viewModel.getReminderResult().observe(viewLifecycleOwner) {
            handleReminderResult(it)
        }
        // showWhatsappOptInPopUp sets this value back to null, and that null emission is ignored
        // through its ?.run.
        viewModel.showPopUp.observe(viewLifecycleOwner) {
            showWhatsappOptInPopUp(it)
        }
    }

    private fun renderLessonState(loadStates: CombinedLoadStates) {

        // Only the refresh state is handled here; append and prepend states are shown by the
        // header and footer adapters.
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                Utils.Companion().setVisible(binding.layoutNoData.root, false)

                binding.shimmerLesson.startShimmer()
                Utils.Companion().setVisible(binding.shimmerLesson, true)
                Utils.Companion().setVisible(binding.recycler, true)
            }

            is LoadState.NotLoading -> {
                binding.shimmerLesson.stopShimmer()
                Utils.Companion().setVisible(binding.shimmerLesson, false)
                // The empty layout appears only when the finished load holds zero items, for
                // example a series with no upcoming lessons.
                Utils.Companion().setVisible(binding.layoutNoData.root, adapter1.itemCount == 0)
                // The listener fires on any load state change while refresh is NotLoading, so all
                // loaded lessons are stamped again each time.
                attachSeriesToLessons()
                updateEnrollButton()
            }

            is LoadState.Error -> {
                // On error the list is hidden and the empty layout shows the no-upcoming text.
                Utils.Companion().setVisible(binding.layoutNoData.root, true)
                binding.shimmerLesson.stopShimmer()
                Utils.Companion().setVisible(binding.shimmerLesson, false)
                Utils.Companion().setVisible(binding.recycler, false)
            }

            else -> {
                // No op
            }
        }

    }

    private fun attachSeriesToLessons() {
        // Works on the loaded items only and casts each one to Lesson. A missing title becomes
        // "NA" and a missing id becomes "". The objects are changed in place, so
        // notifyDataSetChanged redraws them.
        adapter1.snapshot().items?.run {
            if (isNotEmpty()) {
                forEach {
                    (it as Lesson).mcSeriesName = viewModel.seriesTitle.value ?: "NA"
                    it.mcSeriesId = viewModel.seriesId.value ?: ""
                }
                adapter1.notifyDataSetChanged()
            }
        }
    }

    /**
     * Loading swaps the button for a progress view. Success hides the whole enroll bar and flags
     * every loaded lesson. Error restores the button.
     */
    private fun handleEnrollResult(requestResult: RequestResult<Boolean>?) {
        when (requestResult) {
            is RequestResult.Loading -> {
                Utils.Companion().setVisible(binding.enrollProgress, true)
                Utils.Companion().setVisible(binding.tvEnroll, false)
            }
            is RequestResult.Success -> {
                Utils.Companion().setVisible(binding.enrollProgress, false)
                Utils.Companion().setVisible(binding.linearEnroll, false)
                GToast().showToast(
                    requireContext(),
                    "We will notify you once classes goes online",
                    null
                )
                // Only the items loaded so far get the reminder flag; pages loaded later keep
                // whatever the server sent.
                markAllReminders()
                viewModel.trackSeriesJoined(context)
            }
            is RequestResult.Error -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.server_error), Toast.LENGTH_SHORT
                ).show()
                Utils.Companion().setVisible(binding.enrollProgress, false)
                Utils.Companion().setVisible(binding.tvEnroll, true)
            }
            else -> {
                // Handle nothing
            }
        }
    }

    private fun handleReminderResult(requestResult: RequestResult<Lesson>?) {
        when (requestResult) {
            is RequestResult.Loading -> {
            }
            is RequestResult.Success -> {
                // A Success with null data does nothing.
                requestResult.data?.let { updateLesson(it) }
            }
            is RequestResult.Error -> {
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Handle nothing
            }
        }
    }

    private fun markAllReminders() {
        adapter1.snapshot().items?.run {
            if (isNotEmpty()) {
                forEach {
                    (it as Lesson).reminderFlag = true
                }
                adapter1.notifyDataSetChanged()
            }
        }
    }

    private fun updateLesson(lesson: Any) {
        // This is set before the early return, so a refresh is posted on destroy even when the
        // list is empty.
        needsRefresh = true
        val items = adapter1.snapshot().items
        if (items.isNullOrEmpty()) return
        lesson as Lesson
        // indexOf relies on Lesson equality; when no match is found the index is -1, and nothing
        // is redrawn or tracked.
        val index = items.indexOf(lesson)
        if (index >= 0) {
            adapter1.snapshot().items.toMutableList().set(index, lesson)
            adapter1.notifyItemChanged(index)
            // The toast needs a popup value whose shouldShowPopUp is false. If the value is null,
            // null == false is false, so no toast is shown.
            if (lesson.reminderFlag && viewModel.showPopUp.value?.shouldShowPopUp == false) {
                GToast().showToast(
                    requireContext(),
                    getString(R.string.masterclass_join_toast_msg),
                    null
                )
            }
            viewModel.trackReminderSet(requireContext(), lesson)
        }
    }
    override fun onStart() {
        super.onStart()
        // The check stops a second registration when onStart runs again after onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregistering before the post keeps this fragment from receiving its own RefreshFragment
        // event.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (needsRefresh) {
            EventBus.getDefault().post(RefreshFragment(ClassToReload.SELECT_FRAGMENT))
        }
        super.onDestroy()
    }

    /**
     * EventBus calls this on the main thread for each posted RefreshFragment while the fragment is
     * registered.
     */
    fun onEventMainThread(refreshFragment: RefreshFragment) {
        if (refreshFragment.enum === ClassToReload.SELECT_FRAGMENT) {
            needsRefresh = true
            // Without a view the adapter is not refreshed, but needsRefresh is still recorded for
            // onDestroy.
            if (view != null) {
                // Every call reloads the paged lessons through the existing adapter and observers.
                adapter1.refresh()
            }
        }
    }

    fun showWhatsappOptInPopUp(whatsappTextTriple: WhatsappTextTriple?) {
        whatsappTextTriple?.run {
            // Either flag starts the opt-in flow: the popup, or sending the text directly.
            if (whatsappTextTriple.shouldShowPopUp ||
                whatsappTextTriple.directlySendText
            ) {
                val bundle = OptInConfirmationFragmentBundle(
                    "UpcomingClassesFragment",
                    "master_class",
                    assetName,
                    whatsappTextTriple.directlySendText
                )

                // When the fragment is detached, context is null and the module is not started,
                // but the popup state is still cleared below.
                context?.let { MasterclassModule.initMasterclassModule(Pair(it, bundle)) }
                // Clearing the value keeps the popup from being shown again when a new observer
                // attaches, for example after the view is recreated.
                viewModel.showPopUp.value = null
            }
        }
    }

    private fun updateEnrollButton() {
        // The bar shows only for a user who has not opted in and while at least one lesson is
        // loaded.
        Utils.Companion().setVisible(
            binding.linearEnroll,
            !isEnrolled &&
                adapter1.snapshot().items.isNotEmpty()
        )
    }
}
