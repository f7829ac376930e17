/*
 * Shows exam targets, image-title entries and "view all" entries in one RecyclerView, using each
 * holder's layout resource id as the view type. getItemViewType picks that id from the item's
 * class. onCreateViewHolder turns the id back into the matching holder, and onBindViewHolder hands
 * the item to it, so the three when-blocks must stay in step. Row diffing is left to
 * CourseExamListDiffCallback. The target and "view all" holders get the view model so their
 * actions reach it.
 */
package app.courseexam

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.examscreen.holder.ImgTitleViewHolder
import app.examscreen.holder.ViewAllViewHolder
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.CourseExamListDiffCallback
import com.dornerio.tbapp.models.dashboard.TargetExamCourseContent
import com.dornerio.tbapp.models.exam.examScreen.ImgTitleViewAllModel
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.models.students.StudentTarget
import dashboard.targets.ExamTargetViewHolder

class CourseExamAdapter(var context: Context, val viewModel: CourseExamListViewModel) : ListAdapter<Any, RecyclerView.ViewHolder>(CourseExamListDiffCallback()) {

    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)

        // StudentTarget and TargetExamCourseContent share one row type. Any other class yields 0,
        // which no branch in onCreateViewHolder accepts.
        return when (item) {
            is StudentTarget, is TargetExamCourseContent -> ExamTargetViewHolder.layoutRes
            is ImgTitleViewAllModel -> ImgTitleViewHolder.getLayoutId()
            is ViewAllModel -> ViewAllViewHolder.layoutId
            else -> 0
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        if (holder is ImgTitleViewHolder) {
            holder.bind(item as ImgTitleViewAllModel)
        } else if (holder is ExamTargetViewHolder) {
            // Passed without a cast because this holder serves both target classes.
            holder.bind(item)
        } else if (holder is ViewAllViewHolder) {
            holder.bind(item as ViewAllModel)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ExamTargetViewHolder.layoutRes -> ExamTargetViewHolder.create(context, inflater, parent, viewModel)
            ImgTitleViewHolder.getLayoutId() -> ImgTitleViewHolder.create(context, inflater, parent)
            ViewAllViewHolder.layoutId -> ViewAllViewHolder.create(inflater, parent, viewModel)
            else -> null
        }!!

    }

    /**
     * Made public so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}
