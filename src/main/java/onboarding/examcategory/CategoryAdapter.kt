/*
 * Shows target categories, section titles and a request-new-exam entry in a RecyclerView, diffed
 * by OnboardingDiffCallback. Each item's class, plus the orientation string for categories, picks
 * a layout resource ID that serves as the view type. onCreateViewHolder maps that ID back to a
 * holder, and onBindViewHolder dispatches on the holder's class and casts the item to match. The
 * ExamCategoriesViewModel is handed to category holders at bind time.
 */
package onboarding.examcategory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.holders.SectionTitleViewHolder
import app.onboarding.holders.TargetCategoryChipViewHolder
import app.onboarding.holders.TargetCategoryViewHolder
import renberen.RequestExamItemViewHolder
import com.dornerio.tbapp.models.onboarding.models.TargetCategoryItem
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.OnboardingDiffCallback
import com.dornerio.tbapp.onboarding.versionC.models.RequestNewExam

/**
 * Only the exact string "horizontal" selects the chip layout for categories; any other value
 * selects the exam_more_category_rv_item row layout.
 */
class CategoryAdapter(
    private val context: Context,
    private val viewModel: ExamCategoriesViewModel,
    val orientation: String = "horizontal"
) : ListAdapter<Any?, RecyclerView.ViewHolder?>(OnboardingDiffCallback()) {

    companion object {

    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val `object` = getItem(position)

        // Items of any other class get view type 0, for which onCreateViewHolder creates no
        // holder, so the !! there throws; every submitted item must be one of these three classes.
        return when (`object`) {
            is TargetCategoryItem -> {
                if (orientation == "horizontal") {
                    R.layout.target_category

                } else {
                    R.layout.exam_more_category_rv_item
                }

            }

            is SectionTitleViewType2 -> R.layout.exam_item_section_title
            is RequestNewExam -> R.layout.request_new_exam_item
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val `object` = getItem(position)
        // The casts hold because each holder class is only created for the layout its item class
        // maps to. For example, a TargetCategoryItem in "horizontal" mode yields target_category
        // and thus a TargetCategoryChipViewHolder.
        when (holder) {
            is TargetCategoryChipViewHolder -> holder.bind(
                `object` as TargetCategoryItem,
                viewModel
            )

            is TargetCategoryViewHolder -> holder.bind(`object` as TargetCategoryItem, viewModel)
            is SectionTitleViewHolder -> holder.bind(`object` as SectionTitleViewType2)
            is RequestExamItemViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            R.layout.target_category -> TargetCategoryChipViewHolder.factory.create(
                context,
                layoutInflater,
                parent
            )

            R.layout.exam_more_category_rv_item -> TargetCategoryViewHolder.factory.create(
                context,
                layoutInflater,
                parent
            )

            R.layout.exam_item_section_title -> SectionTitleViewHolder.factory.create(
                context,
                layoutInflater,
                parent
            )

            R.layout.request_new_exam_item -> RequestExamItemViewHolder.create(
                context,
                layoutInflater,
                parent
            )

            else -> null
        }

        return holder!!
    }

    /**
     * Widened to public and non-null, so holders and callers get Any; a null element in the
     * submitted list throws here.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)!!
    }
}
