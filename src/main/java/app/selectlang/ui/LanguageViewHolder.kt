/*
 * Shows one language choice in the selection list and turns a tap on its card into a selection.
 * The adapter builds holders through create and calls bind for each row. bind styles the card as
 * selected or unselected from lang.isSelected. Both a selected bind and a tap publish the language
 * to the view model's fbAppIdState, and a tap also notifies the listener.
 */
package app.selectlang.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.login.binding.SelectLangItemBinding
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.activities.selectLanguage.models.Language
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangViewModel

class LanguageViewHolder(private val binding: SelectLangItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself when
         * the holder is added.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): LanguageViewHolder {
            val binding = DataBindingUtil
                .inflate<SelectLangItemBinding>(
                    inflater,
                    com.dornerio.tbapp.login.R.layout.select_lang_item, viewGroup, false
                )
            return LanguageViewHolder(
                binding
            )
        }
    }

    fun bind(
        lang: Language,
        selectLangViewModel: SelectLangViewModel,
        onLanguageSelectedListener: SelectLangAdapter.OnLanguageSelectedListener
    ) {

        binding.apply {

            selectLangTv.text = lang.name
            selectLangAltTv.text = lang.altText
            ImageUtils.loadImage(itemView.context, selectLangIv, lang.img)

            // A selected row writes its language into fbAppIdState every time it is bound, so
            // rebinding the same row, for example on scroll, publishes the same selection again.
            if (lang.isSelected) {
                selectLangViewModel.fbAppIdState.value = RequestResult.Success(lang)
                selectLangCard.strokeColor =
                    ContextCompat.getColor(itemView.context, R.color.dodger_blue)
                selectLangCard.strokeWidth = 3
                selectLangCheck.visibility = View.VISIBLE
                selectLangTv.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.dodger_blue
                    )
                )
            } else {
                // Every property set in the selected branch is reset here, since a recycled holder
                // may still carry another row's selected styling.
                selectLangCard.strokeColor =
                    ContextCompat.getColor(itemView.context, R.color.divider_light_page)
                selectLangCard.strokeWidth = 2
                selectLangCheck.visibility = View.GONE
                selectLangTv.setTextColor(
                    ThemeAttributeUtils.getThemeColor(
                        itemView.context,
                        R.attr.color_darkGrey
                    )
                )
            }

            selectLangCard.setOnClickListener {
                // Taps on the row that is already selected do nothing. Otherwise a copy marked
                // selected is passed on, leaving lang itself unchanged, together with the
                // adapterPosition read at click time.
                if (!lang.isSelected) {
                    selectLangViewModel.fbAppIdState.value = RequestResult.Success(lang)
                    onLanguageSelectedListener.onLanguageSelected(
                        lang.copy(isSelected = true), adapterPosition
                    )
                }
            }
        }
    }
}
