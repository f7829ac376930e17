/*
 * Shows one search entry, using its text or the R.string.search label when the text is empty.
 * Tapping the text adds RenbeRenFragment over R.id.container with the item's isPrivate flag and
 * isGateKeep, and puts it on the back stack so Back returns to the list. Any failure during the
 * transaction shows a short "Error" toast instead.
 */
package app.onboarding.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.ImageTextItemBaseBinding
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.OnboardingFragment
import com.dornerio.tbapp.onboarding.versionC.globalsearch.RenbeRenFragment
import com.dornerio.tbapp.onboarding.versionC.models.SearchItem

class SearchItemViewHolder(
    private val context: Context,
    private val binding: ImageTextItemBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(searchItem: SearchItem, isGateKeep: Boolean) {
        // Only an exactly empty string falls back to the default label. Whitespace-only text is
        // shown as it is.
        if (searchItem.text != "") {
            binding.text.text = searchItem.text
        } else {
            binding.text.text = itemView.context.getString(R.string.search)
        }
        // The listener is replaced on each bind, so it always captures the item currently shown.
        binding.text.setOnClickListener {
            onSearchItemClicked(searchItem, isGateKeep, it)
        }
    }

    private fun onSearchItemClicked(searchItem: SearchItem, isGateKeep: Boolean, view: View) {
        // add, unlike replace, keeps the current fragment underneath. A host that is not an
        // AppCompatActivity, or a commit the fragment manager refuses, ends up in the catch.
        try {
            (itemView.context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(R.id.container, RenbeRenFragment.newInstance(searchItem.isPrivate, isGateKeep))
                .addToBackStack(OnboardingFragment::class.java.toString())
                .commit()
        } catch (ex: Exception) {
            ToastUtil.showShortToast(itemView.context, "Error")
        }
    }

    companion object Factory {
        /**
         * attachToParent is false because RecyclerView attaches the row itself.
         */
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): SearchItemViewHolder {
            val binding= DataBindingUtil.inflate<ImageTextItemBaseBinding>(
                inflater,
                R.layout.onboarding_search_rv_item,
                parent,
                false
            )
            return SearchItemViewHolder(context, binding)
        }
    }
}
