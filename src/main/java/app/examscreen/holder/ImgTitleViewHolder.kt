/*
 * Binds one header row in a list: each optional part of the model (heading, image flag,
 * call-to-action text, free tag, chip text) decides whether its view is shown, and the shown views
 * get the model's text. The companion inflates the layout with data binding and wraps it in a
 * holder. The title icon is not taken from the model but resolved from the current theme, with one
 * attribute for the skills theme and another otherwise. The chip and the view-more text share the
 * model's one click listener.
 */
package app.examscreen.holder

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ChipBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.exam.examScreen.ImgTitleViewAllModel

class ImgTitleViewHolder(var context: Context, val binding: ChipBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): ImgTitleViewHolder {
            return ImgTitleViewHolder(
                context,
                DataBindingUtil.inflate(inflater, getLayoutId(), parent, false)
            )
        }
        fun getLayoutId() = R.layout.item_img_title_view_all
    }

    fun bind(data: ImgTitleViewAllModel, isSkillsTheme: Boolean = false) {
        with(binding) {
            tvTitle.visibility = if (data.heading != null) View.VISIBLE else View.GONE
            // The image flag only controls visibility; the picture itself always comes from the
            // theme lookup below, whatever nonzero value the model holds.
            ivTitle.visibility = if(data.img != 0) View.VISIBLE else View.GONE

            tvViewMore.visibility = if(data.cta != null) View.VISIBLE else View.GONE
            freeTestTv.visibility = if(data.freeTagVisible) View.VISIBLE else View.GONE
            chipCta.visibility = if(data.chipCta != null) View.VISIBLE else View.GONE

            // The title logo comes from a theme attribute, which differs for the skills theme
            val typedValue = TypedValue()
            // The context must be an Activity, since its theme is read here.
            val theme = (context as Activity).theme
            val attribute = if (isSkillsTheme) com.dornerio.tbapp.resource_module.R.attr.tb_skill_logo_title else com.dornerio.tbapp.resource_module.R.attr.tb_select_title
            // Passing true follows attribute references, so resourceId ends up holding the final
            // drawable resource.
            theme.resolveAttribute(attribute, typedValue, true)
            ivTitle.setImageResource(typedValue.resourceId)

            tvTitle.text = data.heading
            tvViewMore.text = data.cta
            chipCta.text = data.chipCta

            // Both views get the same listener, so a tap on either runs the same action.
            chipCta.setOnClickListener(data.listener)
            tvViewMore.setOnClickListener(data.listener)
        }
    }
}
