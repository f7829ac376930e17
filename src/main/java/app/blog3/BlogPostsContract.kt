package app.blog3

import com.dornerio.tbapp.models.misc.BlogPost

/** The saved-articles presenter as its view drives it. */
interface BlogPostsContract {
    fun start()

    fun stop()

    fun loadMore()

    fun saveBlogPost(blogPost: BlogPost)

    fun unsaveBlogPost(blogPost: BlogPost)
}
