/*
 * Connects a posts view to blog article repositories: each show method starts a repository
 * request, runs it on the scheduler from a_2.c(), delivers the result on the Android main thread
 * and passes it back to the view. Results and errors reach the view only while its isActive flag
 * is true, so a response that arrives after that is dropped. Each kept subscription goes into one
 * CompositeDisposable, which stop() disposes; once disposed, the composite disposes anything later
 * added to it at once. Saved-article changes go through the shared SavedArticlesRepository
 * instance rather than the injected repository.
 */
package blog

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler

import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.repo.repositories.BlogCommonRepository
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import app.scheduler.a_2

class BlogCommonPresenter(
    var context: Context,
    private val repository: BlogCommonRepository,
    private val view: BlogPostsPresenter
) : BlogPostsView {

    /**
     * Holds the request subscriptions started here so stop() can cancel them together.
     */
    private var disposables: CompositeDisposable

    init {
        // The presenter registers itself with the view before any request can be made, so the view
        // can call back into it.
        view.attach(this)
        disposables = CompositeDisposable()
    }

    override fun showError(title: String) {
        // Loading is turned on here and turned off when the request succeeds or fails.
        view.setLoading(true)

        // Safe calls mean a null Single from the repository starts no request and adds nothing to
        // disposables. On success the view gets the id of the result, which may be null.
        val disposable = repository.getArticlesMap2(title)
                ?.subscribeOn(a_2.c())
                ?.observeOn(MainScheduler.mainThread())
                ?.subscribe(
                        {
                            if (view.isActive) {
                                view.setLoading(false)
                                view.showError(it?.id)
                            }
                        },
                        {
                            if (view.isActive) {
                                view.setLoading(false)
                                // An error maps to a server error when the repository reports a
                                // connection, and to a no-internet message otherwise.
                                if (repository.isConnected)
                                    view.showServerError()
                                else
                                    view.showNoInternet()
                            }
                        }
                )
        disposable?.let { disposables.add(it) }
    }

    override fun showPosts(searchTerm: String, skip: String, limit: String, type: String) {

        // Unlike the other loaders, this one does not turn loading on. An empty array ends loading
        // through hideLoading, while a non-empty one is shown as posts.
        val disposable = repository.searchArticles(searchTerm,skip,limit,type)
            ?.subscribeOn(a_2.c())
            ?.observeOn(MainScheduler.mainThread())
            ?.subscribe(
                {
                    if (view.isActive) {
                        if (it.size > 0)
                            view.showBlogPosts(it)
                        else
                            view.hideLoading()
                    }
                },
                {
                    if (view.isActive) {
                        if (repository.isConnected) {
                            view.showServerError()
                        } else {
                            view.showNoInternet()
                        }
                    }
                }
            )
        disposable?.let { disposables.add(it) }
    }

    override fun showEmptyState(ttid: String, skip: String, limit: String, type: String) {
        val disposable = repository.getArticles(ttid, skip, limit, type)
            ?.subscribeOn(a_2.c())
            ?.observeOn(MainScheduler.mainThread())
            ?.subscribe(
                {
                    if (view.isActive)
                        view.showBlogPosts(it)
                },
                {
                    // Errors from this request are swallowed, so the view is left as it was.
                    if (view.isActive) {

                    }
                }
            )
        disposable?.let { disposables.add(it) }
    }

    override fun onBlogPostLiked(blogPost: BlogPost) {

        // remove the post from saved articles
        SavedArticlesRepository.peekInstance().removeArticle(blogPost)
        view.onBlogPostLiked(blogPost)
    }


    override fun onBlogPostShared(blogPost: BlogPost) {


        // save this blog post in saved articles
        val post = blogPost.clone()

        // The clone is what gets stored and, on failure, has its operation set before
        // saveToDatabase; the view still receives the original blogPost.
        val repository = SavedArticlesRepository.peekInstance()

        // This subscription is not added to disposables, so stop() does not cancel it. If
        // addArticle fails, the post is written through saveToDatabase with operation set to 1
        // instead.
        repository.addArticle(post)
            .observeOn(a_2.c())
            .subscribeOn(a_2.c())
                .subscribe(
                        { },
                        {
                            post.operation = 1
                            repository.saveToDatabase(post)
                        })

        // The view is told right away, without waiting for the save to finish.
        view.onBlogPostBookmarked(blogPost)

    }

    override fun showFilteredPosts(ttid: String, skip: String, limit: String, type: String) {
        view.setLoading(true)

        // Same flow as showError, but the fetched articles go to showBookmarkedPosts.
        val disposable = repository.getArticles(ttid, skip, limit, type)
                ?.subscribeOn(a_2.c())
                ?.observeOn(MainScheduler.mainThread())
                ?.subscribe(
                        {
                            if (view.isActive) {
                                view.setLoading(false)
                                view.showBookmarkedPosts(it)
                            }
                        },
                        {
                            if (view.isActive) {
                                view.setLoading(false)
                                if (repository.isConnected){
                                    view.showServerError()
                                } else {
                                    view.showNoInternet()
                                }
                            }
                        })
        disposable?.let { disposables.add(it) }
    }

    override fun onBlogPostOpened(blogPost: BlogPost) {
        view.onBlogPostOpened(blogPost)
    }

    override fun fetchBlogPosts(
        searchTerm: String,
        skip: String,
        limit: String,
        type: String
    ): Single<Array<BlogPost>>? {

        // Returns the request without subscribing or choosing schedulers, so the caller picks the
        // threads and owns the subscription.
        return repository.searchArticles(searchTerm,skip,limit,type)
    }

    override fun stop() {
        disposables.dispose()
    }

    companion object {
        private val TAG = BlogCommonPresenter::class.java.simpleName
    }

}
