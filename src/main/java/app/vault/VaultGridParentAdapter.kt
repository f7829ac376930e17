/*
 * Shows a mixed list in a RecyclerView and diffs submitted lists with VaultGridParentDiffCallback.
 * getItemViewType maps VaultItem entries to VaultItemViewHolder.LAYOUT and anything else to 0.
 * onCreateViewHolder builds a VaultItemViewHolder for every view type, and onBindViewHolder binds
 * only VaultItemViewHolder instances, casting the item to VaultItem.
 */
package app.vault

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.logTag
import com.dornerio.tbapp.android.navdrawer.vault.components.VaultGridParentDiffCallback
import com.dornerio.tbapp.models.savedItems.vault.VaultItem

class VaultGridParentAdapter(
    private val fragmentManager: FragmentManager
):
    ListAdapter<Any,RecyclerView.ViewHolder>(VaultGridParentDiffCallback()){

    private val TAG = VaultGridParentAdapter::class.java.simpleName

    override fun getItemViewType(position: Int): Int {
        val dashboardComponent = getItem(position)
        super.getItemViewType(position)
        // The view type doubles as the layout id, so onCreateViewHolder can branch on it directly;
        // 0 marks items that are not VaultItem.
        return when(dashboardComponent){
            is VaultItem -> VaultItemViewHolder.LAYOUT
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val component = getItem(position)

        when(holder){
            is VaultItemViewHolder -> {
                holder.bind(component as VaultItem)
            }else ->{
                    "onBindViewHolder: No such ViewHolder exist - ${logTag(holder)}"
                }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when(viewType){
            VaultItemViewHolder.LAYOUT -> {
                VaultItemViewHolder.Companion().create(inflater, parent,fragmentManager)
            }
            else -> {
                VaultItemViewHolder.Companion().create(inflater, parent,fragmentManager)
            }
        }
    }


}
