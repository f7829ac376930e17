/*
 * Gates an action on the repo's credit count. A positive count passes the item to the callback.
 * Zero or less hides the credit action view and shows the no-credit toast, and the callback is not
 * called.
 */
package app.doubt

import android.view.View
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.resource_module.R

internal class CreditCheckAction(
    private val repo: DoubtsRepo,
    private val onCreditAvailable: (DoubtItemViewType) -> Unit,
    private val type: DoubtItemViewType,
    private val holder: DoubtItemViewHolder
) : () -> Unit {
    override fun invoke() {
        if (repo.creditCount > 0) {
            onCreditAvailable(type)
        } else {
            holder.binding.creditActionView.visibility = View.GONE
            ToastUtil.showToast(
                holder.binding.root.context,
                holder.binding.root.context.getString(R.string.no_credit_left_message)
            )
        }
    }
}
