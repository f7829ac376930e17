/*
 * Lists blog categories as tappable title rows stacked inside one LinearLayout that fills a single
 * RecyclerView item. onCreateViewHolder inflates that item, and onBindViewHolder hands the whole
 * list to DrariRoViewHolder.bindDrariRo. That method inflates one sub-row per category and tags
 * the row with its BlogCategory. A tap reads the tag, checks the category id against the followed
 * ids in BlogPrefs and opens BlogCategoryArticlesActivity.
 */
package app.ui.blog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.BlogPrefs
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.blogCategoryArticles.BlogCategoryArticlesActivity
import com.dornerio.tbapp.models.misc.BlogCategory

class BlogDrariRoAdapter(
    private val context: Context,
    private val drariRo: List<BlogCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DrariRoViewHolder -> {
                val layoutInflater =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                holder.bindDrariRo(layoutInflater, drariRo, context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_blog_drariro,
            parent, false
        )
        // The holder keeps the adapter's context, not the parent's, and uses it in onClick to read
        // prefs and start the activity.
        return DrariRoViewHolder(context, view)
    }

    // All study notes are shown inside a single row
    override fun getItemCount(): Int {
        // The whole list is drawn in one row, so the count is 1 when there are notes and 0 when
        // the list is empty, never drariRo.size.
        return if (drariRo.isNotEmpty()) 1 else 0
    }


    class DrariRoViewHolder(private val context: Context, view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        fun bindDrariRo(
            layoutInflater: LayoutInflater,
            drariRo: List<BlogCategory>,
            context: Context
        ) {
            val drariRoLinearLayout =
                itemView.findViewById<LinearLayout>(R.id.drariro_ll)!!
            // Clearing first keeps a rebind from appending a second copy of every row.
            drariRoLinearLayout.removeAllViews()
            drariRo.forEach { switchItemChild ->
                val view = layoutInflater.inflate(
                    R.layout.list_item_blog_sub_drariro,
                    drariRoLinearLayout, false
                )
                val sub_title = view.findViewById<TextView>(R.id.drariro_title)!!
                sub_title.text = switchItemChild.name
                // The tag carries the category to onClick, so one listener serves all rows.
                view.tag = switchItemChild
                view.setOnClickListener(this)
                drariRoLinearLayout.addView(view)
            }
        }

        override fun onClick(v: View?) {
            // Only views tagged in bindDrariRo get this listener, so the tag is always a
            // BlogCategory here.
            val category = v?.tag as BlogCategory
            val blogPrefs = BlogPrefs(context)
            var isFollowing = false
            // Every followed id is checked, and null entries or an empty category id never match;
            // for example, followed ids 3 and 9 with category id 9 give isFollowing true.
            for (s in blogPrefs.following) {
                if (s != null && category != null && !TextUtils.isEmpty(category.id) && s.equals(category.id)) {
                    isFollowing = true
                }
            }
            // The category's name, id and follow state are passed on, and the last argument is
            // always false here.
            BlogCategoryArticlesActivity.start(
                context,
                category.name,
                category.id!!,
                isFollowing,
                false
            )

        }
    }
}
