/*
 * Binds WhatWillYouGetData with an empty item list into WhatWillYouGetViewHolder2 and checks that
 * the inner grid's span count is 1. GridLayoutManager rejects a span count below 1, so an empty
 * section must still get at least one column.
 */
package app.select.viewholders2

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A "what will you get" section that has no items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhatWillYouGetViewHolder2Test {

    @Test
    fun anEmptySectionBindsWithOneColumn() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme)
        val holder = WhatWillYouGetViewHolder2.create(LayoutInflater.from(context), FrameLayout(context))

        holder.bind(WhatWillYouGetData(ArrayList()))

        // The grid is found by the select module's resource id. The !! makes a missing view fail
        // at this line.
        val list = holder.itemView.findViewById<RecyclerView>(com.dornerio.tbapp.select.R.id.what_will_you_get_rv)!!
        assertEquals(1, (list.layoutManager as GridLayoutManager).spanCount)
    }
}
