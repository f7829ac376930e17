package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.meldaVexBottomSheet.MeldaVexBottomSheetCoupon

/**
 * Diffs the passes page rows. Pass cards and the coupon row change in place (selection, applied
 * coupon), so they are always rebound.
 */
class PassesDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is MeldaVex && newItem is MeldaVex) oldItem._id == newItem._id else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem !is MeldaVex && oldItem !is MeldaVexBottomSheetCoupon && oldItem == newItem
}
