/*
 * Composes the students-selected card for one lazy list item, passing only the text held by the
 * stored StudentsSelectedData to StudentsSelectedUI.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dornerio.tbapp.models.home.StudentsSelectedData
import homecards.StudentsSelectedUI
import kotlin.jvm.internal.Lambda

class StudentsSelectedContent(private val data: Any) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, i: Int) {
        // As in the other item contents, an unchanged input and a composer that can skip end the
        // group at once without redrawing.
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1490925826, i, -1, "com.dornerio.tbapp.android.home.newDashboard.HomeFragment.init.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:881)")
        }
        // Throws ClassCastException if data is not StudentsSelectedData; HomePageContent only
        // passes that type.
        StudentsSelectedUI((data as StudentsSelectedData).selectedStudentsText, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
