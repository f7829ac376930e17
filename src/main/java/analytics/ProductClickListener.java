package analytics;

import android.content.Context;

/**
 * Listens to clicks on an individual product item (product card) in a list.
 */
public interface ProductClickListener {
  /**
   * Position is the item's index in the list, passed through as given.
   */
  public void onProductClicked(Object product, int position, Context context);
}
