/*
 * Shows a list of saved subjects from a shared view model and switches among loading, empty,
 * no-network and server-error panels. Once the view exists, it gets the view model, sets up the
 * list, subscribes to subjectsResult, wires the retry buttons and then loads. When online it calls
 * getNorraRioSubjectsOnline; when offline it shows the no-network panel and calls selectQuesLang.
 * Each RequestResult emitted goes through dispatchResult to one handler. Success also shows an
 * undo bar for three seconds when questionRemoved is true, and both undo controls call
 * applyPendingChanges.
 */
package com.dornerio.tbapp.saved_module.saved_notes.norraRio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.baseui.BaseUiModule
import bindings.SavedListBaseBinding
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import decorations.GridSpacingDecoration
import app.errors.NetworkUtils
import app.norrario.ui.NorraRioAdapter

class NorraRioSubjectFragment : BaseFragment() {

    /**
     * Read once, when the fragment instance is constructed. The same language tag goes to both the
     * online fetch and the offline selectQuesLang call.
     */
    private val subjectId = BaseUiModule.localeManager.getLanguageTag()
    private lateinit var norraRioSharedViewModel: NorraRioSharedViewModel
    /**
     * Created on the first non-empty Success, so null means no list has been shown yet. The
     * showEmptyState observer relies on this.
     */
    private var adapter: NorraRioAdapter? = null
    private lateinit var binding: SavedListBaseBinding

    companion object {
        fun newInstance(): NorraRioSubjectFragment {
            return NorraRioSubjectFragment()
        }
    }

    private fun setUndoClickListeners() {
        binding.snackbarUndo.undoIv.setOnClickListener {
            norraRioSharedViewModel.applyPendingChanges()
        }

        binding.snackbarUndo.undoTv.setOnClickListener {
            norraRioSharedViewModel.applyPendingChanges()
        }
    }

    private fun loadNorraRio() {
        // Connectivity is checked before asking for data. The offline branch reports the error
        // itself with a locally built Throwable.
        if (NetworkUtils.isOnline(requireContext()))
            norraRioSharedViewModel.getNorraRioSubjectsOnline(subjectId)
        else {
            onNetworkError(Throwable("No Network"))
            norraRioSharedViewModel.selectQuesLang(subjectId)
        }
    }

    /**
     * Hides both error panels and the list so that only the progress container is visible.
     */
    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.savedListRecycler.visibility = View.GONE
    }

    /**
     * Shows the list and hides every other panel, including the no-saved-items view.
     */
    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.savedListRecycler.visibility = View.VISIBLE
        binding.noSavedItem.root.isVisible = false
    }

    private fun showEmptyState() {
        binding.savedListRecycler.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.noSavedItem.root.isVisible = true
    }

    /**
     * initViewModel must run first because every later step reads the lateinit view model field.
     * Observers are attached before loadNorraRio so that the result it triggers is rendered.
     */
    private fun init() {
        initViewModel()
        initRV()
        initViewModelObservers()
        initNetworkContainer()
        loadNorraRio()
    }

    /**
     * Each panel holds its own view with the retry id, and both rerun loadNorraRio. Because view
     * is looked up with safe calls, a missing panel is skipped silently.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)
            ?.setOnClickListener {
                retry()
            }

        view?.findViewById<View>(R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }

    private fun initRV() {
        binding.savedListRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    private fun initViewModel() {
        // Scoped to the activity, so other fragments of that activity share the same instance and
        // its state, such as questionRemoved and pending changes.
        norraRioSharedViewModel =
            ViewModelProvider(requireActivity())[NorraRioSharedViewModel::class.java]
    }

    private fun initViewModelObservers() {
        // Tied to viewLifecycleOwner so that the observers are dropped when the view is destroyed,
        // even though the view model lives on.
        norraRioSharedViewModel.subjectsResult.observe(viewLifecycleOwner, Observer {
            dispatchResult(it)
        })

        norraRioSharedViewModel.showEmptyState.observe(viewLifecycleOwner, Observer {
            // Acts only once a list exists. Resetting the flag to false makes it one-shot; the
            // reset fires the observer again with false, which does nothing.
            if (it && adapter != null) {
                binding.savedListRecycler.scrollToPosition(0)
                norraRioSharedViewModel.showEmptyState.value = false
            }
        })
    }

    private fun dispatchResult(res: RequestResult<*>) {
        when (res) {
            is RequestResult.Loading -> {
                handleLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(res)
            }
            is RequestResult.Error -> {
                handleError(res)
            }
        }
    }

    private fun handleError(result: RequestResult.Error<*>) {
        val error = result.error
        // The panel is chosen by connectivity at the moment the error arrives, not by the type of
        // the error.
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(error)
        else onNetworkError(error)
    }

    private fun handleLoading() {
        showLoading()
    }

    private fun handleSuccess(res: RequestResult.Success<*>) {
        // Assumes the payload is a MutableList. A null or empty list shows the empty state and
        // leaves the adapter untouched.
        if ((res.data as MutableList<*>).isNullOrEmpty()) {
            showEmptyState()
        } else {

            if (adapter == null) {
                adapter = NorraRioAdapter(norraRioSharedViewModel)
                binding.savedListRecycler.adapter = adapter
            }

            // Checking the count keeps repeated Success results from stacking more spacing
            // decorations.
            if (binding.savedListRecycler.itemDecorationCount == 0) {
                binding.savedListRecycler.addItemDecoration(
                    GridSpacingDecoration(requireContext())
                )
            }
            adapter?.submitList(res.data as MutableList<*>)
            adapter?.notifyDataSetChanged()
            hideLoading()
        }

        // The undo bar is hidden first on every Success, so it reappears only through the branch
        // below.
        binding.snackbarUndo.root.isVisible = false
        val isQuestionRemoved = norraRioSharedViewModel.questionRemoved.value


        // A null value leaves the bar hidden. A true value is reset to false so that the message
        // shows once per removal, and the hide is scheduled 3000 ms later.
        isQuestionRemoved?.let {
            if (it) {
                norraRioSharedViewModel.questionRemoved.value = false
                binding.snackbarUndo.messageTv.text =
                    getString(com.dornerio.tbapp.resource_module.R.string.you_removed_saved_question)
                binding.snackbarUndo.root.isVisible = true
                binding.snackbarUndo.root.postDelayed({ hideUndoSnackbar() }, 3000)
            } else binding.snackbarUndo.root.isVisible = false
        }
    }

    private fun hideUndoSnackbar() {
        // The delayed hide may fire after the bar has already been hidden by a later Success, so
        // it checks visibility first.
        if (binding.snackbarUndo.root.isVisible)
            binding.snackbarUndo.root.isVisible = false
    }

    private fun retry() {
        loadNorraRio()
    }

    /* ---- FAILURES ---- */
    private fun onNetworkError(it: Throwable) {
        // Shows only the no-network panel, animates it and shows the network_not_found message. It
        // is reached both from handleError and directly from loadNorraRio.
        it.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility =
            View.GONE
        AnimUtils.animateView(view?.findViewById<View>(R.id.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(
            requireContext(),
            getString(
                com.dornerio.tbapp.resource_module.R.string.network_not_found
            )
        )
    }

    private fun onServerError(it: Throwable) {
        it.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility =
            View.GONE
        AnimUtils.animateView(view?.findViewById<View>(R.id.empty_state_error_container))
        // The message text comes from NetworkUtils.getErrorDetails for this Throwable, unlike the
        // fixed string used for network errors.
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), it)
        ErrorUtils.showErrorMessage(requireContext(), errorMessage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.saved_module.R.layout.fragment_saved_question_subjects,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because the helpers look up panels through view
        // and observe with viewLifecycleOwner, which require a created view.
        init()
        setUndoClickListeners()
    }
}
