/*
 * Opens the doubt screen for a tapped list row by starting DoubtActivity from the row view's
 * context with the bundle given at construction.
 */
package com.dornerio.tbapp

import android.view.View
import com.dornerio.tbapp.doubt.DoubtActivity
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle

class DoubtClickListener(private val doubtBundle: DoubtBundle, private val holder: DoubtsViewHolder, private val type : DoubtItemViewType) : View.OnClickListener {
    override fun onClick(view : View) {
        DoubtActivity.start(holder.itemView.context, doubtBundle)
    }
}
