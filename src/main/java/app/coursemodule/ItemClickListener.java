/*
 * Receives bundle-selection, retry and item-click events; the view holders here call only
 * onItemClick.
 */
package app.coursemodule;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public interface ItemClickListener {
    void onBundleSelected(UnpurchasedCourseModuleListBundle bundle);
    void onRetry();
    void onItemClick(UnpurchasedCourseModuleListBundle currentBt);
}
