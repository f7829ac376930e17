/*
 * Lists two kinds of rows in one RecyclerView. getItemViewType returns a layout resource id, and
 * that id is both the view type and the layout onCreateViewHolder inflates, so the holder class is
 * chosen by comparing it. Each categories row holds its own nested RecyclerView.
 * CategoriesViewHolder.bind gives that inner list a fresh CategoryAdapter over the response's
 * categories, and a tap on a category inside it reaches the same ExploreCardListener given to the
 * outer adapter.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.enrollNewTestSeries.EnrollNewTestSeriesDiffCallBack
import com.dornerio.tbapp.models.testSeries.enrollNewTestSeries.EnrollNewTestSeriesSectionTitle
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryData
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse
import explorecards.ExploreCardListener

/**
 * The enroll-new-test-series list: a section title, then the exam categories; a category click goes
 * to the listener.
 */
class EnrollAdapter(private val listener: ExploreCardListener) :
    ListAdapter<Any?, RecyclerView.ViewHolder>(EnrollNewTestSeriesDiffCallBack()) {

    /**
     * Every item that is not a section title gets the categories layout, null items included.
     * onBindViewHolder fills that row only when the item is a TestCategoryResponse.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is EnrollNewTestSeriesSectionTitle -> R.layout.item_test_series_section_title
        else -> R.layout.item_enroll_exam_categories
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with attachToRoot false lets the RecyclerView add the view itself. The parent
        // is still passed so the layout's params are resolved.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.item_test_series_section_title) TitleViewHolder(view)
        else CategoriesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType gave each item its holder type. A response whose
        // data is null gets an empty list through orEmpty, so its inner list shows no rows.
        when (val item = getItem(position)) {
            is EnrollNewTestSeriesSectionTitle -> (holder as TitleViewHolder).title.text = item.title
            is TestCategoryResponse -> (holder as CategoriesViewHolder).bind(item.data.orEmpty(), listener)
        }
    }

    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws at holder creation if the inflated layout has no view with this id.
         */
        val title: TextView = view.findViewById<TextView>(R.id.titleTv)!!
    }

    class CategoriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val list: RecyclerView = view.findViewById<RecyclerView>(R.id.categories_rv)!!

        /**
         * Every bind installs a new layout manager and a new CategoryAdapter. A recycled row
         * therefore rebuilds its inner list for the newly bound categories instead of updating the
         * old adapter.
         */
        fun bind(categories: List<TestCategoryData>, listener: ExploreCardListener) {
            list.layoutManager = LinearLayoutManager(itemView.context)
            list.adapter = CategoryAdapter(categories, listener)
        }
    }

    /**
     * A plain Adapter over a list fixed at construction, with no diffing. The only way to change
     * what it shows is to replace the adapter, as bind does.
     */
    class CategoryAdapter(
        private val categories: List<TestCategoryData>,
        private val listener: ExploreCardListener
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
            // An icon is loaded only when the category has one. With a null icon no load is
            // started.
            category.icon?.let {
                AppViewUtils.loadImageWithDefaultScheme(holder.itemView.context, holder.icon, it, null)
            }
            // The click listener is set again on every bind and captures the category at this
            // position. A recycled row therefore reports the category it currently shows.
            holder.itemView.setOnClickListener { listener.setCategoryData(category) }
        }
    }
}
