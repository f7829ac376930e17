/*
 * Shows the user's saved notes in a vertical RecyclerView and switches between loading, list,
 * empty, no-network and server-error screens. The layout is inflated into a data binding in
 * onCreateView, and everything else is set up from onViewCreated through init. Each RequestResult
 * from the view model goes through dispatchResult to a handler that changes which containers are
 * visible. On an error, connectivity is checked at that moment to choose the panel, and the retry
 * button in either error panel asks the view model for notes again.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedNotes.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.saved_module.saved_notes.savedNotes.viewmodel.SavedNotesViewModel
import com.dornerio.tbapp.saved_module.saved_notes.savedNotes.views.adapter.SavedNotesAdapter
import com.dornerio.tbapp.ui.R
import app.saved.databinding.SavedNotesBaseBinding
import decoration.RecyclerViewDecoration
import factory.ViewModelInitializer
import app.errors.NetworkUtils

class SavedNotesFragment : BaseFragment() {
    /**
     * The viewModels delegate creates the view model lazily on first access, scoped to this
     * fragment, so it outlives configuration changes.
     */
    private val viewModel: SavedNotesViewModel by viewModels {
        ViewModelInitializer(SavedNotesViewModel::class) { SavedNotesViewModel() }
    }

    companion object {
        fun createFragment() = SavedNotesFragment()
    }

    private lateinit var binding: SavedNotesBaseBinding
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: SavedNotesAdapter
    /**
     * RecyclerView keeps every decoration it is given, so this flag stops later success results
     * from stacking more decorations.
     */
    private var hasDecoration: Boolean = false

    // ui
    private var initialLoad = true

    val items = mutableListOf<Any>()

    /**
     * initRV must run first because handleSuccess uses the lateinit adapter, which would throw if
     * unset; binding must already exist from onCreateView.
     */
    private fun init() {
        initRV()
        initViewModelObservers()
        initNetworkContainer()
        loadNotes()
    }

    private fun dispatchResult(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleError(e: RequestResult.Error<out Any>) {
        val e1 = e.error
        // Online status is read when the error arrives: a failure while connected shows the
        // server-error panel, and a failure while offline shows the no-network panel.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e1)
        } else {
            onNetworkError(e1)
        }
    }

    /**
     * Any emission from emptyState shows the empty layout; its value is ignored.
     */
    private fun handleEmpty() {
        showEmptyState()
    }

    private fun loadNotes() {
        viewModel.getSavedNotes()
    }

    private fun handleSuccess(success: RequestResult.Success<out Any>) {
        initAdapter(success.data)
        hideLoading()
    }

    fun initAdapter(list: Any) {
        // Success data must be an ArrayList, or this cast throws ClassCastException.
        val list = list as ArrayList<Any>
        // An empty list leaves the adapter's current contents as they are, and the empty layout
        // appears only through emptyState.
        if(list.size > 0){
            // clone makes a new list instance, so the adapter is not given the same object the
            // view model passed.
            adapter.submitList(list.clone() as MutableList<Any>)
            list.size.toString()
            if (!hasDecoration) {
                binding.savedNotesRecycler.addItemDecoration(RecyclerViewDecoration(requireContext()))
                hasDecoration = true
            }
        }

    }

    /**
     * Both containers hold a view with the same retry id, so each lookup is scoped to its
     * container; getView() is non-null here because this runs from onViewCreated.
     */
    private fun initNetworkContainer() {
        getView()?.findViewById<View>(R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)?.setOnClickListener {
                retry()
            }
        getView()?.findViewById<View>(R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)?.setOnClickListener {
                retry()
            }
    }

    private fun retry() {
        viewModel.getSavedNotes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun initRV() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = SavedNotesAdapter()
        binding.savedNotesRecycler.layoutManager = layoutManager
        binding.savedNotesRecycler.adapter = adapter
    }

    private fun initViewModelObservers() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed and avoids
        // duplicate observers if the view is created again.
        viewModel.notesResult.observe(viewLifecycleOwner) {
            dispatchResult(it)
        }

        viewModel.emptyState.observe(viewLifecycleOwner) {
            handleEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; the binding's root is the view this fragment uses.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.saved_module.R.layout.fragment_saved_notes,
            container,
            false
        )
        return binding.root
    }

    private fun handleLoading() {
        showLoading()
    }

    fun onNetworkError(e: Throwable) {
        // Clears the loading and server-error panels before showing the no-network panel, so only
        // one state is visible.
        e.printStackTrace()
        getView()?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(
            getView()?.findViewById(R.id.empty_state_no_network_container))
        ErrorUtils.showError(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    fun onServerError(e: Throwable) {
        e.printStackTrace()
        getView()?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        getView()?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(getView()?.findViewById(R.id.empty_state_error_container))

        val message = NetworkUtils.getErrorMessage(requireContext(), e)
        ErrorUtils.showError(requireContext(), message)

    }

    private fun showLoading() {
        // Only the first Loading shows the spinner and hides the list. On a later retry, the
        // current error panel stays visible until a success calls hideLoading.
        if (initialLoad) {
            getView()?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
            getView()?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
                View.GONE
            getView()?.findViewById<View>(R.id.empty_state_error_container)?.visibility =
                View.GONE
            binding.savedNotesRecycler.visibility = View.GONE
            initialLoad = false
        }
    }

    private fun showEmptyState() {
        binding.savedNotesRecycler.visibility = View.GONE
        hideLoading()
        binding.layoutEmptyState.visibility = View.VISIBLE
    }

    /**
     * Called on success: clears the progress and both error panels and shows the list.
     */
    fun hideLoading() {
        getView()?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        getView()?.findViewById<View>(R.id.empty_state_error_container)?.visibility =
            View.GONE
        binding.savedNotesRecycler.visibility = View.VISIBLE
    }
}
