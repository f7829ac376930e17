/*
 * Hosts a horizontal strip of enrolled exam cards: the holder's own view is the inner
 * RecyclerView, which gets its layout manager and a GaltaRoAdapter once in init, and each bind
 * submits the response's targets.
 */
package app.galtaro.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.ui.R

/** The student's enrolled exams on the previous-year-papers page: a horizontal strip of exam cards. */
class StudentTargetsViewHolder(private val context: Context, private val list: RecyclerView) :
    RecyclerView.ViewHolder(list) {

    /**
     * One adapter per holder, kept across binds.
     */
    private val adapter = GaltaRoAdapter(context)

    init {
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    fun bind(response: StudentTargetsResponse) {
        // A new list, typed as Any, is handed to the adapter on each bind.
        adapter.submitList(response.studentTargetsData.targets.toList<Any>())
    }

    companion object {
        /**
         * The layout's root must be a RecyclerView, or the cast throws.
         */
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): StudentTargetsViewHolder =
            StudentTargetsViewHolder(
                context,
                inflater.inflate(R.layout.students_target_horizontal_holder, parent, false) as RecyclerView
            )
    }
}
