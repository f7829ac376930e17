/*
 * Row holder that hosts a nested two-column grid. create inflates item_vault_grid_parent through
 * data binding. bind takes a VaultGridParent, gives its list to a fresh VaultGridParentAdapter and
 * attaches that adapter to the inner RecyclerView. The adapter field outlives each bind of the
 * same holder, so it also records whether the spacing decoration is already present.
 */
package app.vault

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerOnlyBinding
import decorations.GridSpacingDecoration
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.savedItems.vault.VaultGridParent

class VaultGridParentViewHolder(
    private val binding: RecyclerOnlyBinding,
    private val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root){

    companion object{
        val LAYOUT_ID = R.layout.item_vault_grid_parent

        fun create(inflater: LayoutInflater,viewGroup: ViewGroup,fragmentManager: FragmentManager):VaultGridParentViewHolder{
            val binding: RecyclerOnlyBinding = DataBindingUtil.inflate(
                inflater,
                LAYOUT_ID,
                viewGroup,
                false
            )

            return VaultGridParentViewHolder(binding,fragmentManager)
        }
    }

    private var adapter: VaultGridParentAdapter? = null

    fun bind(data: VaultGridParent){

        val context = binding.root.context

        bindGrid(context,data)
    }

    private fun bindGrid(context: Context, parent: VaultGridParent){
        val binding = this.binding
        with(binding){
            // Add the spacing decoration only once per recycler view
            if(adapter == null){
                recyclerView.addItemDecoration(GridSpacingDecoration(root.context))
            }
            adapter = VaultGridParentAdapter(fragmentManager)
            recyclerView.layoutManager = GridLayoutManager(root.context,2)
            recyclerView.adapter = adapter
            // This cast needs parent.list to be an ArrayList at runtime, or it throws
            // ClassCastException.
            adapter?.submitList(parent.list as ArrayList<Any>)
        }
    }
}
