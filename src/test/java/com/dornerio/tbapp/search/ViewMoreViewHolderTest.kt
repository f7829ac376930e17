/*
 * Binds one header holder three times, as a recycling list would, to check that each bind clears
 * what the previous one set. The Robolectric activity supplies the inflater and the parent the
 * holder is created with.
 */
package com.dornerio.tbapp.search

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.search.ViewMoreItemViewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewMoreViewHolderTest {

    @Test
    fun aRecycledHeaderShowsOnlyItsOwnSectionsViewMore() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val header = ViewMoreViewHolder.Companion.create(activity, LayoutInflater.from(activity), FrameLayout(activity))

        // This section leaves view more on by default; the next bind turns it off, so the root
        // must end up with no click listener.
        header.bind(ViewMoreItemViewType(android.R.string.ok, "tests"))
        header.bind(ViewMoreItemViewType(android.R.string.ok, "exams", showViewMore = false))
        assertFalse(header.binding.root.hasOnClickListeners())

        // Turned back on, the label must be visible again and not stay hidden from the previous
        // bind.
        header.bind(ViewMoreItemViewType(android.R.string.ok, "courses"))
        assertEquals(View.VISIBLE, header.binding.viewMoreTv.visibility)
    }
}
