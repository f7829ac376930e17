/*
 * Shows a course's instructors as a horizontal list nested inside one outer row. create inflates
 * the layout and gives each holder its own KnowYourTeachersAdapter. bindInstructors then wires
 * that adapter to the inner RecyclerView and hands it the instructor list.
 */
package app.select.viewholders2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.select.R
import course.selling.adapters.KnowYourTeachersAdapter

/**
 * "Know your teachers" row: the instructors in a horizontal list.
 */
class KnowYourTeachersViewHolder(context: Context, view: View) : RecyclerView.ViewHolder(view) {

    private val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.teachers_rv)!!
    /**
     * Made once per holder and reused across binds, so a recycled row keeps the same adapter
     * object.
     */
    private val adapter = KnowYourTeachersAdapter(context)

    companion object {
        fun getLayoutId(): Int = R.layout.tbselect_know_your_teachers

        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): KnowYourTeachersViewHolder {
            return KnowYourTeachersViewHolder(context, inflater.inflate(getLayoutId(), parent, false))
        }
    }

    fun bindInstructors(instructors: ArrayList<Any>) {
        // A new layout manager replaces the old one on every bind, while the adapter stays the
        // same object and only its list changes.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        adapter.submitList(instructors)
    }
}
