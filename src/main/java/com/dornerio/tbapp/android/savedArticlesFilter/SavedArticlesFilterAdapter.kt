/*
 * Shows blog categories as filter rows. A category whose children list is non-empty gets a
 * drop-down row: a checkbox plus an expandable block of sub-category rows, built in code from
 * childrenCategories. Any other category gets a simple row that shows only its name. Checked and
 * expanded state live on the BlogCategory objects themselves, so rebinding a recycled holder
 * restores them from the model. Ticking a parent sets every direct child, both in the model and in
 * the sub-rows currently inflated. Expanding or collapsing animates the block through AnimUtils
 * and rotates the arrow.
 */
package com.dornerio.tbapp.android.savedArticlesFilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.models.misc.BlogCategory

/**
 * The list itself is read-only, but its BlogCategory objects are changed in place when boxes are
 * ticked or rows expanded.
 */
class SavedArticlesFilterAdapter(private val context: Context,
                                 private val items: List<BlogCategory>,
                                 private val savedArticleLoader: FilterListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var simpleCategoryViewType = 0
    private var dropDownViewType = 1

    /**
     * A category with two children, for example, gets dropDownViewType; a null or empty children
     * list gets simpleCategoryViewType.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val blogCategory = items[position]
        return if (blogCategory.children != null && blogCategory.children.size > 0)
            dropDownViewType else simpleCategoryViewType
    }

    /**
     * Any unexpected type falls back to the simple layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            dropDownViewType -> {
                val view = layoutInflater.inflate(R.layout.list_item_filter_category_drop_down, parent, false)
                CategoryViewHolder(view)
            }
            simpleCategoryViewType -> {
                val view = layoutInflater.inflate(R.layout.list_item_filter_category, parent, false)
                SimpleCategoryViewHolder(view)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.list_item_filter_category, parent, false)
                SimpleCategoryViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val blogCategory = items[position]
        if (holder is SimpleCategoryViewHolder) {
            bindSimpleCategory(blogCategory, holder)
        } else if (holder is CategoryViewHolder) {
            bindDropDown(blogCategory, holder)
        }
    }

    /**
     * Only the name is bound; the simple row's checkbox is neither initialised nor wired here.
     */
    private fun bindSimpleCategory(blogCategory: BlogCategory, holder: SimpleCategoryViewHolder) {
        holder.nameView.text = blogCategory.name
    }

    /**
     * Binds name, checkbox, sub-rows, visibility and the expand toggle, all taken from the model,
     * so a recycled holder shows this category's state.
     */
    private fun bindDropDown(category: BlogCategory, holder: CategoryViewHolder) {
        holder.nameView.text = category.name
        holder.checkBox.isChecked = category.isChecked
        // Flips the model first, then copies the value back to the checkbox so view and model stay
        // equal, and then pushes the same value down to the children.
        holder.checkBox.setOnClickListener {
            category.isChecked = !category.isChecked
            holder.checkBox.isChecked = category.isChecked
            if (category.isChecked) {
                setCategoryChecked(holder, category, true)
            } else {
                setCategoryChecked(holder, category, false)
            }
        }

        // Sub-rows are rebuilt on every bind from childrenCategories.
        val subCategories = category.childrenCategories
        bindSubCategories(subCategories, holder)

        // Set on every bind, because the holder may come from a row that was in the opposite
        // state.
        if (category.isExpanded) {
            holder.subCategoryLayout.visibility = View.VISIBLE
        } else {
            holder.subCategoryLayout.visibility = View.GONE
        }
        // The arrow rotates to -180 degrees when expanding and back to 0 when collapsing.
        holder.dropDownView.setOnClickListener {
            if (category.isExpanded) { // collapse now
                category.isExpanded = false
                collapseView(holder.subCategoryLayout, 1)
                AnimUtils.rotate(it, -180, 0)
            } else { // Expand now
                category.isExpanded = true
                // Made visible before the expand animation so the animated block can be seen.
                holder.subCategoryLayout.visibility = View.VISIBLE
                expandView(holder.subCategoryLayout, 1)
                AnimUtils.rotate(it, 0, -180)
            }
        }
    }


    /**
     * Updates the visible sub-checkboxes and the child models together; the models alone would
     * only show on the next bind, because sub-rows read isChecked only when they are built.
     */
    private fun setCategoryChecked(holder: CategoryViewHolder, category: BlogCategory, checked: Boolean) {
        setSubCategoriesChecked(holder, checked)
        setChildrenChecked(category, checked)
    }

    /**
     * The index runs up to and including childCount; getChildAt gives null where there is no
     * child, and the ?. chain then skips that index.
     */
    private fun setSubCategoriesChecked(holder: CategoryViewHolder, checked: Boolean) {
        val numChildren = holder.subCategoryLayout.childCount
        for (index in 0..numChildren) {
            holder.subCategoryLayout.getChildAt(index)?.findViewById<CheckBox>(R.id.subFilterCB)?.apply {
                isChecked = checked
            }
        }
    }

    /**
     * Only direct children are changed; deeper descendants keep their own isChecked.
     */
    private fun setChildrenChecked(category: BlogCategory, checked: Boolean) {
        if (category.childrenCategories != null && category.childrenCategories.size > 0) {
            for (child in category.childrenCategories) {
                child.isChecked = checked
            }
        }
    }

    /**
     * Clears the old sub-rows first, so rebinding a recycled holder does not add a second set.
     */
    private fun bindSubCategories(subCategories: List<BlogCategory>, holder: CategoryViewHolder) {
        holder.subCategoryLayout.removeAllViews()
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (category in subCategories) {
            val itemViewR: View = layoutInflater.inflate(R.layout.list_item_filter_sub_category,
                    holder.subCategoryLayout, false)
            itemViewR.findViewById<TextView>(R.id.subfilterNameTV)!!.text = category.name
            val checkBox = itemViewR.findViewById<CheckBox>(R.id.subFilterCB)!!
            checkBox.isChecked = category.isChecked
            // A sub-row toggles only its own category; the parent checkbox is left as it is.
            checkBox.setOnClickListener {
                category.isChecked = !category.isChecked
                checkBox.isChecked = category.isChecked
            }
            holder.subCategoryLayout.addView(itemViewR)
        }
    }

    /**
     * Shared by drop-down rows; the !! lookups fail at creation if the layout lacks any of the
     * four ids.
     */
    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById<TextView>(R.id.filterNameTV)!!
        val dropDownView: ImageView = itemView.findViewById<ImageView>(R.id.filterDropDownIV)!!
        val checkBox: CheckBox = itemView.findViewById<CheckBox>(R.id.filterCB)!!
        val subCategoryLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.subFilterLL)!!
    }

    class SimpleCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById<TextView>(R.id.filterNameTV)!!
        val checkBox: CheckBox = itemView.findViewById<CheckBox>(R.id.filterCB)!!
    }

    /**
     * Both callers pass 1 as the duration, which is handed straight to AnimUtils.
     */
    private fun collapseView(subCategoryLayout: View, duration: Int) {
        val animationListener = CollapseAnimationListener()
        AnimUtils.animateOut(subCategoryLayout, animationListener, duration)
    }

    private fun expandView(view: View, duration: Int) {
        AnimUtils.animateIn(view, ExpandAnimationListener(), duration)
    }

    /**
     * Declares no methods, so the adapter makes no calls through it.
     */
    interface FilterListener

    /**
     * Every callback is empty, so nothing runs when the collapse animation starts, repeats or
     * ends.
     */
    class CollapseAnimationListener : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
        }
    }

    /**
     * As with collapsing, every callback is empty, so the expand animation triggers no follow-up
     * work.
     */
    class ExpandAnimationListener : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
        }

    }
}
