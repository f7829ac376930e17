/*
 * Shows a category's blog posts in a RecyclerView, followed by one trailing "load more" row. The
 * adapter keeps a single mixed list, `items`, of `BlogPost` objects and a `LoadMoreItem` marker.
 * `getItemViewType` maps each entry to a view type, `onCreateViewHolder` inflates the matching
 * layout, and `onBindViewHolder` sends the entry to the right bind method. `addArticles` and
 * `removeLoadMoreItem` expect the marker to be the last entry. They change only the list, so the
 * caller triggers the RecyclerView refresh. Load-more, save and unsave taps go to the
 * `BlogArticleListener`, and the saved state is read back from `BlogPrefs` on each bind.
 */
package com.dornerio.tbapp.android.blogCategoryArticles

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
import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.volley.BlogApi
import crash.CrashReporter

class BlogCategoryArticlesAdapter(
    val context: Context,
    private val title: String,
    private val ttid: String,
    private val articles: Array<BlogPost>,
    private val blogArticleLoader: BlogArticleListener,
    private val blogCategoryName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for the marker row; blog rows use `viewTypeBlog` (0), declared below.
     */
    private val viewTypeLoadMore = 1
    /**
     * Holds posts in display order with the `LoadMoreItem` marker last; positions here are the
     * adapter positions.
     */
    private var items: ArrayList<Any> = arrayListOf()
    private var savedStore = BlogPrefs(context)
    private var blogApi = BlogApi()

    interface BlogArticleListener {
        fun loadMore()
        fun unsaveArticle(blogPost: BlogPost)
        fun saveArticle(blogPost: BlogPost)
    }

    private var viewTypeBlog = 0

    /**
     * With an empty `articles` array the list holds only the marker, so the count is 1.
     */
    init {
        items.addAll(articles)
        items.add(LoadMoreItem())
    }

    /**
     * Any entry that is not a `BlogPost` is shown as a load-more row.
     */
    override fun getItemViewType(position: Int) =
            when (items[position]) {
                is BlogPost -> viewTypeBlog
                is LoadMoreItem -> viewTypeLoadMore
                else -> viewTypeLoadMore
            }

    /**
     * Swaps the marker for the new posts and puts it back at the end: 10 posts plus the marker (11
     * entries) plus 5 new posts gives 16 entries. It must only be called while the marker is last,
     * or a post is dropped instead.
     */
    fun addArticles(blogPost: Array<BlogPost>) {
        items.removeAt(items.size - 1) //remove load more
        items.addAll(blogPost) //add new articles
        items.add(LoadMoreItem()) //add load more
    }

    private fun bindBlogItem(blogPost: BlogPost, view: BlogViewHolder, position: Int) {
        view.blogLayout.setOnClickListener {
            // The toolbar title comes from the post's own `ttid` lookup, then this screen's
            // category name, then the post title. `TextUtils.isEmpty` treats a null lookup result
            // as empty.
            val ttidTitle = Constants.categoryNames[blogPost.ttid]
            val updTitle = when {
                TextUtils.isEmpty(ttidTitle) -> {
                    when {
                        TextUtils.isEmpty(blogCategoryName).not() -> {
                            blogCategoryName
                        }
                        else -> blogPost.title
                    }
                }
                else -> ttidTitle
            }
            // The launch gets the adapter's `ttid`, not the post's, together with the resolved
            // title.
            BlogPostActivity.launch(
                context, blogPost.id, blogPost.title, blogPost.getCategoryId(), blogPost.content,
                "${blogPost.word_count}", "${blogPost.date}", "1",
                ttid, updTitle, blogPost.slug
            )
        }

        // Only the first row hides its spacer; the spacer is reset on every bind because holders
        // are recycled.
        if (position == 0) view.marginView.visibility = View.GONE
        else view.marginView.visibility = View.VISIBLE

        val blogTitle = blogPost.title ?: context.getString(R.string.blog_title)

        view.titleView.text = Common.decodeHtmlText(blogTitle)

        // Line breaks are removed so the preview reads as one run of text. Missing content is
        // reported as a non-fatal exception, and an empty preview is shown.
        val blogContent =
                    if(blogPost.content != null) blogPost.content!!.replace("\r","").replace("\n","")
                    else {
                        val sampleEx = Exception("Null content for blog post: " + blogPost.id)
                        CrashReporter.getInstance().recordException(sampleEx)

                        ""
                    }

        view.contentView.text = Common.decodeHtmlText(blogContent)

        // Unsaved date falls back to the time the post was saved offline
        val dateToUse: Long = if (blogPost.date == 0L) (blogPost.saved_time?.toLong() ?: 0L) else blogPost.date
        view.dateView.text = Common.formatTimestamp(dateToUse)


        val blogPostId = blogPost.id
        // The flag on the shared `BlogPost` is refreshed from the store on each bind, so the save
        // click below acts on the stored state.
        val postSaved = savedStore.hasPost(blogPostId)
        blogPost.saved = postSaved

        if (blogPost.saved) {
            view.saveImage.setImageResource(R.drawable.ic_blog_bookmarked)

        } else {
            view.saveImage.setImageResource(R.drawable.ic_blog_bookmark)

        }

        view.saveImage.visibility = View.VISIBLE

        // The tap only tells the listener and logs analytics. The icon changes when the row is
        // bound again.
        view.saveButton.setOnClickListener {
            if (blogPost.saved) {
                blogArticleLoader.unsaveArticle(blogPost)
                Analytics.trackEvent(AnalyticsEvent("Blog", blogCategoryName, "Article Unsave Offline", ""), it.context)

            } else {
                blogArticleLoader.saveArticle(blogPost)
                Analytics.trackEvent(AnalyticsEvent("Blog", blogCategoryName, "Article Save Offline", ""), it.context)

            }
        }

        view.shareButton.setOnClickListener {
            Common.shareBlogPost(context, blogPost, view.shareProgress, view.shareImage)
            Analytics.trackEvent(AnalyticsEvent("Blog", blogCategoryName, "Article Shared", ""), context)
        }
    }

    /**
     * Drops the last entry without checking it; on an empty list `removeAt(-1)` throws.
     */
    fun removeLoadMoreItem() {
        items.removeAt(items.size - 1)
    }

    /**
     * Tapping swaps the label to the loading text. The next bind puts `dashboardItem.text` back.
     */
    private fun bindLoadMoreItem(dashboardItem: LoadMoreItem, viewHolder: LoadMoreViewHolder) {
        viewHolder.goToBlogsView.setOnClickListener {
            viewHolder.readMoreView.text = context.getString(R.string.loading)
            blogArticleLoader.loadMore()
        }
        viewHolder.readMoreView.text = dashboardItem.text
    }

    /**
     * The casts hold because the holder type was chosen from the class of the same entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BlogViewHolder) {
            val blogPost = items[position] as BlogPost
            bindBlogItem(blogPost, holder, position)
        } else if (holder is LoadMoreViewHolder) {
            val loadMoreItem = items[position] as LoadMoreItem
            bindLoadMoreItem(loadMoreItem, holder)
        }
    }

    /**
     * Layouts come from the app's `R`, while strings and drawables come from the resource module's
     * `R`.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == viewTypeBlog) {
            val v = inflater.inflate(com.dornerio.tbapp.R.layout.list_item_blog, parent, false)
            return BlogViewHolder(v)
        } else if (viewType == viewTypeLoadMore) {
            val v = inflater.inflate(com.dornerio.tbapp.R.layout.dashboard_item_got_to_blogs, parent, false)
            return LoadMoreViewHolder(v)
        } else {
            // No holder exists for an unknown view type
            throw NullPointerException()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Inner so it can read `context`; the label is resolved once, when the marker is created.
     */
    private inner class LoadMoreItem {
        val text: String = context.getString(R.string.load_more_arrow)
    }

    /**
     * Each `!!` lookup fails when the holder is built if the layout lacks that id.
     */
    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goToBlogsView: View = itemView.findViewById(com.dornerio.tbapp.R.id.go_to_blogs)!!
        val readMoreView: TextView = itemView.findViewById(com.dornerio.tbapp.R.id.read_more)!!
    }

    class BlogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(com.dornerio.tbapp.R.id.blog_title)!!
        val outerLayout: ViewGroup = itemView.findViewById(com.dornerio.tbapp.R.id.blog_outer_layout)!!
        val contentView: TextView = itemView.findViewById(com.dornerio.tbapp.R.id.blog_content)!!
        val dateView: TextView = itemView.findViewById(com.dornerio.tbapp.R.id.blog_date)!!
        val saveImage: ImageView = itemView.findViewById(com.dornerio.tbapp.R.id.blog_save_image)!!
        val blogLayout: RelativeLayout = itemView.findViewById(com.dornerio.tbapp.R.id.blog_layout)!!
        val marginView: View = itemView.findViewById(com.dornerio.tbapp.R.id.margin_view)!!
        val shareButton: View = itemView.findViewById(com.dornerio.tbapp.R.id.blog_share_button)!!
        val shareProgress: ProgressBar = itemView.findViewById(com.dornerio.tbapp.R.id.share_progress)!!
        val shareImage: ImageView = itemView.findViewById(com.dornerio.tbapp.R.id.blog_share_image)!!
        val saveButton: View = itemView.findViewById(com.dornerio.tbapp.R.id.blog_save_button)!!
    }
}
