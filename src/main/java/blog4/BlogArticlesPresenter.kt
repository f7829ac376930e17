/*
 * Presenter for a blog article list view. It loads pages of posts from the category repository on
 * the io scheduler and delivers them on the main thread, follows or unfollows categories through
 * BlogPrefs, and saves or bookmarks articles. The constructor registers itself with the view.
 * Subscriptions from both loading methods are collected in one CompositeDisposable that stop()
 * disposes. Result callbacks check view.isActive() before touching the view.
 */
package blog4

import android.content.Context
import com.dornerio.tbapp.events.EventBlogQuestions
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.repo.repositories.BlogCategoryArticlesRepository
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository
import app.config.BlogPrefs
import app.errors.NetworkUtils
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import scheduler.AppSchedulers

class BlogArticlesPresenter(
    val context: Context,
    private val repository: BlogCategoryArticlesRepository,
    val view: BlogArticlesView
) : BlogArticlesContract {

    companion object {
        private val TAG: String = BlogArticlesPresenter::class.java.simpleName
    }

    init {
        view.setPresenter(this)
    }

    /**
     * After stop() disposes this container, any disposable added later is disposed at once, so
     * loads started after stop() are cancelled immediately.
     */
    private var disposables:CompositeDisposable = CompositeDisposable()

    override fun deleteCategory(categoryId: String) {
        BlogPrefs(context).unfollow(categoryId)
        view.onCategoryDeleted()
    }

    override fun cacheCategory(categoryId: String) {
        BlogPrefs(context).addFollowing(categoryId)
        view.onCategoryCached()
    }

    /**
     * First-page load: it turns the loading indicator on and replaces the shown posts with the
     * result.
     */
    override fun loadBlogPosts(userId: String?, masterCatId: String?, categoryId: String?, skip: String, limit: String, type: String) {
        view.setLoading(true)
        val single = repository.getArticles(
            userId,
            masterCatId,
            categoryId,
            skip,
            limit,
            type
        )
            ?.subscribeOn(AppSchedulers.io())
            ?.observeOn(MainScheduler.mainThread())
        // If the repository returns null, nothing is subscribed or tracked.
        val disposable = single
            ?.subscribe(
                { t: Array<BlogPost> ->
                    if (view.isActive()) {
                        view.setLoading(false)
                        view.showPosts(t)

                        // The ttid comes from the first post only. The emptiness check avoids
                        // indexing into an empty array.
                        if(t.isNotEmpty()){
                            view.showTtid(t[0].ttid)
                        }
                    }
                },
                {
                    if (view.isActive()) {
                        // Failures are split by connectivity. When the device is online the
                        // failure is shown as a generic error; otherwise it is shown as no
                        // internet.
                        if (NetworkUtils.isOnline(context)) {
                            view.showError()
                        } else {
                            view.showNoInternet()
                        }
                    }
                }
            )

        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    override fun bookmarkArticle(blogPost: BlogPost) {
        // merge subscribes to both Singles and emits each result as it completes, in either order.
        // That is why the consumer dispatches on the runtime type.
        Single.merge(
            checkSaved(blogPost),
            fetchQuestions(blogPost)
        )
            .subscribeOn(AppSchedulers.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(
                { any ->
                    if (any is Boolean) {
                        if (view.isActive()) {
                            view.refresh()
                        }
                    } else if (any is EventBlogQuestions) {
                    }
                },
                {
                    // An error from either source ends the merged stream, and the post id is then
                    // recorded in prefs as deleted.
                    BlogPrefs(context).addDeletedPosts(arrayOf(blogPost.id))
                },
                {
                }
            )
    }

    override fun saveArticle(blogPost: BlogPost) {
        // Working on a clone keeps the operation change in the error path off the caller's object.
        val post = blogPost.clone()
        val repository = SavedArticlesRepository.getInstance()
        repository.addArticle(post)
            .observeOn(AppSchedulers.io())
            .subscribeOn(AppSchedulers.io())
            .subscribe(
                {
                },
                {
                    // Keep the article locally when the request fails
                    post.operation = 1
                    repository.saveToDatabase(post)
                }
            )
        // The view is told the article is saved right away, without waiting for the request to
        // finish.
        view.onSaved(blogPost)
    }


    override fun openArticle(blogPost: BlogPost) {
        view.showArticle(blogPost)
    }

    /**
     * Paging variant: a non-empty result is appended to the list, an empty one shows the empty
     * state. No loading indicator is used.
     */
    override fun loadPosts(userId: String?, masterCatId: String?, categoryId: String?, skip: String, limit: String, type: String) {

        val single = repository.getArticles(
            userId,
            masterCatId,
            categoryId,
            skip,
            limit,
            type
        )?.subscribeOn(AppSchedulers.io())
            ?.observeOn(MainScheduler.mainThread())
        val disposable = single
            ?.subscribe(
                { t: Array<BlogPost> ->
                    if (view.isActive()) {
                        if (t.isNotEmpty()) {
                            view.appendPosts(t)
                        } else {
                            view.showEmpty()
                        }
                    }
                },
                {
                    if (view.isActive()) {
                        if (NetworkUtils.isOnline(context)) {
                            view.showError()
                        } else {
                            view.showNoInternet()
                        }
                    }
                }
            )
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    override fun stop() {
        // Cancels any pending loads so their callbacks never reach the view.
        disposables.dispose()
    }

    fun checkSaved(blogPost: BlogPost): Single<Boolean> {
        return repository.isSaved(context, blogPost)
    }

    fun fetchQuestions(blogPost: BlogPost): Single<EventBlogQuestions> {
        return repository.removeFromVault(blogPost)
    }
}
