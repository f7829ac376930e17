/*
 * Shows a heading row for search results. bind fills a localized template with the query text and
 * gives the row a bottom margin. Holders are built through Factory.create, which inflates the
 * layout without attaching it to the parent.
 */
package renberen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.resource_module.R
import app.onboarding.binding.SubcategoryTitleBinding
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery

class OnboardingSubtitleViewHolder(
    val context : Context,
    val binding : SubcategoryTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): OnboardingSubtitleViewHolder {
            val binding: SubcategoryTitleBinding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.onboarding.R.layout.onboarding_subtitle_item,
                viewGroup,
                false
            )
            return OnboardingSubtitleViewHolder(
                context,
                binding
            )
        }
    }

    fun bind(searchSubtitle: SearchQuery) {
        // Every "{query}" in the resource string is replaced. For example, a template "Results for
        // {query}" with query "math" becomes "Results for math".
        binding.textView.text = itemView.context.getString(R.string.search_results_x).replace("{query}", searchSubtitle.query)
        binding.textView.setViewMargins(0, 0, 0, 32)
    }

    fun View.setViewMargins(left: Int, top: Int, right: Int, bottom: Int) {
        // Requires the view's layout params to be MarginLayoutParams, or the cast throws. The
        // values are raw pixels, so the 32 passed by bind is not scaled for screen density.
        val params = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(left, top, right, bottom)
        }
        this.layoutParams = params
    }

}
