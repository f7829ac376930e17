/*
 * This RecyclerView row holds the post-payment start-learning button. bind attaches a debounced
 * StartLearningClickAction, built from the item and this holder, to that button. The Factory
 * inflates the data-binding layout and wraps the result in a new holder.
 */
package postpayment.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.payment.databinding.StartLearningBaseBinding
import app.ui.dimens.clickWithDebounce
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentStartLearning
import com.dornerio.tbapp.payment.R

class StartLearningViewHolder(
    private val binding: StartLearningBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PostPaymentStartLearning) {
        with(binding) {
            // The action keeps both the item and the holder, whose itemView context it later casts
            // to the activity.
            startLearningMb.clickWithDebounce(action = StartLearningClickAction(item, this@StartLearningViewHolder))
        }
    }

    companion object Factory {
        private val layoutRes = R.layout.item_post_payment_start_learning

        /**
         * attachToParent is false so that RecyclerView can attach the row itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): StartLearningViewHolder =
            DataBindingUtil.inflate<StartLearningBaseBinding>(
                inflater,
                getLayoutRes(),
                viewGroup,
                false
            ).let(::StartLearningViewHolder)

        fun getLayoutRes() = layoutRes
    }
}
