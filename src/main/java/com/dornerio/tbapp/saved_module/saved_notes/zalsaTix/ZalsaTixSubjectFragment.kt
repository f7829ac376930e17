/*
 * Shows a list of saved lessons and switches between loading, list, empty, no-network and
 * server-error states. onViewCreated runs init, which sets up the RecyclerView, subscribes to the
 * view model's LiveData, wires both retry buttons and then requests data. Each lessonsResult value
 * goes through onResultChanged to the matching show or error handler. The view model comes from
 * the host activity's ViewModelProvider, so its state outlives this fragment's view. While
 * started, the fragment is registered on EventBus, and an OnClose event triggers a fresh fetch.
 */
package com.dornerio.tbapp.saved_module.saved_notes.zalsaTix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.errors.NetworkUtils
import app.saved.databinding.SavedListBaseBinding
import app.saved.items.SavedItemsViewModelFactory
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.base_question.R as BaseQuestionR
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R.id as ids
import de.greenrobot.event.EventBus
import saved.adapters.ZalsaTixAdapter
import app.garrirex.ui.SpacingItemDecoration
import saved.lessons.ZalsaTixViewModel

class ZalsaTixSubjectFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SavedListBaseBinding
    /**
     * Created only by showSuccessData, so it stays uninitialized until the first non-empty result
     * arrives.
     */
    private lateinit var adapter: ZalsaTixAdapter

    companion object {
        fun newInstance() = ZalsaTixSubjectFragment()
    }

    /**
     * Lazy and scoped to the activity, so the first access must happen while the fragment is
     * attached, or requireActivity throws.
     */
    private val lessonsViewModel by lazy {
        val viewModelFactory = SavedItemsViewModelFactory(resources)
        ViewModelProvider(requireActivity(), viewModelFactory).get(ZalsaTixViewModel::class.java)
    }

    /**
     * When offline, no request is made: the no-network container is shown and a toast is added on
     * top of the ErrorUtils message.
     */
    private fun fetchLessons() {
        if (NetworkUtils.isOnline(requireContext())) {
            lessonsViewModel.fetchLandingPage()
        } else {
            onNetworkError(Throwable("No Network"))
            Toast.makeText(
                context,
                getString(ResourceR.string.internet_disconnected),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Connectivity is checked again when the error arrives, and that check decides between the
     * server-error and no-network containers.
     */
    private fun onResultError(result: RequestResult.Error<*>) {
        val throwable = result.error
        if (NetworkUtils.isOnline(requireContext())){
            this.onServerError(throwable)
        } else {
            this.onNetworkError(throwable)
        }
    }

    /**
     * A null result, or any other RequestResult subtype, matches no branch and leaves the screen
     * unchanged.
     */
    private fun onResultChanged(result: RequestResult<*>?) {
        when {
            result is RequestResult.Loading -> showLoading()
            result is RequestResult.Success<*> -> showSuccessData(result)
            result is RequestResult.Error<*> -> onResultError(result)
        }
    }

    private fun showSuccessData(result: RequestResult.Success<*>) {
        (result.data as MutableList<*>).run {
            if (isEmpty()) showEmptyState()
            else {
                // The adapter is created on the first non-empty result for each list view and
                // reused afterwards; the scroll-to-top observer skips its request until this has
                // happened.
                if (!this@ZalsaTixSubjectFragment::adapter.isInitialized || binding.savedListRv.adapter == null) {
                    adapter = ZalsaTixAdapter(lessonsViewModel, childFragmentManager)
                    binding.savedListRv.adapter = adapter
                }
                // Without this guard, every success would add another decoration and the spacing
                // between items would stack.
                if (binding.savedListRv.itemDecorationCount == 0) {
                    binding.savedListRv.addItemDecoration(SpacingItemDecoration(requireContext()))
                }
                // A new copy is handed over, so the adapter never holds the same list instance as
                // the result.
                adapter.submitList((result.data as MutableList<Any>).toMutableList())
                adapter.notifyDataSetChanged()
                hideLoading()
            }
        }

        // Runs for both empty and non-empty results.
        binding.undoSnackBar.root.visibility = View.GONE
    }

    /**
     * This also clears both error containers and the empty-state header, so it serves as the
     * general "show list" state.
     */
    private fun hideLoading() {
        view?.findViewById<View>(ids.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(ids.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(ids.empty_state_error_container)?.visibility = View.GONE
        binding.headerItem.root.visibility = View.GONE
        binding.savedListRv.visibility = View.VISIBLE
    }

    private fun init() {
        initRV()
        initViewModelObservers()
        initNetworkContainer()
        // The fetch runs last, so the observers are already attached when the view model publishes
        // Loading or a result.
        fetchLessons()
    }

    /**
     * Both containers use the same retry id, so each lookup is scoped to its own container to find
     * the right button.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(ids.empty_state_no_network_container)?.apply {
            findViewById<TextView>(BaseQuestionR.id.retry)?.setOnClickListener {
                retry()
            }
        }

        view?.findViewById<View>(ids.empty_state_error_container)?.apply {
            findViewById<TextView>(BaseQuestionR.id.retry)?.setOnClickListener {
                retry()
            }
        }
    }

    private fun initRV() {
        binding.savedListRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }


    private fun initViewModelObservers() {
        // Tied to viewLifecycleOwner, so these observers are removed with the view and attached
        // again on the next onViewCreated.
        lessonsViewModel.lessonsResult.observe(viewLifecycleOwner, Observer(this::onResultChanged))
        lessonsViewModel.scrollToTop.observe(viewLifecycleOwner, Observer {
            if (it && this::adapter.isInitialized) {
                // back to the first item, then clear the request
                binding.savedListRv.scrollToPosition(0)
                // Resetting the value makes the request one-shot, so reattaching the observer does
                // not scroll again; if no adapter exists yet, the true value stays pending.
                lessonsViewModel.scrollToTop.value = false
            }
        })

        lessonsViewModel.showEmptyState.observe(viewLifecycleOwner, Observer {
            if (it) {
                showEmptyState()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is ignored, and the binding root is used instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_item_subjects, container, false)
        return binding.root
    }


    /**
     * The network and server handlers are mirror images: each shows one container, hides the other
     * container and the progress bar, then fades in and shows a message. Only the server path
     * derives its text from the throwable.
     */
    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(ids.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(ids.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(ids.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(view?.findViewById<View>(ids.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(requireContext(), getString(ResourceR.string.network_not_found))
    }

    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(ids.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(ids.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(ids.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(view?.findViewById<View>(ids.empty_state_error_container))
        // The message is built by NetworkUtils from the throwable, unlike the fixed
        // network-not-found text.
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), e)
        ErrorUtils.showErrorMessage(requireContext(), errorMessage)
    }

    override fun onStart() {
        super.onStart()
        // Registration is limited to the started state, so OnClose events posted while the
        // fragment is stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The host must be a ZalsaTixActivity or the cast throws. Search is reset with an empty query
     * before init runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ZalsaTixActivity).setupSearch("")
        init()
        setupUndoSnackBar()
    }

    /**
     * Hides the list, spinner and both error containers, and reuses the header item to show the
     * no-content subtitle.
     */
    private fun showEmptyState() {
        binding.savedListRv.visibility = View.GONE
        view?.findViewById<View>(ids.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(ids.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(ids.empty_state_error_container)?.visibility = View.GONE
        binding.headerItem.root.visibility = View.VISIBLE
        binding.headerItem.subTitle.text = getString(ResourceR.string.no_content_sub_title_lesson)
    }

    private fun showLoading() {
        view?.findViewById<View>(ids.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(ids.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(ids.empty_state_error_container)?.visibility = View.GONE
        binding.savedListRv.visibility = View.GONE
    }

    /**
     * The debounced listener collapses rapid taps into fewer undoRemove calls.
     */
    private fun setupUndoSnackBar() {
        binding.undoSnackBar.undoIv.setDebouncedClickListener {
            lessonsViewModel.undoRemove()
        }
    }

    /**
     * greenrobot EventBus calls this by its method name on the main thread, so the UI updates
     * inside retry are allowed here.
     */
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        retry()
    }

    /**
     * Both retry buttons and the OnClose event end up here and repeat the online check in
     * fetchLessons.
     */
    private fun retry() {
        fetchLessons()
    }
}
