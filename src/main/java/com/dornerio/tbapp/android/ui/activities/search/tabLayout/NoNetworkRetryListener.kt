/*
 * Stateless singleton that AllSearchResultFragment sets on its no-network retry view.
 */
package com.dornerio.tbapp.android.ui.activities.search.tabLayout

import android.view.View

object NoNetworkRetryListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Retry does nothing.
    }
}
