/*
 * Shows a list of saved blog posts in a RecyclerView, followed by one trailing "load more" row.
 * The adapter keeps a single mixed list of BlogPost entries and a LoadMoreItem. getItemViewType
 * maps each entry to a row type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the entry and binds it. Opening a post launches BlogPostActivity and logs
 * an analytics event. Unsaving, going to the blog list and the list becoming empty are passed to
 * the host through SavedArticleLoader. replaceArticles and removeArticle change the list but do
 * not notify RecyclerView themselves, so the caller has to trigger a refresh afterwards.
 */
package com.dornerio.tbapp.android.savedArticles

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.analytics.events.AnalyticsEvent

import app.config.BlogPrefs

import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.blog.BlogPostActivity
import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.volley.BlogApi

import crash.CrashReporter

/**
 * The constructor's articles are copied into items only once, in init, so later changes to that
 * list do not show unless replaceArticles is called.
 */
class SavedArticlesAdapter(val context: Context,
                           private val title: String,
                           private val articles: ArrayList<BlogPost>,
                           private val savedArticleLoader: SavedArticleLoader)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var articleViewType = 0
    private val loadMoreViewType = 1
    private val cache = BlogPrefs(context)
    private val blogApi = BlogApi()
    /**
     * Holds the BlogPost entries followed by exactly one LoadMoreItem, or nothing at all once
     * removeArticle has emptied it.
     */
    private var items: ArrayList<Any> = ArrayList()

    /**
     * Even with no articles, the list starts with one row: the load-more footer.
     */
    init {
        items.addAll(articles)
        items.add(LoadMoreItem())
    }

    /**
     * Rebuilds the list in the same order as init, with the articles first and a fresh footer
     * last.
     */
    fun replaceArticles(articles: ArrayList<BlogPost>) {
        items.clear()
        items.addAll(articles)
        items.add(LoadMoreItem())
    }

    /**
     * Removes by equality, then checks whether only the footer is left; for example, two posts
     * plus the footer is size 3, and removing both leaves size 1, so the list is cleared and the
     * host gets onListEmpty.
     */
    fun removeArticle(blogPost: BlogPost) {
        items.remove(blogPost)
        if (items.size == 1) {
            items.clear()
            savedArticleLoader.onListEmpty()
        }
    }

    /**
     * Anything that is not a BlogPost, including the footer, is shown with the load-more row type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is BlogPost -> {
                articleViewType
            }
            items[position] is LoadMoreItem -> {
                loadMoreViewType
            }
            else -> {
                loadMoreViewType
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when {
            viewType == articleViewType -> {
                val view = layoutInflater.inflate(com.dornerio.tbapp.R.layout.list_item_blog, parent, false)
                ArticleViewHolder(view)
            }
            viewType == loadMoreViewType -> {
                val view = layoutInflater.inflate(com.dornerio.tbapp.R.layout.dashboard_item_got_to_blogs, parent, false)
                LoadMoreViewHolder(view)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast matches the holder's type only while items has not changed since the type was
     * reported.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ArticleViewHolder) {
            val item = items[position] as BlogPost
            bindArticle(item, holder, position)
        } else if (holder is LoadMoreViewHolder) {
            val item = items[position] as LoadMoreItem
            bindLoadMore(item, holder)
        }
    }

    private fun bindLoadMore(item: LoadMoreItem, holder: LoadMoreViewHolder) {
        holder.goToBlogsView.setOnClickListener {
            savedArticleLoader.onGoToBlogs()
        }
        holder.readMoreView.text = item.text
    }

    private fun bindArticle(blogPost: BlogPost, holder: ArticleViewHolder, pos: Int) {
        holder.blogLayout.setOnClickListener {
            // Looks up a display label by ttid, and uses the post title when the lookup gives null
            // or an empty string.
            val displayName: String? = Constants.categoryNames[blogPost.ttid]
            val categoryName = if (TextUtils.isEmpty(displayName)) blogPost.title else displayName
            BlogPostActivity.launch(context, blogPost.id, blogPost.title, blogPost.categoryId,
                    blogPost.content, blogPost.word_count.toString(), blogPost.date.toString(), "4",
                    blogPost.ttid, categoryName, blogPost.slug)
            val event = AnalyticsEvent("Saved Articles", "", "Article", "")
            Analytics.trackEvent(event, context)
        }
        // Both branches set visibility because holders are reused, so only the first row loses its
        // top margin.
        if (pos == 0) holder.marginView.visibility = View.GONE
        else holder.marginView.visibility = View.VISIBLE

        // A null title falls back to a string resource before HTML entities are decoded.
        val title = blogPost.title ?: context.getString(R.string.blog_title)
        holder.titleView.text = Common.decodeHtmlText(title)

        // CR and LF characters are removed before the HTML is parsed; null content stays empty and
        // is recorded as a non-fatal exception carrying the post id.
        var content = ""
        blogPost.content?.let {
            content = it.replace("\r", "")
            content = content.replace("\n", "")
        } ?: CrashReporter.getInstance().recordException(Exception("Null content for blog post: ${blogPost.id}"))

        holder.contentView.text = Html.fromHtml(Common.decodeHtmlText(content))

        // Uses date when it is nonzero, otherwise saved_time, and 0 when saved_time is null; for
        // example, date 0 with saved_time null gives timestamp 0.
        val rawTimestamp = blogPost.date.toLong()
        val timestamp =
                if (rawTimestamp != 0L) blogPost.date.toLong() else (blogPost.saved_time?.toLong() ?: 0L)
        val dateStr = Common.formatTimestamp(timestamp)
        holder.dateView.text = dateStr
        // Every row in this list is a saved post, so the icon is always set to the bookmarked
        // drawable.
        holder.saveImage.setImageResource(R.drawable.ic_blog_bookmarked)
        holder.saveButton.setOnClickListener {
            savedArticleLoader.onUnsaveArticle(blogPost)
        }
        holder.shareButton.setOnClickListener {
            Common.shareBlogPost(context, blogPost, holder.shareProgress, holder.shareImage)
        }
    }

    /**
     * Each view is looked up once per holder, and the !! makes creation fail if any id is missing
     * from list_item_blog.
     */
    class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(AppIds.blog_title)!!
        val outerLayout: ViewGroup = itemView.findViewById(AppIds.blog_outer_layout)!!
        val contentView: TextView = itemView.findViewById(AppIds.blog_content)!!
        val dateView: TextView = itemView.findViewById(AppIds.blog_date)!!
        val saveImage: ImageView = itemView.findViewById(AppIds.blog_save_image)!!
        val blogLayout: RelativeLayout = itemView.findViewById(AppIds.blog_layout)!!
        val marginView: View = itemView.findViewById(AppIds.margin_view)!!
        val shareButton: View = itemView.findViewById(AppIds.blog_share_button)!!
        val shareProgress: ProgressBar = itemView.findViewById(AppIds.share_progress)!!
        val shareImage: ImageView = itemView.findViewById(AppIds.blog_share_image)!!
        val saveButton: View = itemView.findViewById(AppIds.blog_save_button)!!
    }

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goToBlogsView: View = itemView.findViewById(AppIds.go_to_blogs)!!
        val readMoreView: TextView = itemView.findViewById(AppIds.read_more)!!
    }

    /**
     * Declared inner so it can read the adapter's context; its text is resolved when the item is
     * constructed.
     */
    inner class LoadMoreItem {
        val text = context.getString(R.string.load_more_arrow)
    }

    /**
     * Callbacks the hosting screen implements to handle unsaving, going to the blog list, and the
     * list becoming empty.
     */
    interface SavedArticleLoader {
        fun onUnsaveArticle(blogPost: BlogPost)
        fun onGoToBlogs()
        fun onListEmpty()
    }
}
