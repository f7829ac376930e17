/*
 * Shows the course-name title row after payment; for skill courses it also resizes the icon and
 * swaps in a skill logo chosen by the stored theme value. create inflates the row through data
 * binding, and bind fills it from a PostPaymentSelectTitle.
 */
package postpayment.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.payment.databinding.WalletItemBinding
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentSelectTitle
import com.dornerio.tbapp.payment.R

class PostPaymentSelectTitleViewHolder(val binding: WalletItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PostPaymentSelectTitle) {
        binding.labelText.text = item.courseName
        // Only skill courses change the icon; other courses leave it untouched.
        if (item.isSkillCourse) {
            applySkillLayout()
        }
    }

    fun applySkillLayout() {
        // The existing params are edited in place and assigned back, so the icon keeps its other
        // constraints and picks up the new size.
        val params = binding.iconImage.layoutParams as ConstraintLayout.LayoutParams
        // Width and height come from systemDpToPx(115) and systemDpToPx(25).
        params.width = AppViewUtils.systemDpToPx(115)
        params.height = AppViewUtils.systemDpToPx(25)
        binding.iconImage.layoutParams = params
        // A stored theme value of 1 selects ic_skill_academy_logo; any other value selects
        // ic_black_skill_academy_logo.
        if (AppPreferences.getTheme() == 1)
            binding.iconImage.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    com.dornerio.tbapp.resource_module.R.drawable.ic_skill_academy_logo
                )
            )
        else
            binding.iconImage.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    com.dornerio.tbapp.resource_module.R.drawable.ic_black_skill_academy_logo
                )
            )
    }

    companion object {
        val layoutId = R.layout.item_post_payment_select_title

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): PostPaymentSelectTitleViewHolder {
            val binding: WalletItemBinding =
                DataBindingUtil.inflate(inflater, layoutId, viewGroup, false)
            return PostPaymentSelectTitleViewHolder(binding)
        }
    }
}
