/*
 * Shows one blog category's articles in a swipe-to-refresh list, loading them through a
 * BlogArticlesContract presenter and answering its BlogArticlesView callbacks to draw the list,
 * the loading, error and no-network states, and the follow button. setPresenter must run before
 * onViewCreated, because that step starts the first load. onCreate must also have read the
 * arguments by then. A category is picked by ttid, or by its title as a lowercase slug when
 * isFromUrl is set. When a targetId is given, the title and follow state come from ExamViewModel
 * and its LiveData results. Otherwise they come from the arguments and BlogPrefs, and following
 * goes through the presenter.
 */
package com.dornerio.tbapp.android.blogCategoryArticles

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SwipeRefreshBinding
import blog4.BlogArticlesContract
import blog4.BlogArticlesView
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import app.errors.NetworkUtils
import app.analytics.events.AnalyticsEvent
import app.exam.home.BlogCategoryArticlesViewModelFactory
import app.exam.home.ExamViewModel
import java.util.Locale
import app.config.BlogPrefs
import androidx.databinding.DataBindingUtil
import app.ui.dimens.AppViewUtils

class BlogCategoryArticlesFragment : BaseFragment(), BlogArticlesView, View.OnClickListener, BlogCategoryArticlesAdapter.BlogArticleListener {

    /**
     * Callers build the arguments Bundle with these key getters. onCreate then reads the same keys
     * back.
     */
    companion object FragmentFactory {
        private var KEY_TITLE = "title"
        private var KEY_TTID = "ttid"
        private var KEY_FOLLOWING = "following"
        private val KEY_FROM_URL = "FROM_URL"
        private val KEY_TARGET_ID = "targetId"
        /**
         * The bundle is attached unchanged as the arguments. onCreate needs non-null title and
         * ttid strings in it, or its !! calls throw.
         */
        fun newInstance(bundle: Bundle?): BlogCategoryArticlesFragment {
            return BlogCategoryArticlesFragment().apply { arguments = bundle }
        }

        fun getTitleKey() = KEY_TITLE
        fun getTtidKey() = KEY_TTID
        fun getFollowingKey() = KEY_FOLLOWING
        fun getFromUrlKey() = KEY_FROM_URL
        fun getTargetIdKey() = KEY_TARGET_ID
    }

    /**
     * Assigned in onCreateView, so nothing may touch it before the view exists.
     */
    lateinit var binding: SwipeRefreshBinding
    /**
     * Assigned only through setPresenter. It is lateinit, so a load before that call throws.
     */
    private lateinit var presenter: BlogArticlesContract
    /**
     * Comes from the arguments, then is replaced by the exam title once exam details arrive.
     */
    private lateinit var title: String
    private lateinit var ttid: String
    /**
     * Without a targetId this is re-read from BlogPrefs on every resume. With one it follows the
     * exam's enrolment flag and the ViewModel follow results.
     */
    private var isFollowing: Boolean = false
    private var isFromUrl: Boolean = false
    lateinit var viewModel: ExamViewModel
    /**
     * Created only in showArticles. The load-more, remove and notify callbacks assume the first
     * page has already been shown.
     */
    private lateinit var recyclerAdapter: BlogCategoryArticlesAdapter
    /**
     * A non-null value switches the follow button to the ViewModel path. It also delays toolbar
     * setup until exam details arrive.
     */
    private var targetId: String? = null

    /**
     * The result comes back on postTargetLiveData, where a success marks the button as following.
     */
    private fun addTarget() {
        targetId?.let { viewModel.postTargetAddResponse(it) }
    }

    private fun updateFollowState(followingState: Boolean) {
        isFollowing = followingState
        if (isFollowing) {
            showFollowingButton()
        } else {
            showFollowButton()
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarFollow.toolbar
        // For a slug, dashes become spaces and the text is uppercased in the default locale, so
        // "bank-po" shows as "BANK PO".
        val title = if (isFromUrl) title.replace("-", " ").uppercase(Locale.getDefault()) else title
        AppViewUtils.setupTitleToolbar(toolbar, title, "").setOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Shows only the generic error container and hides the progress bar, the no-network container
     * and the list.
     */
    override fun showErrorState() {
        val defaultEmptyContainer = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
        val progressBar = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar)
        val emptyContainerNotLoggedIn = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)

        progressBar?.setVisibility(View.GONE)
        defaultEmptyContainer?.setVisibility(View.VISIBLE)
        emptyContainerNotLoggedIn?.setVisibility(View.GONE)
        binding.swipeRefreshLayout.visibility = View.GONE
        AnimUtils.fadeIn(view?.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container))
    }

    /**
     * The toast is shown before the presenter call, so it appears whatever the save's outcome.
     * onArticleSaved later shows its own toast.
     */
    override fun saveArticle(blogPost: BlogPost) {
        Common.showLongToast(activity, getString(R.string.article_saved))
        presenter.saveArticle(blogPost)
    }

    /**
     * Asks for confirmation in a dialog, and the article is removed only when the yes button is
     * tapped.
     */
    override fun deleteArticle(blogPost: BlogPost) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(com.dornerio.tbapp.ui.R.layout.dialog_alert)

        val textViewHeader = dialog.findViewById<View>(com.dornerio.tbapp.feedback.R.id.text_view_primary) as TextView
        textViewHeader.text = getString(R.string.are_you_sure_you_want_to_submit)
        val buttonYes = dialog.findViewById<View>(com.dornerio.tbapp.R.id.button_yes) as Button
        buttonYes.text = getString(R.string.remove)
        val buttonNo = dialog.findViewById<View>(com.dornerio.tbapp.base_course.R.id.button_no) as Button
        buttonNo.text = getString(R.string.no)

        // Removal, the toasts and the analytics event all happen here, and then the dialog closes.
        dialog.findViewById<View>(com.dornerio.tbapp.R.id.button_yes)!!.setOnClickListener {
            Common.showLongToast(activity, getString(R.string.article_removed))
            presenter.removeArticle(blogPost)
            Common.showShortToast(context, requireActivity().resources.getString(R.string.article_removed))
            Analytics.trackEvent(AnalyticsEvent("Blog Specific Category", title, "Article Delete", ""), context)
            dialog.dismiss()
        }

        dialog.findViewById<View>(com.dornerio.tbapp.base_course.R.id.button_no)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Drops the adapter's load-more item and redraws the whole list.
     */
    override fun removeLoadMore() {
        recyclerAdapter.removeLoadMoreItem()
        recyclerAdapter.notifyDataSetChanged()
    }

    /**
     * The result comes back on deleteTargetLiveData and goes through handleArticlesResult.
     */
    private fun removeTarget() {
        targetId?.let { viewModel.deleteTargetResponse(it) }
    }

    override fun onArticleSaved(blogPost: BlogPost) {
        recyclerAdapter.notifyDataSetChanged()
        Common.showShortToast(requireContext(), requireActivity().resources.getString(R.string.article_saved))
        Analytics.trackEvent(AnalyticsEvent("Blog Specific Category", title, "Article Save Offline", ""), requireContext())
    }

    /**
     * The exam details arrive on examDetailsLiveData, which sets the title, follow state, toolbar
     * and button.
     */
    private fun fetchExamDetails() {
        if (!TextUtils.isEmpty(targetId)) {
            viewModel.getExamDetailsResonse(targetId!!)
        }
    }

    /**
     * The offset is the adapter's item count minus one, so 11 rows send "10". The other arguments
     * match the first-page load, with the slug or the ttid chosen the same way.
     */
    override fun loadMore() {
        if (isFromUrl) {
            presenter.loadMoreArticles(null, title.lowercase(Locale.getDefault()), targetId, (recyclerAdapter.itemCount - 1).toString(), "10", "2")
        } else {
            presenter.loadMoreArticles(ttid, null, targetId, (recyclerAdapter.itemCount - 1).toString(), "10", "2")
        }
    }

    /**
     * Decides by the label the button shows now, in the current locale. Any other text does
     * nothing.
     */
    private fun onFollowButtonClicked() {
        val text = binding.toolbarFollow.followBtn.text
        val follow = getString(R.string.follow)
        val following = getString(R.string.following)
        when (text) {
            follow -> addTarget()
            following -> removeTarget()
        }
    }

    /**
     * Scoped to this fragment through a factory that takes its Resources.
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, BlogCategoryArticlesViewModelFactory(resources))[ExamViewModel::class.java]
    }

    /**
     * The ViewModel must exist before it is observed, and observers are attached before the exam
     * details fetch so the result is not missed. With a targetId, toolbar and follow button setup
     * wait for that result.
     */
    private fun initViews() {
        initViewModel()
        observeViewModel()
        fetchExamDetails()
        if (targetId == null) {
            setupToolbar()
            setupFollowButton()
        }
        setupSwipeRefresh()
        setupRetryButtons()
    }

    /**
     * Hidden for logged-out users. With a targetId a tap goes to the ViewModel path. Otherwise it
     * reaches onClick and then toggleFollow, which uses the presenter.
     */
    private fun setupFollowButton() {
        if (Common.isUserLoggedIn()) {
            binding.toolbarFollow.followBtn.visibility = View.VISIBLE
            if (isFollowing) showFollowingButton() else showFollowButton()
            if (!TextUtils.isEmpty(targetId))
                binding.toolbarFollow.followBtn.setOnClickListener { onFollowButtonClicked() }
            else
                binding.toolbarFollow.followBtn.setOnClickListener(this)
        } else {
            binding.toolbarFollow.followBtn.visibility = View.GONE
        }
    }

    /**
     * Appends the next page to the existing adapter.
     */
    override fun showMoreArticles(articles: Array<BlogPost>) {
        recyclerAdapter.addArticles(articles)
        recyclerAdapter.notifyDataSetChanged()
    }

    /**
     * Both empty-state containers hold a view with the id retry, so onClick handles both through
     * that single id.
     */
    private fun setupRetryButtons() {
        val noNetwork = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
        val tryAgain = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
        noNetwork?.setOnClickListener(this)
        tryAgain?.setOnClickListener(this)
    }

    override fun showFollowingButton() {
        binding.toolbarFollow.followBtn.text = getString(R.string.following)
        binding.toolbarFollow.followBtn.setBackgroundResource(R.drawable.selector_bg_button_secondary)
    }

    /**
     * A pull reloads from offset "0", and showArticles then replaces the whole list.
     */
    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeResources(com.dornerio.tbapp.analytics.R.color.testbook_blue, R.color.swipe_refresh_color_1, R.color.swipe_refresh_color_2)
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadArticles()
        }
    }

    /**
     * Builds a new adapter on each call, so a refresh replaces the list instead of appending to
     * it. It also ends the refresh spinner.
     */
    override fun showArticles(articles: Array<BlogPost>) {
        recyclerAdapter = BlogCategoryArticlesAdapter(requireActivity(), title, ttid, articles, this, title)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = recyclerAdapter
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showFollowButton() {
        binding.toolbarFollow.followBtn.text = getString(R.string.follow)
        binding.toolbarFollow.followBtn.setBackgroundResource(R.drawable.bg_white_border_button)
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.examDetailsLiveData.observe(viewLifecycleOwner) {
            isFollowing = it.examData.details.isEnrolled
            title = it.examData.details.title
            setupToolbar()
            setupFollowButton()
        }

        viewModel.postTargetLiveData.observe(viewLifecycleOwner) {
            handleFollowResult(it)
        }

        // Error results are dropped here. A success goes on to mark the button as not following.
        viewModel.deleteTargetLiveData.observe(viewLifecycleOwner) {
            if (it !is RequestResult.Error) handleArticlesResult(it)
        }
    }

    /**
     * A retry refetches the exam details when a target is set, then reloads the first page of
     * articles.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.dornerio.tbapp.R.id.retry -> {
                if (!TextUtils.isEmpty(targetId))
                    fetchExamDetails()
                loadArticles()
            }
            com.dornerio.tbapp.R.id.followBtn -> {
                toggleFollow()
            }
        }
    }

    /**
     * targetId stays null unless its key is present, which keeps the fragment in category mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            title = requireArguments().getString(KEY_TITLE)!!
            ttid = requireArguments().getString(KEY_TTID)!!
            isFollowing = requireArguments().getBoolean(KEY_FOLLOWING)
            isFromUrl = requireArguments().getBoolean(KEY_FROM_URL)
            if (requireArguments().containsKey(KEY_TARGET_ID))
                targetId = requireArguments().getString(KEY_TARGET_ID)
        }
    }

    /**
     * The layout is inflated through DataBindingUtil.inflate into the SwipeRefreshBinding that the other methods
     * use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.fragment_blog_category_articles, container, false)
        return binding.root
    }

    /**
     * Stops the presenter when the fragment is destroyed, not when only the view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    /**
     * Re-reading the prefs here picks up follows changed on other screens when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (targetId == null) {
            isFollowing = isFollowingCategory(ttid)
        }
        setupFollowButton()
    }

    /**
     * The view and presenter are ready here, so the first page is requested at offset "0".
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        if (isFromUrl) {
            presenter.loadArticles(null, title.lowercase(Locale.getDefault()), targetId, "0", "10", "2")
        } else {
            presenter.loadArticles(ttid, null, targetId, "0", "10", "2")
        }
    }

    /**
     * Scans the followed ids stored in BlogPrefs in order. An empty ttid, or an empty stored
     * entry, never counts as a match.
     */
    private fun isFollowingCategory(ttid: String?): Boolean {
        val blogPrefs = BlogPrefs(context)
        val following = blogPrefs.following
        for (i in following.indices) {
            val category = following[i]
            if (!TextUtils.isEmpty(ttid) && !TextUtils.isEmpty(category) && ttid == category)
                return true
        }
        return false
    }

    private fun loadArticles() {
        if (isFromUrl) {
            presenter.loadArticles(null, title.lowercase(Locale.getDefault()), targetId, "0", "10", "2")
        } else {
            presenter.loadArticles(ttid, null, targetId, "0", "10", "2")
        }
    }

    /**
     * Receives only the results of deleting a target, through the deleteTargetLiveData observer.
     */
    private fun handleArticlesResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> handleArticlesLoading(result)
            is RequestResult.Error -> handleArticlesError(result)
            is RequestResult.Success -> handleArticlesSuccess(result)
        }
    }

    /**
     * Picks between the error state and the no-network state by checking the current connectivity.
     */
    private fun handleArticlesError(result: RequestResult.Error<Any>) {
        if (NetworkUtils.isOnline(requireContext())) {
            showErrorState()
        } else {
            showNoNetworkState()
        }
    }

    /**
     * The local flag flips right after the presenter call, without waiting for any result. The
     * toast names the category by its title.
     */
    private fun toggleFollow() {
        if (isFollowing) {
            Common.showLongToast(activity, "$title unfollowed")
            presenter.unfollowCategory(ttid)
            Analytics.trackEvent(AnalyticsEvent("Blog Specific Category", title, "Category Unfollowed", ""), context)
        } else {
            Common.showLongToast(activity, "$title followed")
            presenter.followCategory(ttid)
            Analytics.trackEvent(AnalyticsEvent("Blog Specific Category", title, "Category Followed", ""), context)
        }
        isFollowing = !isFollowing
    }

    override fun showNoNetworkState() {
        val defaultEmptyContainer = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
        val progressBar = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar)
        val emptyContainerNotLoggedIn = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)

        progressBar?.setVisibility(View.GONE)
        defaultEmptyContainer?.setVisibility(View.GONE)
        emptyContainerNotLoggedIn?.setVisibility(View.VISIBLE)
        binding.swipeRefreshLayout.visibility = View.GONE
        // This fades in the no-network container that was made visible.
        AnimUtils.fadeIn(view?.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container))
    }

    /**
     * Receives the results of adding a target; only a success changes the button.
     */
    private fun handleFollowResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> handleFollowLoading(result)
            is RequestResult.Error -> handleFollowError(result)
            is RequestResult.Success -> handleFollowSuccess(result)
        }
    }

    /**
     * True shows just the progress bar. False hides both empty states and fades the list back in.
     */
    override fun setLoading(value: Boolean) {
        if (value) {
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar)?.visibility = View.VISIBLE
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.GONE
            AnimUtils.fadeIn(view?.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar))
        } else {
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar)?.visibility = View.GONE
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            AnimUtils.fadeIn(binding.swipeRefreshLayout)
        }
    }

    override fun setPresenter(presenter: BlogArticlesContract) {
        this.presenter = presenter
    }

    /**
     * Lets the presenter replace the ttid used by later loads and follow actions.
     */
    override fun setTtid(ttid: String) {
        this.ttid = ttid
    }

    override fun unsaveArticle(blogPost: BlogPost) {
        presenter.unsaveArticle(blogPost)
    }

    /**
     * Redraws the whole list, with no per-item change tracking.
     */
    override fun notifyArticlesChanged() {
        recyclerAdapter.notifyDataSetChanged()
    }

    private fun handleArticlesLoading(it: RequestResult.Loading<Any>) {

    }

    /**
     * A successful target deletion means the user no longer follows the exam.
     */
    private fun handleArticlesSuccess(it: RequestResult.Success<Any>) {
        updateFollowState(false)
    }

    private fun handleFollowError(it: RequestResult.Error<Any>) {

    }

    private fun handleFollowLoading(it: RequestResult.Loading<Any>) {

    }

    /**
     * A successful target add switches the button to its following look.
     */
    private fun handleFollowSuccess(it: RequestResult.Success<Any>) {
        updateFollowState(true)
    }

    /**
     * Reports whether the fragment is attached to an activity.
     */
    override fun isActive(): Boolean {
        return isAdded
    }
}
