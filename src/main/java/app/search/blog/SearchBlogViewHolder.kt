/*
 * Binds one blog post search result row and handles its three taps: opening the post, saving or
 * unsaving it, and sharing it. bind fills the title, content, date and bookmark icon from the
 * BlogPost and BlogPrefs. It then registers click listeners that capture the post, the first
 * category's name and term id, and the BlogApi. Those listeners call private companion functions,
 * which receive the holder explicitly so they can reach its context, binding views and layout
 * position. Opening a post first posts search analytics events to the default EventBus, then hands
 * a Triple to SearchModule.initSearchChannel.
 */
package app.search.blog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.EventWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.blog.BlogPostActions
import app.config.AppPreferences
import app.config.BlogPrefs
import app.search.binding.BlogItemBinding
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.models.params.BlogPostActivityParams
import com.dornerio.tbapp.models.search.SearchClickedEvent
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.search.SearchModule
import com.dornerio.tbapp.search.SearchModule.SearchAction.START_BLOG_POST_ACTIVITY
import com.dornerio.tbapp.volley.BlogApi
import crash.CrashReporter
import de.greenrobot.event.EventBus

class SearchBlogViewHolder(val binding: BlogItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Every call replaces the click listeners, so a recycled holder does not keep the handlers of
     * a previously bound post.
     */
    fun bind(blogPost: BlogPost, bsp: BlogPrefs, blogApi: BlogApi) {
        // These defaults stay in place when the post has no term, no category list or an empty
        // list; for example, an empty category list leaves categoryName as an empty string and
        // ttid as 0.
        var categoryName = ""
        var ttid = 0
        if (blogPost.blogTerm != null && blogPost.blogTerm.category != null && blogPost.blogTerm.category?.getOrNull(0) != null) {
            val category = blogPost.blogTerm.category!![0]
            if (category.name != null) categoryName = category.name!!
            if (category.termId != null) ttid = category.termId!!.toInt()
        }
        binding.blogLayout.setOnClickListener { view -> openBlogPost(blogPost, this, ttid, categoryName, view) }
        binding.blogTitle.text =
            blogPost.title ?: itemView.context.getString(R.string.blog_title)
        // Line breaks are stripped so the content shows as one run of text; the also block runs
        // only when content is null, logging an exception and showing an empty string.
        binding.blogContent.text = blogPost.content?.replace("\r", "")?.replace("\n", "") ?: "".also {
            CrashReporter.getInstance().logException(
                Exception("Null content for blog post: " + blogPost.id)
            )
        }
        // A date of 0 falls back to saved_time, and becomes 0 again if saved_time is null too.
        var date: Long = blogPost.date
        if (date == 0L) {
            date = blogPost.saved_time?.toLong() ?: 0
        }
        binding.blogDate.text = BlogPostActions.formatDate(date)
        binding.progress.visibility = View.GONE
        // The saved flag is recomputed from BlogPrefs on each bind, and onSaveClick reads it to
        // choose between removing and saving.
        blogPost.saved = bsp.hasPost(blogPost.id)
        if (blogPost.saved) {
            binding.saveImage.setImageResource(R.drawable.ic_blog_bookmarked)
        } else {
            binding.saveImage.setImageResource(R.drawable.ic_blog_bookmark)
        }
        binding.saveImage.visibility = View.VISIBLE
        binding.saveButton.setOnClickListener { view -> onSaveClick(blogPost, this, bsp, categoryName, blogApi, view) }
        binding.shareButton.setOnClickListener { view -> onShareClick(this, blogPost, view) }
        if (blogPost.saved) {
            binding.saveImage.setImageResource(R.drawable.ic_blog_bookmarked)
        } else {
            binding.saveImage.setImageResource(R.drawable.ic_blog_bookmark)
        }
    }

    fun trackSearchClick(blogPost: BlogPost) {
        // Only the two known page names post an event; a null searchPage or any other value posts
        // nothing.
        blogPost.searchPage?.let {
            when (it) {
                "AllResultsPage" -> {
                    EventBus
                        .getDefault()
                        .post(EventWrapper(blogPost, "search"))
                }

                "IndividualBlogsSearchPage" -> EventBus
                    .getDefault()
                    .post(EventWrapper(blogPost, "search_blog_click" ))
            }
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): SearchBlogViewHolder {
            return SearchBlogViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    com.dornerio.tbapp.search.R.layout.search_blog_item, viewGroup, false
                )
            )
        }

        private fun openBlogPost(
            blogPost: BlogPost,
            searchBlogViewHolder: SearchBlogViewHolder,
            ttid: Int,
            CATEGORY_NAME: String?,
            view: View
        ) {
            // The SearchClickedEvent needs both the search id and the page, and records the row's
            // current layout position; trackSearchClick then posts its own event whether or not
            // this check passed.
            if (blogPost.searchId != null && blogPost.searchPage != null) {
                EventBus
                    .getDefault()
                    .post(
                        SearchClickedEvent(
                            "${blogPost.searchId}", blogPost.id,
                            blogPost.title, "${blogPost.searchPage}", searchBlogViewHolder.layoutPosition, "Articles"
                        )
                    )
            }
            searchBlogViewHolder.trackSearchClick(blogPost)
            // Missing nullable fields become empty strings, word count and date are passed as
            // their string forms, and a ttid of 0 becomes "0".
            val blogPostParams = BlogPostActivityParams(
                blogPost.id,
                blogPost.title ?: "",
                blogPost.categoryId ?: "",
                blogPost.content ?: "",
                "${blogPost.word_count}",
                "${blogPost.date}",
                "1",
                "$ttid",
                CATEGORY_NAME ?: "",
                blogPost.slug ?: ""
            )

            // Opening the post screen is not started here; it is handed to SearchModule as a
            // Triple of context, parameters and START_BLOG_POST_ACTIVITY.
            SearchModule.initSearchChannel(
                Triple(
                    searchBlogViewHolder.itemView.context,
                    blogPostParams,
                    START_BLOG_POST_ACTIVITY
                )
            )
        }

        private fun onSaveClick(
            blogPost: BlogPost,
            searchBlogViewHolder: SearchBlogViewHolder,
            bsp: BlogPrefs,
            CATEGORY_NAME: String?,
            blogApi: BlogApi,
            view: View
        ) {
            // An already saved post goes to a removal dialog that is given the save icon view;
            // otherwise the post is fetched, stored locally and marked saved, and the icon
            // switches to bookmarked straight away.
            if (blogPost.saved) {
                BlogPostActions.showRemoveDialog(
                    searchBlogViewHolder.itemView.context,
                    "Blog",
                    blogPost,
                    bsp,
                    searchBlogViewHolder.binding.saveImage,
                    CATEGORY_NAME
                )
            } else {
                blogApi.fetchBlogPostContent(
                    searchBlogViewHolder.itemView.context,
                    blogPost,
                    AppPreferences.getUserId(),
                    true,
                    false
                )
                ToastUtil.showToast(
                    searchBlogViewHolder.itemView.context,
                    searchBlogViewHolder.itemView.context.getString(R.string.article_saved),
                )
                SavedArticlesRepository.getInstance()
                    .storeArticleLocally(blogPost, searchBlogViewHolder.itemView.context)
                blogPost.saved = true
                searchBlogViewHolder.binding.saveImage.setImageResource(R.drawable.ic_blog_bookmarked)
            }
        }

        private fun onShareClick(
            searchBlogViewHolder: SearchBlogViewHolder,
            blogPost: BlogPost,
            view: View
        ) {
            BlogPostActions.shareArticle(
                searchBlogViewHolder.itemView.context,
                blogPost,
                searchBlogViewHolder.binding.shareProgress,
                searchBlogViewHolder.binding.shareImage
            )
        }
    }
}
