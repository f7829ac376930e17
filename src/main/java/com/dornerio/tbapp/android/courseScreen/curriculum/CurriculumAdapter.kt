/*
 * Binds each element of list to one inflated item_course_curriculum row, so the row count is
 * always the list's size. An Item element gets its name plus a module count from
 * CourseRepo.ClassUrlMapper.countModules. Any other element is shown through its toString with the
 * count view hidden.
 */
package com.dornerio.tbapp.android.courseScreen.curriculum

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.model.course.Item
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.repo.repositories.CourseRepo

/**
 * The rows of a course's curriculum: each section of the course (an Item) with its name and the
 * number of activities it holds, then the course's post note as a last row of plain text.
 */
class CurriculumAdapter(
    private val activity: FragmentActivity,
    private val product: Product,
    private val list: ArrayList<Any>,
    private val sectionIds: ArrayList<String>,
    private val demoResponse: CourseDemoResponse?,
    private val courseResponse: CourseResponse,
    private val enrollmentOver: Boolean,
    private val source: String
) : RecyclerView.Adapter<CurriculumAdapter.RowHolder>() {

    /**
     * Both views are looked up once per holder. requireViewById throws if the layout lacks either
     * id.
     */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById<TextView>(R.id.curriculum_title_tv)
        val count: TextView = view.requireViewById<TextView>(R.id.curriculum_count_tv)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(activity).inflate(R.layout.item_course_curriculum, parent, false))

    /**
     * Both branches set the count's visibility because holders are recycled. Without the reset to
     * VISIBLE, an Item row reusing a text row's holder would keep its count hidden.
     */
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = list[position]
        if (row is Item) {
            holder.title.text = row.name
            val count = CourseRepo.ClassUrlMapper.countModules(row)
            // Only a count of exactly 1 takes the singular string. For example, 1 gives "1" plus
            // space_activity, while 0 or 3 take the plural. The string is appended right after the
            // digits.
            holder.count.text = count.toString() + activity.getString(
                if (count == 1) R.string.space_activity else R.string.space_activities
            )
            holder.count.visibility = View.VISIBLE
        } else {
            holder.title.text = row.toString()
            holder.count.visibility = View.GONE
        }
    }
}
