/*
 * Callback fired when a category item is tapped, with its position and a string.
 */
package app.calvedex.ui;

import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem;

public interface CategoryItemListener {
    void onCategoryClick(CategoryItem categoryItem, int position, String str);
}
