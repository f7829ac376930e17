/*
 * Shows one profile card for each key in unavailableDataList. The keys "email", "dob", "mobile"
 * and "pincode" use the edit-text card and DashboardInfoViewHolder. Every other key uses the
 * buttons card and ProfileButtonsViewHolder, which also receives the lifecycle. Layout resource
 * ids serve as view types, so onCreateViewHolder maps each id straight to its holder factory.
 */
package app.profile.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import dashboard.profile.DashboardInfoViewHolder
import dashboard.profile.ProfileButtonsViewHolder

class ProfileCardAdapter(private val lifecycle: Lifecycle, private val unavailableDataList: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Matching is exact: "mobile" gives the edit-text card, while "Mobile" falls through to
        // the buttons card.
        return when (unavailableDataList[position]) {
            "email", "dob", "mobile", "pincode" -> R.layout.profile_card_with_edit_text
            else -> R.layout.profile_card_with_buttons
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = unavailableDataList[position]
        // Both holders receive the whole list along with their own key.
        when (holder) {
            is ProfileButtonsViewHolder -> holder.bind(item, unavailableDataList)
            is DashboardInfoViewHolder -> holder.bindItem(item, unavailableDataList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the two layout ids throws. getItemViewType returns only those two
        // ids, so that branch is not reached from this adapter.
        return when (viewType) {
            R.layout.profile_card_with_buttons -> ProfileButtonsViewHolder.Factory.create(inflater, parent, lifecycle)
            R.layout.profile_card_with_edit_text -> DashboardInfoViewHolder.Factory.create(inflater, parent)
            else -> throw NullPointerException()
        }
    }

    override fun getItemCount(): Int = unavailableDataList.size
}
