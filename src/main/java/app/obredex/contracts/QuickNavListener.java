/*
 * Callback that receives the quick-nav component that was clicked.
 */
package app.obredex.contracts;

import com.dornerio.tbapp.models.tb_super.postPurchase.QuickNavUIComponent;

public interface QuickNavListener {
    void onQuickNavItemClick(QuickNavUIComponent data);
}
