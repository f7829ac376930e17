/*
 * Lists blog categories, each with its child categories drawn as extra rows inside the same item,
 * and opens the articles screen for whichever row is tapped. The holder fills in the title,
 * rebuilds the child rows, and uses one click listener for all of them. Each view's tag carries
 * its category. On a click, the holder checks the followed-category IDs in BlogPrefs before
 * starting the screen.
 */
package blog3

import android.content.Context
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

/**
 * Item count and positions come straight from exams; the adapter keeps no copy of its own.
 */
class BlogCategoryAdapter(val context : Context, val exams : List<BlogCategory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is BlogCategoryViewHolder) {
            // A fresh inflater is fetched on every bind and is used only to build the child rows.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            holder.bind(inflater, exams[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_blog_exam, parent, false)
        return BlogCategoryViewHolder(parent.context, view)
    }

    override fun getItemCount(): Int {
        return exams.size
    }


    class BlogCategoryViewHolder(var context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        fun renderSubExams(exam: BlogCategory, inflater: LayoutInflater, linearLayout: LinearLayout) {
            // Clearing first is needed because a recycled holder still holds the rows of its
            // previous category. With null or empty children, the container stays empty.
            linearLayout.removeAllViews()
            if(exam.children != null && exam.children!!.size>0) {
                val subExamViews = arrayOfNulls<View>(exam.children!!.size)
                for(subExam in exam.children!!) {
                    val subExamItem = inflater.inflate(R.layout.list_item_blog_sub_exam,linearLayout, false)
                    subExamItem.findViewById<TextView>(R.id.subExamTitle).text = subExam.name
                    subExamItem.setOnClickListener(this)
                    subExamItem.tag = subExam
                    linearLayout.addView(subExamItem)
                }
            }
        }

        fun bind( inflater: LayoutInflater, exam: BlogCategory, position: Int) {
            itemView.findViewById<TextView>(R.id.examTitle).text = exam.name
            itemView.findViewById<LinearLayout>(R.id.examLL).setOnClickListener(this)
            itemView.findViewById<LinearLayout>(R.id.examLL).tag = exam
            renderSubExams(exam, inflater, itemView.findViewById(R.id.subExamsLL))
        }

        override fun onClick(view: View?) {
            // The tag is the category set in bind or in renderSubExams, so a header tap and a
            // child tap follow the same path. A view without such a tag makes this cast throw.
            val category = view?.tag as BlogCategory
            val blogPrefs = BlogPrefs(context)
            val following = blogPrefs.followingCategoriesArray
            var isFollowing = false
            following.forEach {
                // IDs match ignoring case, so "ab" counts as followed when the saved list has
                // "AB". Several matches still give true.
                if (it.equals(category.id, true)) {
                    isFollowing = true
                }
            }
            // A category with a null id throws here because of the !!.
            BlogCategoryArticlesActivity.start(context,category.name,category.id!!,isFollowing, false)
        }
    }
}
