/*
 * Shows subtitles, exam targets, popular courses and a request-new-exam entry in a RecyclerView,
 * diffed by OnboardingDiffCallback. Each item class maps to a layout resource ID used as the view
 * type. onCreateViewHolder builds the matching holder from that ID, and onBindViewHolder
 * dispatches on the holder class and casts the item back. Target and popular-course holders share
 * the OnboardingSharedViewModel and showLabels flag given at construction.
 */
package onboarding.examcategory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.holders.OnboardingSubtitleViewHolder
import app.onboarding.holders.PopularTargetViewHolder
import app.onboarding.holders.TargetViewHolder
import renberen.RequestExamItemViewHolder
import app.onboarding2.OnboardingSharedViewModel
import com.dornerio.tbapp.models.onboarding.Target
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent
import com.dornerio.tbapp.models.onboarding.models.PopularCourse
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.models.OnboardingSubtitle
import com.dornerio.tbapp.onboarding.versionC.models.RequestNewExam
import com.dornerio.tbapp.onboarding.versionC.OnboardingDiffCallback

/**
 * examType may be null. It is passed to TargetViewHolder at creation and also reduced to a skill
 * flag at bind time.
 */
class OnboardingAdapter(
    private val context: Context,
    private val sharedViewModel: OnboardingSharedViewModel,
    private val examType: OnboardingCategoryClickedEvent.Companion.ExamType?, private val showLabels: Boolean
) : ListAdapter<Any?, RecyclerView.ViewHolder?>(OnboardingDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val `object` = getItem(position)

        // Any other item class yields view type 0, which has no holder in onCreateViewHolder, so
        // only these four classes may be submitted.
        return when (`object`) {
            is OnboardingSubtitle -> R.layout.exam_item_section_title
            is Target -> R.layout.onboarding_target_rv_item
            is RequestNewExam -> R.layout.request_new_exam_item
            is PopularCourse -> R.layout.popular_course_tag
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val `object` = getItem(position)
        when (holder) {
            is OnboardingSubtitleViewHolder -> holder.bind(`object` as OnboardingSubtitle)
            is TargetViewHolder -> holder.bind(
                `object` as Target,
                sharedViewModel,
                examType == OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SKILL,
                showLabels
            )

            is PopularTargetViewHolder -> holder.bind(
                `object` as PopularCourse,
                sharedViewModel,
                showLabels
            )

            is RequestExamItemViewHolder -> {
                // The request-new-exam row is bound without any item data.
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val holder = when (viewType) {
            R.layout.exam_item_section_title -> OnboardingSubtitleViewHolder.factory.create(
                context,
                layoutInflater,
                viewGroup
            )

            R.layout.onboarding_target_rv_item -> TargetViewHolder.factory.create(
                context,
                layoutInflater,
                viewGroup,
                examType
            )

            R.layout.request_new_exam_item -> RequestExamItemViewHolder.create(
                context,
                layoutInflater,
                viewGroup
            )

            R.layout.popular_course_tag -> PopularTargetViewHolder.create(
                context,
                layoutInflater,
                viewGroup
            )

            else -> null
        }

        return holder!!
    }

    /**
     * Public, non-null access to list items; a null element throws here.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)!!
    }
}
