/*
 * Displays saved blog posts in a swipe-to-refresh list and serves as the view for a
 * BlogPostsContract presenter. The presenter must be handed in through setPresenter before
 * onViewCreated, which builds the list, refresh and retry views and then calls presenter.start; a
 * swipe repeats that call. The presenter's callbacks switch between the progress bar, the list, an
 * empty container and error containers. Adapter callbacks for unsaving and loading more are
 * forwarded back to the presenter.
 */
package com.dornerio.tbapp.android.savedArticles

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.AnalyticsEvent
import app.blog3.BlogPostsContract
import app.blog3.BlogPostsView
import app.databinding2.SwipeRefreshListBinding
import com.dornerio.tbapp.android.savedArticles.SavedArticlesAdapter.SavedArticleLoader
import com.dornerio.tbapp.android.savedArticlesFilter.SavedArticlesFilterActivity
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.resource_module.R

class SavedArticlesFragment : BaseFragment(), BlogPostsView, View.OnClickListener,
    SavedArticleLoader {

    /**
     * Handed to SavedArticlesAdapter at construction; the fragment never writes to it directly,
     * and all later changes go through the adapter's methods.
     */
    var articles = ArrayList<BlogPost>()
    /**
     * lateinit: presenter.start in onViewCreated and presenter.stop in onDestroy throw
     * UninitializedPropertyAccessException if setPresenter has not run first.
     */
    private lateinit var presenter: BlogPostsContract

    lateinit var recyclerAdapter: SavedArticlesAdapter
    /**
     * Set in onCreateView, which runs before onViewCreated, so it is ready when setupRecyclerView
     * and setupSwipeRefresh use it.
     */
    lateinit var binding: SwipeRefreshListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.fragment_saved_articles, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.dornerio.tbapp.ui.R.menu.menu_saved_articles, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.dornerio.tbapp.ui.R.id.action_filter) {
            val intent = Intent(activity, SavedArticlesFilterActivity::class.java)
            startActivityForResult(intent, SavedArticlesFilterActivity.DEFAULT_LIMIT)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before start so that presenter callbacks such as showArticles find
        // recyclerAdapter and binding already initialized.
        initViews()
        presenter.start()
    }

    fun initViews() {
        setupRecyclerView()
        setupSwipeRefresh()
        setupRetryButtons()
    }

    fun setupRetryButtons() {
        // Both empty-state containers hold a view with the same retry id, so each lookup is scoped
        // to its own container; a missing container or button is skipped by the safe calls.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry) ?. setOnClickListener(this)

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry) ?.setOnClickListener(this)
    }

    fun setupRecyclerView() {
        recyclerAdapter = SavedArticlesAdapter(
            requireActivity(),
            getString(R.string.saved_articles),
            articles,
            this
        )
        with(binding.listView) {
            // Inside with the receiver is the list view, so the fragment's context has to be named
            // through the qualified this.
            layoutManager = LinearLayoutManager(this@SavedArticlesFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = recyclerAdapter
        }
    }

    fun setupSwipeRefresh() {
        binding.refreshLayout.setColorSchemeResources(
            com.dornerio.tbapp.analytics.R.color.testbook_blue,
            R.color.swipe_refresh_color_1,
            R.color.swipe_refresh_color_2
        )

        // A pull re-runs presenter.start, and showContent clears the spinner once articles arrive.
        binding.refreshLayout.setOnRefreshListener {
            presenter.start()
        }
    }

    override fun onClick(v: View?) {
        // The clicked view's id is read, but no action is taken for it.
        v?.id
    }

    override fun setPresenter(presenter: BlogPostsContract) {
        this.presenter = presenter
    }

    override fun isActive() = isAdded

    /**
     * Showing progress hides the list, both error containers and emptyContainer. Hiding progress
     * brings back only the list and leaves emptyContainer unchanged, so it stays hidden until
     * onListEmpty shows it.
     */
    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar) ?. visibility = View.VISIBLE
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
                View.GONE
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
                ?.visibility = View.GONE
            binding.refreshLayout.visibility = View.GONE
            binding.emptyContainer.visibility = View.GONE
        } else {
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar) ?. visibility = View.GONE
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
                View.GONE
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
                ?.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * replaceArticles swaps the adapter's content and notifyDataSetChanged redraws every row;
     * showContent then hides the progress and error views and stops the refresh spinner.
     */
    override fun showArticles(blogs: ArrayList<BlogPost>) {
        recyclerAdapter.replaceArticles(blogs)
        recyclerAdapter.notifyDataSetChanged()
        showContent()
    }

    override fun showMessage(s: String?) {
        Common.showErrorMessage(activity, s)
    }

    /**
     * The adapter's request for more articles becomes presenter.loadMore.
     */
    override fun onGoToBlogs() {
        presenter.loadMore()
    }

    fun showContent() {
        binding.emptyContainer.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar) ?. visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
        // Stops the spinner started by a pull in setupSwipeRefresh.
        binding.refreshLayout.isRefreshing = false
    }

    override fun onUnsaveArticle(blogPost: BlogPost) {
        presenter.unsaveBlogPost(blogPost)
    }

    /**
     * The adapter drops the post from its data, and a full notifyDataSetChanged follows rather
     * than a per-item notice.
     */
    override fun removeArticle(blogPost: BlogPost) {
        recyclerAdapter.removeArticle(blogPost)
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun showDeleteConfirmation(blogPost: BlogPost) {
        // A title-less dialog inflated from dialog_alert. Its yes and no buttons are looked up
        // once to set their text and again to attach listeners, and the !! throws if the layout
        // lacks either id.
        val removeDialog = Dialog(requireContext())
        removeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        removeDialog.setContentView(com.dornerio.tbapp.ui.R.layout.dialog_alert)
        (removeDialog.findViewById<View>(com.dornerio.tbapp.feedback.R.id.text_view_primary) as TextView).text =
            getString(R.string.are_you_sure_you_want_to_submit)
        (removeDialog.findViewById<View>(com.dornerio.tbapp.R.id.button_yes) as Button).text = getString(R.string.remove)
        (removeDialog.findViewById<View>(com.dornerio.tbapp.base_course.R.id.button_no) as Button).text = getString(R.string.no)
        removeDialog.findViewById<View>(com.dornerio.tbapp.R.id.button_yes)!!
            .setOnClickListener {
                Common.showLongToast(activity, getString(R.string.article_removed))
                presenter.saveBlogPost(blogPost)
                Analytics.trackEvent(
                    AnalyticsEvent("Saved Articles", "", "Article Delete", ""),
                    context
                )
                removeDialog.dismiss()
            }
        removeDialog.findViewById<View>(com.dornerio.tbapp.base_course.R.id.button_no)!!
            .setOnClickListener { removeDialog.dismiss() }
        removeDialog.show()
    }

    override fun onListEmpty() {
        // Only emptyContainer and the list are toggled; the progress bar and error containers keep
        // the state that setProgressVisible or showContent last left them in.
        binding.emptyContainer.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
    }

    override fun showNoMoreArticles() {
        // Uses the same error-message path as showMessage.
        showMessage(getString(R.string.no_more_articles_to_load))
    }

    companion object {
        /**
         * SavedArticlesActivity calls this only when no fragment is already in its container.
         */
        fun create() = SavedArticlesFragment()
    }
}
