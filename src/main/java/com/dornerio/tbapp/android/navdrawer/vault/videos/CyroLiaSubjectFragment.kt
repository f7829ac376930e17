/*
 * Shows a list of saved video items from an activity-scoped shared view model and switches between
 * loading, list, empty, no-network and server-error views. When the view is created it sets up the
 * list, subscribes to the model's live data, wires the retry buttons and requests the landing page
 * only if the device is online. Each RequestResult from landingLiveData goes through handleResult
 * to showLoading, showVideos or handleError. While started, the fragment is registered on
 * EventBus, so a lesson-close event reloads the list.
 */
package com.dornerio.tbapp.android.navdrawer.vault.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.errors.NetworkUtils
import app.saved.databinding.SavedListBaseBinding
import app.cyrolia.CyroLiaSharedViewModel
import app.cyrolia.CyroLiaViewModelFactory
import app.ui.dimens.animateClick
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.network.RequestResult
import de.greenrobot.event.EventBus
import saved.adapters.ZalsaTixAdapter
import app.garrirex.ui.SpacingItemDecoration
import com.dornerio.tbapp.base_question.R as BaseQuestionR
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.saved_module.R as SavedR
import com.dornerio.tbapp.ui.R as UiR

class CyroLiaSubjectFragment : BaseFragment() {

    private lateinit var binding: SavedListBaseBinding
    /**
     * Created on the first non-empty result and then reused, so later results are resubmitted to
     * the same adapter instance.
     */
    private var adapter: ZalsaTixAdapter? = null

    /**
     * Scoped to the activity, so this fragment shares one CyroLiaSharedViewModel with anything
     * else in the same activity; the factory is only used the first time the model is created.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            CyroLiaViewModelFactory(resources)
        ).get(
            CyroLiaSharedViewModel::class.java
        )
    }

    companion object {
        fun createFragment() = CyroLiaSubjectFragment()
    }

    fun retry() {
        loadVideosIfOnline()
    }

    /**
     * Connectivity is checked before asking the model. When offline, no request is made; the
     * no-network container and a toast are shown instead.
     */
    fun loadVideosIfOnline() {
        when (NetworkUtils.isOnline(requireContext())) {
            true -> viewModel.loadLandingPageOnline()
            false -> {
                onNetworkError(Throwable("No Network"))
                Toast.makeText(context, getString(ResourceR.string.internet_disconnected), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The error is classified by connectivity at handling time, not by its type. Online means the
     * server-error container with error details; offline means the no-network container.
     */
    fun handleError(result: RequestResult.Error<Any>) {
        val error = result.error
        when (NetworkUtils.isOnline(requireContext())) {
            true -> onServerError(error)
            false -> onNetworkError(error)
        }
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> showVideos(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * Expects result.data to be a MutableList, since the cast fails for any other type.
     */
    fun showVideos(result: RequestResult.Success<Any>) {
        //fetch response
        val response = result.data as MutableList<*>
        // An empty list goes to the empty-state header instead of the list.
        if (response != null && response.isNotEmpty()) {
            //is not empty
            if (adapter == null) {
                adapter = ZalsaTixAdapter(viewModel, childFragmentManager)
            }
            // The reference check keeps the same adapter from being set again. The decoration is
            // added only while none exists, because each extra add would stack more spacing on
            // every reload.
            if (binding.savedListRv.adapter !== adapter) binding.savedListRv.adapter = adapter
            if (binding.savedListRv.itemDecorationCount == 0) binding.savedListRv
                .addItemDecoration(SpacingItemDecoration(requireContext()))

            // toList hands submitList a new list built from the data, and notifyDataSetChanged
            // then forces a full rebind.
            adapter?.submitList((result.data as MutableList<*>).toList())
            adapter?.notifyDataSetChanged()
            hideLoading()
        } else {
            showEmptyState()
        }
        // The undo snackbar is hidden after every successful result, whether the list was empty or
        // not.
        binding.undoSnackBar.root.visibility = View.GONE
    }

    /**
     * The layout manager is set before observers can bind an adapter, and observers are registered
     * before the load so that its Loading and result values reach handleResult.
     */
    fun init() {
        initRV()
        initViewModelObservers()
        initNetworkContainer()
        loadVideosIfOnline()
    }

    /**
     * Both containers use the same retry id, so each lookup is scoped to its container first.
     */
    fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.findViewById<TextView>(BaseQuestionR.id.retry)?.setOnClickListener {
                retry()
        }
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.findViewById<TextView>(BaseQuestionR.id.retry)?.setOnClickListener {
            retry()
        }
    }

    fun initRV() {
        binding.savedListRv.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    fun initViewModelObservers() {
        viewModel.landingLiveData.observe(viewLifecycleOwner, { result ->
            handleResult(result as RequestResult<Any>)
        })
        // After a delete, once an adapter exists, the list scrolls to the top and the flag is
        // reset to false so the scroll does not repeat when the value is delivered again.
        viewModel.deleteProgressLiveData.observe(viewLifecycleOwner) {
            if (it && adapter != null) {
                binding.savedListRv.scrollToPosition(0)
                viewModel.deleteProgressLiveData.value = false
            }
        }

        // Only true changes the view; false leaves the current state as it is.
        viewModel.emptyQuestionsLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showEmptyState()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding must be assigned here, because onViewCreated and every later method read the
        // lateinit field.
        binding = DataBindingUtil.inflate(inflater, SavedR.layout.fragment_saved_item_subjects, container, false)
        return binding.root
    }


    /**
     * Shows only the no-network container, hides the error and progress views, animates it in and
     * shows a fixed network message.
     */
    fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiR.id.empty_state_no_network_container))
        ErrorUtils.showError(requireContext(), getString(ResourceR.string.network_not_found))

    }

    /**
     * Mirrors onNetworkError for the error container, but the message shown comes from
     * NetworkUtils.getErrorDetails for this error.
     */
    fun onServerError(error: Throwable) {
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiR.id.empty_state_error_container))
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showError(requireContext(), errorMessage)
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, which limits reloads to when the
        // fragment is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CyroLiaActivity).selectSubject("")
        init()
        animateUndoIcon()
    }

    /**
     * Hides the list and all status containers, then shows the header with the no-content video
     * subtitle.
     */
    private fun showEmptyState() {
        binding.savedListRv.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.headerItem.root.visibility = View.VISIBLE
        binding.headerItem.subTitle.text = getString(ResourceR.string.no_content_sub_title_video)
    }

    fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.savedListRv.visibility = View.VISIBLE
    }

    fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.savedListRv.visibility = View.GONE
    }

    /**
     * Attaches animateClick to the undo icon with an empty action.
     */
    fun animateUndoIcon() {
        val undoIv: View = binding.undoSnackBar.undoIv
        undoIv.animateClick {}
    }

    /**
     * EventBus finds this handler by its onEventMainThread name and OnClose parameter type and
     * calls it on the main thread, where it reloads via retry.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        retry()
    }


}
