/*
 * Callback receiving a clicked category item with its list position.
 */
package app.garrirex.ui;

import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem;

public interface CategoryClickListener {
    public void onItemClicked(CategoryItem categoryItem, int position);
}
