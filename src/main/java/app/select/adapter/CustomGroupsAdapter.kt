package app.select.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders.CustomGroupItemViewHolder
import com.dornerio.tbapp.models.customGroups.Classe
import com.dornerio.tbapp.select.testbookSelect.views.adapters.CustomGroupsDiffCallBack

/**
 * The horizontal list of a custom group's courses that CustomGroupsListViewHolder hosts (and that
 * CustomGroupsItemDecorator spaces): every item is a Classe shown by a CustomGroupItemViewHolder,
 * which is handed the screen the list sits on.
 */
class CustomGroupsAdapter(private val context: Context, private val fromScreen: String) :
    ListAdapter<Any, RecyclerView.ViewHolder>(CustomGroupsDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomGroupItemViewHolder.factory.create(LayoutInflater.from(context), parent, fromScreen)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CustomGroupItemViewHolder).bind(getItem(position) as Classe)
    }
}
