/*
 * Shows the exam categories as a vertical nested list inside one row of an outer list. bind gives
 * the inner RecyclerView the shared view pool, a new linear layout manager and a new
 * CategoryAdapter over the response's categories. The adapter inflates one line per category and
 * fills in its name and icon. A tap passes the category's id and name to the click listener.
 */
package examcategories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.testseries.adapters.ExploreCategoriesClickListener
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryData
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse
import explorecards.ExploreCardListener

/**
 * The exam categories row of the explore lists: one line per category (icon and name); a click on a
 * category goes to the click listener.
 */
class TestCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Looked up once per holder. The !! throws at construction if the layout has no categories_rv.
     */
    private val list: RecyclerView = view.findViewById<RecyclerView>(R.id.categories_rv)!!

    fun bind(
        viewModel: ExploreCardListener,
        response: TestCategoryResponse,
        recycledViewPool: RecyclerView.RecycledViewPool,
        listener: ExploreCategoriesClickListener
    ) {
        // Sharing the pool lets inner row views be reused across the rows of the outer list.
        list.setRecycledViewPool(recycledViewPool)
        list.layoutManager = LinearLayoutManager(itemView.context)
        // A null data list gives an empty adapter, so the row shows no categories instead of
        // failing.
        list.adapter = CategoryAdapter(response.data.orEmpty(), listener)
    }

    class CategoryAdapter(
        private val categories: List<TestCategoryData>,
        private val listener: ExploreCategoriesClickListener
    ) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

        class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val icon: ImageView = view.findViewById<ImageView>(R.id.category_icon_iv)!!
            val name: TextView = view.findViewById<TextView>(R.id.category_name_tv)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_enroll_exam_category, parent, false)
        )

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val category = categories[position]
            holder.name.text = category.categoryName
            // When there is no icon, no image load is started for this row.
            category.icon?.let {
                AppViewUtils.loadImageWithDefaultScheme(holder.itemView.context, holder.icon, it, null)
            }
            holder.itemView.setOnClickListener {
                // Uses the category captured at bind time, so the tap reports the category bound
                // to this position.
                listener.onTargetClicked(category.categoryId, category.categoryName)
            }
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): TestCategoryViewHolder =
            TestCategoryViewHolder(inflater.inflate(R.layout.item_enroll_exam_categories, parent, false))
    }
}
