/*
 * Shows a list of untyped items in a RecyclerView. Only DoubtCategory items get a bound row; any
 * other item gets an EmptyItemViewHolder. The layout id is also the view type. getItemViewType
 * produces it, onCreateViewHolder switches on it, and onBindViewHolder binds category holders with
 * the shared listener.
 */
package com.dornerio.tbapp.doubt.addDoubtCategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.doubt.databinding.CategoryItemBaseBinding
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.addDoubtCategory.model.DoubtCategory
import com.dornerio.tbapp.ui.EmptyItemViewHolder

internal class DoubtCategoryAdapter(var listener: DoubtCategoryListener) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DoubtCategoryDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        var type = super.getItemViewType(position)
        type = when (getItem(position)) {
            is DoubtCategory -> R.layout.item_doubt_category
            else -> {
                // Non-category items return -1 directly. That value matches the else branch of
                // onCreateViewHolder, which creates an empty holder.
                return -1
            }
        }

        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DoubtCategoryViewHolder -> {
                val item = getItem(position)
                // The cast holds because DoubtCategoryViewHolder is only created for the category
                // view type, and getItemViewType gives that type only to DoubtCategory items.
                holder.bind(item as DoubtCategory, listener)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val holder: RecyclerView.ViewHolder =
            when (viewType) {
                R.layout.item_doubt_category -> {
                    // attachToRoot is false because RecyclerView adds the row itself. parent is
                    // still passed so the row gets its layout params.
                    val binding = DataBindingUtil.inflate<CategoryItemBaseBinding>(
                        layoutInflater,
                        R.layout.item_doubt_category,
                        parent,
                        false
                    )

                    DoubtCategoryViewHolder(
                        binding
                    )
                }
                else -> {
                    EmptyItemViewHolder.create(
                        parent

                    )
                }
            }
        return holder
    }

    internal interface DoubtCategoryListener {
        fun onCategorySelected(position: Int)
    }
}
