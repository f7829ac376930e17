/*
 * Callback contract for reporting a chosen category or a chosen filter item.
 */
package filter.api;

import com.example.filter_dialog.models.CategoryItem;
import com.example.filter_dialog.models.FilterItem;

public interface FilterSelectionListener {
    void onCategorySelected(CategoryItem category);
    void onFilterSelected(FilterItem filter);
}
