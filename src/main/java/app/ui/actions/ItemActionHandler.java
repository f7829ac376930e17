package app.ui.actions;

import android.view.View;

import com.dornerio.tbapp.models.misc.MiscItem;

/**
 * Receives a click on an item row together with the item the row shows.
 */
public interface ItemActionHandler {

    void onItemAction(View view, MiscItem item);
}
