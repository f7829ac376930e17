package menu;

import android.view.MenuItem;
import android.view.View;

/**
 * Reads and sets the action view of a menu item, such as the search view of a search item.
 */
public final class MenuItemHelper {

    private MenuItemHelper() {
    }

    public static View extractSearchView(MenuItem item) {
        return item.getActionView();
    }

    public static void bindSearchView(MenuItem item, View view) {
        item.setActionView(view);
    }
}
