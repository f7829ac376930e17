package com.dornerio.tbapp.android.vault.saved_tests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ixderia.SavedTestGroup
import app.viewholders.TestCategoryViewHolder
import com.dornerio.tbapp.R

/**
 * The saved tests screen's list: one row per group of saved tests, each with its own list of test
 * cards.
 */
class SavedTestCategoriesAdapter(private val groups: ArrayList<SavedTestGroup>) :
    RecyclerView.Adapter<TestCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestCategoryViewHolder =
        TestCategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_test_pattern, parent, false))

    override fun onBindViewHolder(holder: TestCategoryViewHolder, position: Int) {
        holder.bind(groups, position)
    }

    override fun getItemCount(): Int = groups.size
}
