/*
 * Shows a mixed list of course overview items in a RecyclerView, where each item's class decides
 * its row. getItemViewType turns the item class into a layout resource id, onCreateViewHolder
 * turns that id back into the matching holder, and onBindViewHolder casts the item to the type its
 * holder expects. The three methods must agree, so a new item type has to be added in all three.
 * showPassFeatures is read only when binding the pass overview row.
 */
package app.courseoverview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.app.coaching.holders.PassCourseOverviewTitleViewHolder
import app.basecourse.WebViewItemViewHolder
import app.course.binding.AbstractRichTextBinding
import app.course.binding.FaqItemBinding
import app.select.viewholders2.InstructorViewHolder2
import app.select.viewholders2.KnowYourTeachersViewHolder
import com.dornerio.tbapp.android.courseScreen.overview.CourseOverviewDiffCallback
import com.dornerio.tbapp.base_course.CourseFaqViewHolder
import com.dornerio.tbapp.base_course.R
import com.dornerio.tbapp.models.course.Instructor
import com.dornerio.tbapp.models.course.overview.CourseFaqItem
import com.dornerio.tbapp.model.course.overview.WebViewItem
import com.dornerio.tbapp.models.course.passCourse.PassCourseFeatures
import com.dornerio.tbapp.models.course.passCourse.PassCourseOverview
import com.dornerio.tbapp.models.course.passCourse.PassCourseOverviewTitle
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import course.ui.PassCourseFeaturesViewHolder
import course.ui.PassCourseOverviewHolder
import course.ui.SubjectFilterHolder

 class CourseOverviewAdapter(val showPassFeatures: Boolean):
	androidx.recyclerview.widget.ListAdapter<Any, RecyclerView.ViewHolder>(CourseOverviewDiffCallback()) {

	override fun getItemViewType(position: Int): Int {
		// The result of the super call is discarded; the returned type comes from the item's class
		// below.
		super.getItemViewType(position)
		return with(getItem(position)) {
			// Items of any other class get -1, which has no branch in onCreateViewHolder.
			when (this) {
				is CourseFaqItem -> R.layout.item_course_faq
				is WebViewItem -> R.layout.item_overview_rich_text
				is PassCourseFeatures -> PassCourseFeaturesViewHolder.factory.layoutRes
				is Instructor -> KnowYourTeachersViewHolder.getLayoutId()
				is PassCourseOverview -> PassCourseOverviewHolder.factory.layoutRes
				is PassCourseOverviewTitle -> PassCourseOverviewTitleViewHolder.factory.layoutRes
				is SubjectFilter -> SubjectFilterHolder.factory.layoutRes
				else -> -1
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		with(getItem(position)) {
			// Dispatch is on the holder class, not the item, so an Instructor item is bound by
			// InstructorViewHolder2 even though its view type comes from
			// KnowYourTeachersViewHolder; a holder matching no branch is left unbound.
			when (holder) {
				is CourseFaqViewHolder -> {
					holder.bind(this as CourseFaqItem)
				}
				is PassCourseOverviewHolder -> {
					// showPassFeatures is fixed for the adapter, so every pass overview row gets
					// the same value.
					holder.bind(this as PassCourseOverview, showPassFeatures)
				}
				is PassCourseFeaturesViewHolder -> {
					holder.bindFeatures(this as PassCourseFeatures)
				}
				is InstructorViewHolder2 -> {
					holder.bind(this as Instructor)
				}
				is WebViewItemViewHolder -> {
					holder.bind(this as WebViewItem)
				}
				is PassCourseOverviewTitleViewHolder -> {
					holder.bind(this as PassCourseOverviewTitle)
				}
				is SubjectFilterHolder -> {
					holder.bind(this as SubjectFilter)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		lateinit var viewHolder : RecyclerView.ViewHolder
		val inflater = LayoutInflater.from(parent.context)
		when (viewType) {
			R.layout.item_course_faq -> {
				// The FAQ and rich-text holders wrap a data-binding object inflated with
				// attachToParent false, since RecyclerView adds the row view to the parent itself.
				viewHolder = DataBindingUtil.inflate<FaqItemBinding>(LayoutInflater.from(parent.context), R.layout.item_course_faq, parent, false).let {
					CourseFaqViewHolder(it)
				}
			}
			R.layout.item_overview_rich_text -> {
				viewHolder = DataBindingUtil.inflate<AbstractRichTextBinding>(LayoutInflater.from(parent.context), R.layout.item_overview_rich_text, parent, false).let {
					WebViewItemViewHolder(it)
				}
			}
			PassCourseFeaturesViewHolder.factory.layoutRes -> {
				viewHolder = PassCourseFeaturesViewHolder.factory.create(inflater, parent)
			}
			// This matches the id getItemViewType returns for Instructor items, so instructors are
			// created as InstructorViewHolder2.
			KnowYourTeachersViewHolder.getLayoutId() -> {
				viewHolder = InstructorViewHolder2.create(inflater, parent)
			}
			PassCourseOverviewHolder.factory.layoutRes -> {
				viewHolder = PassCourseOverviewHolder.factory.create(inflater, parent)
			}
			PassCourseOverviewTitleViewHolder.factory.layoutRes -> {
				viewHolder = PassCourseOverviewTitleViewHolder.factory.create(inflater, parent)
			}
			SubjectFilterHolder.factory.layoutRes -> {
				viewHolder = SubjectFilterHolder.factory.create(inflater, parent)
			}
			else -> {

			}
		}

		// Throws for an unknown view type, as no holder was assigned
		return viewHolder
	}


}
