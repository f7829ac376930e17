package com.dornerio.tbapp.android.blogCategoryArticles

import android.content.Context
import app.config.BlogPrefs
import app.errors.NetworkUtils
import blog4.BlogArticlesContract
import blog4.BlogArticlesView
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.repo.repositories.BlogCategoryArticlesRepository
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads a blog category's articles page by page for BlogCategoryArticlesFragment, saves and removes
 * articles and follows the category (followed categories are kept in BlogPrefs).
 */
class BlogCategoryArticlesPresenter(
    val context: Context,
    private val repository: BlogCategoryArticlesRepository,
    val view: BlogArticlesView
) : BlogArticlesContract {

    private val disposables = CompositeDisposable()

    init {
        // The view gets this presenter as soon as it is built, before any load.
        view.setPresenter(this)
    }

    override fun loadArticles(ttid: String?, categoryId: String?, targetId: String?, skip: String, limit: String, type: String) {
        view.setLoading(true)
        disposables.add(
            repository.getArticles(ttid, categoryId, targetId, skip, limit, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ articles ->
                    if (view.isActive()) {
                        view.setLoading(false)
                        view.showArticles(articles)
                        // A page opened by slug learns its category id from its first article.
                        if (articles.isNotEmpty() && !articles[0].ttid.isNullOrEmpty()) view.setTtid(articles[0].ttid)
                        if (articles.size < limit.toInt()) view.removeLoadMore()
                    }
                }, { showFailure() })
        )
    }

    override fun loadMoreArticles(ttid: String?, categoryId: String?, targetId: String?, skip: String, limit: String, type: String) {
        disposables.add(
            repository.getArticles(ttid, categoryId, targetId, skip, limit, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ articles ->
                    if (view.isActive()) {
                        view.showMoreArticles(articles)
                        // A short page is the last one.
                        if (articles.size < limit.toInt()) view.removeLoadMore()
                    }
                }, { if (view.isActive()) view.removeLoadMore() })
        )
    }

    private fun showFailure() {
        if (!view.isActive()) return
        if (NetworkUtils.isOnline(context)) view.showErrorState() else view.showNoNetworkState()
    }

    override fun saveArticle(blogPost: BlogPost) {
        // A clone is stored on the device and sent; when the request fails the stored copy stays
        // to be synced later.
        val post = blogPost.clone()
        disposables.add(
            SavedArticlesRepository().addArticle(post)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        )
        blogPost.saved = true
        view.onArticleSaved(blogPost)
    }

    override fun unsaveArticle(blogPost: BlogPost) {
        view.deleteArticle(blogPost)
    }

    override fun removeArticle(blogPost: BlogPost) {
        SavedArticlesRepository().removeArticle(blogPost)
        blogPost.saved = false
        view.notifyArticlesChanged()
    }

    override fun followCategory(ttid: String) {
        BlogPrefs(context).addFollowing(ttid)
        view.showFollowingButton()
    }

    override fun unfollowCategory(ttid: String) {
        BlogPrefs(context).unfollow(ttid)
        view.showFollowButton()
    }

    override fun stop() {
        disposables.dispose()
    }
}
