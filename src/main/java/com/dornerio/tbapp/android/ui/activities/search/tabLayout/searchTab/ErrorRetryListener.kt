/*
 * Stateless singleton that SearchesCategoryFragment sets on its error-state retry view.
 */
package com.dornerio.tbapp.android.ui.activities.search.tabLayout.searchTab

import android.view.View

object ErrorRetryListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Retry does nothing.
    }
}
