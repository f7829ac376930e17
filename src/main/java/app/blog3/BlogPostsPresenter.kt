/*
 * Presents a list of saved blog posts: start() loads them from the repository on an IO thread and
 * hands the result to the view on the main thread, and loadMore() runs a sync whose result the
 * repository applies before the view is told whether anything new arrived. Every subscription goes
 * into one CompositeDisposable, which stop() disposes. Each callback first checks view.isActive(),
 * so results that arrive after the view has gone are dropped.
 */
package app.blog3

import android.content.Context
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BlogPostsPresenter(
    val context: Context,
    val repository: SavedArticlesRepository,
    val view: BlogPostsView
) : BlogPostsContract {

    /**
     * Holds the subscriptions made by loadMore() and loadSavedArticles(), so stop() can cancel
     * every one of them with a single call.
     */
    private val disposables: CompositeDisposable

    init {
        // Registers this presenter with the view as soon as it is built.
        view.setPresenter(this)
        disposables = CompositeDisposable()
    }

    override fun loadMore() {
        // This subscription is added to disposables, so stop() cancels it.
        val disposableSync = repository.fetchSyncData()
            .subscribeOn(Schedulers.io())
            .map {
                // This runs before observeOn, so the repository applies the sync result on the IO
                // thread rather than the main thread.
                repository.applySyncResult(context, it)
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view.isActive()) {
                    // Only when both lists are null does the view show the no-more-articles state;
                    // an empty but non-null list does not count.
                    if (
                        (it.data.deletedPids == null && it.data.vaultBlogPosts == null)
                    ) {
                        view.showNoMoreArticles()
                    }
                }
            }, {
                if (view.isActive())
                    view.showMessage("Failed to load more articles. Please try again.")
            })
        disposables.add(disposableSync)
    }

    override fun saveBlogPost(blogPost: BlogPost) {
        view.removeArticle(blogPost)
        repository.removeArticle(blogPost)
    }

    override fun unsaveBlogPost(blogPost: BlogPost) {
        view.showDeleteConfirmation(blogPost)
    }


    fun loadSavedArticles() {
        view.setProgressVisible(true)
        disposables.add(repository.observeBlogPosts(context)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (view.isActive()) {
                    // The spinner is hidden before either outcome, so the view shows either the
                    // list or its empty state without a spinner over it.
                    view.setProgressVisible(false)
                    val blogPosts = result as ArrayList<BlogPost>
                    if (result.size > 0) {
                        view.showArticles(blogPosts)
                    } else {
                        view.onListEmpty()
                    }
                }
            }, {
                if (view.isActive()) {
                    view.setProgressVisible(false)
                    view.showMessage("Failed to load saved articles. Please try again.")
                }
            }, this::onLoadComplete))
    }


    private fun onLoadComplete() {
    }

    override fun start() {
        loadSavedArticles()
    }

    override fun stop() {
        disposables.dispose()
    }

    companion object {
        private val TAG = BlogPostsPresenter::class.java.simpleName
    }

}
