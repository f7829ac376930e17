/*
 * Shows the payment-success header row: create inflates the row layout through data binding, and
 * bind sets the label from a string resource and makes the icon close the screen. The holder keeps
 * no state between binds.
 */
package postpayment.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.payment.databinding.LottieLabelBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.payment.R

class PostPaymentAnimationViewHolder(val binding: LottieLabelBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.label.text =
            itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.payment_successful_caps)
        val backArrowIv: ImageView = binding.icon

        // Tapping the icon finishes the hosting screen, so itemView.context must be an Activity;
        // any other context makes this cast throw on tap.
        backArrowIv.setDebouncedClickListener {
            (itemView.context as Activity).finish()
        }
    }

    companion object {
        val layoutId = R.layout.item_post_payment_annimation

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): PostPaymentAnimationViewHolder {
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding: LottieLabelBinding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false)
            return PostPaymentAnimationViewHolder(binding)
        }
    }
}
