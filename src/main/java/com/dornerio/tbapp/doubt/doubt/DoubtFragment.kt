/*
 * Shows one doubt thread in a RecyclerView. It reads a DoubtBundle from the fragment arguments,
 * asks DoubtViewModel for the doubt and its answers, and renders the results with loading, empty
 * and error panels. Scrolling down drives paging. User actions posted elsewhere arrive as EventBus
 * events, which either reload part of the thread through the view model, refresh the whole page,
 * or finish the host activity. The EventBus subscription follows the view: it is registered when
 * the view is created and removed when the view is destroyed. After an answer or comment is
 * posted, an appreciation dialog may be queued; it is shown on the next onResume.
 */
package com.dornerio.tbapp.doubt.doubt

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.answerDoubt.AddAnswerActivity
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtSharedViewModel
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.models.exam.examScreen.StringUtil.Companion.stringSwitcher
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.RequestResult
import app.errors.NetworkUtils
import de.greenrobot.event.EventBus
import app.doubts.DeleteDoubtRequest
import app.doubt.databinding.DoubtListBindingBase
import app.doubt.DoubtItemState
import doubts.DoubtAdapter
import doubts.DoubtViewModel
import app.ui.viewutils.disableItemChangeAnimations
import app.ui.viewutils.isNearEnd
import app.ui.dimens.AppViewUtils

class DoubtFragment : BaseFragment() {
    /**
     * Set when a next-page request is sent and cleared only when renderAnswers receives non-null
     * data, so at most one page request is outstanding between successful answer results.
     */
    private var isLoadingNextPage = false

    lateinit var binding: DoubtListBindingBase
    private lateinit var bundle: DoubtBundle
    private var isForMentorshipPlatform = false
    private var showAppBar = false
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: DoubtAdapter
    private lateinit var viewModel: DoubtViewModel
    lateinit var similarDoubtSharedViewModel: SimilarDoubtSharedViewModel
    private var appreciationScreenDialogFragment: AppreciationScreenDialogFragment? = null
    /**
     * shouldShowAppreciation and pendingAppreciationItem are set together by a post event and
     * consumed once by showAppreciationDialog; the item keeps its last value after the flag is
     * cleared.
     */
    private var shouldShowAppreciation: Boolean = false
    private var pendingAppreciationItem: DoubtItemViewType = DoubtItemViewType()

    companion object {
        private val tag = DoubtFragment::class.java.name
        fun getFragmentTag() = tag    // Define fragment Tag

        // Stores the bundle under "doubt_bundle", the same key readArguments reads back, so
        // creating the fragment this way is what lets the lateinit bundle field be set.
        fun newInstance(doubtBundle: DoubtBundle) = DoubtFragment().apply {
            arguments = Bundle().apply {
                putParcelable("doubt_bundle", doubtBundle)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.doubt_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The order matters: readArguments needs binding from onCreateView, and it must run before
     * initViews, loadDoubt and setupToolbar because they read bundle and showAppBar; if the
     * arguments hold no DoubtBundle, the first read of bundle throws because the lateinit field
     * was never set.
     */
    private fun init() {
        EventBus.getDefault().register(this)
        initViewModel()
        initViewModelObservers()
        readArguments()
        initViews()
        setupListeners()
        loadDoubt()
        setupToolbar()
    }

    private fun initViewModel() {
        // The factory builds the view model with a new DoubtsRepo; scoping it to this fragment
        // keeps the same DoubtViewModel across view recreation, while the similar-doubts model is
        // scoped to the activity and so shared with other fragments of that activity.
        viewModel = ViewModelProviders.of(this, viewmodelfactory.ViewModelFactory(DoubtViewModel::class) { DoubtViewModel(com.dornerio.tbapp.repo.repositories.DoubtsRepo()) })
            .get(DoubtViewModel::class.java)
        similarDoubtSharedViewModel =
            ViewModelProvider(requireActivity())[SimilarDoubtSharedViewModel::class.java]
    }

    private fun initViewModelObservers() {
        // doubtResult drives the full screen state (loading, error, empty, content) through
        // handleAnswersResult, while commentResult goes to handleDoubtsResult, which reacts only
        // to successful data; observing with viewLifecycleOwner stops delivery once the view is
        // destroyed.
        viewModel.doubtResult.observe(viewLifecycleOwner) { result ->
            handleAnswersResult(result as RequestResult<*>)
        }
        viewModel.commentResult.observe(viewLifecycleOwner) { result ->
            handleDoubtsResult(result as RequestResult<*>)
        }
    }

    override fun onDestroyView() {
        // Balances the register call in init, so each new view registers once and a destroyed view
        // receives no more events.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * EventBus calls this on the main thread for every posted DoubtItemState; keys that match none
     * of the branches are ignored.
     */
    fun onEventMainThread(doubtsEventBus: DoubtItemState) {
        val markAsBest = "mark_as_best_answer"
        val unMarkAsBest = "unMark_as_best_answer"
        val showComment = "show_comment"
        val upvoteDoubt = "upvote_doubt"
        val downvoteDoubt = "downVote_doubt"
        val postAnswer = "post_answer"
        val postComment = "post_comment"
        val postAnswerFeedback = "post_answer_feedback"

        if (doubtsEventBus.key == markAsBest) {
            viewModel.loadDoubtItem(doubtsEventBus.doubtItem)
        } else if (doubtsEventBus.key == unMarkAsBest) {
            viewModel.loadDoubtItem(doubtsEventBus.doubtItem)
        } else if (doubtsEventBus.key == showComment) {
            doubtsEventBus.doubtItem?.answerId?.let {
                viewModel.loadComment(it)
            }
        } else if (doubtsEventBus.key == upvoteDoubt || doubtsEventBus.key == downvoteDoubt) {
            viewModel.loadAnswers(doubtsEventBus.doubtItem)
        } else if (doubtsEventBus.key == postAnswer ||
            doubtsEventBus.key == postComment ||
            doubtsEventBus.key == postAnswerFeedback
        ) {
            // The list is cleared before the refresh so the old thread is not shown while the page
            // reloads.
            adapter.submitList(arrayListOf())
            refreshDoubt()
            // Comparing with false means a null flag skips the appreciation; the highlighted and
            // selected flags must also both be true, and the item non-null, before the dialog is
            // armed for the next onResume.
            if (doubtsEventBus.isExpanded == false && doubtsEventBus.isRefreshNeeded == false) {
                val isHighlighted = doubtsEventBus.isHighlighted == true
                val isSelected = doubtsEventBus.isSelected == true
                if (isHighlighted && isSelected) {
                    doubtsEventBus.doubtItem?.let {
                        shouldShowAppreciation = isHighlighted && isSelected
                        pendingAppreciationItem = it
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // For mains answer writing the queued appreciation is not shown here and stays pending.
        if (!bundle.fromMainsAnswerWriting) {
            showAppreciationDialog(isResume = true)
        }
    }

    private fun setupToolbar() {

        // The !! below throws if the layout has no toolbar_actionbar view, and the cast at the end
        // requires the host activity to be a BaseActivity.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar_actionbar)
        // stringSwitcher picks the title resource from the base title and isFromExamScreen, then
        // getString resolves it.
        val title = getString(
            stringSwitcher(
                com.dornerio.tbapp.resource_module.R.string.doubt_and_discussion_title,
                bundle.isFromExamScreen,
                true
            )
        )
        AppViewUtils
            .setupTitleToolbar(toolbar!!, title, "")
            .setOnClickListener {
                activity?.onBackPressed()
            }
        ((activity)as BaseActivity).setSupportActionBar(toolbar)
    }

    private fun setupListeners() {
        // Each downward scroll callback calls loadNextPage, which itself decides whether a request
        // is due, so a burst of scroll events still sends at most one request at a time.
        binding.doubtRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { // only when scrolling down
                    loadNextPage()
                }
            }
        })
        binding.answerNowBtn.setOnClickListener {
            // Opens the answer screen with the same DoubtBundle this fragment was opened with.
            AddAnswerActivity.launch(requireContext(), bundle)
        }
    }

    private fun readArguments() {

        arguments?.let {
            // Android 13 (TIRAMISU) and above use the typed getParcelable; older releases use the
            // untyped overload.
            val doubtBundle: DoubtBundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("doubt_bundle", DoubtBundle::class.java)
            } else {
                it.getParcelable("doubt_bundle")
            }
            doubtBundle?.let { model ->
                bundle = model
                // Any productId containing the substring "null", for example "null" or "123null",
                // becomes "" before loadDoubt uses it.
                if (model.productId?.contains("null") == true) {
                    bundle.productId = ""
                }
                showAppBar = model.showAppBar
                // Without the app bar, the included empty-state layout is hidden once here.
                if (!model.showAppBar) binding.emptyStateInclude.root.visibility = View.GONE
                isForMentorshipPlatform = model.isForMentorshipPlatform
            }
        }
    }

    private fun loadDoubt() {
        // doubtId falls back to an empty string, while productId is passed as is and may be null.
        viewModel.loadDoubt(bundle.productId, bundle.doubtId.orEmpty(), bundle.isFromExamScreen)
    }

    private fun refreshDoubt() {
        // Takes the same arguments as loadDoubt but goes through refreshPage; this is the path
        // taken after posts, deletions, blocks and retry taps.
        viewModel.refreshPage(bundle.productId, bundle.doubtId.orEmpty(), bundle.isFromExamScreen)
    }

    private fun initViews() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

        // A layout manager belongs to one RecyclerView, so a new one is made for each view; the
        // adapter is kept when the view is recreated, since it lives as long as the fragment.
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.doubtRv.layoutManager = layoutManager

        // The adapter's flags come from bundle when it is first created, and later view
        // recreations reuse it with those same values.
        if (!this::adapter.isInitialized) {
            adapter = DoubtAdapter(
                parentFragmentManager,
                bundle.fromDashboard,
                bundle.fromSimilarDoubt,
                showAppBar,
                bundle.fromMainsAnswerWriting,
                bundle.fromSuperPostPurchased,
                bundle.goalId.orEmpty(),
                bundle.goalName.orEmpty(),
                bundle.screen.orEmpty(),
                bundle.answerWritingCategory.orEmpty(),
                isForMentorshipPlatform
            )
        }

        binding.doubtRv.adapter = adapter
        binding.doubtRv.disableItemChangeAnimations()
    }

    private fun loadNextPage() {
        // The flag blocks repeated requests while a page is loading, and isNearEnd on the layout
        // manager decides whether the end of the list is close enough to load more.
        if (layoutManager.isNearEnd() && !isLoadingNextPage) {
            isLoadingNextPage = true
            viewModel.loadDoubtIfNeeded(bundle.isFromExamScreen)
        }
    }

    private fun onDoubtsLoading() {
    }

    private fun handleDoubtsResult(result: RequestResult<*>) {
        // Loading and Error reach empty handlers, so comment results change the screen only when
        // data arrives.
        if (result is RequestResult.Loading) {
            onDoubtsLoading()
        } else if (result is RequestResult.Success<*>) {
            renderDoubts(result)
        } else if (result is RequestResult.Error) {
            onDoubtsError()
        }
    }

    private fun onDoubtsError() {
    }

    private fun renderDoubts(success: RequestResult.Success<*>) {
        val data = success.data

        if (data != null) {
            showContent()
            // The cast is unchecked; the adapter receives whatever list the view model published.
            adapter.submitList(data as List<Any>)
            ensureItemDecoration()
            // Invalidating makes the decorator recompute offsets for the newly submitted items.
            binding.doubtRv.invalidateItemDecorations()
        }
    }

    private fun onAnswersLoading() {
        showLoading()
    }

    private fun handleAnswersResult(result: RequestResult<*>) {
        if (result is RequestResult.Loading) {
            onAnswersLoading()
        } else if (result is RequestResult.Success<*>) {
            renderAnswers(result)
        } else if (result is RequestResult.Error) {
            onAnswersError()
        }
    }

    private fun onAnswersError() {
        showNetworkErrorState()
    }

    private fun renderAnswers(success: RequestResult.Success<*>?) {
        val data = success?.data

        if (data != null) {
            // Clearing the flag here re-enables paging; a success with null data or an error
            // leaves it set.
            isLoadingNextPage = false

            // The cast to ArrayList<DoubtItemViewType> is unchecked, so elements of other types
            // can still be present; that is why the loop below checks each element as Any.
            val list = data as ArrayList<DoubtItemViewType>
            if (list.size > 0) {
                showContent()
            } else {
                showEmptyState()
            }

            // Sort data using custom comparator
            val answerSorting = AnswerSorting()
            // Each run of answers is sorted in place on its own before the list is handed to the
            // adapter, so the headings between the runs keep their place.
            var runStart = 0
            // Example: for [heading, a1, a2, heading, a3], i=0 ends an empty run and runStart
            // becomes 1, i=3 sorts a1..a2 and runStart becomes 4, and i=5 (the extra pass past the
            // end) sorts a3 alone; consecutive headings or an empty list only produce empty
            // sublists.
            for (i in 0..list.size) {
                if (i == list.size || (list as List<Any>)[i].let { it !is DoubtItemViewType || it.type != "answers" }) {
                    // sortWith on the subList view reorders the backing list in place, and the
                    // sort is stable, so answers that compare equal keep their order.
                    list.subList(runStart, i).sortWith(answerSorting)
                    runStart = i + 1
                }
            }

            // A fresh ArrayList is submitted so the adapter holds its own list rather than the one
            // inside the result.
            adapter.submitList(ArrayList<Any>(list))
            ensureItemDecoration()
        }
    }

    private fun showAppreciationDialog(isResume: Boolean) {
        // Looking up the tag prevents a second dialog while one is already attached to the child
        // fragment manager.
        var fragment = childFragmentManager.findFragmentByTag("AppreciationScreenDialogFragment")
        if (shouldShowAppreciation && fragment == null) {
            // The flag is cleared before the dialog is built, so the appreciation is one-shot even
            // when it ends up not being shown.
            shouldShowAppreciation = false
            appreciationScreenDialogFragment = null
            // The doubt tag id is passed as the answer id, together with the product id and the
            // pending item's subject id.
            pendingAppreciationItem.user?.name?.let { userName ->
                appreciationScreenDialogFragment = pendingAppreciationItem.doubtTag?.id?.let { answerId ->
                    AppreciationScreenDialogFragment.newInstance(
                        userName,
                        answerId,
                        isResume,
                        "",
                        bundle?.productId,
                        pendingAppreciationItem?.subjectId,
                        true,
                        true
                    )
                }
            }
            // If the user name or tag id was null, no dialog is shown.
            appreciationScreenDialogFragment?.show(childFragmentManager, "AppreciationScreenDialogFragment")
        }
    }

    private fun ensureItemDecoration() {
        // Renderers call this on every result, and the count check keeps a single
        // DoubtItemDecorator per RecyclerView; a recreated view starts with none, so it gets one
        // again.
        if (binding.doubtRv.getItemDecorationCount() == 0) {
            binding.doubtRv.addItemDecoration(DoubtItemDecorator())
        }
    }

    private fun showLoading() {
        // Loading hides the error and no-data panels but leaves the list's visibility unchanged.
        getView()?.findViewById<View>(R.id.empty_state_progress_bar)?.visibility = View.VISIBLE
        hideNetworkAndErrorStates()
        hideNoDataState()
    }

    private fun hideNetworkAndErrorStates() {
        getView()?.findViewById<View>(R.id.empty_state_no_network)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.empty_state_error)?.visibility = View.GONE
    }

    private fun hideNoDataState() {
        getView()?.findViewById<View>(R.id.empty_state_no_data)?.visibility = View.GONE
    }

    private fun showContent() {

        binding.doubtRv.visibility = View.VISIBLE
        // answerNowBtn is set to GONE both here and in hideContent, and this class never sets it
        // visible.
        binding.answerNowBtn.visibility = View.GONE
        hideLoading()
        hideNetworkAndErrorStates()
        hideNoDataState()
    }

    private fun hideContent() {

        binding.doubtRv.visibility = View.GONE
        binding.answerNowBtn.visibility = View.GONE
    }

    private fun showEmptyState() {
        getView()?.findViewById<View>(R.id.empty_state_no_data)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(com.dornerio.tbapp.ui.R.id.nodata_subtitle)?.visibility = View.VISIBLE
        // The subtitle is made visible and given a fixed text.
        getView()?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.nodata_subtitle)?.text = "No Data Found!"
        hideContent()
        hideNetworkAndErrorStates()
        hideLoading()
    }

    private fun hideLoading() {
        getView()?.findViewById<View>(R.id.empty_state_progress_bar)?.visibility = View.GONE
    }

    private fun showNetworkErrorState() {

        // Connectivity decides which panel appears: the no-network panel when offline, the generic
        // error panel otherwise; both wire the retry view to refreshDoubt.
        if (!NetworkUtils.isOnline(context)) {

            // No network error
            val view = getView()?.findViewById<View>(R.id.empty_state_no_network)
            view?.visibility = View.VISIBLE
            getView()?.findViewById<View>(com.dornerio.tbapp.ui.R.id.retry)?.setOnClickListener {
                refreshDoubt()
            }
        } else {

            // Other Error
            val view = getView()?.findViewById<View>(R.id.empty_state_error)
            view?.visibility = View.VISIBLE
            getView()?.findViewById<View>(com.dornerio.tbapp.ui.R.id.retry)?.setOnClickListener {
                refreshDoubt()
            }
        }

        // Whichever panel was shown, the loading indicator, the list and the no-data panel are
        // hidden afterwards.
        hideLoading()
        hideContent()
        hideNoDataState()
    }

    fun onEventMainThread(event: DeleteDoubtRequest) {
        // EventBus calls this on the main thread; keys not listed are ignored.
        when (event.key) {
            "delete_doubt" -> {
                val deleteDoubtBundle = event.bundle
                deleteDoubtBundle?.apply {
                    // The activity finishes only when the deleted doubt's bundle carries a
                    // doubtId.
                    if (doubtId != null) {
                        activity?.finish()
                    }
                }
            }
            "delete_answer" -> {
                val deleteDoubtBundle = event.bundle
                deleteDoubtBundle?.let {
                    // A deleted answer is removed through viewModel.deleteDoubt with the event's
                    // bundle, the same way as a reported answer below.
                    viewModel.deleteDoubt(deleteDoubtBundle)
                }
            }
            "delete_comment" -> refreshDoubt()
            "doubt_reported" -> activity?.finish()
            "doubt_answer_reported" -> {
                val deleteDoubtBundle = event.bundle
                deleteDoubtBundle?.let {
                    viewModel.deleteDoubt(deleteDoubtBundle)
                }
            }
            "doubt_comment_reported" -> refreshDoubt()
            "doubt_user_blocked" -> {
                val deleteDoubtBundle = event.bundle
                deleteDoubtBundle?.apply {
                    // The blocked content's type picks the reaction: a blocked doubt closes the
                    // screen, a blocked answer is removed and then either closes the screen or
                    // refreshes, and any other type refreshes.
                    when (type) {
                        "doubt" -> {
                            activity?.finish()
                        }
                        "answers" -> {
                            viewModel.deleteDoubt(this)

                            // Finishes when the blocked user's userId equals bundle.userId;
                            // otherwise the page is reloaded.
                            if (userId == bundle.userId) {
                                activity?.finish()
                            } else {
                                refreshDoubt()
                            }
                        }
                        else -> {
                            refreshDoubt()
                        }
                    }
                }
            }
        }
    }

    /**
     * Orders doubt list items for renderAnswers; items that are not "answers"-typed
     * DoubtItemViewType compare as equal to each other and come before answers.
     */
    class AnswerSorting : Comparator<Any> {

        /**
         * Two answers are ordered by moderatorAns with the arguments swapped, so the larger value
         * comes first; for a heading against an answer, false.compareTo(true) gives -1, which
         * places the heading first.
         */
        override fun compare(zero: Any, one: Any): Int {
            val oZero = if (zero is DoubtItemViewType) zero else null
            val oOne = if (one is DoubtItemViewType) one else null

            return if (oZero != null && oOne != null) {
                if (oZero.type == "answers" && oOne.type == "answers") {
                    oOne.moderatorAns.compareTo(oZero.moderatorAns)
                } else {
                    // Non-answer items come before answers and keep their relative order.
                    (oZero.type == "answers").compareTo(oOne.type == "answers")
                }
            } else {
                (oZero?.type == "answers").compareTo(oOne?.type == "answers")
            }
        }
    }
}
