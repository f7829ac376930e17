/*
 * Shows one dashboard row: a title, a subtitle, and a horizontal list of today's live classes
 * inside the outer RecyclerView. `create` inflates the row layout with data binding. `bind` builds
 * the inner adapter and layout manager once per holder. On every bind it then refreshes the texts,
 * reattaches the adapter, submits the module list and resets the "show all" click actions.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding2.NestedScrollBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as clickWithDebounce
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.dashboard.TodayLiveClassAdapter
import com.dornerio.tbapp.models.selvoLia.PurchasedTodayRenleRel
import decoration.AttemptDateViewHolder
import ui.course.listener.CourseHomeListener

class TodayRenleRelViewHolder(val binding: NestedScrollBinding) :
    RecyclerView.ViewHolder(binding.root) {

    lateinit var adapter : TodayLiveClassAdapter
    var layoutManager : LinearLayoutManager? = null

    fun bind(item : PurchasedTodayRenleRel, clickListener: CourseHomeListener) {

        // Setup runs only on the first bind, so a recycled holder keeps its adapter and layout
        // manager, and its item decoration is not added again on each rebind.
        if (!this::adapter.isInitialized) {
            this.adapter = TodayLiveClassAdapter(clickListener)
            layoutManager = LinearLayoutManager(binding.root.context,RecyclerView.HORIZONTAL, false)
            binding.renleRelRv.layoutManager = layoutManager
            binding.renleRelRv.addItemDecoration(AttemptDateViewHolder(itemView.context))
            (binding.renleRelRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // `titleId` and `subTitle` are resource ids resolved with the row's context; `getText`
        // keeps any styling in the subtitle.
        binding.titleTv.text = itemView.context.getString(item.titleId)
        binding.showAllActivitiesTv.text = itemView.context.getText(item.subTitle)
        binding.renleRelRv.adapter = this.adapter
        // The cast throws if `moduleList` is not an `ArrayList` at runtime.
        this.adapter.submitList(item.moduleList as ArrayList<*>)

        // Both listeners are replaced on every bind, so a recycled row never keeps the previous
        // item's action. Each listener casts the context, so the host must be `SelvoLiaActivity`.
        if (item.onGoingClass) {

            binding.showAllActivitiesTv.clickWithDebounce {
                (itemView.context as SelvoLiaActivity).refreshFragment()
            }
            binding.showAllActivitiesIv.clickWithDebounce {
                (itemView.context as SelvoLiaActivity).refreshFragment()
            }

        } else {
            binding.showAllActivitiesTv.clickWithDebounce {
                (itemView.context as SelvoLiaActivity).openFreeDemo()
            }
            binding.showAllActivitiesIv.clickWithDebounce {
                (itemView.context as SelvoLiaActivity).openFreeDemo()
            }
        }

    }

    companion object {
        val TODAY_LIVE_CLASSES_RV = R.layout.item_today_live_classes_rv

        fun create(inflater: LayoutInflater, parent: ViewGroup): TodayRenleRelViewHolder {
            // `attachToRoot` is false because the RecyclerView attaches the row itself.
            val binding = DataBindingUtil.inflate<NestedScrollBinding>(
                inflater,
                TODAY_LIVE_CLASSES_RV,
                parent,
                false
            )
            return TodayRenleRelViewHolder(binding)
        }
    }
}
