/*
 * Binds one blog post row on the preparation screen. The bind method fills the text, then wires
 * the actions. A tap on the row opens the post in BlogPostActivity. A tap on the icon saves the
 * post or asks to delete it. The saved state is read from BlogPrefs on every bind and kept on the
 * BlogPost, and the icon's selected state mirrors it.
 */
package app.examscreen.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.config.BlogPrefs
import app.databinding2.IconTextBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.blog.BlogPostActivity
import com.dornerio.tbapp.android.ui.activities.examscreen.preparation.PreparationViewModel
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.volley.BlogApi
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository

class PrepReadViewHolder(val binding: IconTextBinding, val viewModel: PreparationViewModel) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, viewModel: PreparationViewModel): PrepReadViewHolder {
            return PrepReadViewHolder(
                DataBindingUtil.inflate(inflater, getLayoutId(), parent, false),
                viewModel
            )
        }
        fun getLayoutId() = R.layout.item_prep_read_exam_screen

        private fun openBlogPost(
            holder: PrepReadViewHolder,
            blogPost: BlogPost,
            ttid: Int,
            categoryName: String,
            view: View
        ) {
            // Numeric fields and the category term id are passed as strings; the category name and
            // term id come from bindActions.
            BlogPostActivity.launch(
                holder.itemView.context,
                blogPost.id,
                blogPost.title,
                blogPost.categoryId,
                blogPost.content,
                blogPost.word_count.toString(),
                blogPost.date.toString(),
                "1",
                ttid.toString(),
                categoryName,
                blogPost.slug
            )
        }

        private fun toggleSaved(
            blogPost: BlogPost,
            holder: PrepReadViewHolder,
            bsp: BlogPrefs,
            categoryName: String,
            blogApi: BlogApi,
            view: View
        ) {
            // An already saved post is removed through a dialog that is given the icon view. An
            // unsaved post is fetched, stored locally and flagged as saved at once.
            if (blogPost.saved) {
                Common.showDeleteArticleDialog(holder.itemView.context, "Blog", blogPost, bsp, holder.binding.iconImage, categoryName)
            } else {
                blogApi.fetchBlogPostContent(holder.itemView.context, blogPost, AppPreferences.getUserId(),true,false)
                Common.showLongToast(holder.itemView.context, holder.itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.article_saved))
                SavedArticlesRepository.getInstance().storeArticleLocally(blogPost, holder.itemView.context)
                blogPost.saved = true
            }
            // In the delete branch, saved is not changed here, so this line leaves the icon
            // selected.
            holder.binding.iconImage.isSelected = (blogPost.saved)
        }
    }

    /**
     * A null post returns without touching the views, so a reused holder keeps what its previous
     * bind set.
     */
    fun bind(blog: BlogPost?, bsp: BlogPrefs, blogApi: BlogApi) {
        blog?.let {
            bindText(it)
            bindActions(it, bsp, blogApi)
        }
    }

    fun bindActions(blogPost: BlogPost, bsp: BlogPrefs, blogApi: BlogApi) {
        var ttid = 0
        var categoryName = ""
        // Only the first category is used. With no category, or a null name or term id, the
        // defaults of 0 and "" are passed on.
        blogPost.blogTerm?.category?.firstOrNull()?.let {
            it.name?.let { name -> categoryName = name }
            it.termId?.let { termId -> ttid = termId.toInt() }
        }
        itemView.setOnClickListener { view: View -> openBlogPost(this@PrepReadViewHolder, blogPost, ttid, categoryName, view) }
        // Refreshing from prefs on each bind keeps a recycled row from showing the saved state of
        // a post it displayed before.
        blogPost.saved = bsp.hasPost(blogPost.id)
        binding.iconImage.isSelected = blogPost.saved
        binding.iconImage.visibility = View.VISIBLE
        binding.iconImage.setOnClickListener { view: View -> toggleSaved(blogPost, this@PrepReadViewHolder, bsp, categoryName, blogApi,view) }
    }

    fun bindText(blogPost: BlogPost) {
        binding.subtitleText.text = blogPost.title
        // The HTML content is shown in the title view while the post title goes to the subtitle
        // view; legacy mode separates block elements with blank lines.
        binding.titleText.text = HtmlCompat.fromHtml(blogPost.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
