/*
 * Shows one earned scholarship reward in a RecyclerView row. bind fills the title from the
 * coupon's discount and the subtitle from the test title, applies the dark background for one
 * theme, and then calls bindApplyButton. Tapping apply closes the hosting VelviRaActivity and
 * starts a new one for the coupon's first product and code.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.velviRa.VelviRaStartParams
import com.dornerio.tbapp.models.scholarshipTest.courseReward.SelectRewardItem
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import clicks.onDebouncedClick
import app.config.AppPreferences
import scholarship.binding.WonBaseBinding

class RewardViewHolder(val binding: WonBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object Factory {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): RewardViewHolder {
            val binding: WonBaseBinding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.select.R.layout.scholarship_test_won_card,
                viewGroup,
                false
            )
            return RewardViewHolder(binding)
        }
    }

    fun bind(selectRewardItem: SelectRewardItem) {
        // For a percent discount only the placeholder is replaced, so the template keeps its own
        // percent sign. Otherwise the placeholder and its trailing % are both replaced, so a
        // discountValue of 500 turns "{percent}%" into "Rs. 500".
        if (selectRewardItem.coupon.discountType == "percent")
            binding.wonTitleText.text = itemView.context.getString(R.string.scholarship_earned)
                .replace("{percent}",
                    selectRewardItem.coupon.discountValue.toString())
        else
            binding.wonTitleText.text = itemView.context.getString(R.string.scholarship_earned)
                .replace("{percent}%",
                    "Rs. ${selectRewardItem.coupon.discountValue}")

        binding.subtitleText.text = itemView.context.getString(R.string.on_this_course)
            .replace("{testName}", selectRewardItem.test.title)


        if (AppPreferences.getTheme() == 1) {
            binding.wonLayout.setBackgroundResource(R.drawable.ic_purple_bg_dark)
        }

        bindApplyButton(selectRewardItem)
    }

    fun bindApplyButton(item: SelectRewardItem) {
        // The coupon's products list must not be empty, because reading the first entry throws
        // here otherwise.
        val productId = item.coupon.products[0]
        val coupon: String? = item.coupon.code
        val isSkillCourse: Boolean = item.isSkillCourse
        binding.applyText.onDebouncedClick({
            // The cast requires the row to be inside a VelviRaActivity. Finishing that activity
            // and then starting a new one replaces the current screen with one opened for this
            // coupon.
            val params = VelviRaStartParams(productId,
                false,
                coupon,
                isSkillCourse,
                "VelviRaActivity"
            )
            (itemView.context as VelviRaActivity).finish()
            VelviRaActivity.start(itemView.context, params)
        })
    }
}
