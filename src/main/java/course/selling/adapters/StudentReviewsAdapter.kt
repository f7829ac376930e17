package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders.TestimonialViewHolder
import com.dornerio.tbapp.masterclass.ui.seriesDetails.ClassesDiffUtil1
import com.dornerio.tbapp.models.course.Testimonial
import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.StudentTestimonial

/**
 * The horizontal list of student reviews (course Testimonials) on the course selling page, one
 * testimonial card each.
 */
class StudentReviewsAdapter(
    private val context: Context,
    private val fromScreen: String
) : ListAdapter<Any, RecyclerView.ViewHolder>(ClassesDiffUtil1()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TestimonialViewHolder.Factory().create(context, LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is TestimonialViewHolder && item is Testimonial) {
            holder.bind(
                StudentTestimonial(item.name, item.testimonial, item.rank, item.exam, item.examYear, item.image)
            )
        }
    }

    // Public, so the item decorator can read the review at a position.
    public override fun getItem(position: Int): Any = super.getItem(position)
}
