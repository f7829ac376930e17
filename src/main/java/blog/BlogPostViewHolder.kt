/*
 * Shows a blog post's title and content in one list row. create inflates the row without attaching
 * it to the parent, since RecyclerView adds it itself. bind copies the post's two texts into views
 * that were found once, at construction.
 */
package blog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.misc.BlogPost

/**
 * A saved article's row (list_item_blog) in the library search's lists: its title and content.
 */
class BlogPostViewHolder(itemView: View, val fragmentManager: FragmentManager) : RecyclerView.ViewHolder(itemView) {

    /**
     * The !! makes construction throw if the inflated row lacks this id.
     */
    private val title: TextView = itemView.findViewById<TextView>(R.id.blog_title)!!
    private val content: TextView = itemView.findViewById<TextView>(R.id.blog_content)!!

    fun bind(post: BlogPost, from: String) {
        title.text = post.title
        content.text = post.content
    }

    companion object {
        val layoutId: Int = R.layout.list_item_blog

        fun create(inflater: LayoutInflater, parent: ViewGroup, fragmentManager: FragmentManager): BlogPostViewHolder =
            BlogPostViewHolder(inflater.inflate(layoutId, parent, false), fragmentManager)
    }
}
