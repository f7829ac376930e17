package blog4

import com.dornerio.tbapp.models.misc.BlogPost

/** The article list of a blog category, as its presenter drives it. */
interface BlogArticlesView {
    fun setPresenter(presenter: BlogArticlesContract)
    fun setLoading(value: Boolean)
    fun showArticles(articles: Array<BlogPost>)
    fun showMoreArticles(articles: Array<BlogPost>)
    fun removeLoadMore()
    fun setTtid(ttid: String)
    fun showErrorState()
    fun showNoNetworkState()
    fun showFollowButton()
    fun showFollowingButton()
    fun onArticleSaved(blogPost: BlogPost)
    fun deleteArticle(blogPost: BlogPost)
    fun notifyArticlesChanged()
    fun isActive(): Boolean
}
