/*
 * Shows blog search results in a RecyclerView as a list of posts followed by one LoadMoreItem
 * footer row. items holds that mixed list. getItemViewType maps each entry to postViewType or
 * footerViewType, onCreateViewHolder inflates the matching layout, and onBindViewHolder picks the
 * bind method by holder type. appendArticles, removeLoadMore and clear edit items and then call
 * notifyDataSetChanged. Bookmark state is read from BlogPrefs on each bind, while save, unsave and
 * article opening go to blogArticleLoader, BlogPostActivity and Analytics.
 */
package app.blog.search

import android.content.Context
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
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.blog.BlogPostActivity
import com.dornerio.tbapp.android.blogCategoryArticles.BlogCategoryArticlesAdapter
import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.volley.BlogApi
import crash.CrashReporter

/**
 * Adapter for blog search results
 */
class BlogSearchAdapter(val context: Context,
                        val title: String,
                        private val ttid: String,
                        val articles: Array<BlogPost>,
                        val blogArticleLoader: BlogCategoryArticlesAdapter.BlogArticleListener,
                        private val blogCategoryName: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds BlogPost entries in display order, then a LoadMoreItem as the last entry whenever the
     * footer is shown.
     */
    private val items = ArrayList<Any>()
    /**
     * View type ids: 0 for a post row, 1 for the footer row.
     */
    private var postViewType = 0
    private val footerViewType = 1
    /**
     * Bookmark store, checked on every bind to set each post's saved flag and icon.
     */
    private val savedBlogStore: BlogPrefs
    private val blogApi: BlogApi

    init {
        this.savedBlogStore = BlogPrefs(context)
        this.blogApi = BlogApi()
        // The initial results come first and one footer is appended after them, so n articles give
        // n + 1 rows.
        items.addAll(articles)
        items.add(LoadMoreItem())
    }

    /**
     * Anything that isn't a BlogPost, including a LoadMoreItem, gets the footer type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.get(position) is BlogPost) {
            postViewType
        }
        else if (items.get(position) is LoadMoreItem) {
            footerViewType
        } else {
            footerViewType
        }
    }

    /**
     * The last entry is removed on the expectation that it is the footer. The new posts are then
     * added and a fresh footer goes on the end. For example, 10 posts plus a footer, after
     * appending 5, become 15 posts plus a footer. On an empty list nothing is removed.
     */
    fun appendArticles(blogPost: Array<BlogPost>) {
        if (items.size > 0) {
           items.removeAt(items.size-1)
        }
        items.addAll(blogPost)
        items.add(LoadMoreItem())
        notifyDataSetChanged()
    }


    /**
     * Fills a post row and wires its click, save and share handlers. position is both the adapter
     * row and the analytics label.
     */
    private fun bindBlogPost(post: BlogPost, holder: BlogPostViewHolder, position: Int) {
        holder.blogLayout.setOnClickListener {

            // if we can't identify category from categoryNames, try to use blogCategoryName
            // if there is no category, use the blog post title as category
            var categoryName = Constants.categoryNames.get(post.ttid)
            if (TextUtils.isEmpty(categoryName)) {
                if (!TextUtils.isEmpty(blogCategoryName)) {
                    categoryName = blogCategoryName
                } else {
                    categoryName = post.title
                }
            }


            BlogPostActivity.startWithExtras(context, post.id, post.title, post.categoryId, post.content,
                    post.word_count.toString(), post.date.toString(), "1", ttid, categoryName, post.slug)
            // The row position is sent as the event's label string.
            Analytics.trackEvent(AnalyticsEvent("Blog Search", "", "Search Article Opened", position.toString()), context)
        }

        // Only the first row hides its top margin view.
        if (position == 0) {
            holder.marginView.visibility = View.GONE
        } else {
            holder.marginView.visibility = View.VISIBLE
        }

        // A null title falls back to the blog_title string before HTML entities are decoded.
        holder.title.text = Common.decodeHtmlText(post.title ?: context.getString(R.string.blog_title))

        var content = ""
        // Carriage returns and newlines are stripped so the preview reads as one run of text. Null
        // content is reported to CrashReporter and shown as empty.
        if (post.content != null) {
            content = post.content.replace("\r", "").replace("\n", "")
        } else {
            CrashReporter.getInstance().recordException(Exception("Null content for blog post: " + post.id))
        }
        holder.content.text = Common.decodeHtmlText(content)

        // A zero date falls back to saved_time, or to 0 when saved_time is null. For example, date
        // 0 with saved_time null formats timestamp 0.
        var timestamp = post.date.toLong()
        if (timestamp == 0L)
            timestamp = post.saved_time?.toLong() ?: 0

        val date = Common.formatTimestamp(timestamp)
        holder.date.text = date

        val postId = post.id
        // The saved flag is refreshed from BlogPrefs before the icon is chosen, so the save
        // handler below acts on the current bookmark state.
        post.saved = savedBlogStore.hasPost(postId)
        if (post.saved) {
            holder.saveImage.setImageResource(R.drawable.ic_blog_bookmarked)
        } else {
            holder.saveImage.setImageResource(R.drawable.ic_blog_bookmark)
        }
        holder.saveImage.visibility = View.VISIBLE

        // The tap doesn't change the icon itself; the icon is set from BlogPrefs again the next
        // time the row is bound.
        holder.saveButton.setOnClickListener {
            if (post.saved) {
                blogArticleLoader.unsaveArticle(post)
            } else {
                blogArticleLoader.saveArticle(post)
            }
        }

        holder.shareButton.setOnClickListener {
            Common.shareBlogPost(context, post, holder.shareProgress, holder.shareImage)
            Analytics.trackEvent(AnalyticsEvent("Blog Search Result", "", "Article Shared", ""), context)
        }
    }


    /**
     * An inner class, so its label can be read from the adapter's context.
     */
    inner class LoadMoreItem {
        var text: String = context.getString(R.string.load_more_arrow)
    }

    /**
     * Drops whatever entry is last, expected to be the footer; it does nothing on an empty list.
     */
    fun removeLoadMore() {
        if (items.size > 0) {
            items.removeAt(items.size-1)
        }
        notifyDataSetChanged()
    }

    /**
     * Removes the footer as well. A later appendArticles then finds nothing to remove and adds
     * posts plus a new footer.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The casts depend on getItemViewType and onCreateViewHolder agreeing, so a BlogPostViewHolder
     * is only ever bound to a BlogPost row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BlogPostViewHolder) {
            val item = items.get(position)
            bindBlogPost(item as BlogPost, holder, position)
        } else if (holder is PaginationViewHolder) {
            val item = items.get(position)
            bindLoadMore(item as LoadMoreItem, holder)
        }
    }

    /**
     * getItemViewType only returns 0 or 1, so one of the branches always assigns viewHolder before
     * the non-null assertion.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        var viewHolder: RecyclerView.ViewHolder? = null

        if (viewType == postViewType) {
            val item = inflater.inflate(com.dornerio.tbapp.R.layout.list_item_blog, parent, false)
            viewHolder = BlogPostViewHolder(item)
        } else if (viewType == footerViewType) {
            val item = inflater.inflate(com.dornerio.tbapp.R.layout.list_item_pagination_footer, parent, false)
            viewHolder = PaginationViewHolder(item)
        }
        return viewHolder!!
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * ViewHolder classes
     */
    class BlogPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView
        val outerLayout: ViewGroup
        val content: TextView
        val date: TextView
        val saveImage: ImageView
        val blogLayout: RelativeLayout
        val marginView: View
        val shareButton: View
        val shareProgress: ProgressBar
        val shareImage: ImageView
        val saveButton: View


        /**
         * Each view is looked up once per holder, so bindBlogPost can reuse the references as rows
         * are recycled.
         */
        init {
            title = itemView.findViewById(com.dornerio.tbapp.R.id.blog_title)
            outerLayout = itemView.findViewById(com.dornerio.tbapp.R.id.blog_outer_layout)
            content = itemView.findViewById(com.dornerio.tbapp.R.id.blog_content)
            date = itemView.findViewById(com.dornerio.tbapp.R.id.blog_date)
            saveImage = itemView.findViewById(com.dornerio.tbapp.R.id.blog_save_image)
            blogLayout = itemView.findViewById(com.dornerio.tbapp.R.id.blog_layout)
            marginView = itemView.findViewById(com.dornerio.tbapp.R.id.margin_view)
            shareButton = itemView.findViewById(com.dornerio.tbapp.R.id.blog_share_button)
            shareProgress = itemView.findViewById(com.dornerio.tbapp.R.id.share_progress)
            shareImage = itemView.findViewById(com.dornerio.tbapp.R.id.blog_share_image)
            saveButton = itemView.findViewById(com.dornerio.tbapp.R.id.blog_save_button)
        }
    }

    class PaginationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar
        val paginationText: TextView

        init {
            progressBar = itemView.findViewById<View>(com.dornerio.tbapp.R.id.paginationProgressBar) as ProgressBar
            paginationText = itemView.findViewById(com.dornerio.tbapp.R.id.paginationTV)
        }
    }

    private fun bindLoadMore(item: LoadMoreItem, holder: PaginationViewHolder) {
    }
}
