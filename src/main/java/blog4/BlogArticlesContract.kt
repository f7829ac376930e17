package blog4

import com.dornerio.tbapp.models.misc.BlogPost

/**
 * What a blog category's article list asks of its presenter: pages of articles (by category id,
 * by a category slug, or by a target), saving and removing articles, and following the category.
 */
interface BlogArticlesContract {
    fun loadArticles(ttid: String?, categoryId: String?, targetId: String?, skip: String, limit: String, type: String)
    fun loadMoreArticles(ttid: String?, categoryId: String?, targetId: String?, skip: String, limit: String, type: String)
    fun saveArticle(blogPost: BlogPost)
    fun unsaveArticle(blogPost: BlogPost)
    fun removeArticle(blogPost: BlogPost)
    fun followCategory(ttid: String)
    fun unfollowCategory(ttid: String)
    fun stop()
}
