package app.select.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders.TestimonialViewHolder
import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.StudentTestimonial
import com.dornerio.tbapp.select.testbookSelect.views.adapters.TbSelectSelectionsDiffCallback

/**
 * The horizontal list of student testimonials that TestimonialListViewHolder hosts (and that
 * TbSelectSelectionsItemDecorator spaces): every item is a StudentTestimonial shown by a
 * TestimonialViewHolder.
 */
class TestimonialsAdapter(private val context: Context) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TbSelectSelectionsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TestimonialViewHolder.Factory().create(context, LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TestimonialViewHolder).bind(getItem(position) as StudentTestimonial)
    }
}
