/*
 * Shows a checkout card with a pay-in-full header, a list of EMI plans and an action button, and
 * passes taps to EmiAccessSharedViewModel. bind builds the inner list's adapter and decoration
 * once per holder. On every call it sets a fresh vertical layout manager, submits the plan list
 * and writes the total cost. Whether the header shows pay-in-full or pay-in-EMI depends on whether
 * any plan in emiData.data is selected. Tapping the header clears the view model's message and
 * marks pay-in-full as chosen, while the action button asks the view model to dismiss.
 */
package app.select.viewholders2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emi.access.EmiAccessSharedViewModel
import app.payment.adapter.EmiDetailsAdapter
import app.payment.databinding.AbstractCheckoutBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.calveDex.PricingAndEmiDataModel
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.EmiItemDecorator

class PricingEmiViewHolder(
    val binding: AbstractCheckoutBinding,
    private val childFragmentManager: FragmentManager,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var adapter: EmiDetailsAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        private val LAYOUT_ID = R.layout.pricing_and_emi

        fun getLayoutRes() = LAYOUT_ID

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            childFragmentManager: FragmentManager,
            context: Context
        ) =
            PricingEmiViewHolder(
                DataBindingUtil.inflate<AbstractCheckoutBinding>(
                    inflater,
                    getLayoutRes(),
                    parent,
                    false
                )!!, childFragmentManager, context
            )
    }

    fun bind(
        emiData: PricingAndEmiDataModel,
        viewModel: EmiAccessSharedViewModel,
        context: Context
    ) {
        // Guarded so a recycled holder keeps its adapter and adds the decoration only once; each
        // addItemDecoration call stacks one more decoration.
        if (!::adapter.isInitialized) {
            adapter = EmiDetailsAdapter(binding.root.context, viewModel)
            binding.itemsList.addItemDecoration(EmiItemDecorator())
        }
        linearLayoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.VERTICAL,
            false
        )
        binding.itemsList.layoutManager = linearLayoutManager
        binding.itemsList.adapter = adapter
        adapter.submitList(emiData.data as List<Any>)
        // Writes the rupee sign, the value and a slash-dash, e.g. a totalCost of 499 gives "₹
        // 499/-".
        binding.labelThree.text = "₹ ${emiData.totalCost}/-"
        // Toggles the info row and turns trailingIcon to 270 degrees when the row opens and 90
        // when it closes. trailingIcon gets the same toggle only after labelOne's first click, and
        // each labelOne click sets that listener again.
        binding.labelOne.setDebouncedClickListener {
            if (binding.infoRow.visibility == View.GONE) {
                binding.infoRow.visibility = View.VISIBLE
                binding.trailingIcon.rotation = 270f
            } else {
                binding.infoRow.visibility = View.GONE
                binding.trailingIcon.rotation = 90f
            }
            binding.trailingIcon.setDebouncedClickListener {
                if (binding.infoRow.visibility == View.GONE) {
                    binding.infoRow.visibility = View.VISIBLE
                    binding.trailingIcon.rotation = 270f
                } else {
                    binding.infoRow.visibility = View.GONE
                    binding.trailingIcon.rotation = 90f
                }
            }
        }

        binding.headerContainer.setDebouncedClickListener {
            viewModel.postMessage(null)
            showPayInFull()
        }

        // Any plan with isSelected set marks the EMI option as chosen, and the action button label
        // follows the same choice; an empty list or no selected plan falls back to pay-in-full.
        if (hasSelectedEmi(emiData.data)) {
            showPayInEmi()
            binding.actionButton.text = context.getText(R.string.pay_in_emi)
        } else {
            showPayInFull()
            binding.actionButton.text = context.getText(R.string.pay_in_full)
        }
        binding.actionButton.setOnClickListener {
            viewModel.requestDismiss()
        }

    }

    /**
     * The two payment states differ only in the header's selected flag and in whether the leading
     * icon shows an empty box or a check.
     */
    private fun showPayInEmi() {
        binding.headerContainer.isSelected = false
        binding.leadingIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.unchecked)
    }

    private fun showPayInFull() {
        binding.headerContainer.isSelected = true
        binding.leadingIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_check_circle)
    }

    private fun hasSelectedEmi(list: List<Emi>) = list.firstOrNull { it.isSelected } != null

}
