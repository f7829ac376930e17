package app.blog3

import android.content.Context
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository
import io.reactivex.disposables.CompositeDisposable

class BlogPostsPresenter(
    val context: Context,
    val repository: SavedArticlesRepository,
    val view: BlogPostsView
) : BlogPostsContract {

    private val disposables: CompositeDisposable

    init {
        view.setPresenter(this)
        disposables = CompositeDisposable()
    }

    override fun loadMore() {
        // This subscription is never added to disposables, so stop() does not cancel it.
        val disposableSync = repository.fetchSyncData()
            .subscribeOn(yy0.a_2.c())
            .observeOn(yy0.a_2.c())
            .subscribe({
                repository.applySyncResult(context, it)
                if (view.isActive()) {
                    // The list is refreshed only when the sync result has neither deletions nor
                    // vault posts; applySyncResult has already run before this check either way.
                    if (
                        (it.data.deletedPids == null && it.data.vaultBlogPosts == null)
                    ) {
                        view.refreshList()
                    }
                }
            }, {
                if (view.isActive())
                    view.showError("Failed to load more articles. Please try again.")
            })
    }

    /**
     * The view is updated before the repository call, so the UI changes even if removal fails.
     */
    override fun saveBlogPost(blogPost: BlogPost) {
        view.onSaved(blogPost)
        repository.removeArticle(blogPost)
    }

    override fun unsaveBlogPost(blogPost: BlogPost) {
        view.onUnsaved(blogPost)
    }


    fun loadSavedArticles() {
        view.setLoading(true)
        repository.observeBlogPosts(context)
            .subscribeOn(yy0.a_2.c())
            .observeOn(fy0.a_2.a())
            .subscribe({ result ->
                if (view.isActive()) {
                    view.setLoading(false)
                    // The unchecked cast throws ClassCastException if the repository emits a List
                    // that is not an ArrayList.
                    val blogPosts = result as ArrayList<BlogPost>
                    if (result.size > 0) {
                        view.showBlogPosts(blogPosts)
                    } else {
                        view.showEmptyState()
                    }
                }
            }, { }, this::onLoadComplete)
    }


    private fun onLoadComplete() {
    }

    override fun start() {
        loadSavedArticles()
    }

    override fun stop() {
        // dispose() is final; the same CompositeDisposable cannot hold new subscriptions after
        // stop().
        disposables.dispose()
    }

    companion object {
        private val TAG = BlogPostsPresenter::class.java.simpleName
    }

}
