/*
 * Shows a paged list of subjects for one filter type and subject tag, with a search box whose
 * results replace that list. newInstance packs both values into the arguments, and onViewCreated
 * runs init, which reads them, wires views, scroll listeners and observers, and then asks the view
 * model for subjects. The view model's filterResults and searchResults feed the two handlers,
 * which build each RecyclerView on its first Success and submit the data. Scrolling down near the
 * end requests the next page through the retry calls, gated by flags that each Success or Error
 * clears. An "on_apply_filter" event posts the selected tag ids and finishes the activity.
 */
package com.dornerio.tbapp.android.dnd.globalFilters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.dnd.di.DoubtTagComponent
import com.dornerio.tbapp.android.dnd.globalFilters.search.HorizontalDividerDecoration
import com.dornerio.tbapp.android.dnd.globalFilters.search.SearchAdapter
import com.dornerio.tbapp.android.dnd.globalFilters.subjects.SubjectsAdapter
import com.dornerio.tbapp.android.ui.activities.search.SearchFragment.SearchQueries
import com.dornerio.tbapp.common.ListUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.rx.plusAssign
import de.greenrobot.event.EventBus
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.global_filter_fragment.*
import java.util.concurrent.TimeUnit

class GlobalFilterFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the loaded pages and search state outlive a recreated view. The
     * instance is built by the factory from DoubtTagComponent.
     */
    private val viewModel by viewModels<GlobalFilterViewModel> {
        DoubtTagComponent.provideGlobalFilterViewModelFactory()
    }
    /**
     * Holds the search subscription. It is cleared with the view and disposed in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * These four are assigned only inside setupSubjectsList and setupSearchList, which run on the
     * first Success for each list.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var searchLayoutManager: LinearLayoutManager
    private lateinit var adapter: SubjectsAdapter
    private lateinit var searchAdapter: SearchAdapter
    /**
     * isNextPageRequested gates the search list, and isPrevPageRequested gates the subjects list.
     */
    private var isNextPageRequested = false
    private var isPrevPageRequested = false
    /**
     * The shown code never sets this to null, so init always calls loadSubjects, with "" when the
     * argument is absent.
     */
    private var filterType: String? = ""
    private var subjectTag: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.global_filter_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView has already cleared the container. Disposing it here makes it unusable for
        // good, once the fragment itself is gone.
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        EventBus.b().q(this)
        // clear drops the search subscription, which holds exam_sv, but leaves the container
        // usable, so a recreated view can add a new one in setupSearchListener.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    companion object Factory {
        /**
         * The keys must match the ones readArguments reads.
         */
        fun newInstance(type: String, subjectTag: String): GlobalFilterFragment {
            return GlobalFilterFragment().apply {
                arguments = Bundle().apply {
                    putString("filter_type", type)
                    putString("subjectTag", subjectTag)
                }
            }
        }
    }

    /**
     * Reads the filter type and subject tag from the fragment arguments.
     */
    private fun readArguments() {
        arguments?.getString("filter_type")?.let { filterType = it }
        // A missing tag becomes "", so subjectTag is never null.
        subjectTag = arguments?.getString("subjectTag") ?: ""
    }

    /**
     * Registers for events, sets up views and observers, and loads the subjects.
     */
    private fun init() {
        EventBus.b().m(this)
        readArguments()
        initViews()
        setupScrollListeners()
        initViewModelObservers()
        // Observers are registered before this request so that its Loading, Success and Error
        // states reach the handlers.
        filterType?.let { viewModel.loadSubjects(it, subjectTag) }
    }

    /**
     * Initializes observers for view models live data.
     */
    private fun initViewModelObservers() {
        // With viewLifecycleOwner the observers go away with the view. LiveData hands the latest
        // value to a new observer, so a recreated view gets the last result again, which is why
        // the list setup is guarded.
        viewModel.filterResults.observe(viewLifecycleOwner) { response ->
            handleSubjectsResponse(response)
        }

        viewModel.searchResults.observe(viewLifecycleOwner) { response ->
            handleSearchResponse(response)
        }
    }

    /**
     * Method to setup recycler view
     */
    private fun setupSubjectsList() {
        // The list is set up lazily on the first successful result. Each setup step is guarded so
        // later pages on the same view reuse the same layout manager and adapter.
        if (subjects_rv.layoutManager == null) {
            linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            subjects_rv.apply { layoutManager = linearLayoutManager }
        }

        if (subjects_rv.adapter == null) {
            adapter = SubjectsAdapter(viewModel)
            subjects_rv.apply {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = this@GlobalFilterFragment.adapter
            }
        }
        // The count check runs this branch only for a view with no decoration yet, so repeated
        // Success results take it at most once per view.
        subjects_rv.itemDecorationCount.takeIf { it == 0 }?.let {
            subjects_rv.i(
                HorizontalDividerDecoration(
                    requireContext(),
                    R.drawable.horizontal_divider
                )
            )
        }
    }

    /**
     * Method to setup recycler view
     */
    private fun setupSearchList() {
        // Same lazy, guarded setup as the subjects list, but for the search results.
        if (search_rv.layoutManager == null) {
            searchLayoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            search_rv.apply { layoutManager = searchLayoutManager }
        }

        if (search_rv.adapter == null) {
            searchAdapter = SearchAdapter(viewModel)
            search_rv.apply {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = searchAdapter
            }
        }
        search_rv.itemDecorationCount.takeIf { it == 0 }?.let {
            search_rv.i(
                HorizontalDividerDecoration(
                    requireContext(),
                    R.drawable.horizontal_divider
                )
            )
        }
    }

    private fun initViews() {
        // The search list stays hidden until the first search Success shows it.
        search_rv.visibility = View.GONE
        setupSearchView()
        setupSearchListener()
    }

    /**
     * Initializes listeners for search view.
     */
    private fun setupSearchListener() {
        // Every query change from the search view is passed to the view model. The subscription
        // lives until the view is destroyed.
        compositeDisposable += SearchQueries.textChanges(exam_sv)
            .k(300L, TimeUnit.MILLISECONDS)
            ?.P(io.reactivex.z.a.c())
            ?.B(io.reactivex.u.c.a.a())
            ?.K { search ->
                viewModel.search(search)
            }
    }

    /**
     * Method to set up search view properties - text & search cross button
     */
    private fun setupSearchView() {
        // Both lookups use SearchView's framework ids for its inner views. If an id is not found,
        // getIdentifier returns 0, findViewById returns null, and the non-null cast throws.
        val searchPlateId =
            exam_sv.context.resources.getIdentifier("android:id/search_src_text", null, null)
        val searchPlate = exam_sv.findViewById(searchPlateId) as EditText

        searchPlate.setTextColor(requireContext().resources.getColor(R.color.black))
        searchPlate.setHintTextColor(context?.resources?.getColor(R.color.grey)!!)
        searchPlate.textSize = Common.getScaledTextSize(requireContext(), 6F)

        val closeButtonId =
            exam_sv.context.resources.getIdentifier("android:id/search_close_btn", null, null)
        val closeButton = exam_sv.findViewById(closeButtonId) as ImageView
        // Remove search when tapped on close image
        closeButton.setOnClickListener {
            // The false argument clears the text without submitting it. The subjects list comes
            // back and the search list is hidden, undoing what showSearchResults did.
            exam_sv.setQuery("", false)
            subjects_rv.visibility = View.VISIBLE
            search_rv.visibility = View.GONE
        }
    }

    /**
     * Methods to manage infinite scroll
     */
    private fun setupScrollListeners() {
        subjects_rv.l(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a downward scroll (dy > 0) can trigger paging, so scrolling up never
                // requests more.
                if (dy > 0) loadMoreSubjects()
            }
        })

        search_rv.l(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) loadMoreSearch()
            }
        })
    }

    /**
     * Handles resource states for subjects list
     */
    private fun handleSubjectsResponse(response: Resource<out Any>?) {
        when (response) {
            is Resource.Loading -> showSubjectsLoading()
            is Resource.Success -> showSubjects(response)
            is Resource.Error -> showSubjectsError()
        }
    }

    /**
     * Handles resource states for search list
     */
    private fun handleSearchResponse(response: Resource<out Any>?) {
        when (response) {
            is Resource.Loading -> showSearchLoading()
            is Resource.Success -> showSearchResults(response)
            is Resource.Error -> showSearchError()
        }
    }

    private fun loadMoreSubjects() {
        // The flag blocks repeat requests while a page is in flight. It is cleared only when a
        // Success or an Error arrives.
        if (ListUtils.isLastItemVisible(linearLayoutManager) && isPrevPageRequested.not()) {
            isPrevPageRequested = true
            viewModel.retryLoadSubjects()
        }
    }

    private fun loadMoreSearch() {
        // Mirrors loadMoreSubjects for search. The flag is cleared by showSearchResults or
        // showSearchError.
        if (ListUtils.isLastItemVisible(searchLayoutManager) && isNextPageRequested.not()) {
            isNextPageRequested = true
            viewModel.retrySearch()
        }
    }

    /**
     * The loading states do nothing, so a page flag stays set while its request is in flight.
     */
    private fun showSubjectsLoading() {
    }

    private fun showSearchLoading() {
    }

    private fun showSubjectsError() {
        // Clearing the flag on Error lets the next downward scroll retry the same page.
        isPrevPageRequested = false
    }

    private fun showSearchError() {
        isNextPageRequested = false
    }

    private fun showSubjects(response: Resource.Success<out Any>?) {
        isPrevPageRequested = false
        setupSubjectsList()
        response?.data?.let {
            // data must be an ArrayList or the cast throws. clone makes a shallow copy, so the
            // adapter gets a different list object from the one the view model holds, and later
            // changes to that list do not reach it.
            adapter.submitList((it as ArrayList<*>).clone() as ArrayList<*>)
        }
    }

    private fun showSearchResults(response: Resource.Success<out Any>) {
        isNextPageRequested = false
        setupSearchList()
        // A search Success switches the screen to search results. The close button switches it
        // back.
        subjects_rv.visibility = View.GONE
        search_rv.visibility = View.VISIBLE
        // data must be an ArrayList or this cast throws.
        searchAdapter.submitList(response.data as ArrayList<*>)
    }

    /***
     * On an apply-filter event, posts the selected tag ids and closes the screen.
     */
    fun onEventMainThread(cybeNixEventBus: CybeNixEvent) {
        // Only a fragment whose userVisibleHint is true handles the event. Others receiving it
        // ignore it.
        if (userVisibleHint) {
            if (cybeNixEventBus.action.equals("on_apply_filter")) {
                // The ids are joined with commas, so ids 3 and 7 become "3,7".
                val selectedTags = viewModel.getSelectedTagIds().joinToString(",")
                EventBus.b().i(
                    CybeNixEvent(
                        "on_filter_applied",
                        selectedTags
                    )
                )
                // The result event is posted before the activity finishes.
                activity?.finish()
            }
        }
    }
}
