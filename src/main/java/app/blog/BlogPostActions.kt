/*
 * Groups stateless helpers for blog posts: a confirm dialog that removes a saved article, date and
 * HTML text formatting, and sharing a post as text. Removal runs only from the dialog's confirm
 * button. It then updates the prefs, the server, the saved-articles repository, the post object
 * and the bookmark icon, in that order. shareArticle reuses stripHtml to clean the title before it
 * builds the message.
 */
package app.blog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.analytics.events.AnalyticsEvent
import app.config.AppPreferences
import app.config.BlogPrefs
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_course.R as BaseCourseR
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R as UiR
import com.dornerio.tbapp.volley.VaultApi
import de.greenrobot.event.EventBus
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BlogPostActions {
    /**
     * Builds a titleless dialog from the shared alert layout and relabels its text and two
     * buttons. Confirm runs removeSavedArticle, which also dismisses the dialog, and the other
     * button only dismisses it. Nothing changes until the user confirms.
     */
    fun showRemoveDialog(
        mContext: Context,
        from: String?,
        blogPost: BlogPost,
        bsp: BlogPrefs,
        imageView: ImageView,
        feature_name: String?,
        hideSelection: Boolean = true
    ) {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(UiR.layout.dialog_alert)
        dialog.findViewById<TextView>(UiR.id.text_view_primary)!!.text =
            mContext.resources.getString(R.string.are_you_sure_you_want_to_submit)
        dialog.findViewById<Button>(UiR.id.button_yes)!!.text =
            mContext.resources.getString(R.string.remove)
        dialog.findViewById<Button>(UiR.id.button_no)!!.text =
            mContext.resources.getString(R.string.no)
        dialog.findViewById<Button>(UiR.id.button_yes)!!.setOnClickListener { removeSavedArticle(bsp, blogPost, mContext, hideSelection, imageView, from, dialog) }
        dialog.findViewById<Button>(BaseCourseR.id.button_no)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun removeSavedArticle(bsp: BlogPrefs, blogPost: BlogPost, mContext: Context, hideSelection: Boolean, imageView: ImageView, from: String?, dialog: Dialog) {
        // The server update is sent only when the local delete reports success. Every step below
        // runs either way, so the icon, event, toast and repository show the removal even when the
        // post was not in the prefs.
        if (bsp.deleteBlogPost(blogPost.id)) {
            VaultApi().updateBlogPosts(
                mContext,
                AppPreferences.getUserId(),
                arrayOf(blogPost),
                false,
                false
            )
        }
        // With hideSelection false the current icon image is kept, and only its visibility and
        // selected state change.
        if (hideSelection) imageView.setImageResource(R.drawable.ic_blog_bookmark)
        imageView.visibility = View.VISIBLE
        // Posted as a plain String, so only subscribers that accept String events on the default
        // bus receive it.
        EventBus.getDefault().post("blogPostDeleted")
        Analytics.trackEvent(
            AnalyticsEvent(from, "", "Article UnSave Offline", blogPost.title),
            mContext
        )
        ToastUtil.showToast(
            mContext,
            mContext.resources.getString(R.string.article_removed)
        )
        SavedArticlesRepository.getInstance()
            .removeArticle(blogPost)
        blogPost.saved = false
        imageView.isSelected = false
        dialog.dismiss()
    }


    fun formatDate(dateTimestamp: Long): String {
        val dateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        // The timestamp is in seconds, and multiplying by 1000 gives the milliseconds Date
        // expects. For example, 86400 becomes 86,400,000 ms, which formats as "02 Jan, 1970" in
        // UTC. The device's default locale and time zone decide the month name and day.
        return dateFormat.format(Date(dateTimestamp * 1000))
    }

    fun stripHtml(html: String?): String {
        var withoutZws: String? = ""
        try {
            // Re-reads text decoded as ISO-8859-1 as UTF-8 bytes
            withoutZws = if (html != null && !html.isEmpty()) {
                String(html.toByteArray(Charset.forName("ISO-8859-1")), StandardCharsets.UTF_8)
            } else {
                ""
            }

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Null or empty input reaches here as an empty string, so the result is an empty string.
        // Html.fromHtml drops the tags and decodes entities.
        return Html.fromHtml(withoutZws).toString()
    }

    fun shareArticle(
        context: Context,
        blogPost: BlogPost,
        shareProgressBar: ProgressBar,
        imageView: ImageView
    ) {

        val shareableLink = "https://articles.example/blog/${blogPost.slug}?id=${blogPost.id}&utm_source=ArticlesApp&utm_campaign=ArticleSharing&utm_medium=SocialShare&utm_content=${blogPost.id}"
       val shareText = "[Articles] ${stripHtml(blogPost.title)}. Read Here $shareableLink"
        // The share icon is swapped for the progress bar around the single share call and then
        // restored, all on the calling thread.
        imageView.visibility = View.GONE
        shareProgressBar.visibility = View.VISIBLE
        com.dornerio.tbapp.general.Common.shareText(
            context,
            context.getString(R.string.share),
            shareText
        )
        imageView.visibility = View.VISIBLE
        shareProgressBar.visibility = View.GONE
    }
}
