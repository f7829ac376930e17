/*
 * Shows a full-screen dialog that loads filter data through a view model shared with the hosting
 * activity, and displays categories in one list and filter items in another. onViewCreated calls
 * init, which sets everything up in a fixed order and then requests the data. Results from
 * filterDataState pass through handleResult to the loading screen, the success path, or one of two
 * error screens; each of these toggles the same group of containers. Search edits and the apply
 * and clear taps go to the view model, and its loading flags switch the item area between the
 * progress bar and the list.
 */
package com.example.filter_dialog

import app.filter.adapters.CategoryItemAdapter
import app.filter.adapters.SearchResultAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.recyclerview.widget.RecyclerView
import com.example.filter_dialog.models.CategoryItem
import com.example.filter_dialog.models.FilterItem
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id.empty_state_error_container
import com.dornerio.tbapp.ui.R.id.empty_state_no_network_container
import com.dornerio.tbapp.ui.R.id.exam_categories_quizzes_rv
import com.dornerio.tbapp.ui.R.id.exam_fragment_loader
import com.dornerio.tbapp.ui.R.id.include_no_quiz
import com.dornerio.tbapp.ui.R.id.progress_bar_container
import com.dornerio.tbapp.ui.R.id.retry
import ui.binding.AbstractFilterDialogBinding
import app.errors.NetworkUtils
import factory.ViewModelFactory
import filter.api.FilterSharedViewModel

class FilterDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * The arguments are read under the keys "filterType" and "filter_pos"; a missing key falls
         * back to "quizzes" or "0".
         */
        fun newInstance(bundle: Bundle) = FilterDialogFragment().apply {
            arguments = bundle
        }
    }

    lateinit var binding: AbstractFilterDialogBinding
    lateinit var sharedViewModel: FilterSharedViewModel
    private lateinit var categoryAdapter: CategoryItemAdapter
    /**
     * Used only by the view model factory, so it matters only when the activity-scoped view model
     * is first created; an existing instance is reused as it is.
     */
    private var filterType: String = "quizzes"
    /**
     * Holds the text as it was before the latest edit, not the current text; afterTextChanged and
     * onResume pass it as the previous query.
     */
    var searchText: String = ""
    private var filterPos = "0"

    /**
     * Driven by both applyLoading and searchLoading, so whichever flag changed last decides the
     * state of the item area.
     */
    fun showProgress() {
        binding.progressBar.root.visibility = VISIBLE
        binding.itemsRv.visibility = GONE
    }

    fun showList() {
        binding.progressBar.root.visibility = GONE
        binding.itemsRv.visibility = VISIBLE
    }

    /**
     * Must run before initViewModel, because the factory captures filterType when it builds the
     * view model.
     */
    fun readArguments() {
        arguments?.let { it ->
            filterType = it.getString("filterType", "quizzes")
            filterPos = it.getString("filter_pos", "0")
        }
    }

    /**
     * Undoes showLoading, except include_no_quiz, which stays as showLoading left it.
     */
    fun hideLoading() {
        binding.loadingLayout.visibility = GONE

        view?.findViewById<View>(progress_bar_container)?.visibility = GONE
        view?.findViewById<View>(empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(empty_state_error_container)?.visibility = GONE
        view?.findViewById<RecyclerView>(exam_categories_quizzes_rv)?.visibility = VISIBLE
        view?.findViewById<View>(exam_fragment_loader)?.visibility = GONE

        binding.leftLayout.visibility = VISIBLE
        binding.includeSecond.visibility = VISIBLE
        binding.footerLayout.visibility = VISIBLE
    }

    /**
     * The order matters: the adapter needs sharedViewModel, initRV needs the adapter, and
     * observers are registered before loadFilterData so the first result is seen.
     */
    fun init() {
        readArguments()
        initViewModel()
        createCategoryAdapter()
        initRV()
        initViewModelObservers()
        initClickListeners()
        initNetworkContainer()
        loadFilterData()
    }

    fun initClickListeners() {
        binding.crossIv.setOnClickListener { dismiss() }
        binding.clearAllTv.setOnClickListener {
            sharedViewModel.reload()
        }
        binding.applyTv.setOnClickListener {
            sharedViewModel.applyFilter()
        }
        binding.searchEt.setOnClickListener {
            (it as EditText).apply {
            }
        }
        // Typing "b" after "a" stores "a" in beforeTextChanged; afterTextChanged then sees "ab"
        // and calls onSearchTextChanged("ab", "a").
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Remember the text before the change so afterTextChanged can compare
                searchText = s.toString()
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(editText: Editable) {
                val newText = editText.toString()
                // Skips edits that leave the text unchanged, such as setting the same string
                // again.
                if (searchText != newText) {
                    sharedViewModel.onSearchTextChanged(newText, searchText)
                }
            }
        })
    }

    /**
     * Both empty-state containers hold a view with the id retry; looking it up inside each
     * container gives each button its own listener. It runs from onViewCreated, so view is already
     * set.
     */
    fun initNetworkContainer() {
        view?.apply {
            findViewById<View>(empty_state_no_network_container)?.apply {
                findViewById<TextView>(retry)
                    ?.setOnClickListener {
                        retry()
                    }
            }
            findViewById<View>(empty_state_error_container)?.apply {
                findViewById<TextView>(retry)
                    ?.setOnClickListener {
                        retry()
                    }
            }
        }
    }

    fun initRV() {
        binding.categoryRv.apply {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(
                requireContext(), VERTICAL, false
            )
        }
    }

    fun initViewModel() {
        // The view model is shared with the hosting activity
        sharedViewModel = activityViewModels<FilterSharedViewModel> {
            ViewModelFactory(FilterSharedViewModel::class) { FilterSharedViewModel(filterType) }
        }.value
    }

    fun initViewModelObservers() {
        sharedViewModel.filterDataState.observe(viewLifecycleOwner, ::handleResult)
        sharedViewModel.applyLoading.observe(viewLifecycleOwner) {
            if (it) {
                // Clearing the field fires the TextWatcher. If the field held "ab", the view model
                // gets onSearchTextChanged("", "ab") before the progress bar shows.
                binding.searchEt.text.clear()
                showProgress()
            } else showList()
        }
        sharedViewModel.applyResult.observe(viewLifecycleOwner) {
            // Only a failed apply is reported here; a successful result changes nothing in this
            // observer.
            if (it is RequestResult.Error)
                Toast.makeText(
                    requireContext(),
                    "Filter not applied",
                    Toast.LENGTH_SHORT
                )
                    .show()
        }
        sharedViewModel.searchLoading.observe(viewLifecycleOwner) {
            if (it) showProgress()
            else showList()
        }
    }

    // The second entry of the loaded data holds the filter items
    fun bindItems(entry: List<Any>) {
        // A new adapter is created on every successful load, replacing the one from the previous
        // result.
        val itemsAdapter = SearchResultAdapter(sharedViewModel)
        binding.itemsRv.apply {
            adapter = itemsAdapter
            layoutManager = LinearLayoutManager(
                requireContext(), VERTICAL, false
            )
        }
        // entry must have at least two elements. An empty item list copies the current search text
        // into searchTermTv and shows the no-items layout.
        if ((entry[1] as MutableList<FilterItem>).size == 0) {
            binding.searchTermTv.text = binding.searchEt.text
            binding.noItemLayout.visibility = VISIBLE
        } else binding.noItemLayout.visibility = GONE
        itemsAdapter.submitList(entry[1] as MutableList<FilterItem>)
    }

    override
    fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the fragment has no dialog or the dialog has no window.
        val window = dialog!!.window!!
        val windowParams = window.attributes
        windowParams.windowAnimations = R.style.UpDownTransition
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        return super.onCreateDialog(savedInstanceState).apply {
            // The title feature is removed before the dialog gets its content, as requestFeature
            // requires, and adjustResize lets the layout shrink above the soft keyboard.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AbstractFilterDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the field here fires the TextWatcher, so a non-empty query is reported as
        // cleared to the view model before dismissal.
        binding.searchEt.setText("")
        super.onDismiss(dialog)
    }


    override
    fun onResume() {
        super.onResume()
        // Reports an empty query on each resume, paired with the text that was present before the
        // last edit.
        sharedViewModel.onSearchTextChanged("", searchText)
    }

    override fun onStart() {
        super.onStart()

        //Setting up full screen dialog
        val dialog = dialog
        if (dialog != null) {
            // MATCH_PARENT in both directions plus a transparent background makes the dialog
            // window fill the screen.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//Transparent background dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun handleError(result: RequestResult.Error<*>) {
        // Chooses the screen by connectivity at the moment of failure: online means a server error
        // screen, offline means the no-network screen.
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(result.error)
        else onNetworkError(result.error)
    }

    fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * Hides the filter panels and the quiz list and shows the loader containers. loadingLayout is
     * the host that makes them visible.
     */
    fun showLoading() {
        binding.leftLayout.visibility = GONE
        binding.includeSecond.visibility = GONE
        binding.footerLayout.visibility = GONE

        view?.findViewById<View>(progress_bar_container)?.visibility = VISIBLE
        view?.findViewById<View>(empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(empty_state_error_container)?.visibility = GONE
        view?.findViewById<RecyclerView>(exam_categories_quizzes_rv)?.visibility = GONE
        view?.findViewById<View>(exam_fragment_loader)?.visibility = VISIBLE
        view?.findViewById<View>(include_no_quiz)?.visibility = GONE


        binding.loadingLayout.visibility = VISIBLE
    }

    // The first entry of the loaded data holds the categories
    fun handleSuccess(result: RequestResult.Success<*>) {
        hideLoading()
        val entry = (result.data as MutableList<Any>)
        categoryAdapter.submitList(entry[0] as MutableList<CategoryItem>)
        bindItems(entry)
    }

    /**
     * Shows the no-network container inside loadingLayout, hides the error and progress containers
     * and the main panels, then animates the container in.
     */
    fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(empty_state_no_network_container)?.visibility = VISIBLE
        view?.findViewById<View>(empty_state_error_container)?.visibility = GONE
        view?.findViewById<View>(progress_bar_container)?.visibility = GONE

        binding.leftLayout.visibility = GONE
        binding.includeSecond.visibility = GONE
        binding.footerLayout.visibility = GONE
        AnimUtils.animateIn(view?.findViewById<View>(empty_state_no_network_container))
        binding.loadingLayout.visibility = VISIBLE
    }

    /**
     * Mirrors onNetworkError with the server error container, so only one of the two empty states
     * is visible at a time.
     */
    fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(empty_state_error_container)?.visibility = VISIBLE
        view?.findViewById<View>(empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(progress_bar_container)?.visibility = GONE
        AnimUtils.animateIn(view?.findViewById<View>(empty_state_error_container))
        binding.loadingLayout.visibility = VISIBLE

        binding.leftLayout.visibility = GONE
        binding.includeSecond.visibility = GONE
        binding.footerLayout.visibility = GONE
        NetworkUtils.getErrorDetails(requireContext(), e)
    }

    fun createCategoryAdapter() {
        categoryAdapter = CategoryItemAdapter(sharedViewModel)
    }

    fun loadFilterData() {
        // filterPos comes from the arguments and defaults to "0"; the result arrives through the
        // filterDataState observer, not as a return value.
        sharedViewModel.getFilterData(filterPos)
    }

    fun retry() {
        // Repeats the same request with an unchanged filterPos; a Loading result brings the
        // progress screen back before the new outcome.
        loadFilterData()
    }
}
