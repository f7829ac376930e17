/*
 * Renders the scholarship test detail screen as one mixed list of ten model types, each drawn with
 * its own layout and view holder. getItemViewType turns an item's class into a layout resource id,
 * onCreateViewHolder turns that id into the matching holder, and onBindViewHolder picks the bind
 * call by the holder's class and casts the item to the model that holder expects. The three when
 * blocks must stay in step: a model type added to one needs a branch in the others, or creation or
 * binding fails.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.models.course.allCourses.ScholarshipPopularCourse
import com.dornerio.tbapp.models.passes.models.PassFAQs
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipStats
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTestDescParent
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTestHeading
import com.dornerio.tbapp.models.scholarshipTest.TbSelectScholarshipTestHeading
import com.dornerio.tbapp.models.scholarshipTest.marketing.PrevWinners
import com.dornerio.tbapp.models.scholarshipTest.marketing.RewardMarketing
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.scholarship_module.R

import app.scholarship.detail.PassFaqViewHolder
import app.scholarship.detail.ScholarshipCoursePromotionViewHolder
import app.scholarship.detail.ScholarshipDetailViewHolder
import app.scholarship.detail.ScholarshipTestDescViewHolder
import app.scholarship.detail.ScholarshipTestHeadingViewHolder
import app.scholarship.detail.ScholarshipTestParentViewHolder
import app.scholarship.detail.ScholarshipTestSubheadingViewHolder
import app.scholarship.detail.WinnerStatsViewHolder
import app.scholarship.detail.WinnerViewHolder
import app.scholarship.detail.RewardViewHolder

class ScholarshipTestDetailAdapter(fromScreen: String = "") :
    ListAdapter<Any, RecyclerView.ViewHolder>(ScholarshipTestDetailDiffCallback()) {


    /**
     * Branches are tried top to bottom and the first matching type wins, so
     * TbSelectScholarshipTestHeading is tested before ScholarshipTestHeading. An item of any other
     * type returns 0, which no creation branch handles.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is ScholarshipTest -> {
                R.layout.tb_select_scholarship_test_parent
            }
            is TbSelectScholarshipTestHeading -> {
                R.layout.scholarship_test_heading
            }
            is ScholarshipTestHeading -> {
                R.layout.tb_select_scholarship_test_subheading
            }
            is TestSeriesSectionTest -> {
                R.layout.scholarship_detail_include
            }
            is PassFAQs -> {
                R.layout.passes_faq
            }
            is ScholarshipStats -> {
                R.layout.scholarship_test_winner_item
            }
            is PrevWinners -> {
                R.layout.scholarship_test_winner_parent
            }
            is ScholarshipTestDescParent -> {
                R.layout.why_scholarship_parent
            }
            is RewardMarketing -> {
                R.layout.scholarship_test_worth_placeholder_item
            }
            is ScholarshipPopularCourse -> {
                R.layout.scholarship_course_promotion_card
            }
            else -> 0
        }
    }


    /**
     * Dispatch is on the holder's class, not on the view type, and each cast assumes the holder
     * was created for this position's item type, which holds while getItemViewType and
     * onCreateViewHolder agree. A mismatched item throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is ScholarshipTestHeadingViewHolder -> holder.bind()
            is ScholarshipTestParentViewHolder -> holder.bind(item as ScholarshipTest)
            is ScholarshipTestSubheadingViewHolder -> holder.bind(item as ScholarshipTestHeading)
            is PassFaqViewHolder -> holder.bind(item as PassFAQs)
            is WinnerStatsViewHolder -> holder.bind(item as ScholarshipStats)
            is WinnerViewHolder -> holder.bindWinners(item as PrevWinners)
            is ScholarshipDetailViewHolder -> holder.bind(item as TestSeriesSectionTest)
            is ScholarshipTestDescViewHolder -> holder.bind(item as ScholarshipTestDescParent)
            is RewardViewHolder -> holder.bind(item as RewardMarketing)
            is ScholarshipCoursePromotionViewHolder -> holder.bind(item as ScholarshipPopularCourse)
        }

    }

    /**
     * Every layout id that getItemViewType can return has a branch here, and the way each holder's
     * factory is reached differs per holder class, so each branch has its own call shape.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // A view type with no branch yields null, and the !! turns that into a
        // NullPointerException, so view type 0 from an unmatched item fails here.
        return when (viewType) {
            R.layout.tb_select_scholarship_test_parent -> ScholarshipTestParentViewHolder.create(
                layoutInflater,
                parent
            )
            R.layout.scholarship_test_heading -> ScholarshipTestHeadingViewHolder.Companion().create(
                layoutInflater,
                parent
            )
            R.layout.tb_select_scholarship_test_subheading -> ScholarshipTestSubheadingViewHolder.Companion().create(
                layoutInflater,
                parent
            )
            R.layout.scholarship_detail_include -> ScholarshipDetailViewHolder.factory.create(
                layoutInflater,
                parent
            )
            R.layout.passes_faq -> PassFaqViewHolder.create(layoutInflater, parent)
            R.layout.scholarship_test_winner_item -> WinnerStatsViewHolder.FACTORY.create(
                layoutInflater,
                parent
            )
            R.layout.scholarship_test_winner_parent-> WinnerViewHolder.create(
                layoutInflater,
                parent
            )
            R.layout.why_scholarship_parent-> ScholarshipTestDescViewHolder.Companion().create(
                layoutInflater,
                parent
            )
            R.layout.scholarship_test_worth_placeholder_item-> RewardViewHolder.FACTORY.create(layoutInflater, parent)
            // Only the course promotion holder gets a third argument, the fixed string
            // "Scholarship Detail", besides the inflater and parent.
            R.layout.scholarship_course_promotion_card -> ScholarshipCoursePromotionViewHolder.Companion().create(
                layoutInflater,
                parent,
                "Scholarship Detail"
            )
            else -> null
        }!!
    }

}
