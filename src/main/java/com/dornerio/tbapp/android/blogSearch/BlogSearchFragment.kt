/*
 * Searches blog posts as the user types in the host activity's search view and lists the results
 * in a recycler under a loading overlay. Query text passes through a chain whose lambdas return
 * false for the last failed query, an empty query and any query of two characters or fewer. For
 * the rest it shows the loading overlay, records the keyword and asks the presenter to fetch
 * posts. The observer then either builds a fresh adapter or shows the no-results state, and
 * scrolling near the end asks the presenter for more rows, which come back through showBlogPosts.
 * The binding must exist (onCreateView) before onViewCreated wires the search view, and
 * setPresenter must run before any search or onDestroy.
 */
package com.dornerio.tbapp.android.blogSearch

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import blog.BlogPostsPresenter
import blog.BlogPostsView
import com.dornerio.tbapp.R as AppR
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.blogCategoryArticles.BlogCategoryArticlesAdapter
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_course.R as BaseCourseR
import com.dornerio.tbapp.feedback.R as FeedbackR
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R as UiR
import app.databinding2.RecyclerOverlayBinding
import app.analytics.events.AnalyticsEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit
import mp.a_2
import app.blog.search.BlogSearchAdapter

class BlogSearchFragment : BaseFragment(), BlogPostsView, View.OnClickListener,
    BlogCategoryArticlesAdapter.BlogArticleListener {
    /**
     * Its value, as a string, is the second argument of every new search's fetch; only this class
     * can set it.
     */
    var page = 0
        private set
    private lateinit var presenter: BlogPostsPresenter

    /**
     * Lets only one load-more request run at a time: the scroll listener sets it true when it
     * sends one, and only showBlogPosts sets it back to false.
     */
    private var loading: Boolean = false
    private lateinit var adapter: BlogSearchAdapter
    /**
     * Passed unchanged, together with offset, to both fetchBlogPosts and showPosts.
     */
    val limit = "20"
    val offset = "5"
    var searchKeyword = ""
    // The query whose fetch failed. The search view hands its current query to every new
    // subscription, so the one set up after a failure skips it once instead of fetching it again.
    private var failedKeyword: String? = null

    private var disposables: CompositeDisposable = CompositeDisposable()

    lateinit var blogSearchView: SearchView

    private lateinit var binding: RecyclerOverlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Called from onNext for each non-empty result. It builds a new adapter each time, so the rows
     * of an earlier search are replaced rather than added to.
     */
    override fun showBookmarkedPosts(posts: Array<BlogPost>) {
        val tempbookmarkAdapter = BlogSearchAdapter(requireActivity(), "", "", posts, this, "")
        adapter = tempbookmarkAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        Analytics.trackEvent(AnalyticsEvent("Blog Search", "", "Article Searched", searchKeyword), requireContext())

        binding.recyclerView.setOnTouchListener { v, event ->
            hideKeyboardOnTouch(v, event)
        }

        // This method runs again for every new search, so earlier listeners are removed first;
        // otherwise each one would fire its own load-more request.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.n(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only a downward scroll (positive dy) can request more rows.
                if (dy > 0) {
                    //Check for scroll down
                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.T()
                    val totalItemCount = layoutManager.i0() - 1
                    val pastVisiblesItems = layoutManager.h2()

                    // Worked example: if visibleItemCount is 4, pastVisiblesItems is 6 and
                    // totalItemCount is 19, then 10 >= 9 passes, and the request's second argument
                    // is "19".
                    if (!loading && visibleItemCount + pastVisiblesItems >= totalItemCount - 10) {
                        loading = true
                        presenter.showPosts(searchKeyword, totalItemCount.toString(), limit, offset)
                    }
                }
            }
        })
    }

    override fun showErrorMessage(message: String) {
    }

    override fun loadMore() {
    }

    override fun hideLoading() {
        // Needs adapter to be initialised, which happens only after a search has returned at least
        // one post.
        adapter.removeLoadMore()
    }

    /**
     * Adds the next page to the current adapter and lets the scroll listener request again.
     */
    override fun showBlogPosts(posts: Array<BlogPost>) {
        loading = false
        adapter.appendArticles(posts)
    }

    override fun setPresenter(presenter: BlogPostsPresenter?) {
        // Throws if the presenter is null; every later presenter call relies on this having run.
        this.presenter = presenter!!
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            AppR.id.retry -> {
                retrySearch()
            }
        }
    }

    companion object {
        fun newInstance(extras: Bundle?): BlogSearchFragment {
            return BlogSearchFragment().apply {
                arguments = extras
            }
        }
    }

    /**
     * Returns false so the recycler still handles the touch for scrolling and taps after the
     * keyboard is hidden.
     */
    private fun hideKeyboardOnTouch(v: View, motionEvent: MotionEvent): Boolean {
        val imm: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
        if (::blogSearchView.isInitialized) {
            blogSearchView.clearFocus()
        }
        return false
    }

    fun clearAdapter() {
        // The adapter exists only after the first non-empty result, but clearSearch and
        // showNoResults can run before that.
        if (::adapter.isInitialized) {
            adapter.clear()
        }
    }

    /**
     * Returns the screen to the hint state. setupSearch2 runs last, so the new subscription
     * receives the now-empty query, which the empty-text check rejects.
     */
    private fun clearSearch(view: View?) {
        disposables.f()

        // Set search query to ""
        blogSearchView.setQuery("", false)

        // Show search hint
        showSearchHint()

        // Clear list
        clearAdapter()

        // Reinit search observable
        setupSearch2()

    }

    fun retrySearch() {
    }

    override fun saveArticle(blogPost: BlogPost) {
        Common.showLongToast(activity, getString(R.string.article_saved))
        presenter.onBlogPostShared(blogPost)
    }

    override fun onBlogPostOpened(blogPost: BlogPost) {
        // Builds a confirmation dialog from the shared alert layout. The yes button runs
        // deleteArticle, and the no button only dismisses the dialog.
        val dialog = Dialog(requireContext())

        // No Title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(UiR.layout.dialog_alert)
        (dialog.findViewById<View>(FeedbackR.id.text_view_primary) as TextView).text = getString(R.string.are_you_sure_you_want_to_submit)
        (dialog.findViewById<View>(AppR.id.button_yes) as Button).text = getString(R.string.remove)
        (dialog.findViewById<View>(BaseCourseR.id.button_no) as Button).text = getString(R.string.no)

        dialog.findViewById<View>(AppR.id.button_yes).setOnClickListener { view ->
            this.deleteArticle(blogPost, dialog, view)
        }
        dialog.findViewById<View>(BaseCourseR.id.button_no).setOnClickListener { view ->
            this.dismissDialog(dialog, view)
        }

        dialog.show()
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun deleteArticle(blogPost: BlogPost, dialog: Dialog, view: View) {
        Common.showLongToast(activity, getString(R.string.article_removed))
        Analytics.trackEvent(AnalyticsEvent("Blog Search Result", "", "Article Delete", ""), requireContext())
        presenter.onBlogPostLiked(blogPost)
        dialog.dismiss()
    }

    override fun onBlogPostLiked(blogPost: BlogPost) {
        // The whole list is redrawn because the position of the changed post is not known here.
        adapter.notifyDataSetChanged()
    }

    override fun onBlogPostBookmarked(blogPost: BlogPost) {
        adapter.notifyDataSetChanged()
        Analytics.trackEvent(AnalyticsEvent("Blog Search Result", "", "Article save Offline", ""), requireContext())
        Common.showShortToast(requireContext(), requireContext().resources.getString(R.string.article_saved))
    }

    override fun unsaveArticle(blogPost: BlogPost) {
        presenter.onBlogPostOpened(blogPost)
    }

    /**
     * Changes only the hint container, image and title; it leaves the recycler's visibility as it
     * is.
     */
    fun showSearchHint() {
        // Update UI
        binding.container.visibility = View.VISIBLE
        binding.imageView.setImageResource(R.drawable.blog_search)
        binding.titleView.text = getString(R.string.blog_search)
    }

    /**
     * Hides the list and empties the adapter before showing the no-results image and text.
     */
    fun showNoResults() {

        binding.recyclerView.visibility  = View.GONE
        clearAdapter()
        // Update UI
        binding.imageView.setImageResource(R.drawable.blog_search_no_results)
        binding.container.visibility = View.VISIBLE
        binding.titleView.text = getString(R.string.blog_search_no_results)
    }

    fun initViews() {
        setupEmptyStateRetry()
        setupSearchView()
    }

    /**
     * initViews reads binding, so it depends on onCreateView having run first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        showSearchHint()
    }

    /**
     * The retry buttons in both empty states send their clicks to onClick.
     */
    fun setupEmptyStateRetry() {
        binding.overlay.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.let {
            it.findViewById<TextView>(AppR.id.retry)?.setOnClickListener(this)
        }
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.let {
            it.findViewById<TextView>(AppR.id.retry)?.setOnClickListener(this)
        }
    }

    fun setupSearchView() {
        // The search view is looked up in the host activity, not in this fragment's layout.
        blogSearchView = requireActivity().findViewById(UiR.id.blogSearchView)
        blogSearchView.findViewById<ImageView>(AppR.id.search_close_btn).setOnClickListener { view ->
            this.clearSearch(view)
        }

        setupSearch2()
    }


    /**
     * Called on first setup, after a cleared search and after every failed fetch; each call adds a
     * new observer to disposables.
     */
    fun setupSearch2() {
        val searchTextObservable = a_2.a(blogSearchView)
            .j(300, TimeUnit.MILLISECONDS)
            .F { that -> that.toString() }
            .q {  }
            .s { str ->
                val failed = str == failedKeyword
                failedKeyword = null
                !failed && !TextUtils.isEmpty(str)
            }
            .s { str ->
                if (str.length <= 2) {
                    requireActivity().runOnUiThread {
                        if (binding.container.visibility == View.GONE) {
                            clearAdapter()
                            showSearchHint()
                        }
                    }

                    return@s false
                } else {
                    // Always true, because this branch is reached only when the length is above 2.
                    return@s str.length > 2
                }
            }
            .q {
                // Shows the overlay before the fetch begins, so the old list is hidden while the
                // request is in progress.
                requireActivity().runOnUiThread {
                    hideEmptyView()
                    setLoading(true)
                }
            }
            .V { keyword ->
                searchKeyword = keyword

                Analytics.trackEvent(AnalyticsEvent("Blog Search", "", "Article Searched", searchKeyword), requireContext())
                presenter.fetchBlogPosts(keyword, page.toString(), limit, offset)
                    .t(yy0.a_2.c())
                    .n(fy0.a_2.a())
                    .w()
            }

        // observer
        val disposableObserver = object : DisposableObserver<Array<BlogPost>>() {
            override fun onNext(articles: Array<BlogPost>) {
                try {
                    articles.toString()
                    // isActive is isAdded, so results that arrive after the fragment is detached
                    // do not touch its views.
                    if (isActive) {
                        setLoading(false)
                        // Zero posts shows the no-results state; otherwise a new adapter is built
                        // from the posts.
                        if (articles.size > 0) {
                            showBookmarkedPosts(articles)
                        } else {
                            showNoResults()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // No error state is shown here. The subscription ends, so the loading overlay is
            // removed and a new search subscription is set up, which waits for the query to
            // change.
            override fun onError(throwable: Throwable) {
                try {
                    throwable.message
                    throwable.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (isActive) {
                    requireActivity().runOnUiThread {
                        setLoading(false)
                        failedKeyword = searchKeyword
                        setupSearch2()
                    }
                }
            }

            override fun onComplete() {
            }
        }

        // Subscribe
        searchTextObservable.U(disposableObserver)

        // Add disposable
        disposables.a(disposableObserver)
    }

    fun hideEmptyView() {
        binding.container.visibility = View.GONE
    }

    /**
     * True only while the fragment is added to an activity; the observer and the scroll flow check
     * it before updating the UI.
     */
    override fun isActive() = this.isAdded

    /**
     * Redraws every row on return, but only if a search has already built the adapter.
     */
    override fun onResume() {
        super.onResume()
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        // blogSearchView is lateinit, so this relies on setupSearchView having run in
        // onViewCreated.
        blogSearchView.clearFocus()

        super.onStop()
    }

    /**
     * Ends the search subscription and stops the presenter; the presenter must already have been
     * set.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.f()
        presenter.stop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The cast below throws if the inflated layout's binding is not a RecyclerOverlayBinding.
        val binding: ViewDataBinding =
            s4.c_2.h(inflater, AppR.layout.fragment_blog_search, container, false)
        this.binding = binding as RecyclerOverlayBinding
        return this.binding.root
    }

    /**
     * Both states hide the error and no-network containers. Loading also swaps the list for the
     * overlay and progress bar, and the other state does the reverse.
     */
    override fun setLoading(loading: Boolean) {

        if(loading){
            binding.recyclerView.visibility = View.GONE
            binding.overlay.visibility = View.VISIBLE
            view?.findViewById<View>(UiR.id.progress_bar)?.visibility = View.VISIBLE
            view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
            view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE

        }
        else{
            binding.recyclerView.visibility = View.VISIBLE
            binding.overlay.visibility = View.GONE
            view?.findViewById<View>(UiR.id.progress_bar)?.visibility = View.GONE
            view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
            view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE

        }

    }

    /**
     * Shows only the no-network container and animates it; the overlay and the list are left as
     * they are.
     */
    override fun showNetworkError() {
        view?.findViewById<View>(UiR.id.progress_bar)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        AnimUtils.animateView(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
    }

    /**
     * Shows only the error container, with the same hiding and animation as showNetworkError.
     */
    override fun showError() {
        view?.findViewById<View>(UiR.id.progress_bar)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiR.id.empty_state_error_container))
    }
}
