/*
 * Lets the presenter show progress, articles, messages, removals, delete prompts and the end or
 * empty states of the saved-articles list.
 */
package app.blog3

import com.dornerio.tbapp.models.misc.BlogPost

/** The saved-articles screen as its presenter drives it. */
interface BlogPostsView {
    fun setPresenter(presenter: BlogPostsContract)

    fun isActive(): Boolean

    fun setProgressVisible(visible: Boolean)

    fun showArticles(blogs: ArrayList<BlogPost>)

    fun showMessage(s: String?)

    fun removeArticle(blogPost: BlogPost)

    fun showDeleteConfirmation(blogPost: BlogPost)

    fun showNoMoreArticles()

    fun onListEmpty()
}
