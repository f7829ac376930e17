package app.velvira.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.CourseOverviewViewHolder
import app.select.viewholders2.ImageTextRowViewHolder
import app.select.viewholders2.PricingDetailsViewHolder
import app.select.viewholders2.VelviRaInfoViewHolder
import com.dornerio.tbapp.model.course.ClassFeature
import com.dornerio.tbapp.models.velviRa.ImageTextSingleRow
import com.dornerio.tbapp.models.velviRa.PricingDetailsData
import com.dornerio.tbapp.models.velviRa.VelviRaInfo
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.VelviRaEnrollDialogDiffCallback

/**
 * Adapter for the enroll dialog of a course selling page: the short list the repository builds for
 * it (the course's info card, its features, what it includes and the pricing row). Each bound row
 * keeps its item as its view's tag, which VelviRaEnrollDialogItemDecorator reads while the row is
 * being removed.
 */
class VelviRaAdapter2 : ListAdapter<Any, RecyclerView.ViewHolder>(VelviRaEnrollDialogDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is VelviRaInfo -> R.layout.course_selling_course_info
            is ClassFeature -> R.layout.course_selling_course_overview
            is ImageTextSingleRow -> R.layout.course_selling_content_included_single_row
            is PricingDetailsData -> PricingDetailsViewHolder.LAYOUT_RES
            else -> -1
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            R.layout.course_selling_course_info -> VelviRaInfoViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.course_selling_course_info, viewGroup, false)
            )
            R.layout.course_selling_course_overview -> CourseOverviewViewHolder.Companion().create(inflater, viewGroup)
            R.layout.course_selling_content_included_single_row -> ImageTextRowViewHolder.create(inflater, viewGroup)
            else -> PricingDetailsViewHolder.Companion().create(inflater, viewGroup)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.tag = item
        when (holder) {
            is VelviRaInfoViewHolder -> holder.bind(item as VelviRaInfo)
            is CourseOverviewViewHolder -> holder.bindFeatures(item as ClassFeature)
            is ImageTextRowViewHolder -> holder.bind(item as ImageTextSingleRow)
            is PricingDetailsViewHolder -> holder.bind(item as PricingDetailsData)
        }
    }

    /** Public, so the decorator can read a row's item by its position. */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
