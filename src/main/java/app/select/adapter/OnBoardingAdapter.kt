/*
 * Renders the onboarding list from three model types, each paired with its own view holder and
 * identified by that holder's layout id. getItemViewType maps the item's class to a layout id, and
 * onCreateViewHolder turns that id back into a holder. onBindViewHolder then matches the holder's
 * class before casting the item, so all three mappings must stay in step. Only
 * OnBoardingEnrollViewHolder receives the EnrollViewModel.
 */
package app.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coursecategories.viewmodel.EnrollViewModel
import app.select.viewholders.OnBoardingEnrollViewHolder
import app.select.viewholders.OnBoardingViewHolder2
import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoarding
import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoardingEnrollView
import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoardingHighLight
import com.dornerio.tbapp.select.testbookSelect.views.adapters.OnBoardingDataDiffCallback

class OnBoardingAdapter(
    private val viewModel: EnrollViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(OnBoardingDataDiffCallback()) {

    /**
     * An item of none of the three types gets 0, which onCreateViewHolder has no branch for.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when(item) {
            is OnBoardingEnrollView ->  OnBoardingEnrollViewHolder.layoutId
            is OnBoarding ->  OnBoardingViewHolder2.layoutId
            is OnBoardingHighLight ->   app.select.viewholders.OnBoardingViewHolder.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when(holder) {
            is OnBoardingViewHolder2 -> {
                holder.bind(item as OnBoarding)
            }
            is OnBoardingEnrollViewHolder -> {
                holder.bind(item as OnBoardingEnrollView)
            }
            is app.select.viewholders.OnBoardingViewHolder -> {
                holder.bind(item as OnBoardingHighLight)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An unknown view type makes the when yield null, and the trailing !! then throws
        // NullPointerException, so every list item must be an OnBoarding, OnBoardingEnrollView or
        // OnBoardingHighLight.
        return when (viewType) {
            OnBoardingViewHolder2.layoutId -> OnBoardingViewHolder2.create(inflater, parent)
            OnBoardingEnrollViewHolder.layoutId -> OnBoardingEnrollViewHolder.create(inflater, parent, viewModel)
            app.select.viewholders.OnBoardingViewHolder.layoutRes -> app.select.viewholders.OnBoardingViewHolder.create(inflater, parent)
            else -> null
        }!!
    }
}
