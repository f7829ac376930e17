/*
 * Renders a mixed list of EMI screen items in a RecyclerView and picks a view holder from the
 * runtime class of each item. getItemViewType turns an item into a view-type number,
 * onCreateViewHolder turns that number back into a holder, and onBindViewHolder casts the item to
 * the class its holder expects, so all three mappings must stay in step. ListAdapter diffs list
 * updates with EmiDiffUtil.
 */
package com.dornerio.tbapp.select.emistandalone.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.emi.viewholder.EmiDeeplinkViewHolder
import app.emi.viewholder.EmiInstallmentViewHolder
import app.emi.viewholder.InstalmentViewHolder
import app.emi.viewholder.ShowHideViewHolder
import app.emi.viewholder.TotalCostViewHolder
import app.select.viewholders2.VelviRaVideoViewHolder
import com.dornerio.tbapp.models.velviRa.VelviRaInfo
import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.payment.instalment.Instalment
import emimodels.ShowHidePlanItem
import emimodels.TotalCostItem

class EmiDeeplinkAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(
    EmiDiffUtil()
){

    /**
     * View-type codes for the two item classes whose holders take no layoutId here; they share one
     * number space with the layout ids used for the other types.
     */
    private val genericViewType = 100
    private val emiStructureViewType = 200

    override fun getItemViewType(position: Int): Int {
        // Checks run in order and the first matching class wins, so a GenericModel reaches
        // genericViewType only if it matched no earlier class; any other item gets 0.
        return when(getItem(position)) {
            is Instalment -> InstalmentViewHolder.layoutId
            is TotalCostItem -> TotalCostViewHolder.factory.layoutId
            is ShowHidePlanItem -> ShowHideViewHolder.factory.layoutId
            is EMIPaymentStructure -> emiStructureViewType
            is VelviRaInfo -> VelviRaVideoViewHolder.layoutId
            is GenericModel<*> -> genericViewType
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch goes by the holder's class, not the item's, and each cast relies on the earlier
        // two mappings having paired this holder with that item class.
        when (holder) {
            is InstalmentViewHolder -> holder.bind(item as Instalment)
            is TotalCostViewHolder -> holder.bind(item as TotalCostItem)
            is ShowHideViewHolder -> holder.bind(item as ShowHidePlanItem)
            is EmiInstallmentViewHolder -> holder.bind(item as EMIPaymentStructure)
            is VelviRaVideoViewHolder -> holder.bind(item as VelviRaInfo)
            is EmiDeeplinkViewHolder -> holder.bind(item as GenericModel<*>)
        }
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Uses a when with conditions because the layout ids are not compile-time constants; a
        // view type that matches no branch, such as 0, gets a TotalCostViewHolder.
        return when {
            viewType == VelviRaVideoViewHolder.layoutId -> {
                VelviRaVideoViewHolder.create(inflater, parent)
            }
            viewType == InstalmentViewHolder.layoutId -> {
                InstalmentViewHolder.create(inflater, parent)
            }
            viewType == genericViewType -> {
                EmiDeeplinkViewHolder.factory.create(inflater, parent)
            }
            viewType == TotalCostViewHolder.factory.layoutId -> {
                TotalCostViewHolder.factory.create(inflater, parent)
            }
            viewType == emiStructureViewType -> {
                EmiInstallmentViewHolder.factory.create(inflater, parent)
            }
            viewType == ShowHideViewHolder.factory.layoutId -> {
                ShowHideViewHolder.factory.create(inflater, parent)
            }
            else -> {
                TotalCostViewHolder.factory.create(inflater, parent)
            }
        }
    }

}
