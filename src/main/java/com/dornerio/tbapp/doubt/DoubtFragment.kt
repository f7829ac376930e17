/*
 * Shows one doubt thread as a scrolling list, loads it through DoubtViewModel and reacts to item
 * actions posted on the EventBus. Each time the view is created, init runs its steps in a fixed
 * order: register on the bus, create the view model and its observers, read the "doubt_bundle"
 * argument, build the list, attach listeners, request the first load and set up the toolbar.
 * Results arrive as Resource states on two LiveData streams. doubtLiveData drives the loading,
 * empty, error and content panels, while commentLiveData only swaps in new data and ignores
 * loading and error. Bus events map string keys to view model calls or to a full reload.
 */
package com.dornerio.tbapp.doubt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.doubt.DoubtItemState
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.doubt.answerDoubt.AddAnswerActivity
import app.ui.viewutils.disableItemChangeAnimations
import app.ui.viewutils.isNearEnd
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.doubt.doubt.DoubtItemDecorator
import doubts.DoubtAdapter
import app.doubts.DeleteDoubtRequest
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource
import de.greenrobot.event.EventBus

class DoubtFragment : BaseFragment() {

    /**
     * Filled only by readBundleArguments from the "doubt_bundle" argument, so the fragment must be
     * made through newInstance; until then any read of this lateinit property throws.
     */
    private lateinit var bundle: DoubtBundle
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Built once per fragment instance and kept across view recreation, so it stays initialised
     * after the first view is destroyed.
     */
    private lateinit var adapter: DoubtAdapter
    /**
     * Set when a scroll asks for more, and cleared only in handlePageSuccess when the result has
     * non-null data.
     */
    private var loadingMore = false
    private lateinit var viewModel: DoubtViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.doubt_fragment, container, false)
    }

    override fun onDestroyView() {
        // Pairs with the register call in init, which runs on every view creation, so bus events
        // stop reaching this fragment while it has no view for requireView to return.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        EventBus.getDefault().register(this)
        initViewModel()
        initViewModelObservers()
        // Must run before initViews and loadDoubts, because the adapter constructor and the load
        // request both read bundle.
        readBundleArguments()
        initViews()
        setUpListeners()
        loadDoubts()
        setUpToolbar()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, DoubtViewModelFactory()).get(DoubtViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed;
        // init attaches new ones to the next view.
        viewModel.doubtLiveData.observe(viewLifecycleOwner, {
            dispatchPageResult(it as Resource<*>)
        })

        viewModel.commentLiveData.observe(viewLifecycleOwner, {
            dispatchRefreshResult(it as Resource<*>)
        })
    }

    private fun initViews() {
        setUpRecyclerView()
    }

    private fun readBundleArguments() {
        arguments?.let { args ->
            args.getParcelable<DoubtBundle>("doubt_bundle")?.let { parcelableDoubt ->
                bundle = parcelableDoubt
                // Any id that contains the text "null" is blanked. For example "null" becomes "",
                // and so does any longer id that contains it, and that empty id is what loadDoubts
                // and reloadDoubts send.
                if (bundle.doubtId.orEmpty().contains("null")) {
                    bundle.doubtId = ""
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        // init runs again when the view is recreated: each view gets a new layout manager, and the
        // adapter, made once, is attached to it.
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.doubt_rv)!!.layoutManager = layoutManager

        if (this::adapter.isInitialized.not()) {
            adapter = DoubtAdapter(
                parentFragmentManager, bundle.fromDashboard, bundle.fromSimilarDoubt, false,
                bundle.fromMainsAnswerWriting, bundle.fromSuperPostPurchased, bundle.goalId.orEmpty(),
                bundle.goalName.orEmpty(), bundle.screen.orEmpty(), bundle.answerWritingCategory.orEmpty(),
                bundle.isFromExamScreen
            )
        }
        // The adapter is attached again here because each recreated view has a new RecyclerView.
        requireView().findViewById<RecyclerView>(ViewIds.doubt_rv)!!.adapter = adapter

        requireView().findViewById<RecyclerView>(ViewIds.doubt_rv)!!.let {
            it.disableItemChangeAnimations()
        }
    }

    private fun setUpToolbar() {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar_actionbar)
        val mFragmentTitle = getString(R.string.doubt_and_discussion_title)
        // The view returned by setupTitleToolbar is the click target below, so tapping the title
        // acts like pressing back.
        val toolbarTitlePair = AppViewUtils.setupTitleToolbar(toolbar!!, mFragmentTitle, "")
        val mTitleToolbar = toolbarTitlePair
        mTitleToolbar.setOnClickListener {
            activity?.onBackPressed()
        }
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setUpListeners() {
        requireView().findViewById<RecyclerView>(ViewIds.doubt_rv)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls (positive dy) can ask for more, so scrolling back up never
                // starts a request.
                if (dy > 0) {
                    loadNextPageFromScroll()
                }
            }
        })

        requireView().findViewById<Button>(ViewIds.answer_now_bt)!!.setOnClickListener {
            AddAnswerActivity.launch(requireContext(), bundle)
        }
    }

    private fun loadDoubts() {
        viewModel.getDoubt(bundle.productId, bundle.doubtId.orEmpty())
    }

    private fun dispatchRefreshResult(result: Resource<*>) {
        when (result) {
            is Resource.Loading -> {
                handleRefreshLoading()
            }
            is Resource.Success -> {
                handleRefreshResult(result)
            }
            is Resource.Error -> {
                handleRefreshError()
            }
        }
    }

    private fun dispatchPageResult(result: Resource<*>) {
        when (result) {
            is Resource.Loading -> {
                handlePageLoading()
            }
            is Resource.Success -> {
                handlePageSuccess(result)
            }
            is Resource.Error -> {
                handlePageError()
            }
        }
    }

    private fun loadNextPageFromScroll() {
        // The flag is set before the request, so further onScrolled callbacks during the request
        // skip it even while the list stays near its end.
        if (layoutManager.isNearEnd() && !loadingMore) {
            loadingMore = true
            viewModel.refreshDoubt()
        }
    }

    private fun handlePageSuccess(result: Resource.Success<*>) {
        // A success with null data returns early and leaves loadingMore and every panel unchanged.
        val data = result.data ?: return
        loadingMore = false
        // Unchecked cast: data of any other type throws ClassCastException. An empty list still
        // goes to the adapter after the empty panel is shown.
        val doubts = data as ArrayList<*>
        if (doubts.size > 0) {
            showContent()
        } else showEmptyState()
        adapter.submitList(doubts)
        addItemDecorationIfMissing()
    }

    private fun handlePageError() {
        showErrorState()
    }

    private fun handlePageLoading() {
        showLoading()
    }

    /**
     * Unlike handlePageSuccess, this always shows content, even for an empty list, and never
     * touches loadingMore.
     */
    private fun handleRefreshResult(result: Resource.Success<*>) {
        val doubts = result.data ?: return
        doubts.let {
            showContent()
            adapter.submitList(doubts as ArrayList<*>)
            addItemDecorationIfMissing()
            // Makes the RecyclerView measure item decoration offsets again for the new items.
            requireView().findViewById<RecyclerView>(ViewIds.doubt_rv)!!.invalidateItemDecorations()
        }
    }

    private fun handleRefreshError() {
        // do nothing
    }

    private fun handleRefreshLoading() {
        // do nothing
    }

    /**
     * Any decoration already present counts, so a DoubtItemDecorator is added at most once per
     * RecyclerView.
     */
    private fun addItemDecorationIfMissing() {
        val hasItemDecoration =
            requireView().findViewById<RecyclerView>(ViewIds.doubt_rv)!!.itemDecorationCount > 0
        if (hasItemDecoration) return
        requireView().findViewById<RecyclerView>(ViewIds.doubt_rv)!!.addItemDecoration(DoubtItemDecorator())
    }

    private fun reloadDoubts() {
        // Sends the same product and doubt ids as the first load, through refreshPage. Retry
        // buttons, new posts and deleted comments all come here.
        viewModel.refreshPage(bundle.productId, bundle.doubtId.orEmpty())
    }

    private fun showContent() {
        requireView().findViewById<RecyclerView>(ViewIds.doubt_rv)!!.visibility = View.VISIBLE
        requireView().findViewById<Button>(ViewIds.answer_now_bt)!!.visibility = View.VISIBLE
        hideLoading()
        hideNetworkErrorState()
        hideNoDataState()
    }

    /**
     * Shows the progress bar from the included state layout. Content visibility is left as it is.
     */
    private fun showLoading() {
        requireView().findViewById<View>(ViewIds.include_error_state)!!
            .findViewById<View>(ViewIds.empty_state_progress_bar)!!.visibility = View.VISIBLE
        hideNetworkErrorState()
        hideNoDataState()
    }

    private fun showEmptyState() {
        requireView().findViewById<View>(ViewIds.include_error_state)!!
            .findViewById<View>(ViewIds.empty_state_no_data)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(ViewIds.include_error_state)!!
            .findViewById<View>(ViewIds.empty_state_no_data)!!
            .findViewById<TextView>(ViewIds.nodata_subtitle)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(ViewIds.include_error_state)!!
            .findViewById<View>(ViewIds.empty_state_no_data)!!
            .findViewById<TextView>(ViewIds.nodata_subtitle)!!.text = "No Data Found!"
        hideContent()
        hideNetworkErrorState()
        hideLoading()
    }

    private fun showErrorState() {
        // Connectivity at the moment of the error picks the panel: offline shows the no-network
        // panel, online shows the generic error panel. Each has its own retry view, and its
        // listener is set again on every error, replacing the previous one.
        if (NetworkUtils.isOnline(context).not()) {
            requireView().findViewById<View>(ViewIds.include_error_state)!!
                .findViewById<View>(ViewIds.empty_state_no_network)!!.visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.include_error_state)!!
                .findViewById<View>(ViewIds.empty_state_no_network)!!
                .findViewById<TextView>(ViewIds.retry)!!.setOnClickListener {
                    reloadDoubts()
                }
        } else {
            requireView().findViewById<View>(ViewIds.include_error_state)!!
                .findViewById<View>(ViewIds.empty_state_error)!!.visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.include_error_state)!!
                .findViewById<View>(ViewIds.empty_state_error)!!
                .findViewById<TextView>(ViewIds.retry)!!.setOnClickListener {
                    reloadDoubts()
                }
        }
        hideLoading()
        hideContent()
        hideNoDataState()
    }

    /**
     * The hide helpers only set panels to GONE. The show methods call them so that one state panel
     * is visible at a time.
     */
    private fun hideLoading() {
        requireView().findViewById<View>(ViewIds.include_error_state)!!
            .findViewById<View>(ViewIds.empty_state_progress_bar)!!.visibility = View.GONE
    }

    private fun hideNoDataState() {
        requireView().findViewById<View>(ViewIds.include_error_state)!!
            .findViewById<View>(ViewIds.empty_state_no_data)!!.visibility = View.GONE
    }

    /**
     * Hides both error panels together, because showErrorState may have shown either one.
     */
    private fun hideNetworkErrorState() {
        requireView().findViewById<View>(ViewIds.include_error_state)!!
            .findViewById<View>(ViewIds.empty_state_no_network)!!.visibility = View.GONE
        requireView().findViewById<View>(ViewIds.include_error_state)!!
            .findViewById<View>(ViewIds.empty_state_error)!!.visibility = View.GONE
    }

    private fun hideContent() {
        requireView().findViewById<RecyclerView>(ViewIds.doubt_rv)!!.visibility = View.GONE
        requireView().findViewById<Button>(ViewIds.answer_now_bt)!!.visibility = View.GONE
    }

    /**
     * Greenrobot EventBus finds this handler by its onEventMainThread name and runs it on the main
     * thread. The suppression exists because nothing calls it directly.
     */
    @Suppress("UNUSED", "unused")
    fun onEventMainThread(doubtsEventBus: DoubtItemState) {
        when {
            // Marking and unmarking a best answer make the same view model call. The doubtItem
            // inside the event carries whatever tells them apart.
            doubtsEventBus.key == "mark_as_best_answer" -> {
                viewModel.postDoubtsByType(doubtsEventBus.doubtItem)
            }
            doubtsEventBus.key == "unMark_as_best_answer" -> {
                viewModel.postDoubtsByType(doubtsEventBus.doubtItem)
            }
            doubtsEventBus.key == "show_comment" -> {
                // Comments are fetched only when the item and its answerId are both non-null;
                // otherwise the event is dropped.
                doubtsEventBus.doubtItem?.answerId?.let { viewModel.getComment(it) }
            }
            doubtsEventBus.key == "upvote_doubt" || doubtsEventBus.key == "downVote_doubt" -> {
                viewModel.postCommentsByType(doubtsEventBus.doubtItem)
            }
            doubtsEventBus.key == "post_answer"
                || doubtsEventBus.key == "post_comment" -> {
                // The list is emptied first, so old items disappear until the reload result
                // arrives.
                adapter.submitList(ArrayList())
                reloadDoubts()
            }
        }
    }

    @Suppress("UNUSED", "unused")
    fun onEventMainThread(event: DeleteDoubtRequest) {
        when (event.key) {
            "delete_doubt" -> {
                // The host activity is finished only when the event's bundle has a non-null
                // doubtId.
                event.bundle?.doubtId?.let { _ ->
                    activity?.finish()
                }
            }
            "delete_answer" -> {
                // An answer deletion passes the event's whole bundle to deleteDoubt, and only when
                // that bundle is non-null.
                event.bundle?.let { pendingDoubt ->
                    viewModel.deleteDoubt(pendingDoubt)
                }
            }
            "delete_comment" -> {
                reloadDoubts()
            }
        }
    }

    companion object Factory {
        private val CLASS_NAME: String = DoubtFragment::class.java.name
        /**
         * Stores the bundle under "doubt_bundle", the same key readBundleArguments reads.
         */
        fun newInstance(doubtBundle: DoubtBundle): DoubtFragment {
            val args = Bundle()
            args.putParcelable("doubt_bundle", doubtBundle)
            val fragment = DoubtFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns the fully qualified class name from java.lang.Class.
         */
        fun getClassName(): String {
            return CLASS_NAME
        }
    }
}
