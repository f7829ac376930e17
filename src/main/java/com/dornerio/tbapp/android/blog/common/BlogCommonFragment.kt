/*
 * Shows a paged list of blog posts for one title and lets the user remove or save articles. The
 * fragment works through a presenter, of type BlogPostsView, that is injected by setPresenter.
 * When the view is created, the fragment calls presenter.showError(title). Its own showError(ttid)
 * then stores the ttid and requests the first page with showFilteredPosts. showBookmarkedPosts
 * builds the adapter, and showBlogPosts appends later pages to it. The state methods show the
 * progress bar, error panel, no-network panel and swipe-refresh list one at a time.
 */
package com.dornerio.tbapp.android.blog.common

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import blog.BlogPostsPresenter
import blog.BlogPostsView
import com.dornerio.tbapp.android.blogCategoryArticles.BlogCategoryArticlesAdapter
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.ui.R
import app.databinding2.RecyclerRefreshBinding

class BlogCommonFragment : BaseFragment(), BlogPostsPresenter, View.OnClickListener,
        BlogCategoryArticlesAdapter.BlogArticleListener {

    private lateinit var presenter: BlogPostsView
    private lateinit var title: String
    /**
     * This is assigned in showError, and loadArticles and loadMore read it, so neither may run
     * before showError has stored it.
     */
    private lateinit var ttid: String
    /**
     * This is created in showBookmarkedPosts; showBlogPosts, loadMore and the post callbacks need
     * that call to have happened first.
     */
    private lateinit var recyclerAdapter: BlogCategoryArticlesAdapter
    private lateinit var binding: RecyclerRefreshBinding


    private fun bindRetryButtons() {
        // Both empty-state panels contain a view with the same retry id, so each one is looked up
        // inside its own container, and both route to onClick.
        view?.findViewById<View>(R.id.empty_state_no_network_container)
                ?.apply { findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener(this@BlogCommonFragment) }
        view?.findViewById<View>(R.id.empty_state_error_container)
                ?.apply { findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener(this@BlogCommonFragment) }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeResources(com.dornerio.tbapp.analytics.R.color.testbook_blue,
                com.dornerio.tbapp.resource_module.R.color.swipe_refresh_color_1,
                com.dornerio.tbapp.resource_module.R.color.swipe_refresh_color_2)
        // A pull reloads from the first page through loadArticles, which needs ttid to be set
        // already.
        binding.swipeRefreshLayout.setOnRefreshListener { loadArticles() }

    }

    override fun unsaveArticle(blogPost: BlogPost) {
        presenter.onBlogPostOpened(blogPost)
    }

    override fun onBlogPostOpened(blogPost: BlogPost) {
        // Asks for confirmation before removal. Only the yes button calls
        // presenter.onBlogPostLiked, and both buttons dismiss the dialog.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_alert)
        (dialog.findViewById<View>(com.dornerio.tbapp.feedback.R.id.text_view_primary) as TextView).text = getString(com.dornerio.tbapp.resource_module.R.string.are_you_sure_you_want_to_submit)
        (dialog.findViewById<View>(com.dornerio.tbapp.R.id.button_yes) as Button).text = getString(com.dornerio.tbapp.resource_module.R.string.remove)
        (dialog.findViewById<View>(com.dornerio.tbapp.base_course.R.id.button_no) as Button).text = getString(com.dornerio.tbapp.resource_module.R.string.no)
        dialog.findViewById<View>(com.dornerio.tbapp.R.id.button_yes).setOnClickListener {
            presenter.onBlogPostLiked(blogPost)
            dialog.dismiss()
        }
        dialog.findViewById<View>(com.dornerio.tbapp.base_course.R.id.button_no).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun saveArticle(blogPost: BlogPost) {
        presenter.onBlogPostShared(blogPost)
    }

    override fun onBlogPostLiked(blogPost: BlogPost) {
        // This redraws the whole list because no changed position is passed in.
        // onBlogPostBookmarked does the same with the saved toast.
        recyclerAdapter.notifyDataSetChanged()
        Common.showShortToast(context, requireContext().resources.getString(com.dornerio.tbapp.resource_module.R.string.article_removed))
    }

    override fun onBlogPostBookmarked(blogPost: BlogPost) {
        recyclerAdapter.notifyDataSetChanged()
        Common.showShortToast(context, requireContext().resources.getString(com.dornerio.tbapp.resource_module.R.string.article_saved))
    }

    override fun loadMore() {
        // Requests the next page, using the adapter's item count minus one where the first page
        // uses "0"; for example, 11 items give "10".
        presenter.showEmptyState(ttid, (recyclerAdapter.itemCount - 1).toString(), "10", "2")
    }

    override fun showBlogPosts(articles: Array<BlogPost>) {
        recyclerAdapter.addArticles(articles)
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun showBookmarkedPosts(articles: Array<BlogPost>) {
        // Replaces the adapter and layout manager outright, which drops any posts that
        // showBlogPosts had appended, and stops a pull-to-refresh spinner.
        recyclerAdapter = BlogCategoryArticlesAdapter(requireActivity(), title, ttid, articles, this, title)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = recyclerAdapter
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.dornerio.tbapp.R.id.retry -> {
                // Retry restarts the flow through presenter.showError(title), and only when the
                // title is non-empty.
                if (presenter != null && !TextUtils.isEmpty(title)) presenter.showError(title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title argument is required: a fragment created without a title under titleKey throws
        // a NullPointerException here.
        title = arguments?.getString(titleKey)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.fragment_blog_common, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The adapter does not exist until the first posts arrive, so it is checked before the
        // redraw.
        if (::recyclerAdapter.isInitialized) recyclerAdapter.notifyDataSetChanged()
    }

    private fun initViews() {
        setupSwipeRefresh()
        bindRetryButtons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Loading starts here only if a presenter was injected before the view was created.
        if (::presenter.isInitialized) presenter.showError(title)
    }

    override fun showError(ttid: String?) {
        // A null ttid throws here; the stored value is reused later by loadArticles and loadMore.
        this.ttid = ttid!!
        presenter.showFilteredPosts(this.ttid, "0", "10", "2")
    }

    override fun showErrorState() {
        // Only the error panel stays visible; showNetworkError mirrors this for the no-network
        // panel.
        view?.findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.GONE
        AnimUtils.fadeInDefault(view?.findViewById<View>(R.id.empty_state_error_container))
    }

    override fun showNetworkError() {
        view?.findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.GONE
        AnimUtils.fadeInDefault(view?.findViewById<View>(R.id.empty_state_no_network_container))
    }

    override fun showLoading(isLoading: Boolean) {
        // When true, only the progress bar shows; when false, the progress bar and both panels are
        // hidden and the list is shown.
        if (isLoading) {
            view?.findViewById<View>(R.id.progress_bar)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
            view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.GONE
            AnimUtils.fadeInDefault(view?.findViewById<View>(R.id.progress_bar))
        } else {
            view?.findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
            view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
            view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            AnimUtils.fadeInDefault(binding.swipeRefreshLayout)
        }
    }

    override fun hideLoading() {}
    override fun isActive(): Boolean {
        // Reports isAdded, so a fragment detached from its activity counts as inactive.
        return isAdded
    }

    private fun loadArticles() {
        presenter.showFilteredPosts(ttid, "0", "10", "2")
    }

    override fun setPresenter(presenter: BlogPostsView?) {
        this.presenter = presenter!!
    }

    internal companion object Factory {
        /**
         * newInstance callers must put the title under this key, and onCreate reads it back.
         * Because it is a var, changing it affects both sides.
         */
        var titleKey = "title"

        fun newInstance(args: Bundle): BlogCommonFragment {
            val fragment = BlogCommonFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
