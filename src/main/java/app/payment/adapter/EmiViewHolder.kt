package app.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.emi.access.EmiAccessSharedViewModel
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.payment.R

/**
 * One EMI plan row of EmiDetailsAdapter: number of payments and total amount, checked when the
 * plan is selected; a click posts the plan's id to the shared view model, which selects it.
 */
class EmiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val planRb: RadioButton = itemView.findViewById(R.id.emi_plan_rb)!!
    private val titleTv: TextView = itemView.findViewById(R.id.emi_plan_title_tv)!!
    private val amountTv: TextView = itemView.findViewById(R.id.emi_plan_amount_tv)!!

    fun bind(emi: Emi, viewModel: EmiAccessSharedViewModel) {
        planRb.isChecked = emi.isSelected
        titleTv.text = "${emi.emiPaymentStructures.size} payments"
        amountTv.text = "\u20B9${emi.totalAmount}"
        val select = View.OnClickListener { viewModel.postMessage(emi.emiId) }
        itemView.setOnClickListener(select)
        planRb.setOnClickListener(select)
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup) =
            EmiViewHolder(inflater.inflate(R.layout.pay_in_parts_item, parent, false))
    }
}
