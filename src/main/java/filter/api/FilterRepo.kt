/*
 * Fetches filter categories from the network, keeps the response as shared mutable state, and
 * turns the user's choices into a query map. getFilterResponse loads the data on ioDispatcher,
 * then processResponse stores it and calls selectCategory, which returns the two-element list
 * (category chips, then items) used for display and marks which category is current. searchItems
 * and getSelectedCategoryIndex depend on that mark, so selectCategory must run first.
 * propagateSelection pushes a toggled item's state into neighbouring categories through parId
 * links and selectionCount, and buildQueryMap later gathers the selected ids for each category
 * type.
 */
package filter.api

import android.text.TextUtils
import com.example.filter_dialog.models.CategoryItem
import com.example.filter_dialog.models.FilterCategory
import com.example.filter_dialog.models.FilterItem
import com.example.filter_dialog.models.FilterResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FilterRepo(private val type: String) : BaseRepo() {

    /**
     * Set only by processResponse; while it is null, every other method does nothing and returns
     * an empty result.
     */
    var filterResponse: FilterResponse? = null
        private set
    private val apiService = retrofit.create(FilterApi::class.java)
    /**
     * Rebuilt on each buildQueryMap call: maps a category type to the ids of its selected items,
     * in item order.
     */
    var selectedFilterIds: MutableMap<String, MutableList<String>>? = null
        private set
    /**
     * Category chips from the latest selectCategory call; searchItems reuses them as its first
     * element.
     */
    private var categoryItems: MutableList<CategoryItem> = mutableListOf()

    /**
     * Resets only the item flags; category selection and selectionCount values stay as they were.
     */
    fun clearSelections() {
        filterResponse?.filterData?.filter?.filters?.let { categories ->
            for (category in categories) {
                for (item in category.filterItems) {
                    item.isSelected = false
                }
            }
        }
    }

    /**
     * Every category type gets a key, with an empty string when nothing in it is selected; e.g.
     * subjects with items a and b selected and targets with none gives {subjects="a,b",
     * targets=""}.
     */
    fun buildQueryMap(): Map<String, String> {
        val queryObj = mutableMapOf<String, String>()
        if (selectedFilterIds == null)
            // The map is created lazily and then cleared below, so it only holds the current
            // selection.
            selectedFilterIds = mutableMapOf()
        selectedFilterIds?.let { ids ->
            ids.clear()
            filterResponse?.filterData?.filter?.filters?.let { filterCategories ->
                for (category in filterCategories) {
                    // This placeholder makes categories with no selection still appear in the
                    // query.
                    queryObj[category.type] = ""
                    for (item in category.filterItems) {
                        if (item.isSelected) {
                            if (!ids.containsKey(category.type)) {
                                ids[category.type] = mutableListOf()
                                ids[category.type]?.add(item._id)
                            } else {
                                ids[category.type]?.add(item._id)
                            }
                        }
                    }
                }
            }
            // Replaces the empty placeholder with a comma-joined id list for each type that has
            // selections; the inner ids shadows the map.
            for (entry in ids.entries.iterator()) {
                val ids = entry.value.joinToString(",") { it }
                queryObj[entry.key] = ids
            }
        }
        return queryObj
    }

    /**
     * Returns [category list, items of category index], or an empty list when there is no
     * response. It also flags each FilterCategory so that only the category at index is selected.
     */
    fun selectCategory(index: Int): MutableList<Any> {
        val list = mutableListOf<Any>()
        val categoryList = mutableListOf<CategoryItem>()
        filterResponse?.filterData?.filter?.apply {
            filters.forEachIndexed { pos, it ->
                categoryList.add(
                    CategoryItem(
                        pos,
                        it.type,
                        pos == index,
                        getCategoryTitle(it)
                    ).apply {
                        // This flag on the FilterCategory itself is what getSelectedCategoryIndex
                        // reads later.
                        it.isSelected = pos == index
                    })
            }
            // toMutableList copies only the list, so clearing searchedText also changes the stored
            // items.
            val categoryItems = filters[index].filterItems.toMutableList()
            categoryItems.forEach { item ->
                item.searchedText = ""
            }
            this@FilterRepo.categoryItems = categoryList.toMutableList()
            list.add(categoryList.toMutableList())
            list.add(categoryItems)
        }
        return list
    }

    /**
     * Known type keys map to display titles; any other type is shown as its raw key.
     */
    private fun getCategoryTitle(it: FilterCategory) = when (it.type) {
        "subjects" -> {
            "Subjects"
        }
        "targetsSGs" -> {
            "Exam Categories"
        }
        "targets" -> {
            "Exams"
        }
        else -> {
            it.type
        }
    }

    /**
     * Uses the same two-element shape as selectCategory. An empty query returns the whole selected
     * category, while any other text keeps the case-insensitive substring matches and tags each
     * one; e.g. "mat" matches "Maths".
     */
    fun searchItems(searchedText: String): List<Any> {
        val listOfItems = mutableListOf<Any>()
        val filterItems = mutableListOf<FilterItem>()

        listOfItems.add(categoryItems.toMutableList())
        filterResponse?.filterData?.filter?.apply {
            if (TextUtils.isEmpty(searchedText)) {
                filters[getSelectedCategoryIndex()].filterItems.forEach {
                    it.searchedText = ""
                }
                // Passes the stored list itself, not a copy.
                listOfItems.add(filters[getSelectedCategoryIndex()].filterItems)
            } else {
                for (filterItem in filters[getSelectedCategoryIndex()].filterItems) {
                    if (filterItem.name.contains(searchedText, true)) {
                        filterItem.searchedText = searchedText
                        filterItems.add(filterItem)
                    }
                }
                listOfItems.add(filterItems)
            }
        }
        return listOfItems
    }

    /**
     * The async block is awaited at once, so the fetch and processResponse run one after the other
     * inside the IO context.
     */
    suspend fun getFilterResponse(filterPos: String): List<Any> {
        return withContext(ioDispatcher) {
            val filterResponse = async {
                apiService.fetchFilters(
                    type,
                    FilterResponse.filterQuery()
                )
            }.await()
            processResponse(filterResponse, filterPos)
        }
    }

    fun processResponse(
        filterResponse: FilterResponse,
        filterPos: String
    ): MutableList<Any> {
        var pos = 0
        // Text that is not a number leaves pos at 0.
        try {
            pos = filterPos.toInt()
        } catch (e: Exception) {
            // fall back to the first category
        }
        this.filterResponse = filterResponse
        // Stamps each item with its category type so the item still carries it once it is shown
        // apart from its category.
        filterResponse.filterData.filter.filters.forEach {
            it.filterItems.forEach { item ->
                item.type = it.type
            }
        }
        // E.g. with three categories, "2" opens category 2 while "5" falls back to category 0.
        return if (pos < filterResponse.filterData.filter.filters.size)
            selectCategory(pos)
        else
            selectCategory(0)
    }

    /**
     * The last category with its flag set wins; if there is none, or no response, the result is 0.
     */
    fun getSelectedCategoryIndex(): Int {
        var index = 0
        filterResponse?.filterData?.filter?.filters?.forEachIndexed { idx, it ->
            if (it.isSelected) {
                index = idx
            }
        }
        return index
    }

    /**
     * For each item in the target category whose _id is in item.parId, selecting moves
     * selectionCount from 0 to 2 or otherwise up by 1, and deselecting moves it from 2 to 0 or
     * otherwise down by 1. Out-of-range indices do nothing. E.g. 0 → select → 2 → select → 3 →
     * deselect → 2 → deselect → 0; isSelected follows count > 0.
     */
    fun applySelectionToCategory(item: FilterItem, categoryIndex: Int, categories: List<FilterCategory>) {
        if (categoryIndex < categories.size) {
            categories[categoryIndex].filterItems.forEach { targetItem ->
                // Check if the target item's ID is in the parent IDs of the selected item
                item.parId?.forEach { id ->
                    if (id == targetItem._id) {
                        if (item.isSelected) {
                            // Increment the target's selection count when the item is selected
                            targetItem.selectionCount = if (targetItem.selectionCount == 0) 2 else targetItem.selectionCount + 1
                        } else {
                            // Decrement the target's selection count when the item is deselected
                            targetItem.selectionCount = if (targetItem.selectionCount == 2) 0 else targetItem.selectionCount - 1
                        }
                        // Update isSelected based on the selectionCount
                        targetItem.isSelected = targetItem.selectionCount > 0
                    }
                }
            }
        }
    }

    /**
     * Treats filterItem as belonging to the selected category. It updates the category just before
     * it and the one just after, walks back through earlier categories, then walks forward through
     * later ones.
     */
    fun propagateSelection(filterItem: FilterItem) {
        // Get the currently selected category index
        filterResponse?.filterData?.filter?.filters?.let { categories ->
            val selectedCategoryIndex = getSelectedCategoryIndex()
            val previousCategoryIndex = selectedCategoryIndex - 1
            val nextCategoryIndex = selectedCategoryIndex + 1
            var improvedFilterItem = filterItem
            // The snapshot is taken before any change, so the forward pass cascades only items
            // whose state this call changed.
            val wasSelected = categories.map { category -> category.filterItems.map { it.isSelected } }
            // previousCategoryIndex is -1 when the first category is selected, and
            // updateParentSelection skips that case.
            updateParentSelection(improvedFilterItem, previousCategoryIndex, categories)

            applySelectionToCategory(filterItem, nextCategoryIndex, categories)
            // Update previous categories
            var prevCategoryIndex = previousCategoryIndex
            // The loop stops at 1 so that prevCategoryIndex - 1 never drops below 0; category 0
            // receives its values from category 1.
            while (prevCategoryIndex > 0) {
                categories[prevCategoryIndex].filterItems.forEach { item ->
                    copySelectionToParents(item, prevCategoryIndex - 1, categories)
                }
                prevCategoryIndex--
            }

            // Update next categories
            var nextCatIndex = nextCategoryIndex
            // Stops before the last category; each pass applies each item of category
            // nextCatIndex whose selection this click changed to category nextCatIndex + 1.
            while (nextCatIndex < categories.size - 1) {
                categories[nextCatIndex].filterItems.forEachIndexed { itemIndex, item ->
                    if (item.isSelected != wasSelected[nextCatIndex][itemIndex]) applySelectionToCategory(
                        item,
                        nextCatIndex + 1,
                        categories
                    )
                }
                nextCatIndex++
            }
        }
    }

    /**
     * Copies item's isSelected to every item in the given category whose parId list contains
     * item._id.
     */
    private fun copySelectionToParents(
        item: FilterItem,
        parentCategoryIndex: Int,
        categories: List<FilterCategory>
    ) {
        categories[parentCategoryIndex].filterItems.forEach { parentItem ->
            parentItem.parId?.forEach { pId ->
                if (item._id == pId) {
                    parentItem.isSelected = item.isSelected
                }
            }
        }
    }

    /**
     * First changes filterItem's own selectionCount: up by 1 when it is selected, down by 1 when
     * it is deselected and positive. Then, for each match in the parent category, it copies the
     * selection and changes the count again; e.g. a selected item at 0 with two matches ends at 3.
     */
    private fun updateParentSelection(
        filterItem: FilterItem,
        parentCategoryIndex: Int,
        categories: List<FilterCategory>
    ) {
        var improvedFilterItem1 = filterItem
        // Adjust the item's selection count by its selected state
        if (improvedFilterItem1.isSelected) {
            improvedFilterItem1.selectionCount++
        } else if (improvedFilterItem1.selectionCount > 0) {
            improvedFilterItem1.selectionCount--
        }

        if (parentCategoryIndex > -1) {
            categories[parentCategoryIndex].filterItems.forEach { parentItem ->
                parentItem.parId?.forEach { pId ->
                    if (improvedFilterItem1._id == pId) {
                        parentItem.isSelected = improvedFilterItem1.isSelected
                        if (improvedFilterItem1.isSelected) {
                            improvedFilterItem1.selectionCount++
                        } else {
                            if (improvedFilterItem1.selectionCount > 0) {
                                improvedFilterItem1.selectionCount--
                            }
                        }
                    }
                }
            }
        }
    }
}
