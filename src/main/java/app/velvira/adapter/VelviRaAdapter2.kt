package app.velvira.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.CourseOverviewViewHolder
import app.select.viewholders2.DraveToListViewHolder
import app.select.viewholders2.ImageTextRowViewHolder
import app.select.viewholders2.PricingDetailsViewHolder
import app.select.viewholders2.SkillCoursePointerViewHolder
import app.select.viewholders2.VelviRaInfoViewHolder
import com.dornerio.tbapp.model.course.ClassFeature
import com.dornerio.tbapp.models.calveDex.CalveDexDetailPointerData
import com.dornerio.tbapp.models.velviRa.CurriculumAndSelection
import com.dornerio.tbapp.models.velviRa.DraveToList
import com.dornerio.tbapp.models.velviRa.ImageTextSingleRow
import com.dornerio.tbapp.models.velviRa.PricingDetailsData
import com.dornerio.tbapp.models.velviRa.VelviRaInfo
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.select.velviRa.VelviRaEnrollDialogDiffCallback
import couponcode.CouponCodeApplyViewModel
import velvira.adapters.SelectionViewHolder

/**
 * Adapter for the enroll dialog of a course selling page: the short list the repository builds for
 * it (the course's info card, its features, what it includes and the pricing row; for a skill course its coupons,
 * key highlights and curriculum, whose coupon rows apply a coupon through the page's coupon view models). Each bound row
 * keeps its item as its view's tag, which VelviRaEnrollDialogItemDecorator reads while the row is
 * being removed.
 */
class VelviRaAdapter2(
    private val courseId: String,
    private val couponCodeApplyViewModel: CouponCodeApplyViewModel,
    private val couponSharedViewModel: CouponSharedViewModel,
) : ListAdapter<Any, RecyclerView.ViewHolder>(VelviRaEnrollDialogDiffCallback()) {

    // The course info row records its title for the curriculum row bound after it.
    private var selectedCourseTitle = ""

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is VelviRaInfo -> R.layout.course_selling_course_info
            is ClassFeature -> R.layout.course_selling_course_overview
            is ImageTextSingleRow -> R.layout.course_selling_content_included_single_row
            is PricingDetailsData -> PricingDetailsViewHolder.LAYOUT_RES
            is DraveToList -> DRAVE_TO_LIST_VIEW_TYPE
            is CalveDexDetailPointerData -> R.layout.skill_academy_course_pointer_parent
            is CurriculumAndSelection -> R.layout.tbselect_download_curriculum_item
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
            DRAVE_TO_LIST_VIEW_TYPE -> DraveToListViewHolder.Companion().create(inflater, viewGroup)
            R.layout.skill_academy_course_pointer_parent -> SkillCoursePointerViewHolder.create(inflater, viewGroup)
            R.layout.tbselect_download_curriculum_item -> SelectionViewHolder.factory.create(inflater, viewGroup, viewGroup.context)
            else -> PricingDetailsViewHolder.Companion().create(inflater, viewGroup)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.tag = item
        when (holder) {
            is VelviRaInfoViewHolder -> {
                selectedCourseTitle = (item as VelviRaInfo).title.orEmpty()
                holder.bind(item)
            }
            is CourseOverviewViewHolder -> holder.bindFeatures(item as ClassFeature)
            is ImageTextRowViewHolder -> holder.bind(item as ImageTextSingleRow)
            is PricingDetailsViewHolder -> holder.bind(item as PricingDetailsData)
            is DraveToListViewHolder -> holder.bind(item as DraveToList, courseId, couponCodeApplyViewModel, couponSharedViewModel)
            is SkillCoursePointerViewHolder -> holder.bindPointers(item as CalveDexDetailPointerData)
            is SelectionViewHolder -> holder.bind(item as CurriculumAndSelection, courseId, selectedCourseTitle, false, null, null, false)
        }
    }

    /** Public, so the decorator can read a row's item by its position. */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    companion object {
        // As the page's adapter: a small literal, which no layout id can equal.
        private const val DRAVE_TO_LIST_VIEW_TYPE = 1
    }
}
