/*
 * Shows a post-payment screen as a RecyclerView list of mixed item classes, each drawn by its own
 * view holder. getItemViewType maps an item's class to a view type, mostly that holder's
 * layoutRes. onCreateViewHolder maps the type back to a holder factory, and onBindViewHolder
 * matches on the holder class and casts the item to the class paired with it. These three mappings
 * must stay in step, so adding an item class means adding a branch to each. The list arrives
 * through ListAdapter's submitList and is diffed with PostEnrollmentInfoDiffCallback.
 */
package com.dornerio.tbapp.selectAndPassPostPaymentScreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.models.postPaymentSelectScreen.TalneVikBenefitsItemType
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentAnnimation
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentPassTitle
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentScreenDetails
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentScreenSubText
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentSelectTitle
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentStartLearning

import postpayment.ui.adapter.CourseDetailsCtaViewHolder
import postpayment.ui.adapter.TalneVikBenefitsViewHolder
import postpayment.ui.adapter.PostPaymentAnimationViewHolder
import postpayment.ui.adapter.PostPaymentDetailsViewHolder
import postpayment.ui.adapter.PostPaymentPassTitleViewHolder
import postpayment.ui.adapter.PostPaymentSelectTitleViewHolder
import postpayment.ui.adapter.StartLearningViewHolder

/**
 * Items are typed as Any, so the compiler does not limit what gets submitted; only the classes
 * matched below get a view.
 */
class PostEnrollmentInfoFragmentAdapter() :
    ListAdapter<Any, RecyclerView.ViewHolder>(PostEnrollmentInfoDiffCallback()) {

    companion object {
        /**
         * View type for TalneVikBenefitsItemType, which uses this fixed number instead of a
         * holder's layoutRes as the other item classes do.
         */
        const val NEW_PASS_DETAILS_OPTIMISATION = 1001
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // An item of any other class keeps 0, which none of the branches in onCreateViewHolder
        // accepts.
        var viewType = 0
        when (getItem(position)) {
            is PostPaymentScreenDetails -> viewType =
                PostPaymentDetailsViewHolder.layoutRes
            is PostPaymentScreenSubText -> viewType =
                CourseDetailsCtaViewHolder.layoutRes
            is PostPaymentAnnimation -> viewType =
                PostPaymentAnimationViewHolder.layoutRes
            is PostPaymentSelectTitle -> viewType =
                PostPaymentSelectTitleViewHolder.layoutRes
            is PostPaymentPassTitle -> viewType =
                PostPaymentPassTitleViewHolder.layoutRes
            is PostPaymentStartLearning -> viewType =
                StartLearningViewHolder.layoutRes
            is TalneVikBenefitsItemType -> viewType = NEW_PASS_DETAILS_OPTIMISATION
        }
        return viewType
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Stays unassigned for an unknown view type, so returning it throws
        lateinit var viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // Each matched branch returns at once, so a known view type never reaches the final
        // return.
        when (viewType) {
            PostPaymentDetailsViewHolder.layoutRes -> {
                return PostPaymentDetailsViewHolder.create(inflater, parent)
            }
            CourseDetailsCtaViewHolder.layoutRes -> {
                return CourseDetailsCtaViewHolder.create(inflater, parent)
            }
            PostPaymentAnimationViewHolder.layoutRes -> {
                return PostPaymentAnimationViewHolder.create(inflater, parent)
            }
            PostPaymentSelectTitleViewHolder.layoutRes -> {
                return PostPaymentSelectTitleViewHolder.create(inflater, parent)
            }
            PostPaymentPassTitleViewHolder.layoutRes -> {
                return PostPaymentPassTitleViewHolder.create(inflater, parent)
            }
            StartLearningViewHolder.layoutRes -> {
            return StartLearningViewHolder.create(inflater, parent)
            }
            NEW_PASS_DETAILS_OPTIMISATION -> {
                return TalneVikBenefitsViewHolder.create(inflater, parent)
            }

        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch is on the holder class, and each cast assumes the item at this position is the
        // class that produced this holder's view type; a mismatch throws ClassCastException. The
        // animation holder takes no data, so its item is never read.
        when (holder) {
            is PostPaymentDetailsViewHolder -> holder.bind(item as PostPaymentScreenDetails)
            is CourseDetailsCtaViewHolder -> holder.bind(item as PostPaymentScreenSubText)
            is PostPaymentSelectTitleViewHolder -> holder.bind(item as PostPaymentSelectTitle)
            is PostPaymentPassTitleViewHolder -> holder.bind(item as PostPaymentPassTitle)
            is PostPaymentAnimationViewHolder -> holder.bind()
            is StartLearningViewHolder -> holder.bind(item as PostPaymentStartLearning)
            is TalneVikBenefitsViewHolder -> holder.bind(item as TalneVikBenefitsItemType)
        }
    }


}
