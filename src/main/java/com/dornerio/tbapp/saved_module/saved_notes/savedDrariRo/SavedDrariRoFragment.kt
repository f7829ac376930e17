/*
 * Shows a list of saved items loaded through a view model shared across the host activity.
 * onCreateView inflates the binding, then onViewCreated resets the activity's search view and runs
 * init, which hides the state views, gets the view model, sets up the list, attaches observers,
 * wires the retry buttons and starts the first fetch. Each RequestResult is routed by
 * handleResult: Loading shows the spinner, Success fills the adapter or shows the empty state, and
 * Error shows the network or server error view. Small helpers switch the visibility of the
 * loading, error, no-network, empty and list views.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedDrariRo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.baseui.BaseUiModule
import app.errors.NetworkUtils
import databinding.FragmentSavedStudyNotesBinding
import app.savednotes.SavedNotesViewModel2
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import saved.adapters.ZalsaTixAdapter
import app.dailyplan.ItemSpacingDecoration
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.saved_module.R

class SavedDrariRoFragment : BaseFragment() {

    private var adapter: ZalsaTixAdapter? = null

    /**
     * Read from the current locale language once, when the fragment is constructed, and passed as
     * the key to loadSubjects on every fetch.
     */
    private var notesId: String = BaseUiModule.localeManager.language

    /**
     * Obtained with requireActivity() as owner, so every fragment of the same activity gets this
     * same instance and its LiveData.
     */
    private lateinit var savedNotesSharedViewModel: SavedNotesViewModel2

    /**
     * Assigned in onCreateView, so every helper that touches a view must run after it.
     */
    private lateinit var binding: FragmentSavedStudyNotesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assumes the host is always SavedDrariRoActivity; any other host throws
        // ClassCastException.
        val savedNotesActivity = activity as SavedDrariRoActivity
        savedNotesActivity.setupSearchView("")
        init()
    }

    /**
     * Order matters: the view model must exist before observers are attached and before fetchNotes
     * calls loadSubjects.
     */
    private fun init() {
        hideStates()
        initViewModel()
        initRV()
        initViewModelObservers()
        initNetworkContainer()
        fetchNotes()
    }

    /**
     * When offline, the view model is never called, so no Loading result arrives and the
     * no-network view is shown directly.
     */
    private fun fetchNotes() {
        if (NetworkUtils.isOnline(requireContext())) {
            savedNotesSharedViewModel.loadSubjects(notesId)
        } else {
            onNetworkError(Throwable("No Network"))
        }
    }

    private fun initViewModel() {
        savedNotesSharedViewModel = ViewModelProvider(requireActivity()).get(SavedNotesViewModel2::class.java)
    }

    private fun initRV() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.VERTICAL, false)
    }

    private fun initViewModelObservers() {
        // Bound to viewLifecycleOwner, so observers are dropped when the view is destroyed and the
        // latest value is delivered again when a new view observes.
        savedNotesSharedViewModel.subjectsResult.observe(viewLifecycleOwner) { handleResult(it) }
        // Scrolls the list back to the top once the flag is raised, then clears it
        savedNotesSharedViewModel.noMoreDataLiveData.observe(viewLifecycleOwner) {
            // Skipped until a first non-empty result has created the adapter.
            if (it && adapter != null){
                binding.recyclerView.scrollToPosition(0)
                // Writing false notifies this observer again, which then does nothing.
                savedNotesSharedViewModel.noMoreDataLiveData.value = false
            }
        }

    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showLoadingState()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleError(result: RequestResult.Error<Any>) {
        val throwable = result.error
        // Connectivity is checked again when the error arrives, so any failure while online is
        // shown as a server error, whatever the throwable is.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    private fun handleSuccess(data: RequestResult.Success<Any>) {
        val savedLangSubjectsData = data.data as MutableList<*>
        // An empty list shows the empty state and leaves the adapter untouched.
        if (savedLangSubjectsData.isNullOrEmpty()) {
            showEmptyState()
        }else{
            // The local copy lets the compiler treat the adapter as non-null; one adapter is
            // created and reused for later results.
            var adapter = adapter
            if (adapter == null) {
                adapter = ZalsaTixAdapter(savedNotesSharedViewModel, childFragmentManager)
                this.adapter = adapter
            }
            // Reattaches the kept adapter when the RecyclerView holds a different one, for example
            // after the view was recreated but this fragment instance was kept.
            if (binding.recyclerView.adapter !== adapter)
                binding.recyclerView.adapter = adapter
            // Without this check, every successful result would add another spacing decoration and
            // the gaps would grow.
            if (binding.recyclerView.itemDecorationCount == 0)
                binding.recyclerView.addItemDecoration(ItemSpacingDecoration(requireContext()))
            adapter.submitList(savedLangSubjectsData as List<Any>)
            adapter.notifyDataSetChanged()
            hideLoading()
        }
    }

    private fun initNetworkContainer() {
        // Both retry buttons repeat the same online check and fetch as the first load.
        binding.noNetworkState.retryButton.setDebouncedClickListener {
            retry()
        }
        binding.errorState.button.setDebouncedClickListener {
            retry()
        }
    }

    private fun retry() {
        fetchNotes()
    }

    private fun showLoadingState() {
        showLoading()
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Shows the error view and a toast with the message that NetworkUtils builds from the
     * throwable.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.loadingView.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.VISIBLE
        AnimUtils.animateView(binding.errorState.root)
        ErrorUtils.showToast(requireContext(), NetworkUtils.getErrorDetails(requireContext(), throwable))
    }

    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.loadingView.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE
        AnimUtils.animateView(binding.noNetworkState.root)
        ErrorUtils.showToast(requireContext(), getString(ResourceR.string.network_not_found))
    }

    private fun showEmptyState(){
        binding.recyclerView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.emptyState.root.visibility = View.VISIBLE
        binding.emptyState.subTitle.text = getString(ResourceR.string.no_content_sub_title_notes)
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * Runs before the first fetch; it does not change the error view or the list.
     */
    private fun hideStates() {
        binding.loadingView.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.emptyState.root.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_study_notes, container, false)
        return binding.root
    }

    companion object {

        /**
         * Takes no arguments; the language key and the data come from the locale manager and the
         * shared view model.
         */
        fun newInstance(): SavedDrariRoFragment =
            SavedDrariRoFragment()
    }

}
